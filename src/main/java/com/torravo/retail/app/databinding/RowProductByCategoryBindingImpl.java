/*
 * Binds one category row: the category's name goes into the title text view, and a nullable
 * Boolean sets the visibility of a second plain view. Each setter stores its value, sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of the flags,
 * clears them and updates only the views whose bits are set. Bit 0x1 tracks category, bit 0x2
 * tracks isvisible, and bit 0x4 comes from invalidateAll and forces both views to update.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class RowProductByCategoryBindingImpl extends RowProductByCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imageviewCategory is looked up by id; it is put in slot 3 of the array that
        // mapBindings fills, and the constructor reads it back from that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageviewCategory, 3);
    }
    @NonNull
    private final com.torravo.retail.app.view.customview.RBScaleILinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public RowProductByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3: root layout, title text, plain view,
        // category image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowProductByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[1]
            );
        this.mboundView0 = (com.torravo.retail.app.view.customview.RBScaleILinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapping has found it, so the tag no longer holds
        // mapping data.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewcategorytitle.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sets both the title and the visibility, even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 falls inside both masks, 0x5 and 0x6, so the next
                // pass runs every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by the constructor, means views are still
            // waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 4 and 15 return false, so a caller can tell that this layout does not
        // declare the variable.
        if (4 == variableId) {
            setCategory((com.torravo.retail.app.service.model.homepage.HomePageGenericModel.TopCategoriesBean) variable);
        }
        else if (15 == variableId) {
            setIsvisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.torravo.retail.app.service.model.homepage.HomePageGenericModel.TopCategoriesBean Category) {
        this.mCategory = Category;
        synchronized(this) {
            // OR keeps bits set by the other setter, so a burst of changes collapses into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsvisible(@Nullable java.lang.Boolean Isvisible) {
        this.mIsvisible = Isvisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // The copy and the reset happen under one lock, so a setter that runs during the pass
            // sets a fresh bit for the next pass and that bit is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isvisible = mIsvisible;
        java.lang.String categoryName = null;
        com.torravo.retail.app.service.model.homepage.HomePageGenericModel.TopCategoriesBean category = mCategory;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsvisible = false;

        // Mask 0x5 is category or invalidate. Example: after setCategory alone the flags are 0x1;
        // 0x1 & 0x5 is nonzero, so the text updates, while 0x1 & 0x6 is zero, so visibility is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null category leaves categoryName null, so the title is set to null text
                // rather than skipped.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // Mask 0x6 is isvisible or invalidate; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isvisible)
                androidxDatabindingViewDataBindingSafeUnboxIsvisible = androidx.databinding.ViewDataBinding.safeUnbox(isvisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsvisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when category changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewcategorytitle, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): isvisible
        flag 2 (0x4L): null
    flag mapping end*/
}
