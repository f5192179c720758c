/*
 * Declares the view fields and the bindable option model for the product-option row, plus static
 * factories that inflate or attach row_list_product_option and cast the result to this type. The
 * constructor stores the views it receives. setItems is abstract; the implementation records the
 * option and requests a rebind, which refreshes only the label text.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Option;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public abstract class RowListProductOptionBinding extends ViewDataBinding {

    /**
     * Views are final and set once by the constructor; most of them are found by id and no binding
     * expression updates them.
     */
    @NonNull
    public final LinearLayout layoutDropDown;

    @NonNull
    public final LinearLayout linearlayout;

    @NonNull
    public final RBRegularTextView textviewColon;

    @NonNull
    public final RBMediumTextView textviewLable;

    @NonNull
    public final RBRegularTextView textviewRequiredField;

    @NonNull
    public final RBMediumTextView textviewSelectQuery;

    @NonNull
    public final RBRegularTextView textviewValue;

    /**
     * Holds the option shown in this row. It stays null until setItems is called, and getItems
     * returns it unchanged.
     */
    @Bindable
    protected Model_Option mItems;

    protected RowListProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout layoutDropDown, LinearLayout linearlayout, RBRegularTextView textviewColon,
                                          RBMediumTextView textviewLable, RBRegularTextView textviewRequiredField,
                                          RBMediumTextView textviewSelectQuery, RBRegularTextView textviewValue) {
        // _localFieldCount is forwarded to ViewDataBinding; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDropDown = layoutDropDown;
        this.linearlayout = linearlayout;
        this.textviewColon = textviewColon;
        this.textviewLable = textviewLable;
        this.textviewRequiredField = textviewRequiredField;
        this.textviewSelectQuery = textviewSelectQuery;
        this.textviewValue = textviewValue;
    }

    public abstract void setItems(@Nullable Model_Option Items);

    @Nullable
    public Model_Option getItems() {
        return mItems;
    }

    @NonNull
    public static RowListProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (RowListProductOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowListProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the row has no container layout parameters until it is
        // added somewhere.
        return (RowListProductOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_list_product_option, null, false, bindingComponent);
    }

    @NonNull
    public static RowListProductOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowListProductOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from row_list_product_option.
        return (RowListProductOptionBinding) bind(bindingComponent, view, R.layout.row_list_product_option);
    }
}
