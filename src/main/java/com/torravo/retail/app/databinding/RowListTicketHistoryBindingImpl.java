/*
 * Binds one ticket-history entry to its row. mDirtyFlags is guarded by synchronized(this): 0x1
 * marks a new model and 0x2 marks a full invalidation. setItems, directly or through setVariable,
 * stores the model and requests a rebind. executeBindings takes and clears the flags, reads four
 * strings, and adds one of two local bits that choose how the file view's visibility is set. It
 * then writes all four texts.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torravo.retail.app.service.model.ModelTicketHistory;

public class RowListTicketHistoryBindingImpl extends RowListTicketHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id. All five views are found through their binding tags, which is
        // why every child's tag is cleared below.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowListTicketHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowListTicketHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index 1 is the sender, 2 the date, 3 the message and 4 the file name.
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewDate.setTag(null);
        this.textviewFile.setTag(null);
        this.textviewMessage.setTag(null);
        this.textviewfrom.setTag(null);
        setRootTag(root);
        // The first pass runs with the 0x2 bit, so the texts start as null and the file view
        // receives a visibility of true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Either 0x1 or 0x2 lies within the 0x3 mask, so
                // either one triggers a full rewrite.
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
        // id of the "items" variable
        if (17 == variableId) {
            setItems((ModelTicketHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable ModelTicketHistory Items) {
        // The model is stored before the flag is set, so a pass that sees the flag reads the new
        // model.
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same id that setVariable checks for "items".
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
            // Taking and clearing the flags under the lock means an update during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemsFilename = null;
        java.lang.String itemsMessage = null;
        java.lang.String itemsFrom = null;
        boolean itemsFilenameIsEmpty = false;
        java.lang.String itemsDate = null;
        com.torravo.retail.app.service.model.ModelTicketHistory items = mItems;
        // Holds the negation of itemsFilenameIsEmpty and is passed as the visible argument when
        // the 0x4 bit is set.
        boolean androidxDatabindingViewDataBindingSafeUnboxItemsFilenameIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (items != null) {
                    // read items.filename
                    itemsFilename = items.getFilename();
                    // read items.message
                    itemsMessage = items.getMessage();
                    // read items.from
                    itemsFrom = items.getFrom();
                    // read items.date
                    itemsDate = items.getDate();
                }


                // read items.filename.isEmpty()
                itemsFilenameIsEmpty = (itemsFilename != null) ? itemsFilename.isEmpty() : false;
            // The 0x4 and 0x8 bits are added only to the local copy, never to mDirtyFlags, so they
            // steer this pass alone. For example, a filename of "" sets 0x8, while "a.pdf" or null
            // sets 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                // Null counts as not empty, because the ternary above yields false. A null
                // filename therefore takes the 0x4 branch, the same as a non-empty name.
                if(itemsFilenameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !items.filename.isEmpty()
                androidxDatabindingViewDataBindingSafeUnboxItemsFilenameIsEmpty = !itemsFilenameIsEmpty;
        }
        // An empty filename sends false to the project's visibility adapter for the file view.
        if ((dirtyFlags & 0x8L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewFile, false);
        }
        // A non-empty or null filename sends true. Exactly one of the two branches runs whenever
        // the 0x3 mask matched.
        if ((dirtyFlags & 0x4L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewFile, androidxDatabindingViewDataBindingSafeUnboxItemsFilenameIsEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textviewDate, itemsDate);
            // The file text is written on every pass that reads the model, whether or not the
            // visibility branch sent false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFile, itemsFilename);
            TextViewBindingAdapter.setText(this.textviewMessage, itemsMessage);
            TextViewBindingAdapter.setText(this.textviewfrom, itemsFrom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
        flag 2 (0x4L): !items.filename.isEmpty()
        flag 3 (0x8L): items.filename.isEmpty()
    flag mapping end*/
}
