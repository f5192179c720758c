/*
 * Concrete binding for the support-ticket row. It locates the row's views once, then copies fields
 * of the current Model_Ticket into them whenever a rebind runs. setItems and invalidateAll only
 * record dirty bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock; if either bit is set, it reads the department, status, open
 * flag, last activity and subject and writes them to the views. A null ticket writes null text
 * everywhere and passes false as the open flag.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Ticket;

public class RowListMySupportTicketBindingImpl extends RowListMySupportTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, so mapBindings finds them by id. It
        // stores them in slots 5 and 6, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textviewOrderProductName, 5);
        sViewsWithIds.put(R.id.imageviewArrowRound, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.torravo.retail.app.view.customview.RBRegularTextView mboundView3;

    public RowListMySupportTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: five tagged views plus the two id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowListMySupportTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound, which is why onFieldChange
        // returns false. Slots map to fields by position: 6 arrow, 2 department, 5 product name, 4
        // status, 1 subject.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate views during mapBindings and are cleared here. setRootTag
        // then marks the root with this binding so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textviewDepartment.setTag(null);
        this.textviewPlacedOn.setTag(null);
        this.textviewSubject.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes every view, even
        // though no ticket has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Assigning rather than OR-ing replaces the field's
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the generated id of the "items" variable
        if (17 == variableId) {
            setItems((Model_Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable Model_Ticket Items) {
        this.mItems = Items;
        synchronized(this) {
            // OR keeps any pending full-refresh bit. The views change only when executeBindings
            // runs.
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
            // Copying and zeroing the flags together under the lock means a setItems arriving
            // during the view updates sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsDepartment = null;
        boolean itemsIsOpen = false;
        java.lang.String itemsLastactivity = null;
        java.lang.String itemsSubject = null;
        // Reads the field once, so all five values come from the same ticket even if setItems runs
        // meanwhile.
        com.torravo.retail.app.service.model.Model_Ticket items = mItems;
        java.lang.String itemsStatus = null;

        // The 0x3 mask covers both bits. After invalidateAll only 0x2 is set, and 0x2 & 0x3 is
        // nonzero, so the values are still read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ticket the defaults stay: null strings and isOpen false.
                if (items != null) {
                    // read items.department
                    itemsDepartment = items.getDepartment();
                    // read items.isOpen
                    itemsIsOpen = items.isOpen();
                    // read items.lastactivity
                    itemsLastactivity = items.getLastactivity();
                    // read items.subject
                    itemsSubject = items.getSubject();
                    // read items.status
                    itemsStatus = items.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemsLastactivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDepartment, itemsDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPlacedOn, itemsStatus);
            // This is the same view that shows the status text; it also receives the open flag
            // through CustomBindingAdapter.isStatus.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.isStatus(this.textviewPlacedOn, itemsIsOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubject, itemsSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
