/*
 * Loads a brand's image path into the partner row's image view through
 * CustomBindingAdapter.loadImage. setItem and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later snapshots and clears those bits and runs
 * the load when bit 0x1 (item replaced) or 0x2 (full invalidate) is set. No fields of the brand
 * are observed, so changing the brand in place does not refresh the row until setItem or
 * invalidateAll runs again.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.service.model.Model_Brand;
import com.torravo.retail.app.view.adpter.CustomBindingAdapter;

public class RowListTopPartnerBindingImpl extends RowListTopPartnerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Neither included layouts nor id-only views exist here, so mapBindings finds both views
    // through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public RowListTopPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root LinearLayout, index 1 the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowListTopPartnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        );
    // Clears the tags that mapBindings used to find the views; the super call must come first
    // because it assigns imageviewCategory.
    this.imageviewCategory.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first pass sees every field assigned; it overwrites the all-bits starting
    // value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from invalidateAll or setItem, means executeBindings has not yet
        // consumed it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than the item id, so callers can tell the variable was not
   * taken.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the variable id of "item"
    if (16 == variableId) {
      setItem((Model_Brand) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Model_Brand Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORs rather than assigns, so a pending 0x2 from invalidateAll survives a later setItem.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with zero local fields, so no observed field ever triggers a rebind
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock: a setItem arriving after this point sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemBrandImagePath = null;
    com.torravo.retail.app.service.model.Model_Brand item = mItem;

    // After the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the first pass reads
    // the item; after setItem alone they are 0x1, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
              // read item.brandImagePath
              itemBrandImagePath = item.getBrandImagePath();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves the path null, and that null is handed to loadImage as it stands.
        CustomBindingAdapter.loadImage(this.imageviewCategory, itemBrandImagePath);
    }
  }
}
