/*
 * Keeps the filter entry's card border and subcategory text in step with its two bindable values.
 * Each setter stores its value and ORs a bit into mDirtyFlags: 0x1 for the name, 0x2 for active.
 * It then notifies listeners and requests a rebind. invalidateAll sets 0x4 to force both views to
 * refresh. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose inputs changed: the card's foreground for active and the text for the name.
 */
package com.torravo.retail.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torravo.retail.app.R;

public class FiltersListBindingImpl extends FiltersListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the bubble layout is listed here, at slot 3; the root, card and subcategory text take
    // slots 0 to 2 without an entry.
    sViewsWithIds.put(R.id.bubble_layout, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView1;

  private long mDirtyFlags = -1L;

  public FiltersListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: root, card, subcategory text and bubble layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FiltersListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvSubcategory.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is outside both variable bits. The masks 0x5 and 0x6 in executeBindings each include
        // it, so a full invalidate refreshes the text and the border.
        mDirtyFlags = 0x4L;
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
    // Ids 7 and 1 are the ones the setters pass to notifyPropertyChanged. Any other id returns
    // false to show it was not set. An object of the wrong type throws ClassCastException.
    if (7 == variableId) {
      setFiltersName((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setActive((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFiltersName(@Nullable java.lang.String FiltersName) {
    this.mFiltersName = FiltersName;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so a change
      // made during a pass is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear the change now; the view only changes when the requested rebind runs.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setActive(@Nullable java.lang.Boolean Active) {
    this.mActive = Active;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one block means a setter called after it marks fresh dirty state
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into locals, so the rest of the pass uses the same values even if a setter runs
    // meanwhile.
    java.lang.String filtersName = mFiltersName;
    java.lang.Boolean active = mActive;
    Drawable borderDrawable = null;

    // 0x6 is active's bit 0x2 or the full-invalidate bit 0x4. After setActive(null) the flags are
    // 0x2, so the test passes, safeUnbox gives false and the inactive border is loaded. After
    // setFiltersName alone the flags are 0x1 and this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
            boolean activeUnboxed = ViewDataBinding.safeUnbox(active);
            if((dirtyFlags & 0x6L) != 0) {
                if(activeUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // active filters get the highlighted card border
                borderDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), activeUnboxed ? R.drawable.cardview_border_active : R.drawable.cardview_border_inactive);
    }
    // Uses the same mask as the load above, so a name-only change leaves the current border in
    // place.
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView1.setForeground(borderDrawable);
    }
    // 0x5 is the name bit 0x1 or 0x4. After invalidateAll the flags are 0x4, so the text and the
    // border both update.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.tvSubcategory, filtersName);
    }
  }
}
