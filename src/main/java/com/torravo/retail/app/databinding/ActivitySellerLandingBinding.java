/*
 * Gives typed access to the views of the activity_seller_landing layout and to three bindable
 * variables: a vendor, a loadProductOnly flag and a View. The static inflate and bind factories
 * either inflate that layout or attach to a view already built from it. All of them end in
 * ViewDataBinding's inflateInternal or bind. Callers get an instance, then assign variables
 * through the abstract setters, which a subclass implements so that each change can schedule a
 * rebind. The getters only return what those setters stored.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.ModelVendorDetails;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;

@SuppressWarnings("unchecked")
public abstract class ActivitySellerLandingBinding extends ViewDataBinding {
    /**
     * Each public view field is final and assigned once by the constructor, from views that a
     * subclass resolves out of the inflated tree and passes in.
     */
    @NonNull
    public final CardView cvRatingsReviews;
    @NonNull
    public final ImageView imageviewSellerpromobenner;
    @NonNull
    public final ImageView imageviewSellerpromobenner1;
    @NonNull
    public final ImageView imageviewSellerpromobenner2;
    /**
     * Holds the binding of the included header layout rather than a plain view, so the header's
     * own bindings and lifecycle are driven through this binding.
     */
    @NonNull
    public final HeaderProductBinding layoutHeader;
    @NonNull
    public final LinearLayout layoutMain;
    @NonNull
    public final LinearLayout layoutNoProducts;
    @NonNull
    public final LinearLayout ratingReviewBtn;
    @NonNull
    public final RecyclerView recycleviewSellerProduct;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RBBoldTextView textViewNoDataFound;
    @NonNull
    public final RBMediumTextView textviewNumberOfProduct;
    @NonNull
    public final RBBoldTextView textviewWeAreSorry;
    /**
     * The bindable variables are protected so a subclass setter can store them. The getters below
     * read them back with no side effects and return null until a setter has run.
     */
    @Bindable
    protected ModelVendorDetails mVendor;
    /**
     * A boxed Boolean, so besides true and false it can also be null.
     */
    @Bindable
    protected Boolean mLoadProductOnly;
    @Bindable
    protected View mView;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks.
     * ActivitySellerLandingBindingImpl passes 1, for the included header.
     */
    protected ActivitySellerLandingBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvRatingsReviews, ImageView imageviewSellerpromobenner, ImageView imageviewSellerpromobenner1, ImageView imageviewSellerpromobenner2, HeaderProductBinding layoutHeader, LinearLayout layoutMain, LinearLayout layoutNoProducts, LinearLayout ratingReviewBtn, RecyclerView recycleviewSellerProduct, NestedScrollView scrollView, RBBoldTextView textViewNoDataFound, RBMediumTextView textviewNumberOfProduct, RBBoldTextView textviewWeAreSorry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvRatingsReviews = cvRatingsReviews;
        this.imageviewSellerpromobenner = imageviewSellerpromobenner;
        this.imageviewSellerpromobenner1 = imageviewSellerpromobenner1;
        this.imageviewSellerpromobenner2 = imageviewSellerpromobenner2;
        this.layoutHeader = layoutHeader;
        this.layoutMain = layoutMain;
        this.layoutNoProducts = layoutNoProducts;
        this.ratingReviewBtn = ratingReviewBtn;
        this.recycleviewSellerProduct = recycleviewSellerProduct;
        this.scrollView = scrollView;
        this.textViewNoDataFound = textViewNoDataFound;
        this.textviewNumberOfProduct = textviewNumberOfProduct;
        this.textviewWeAreSorry = textviewWeAreSorry;
    }

    /**
     * Left abstract so that storing the value and scheduling a rebind happen together in the
     * subclass.
     */
    public abstract void setVendor(@Nullable ModelVendorDetails vendor);

    @Nullable
    public ModelVendorDetails getVendor() {
        return mVendor;
    }

    public abstract void setLoadProductOnly(@Nullable Boolean loadProductOnly);

    @Nullable
    public Boolean getLoadProductOnly() {
        return mLoadProductOnly;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Uses DataBindingUtil's default component and defers to the four-argument overload.
     */
    @NonNull
    public static ActivitySellerLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellerLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivitySellerLandingBinding>inflateInternal(inflater, R.layout.activity_seller_landing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellerLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellerLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and the caller
        // must place it, for example with setContentView.
        return ViewDataBinding.<ActivitySellerLandingBinding>inflateInternal(inflater, R.layout.activity_seller_landing, null, false, component);
    }

    @NonNull
    public static ActivitySellerLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySellerLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view of this layout instead of inflating a new one. The
        // base bind call returns a ViewDataBinding, hence the cast.
        return (ActivitySellerLandingBinding)bind(component, view, R.layout.activity_seller_landing);
    }
}
