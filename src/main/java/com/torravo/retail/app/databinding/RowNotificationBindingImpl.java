/*
 * Fills a notification row from Model_NotificationData. setItems stores the data, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then sets the title, description, formatted date and
 * image, plus the visibility of the mark button and the image. Bit 0x4 is the full refresh from
 * invalidateAll, and mask 0x5 covers both bits. A local bit 0x100 is set within one pass only when
 * the title lacks "Order", and it gates the image-length check. setView stores its argument
 * without touching the mask.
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
import com.torravo.retail.app.service.model.notification.Model_NotificationData;

public class RowNotificationBindingImpl extends RowNotificationBinding {
  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container layout has no expression and is found only by id, in slot 6.
    sViewsWithIds.put(R.id.linearLayout1, 6);
  }

  // views
  @NonNull

  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public RowNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: index 0 is the root layout, and 1 to 6 are the views the constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[3]
        , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
        , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2]
        );
    this.btNotificationMark.setTag(null);
    this.imvNotification.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDate.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override

  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 lies inside mask 0x5, so the first pass after construction reads the items and
      // applies every view value.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 17 is the one setItems notifies, and 29 routes to setView. Any other id returns false.
    if (17 == variableId) {
      setItems((Model_NotificationData) variable);
    }
    else if (29 == variableId) {
      setView((android.view.View) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItems(@Nullable Model_NotificationData Items) {
    this.mItems = Items;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable View View) {
    // Sets no dirty bit and requests no rebind, so a new view alone leaves the row as drawn.
    this.mView = View;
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
    com.torravo.retail.app.service.model.notification.Model_NotificationData items = mItems;
    java.lang.String itemsNotificationDescription = null;
    java.lang.String itemsNotificationCreatedAt = null;
    boolean itemsNotificationRead = false;
    java.lang.String itemsNotificationImgUrl = null;
    java.lang.String itemsNotificationTitle = null;
    int itemsNotificationReadViewInvisibleViewVisible = 0;
    boolean itemsNotificationImgUrlJavaLangObjectNull = false;
    boolean itemsNotificationTitleNotContainsOrder = false;
    int itemsNotificationImgUrlLengthViewVisibleViewGone = 0;
    java.lang.String itemsNotificationImgUrlOrEmpty = null;
    int imvNotificationVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {

      // Null items keep the defaults: a read flag of false gives VISIBLE for the mark button, and
      // a null title counts as not containing "Order".
      if (items != null) {
        // read items.notificationDescription
        itemsNotificationDescription = items.getNotification_description();
        // read items.notificationCreatedAt
        itemsNotificationCreatedAt = items.getNotification_created_at();
        // read items.notificationRead
        itemsNotificationRead = items.isNotificationRead();
        // read items.notificationImgUrl
        itemsNotificationImgUrl = items.getNotification_img_url();
        // read items.notificationTitle
        itemsNotificationTitle = items.getNotification_title();
      }
      // read items.notificationRead ? View.INVISIBLE : View.VISIBLE
      itemsNotificationReadViewInvisibleViewVisible = ((itemsNotificationRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      // read (items.notificationImgUrl) == (null)
      itemsNotificationImgUrlJavaLangObjectNull = (itemsNotificationImgUrl) == (null);
      // read !((items.notificationTitle != null) ? (items.notificationTitle.contains("Order")) : (false))
      itemsNotificationTitleNotContainsOrder = !((itemsNotificationTitle != null) ? (itemsNotificationTitle.contains("Order")) : (false));
      // The check is case-sensitive: "Order placed" leaves the bit clear, so the image is GONE,
      // while "order placed" or "Flash sale" sets it. The bit exists only in the local copy of the
      // mask.
      if (itemsNotificationTitleNotContainsOrder) {
        dirtyFlags |= 0x100L;
      }
    }
    // A null url and an empty url both give length 0 and GONE. For example, "a.png" has length 5,
    // which gives VISIBLE.
    if ((dirtyFlags & 0x100L) != 0) {

      // read (items.notificationImgUrl.length()) > (0) ? View.VISIBLE : View.GONE
      itemsNotificationImgUrlLengthViewVisibleViewGone = ((((itemsNotificationImgUrl != null) ? (itemsNotificationImgUrl.length()) : (0)) > (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // a missing image url is loaded as an empty string
      itemsNotificationImgUrlOrEmpty = ((itemsNotificationImgUrlJavaLangObjectNull) ? ("") : (itemsNotificationImgUrl));
      // order notifications never show the image
      imvNotificationVisibility = ((itemsNotificationTitleNotContainsOrder) ? (itemsNotificationImgUrlLengthViewVisibleViewGone) : (android.view.View.GONE));

      // A read notification hides the button with INVISIBLE, which keeps its space in the layout
      // instead of collapsing it as GONE would.
      this.btNotificationMark.setVisibility(itemsNotificationReadViewInvisibleViewVisible);
      this.imvNotification.setVisibility(imvNotificationVisibility);
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imvNotification, itemsNotificationImgUrlOrEmpty);
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.setDateTimeFormat(this.tvDate, itemsNotificationCreatedAt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, itemsNotificationDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemsNotificationTitle);
    }
  }
}
