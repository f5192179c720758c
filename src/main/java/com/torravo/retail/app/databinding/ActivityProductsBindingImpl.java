/*
 * Binds the products screen's inflated tree, rooted at a CoordinatorLayout, to the fields of
 * ActivityProductsBinding, and keeps two included layouts in step with it: the header and the
 * sorting bottom sheet. mapBindings fills a 31-slot array from sIncludes and sViewsWithIds, and
 * the private constructor casts each slot into the parent's fields. Rebinding runs on mDirtyFlags
 * under the instance lock: invalidateAll or a change from either include sets bits, requestRebind
 * schedules executeBindings, and executeBindings clears the bits and rebinds both includes in
 * turn. Lifecycle owners and invalidation are forwarded to both includes.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.BR;
import com.torravo.retail.app.R;

public class ActivityProductsBindingImpl extends ActivityProductsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Slot 0, the root CoordinatorLayout, contains the bottomsheet_sorting_products include
        // stored in slot 3. Slot 1 contains header_product, stored in slot 2. Ids then fill slots
        // 4 to 30, giving 31 slots in all.
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_sorting_products"},
            new int[] {3},
            new int[] {R.layout.bottomsheet_sorting_products});
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {R.layout.header_product});
        sViewsWithIds = new android.util.SparseIntArray();
        // activity_products maps to slot 4, so the activityProducts field is this id-mapped
        // RelativeLayout and not the root in slot 0.
        sViewsWithIds.put(R.id.activity_products, 4);
        sViewsWithIds.put(R.id.categoryTitle, 5);
        sViewsWithIds.put(R.id.rv_subcategory, 6);
        sViewsWithIds.put(R.id.cv_FilterBlocks, 7);
        sViewsWithIds.put(R.id.rootLayoutFilter, 8);
        sViewsWithIds.put(R.id.layoutFilter, 9);
        sViewsWithIds.put(R.id.layoutSorting, 10);
        sViewsWithIds.put(R.id.layoutListView, 11);
        sViewsWithIds.put(R.id.imageviewViewType, 12);
        sViewsWithIds.put(R.id.fmLayoutFilter, 13);
        sViewsWithIds.put(R.id.rv_filters, 14);
        sViewsWithIds.put(R.id.recycleviewProduct, 15);
        sViewsWithIds.put(R.id.layoutNoProducts, 16);
        sViewsWithIds.put(R.id.textviewWeAreSorry, 17);
        sViewsWithIds.put(R.id.fx_background, 18);
        sViewsWithIds.put(R.id.fx_filters_view, 19);
        sViewsWithIds.put(R.id.fx_filters_title, 20);
        sViewsWithIds.put(R.id.fx_filters, 21);
        sViewsWithIds.put(R.id.done_button, 22);
        sViewsWithIds.put(R.id.fx_filters_price, 23);
        sViewsWithIds.put(R.id.bubble_layout1, 24);
        sViewsWithIds.put(R.id.priceEdit1, 25);
        sViewsWithIds.put(R.id.bubble_layout, 26);
        sViewsWithIds.put(R.id.priceEdit2, 27);
        sViewsWithIds.put(R.id.textviewNumberOfProduct, 28);
        sViewsWithIds.put(R.id.textviewbacktotop, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observed local field per include, matching cases 0 and 1 in
        // onFieldChange. The casts follow the parent's parameter order, so slot indexes run out of
        // sequence: bubbleLayout takes slot 26 and bubbleLayout1 takes slot 24.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.Button) bindings[22]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torravo.retail.app.databinding.BottomsheetSortingProductsBinding) bindings[3]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[28]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[29]
            );
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutSortingBottomSheet);
        // The root and slot 1 hold the includes but have no field in the parent, so they are kept
        // here privately.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, once both include bindings are assigned, because invalidateAll dereferences
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-rebind bit, discarding any per-include bits before
                // both includes are themselves invalidated.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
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
        // Checks this binding's own flags under the lock, then asks each include outside the lock.
        // Any non-zero flag or pending include makes the answer true.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutSortingBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 is the bottom sheet; any other id returns false.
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
        // Only BR._all marks the include dirty by ORing in 0x2. After invalidateAll has set 0x4, a
        // bottom sheet change leaves 0x6.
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
            // Clearing before delegating means a change that either include reports during its own
            // rebind sets a new bit rather than being erased.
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
