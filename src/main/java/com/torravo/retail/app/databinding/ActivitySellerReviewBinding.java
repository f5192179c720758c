/*
 * Gives typed access to the four views of the activity_seller_review layout, including the
 * included header's binding. Static factories either inflate that layout or attach to an existing
 * view of it, and all of them end in ViewDataBinding's inflateInternal or bind. The class declares
 * no bindable variables, so after inflate or bind returns, callers work with the public fields
 * directly.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;

@SuppressWarnings("unchecked")
public abstract class ActivitySellerReviewBinding extends ViewDataBinding {
    /**
     * The fields are final and set once by the constructor. layoutHeader is the included header's
     * own binding, not a plain view.
     */
    @NonNull
    public final HeaderProductBinding layoutHeader;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final RecyclerView recycleviewSellerReview;
    @NonNull
    public final RBBoldTextView textviewNoReviewFound;

    /**
     * _localFieldCount is the number of observable fields the base class tracks.
     * ActivitySellerReviewBindingImpl passes 1, for the header.
     */
    protected ActivitySellerReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderProductBinding layoutHeader, LinearLayout layoutMain, RecyclerView recycleviewSellerReview, RBBoldTextView textviewNoReviewFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.layoutMain = layoutMain;
        this.recycleviewSellerReview = recycleviewSellerReview;
        this.textviewNoReviewFound = textviewNoReviewFound;
    }

    @NonNull
    public static ActivitySellerReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellerReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ActivitySellerReviewBinding>inflateInternal(inflater, R.layout.activity_seller_review, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellerReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellerReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the caller must place the returned root view itself.
        return ViewDataBinding.<ActivitySellerReviewBinding>inflateInternal(inflater, R.layout.activity_seller_review, null, false, component);
    }

    @NonNull
    public static ActivitySellerReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellerReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view of this layout instead of inflating; the cast narrows the base
        // result.
        return (ActivitySellerReviewBinding)bind(component, view, R.layout.activity_seller_review);
    }
}
