/*
 * Wires the recently viewed products layout to its views and keeps two included bindings, the
 * product header and the sorting bottom sheet, in step with it. Construction fills a six-slot
 * array through mapBindings and passes the header, bottom sheet, list and empty text to the
 * parent. It then registers both includes as contained and invalidates everything. mDirtyFlags
 * records pending work under the instance lock. invalidateAll and the two change callbacks set
 * bits, and executeBindings clears them and runs the header's bindings before the bottom sheet's.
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
 * Binds the recently viewed products screen. It has no variables; it only drives the header and the
 * sorting bottom sheet.
 */
public class ActivityViewAllRecentlyViewedProductBindingImpl extends ActivityViewAllRecentlyViewedProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, inner LinearLayout 1, header 2, bottom sheet 3, list 4 and empty text
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_sorting_products"},
            new int[] {3},
            new int[] {R.layout.bottomsheet_sorting_products});
        // The header is included inside the LinearLayout at slot 1, and the bottom sheet directly
        // inside the root at slot 0.
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {R.layout.header_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleviewProduct, 4);
        sViewsWithIds.put(R.id.textviewWeAreSorry, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityViewAllRecentlyViewedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityViewAllRecentlyViewedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, one per included binding; here the arguments follow slot order
        // 2 to 5, which matches the parent's parameter order.
        super(bindingComponent, root, 2
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
            );
        setContainedBinding(this.layoutHeader);
        // With both marked contained, their rebind requests go through this binding.
        setContainedBinding(this.layoutSortingBottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Their mapping tags are cleared once the views are held, before setRootTag tags the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 set alone signals a full refresh with no child bit set.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        // Each child is invalidated in turn so a full refresh reaches the included layouts too.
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
        // The outer binding reports pending work if its own flags or either child's flags are set.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutSortingBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always true, with nothing stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        // The owner set here reaches both included bindings too.
        layoutSortingBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 the bottom sheet; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSortingBottomSheet((com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSortingBottomSheet(com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding LayoutSortingBottomSheet, int fieldId) {
        // Only BR._all sets 0x2L; other field ids leave the flags as they are.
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
            // Flags are cleared before the children run, so a change arriving meanwhile sets a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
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
