/*
 * Binds the ticket details screen: it places the inflated views into typed fields, keeps an
 * included header binding in step, and copies the fields of a Model_Ticket onto text views and
 * visibility adapters. Callers hand over a ticket through setTicket, which stores it, sets a dirty
 * bit and queues a rebind. executeBindings later takes and clears the dirty bits under the object
 * lock and writes only the views those bits cover. Header changes arrive through onFieldChange and
 * set their own bit, and every bind pass ends by running the header's pending bindings.
 * mDirtyFlags is the shared state, guarded by synchronized(this).
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.BR;

public class ActivityTicketDetailsBindingImpl extends ActivityTicketDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array filled by mapBindings has 19 entries, indices 0 to 18, matching the casts
        // in the constructor; slot 1 contains the header_product include, whose binding lands in
        // slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {10},
            new int[] {com.torravo.retail.app.R.layout.header_product});
        // Views found by id rather than by binding tag, each given a fixed slot from 11 to 18 so
        // the constructor can cast them by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torravo.retail.app.R.id.scrollView, 11);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutMain, 12);
        sViewsWithIds.put(com.torravo.retail.app.R.id.edittextMessage, 13);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewChooseAttachement, 14);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewfilename, 15);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewCloseTicket, 16);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewSubmit, 17);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewHistory, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ActivityTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slot array, which the private constructor then
        // casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only entry, index 0, is the header
        // binding registered below.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[13]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[14]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[16]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[9]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[17]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[15]
            );
        // Views placed by binding tag have that tag reset to null once they are held in their
        // fields.
        this.activityOrderDetails.setTag(null);
        // Registers the header as local field 0, so its change notices reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.layoutHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewSupportTicketSubject.setTag(null);
        this.textviewDepartment.setTag(null);
        this.textviewOrder.setTag(null);
        this.textviewPriority.setTag(null);
        this.textviewReopen.setTag(null);
        this.textviewRequestID.setTag(null);
        this.textviewStatus.setTag(null);
        // Links root to this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit and queues a first bind, so
        // the ticket views are written even before setTicket is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full invalidate, 0x2 a new ticket and 0x1 a header change; plain
                // assignment drops the other bits because 0x4 alone makes executeBindings rewrite
                // every ticket view.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so it redraws in the same pass through executeBindingsOn.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending while any own bit is set or while the header still has bindings to
            // run.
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
        // Only id 26, the id setTicket notifies with, is accepted; any other id leaves state
        // untouched and returns false.
        if (26 == variableId) {
            setTicket((com.torravo.retail.app.service.model.Model_Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.torravo.retail.app.service.model.Model_Ticket Ticket) {
        // The ticket is stored before the bit is set, so the bind pass that reads mTicket sees the
        // new value.
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 26 changed, then queues a rebind
        // instead of binding at once.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header follows the same lifecycle owner as this binding.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        // Only a change to all of the header's properties (BR._all) sets bit 0x1; a single named
        // property returns false and marks nothing.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared in one locked step, so a setTicket arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketStatus = null;
        java.lang.String ticketPriority = null;
        java.lang.String ticketDepartment = null;
        com.torravo.retail.app.service.model.Model_Ticket ticket = mTicket;
        java.lang.String ticketOrder = null;
        boolean ticketIsOpen = false;
        java.lang.String ticketId = null;
        java.lang.String ticketSubject = null;
        boolean notTicketIsOpen = false;

        // Mask 0x6 covers a new ticket (0x2) or a full invalidate (0x4). Example: after only a
        // header change dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so no ticket field is read or
        // written; after invalidateAll it is 0x4 and 0x4 & 0x6 is 4, so all are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null ticket every string stays null and ticketIsOpen stays false, so the
                // text views receive null and notTicketIsOpen becomes true.
                if (ticket != null) {
                    // read ticket.status
                    ticketStatus = ticket.getStatus();
                    // read ticket.priority
                    ticketPriority = ticket.getPriority();
                    // read ticket.isOpen()
                    ticketIsOpen = ticket.isOpen();
                    // read ticket.department
                    ticketDepartment = ticket.getDepartment();
                    // read ticket.order
                    ticketOrder = ticket.getOrder();
                    // read ticket.subject
                    ticketSubject = ticket.getSubject();
                    // read ticket.id
                    ticketId = ticket.getId();
                }


                // read !ticket.isOpen()
                notTicketIsOpen = !ticketIsOpen;
        }
        // Same mask as the read step, so views are written exactly when their values were read.
        if ((dirtyFlags & 0x6L) != 0) {
            // The open flag goes to mboundView8 and to the status styling, and its negation goes
            // to textviewReopen, so for any ticket those two visibility calls receive opposite
            // values.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.mboundView8, ticketIsOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSupportTicketSubject, ticketSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDepartment, ticketDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewOrder, ticketOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPriority, ticketPriority);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewReopen, notTicketIsOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewRequestID, ticketId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStatus, ticketStatus);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.isStatus(this.textviewStatus, ticketIsOpen);
        }
        // The header bindings run on every pass, including passes where no ticket bit was set.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
