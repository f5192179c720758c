/*
 * Concrete binding for the return-order layout. mapBindings walks the view tree into a
 * sixteen-slot array, and the private constructor casts the slots into the parent's fields while
 * keeping the two container views without ids for itself. The included product header is the only
 * observed field. invalidateAll, header change callbacks and executeBindings coordinate through
 * mDirtyFlags under the object lock. No view is data-bound here apart from forwarding each pass to
 * the header.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.BR;
import com.torravo.retail.app.R;

public class ActivityReturnOrderBindingImpl extends ActivityReturnOrderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root RelativeLayout, 1 the inner LinearLayout, 2 the included
        // header, and 3 to 15 the views with ids.
        sIncludes = new IncludedLayouts(16);
        // The include lives inside the view in slot 1, and its binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {R.layout.header_product});
        // The constructor casts read these slot numbers back, so both places must agree; for
        // example R.id.textviewSubmit at 14 becomes bindings[14] cast to RBSemiBoldButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutMain, 4);
        sViewsWithIds.put(R.id.textviewOrderIdForReturn, 5);
        sViewsWithIds.put(R.id.textviewOrderId, 6);
        sViewsWithIds.put(R.id.textviewCustomerName, 7);
        sViewsWithIds.put(R.id.textviewCustomerEmail, 8);
        sViewsWithIds.put(R.id.textviewSupplierName, 9);
        sViewsWithIds.put(R.id.edittextEmailAddress, 10);
        sViewsWithIds.put(R.id.textViewShippingInfo, 11);
        sViewsWithIds.put(R.id.recycleviewItemsInOrder, 12);
        sViewsWithIds.put(R.id.edittextMessage, 13);
        sViewsWithIds.put(R.id.textviewSubmit, 14);
        sViewsWithIds.put(R.id.progressbar, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Container views without ids, held only so the tags set on them during mapping can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Every bit is set until the constructor's invalidateAll turns it into 0x2; bit 0x1 marks a
     * full header change.
     */
    private long mDirtyFlags = -1L;
    public ActivityReturnOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityReturnOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order rather than slot order: slot 10,
        // the email field, comes first, and slot 9, the supplier name, comes last.
        super(bindingComponent, root, 1
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[10]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[13]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[11]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[8]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[14]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[9]
            );
        // Registers the header so its change notices reach onFieldChange as local id 0.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the invalidate-all bit and drops any header bit, so 0x1 becomes 0x2.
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
        // A pending header makes the whole screen pending, even when this binding's flags are 0.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the included header so both bindings observe with the same owner.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        // Only BR._all from the header sets bit 0x1 and asks for a rebind; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the header runs, so a change raised during the header's pass sets a
            // new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
        flag mapping end*/
}
