/*
 * Concrete binding for the language and currency layout. The constructor maps eight slots from the
 * tree: 0 is the root, 1 is the header include, and 2 to 7 are views found by id. It casts each
 * slot into the parent constructor, links the header as a child, tags the root and requests the
 * first rebind. A 64-bit dirty mask tracks work: bit 0x1 for a whole-header change and bit 0x2 for
 * a full invalidate. executeBindings only clears that mask and runs the header's bindings, because
 * no variable feeds any view here.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.BR;
import com.torravo.retail.app.R;

/**
 * Binds the language and currency screen. It has no variables; it only drives the header.
 */
public class ActivityChangeLanguageBindingImpl extends ActivityChangeLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, header 1, and the six id-mapped views 2 to 7. The number must match
        // the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Include entries are grouped by the slot of their parent view. Here the parent is slot 0,
        // and the header_product tag maps to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"header_product"},
            new int[] {1},
            new int[] {R.layout.header_product});
        // Each id maps to its slot in the mapped array. For example, R.id.textviewSave goes to
        // slot 7, which the constructor casts to RBSemiBoldButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutLanguage, 3);
        sViewsWithIds.put(R.id.textViewLanguage, 4);
        sViewsWithIds.put(R.id.layoutCurrency, 5);
        sViewsWithIds.put(R.id.textViewCurrency, 6);
        sViewsWithIds.put(R.id.textviewSave, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping is computed in the call to this(...) because Java allows no statements
        // before a constructor delegation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering only the header. The casts then read slots in
        // the parent's alphabetical order: layoutCurrency comes from slot 5, even though it is the
        // fifth view in the tree.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[6]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[4]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[7]
            );
        // Without this link, the header's changes would not reach this binding's onFieldChange.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit, invalidates the header and schedules the first
        // executeBindings, so the views are populated before the first frame draws.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the mask instead of ORing it. A pending 0x1 becomes 0x2, and the
                // mask stays non-zero either way.
                mDirtyFlags = 0x2L;
        }
        layoutHeader.invalidateAll();
        // The bindings are not run immediately; the base class runs executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This level's mask is checked first. If it is 0, the header decides, so a clean
            // parent with a dirty header still returns true.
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
            // No id is recognized and nothing is kept, yet the result is true for every call.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both levels tie any LiveData observation to one
        // lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the header binding, cast back from the observed-field table entry
                // for local field 0.
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.torravo.retail.app.databinding.HeaderProductBinding LayoutHeader, int fieldId) {
        // A notification for one field of the header is ignored here. Only BR._all sets bit 0x1
        // and returns true, which prompts the base class to schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // After the clear, only the header has any binding work. Its pending bindings run now, in
        // the same pass.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
