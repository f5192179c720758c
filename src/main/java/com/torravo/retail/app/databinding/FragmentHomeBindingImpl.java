/*
 * Maps the inflated fragment_home view tree into an array and hands the array slots to the
 * abstract parent's constructor. This layout has no variables, includes or observed fields, so the
 * binding cycle only toggles a single dirty flag. mapBindings fills a 15-slot array using
 * sViewsWithIds, the private constructor casts each slot to its field type, and invalidateAll
 * schedules the first rebind. mDirtyFlags is read and written while synchronized on this.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Each view id gets a fixed slot from 1 to 14. Slot 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torravo.retail.app.R.id.LayoutMain, 1);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutContainer, 2);
        sViewsWithIds.put(com.torravo.retail.app.R.id.linearLayout, 3);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutsearchhome, 4);
        sViewsWithIds.put(com.torravo.retail.app.R.id.edittextSearch, 5);
        sViewsWithIds.put(com.torravo.retail.app.R.id.imageviewSearch, 6);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutSilder, 7);
        sViewsWithIds.put(com.torravo.retail.app.R.id.homeBannerPlaceholder, 8);
        sViewsWithIds.put(com.torravo.retail.app.R.id.slider, 9);
        sViewsWithIds.put(com.torravo.retail.app.R.id.container_home_page_indicator, 10);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewCategory, 11);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutProduts, 12);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutBottomProgressBar, 13);
        sViewsWithIds.put(com.torravo.retail.app.R.id.progressbarHome, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root at 0 and the fourteen mapped ids at 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts must agree with sViewsWithIds; for example,
        // slider is read from slot 9 because its id was put at 9.
        super(bindingComponent, root, 0
            , (com.torravo.retail.app.view.customview.RBEndlessScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.torravo.retail.app.view.util.AspectRatioFrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.torravo.retail.app.view.customview.autoscrollviewpager.AutoScrollViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists. Setting it marks the binding pending until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        // With no included bindings, the dirty flags alone decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is ignored and the call still reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty. With zero local fields no case can match, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
