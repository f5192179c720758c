/*
 * Connects the views found in the login layout to the fields of its abstract parent and passes
 * refresh work through to the included header binding. Construction maps the tree once into a
 * 14-slot array, registers the header as a child binding and calls invalidateAll. The layout binds
 * no expressions of its own, so executeBindings only clears mDirtyFlags and runs the header's
 * bindings. The flags still matter, because hasPendingBindings reads them.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;

public class ActivityRbloginBindingImpl extends ActivityRbloginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots in all: slot 0 is the root, and slot 1 is the container holding the
        // header_with_logo include, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"header_with_logo"},
            new int[] {2},
            new int[] {R.layout.header_with_logo});
        // Ids resolve to slots 3 through 13, which the private constructor then casts to the
        // parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutSocialLogin, 4);
        sViewsWithIds.put(R.id.linearlayoutFacebook, 5);
        sViewsWithIds.put(R.id.linearlayoutGoogle, 6);
        sViewsWithIds.put(R.id.edittextEmail, 7);
        sViewsWithIds.put(R.id.imageviewRemove, 8);
        sViewsWithIds.put(R.id.edittextPassword, 9);
        sViewsWithIds.put(R.id.login_show_hide_password_imageview_pass, 10);
        sViewsWithIds.put(R.id.textviewForgotPassword, 11);
        sViewsWithIds.put(R.id.textviewSignIn, 12);
        sViewsWithIds.put(R.id.textviewSignUp, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRbloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRbloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange, where the header binding is observed as
        // field 0 and is the only such field.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.torravo.retail.app.databinding.HeaderWithLogoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[11]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[12]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[13]
            );
        this.activityRblogin.setTag(null);
        setContainedBinding(this.layoutHeader);
        // The container has no id, so it is held only here. Clearing its tag after mapping frees
        // it for ordinary use.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-refresh bit 0x2. The header is then
                // invalidated too, so both refresh in the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the header counts.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings observe with one lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderWithLogoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderWithLogoBinding LayoutHeader, int fieldId) {
        // Only fieldId 0, the change notice for the whole header, marks bit 0x1; other ids return
        // false and leave the flags untouched.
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
            // No views here depend on the flags, so they are cleared without being read.
            mDirtyFlags = 0;
        }
        // Lets the header apply its own pending changes in the same pass.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
