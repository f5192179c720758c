/*
 * Binds one filter menu row to a Model_Filter. setFilter stores the model, sets dirty bit 0x1,
 * notifies property 6 and requests a rebind. executeBindings then copies the isFiltered flag into
 * the selection image's visibility and the label into the text view. invalidateAll sets bit 0x2,
 * which also satisfies the 0x3 test and forces the same pass.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.service.model.Model_Filter;

public class RowListFilterMainMenuBindingImpl extends RowListFilterMainMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id lookup; all three views are reached through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Uses 3 slots: the root at 0, the image at 1 and the text at 2.
     */
    public RowListFilterMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Every bound view, the root included, has its tag cleared after mapping.
     */
    private RowListFilterMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2]
            );
        this.imageviewIsSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 alone is enough to rerun the whole bind, because executeBindings tests 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 reaches setFilter; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFilter((Model_Filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses OR so that a pending full refresh stays set alongside the new-filter bit.
     */
    @Override
    public void setFilter(@Nullable Model_Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so changes inside the filter are not observed and it must be set
     * again to refresh the row.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock; a concurrent setFilter then triggers a later
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFiltered = false;
        com.torravo.retail.app.service.model.Model_Filter filter = mFilter;
        java.lang.String filterLable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null filter leaves isFiltered false and the label null, which clears the text.
                if (filter != null) {
                    // read filter.isFiltered
                    isFiltered = filter.isFiltered();
                    // read filter.lable
                    filterLable = filter.getLable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image's visibility follows isFiltered alone.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.imageviewIsSelected, isFiltered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewItem, filterLable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): null
    flag mapping end*/
}
