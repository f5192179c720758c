/*
 * Binds the order-details screen, which has no data variables. A static table assigns each view id
 * a slot in a 41-entry array, mapBindings fills that array from the inflated view tree, and the
 * private constructor passes each slot, cast to its widget type, to the superclass fields. The
 * only tracked state is mDirtyFlags plus the included header binding, and every lifecycle step
 * forwards to it: invalidation, pending checks, lifecycle owner and execution. A change reported
 * by the header sets dirty bit 0, and executeBindings clears the flags and then runs the header's
 * own bindings.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    /**
     * Describes the single included layout; it is sized to the 41 binding slots so it can be
     * indexed by the slot of the view that holds the include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for every exposed view except slots 0, 1 and 2, which are the
     * root, mboundView1 and the included header.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Inside the view at slot 1, the header_product layout is bound into slot 2, which the
        // constructor casts to HeaderProductBinding and passes in as layoutHeader.
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {2},
            new int[] {R.layout.header_product});
        // Each put fixes the slot that the constructor later indexes, so changing a number here
        // without changing the matching cast puts the wrong view, or a wrong type, into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutOrderDetails, 4);
        sViewsWithIds.put(R.id.textViewOrdernumber, 5);
        sViewsWithIds.put(R.id.tvOrderConfirmationCode, 6);
        sViewsWithIds.put(R.id.textviewItemOrdered, 7);
        sViewsWithIds.put(R.id.viewinvoice, 8);
        sViewsWithIds.put(R.id.textviewInvoice, 9);
        sViewsWithIds.put(R.id.viewShipment, 10);
        sViewsWithIds.put(R.id.textviewShipment, 11);
        sViewsWithIds.put(R.id.recycleviewOrderItems, 12);
        sViewsWithIds.put(R.id.commentSection, 13);
        sViewsWithIds.put(R.id.textViewComment, 14);
        sViewsWithIds.put(R.id.textviewShippingAddressFullname, 15);
        sViewsWithIds.put(R.id.textviewShippingAddress, 16);
        sViewsWithIds.put(R.id.llCancelReason, 17);
        sViewsWithIds.put(R.id.textviewCancelReason, 18);
        sViewsWithIds.put(R.id.textviewOrderDate, 19);
        sViewsWithIds.put(R.id.textviewPaymentMethod, 20);
        sViewsWithIds.put(R.id.textviewshippingMethod, 21);
        sViewsWithIds.put(R.id.layoutpaymentDetails, 22);
        sViewsWithIds.put(R.id.layoutOrderSummaryDetails, 23);
        sViewsWithIds.put(R.id.textViewSubTotallbl, 24);
        sViewsWithIds.put(R.id.textViewSubTotal, 25);
        sViewsWithIds.put(R.id.layoutTaxAmount, 26);
        sViewsWithIds.put(R.id.textViewTaxlbl, 27);
        sViewsWithIds.put(R.id.textViewTax, 28);
        sViewsWithIds.put(R.id.layoutDiscountAmount, 29);
        sViewsWithIds.put(R.id.textViewDiscountLbl, 30);
        sViewsWithIds.put(R.id.textViewDiscount, 31);
        sViewsWithIds.put(R.id.layoutShippingamount, 32);
        sViewsWithIds.put(R.id.textViewShippinglbl, 33);
        sViewsWithIds.put(R.id.textViewShipping, 34);
        sViewsWithIds.put(R.id.layoutStoreCredit, 35);
        sViewsWithIds.put(R.id.textViewStoreCreditLbl, 36);
        sViewsWithIds.put(R.id.textViewStoreCredit, 37);
        sViewsWithIds.put(R.id.textviewOrdertotallbl, 38);
        sViewsWithIds.put(R.id.textviewOrdertotal, 39);
        sViewsWithIds.put(R.id.progressbar, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * The count 41 is the highest slot, 40, plus one; a smaller count would leave some slots
     * outside the array that the constructor reads.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed fields, which is the header binding under local field id 0.
     * The arguments follow the superclass parameter order, not slot order, so each cast picks its
     * own slot; for example, the second argument is bindings[13], the comment section, and the
     * third is bindings[29], the discount row.
     */
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[14]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[31]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[30]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[34]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[33]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[37]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[36]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[25]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[24]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[28]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[27]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[18]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[9]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[19]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[39]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[38]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[20]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[11]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[16]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[15]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[21]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Drops the view tags on the root and on the slot-1 layout after mapping has read them.
        this.activityOrderDetails.setTag(null);
        // Makes this binding the container of the header binding, so the header's rebinds are
        // driven from here.
        setContainedBinding(this.layoutHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to its root view so that it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only bit 1 (0x2), which is tied to no field but is enough to make hasPendingBindings
     * true. The header keeps its own flags, so it has to be invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any local dirty bit is set, read under the same lock that writers use, or if
     * the header binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * This layout declares no variables, so the id and value are ignored and true is returned for
     * every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Gives the header the same owner, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding; any other id returns false, which means no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the header sets dirty bit 0 and returns true to request a rebind; any other
     * field id is ignored.
     */
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before any work, so a change that arrives during the run
     * sets them again. The header's bindings are then executed, because this screen has no
     * expressions of its own.
     */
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
