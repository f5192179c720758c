/*
 * Resolves the cancel-order-reason dialog's views by id into a bindings array and passes them,
 * cast to their widget types, to the abstract binding's constructor. The layout declares no
 * variables and observes no fields. Its only state is one dirty flag: invalidateAll sets it and
 * executeBindings clears it without updating any view.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;

public class DialogSelectCancelOrderReasonBindingImpl extends DialogSelectCancelOrderReasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root LinearLayout. Slots 1 to 7 run from the close image to the no text, and the
   * constructor reads each field from its slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.imageviewclose, 1);
    sViewsWithIds.put(R.id.textviewordercancleHeader, 2);
    sViewsWithIds.put(R.id.layoutSelectQuery, 3);
    sViewsWithIds.put(R.id.spinnercancelreasonqery, 4);
    sViewsWithIds.put(R.id.edittextComment, 5);
    sViewsWithIds.put(R.id.textViewYes, 6);
    sViewsWithIds.put(R.id.textViewNo, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, so every bit reads as dirty until invalidateAll in the constructor sets the
   * single flag.
   */
  private long mDirtyFlags = -1L;

  public DialogSelectCancelOrderReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the seven views with ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogSelectCancelOrderReasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the widget type at that slot in the layout, or creating the binding
    // throws ClassCastException. Slots are passed in the parent constructor's parameter order, not
    // in slot order.
    super(bindingComponent, root, 0
        , (com.torravo.retail.app.view.customview.RBRegularEditText) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
        , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[7]
        , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[6]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id is accepted, nothing is stored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
