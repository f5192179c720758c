/*
 * Declares the views for a filter main-menu row, a selection image and an item text, together with
 * the bindable Model_Filter variable. setFilter is abstract, and the concrete class marks the
 * change dirty and triggers a rebind. The static inflate and bind helpers all resolve layout
 * row_list_filter_main_menu. The overloads without a component use DataBindingUtil's default
 * component.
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
import com.torravo.retail.app.service.model.Model_Filter;

/**
 * getFilter reads mFilter directly, so the concrete setFilter must store into it.
 */
public abstract class RowListFilterMainMenuBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageviewIsSelected;
    @NonNull
    public final com.torravo.retail.app.view.customview.RBMediumTextView textviewItem;
    // variables
    @Bindable
    protected Model_Filter mFilter;
    /**
     * Views arrive in order: the selection image, then the item text.
     */
    protected RowListFilterMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageviewIsSelected
        , com.torravo.retail.app.view.customview.RBMediumTextView textviewItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageviewIsSelected = imageviewIsSelected;
        this.textviewItem = textviewItem;
    }
    /**
     * Accepts null; the concrete setter then binds empty text and a false selection.
     */
    public abstract void setFilter(@Nullable Model_Filter Filter);
    /**
     * Returns the last filter given to setFilter, or null before the first call.
     */
    @Nullable
    public Model_Filter getFilter() {
        return mFilter;
    }

    /**
     * Delegates to the component overload with DataBindingUtil's default component.
     */
    public static RowListFilterMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates row_list_filter_main_menu and returns its concrete binding.
     */
    @Deprecated
    public static RowListFilterMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowListFilterMainMenuBinding>inflateInternal(inflater, R.layout.row_list_filter_main_menu, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent; the caller must attach the returned root.
     */
    public static RowListFilterMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowListFilterMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowListFilterMainMenuBinding>inflateInternal(inflater, R.layout.row_list_filter_main_menu, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout.
     */
    public static RowListFilterMainMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for views from row_list_filter_main_menu.
     */
    @Deprecated
    public static RowListFilterMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowListFilterMainMenuBinding)bind(component, view, R.layout.row_list_filter_main_menu);
    }
}
