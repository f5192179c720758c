/*
 * Binds the sign-up screen layout. A static table gives each view in the inflated tree a fixed
 * slot, and the private constructor casts those slots into the view fields held by
 * ActivityRbsignUpBinding. The included header binding is the only observed field. Rebinding runs
 * on mDirtyFlags: invalidateAll and header change callbacks set bits under the object lock,
 * hasPendingBindings reads them together with the header's own state, and executeBindings clears
 * them and forwards to the header without updating any view itself.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.BR;
import com.torravo.retail.app.R;

public class ActivityRbsignUpBindingImpl extends ActivityRbsignUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching the count passed to mapBindings: 0 is the root, 1 the inner
        // LinearLayout, 2 the included header, and 3 to 17 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 holds the header_with_logo include, whose binding lands in slot 2,
        // which is why bindings[2] is cast to HeaderWithLogoBinding.
        sIncludes.setIncludes(1, 
            new String[] {"header_with_logo"},
            new int[] {2},
            new int[] {com.torravo.retail.app.R.layout.header_with_logo});
        // Maps each view id to its slot so mapBindings can place the view in the array while
        // walking the tree; the constructor reads slots by these numbers, so changing one here
        // means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.layoutSocialLogin, 4);
        sViewsWithIds.put(R.id.linearlayoutFacebook, 5);
        sViewsWithIds.put(R.id.linearlayoutGoogle, 6);
        sViewsWithIds.put(R.id.edittextFirstName, 7);
        sViewsWithIds.put(R.id.edittextLastName, 8);
        sViewsWithIds.put(R.id.edittextEmail, 9);
        sViewsWithIds.put(R.id.imageviewRemove, 10);
        sViewsWithIds.put(R.id.edittextPassword, 11);
        sViewsWithIds.put(R.id.signup_show_hide_password_imageview_pass, 12);
        sViewsWithIds.put(R.id.edittextConfirmPassword, 13);
        sViewsWithIds.put(R.id.signup_show_hide_password_imageview_confirm_pass, 14);
        sViewsWithIds.put(R.id.textviewSignUp, 15);
        sViewsWithIds.put(R.id.textviewSignIn, 16);
        sViewsWithIds.put(R.id.progressbar, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces it with 0x2; bit 0x1 means the header reported a full change.
     */
    private long mDirtyFlags = -1L;
    public ActivityRbsignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRbsignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely layoutHeader at local id 0 as
        // handled in onFieldChange; bindings[0] is the root, passed on as activityRbsignUp.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[13]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[9]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[7]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[8]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.torravo.retail.app.databinding.HeaderWithLogoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[16]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[15]
            );
        this.activityRbsignUp.setTag(null);
        // Registers the header so its change notices arrive here through onFieldChange with local
        // id 0.
        setContainedBinding(this.layoutHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit folds into a full rebind: 0x3
                // becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidated as well so a full rebind also refreshes the included header's views.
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
        // Pending work in the included header also counts, so this returns true even when this
        // binding's own flags are 0.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only the whole-binding signal BR._all marks bit 0x1 and returns true; any other field id
     * leaves the flags unchanged and returns false.
     */
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderWithLogoBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, known or not, is reported as handled and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the header runs, so a change arriving during the header's
            // pass sets a fresh bit that hasPendingBindings will report.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
    }
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
        flag mapping end*/
}
