/*
 * Binds a Model_SelectionMethod to a payment-method row: the label goes into the text view and the
 * selected flag drives the image view through CustomBindingAdapter.setSelected. setItems, or
 * setVariable with id 17, stores the model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under the instance
 * lock and copies both values to the views. The dirty flags are the state the setters and the
 * binding pass share, and every read and write of them is synchronized.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowListPaymentMethodBindingImpl extends RowListPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RowListPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root LinearLayout, 1 the image view and 2 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowListPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so a full invalidate
                // rebinds both views even when no new model has been set.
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
        // Any id other than 17 is refused with false, and the stored model is left untouched.
        if (17 == variableId) {
            setItems((com.torravo.retail.app.service.model.Model_SelectionMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable com.torravo.retail.app.service.model.Model_SelectionMethod Items) {
        this.mItems = Items;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed together, so a setItems during the pass marks a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemsLable = null;
        com.torravo.retail.app.service.model.Model_SelectionMethod items = mItems;
        // With a null model the defaults stand: the image gets setSelected(false) and the text is
        // set to null.
        boolean itemsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (items != null) {
                    // read items.lable
                    itemsLable = items.getLable();
                    // read items.selected
                    itemsSelected = items.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setSelected(this.imageView, itemsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, itemsLable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
