/*
 * Concrete binding for activity_main. The constructor walks the inflated tree once with
 * mapBindings, fills the view fields of ActivityMainBinding from fixed slot numbers, then
 * schedules a first pass. The only thing observed or rebound is the included header binding, so
 * invalidation, pending checks, the lifecycle owner and executeBindings are forwarded to
 * toolbarView. Every method that touches mDirtyFlags does so under this object's lock.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root drawer, 1 the FrameLayout holding the header include, 2 the
        // header binding, and 3 to 9 the id views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"header_main"},
            new int[] {2},
            new int[] {com.torravo.retail.app.R.layout.header_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.navigation_view, 4);
        sViewsWithIds.put(R.id.recycleviewMenu, 5);
        sViewsWithIds.put(R.id.layoutExapandebleListiew, 6);
        sViewsWithIds.put(R.id.imageviewcategoryBack, 7);
        sViewsWithIds.put(R.id.textViewcategorytitle, 8);
        sViewsWithIds.put(R.id.expCategory, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, local field 0, which onFieldChange maps to
        // toolbarView. Each cast relies on mapBindings having put the matching view type in that
        // slot.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ExpandableListView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[8]
            , (com.torravo.retail.app.databinding.HeaderMainBinding) bindings[2]
            );
        this.drawer.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the header a child of this binding, so a rebind request from the header is routed
        // through here.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x2 alone marks a full invalidation and drops any
                // pending header bit 0x1.
                mDirtyFlags = 0x2L;
        }
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header pass counts as well, because executeBindings forwards to it.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((com.torravo.retail.app.databinding.HeaderMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(com.torravo.retail.app.databinding.HeaderMainBinding ToolbarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the header's whole-object change (fieldId 0) sets bit 0x1; any other
                    // property id returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change raised during that pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarView
        flag 1 (0x2L): null
    flag mapping end*/
}
