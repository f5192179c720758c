/*
 * Maps the inflated fragment_deal view tree into an array, hands the array slots to the abstract
 * parent's constructor, and keeps the included sorting bottom sheet in step with its own rebind
 * cycle. mapBindings fills a 14-slot array using sIncludes and sViewsWithIds. The private
 * constructor then casts each slot to its field type, registers the included binding and calls
 * invalidateAll to schedule the first rebind. The shared state is mDirtyFlags, read and written
 * while synchronized on this. invalidateAll and onChangeLayoutSortingBottomSheet set bits in it,
 * hasPendingBindings reads them, and executeBindings clears them before running the included
 * binding.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDealBindingImpl extends FragmentDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout, bottomsheet_sorting_products, whose binding is
        // stored at index 1 of the 14-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_sorting_products"},
            new int[] {1},
            new int[] {com.torravo.retail.app.R.layout.bottomsheet_sorting_products});
        // Maps each view id to a fixed index in the bindings array. These take indices 2 through
        // 13, after slot 0 for the root and slot 1 for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torravo.retail.app.R.id.activity_products, 2);
        sViewsWithIds.put(com.torravo.retail.app.R.id.dealTitleTV, 3);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutSorting, 4);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutFilter, 5);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutListView, 6);
        sViewsWithIds.put(com.torravo.retail.app.R.id.imageviewViewType, 7);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewProduct, 8);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutNoProducts, 9);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewWeAreSorry, 10);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewNumberOfProduct, 11);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewbacktotop, 12);
        sViewsWithIds.put(com.torravo.retail.app.R.id.progress_bar, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 matches the size given to sIncludes and is the length of the array that
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: one observed field, the included sheet, which
        // onFieldChange knows as id 0. The array indices must agree with sViewsWithIds; for
        // example, recycleviewProduct is read from slot 8 because its id was put at 8.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[11]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            );
        // Registers the included binding as a child of this one, so its pending changes are
        // handled from this binding.
        setContainedBinding(this.layoutSortingBottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2L, flag 1, which has no variable behind it. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs. The included sheet is
                // invalidated as well, so both bindings refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included sheet counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutSortingBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and ignored, and the call always
        // reports true.
        return true;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included sheet observes the same lifecycle as this binding.
        layoutSortingBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included sorting sheet, matching the field count of 1
                // passed to the parent constructor.
                return onChangeLayoutSortingBottomSheet((com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSortingBottomSheet(com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding LayoutSortingBottomSheet, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1L and returns true to ask for a rebind. Other ids return
            // false and leave the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, under the lock, so a change that arrives while the
            // bindings run sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // There are no view expressions here, so the only work is running the included sheet's
        // pending bindings.
        executeBindingsOn(layoutSortingBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSortingBottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
