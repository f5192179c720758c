/*
 * Binds the product filter screen's inflated view tree to typed fields and keeps its one included
 * header layout in step with it. The public constructor has mapBindings walk the tree into a
 * 13-slot array, with sIncludes and sViewsWithIds deciding which view lands in which slot. The
 * private constructor then casts those slots into the parent class's fields. Rebinding runs on
 * mDirtyFlags under the instance lock: invalidateAll or onFieldChange sets bits, requestRebind
 * schedules executeBindings, and executeBindings clears the bits and rebinds the included header.
 * Lifecycle owners and invalidations passed to this binding are forwarded to the header binding
 * too.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torravo.retail.app.BR;
import com.torravo.retail.app.R;

public class ActivityProductFilterBindingImpl extends ActivityProductFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept as mboundView1, contains the header_filter include, and
        // that include's binding is stored in slot 2; an array size of 13 covers slots 0 through
        // 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"header_filter"},
            new int[] {2},
            new int[] {R.layout.header_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the fixed slot the constructor reads, so R.id.rangeBar ends up in slot 7
        // and is cast to RangeSeekBar. Slots 3 to 12 are taken by id, which leaves 0 to 2 for the
        // root, the include container and the include binding.
        sViewsWithIds.put(R.id.recycleviewFilterMain, 3);
        sViewsWithIds.put(R.id.recycleviewFilterSub, 4);
        sViewsWithIds.put(R.id.layoutPriceFilter, 5);
        sViewsWithIds.put(R.id.checkboxPriceFilter, 6);
        sViewsWithIds.put(R.id.rangeBar, 7);
        sViewsWithIds.put(R.id.edittextstartRange, 8);
        sViewsWithIds.put(R.id.edittextEndRange, 9);
        sViewsWithIds.put(R.id.layoutFooter, 10);
        sViewsWithIds.put(R.id.textViewProductsFound, 11);
        sViewsWithIds.put(R.id.buttonApplyFilter, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProductFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityProductFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single header case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[12]
            , (com.torravo.retail.app.view.customview.RBRegularCheckBox) bindings[6]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[9]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (com.torravo.retail.app.databinding.HeaderFilterBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torravo.retail.app.view.customview.rangeseekbar.RangeSeekBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[11]
            );
        this.activityProductFilter.setTag(null);
        setContainedBinding(this.layoutHeaderFilter);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits collapse to the full-rebind bit 0x2 before
        // the header is invalidated and a rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutHeaderFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeaderFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeaderFilter((com.torravo.retail.app.databinding.HeaderFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeaderFilter(com.torravo.retail.app.databinding.HeaderFilterBinding LayoutHeaderFilter, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared before delegating, so a change the header reports while it rebinds
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeaderFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeaderFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
