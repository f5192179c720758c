/*
 * Connects the product search layout to its views and to two included bindings, a search header
 * and a sorting bottom sheet. The constructor lets mapBindings fill a fifteen-slot array, passes
 * the typed views to the parent in parameter order, registers both includes as contained bindings
 * and marks the whole tree dirty. Change callbacks and invalidateAll set bits in mDirtyFlags under
 * the instance lock. executeBindings clears those bits and runs the header's bindings and then the
 * bottom sheet's. No variables are stored, so a rebind only forwards to the two children.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.BR;
import com.torravo.retail.app.R;

/**
 * Binds the product search screen. It has no variables; it only drives the search header and the
 * sorting bottom sheet.
 */
public class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the CoordinatorLayout root and its LinearLayout child; the root
        // includes the bottom sheet into slot 3, and the LinearLayout includes the search header
        // into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_sorting_products"},
            new int[] {3},
            new int[] {R.layout.bottomsheet_sorting_products});
        sIncludes.setIncludes(1, 
            new String[] {"header_product_search"},
            new int[] {2},
            new int[] {R.layout.header_product_search});
        // Each id maps to a slot from 4 through 14; the super call below reads these slots by
        // index, not by the order they are entered here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutProductSetting, 4);
        sViewsWithIds.put(R.id.textviewNumberOfProduct, 5);
        sViewsWithIds.put(R.id.layoutListView, 6);
        sViewsWithIds.put(R.id.imageviewViewType, 7);
        sViewsWithIds.put(R.id.layoutSorting, 8);
        sViewsWithIds.put(R.id.layoutFilter, 9);
        sViewsWithIds.put(R.id.recycleviewSearch, 10);
        sViewsWithIds.put(R.id.recycleviewProduct, 11);
        sViewsWithIds.put(R.id.layoutNoDataFound, 12);
        sViewsWithIds.put(R.id.textviewWeAreSorry, 13);
        sViewsWithIds.put(R.id.layoutNoProducts, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the header (field 0) and the bottom sheet (field 1).
        // Arguments follow the parent's parameter order, not slot order: recycleviewSearch, put at
        // slot 10 above, is read from bindings[10] but passed after bindings[11], matching the
        // order recycleviewProduct then recycleviewSearch.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torravo.retail.app.databinding.HeaderProductSearchBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[13]
            );
        setContainedBinding(this.layoutHeader);
        // Once marked contained, both includes route their rebind requests through this binding.
        setContainedBinding(this.layoutSortingBottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // mapBindings located these containers by their tags; the tags are cleared once the views
        // are held here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 (0x4L) alone, a nonzero value that marks a full rebind without
                // claiming that a specific child changed.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        // Each child keeps its own flags, so both are invalidated separately; skipping one would
        // leave it stale after a full refresh.
        layoutSortingBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        // This check comes after the header's, and the method returns true as soon as any level
        // has pending work.
        if (layoutSortingBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        layoutSortingBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header and field 1 the bottom sheet; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductSearchBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSortingBottomSheet((com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductSearchBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSortingBottomSheet(com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding LayoutSortingBottomSheet, int fieldId) {
        // As in the header callback, only BR._all sets a bit here (0x2L); returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change raised during their execution sets a
            // new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        // The header's bindings run before the bottom sheet's.
        executeBindingsOn(layoutSortingBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutSortingBottomSheet
        flag 2 (0x4L): null
    flag mapping end*/
}
