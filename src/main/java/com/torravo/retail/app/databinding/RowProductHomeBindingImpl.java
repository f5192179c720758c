/*
 * Fills a product row from one Product: name, rating, offer text, regular and special prices, an
 * option label and a sale icon. setProduct stores the product, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings reads every product field once, works out which
 * views to show, and writes all views whenever either bit is set. The strikethrough on the regular
 * price runs only on passes that carry bit 0x2.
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
import com.torravo.retail.app.service.model.Product;

public class RowProductHomeBindingImpl extends RowProductHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // imageviewProduct is found by id into slot 8; nothing in executeBindings writes to it.
    sViewsWithIds.put(R.id.imageviewProduct, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RowProductHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 is the root LinearLayout and 1 to 8 hold the views passed to the super
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RowProductHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order passed on: 8 product image, 1 sale icon, 4 name, 3 rating, 2 offer, 6 regular
    // price, 5 special price, 7 option.
    super(bindingComponent, root, 0, (com.torravo.retail.app.view.customview.RBScaleImageView) bindings[8], (android.widget.ImageView) bindings[1], (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4], (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[3], (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2], (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[6], (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[5], (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[7]);
    this.imageviewSale.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewProductName.setTag(null);
    this.textViewProductRating.setTag(null);
    this.textViewProductoffer.setTag(null);
    this.textViewRegularPrice.setTag(null);
    this.textViewSpecialPrice.setTag(null);
    this.textviewProductOption.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, so the first pass never meets a null view field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Sets only the invalidate bit; mask 0x3 still covers it, so the next pass rewrites
          // every view and also runs the strikethrough step.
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
      // Only id 19 is accepted; any other id returns false.
      if (19 == variableId) {
        setProduct((com.torravo.retail.app.service.model.Product) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setProduct(@Nullable Product Product) {
    this.mProduct = Product;
    synchronized(this) {
      // Marks the product bit; mask 0x3 in executeBindings picks it up.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setProduct call during the pass is kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productname = null;
    com.torravo.retail.app.service.model.Product product = mProduct;
    boolean productReviewAvailable = false;
    boolean productOffer = false;
    java.lang.String specialPrice = null;
    java.lang.String productOption = null;
    java.lang.String productSaleIconPath = null;
    java.lang.String reviewtext = null;
    boolean productIsSaleAvailable = false;
    java.lang.String offertext = null;
    boolean specialPriceIsEmpty = false;
    boolean productOptionIsEmpty = false;
    boolean specialPriceVisible = false;
    boolean productOptionVisible = false;
    java.lang.String regularPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null product every string stays null and every flag stays false, so the name, price
      // and icon are all set from nulls.
      if (product != null) {
        // read product.productSaleIconPath
        productSaleIconPath = product.getProductSaleIconPath();
        // read product.productSpecialPrice
        specialPrice = product.getProductSpecialPrice();
        // read product.productname
        productname = product.getProductname();
        // read product.productOption
        productOption = product.getProductOption();
        // read product.productIsSaleAvailable
        productIsSaleAvailable = product.isSaleAvailable();
        // read product.offertext
        offertext = product.getOffertext();
        // read product.productReviewAvailable
        productReviewAvailable = product.isReviewAvailable();
        // read product.reviewtext
        reviewtext = product.getReviewText();
        // read product.productOffer
        productOffer = product.isOffer();
        // read product.productRegularPrice
        regularPrice = product.getProductRegularPrice();
      }

      // A null special price leaves specialPriceIsEmpty false, so the view counts as visible.
      // Example: null gives visible true, "" gives visible false, and "9.99" gives visible true.
      if(specialPrice != null) {
        // read product.productSpecialPrice.isEmpty()
        specialPriceIsEmpty = specialPrice.isEmpty();
      }
      if(productOption != null) {
        // read product.productOption.isEmpty()
        productOptionIsEmpty = productOption.isEmpty();
      }

      // read (product.productSpecialPrice.isEmpty()) ? false : true
      specialPriceVisible = specialPriceIsEmpty ? false : true;
      // read (product.productOption.isEmpty()) ? false : true
      productOptionVisible = productOptionIsEmpty ? false : true;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.imageviewSale, productIsSaleAvailable);
      // The sale icon's visibility and image are set in separate calls, so an icon path can still
      // load while the view is hidden.
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewSale, productSaleIconPath);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, productname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductRating, reviewtext);
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductRating, productReviewAvailable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductoffer, offertext);
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductoffer, productOffer);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegularPrice, regularPrice);
      // The special price text is set even when its view is about to be hidden, which keeps the
      // text and the visibility state consistent.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialPrice, specialPrice);
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewSpecialPrice, specialPriceVisible);
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewProductOption, productOptionVisible);
    }
    // Only the invalidate bit reaches this step. Example: a later setProduct gives flags 0x1, 0x1
    // & 0x2 is zero, and setStrikethrough is not called again.
    if ((dirtyFlags & 0x2L) != 0) {
      com.torravo.retail.app.view.adpter.CustomBindingAdapter.setStrikethrough(this.textViewRegularPrice, true);
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }
}
