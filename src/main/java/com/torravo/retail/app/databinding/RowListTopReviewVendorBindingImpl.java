/*
 * Copies four text fields of a vendor review into the review row's text views on each rebind:
 * customer name, review summary, rating and review date. setItem and invalidateAll record what
 * changed as bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes
 * and clears those bits, reads the four getters once, then writes all four views together. Nothing
 * inside the review is observed, so edits to the same object show only after another setItem or
 * invalidateAll.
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

import com.torravo.retail.app.service.model.Model_VendorReview;
import com.torravo.retail.app.view.customview.RBMediumTextView;
import com.torravo.retail.app.view.customview.RBRegularTextView;

public class RowListTopReviewVendorBindingImpl extends RowListTopReviewVendorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Every bound view carries a binding tag, so mapBindings needs no id table and there are no
    // included layouts.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public RowListTopReviewVendorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root LinearLayout, 1 the rating view, 2 the customer name, 3 the review
    // date view and 4 the description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowListTopReviewVendorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order, so the casts pick each view by its slot, not by its
    // position in the call.
    super(bindingComponent, root, 0
        , (RBMediumTextView) bindings[2]
        , (RBRegularTextView) bindings[4]
        , (RBMediumTextView) bindings[1]
        , (RBMediumTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags that mapBindings used to locate these views.
    this.textviewCustomerName.setTag(null);
    this.textviewDescription.setTag(null);
    this.textviewRating.setTag(null);
    this.textviewReviewByAndDate.setTag(null);
    setRootTag(root);
    // Schedules the first pass; it replaces the all-bits starting value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: a full invalidate makes bit 0x1 redundant because 0x2 alone
        // rebinds everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit set by setItem or invalidateAll waits for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Any id other than the item id is left alone and reported as not set.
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
      // OR keeps a pending 0x2 from invalidateAll intact.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding before the views themselves are refreshed on
    // the next pass.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields no observed object can report a change, so this always declines.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setItem that lands mid-pass raises new
      // bits and a later pass rather than being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String itemCustomerName = null;
    java.lang.String itemReviewsummary = null;
    java.lang.String itemRating = null;
    java.lang.String itemReviewDate = null;
    com.torravo.retail.app.service.model.Model_VendorReview item = mItem;

    // Both 0x1 (after setItem) and 0x2 (after invalidateAll) satisfy the 0x3 mask; a null item
    // skips the reads.
    if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
              // read item.customerName
              itemCustomerName = item.getCustomerName();
              // read item.reviewsummary
              itemReviewsummary = item.getReviewsummary();
              // read item.rating
              itemRating = item.getRating();
              // read item.reviewDate
              itemReviewDate = item.getReviewDate();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item all four strings stay null and are written as null, so a recycled row
        // does not keep the previous review's text.
        TextViewBindingAdapter.setText(this.textviewCustomerName, itemCustomerName);
        TextViewBindingAdapter.setText(this.textviewDescription, itemReviewsummary);
        // The rating is shown as the string returned by getRating, with no formatting here.
        TextViewBindingAdapter.setText(this.textviewRating, itemRating);
        TextViewBindingAdapter.setText(this.textviewReviewByAndDate, itemReviewDate);
    }
  }
}
