/*
 * Concrete binding for the filter sub-menu row. setSubfilter and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits under the same lock, then copies the filter's label and filtered state into the radio
 * button. The constructor finds both views through mapBindings, clears their tags and forces a
 * first full bind.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.service.model.Model_Filter;

public class RowListFilterSubMenuBindingImpl extends RowListFilterSubMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: subfilter changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public RowListFilterSubMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills two slots from layout tags: slot 0 is the root LinearLayout and slot 1 the
    // radio button. No view is looked up by id, so sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowListFilterSubMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torravo.retail.app.view.customview.RBRegularRadioButton) bindings[1]
        );
    this.checkboxsubfilter.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // 24 is the id setSubfilter passes to notifyPropertyChanged; any other id returns false so the
    // caller knows this layout has no such variable.
    if (24 == variableId) {
      setSubfilter((Model_Filter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubfilter(@Nullable Model_Filter Subfilter) {
    this.mSubfilter = Subfilter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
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
      // Taking and clearing the flags together means a setSubfilter arriving mid-pass sets new
      // bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isFiltered = false;
    java.lang.String lableString = null;

    Model_Filter subfilter = mSubfilter;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null filter keeps the defaults of empty text and unchecked. Example:
        // setSubfilter(null) leaves flags at 0x1, and 0x1 & 0x3 = 1, so both views are still
        // written.
        if (subfilter != null) {
          // read subfilter.isFiltered()
          isFiltered = subfilter.isFiltered();
          // read subfilter.getLable()
          lableString = subfilter.getLable();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxsubfilter, lableString);
      this.checkboxsubfilter.setChecked(isFiltered);
    }
  }
}
