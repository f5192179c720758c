/*
 * Concrete binding for the left-hand message row. setItem and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings clears them under the
 * same lock and copies the message's sender, text and date into three text views. All four views
 * are found by tag, so no id table is needed, and the constructor clears each tag before forcing a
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

import com.torravo.retail.app.service.model.Model_Messages;

public class RowListMessagesLeftBindingImpl extends RowListMessagesLeftBinding {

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

  // 0x1: item changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public RowListMessagesLeftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots come from layout tags: 0 is the root LinearLayout, 1 the sender view, 2 the date
    // view and 3 the message view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowListMessagesLeftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[3]
        , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textviewMesasgeDate.setTag(null);
    this.textviewMessage.setTag(null);
    this.textviewMessageby.setTag(null);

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
    // 16 is the id setItem passes to notifyPropertyChanged; other ids return false to signal that
    // this layout has no such variable.
    if (16 == variableId) {
      setItem((Model_Messages) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Model_Messages Item) {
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
      // Taking and clearing the flags in one locked step keeps a concurrent setItem from being
      // lost; it just schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemMessageBy = null;
    java.lang.String itemMessage = null;
    Model_Messages item = mItem;
    java.lang.String itemMessageDate = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item all three strings stay null and each text view is cleared. Example:
        // setItem(null) leaves flags at 0x1, and 0x1 & 0x3 = 1, so the views are still written.
        if (item != null) {
          // read item.getMessageBy()
          itemMessageBy = item.getMessageBy();
          // read item.getMessage()
          itemMessage = item.getMessage();
          // read item.getMessageDate()
          itemMessageDate = item.getMessageDate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewMesasgeDate, itemMessageDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewMessage, itemMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewMessageby, itemMessageBy);
    }
  }
}
