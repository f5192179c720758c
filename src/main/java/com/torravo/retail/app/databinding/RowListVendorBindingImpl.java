/*
 * Binds one vendor row. A Model_Vendor set through setVendor or setVariable has its name,
 * condition, rating, special price and regular price copied into five text views, and the regular
 * price is also struck through. A dirty mask, guarded by a lock on this object, records what
 * changed: 0x1 means the vendor was replaced and 0x2 means a full refresh. The setters and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask,
 * then pushes only the work whose bits were set.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowListVendorBindingImpl extends RowListVendorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The select-vendor button is found by id rather than by binding tag, so it is mapped to
        // slot 6. No expression writes to it; it reaches the base class only as a view reference.
        sViewsWithIds.put(R.id.textviewSelectVendor, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowListVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root LinearLayout, 1 to 5 are the tagged text views and
        // 6 is the button mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowListVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order: 4 regular price, 3
        // special price, 2 rating, 6 select button, 5 condition, 1 name. A mismatch would fail a
        // cast or put text in the wrong view.
        super(bindingComponent, root, 0
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
                , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[3]
                , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[2]
                , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[6]
                , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
                , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRegularPrice.setTag(null);
        this.textViewSpecialPrice.setTag(null);
        this.textviewRaiting.setTag(null);
        this.textviewVendorCondition.setTag(null);
        this.textviewVendorName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first bind, which is the
        // one that applies the strikethrough.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless because
            // 0x2 alone passes the 0x3 tests and rereads every vendor value.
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
        // 28 is the vendor variable id. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the value was not accepted.
        if (28 == variableId) {
            setVendor((com.torravo.retail.app.service.model.Model_Vendor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVendor(@Nullable com.torravo.retail.app.service.model.Model_Vendor Vendor) {
        this.mVendor = Vendor;
        synchronized (this) {
            // Only the vendor bit is set, so the next bind resets all five texts but skips the
            // strikethrough branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // The mask is copied and zeroed in one locked step. A setter that races with this bind
            // therefore sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vendorVendorRating = null;
        java.lang.String vendorProductRegularPrice = null;
        java.lang.String vendorCondition = null;
        java.lang.String vendorProductSpecialPrice = null;
        com.torravo.retail.app.service.model.Model_Vendor vendor = mVendor;
        java.lang.String vendorVendorName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vendor every string stays null, so each text view is handed null and
                // the previous row's text is overwritten.
                if (vendor != null) {
                    // read vendor.getVendorRating()
                    vendorVendorRating = vendor.getVendorRating();
                    // read vendor.getCondition()
                    vendorCondition = vendor.getCondition();
                    // read vendor.getVendorName()
                    vendorVendorName = vendor.getVendorName();
                    // read vendor.getProductSpecialPrice()
                    vendorProductSpecialPrice = vendor.getProductSpecialPrice();
                    // read vendor.getProductRegularPrice()
                    vendorProductRegularPrice = vendor.getProductRegularPrice();
                }
        }
        // Only the full-refresh bit reaches here. After construction the mask is 0x2, so
        // strikethrough runs; a later setVendor leaves only 0x1, and 0x1 & 0x2 = 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

                com.torravo.retail.app.view.adpter.CustomBindingAdapter.setStrikethrough(this.textViewRegularPrice, true);
        }
        // Example: setVendor followed by a bind gives mask 0x1, and 0x1 & 0x3 = 1, so all five
        // texts are rewritten from the values read above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegularPrice, vendorProductRegularPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialPrice, vendorProductSpecialPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRaiting, vendorVendorRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewVendorCondition, vendorCondition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewVendorName, vendorVendorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
