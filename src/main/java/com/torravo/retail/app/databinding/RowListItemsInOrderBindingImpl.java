/*
 * Concrete binding for the order-items row. mapBindings fills twelve slots, two found by tag and
 * ten by view id, and the constructor passes them to the superclass in its parameter order before
 * forcing a first full bind. setItem and invalidateAll mark bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings clears the bits under the same lock and writes the
 * item's product name, the only model value this row binds.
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
import com.torravo.retail.app.service.model.Model_RetrunOrderItem;

public class RowListItemsInOrderBindingImpl extends RowListItemsInOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists the views found by id, each with its slot in the bindings array; slots 0 and 1 go to
    // the root and the product name, which are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkboxSelectItem, 2);
    sViewsWithIds.put(R.id.edittextQty, 3);
    sViewsWithIds.put(R.id.textviewremainingqty, 4);
    sViewsWithIds.put(R.id.layoutAllDropDown, 5);
    sViewsWithIds.put(R.id.layoutResolution, 6);
    sViewsWithIds.put(R.id.textviewSelectAResolution, 7);
    sViewsWithIds.put(R.id.layoutCondition, 8);
    sViewsWithIds.put(R.id.textviewSelectACondition, 9);
    sViewsWithIds.put(R.id.layoutReason, 10);
    sViewsWithIds.put(R.id.textviewSelectAReason, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: item changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public RowListItemsInOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private RowListItemsInOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example, slot 5 goes to
    // layoutAllDropDown and slot 1 to textviewProductName.
    super(bindingComponent, root, 0
        , (com.torravo.retail.app.view.customview.RBRegularCheckBox) bindings[2]
        , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[1]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[9]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[11]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[7]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
        );
    // Clears the tags on the two views mapBindings found by tag.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textviewProductName.setTag(null);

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
    // 16 is the id setItem passes to notifyPropertyChanged; any other id returns false.
    if (16 == variableId) {
      setItem((Model_RetrunOrderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Model_RetrunOrderItem Item) {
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
      // Clearing inside the lock means a setItem arriving mid-pass sets fresh bits and gets its
      // own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemProductName = null;
    Model_RetrunOrderItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves the name null, which clears the label. Example: invalidateAll sets
        // 0x2, and 0x2 & 0x3 = 2, so the name is rewritten even before any item is set.
        if (item != null) {
          // read item.getProductName()
          itemProductName = item.getProductName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProductName, itemProductName);
    }
  }
}
