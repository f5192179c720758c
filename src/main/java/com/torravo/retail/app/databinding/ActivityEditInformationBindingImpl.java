/*
 * Binds the edit-information layout, which has no expressions of its own, so its only work is
 * wiring views and driving the included header. mapBindings fills a 19-slot array using an id
 * table and an include table. The private constructor casts those slots into the superclass
 * fields. The mask mDirtyFlags uses bit 0 for a header change and bit 1 for a full invalidation.
 * executeBindings just clears the mask and rebinds the header.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class ActivityEditInformationBindingImpl extends ActivityEditInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, slot 1 the header binding, and slots 2 to 18 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The header_product layout is included directly under the root at slot 0, and its binding
        // lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_product"},
            new int[] {1},
            new int[] {com.torravo.retail.app.R.layout.header_product});
        // Maps each view id to its slot; for example R.id.textviewSave goes to slot 18, cast to
        // RBSemiBoldButton in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.edittextFirstname, 3);
        sViewsWithIds.put(R.id.imageviewRemoveFirstname, 4);
        sViewsWithIds.put(R.id.edittextLastname, 5);
        sViewsWithIds.put(R.id.imageviewRemoveLastName, 6);
        sViewsWithIds.put(R.id.edittextEmailAddress, 7);
        sViewsWithIds.put(R.id.imageviewRemoveEmail, 8);
        sViewsWithIds.put(R.id.layoutcheckboxChnagepassword, 9);
        sViewsWithIds.put(R.id.checkboxChangePassword, 10);
        sViewsWithIds.put(R.id.layoutChangePassword, 11);
        sViewsWithIds.put(R.id.edittextCurrentPassword, 12);
        sViewsWithIds.put(R.id.edit_account_show_hide_password_imageview_current_pass, 13);
        sViewsWithIds.put(R.id.edittextNewPassword, 14);
        sViewsWithIds.put(R.id.edit_account_show_hide_password_imageview_new_pass, 15);
        sViewsWithIds.put(R.id.edittextConfirmPassword, 16);
        sViewsWithIds.put(R.id.edit_account_show_hide_password_imageview_confirm_pass, 17);
        sViewsWithIds.put(R.id.textviewSave, 18);
    }
    /**
     * Root LinearLayout at slot 0, with no public field; it is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEditInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, only the header; the casts must follow
        // the superclass parameter order exactly.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[16]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[12]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[5]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[18]
            );
        // Registers the header as a child, so its changes reach onFieldChange.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so a later bind on that view finds it.
        setRootTag(root);
        // Schedules the first pass, which rebinds the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation; the mask is replaced, not OR-ed, under
                // the object lock.
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header keeps this binding pending even when its own mask is 0.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both observe against one lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        // Field id 0 means the whole header changed; bit 0 is set and returning true requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no values of its own to compute, the bits are only cleared; the mask is zeroed
            // under the lock so later changes schedule a new pass.
            mDirtyFlags = 0;
        }
        // Rebinding the header is the only view work done here.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
