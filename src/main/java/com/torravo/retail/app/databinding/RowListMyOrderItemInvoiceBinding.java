/*
 * Declares the typed binding for row_list_my_order_item_invoice. It exposes two container layouts
 * and the grand total, product name, sold-by and subtotal text views as public final fields, and
 * holds a bindable Model_OrderDetails in mItem. The static inflate and bind helpers hand that
 * layout id to inflateInternal or ViewDataBinding.bind and cast the result. setItem is left to a
 * subclass, which also requests the rebind.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.service.model.Model_OrderDetails;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListMyOrderItemInvoiceBinding extends ViewDataBinding {
    public final LinearLayout layoutproducts;
    public final LinearLayout layouttotals;
    public final RBMediumTextView textviewGrandTotal;
    public final RBMediumTextView textviewProductName;
    public final RBRegularTextView textviewSoldby;
    public final RBRegularTextView textviewSubtotal;
    @Bindable
    protected Model_OrderDetails mItem;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, and the views are stored exactly as
     * passed.
     */
    protected RowListMyOrderItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutproducts
        , LinearLayout layouttotals
        , RBMediumTextView textviewGrandTotal
        , RBMediumTextView textviewProductName
        , RBRegularTextView textviewSoldby
        , RBRegularTextView textviewSubtotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutproducts = layoutproducts;
        this.layouttotals = layouttotals;
        this.textviewGrandTotal = textviewGrandTotal;
        this.textviewProductName = textviewProductName;
        this.textviewSoldby = textviewSoldby;
        this.textviewSubtotal = textviewSubtotal;
    }
    public abstract void setItem(Model_OrderDetails Item);

    public Model_OrderDetails getItem() {
        return mItem;
    }

    public static RowListMyOrderItemInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form takes an explicit
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListMyOrderItemInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails if the layout resolves to a different binding class.
        return (RowListMyOrderItemInvoiceBinding) ViewDataBinding.inflateInternal(inflater, com.torravo.retail.app.R.layout.row_list_my_order_item_invoice, root, attachToRoot, bindingComponent);
    }
    public static RowListMyOrderItemInvoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListMyOrderItemInvoiceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (RowListMyOrderItemInvoiceBinding) ViewDataBinding.inflateInternal(inflater, com.torravo.retail.app.R.layout.row_list_my_order_item_invoice, null, false, bindingComponent);
    }
    public static RowListMyOrderItemInvoiceBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListMyOrderItemInvoiceBinding bind(View view, Object bindingComponent) {
        // Expects a view inflated from row_list_my_order_item_invoice; the cast depends on that.
        return (RowListMyOrderItemInvoiceBinding) bind(bindingComponent, view, com.torravo.retail.app.R.layout.row_list_my_order_item_invoice);
    }
}
