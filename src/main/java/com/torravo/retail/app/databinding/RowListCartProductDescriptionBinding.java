/*
 * Declares the view fields for the cart product-description row: one label text view and one value
 * text view. It also offers static inflate and bind entry points. Each entry point resolves layout
 * row_list_cart_product_description and returns the concrete binding that the data binding runtime
 * creates. The entry points without a component argument pass DataBindingUtil's default component
 * to their deprecated counterparts.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

/**
 * Holds no bindable variables, so callers set the label and value text directly through the public
 * fields.
 */
public abstract class RowListCartProductDescriptionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.torravo.retail.app.view.customview.RBRegularTextView textViewLable;
    @NonNull
    public final com.torravo.retail.app.view.customview.RBMediumTextView textViewValue;
    /**
     * The subclass supplies the two views in this order, and the superclass receives the local
     * field count.
     */
    protected RowListCartProductDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torravo.retail.app.view.customview.RBRegularTextView textViewLable
        , com.torravo.retail.app.view.customview.RBMediumTextView textViewValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewLable = textViewLable;
        this.textViewValue = textViewValue;
    }

    /**
     * The attachToRoot argument is passed through unchanged; when it is true, the row is added to
     * root.
     */
    public static RowListCartProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to inflateInternal, which returns the matching concrete binding for
     * this layout.
     */
    @Deprecated
    public static RowListCartProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListCartProductDescriptionBinding>inflateInternal(inflater, R.layout.row_list_cart_product_description, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, for callers that add the view themselves.
     */
    public static RowListCartProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListCartProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowListCartProductDescriptionBinding>inflateInternal(inflater, R.layout.row_list_cart_product_description, null, false, component);
    }

    /**
     * Wraps an already-inflated view of this layout rather than inflating a new one.
     */
    public static RowListCartProductDescriptionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from row_list_cart_product_description.
     */
    @Deprecated
    public static RowListCartProductDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowListCartProductDescriptionBinding)bind(component, view, R.layout.row_list_cart_product_description);
    }
}
