/*
 * Holds the views of the row_list_payment_method layout, an image view and a bold text view,
 * together with the Model_SelectionMethod the row shows. The static inflate methods create the
 * layout and return its binding through ViewDataBinding.inflateInternal, while bind wraps a view
 * that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setItems is abstract, so a subclass stores the model and
 * refreshes the views, and getItems returns the stored field.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_SelectionMethod;
import com.torravo.retail.app.view.customview.RBBoldTextView;

public abstract class RowListPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RBBoldTextView textview;
    /**
     * The subclass's setItems assigns this field and getItems reads it; it is null until a model
     * is set.
     */
    @Bindable
    protected Model_SelectionMethod mItems;

    protected RowListPaymentMethodBinding(Object _bindingComponent, View _root, int localFieldCount, ImageView imageView, RBBoldTextView textview) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageView = imageView;
        this.textview = textview;
    }
    public abstract void setItems(@Nullable Model_SelectionMethod items);
    @Nullable
    public Model_SelectionMethod getItems() {
        return mItems;
    }
    @NonNull
    public static RowListPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the object created for this layout is not a
        // RowListPaymentMethodBinding.
        return (RowListPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_payment_method, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowListPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowListPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the row is created detached and the
        // caller adds it to a parent later.
        return (RowListPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_list_payment_method, null, false, bindingComponent);
    }
    public static RowListPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListPaymentMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from row_list_payment_method rather
        // than inflating a new one.
        return (RowListPaymentMethodBinding)bind(bindingComponent, view, R.layout.row_list_payment_method);
    }
}
