/*
 * Loads an image path into the single ImageView that is the layout's root. setImagePath stores the
 * path, sets bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2. executeBindings passes the
 * current path to loadImage whenever either bit is set.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowStaticBennerImageBindingImpl extends RowStaticBennerImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No view is looked up by id: the only slot is the root, which is the ImageView itself.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public RowStaticBennerImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, index 0, the root ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RowStaticBennerImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[0]);
    this.imageviewStaticbenner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Sets the invalidate bit, which mask 0x3 picks up on the next pass.
          mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 8 is accepted; any other id returns false.
      if (8 == variableId) {
        setImagePath((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setImagePath(@Nullable String ImagePath) {
    this.mImagePath = ImagePath;
    synchronized(this) {
      // The bit stays set until executeBindings clears it under the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imagePath = mImagePath;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null path is passed to loadImage as it is; nothing here checks it.
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewStaticbenner, imagePath);
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }
}
