/*
 * Declares the typed binding for the row_list_my_order_item layout. It exposes the product
 * container, the cancel and review text views and the vendor-name view as public final fields, and
 * holds the bindable Model_OrderDetails in mItem. Every static inflate and bind helper ends in
 * inflateInternal or ViewDataBinding.bind with that layout id and casts the result. setItem is
 * abstract, so storing mItem and requesting the rebind fall to the subclass.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.service.model.Model_OrderDetails;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;

public abstract class RowListMyOrderItemBinding extends ViewDataBinding {
    public final LinearLayout layoutproducts;
    public final RBBoldTextView textviewCancelItem;
    public final RBBoldTextView textviewReviewVendor;
    public final RBMediumTextView textviewVendorName;
    @Bindable
    protected Model_OrderDetails mItem;

    /**
     * Receives views that are already looked up from the inflated layout; the constructor only
     * stores them.
     */
    protected RowListMyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutproducts
        , RBBoldTextView textviewCancelItem
        , RBBoldTextView textviewReviewVendor
        , RBMediumTextView textviewVendorName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutproducts = layoutproducts;
        this.textviewCancelItem = textviewCancelItem;
        this.textviewReviewVendor = textviewReviewVendor;
        this.textviewVendorName = textviewVendorName;
    }
    public abstract void setItem(Model_OrderDetails Item);

    public Model_OrderDetails getItem() {
        return mItem;
    }

    public static RowListMyOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // explicit-component form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListMyOrderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the layout resolves to this binding type. With attachToRoot true, the
        // inflated view is added to root.
        return (RowListMyOrderItemBinding) ViewDataBinding.inflateInternal(inflater, com.torravo.retail.app.R.layout.row_list_my_order_item, root, attachToRoot, bindingComponent);
    }
    public static RowListMyOrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListMyOrderItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return (RowListMyOrderItemBinding) ViewDataBinding.inflateInternal(inflater, com.torravo.retail.app.R.layout.row_list_my_order_item, null, false, bindingComponent);
    }
    public static RowListMyOrderItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListMyOrderItemBinding bind(View view, Object bindingComponent) {
        // Binds to an already inflated view, which must come from row_list_my_order_item for the
        // cast to hold.
        return (RowListMyOrderItemBinding) bind(bindingComponent, view, com.torravo.retail.app.R.layout.row_list_my_order_item);
    }
}
