/*
 * Defines the view fields and the Model_Address variable for the choose-address row: an
 * edit-address layout, an address-line text and a name text. setItem is left abstract so the
 * concrete class can mark the change dirty and rebind. getItem returns whatever setItem last
 * stored. The static inflate and bind helpers resolve layout row_list_choose_address.
 */
package com.torravo.retail.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Address;

/**
 * Subclasses must assign mItem in setItem, because getItem reads the field directly.
 */
public abstract class RowListChooseAddressBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutEditAddress;
    @NonNull
    public final com.torravo.retail.app.view.customview.RBRegularTextView textViewAddressLine;
    @NonNull
    public final com.torravo.retail.app.view.customview.RBBoldTextView textviewName;
    // variables
    @Bindable
    protected Model_Address mItem;
    /**
     * The views arrive in this fixed order: the edit layout, the address line, then the name.
     */
    protected RowListChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutEditAddress
        , com.torravo.retail.app.view.customview.RBRegularTextView textViewAddressLine
        , com.torravo.retail.app.view.customview.RBBoldTextView textviewName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEditAddress = layoutEditAddress;
        this.textViewAddressLine = textViewAddressLine;
        this.textviewName = textviewName;
    }
    /**
     * Accepts null; the concrete setter then binds empty text and a false selection.
     */
    public abstract void setItem(@Nullable Model_Address Item);
    /**
     * Returns the last value passed to setItem, or null before the first call.
     */
    @Nullable
    public Model_Address getItem() {
        return mItem;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the row
     * joins root.
     */
    public static RowListChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates row_list_choose_address and returns its concrete binding.
     */
    @Deprecated
    public static RowListChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListChooseAddressBinding>inflateInternal(inflater, R.layout.row_list_choose_address, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must attach the returned root view.
     */
    public static RowListChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowListChooseAddressBinding>inflateInternal(inflater, R.layout.row_list_choose_address, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static RowListChooseAddressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for views inflated from row_list_choose_address.
     */
    @Deprecated
    public static RowListChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowListChooseAddressBinding)bind(component, view, R.layout.row_list_choose_address);
    }
}
