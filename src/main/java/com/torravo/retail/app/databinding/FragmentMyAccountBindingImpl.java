/*
 * Binds the my-account screen layout and shows or hides two views from one Boolean, isLogging. The
 * constructor collects 28 view slots, passes them to the parent type and schedules a first binding
 * pass. setIsLogging (or setVariable with id 10) stores the value, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later copies and clears the dirty bits, then sets both views'
 * visibility. The dirty-flag field is the state shared between the setters and executeBindings,
 * and they touch it only inside blocks synchronized on the instance.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;
import com.torravo.retail.app.view.customview.RBScaleImageView;
import com.torravo.retail.app.view.customview.RBSemiBoldButton;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 27 of the bindings array; slot 0 is the root and slots 1
        // and 2 are not listed here, so mapBindings fills them from the views' binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myAccountSection, 3);
        sViewsWithIds.put(R.id.myAccountSectionTitle, 4);
        sViewsWithIds.put(R.id.actionInfoOpt, 5);
        sViewsWithIds.put(R.id.myOrdersOpt, 6);
        sViewsWithIds.put(R.id.myReturnsOpt, 7);
        sViewsWithIds.put(R.id.myWishlistOpt, 8);
        sViewsWithIds.put(R.id.mySupportTicketsOpt, 9);
        sViewsWithIds.put(R.id.myAddressesOpt, 10);
        sViewsWithIds.put(R.id.myReviewsOpt, 11);
        sViewsWithIds.put(R.id.referFriendOpt, 12);
        sViewsWithIds.put(R.id.tvrReferCode, 13);
        sViewsWithIds.put(R.id.actionStoreCredit, 14);
        sViewsWithIds.put(R.id.store_credit, 15);
        sViewsWithIds.put(R.id.textNotificationCount1, 16);
        sViewsWithIds.put(R.id.settingsSectionTitle, 17);
        sViewsWithIds.put(R.id.languageOpt, 18);
        sViewsWithIds.put(R.id.reachUsSectionTitle, 19);
        sViewsWithIds.put(R.id.customerServiceOpt, 20);
        sViewsWithIds.put(R.id.whatsappConnectOpt, 21);
        sViewsWithIds.put(R.id.authBtn, 22);
        sViewsWithIds.put(R.id.authBtnIcon, 23);
        sViewsWithIds.put(R.id.authBtnText, 24);
        sViewsWithIds.put(R.id.followUsText, 25);
        sViewsWithIds.put(R.id.socialFbIcon, 26);
        sViewsWithIds.put(R.id.socialInstaIcon, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundRootView;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 28 slots, one more than the highest index (27) used above, and fills them by
        // walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object is watched and onFieldChange has nothing
        // to receive; the casts assume each slot holds the view type named, and a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (RBBoldTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (RBRegularTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (RBBoldTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (RBBoldTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (RBBoldTextView) bindings[17]
            , (RBScaleImageView) bindings[26]
            , (RBScaleImageView) bindings[27]
            , (RBRegularTextView) bindings[15]
            , (RBSemiBoldButton) bindings[16]
            , (RBRegularTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tags that were used to find the two bound views once they have been looked
        // up.
        this.layoutGiftCard.setTag(null);
        this.localNotificationOpt.setTag(null);
        this.boundRootView = (android.widget.ScrollView) bindings[0];
        this.boundRootView.setTag(null);
        // Stores this binding on the root view so later lookups of the same root return this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the two views get
        // their initial visibility even if setIsLogging is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; executeBindings tests the mask 0x3, which covers
                // both this bit and the isLogging bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is between a setter or invalidateAll and the next
        // executeBindings.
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
        // Id 10 is the only variable accepted; a non-Boolean value throws ClassCastException at
        // the cast, and any other id returns false and changes nothing.
        if (10 == variableId) {
            setIsLogging((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogging(@Nullable Boolean IsLogging) {
        this.mIsLogging = IsLogging;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 10, then requestRebind schedules executeBindings rather than
        // updating views now, so several setter calls before the next frame yield one pass.
        notifyPropertyChanged(10);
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
            // Takes the bits and resets them in one locked step, so a setter running during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLogging = mIsLogging;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLogging = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLogging)
                    androidxDatabindingViewDataBindingSafeUnboxIsLogging = androidx.databinding.ViewDataBinding.safeUnbox(isLogging);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsLogging) {
                            // Records the branch in the local copy only, 0x8 for true and 0x4 for
                            // false; the later check reads just the 0x3 bits.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setIsLogging(true) sets bit 0x1, (0x1 & 0x3) != 0, so both views become
            // VISIBLE; setIsLogging(null) or false leaves them GONE.
            this.layoutGiftCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLogging ? android.view.View.VISIBLE : android.view.View.GONE);
            this.localNotificationOpt.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLogging ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
