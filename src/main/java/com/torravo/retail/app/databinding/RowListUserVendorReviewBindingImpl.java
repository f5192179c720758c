/*
 * Writes a vendor review's order id, summary, vendor name and review date into the user review row
 * on each rebind. setItem and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the four getters once
 * and sets all four text views together. The rating bar is located and exposed as a field, but
 * executeBindings does not write to it.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hedgehog.ratingbar.RatingBar;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Model_VendorReview;
import com.torravo.retail.app.view.customview.RBLightTextView;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public class RowListUserVendorReviewBindingImpl extends RowListUserVendorReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The rating bar has no binding tag, so mapBindings finds it by its id and places it in slot
    // 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ratingBarCustomerRaiting, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public RowListUserVendorReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root LinearLayout, 1 the order id, 2 the vendor name, 3 the description,
    // 4 the review date and 5 the rating bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowListUserVendorReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts choose each view by slot number, which does not follow the argument order.
    super(bindingComponent, root, 0
        , (RatingBar) bindings[5]
        , (RBLightTextView) bindings[3]
        , (RBMediumTextView) bindings[1]
        , (RBRegularTextView) bindings[4]
        , (RBMediumTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags of the tagged views; the rating bar, found by id, is left as it was.
    this.textviewDescription.setTag(null);
    this.textviewOrderId.setTag(null);
    this.textviewReviewByAndDate.setTag(null);
    this.textviewVendorName.setTag(null);
    setRootTag(root);
    // Schedules the first pass and replaces the all-bits starting value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, since 0x2 alone already makes every view rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while bits from setItem or invalidateAll have not yet been consumed by
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Any other variable id is ignored and reported back as false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the variable id of "item"
    if (16 == variableId) {
      setItem((Model_VendorReview) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable Model_VendorReview Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll; both bits are cleared together later.
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding hear the change at once, before the views refresh on
    // the next pass.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so there is never an observed change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a setItem that arrives mid-pass sets
      // new bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String itemOrderId = null;
    java.lang.String itemReviewsummary = null;
    java.lang.String itemVendorName = null;
    java.lang.String itemReviewDate = null;
    com.torravo.retail.app.service.model.Model_VendorReview item = mItem;

    // For example, flags 0x1 from setItem give 0x1 & 0x3 = 0x1 and the getters are read; a null
    // item leaves all four strings null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
              // read item.orderId
              itemOrderId = item.getOrderId();
              // read item.reviewsummary
              itemReviewsummary = item.getReviewsummary();
              // read item.vendorName
              itemVendorName = item.getVendorName();
              // read item.reviewDate
              itemReviewDate = item.getReviewDate();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The same mask guards the writes, so a null item clears all four text views instead of
        // leaving the previous review's text.
        TextViewBindingAdapter.setText(this.textviewDescription, itemReviewsummary);
        TextViewBindingAdapter.setText(this.textviewOrderId, itemOrderId);
        TextViewBindingAdapter.setText(this.textviewReviewByAndDate, itemReviewDate);
        TextViewBindingAdapter.setText(this.textviewVendorName, itemVendorName);
    }
  }
}
