/*
 * Fills a selection-method row from a Model_SelectionMethod: the radio button gets the item's
 * label and checked state, and the side text view gets its formatted price. setItems stores the
 * item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies the item's
 * three values into the views whenever either bit is pending.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.service.model.Model_SelectionMethod;

public class RowListRadioSelectionMethodItemsBindingImpl extends RowListRadioSelectionMethodItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowListRadioSelectionMethodItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the LinearLayout root, 1 the radio button and 2 the text view, all found
    // without an id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowListRadioSelectionMethodItemsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.torravo.retail.app.view.customview.RBRegularRadioButton) bindings[1],
        (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioButton.setTag(null);
    this.textview.setTag(null);
    setRootTag(root);
    // Schedules the first pass with bit 0x2 so the row is bound even before any item is set.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only id 17, the id setItems announces, is accepted; any other id returns false, and an
        // object of another type fails the cast.
        if (17 == variableId) {
            setItems((com.torravo.retail.app.service.model.Model_SelectionMethod) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItems(@Nullable Model_SelectionMethod Items) {
    this.mItems = Items;
    synchronized(this) {
        // OR-ing preserves a pending 0x2, so 0x2 becomes 0x3 and one pass handles both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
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
        // Takes a snapshot and clears the word under the lock, so a setItems call made during
        // binding is kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemsLable = null;
    boolean itemsIsSelected = false;
    com.torravo.retail.app.service.model.Model_SelectionMethod items = mItems;
    java.lang.String itemsFormatedPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With no item, the label and price stay null and isSelected stays false, so the radio
        // button is passed an unselected state.
        if (items != null) {
            // read items.lable
            itemsLable = items.getLable();
            // read items.formatedPrice
            itemsFormatedPrice = items.getFormatedPrice();
            // read items.isSelected
            itemsIsSelected = items.isSelected();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, itemsLable);
            // The selected flag goes through the model's static setSelected, with the radio button
            // as target.
            com.torravo.retail.app.service.model.Model_SelectionMethod.setSelected(this.radioButton, itemsIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, itemsFormatedPrice);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): items
      flag 1 (0x2L): null
    flag mapping end*/
}
