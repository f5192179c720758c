/*
 * Loads a banner's image into a slide. setItem stores the banner, sets bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings reads the item's image path and passes
 * it to loadBannerImage whenever either bit is set. The banner text view is kept as a field but no
 * value is ever written to it.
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
import com.torravo.retail.app.service.model.homepage.HomePageGenericModel;

public class RowSliderImageBindingImpl extends RowSliderImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // textviewbennertext is looked up by id into slot 2, the last of the three slots.
    sViewsWithIds.put(R.id.textviewbennertext, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RowSliderImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 root FrameLayout, 1 image, 2 banner text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowSliderImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[2]);
    this.image.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The constructor ends by forcing a first pass, so the image loader runs once even before an
    // item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Plain assignment of the invalidate bit; mask 0x3 in executeBindings includes it.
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
      // Only id 16 is accepted; other ids return false and change nothing.
      if (16 == variableId) {
        setItem((com.torravo.retail.app.service.model.homepage.HomePageGenericModel.BannersBean) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setItem(@Nullable HomePageGenericModel.BannersBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps the invalidate bit if a first pass has not yet run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock stops a concurrent setItem from being lost.
      mDirtyFlags = 0;
    }
    com.torravo.retail.app.service.model.homepage.HomePageGenericModel.BannersBean item = mItem;
    java.lang.String imageImage = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null item sends a null path to loadBannerImage instead of skipping the call.
      if (item != null) {
        // read item.image
        imageImage = item.getImage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadBannerImage(this.image, imageImage);
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }
}
