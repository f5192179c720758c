/*
 * Binds one Model_Option to an option row, in which only the label text depends on data. The
 * constructor maps eight slots from the view tree, passes seven views to the superclass, clears
 * two binding tags and calls invalidateAll. setItems sets bit 0x1 and requests a rebind.
 * executeBindings then snapshots the bits, reads the label once, and writes it to textviewLable.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListProductOptionBindingImpl extends RowListProductOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are located by resource id into slots 2 to 7. Slot 1, the label, and slot 0, the
     * root, are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textviewColon, 2);
        sViewsWithIds.put(R.id.textviewValue, 3);
        sViewsWithIds.put(R.id.textviewRequiredField, 4);
        sViewsWithIds.put(R.id.linearlayout, 5);
        sViewsWithIds.put(R.id.layoutDropDown, 6);
        sViewsWithIds.put(R.id.textviewSelectQuery, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the option changed and 0x2 means a full refresh. Both are read and written
     * only while holding this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public RowListProductOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, which matches the largest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowListProductOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are in a different order from the parameters: slot 6 is layoutDropDown and
        // slot 1 is textviewLable. Keep the two in step if the layout changes.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[7]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the label carry mapping tags, so only those two are cleared.
        this.textviewLable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending bits. The value passes the 0x3 mask in
            // executeBindings, so the label is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than the option id returns false and changes nothing.
        if (17 == variableId) {
            setItems((com.torravo.retail.app.service.model.Model_Option) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItems(@Nullable com.torravo.retail.app.service.model.Model_Option Items) {
        this.mItems = Items;
        synchronized (this) {
            // OR-ing keeps a full refresh that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a concurrent setItems is either picked up
            // now or marks its bit again for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Items
        com.torravo.retail.app.service.model.Model_Option Items = mItems;
        // Items != null ? Items.getLable() : null
        String ItemsLableItemsNull = null;

        // After construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2. After only setItems it is
        // 0x1, and 0x1 & 0x3 = 0x1. Both enter this branch.
        if ((dirtyFlags & 0x3L) != 0) {


            // read Items != null ? Items.getLable() : null
            ItemsLableItemsNull = ((Items) != (null)) ? Items.getLable() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When Items is null the label receives null text, so clearing the option also clears
            // the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewLable, ItemsLableItemsNull);
        }
    }
}
