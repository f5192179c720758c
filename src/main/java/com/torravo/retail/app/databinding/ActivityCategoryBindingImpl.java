/*
 * Concrete binding for activity_category that only locates views: with no variables and no
 * included layouts, each update pass just clears the dirty bits. mapBindings fills nine slots, the
 * root LinearLayout at index 0 found through its tag and eight views with ids at indices 1 to 8,
 * and the private constructor casts them into the parent's fields.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so no nested binding needs registering or forwarding.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.LayoutMain, 1);
    sViewsWithIds.put(R.id.layoutContainer, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.layoutsearchhome, 4);
    sViewsWithIds.put(R.id.edittextSearch, 5);
    sViewsWithIds.put(R.id.imageviewSearch, 6);
    sViewsWithIds.put(R.id.recycleviewCategory, 7);
    sViewsWithIds.put(R.id.layoutProduts, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 for the root plus the eight ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable field is tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.torravo.retail.app.view.customview.RBEndlessScrollView) bindings[1]
        , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root was found by its tag during mapping, so the tag is cleared once the reference is
    // held.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit; it just keeps hasPendingBindings true until the next pass clears
        // it.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to read or write, so clearing the flags completes the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x1L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
