/*
 * Turns a Product into a product card. The image and sale badge are loaded through
 * CustomBindingAdapter.loadImage, and the name, rating, offer and both prices are written as text.
 * Four views get a show flag through CustomBindingAdapter.setVisibility. setProduct sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings rebinds all product data when either bit is
 * pending, but applies the strikethrough on the regular price only when bit 0x2 is pending, and
 * the flag word is touched only under the object's lock.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Product;

public class RowListRecentlyviewedProductHomeBindingImpl extends RowListRecentlyviewedProductHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the separator needs an id entry, landing in slot 9; slots 0 to 8 hold the root and the
    // eight bound views.
    sViewsWithIds.put(R.id.viewsaparator, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowListRecentlyviewedProductHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 for the root, 1 to 8 for the bound image and text views, and 9 for the
    // separator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private RowListRecentlyviewedProductHomeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Constructor order differs from slot order: slot 5 becomes textViewProductName and slot 4
    // becomes textViewProductRating, so any layout change must keep these indexes and the
    // parameter order in step.
    super(bindingComponent, root, 0, (com.torravo.retail.app.view.customview.RBScaleImageView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[5],
        (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[4],
        (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[3],
        (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[7],
        (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[6],
        (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[8],
        (android.view.View) bindings[9]);
    this.imageviewProduct.setTag(null);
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
    // Sets bit 0x2 so the first pass binds the product fields and also applies the strikethrough.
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
        // Only id 19, the id setProduct announces, is accepted; others return false, and a
        // non-Product value fails the cast.
        if (19 == variableId) {
            setProduct((com.torravo.retail.app.service.model.Product) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setProduct(@Nullable Product Product) {
    this.mProduct = Product;
    synchronized(this) {
        // OR-ing keeps a pending 0x2: after invalidateAll then setProduct the word is 0x3, so the
        // next pass rebinds data and strikethrough together.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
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
        // Takes a snapshot and clears the word under the lock, so a setProduct made during this
        // pass is kept for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String productSpecialPrice = null;
    boolean productSaleAvailable = false;
    boolean productReviewAvailable = false;
    java.lang.String productSaleIconPath = null;
    boolean productIsOffer = false;
    java.lang.String offertext = null;
    java.lang.String productRegularPrice = null;
    boolean productProductOptionNullTrue = false;
    java.lang.String productOption = null;
    com.torravo.retail.app.service.model.Product product = mProduct;
    java.lang.String productImagePath = null;
    java.lang.String productReviewText = null;
    java.lang.String productname = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null product leaves every string null and the three show flags false, so the sale
        // badge, rating and offer views are passed false.
        if (product != null) {
            // read product.saleAvailable
            productSaleAvailable = product.isSaleAvailable();
            // read product.reviewAvailable
            productReviewAvailable = product.isReviewAvailable();
            // read product.productRegularPrice
            productRegularPrice = product.getProductRegularPrice();
            // read product.isOffer
            productIsOffer = product.isOffer();
            // read product.productSaleIconPath
            productSaleIconPath = product.getProductSaleIconPath();
            // read product.productImagePath
            productImagePath = product.getProductImagePath();
            // read product.productname
            productname = product.getProductname();
            // read product.productSpecialPrice
            productSpecialPrice = product.getProductSpecialPrice();
            // read product.productOption
            productOption = product.getProductOption();
            // read product.offertext
            offertext = product.getOffertext();
            // read product.reviewText
            productReviewText = product.getReviewText();
        }



        // the option row is shown unless the option text is empty; a missing option counts as shown
        boolean productOptionEmpty = false;
        // For option "M", isEmpty is false and the flag becomes true; for "" the flag becomes
        // false; a null product yields a null option and a true flag.
        if (productOption != null) {
            productOptionEmpty = productOption.isEmpty();
        }
        productProductOptionNullTrue = !productOptionEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewProduct, productImagePath);
        // The sale badge's show flag follows saleAvailable alone, whatever productSaleIconPath
        // holds.
        com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.imageviewSale, productSaleAvailable);
        com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewSale, productSaleIconPath);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductName, productname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductRating, productReviewText);
        com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductRating, productReviewAvailable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductoffer, offertext);
        com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textViewProductoffer, productIsOffer);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRegularPrice, productRegularPrice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialPrice, productSpecialPrice);
        com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.textviewProductOption, productProductOptionNullTrue);
    }
    // Among the shown setters only invalidateAll sets 0x2, so a setProduct alone, giving 0x1 & 0x2
    // = 0, never reapplies the strikethrough; it runs on the first pass and after each
    // invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
        com.torravo.retail.app.view.adpter.CustomBindingAdapter.setStrikethrough(this.textViewRegularPrice, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): null
    flag mapping end*/
}
