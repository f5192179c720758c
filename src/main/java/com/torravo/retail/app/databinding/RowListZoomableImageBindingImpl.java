/*
 * Binds a Model_Image to the zoomable-image row. The constructor maps three view slots and
 * requests a full bind. setItem stores the model and sets dirty bit 0x1, and executeBindings loads
 * the item's small image path into the item view. The border view takes no expression and is only
 * handed to the superclass.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_Image;

public class RowListZoomableImageBindingImpl extends RowListZoomableImageBinding {
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The border has no expression, so it is found by id and placed in slot 2.
    sViewsWithIds.put(R.id.imageviewBorder, 2);
  }

  // views
  @NonNull

  private final FrameLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public RowListZoomableImageBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowListZoomableImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the border and slot 1 the item view, in the superclass parameter order. Swapping
    // them would load the image into the border.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.imageviewItem.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override

  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 falls inside mask 0x3, so the image load runs on the first pass after
      // construction.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 16 is the id that setItem notifies. Other ids return false and change nothing.
    if (16 == variableId) {
      setItem((Model_Image) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Model_Image Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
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
      mDirtyFlags = 0;
    }
    java.lang.String itemSmallImage = null;

    Model_Image item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

      // With no item, the path stays null and loadImage receives null.
      if (item != null) {
        // read item.smallImage
        itemSmallImage = item.getSmallImage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewItem, itemSmallImage);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
  flag mapping end*/
}
