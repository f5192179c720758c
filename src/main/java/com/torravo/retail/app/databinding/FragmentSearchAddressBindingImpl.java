/*
 * Binds the search-address layout and keeps five views' visibility in step with two Boolean
 * variables. The setters, or setVariable with ids 11 and 13, store a value, set dirty bit 0x1 for
 * the marker tap or 0x2 for the empty pickup list, and request a rebind. invalidateAll sets 0x4.
 * executeBindings snapshots and clears these bits under the lock, then updates only the group
 * whose bits are set. The marker flag drives the center marker, the address panel and two
 * pickup-point views, and the empty flag drives the outer pickup-point container.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.customview.RBBoldTextView;
import com.torravo.retail.app.view.customview.RBRegularButton;

public class FragmentSearchAddressBindingImpl extends FragmentSearchAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 13 are found by id; slots 1 to 5 are the five views with bound visibility,
        // which are found through their binding tags.
        sViewsWithIds.put(R.id.imageviewTransperant, 6);
        sViewsWithIds.put(R.id.cvSearch, 7);
        sViewsWithIds.put(R.id.layoutSearchPlace, 8);
        sViewsWithIds.put(R.id.imageviewSearch, 9);
        sViewsWithIds.put(R.id.textviewGooglePlaceAddress, 10);
        sViewsWithIds.put(R.id.switchPickupLocation, 11);
        sViewsWithIds.put(R.id.tvAddress, 12);
        sViewsWithIds.put(R.id.confirmLocationBtn, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRootView;

    public FragmentSearchAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: imvCenterMarker is slot 1,
        // rootLayoutPickupPoints slot 2, viewPickupPoints slot 3, layoutPickupPoints slot 4 and
        // layoutAddress slot 5.
        super(bindingComponent, root, 0
            , (RBRegularButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[11]
            , (RBBoldTextView) bindings[10]
            , (RBBoldTextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags on the five tag-found views and on the root once they have been
        // looked up.
        this.imvCenterMarker.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutPickupPoints.setTag(null);
        this.boundRootView = (android.widget.RelativeLayout) bindings[0];
        this.boundRootView.setTag(null);
        this.rootLayoutPickupPoints.setTag(null);
        this.viewPickupPoints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both test masks, 0x5 and 0x6, so a full invalidation
                // refreshes both view groups.
                mDirtyFlags = 0x4L;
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
        // The cast is unchecked: a value that is not a Boolean throws ClassCastException, while
        // null is accepted and later binds as false.
        if (11 == variableId) {
            setIsMarkerTap((Boolean) variable);
        }
        else if (13 == variableId) {
            setIsPickupLocationEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMarkerTap(@Nullable Boolean IsMarkerTap) {
        this.mIsMarkerTap = IsMarkerTap;
        synchronized(this) {
            // Bit 0x1 alone selects the marker group in executeBindings; rootLayoutPickupPoints
            // keeps its current visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsPickupLocationEmpty(@Nullable Boolean IsPickupLocationEmpty) {
        this.mIsPickupLocationEmpty = IsPickupLocationEmpty;
        synchronized(this) {
            // Bit 0x2 alone selects only rootLayoutPickupPoints.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs mid-pass sets a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMarkerTap = mIsMarkerTap;
        java.lang.Boolean isPickupLocationEmpty = mIsPickupLocationEmpty;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMarkerTap = false;
        int isMarkerTapViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPickupLocationEmpty = false;
        int isPickupLocationEmptyViewGONEViewVISIBLE = 0;
        int isMarkerTapViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isMarkerTap)
                    androidxDatabindingViewDataBindingSafeUnboxIsMarkerTap = androidx.databinding.ViewDataBinding.safeUnbox(isMarkerTap);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsMarkerTap) {
                            // These branch bits live only in the local copy; the later tests read
                            // just the 0x5 and 0x6 masks.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read isMarkerTap ? View.GONE : View.VISIBLE
                isMarkerTapViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsMarkerTap) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isMarkerTap ? View.VISIBLE : View.GONE
                isMarkerTapViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsMarkerTap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPickupLocationEmpty)
                    androidxDatabindingViewDataBindingSafeUnboxIsPickupLocationEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isPickupLocationEmpty);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsPickupLocationEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read isPickupLocationEmpty ? View.GONE : View.VISIBLE
                isPickupLocationEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPickupLocationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setIsMarkerTap(true) gives flags 0x1, (0x1 & 0x5) != 0, so imvCenterMarker,
            // layoutPickupPoints and viewPickupPoints become GONE and layoutAddress VISIBLE; (0x1
            // & 0x6) is 0, so the block below is skipped.
            this.imvCenterMarker.setVisibility(isMarkerTapViewGONEViewVISIBLE);
            this.layoutAddress.setVisibility(isMarkerTapViewVISIBLEViewGONE);
            this.layoutPickupPoints.setVisibility(isMarkerTapViewGONEViewVISIBLE);
            this.viewPickupPoints.setVisibility(isMarkerTapViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setIsPickupLocationEmpty(true) gives flags 0x2, (0x2 & 0x6) != 0, so the
            // container becomes GONE; false or null makes it VISIBLE.
            this.rootLayoutPickupPoints.setVisibility(isPickupLocationEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
