/*
 * Maps the view tree of the return details screen into its parent's fields and leaves all binding
 * work to the included header. mapBindings fills a fifteen-slot array from the static tables: slot
 * 0 is the root, slot 1 the header include and slots 2 to 14 the thirteen views with ids. The
 * constructor casts these slots into the parent's parameters, links the header and calls
 * invalidateAll. mDirtyFlags is locked on this and uses 0x1 for a header change and 0x2 for a full
 * invalidation. executeBindings clears the flags and then runs the header's pending bindings.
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
 * Binds the return details screen. It has no variables; it only drives the header.
 */
public class ActivityReturnOrderDetailsBindingImpl extends ActivityReturnOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, one each for the root, the include and the 13 id views: 1 + 1 + 13. The
        // same 15 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"header_product"},
            new int[] {1},
            new int[] {R.layout.header_product});
        // Slots follow the order in which views are registered here, and the constructor reads
        // them back by index. A new id view therefore needs a new slot, a larger count and a
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutMain, 3);
        sViewsWithIds.put(R.id.textviewRMAincrementId, 4);
        sViewsWithIds.put(R.id.textviewStatus, 5);
        sViewsWithIds.put(R.id.textviewRMAId, 6);
        sViewsWithIds.put(R.id.textviewOrderId, 7);
        sViewsWithIds.put(R.id.textviewRMARequestedDate, 8);
        sViewsWithIds.put(R.id.textviewSupplierName, 9);
        sViewsWithIds.put(R.id.textviewShippingAddress, 10);
        sViewsWithIds.put(R.id.recycleviewAllReturnItems, 11);
        sViewsWithIds.put(R.id.recycleviewMessages, 12);
        sViewsWithIds.put(R.id.edittextReview, 13);
        sViewsWithIds.put(R.id.textviewSubmitComments, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReturnOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReturnOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the header. Arguments follow the parent's parameter order,
        // not slot order: the edit text from slot 13 goes first and the header from slot 1 second.
        // textviewOrderId from slot 7 comes before textviewRMAId from slot 6.
        super(bindingComponent, root, 1
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[13]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[8]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[10]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[14]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[9]
            );
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is consulted only when this binding's own flags are zero.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id returns false and triggers no rebind.
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        // Only a whole-header change (BR._all) marks bit 0x1; a change to a single header property
        // returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
