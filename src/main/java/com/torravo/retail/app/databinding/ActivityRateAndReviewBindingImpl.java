/*
 * Wires the rate-and-review views to the fields of its abstract parent and keeps one image view in
 * step with the items string. Construction walks the view tree once through mapBindings into an
 * 11-slot array, hands those slots to the parent, registers the header binding as a child and
 * calls invalidateAll. Setters and header changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock, updates only what they mark,
 * and then drives the header binding.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;

public class ActivityRateAndReviewBindingImpl extends ActivityRateAndReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the container that holds the header_product include, whose binding goes into
        // slot 3. The count of 11 must match the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {3},
            new int[] {R.layout.header_product});
        // Maps layout ids to slots 4 through 10, so mapBindings knows where to place each view it
        // finds by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.txtProductName, 5);
        sViewsWithIds.put(R.id.recycleviewProductRaiting, 6);
        sViewsWithIds.put(R.id.edittextNickName, 7);
        sViewsWithIds.put(R.id.edittextSummary, 8);
        sViewsWithIds.put(R.id.edittextReview, 9);
        sViewsWithIds.put(R.id.buttonSubmitReview, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityRateAndReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRateAndReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[10]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[9]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[8]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
            );
        this.activityRateandReview.setTag(null);
        setContainedBinding(this.layoutHeader);
        // Slots 1 and 2 have no id in the layout, so they are kept only here. Clearing their tags
        // after mapping frees them for ordinary use.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, so any earlier bits are replaced by the full-refresh
                // bit 0x4, which executeBindings treats as a change to every binding.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding or the header binding has unread changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of Items
        if (17 == variableId) {
            setItems((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable String Items) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new value.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 17 is the same id that setVariable accepts, so observers of the Items property are told
        // of the change.
        notifyPropertyChanged(17);
        super.requestRebind();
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
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which signals a change to the whole header binding, sets bit 0x1 and returns
     * true; any other id leaves the flags alone.
     */
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting happen in one locked block. A setter running at the same time
            // therefore puts its bit into the fresh flags for the next pass, and the bit is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String items = mItems;

        // The mask 0x6 covers the items bit 0x2 and the full-refresh bit 0x4. After setItems the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the image is updated. A header-only change gives
        // 0x1, and 0x1 & 0x6 = 0, so the image is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.mboundView2, items);
        }
        // Runs the header's own pending bindings whatever this binding's flags were.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): Items
        flag 2 (0x4L): null
    flag mapping end*/
}
