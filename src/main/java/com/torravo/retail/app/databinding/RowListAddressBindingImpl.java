/*
 * Shows a Model_Address in the row. setItem or setVariable store it and set a dirty flag, and on
 * the next binding pass executeBindings writes the joined first and last name into the bold text
 * view and the address text into the regular one. Two flag bits drive this: 0x1 for a new item and
 * 0x2 for invalidateAll. Any set bit in 0x3 rewrites both texts.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Address;

/**
 * Writes the address name and the address text of the item into the row.
 */
public class RowListAddressBindingImpl extends RowListAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 to 5. Slots 0 to 2 are the tagged root and the two text
        // views, giving six slots in all.
        sViewsWithIds.put(R.id.textviewMakeAsDefault, 3);
        sViewsWithIds.put(R.id.layoutEditAddress, 4);
        sViewsWithIds.put(R.id.layoutRemoveAddress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.torravo.retail.app.view.customview.RBBoldTextView mboundView1;
    @NonNull
    private final com.torravo.retail.app.view.customview.RBRegularTextView mboundView2;

    public RowListAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowListAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 go to layoutEditAddress, layoutRemoveAddress and textviewMakeAsDefault,
        // in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats like a new item, so both texts
                // are rewritten from mItem.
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
        // Only id 16, the same id that setItem announces, is accepted. Any other id returns false
        // and changes nothing. A non-null value of another type fails the cast with a
        // ClassCastException.
        if (16 == variableId) {
            setItem((Model_Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Model_Address Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the later pass still sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copying and clearing in one locked step means a setItem arriving during the pass
            // sets a fresh flag and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddressFirstName = null;
        java.lang.String itemAddressLastName = null;
        java.lang.String itemFullName = null;
        java.lang.String itemStrAddress = null;
        // Reads mItem once, so the whole pass uses one item even if setItem runs meanwhile.
        com.torravo.retail.app.service.model.Model_Address item = mItem;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the strings are read.
        // With no flag set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three parts stay null, and the address text view is set to
                // null.
                if (item != null) {
                    // read item.addressFirstName
                    itemAddressFirstName = item.getAddressFirstName();
                    // read item.addressLastName
                    itemAddressLastName = item.getAddressLastName();
                    // read item.strAddress
                    itemStrAddress = item.getStrAddress();
                }

                // read item.addressFirstName + item.addressLastName (MyAddresses keeps the last name with its leading space)
                itemFullName = (itemAddressFirstName) + (itemAddressLastName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStrAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
