/*
 * Binds one sort option to its row using the bitmask mDirtyFlags, guarded by synchronized(this):
 * 0x1 marks a new sort model and 0x2 marks a full invalidation. setSort, directly or through
 * setVariable, stores the model and requests a rebind. executeBindings then takes and clears the
 * flags, reads the item name and the selected state, and writes them to the text view and the
 * image. A null model gives a null name and a selected state of false.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Sort_By;

public class RowListSortByItemsBindingImpl extends RowListSortByItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the plain view is found by id, at index 3. The root, the text view (index 1) and
        // the image (index 2) are found through their binding tags.
        sViewsWithIds.put(R.id.view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowListSortByItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowListSortByItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags of the tag-located views now that their references are stored.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewItem.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with the 0x2 bit even before setSort, applying a null name
        // and an unselected image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Either bit falls inside the 0x3 mask, so either
                // one rewrites both views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the "sort" variable
        if (22 == variableId) {
            setSort((Model_Sort_By) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSort(@Nullable Model_Sort_By sort) {
        // The model is stored before the flag is set, so a pass that sees the flag reads the new
        // model.
        this.mSort = sort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 22 is the same id that setVariable checks for "sort".
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock ensures that a setSort during this pass
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String sortItemName = null;
        // Defaults to false, so a null sort option sends false to setSelected.
        boolean sortSelected = false;
        com.torravo.retail.app.service.model.Model_Sort_By sort = mSort;

        // 0x3 is the sort bit OR the invalidate bit. For example, flags 0x2 after invalidateAll
        // give 0x2 & 0x3 = 2, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sort != null) {
                    // read sort.itemName
                    sortItemName = sort.getItemName();
                    // read sort.selected
                    sortSelected = sort.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The selected state goes to the project's CustomBindingAdapter.setSelected together
            // with the image, and the name goes to the text view.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setSelected(this.imageView, sortSelected);
            TextViewBindingAdapter.setText(this.textviewItem, sortItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sort
        flag 1 (0x2L): null
    flag mapping end*/
}
