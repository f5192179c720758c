/*
 * Binds the product details screen layout. It resolves the screen's views into the fields of the
 * base binding class and holds four bound variables: a product, a continue-shopping flag, a
 * quantity-left string and a type flag. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Two included layouts, a product header and an add-to-cart popup, are
 * kept as child bindings, and invalidation, pending checks, the lifecycle owner and each binding
 * pass are forwarded to them. mDirtyFlags is shared by the setters and the binding pass, and after
 * construction it is only read or written under this object's lock.
 */
package com.torravo.retail.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    /**
     * Describes the included layouts for a 72-slot binding array. The view in slot 1 contains
     * header_product and add_to_cart_popup, which are bound into slots 5 and 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot its view takes in the bindings array (7 to 71). Slots 0 to 6
     * are not in this map, so they are located without an id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 72 must match the count passed to mapBindings and must exceed the highest slot
        // used here, which is 71.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(72);
        // The three arrays are read by position. header_product pairs with slot 5 and
        // add_to_cart_popup with slot 6, and the constructor casts those slots to
        // HeaderProductBinding and AddToCartPopupBinding.
        sIncludes.setIncludes(1, 
            new String[] {"header_product", "add_to_cart_popup"},
            new int[] {5, 6},
            new int[] {com.torravo.retail.app.R.layout.header_product,
                com.torravo.retail.app.R.layout.add_to_cart_popup});
        // Each slot number is the index the private constructor reads from bindings. If a number
        // changes here without the matching cast changing there, the base class receives the wrong
        // view, and a ClassCastException follows when the types differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torravo.retail.app.R.id.scrollViewMain, 7);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layout_root, 8);
        sViewsWithIds.put(com.torravo.retail.app.R.id.slider, 9);
        sViewsWithIds.put(com.torravo.retail.app.R.id.tabDots, 10);
        sViewsWithIds.put(com.torravo.retail.app.R.id.imageviewWishList, 11);
        sViewsWithIds.put(com.torravo.retail.app.R.id.imageviewShare, 12);
        sViewsWithIds.put(com.torravo.retail.app.R.id.imageviewSale, 13);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewPagerSmallImages, 14);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewProductName, 15);
        sViewsWithIds.put(com.torravo.retail.app.R.id.ratingAndReviewsBlock, 16);
        sViewsWithIds.put(com.torravo.retail.app.R.id.lin_reviews, 17);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewProductTotalReview, 18);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewWriteReview, 19);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewProductNoReviewText, 20);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewRegularPrice, 21);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewSpecialPrice, 22);
        sViewsWithIds.put(com.torravo.retail.app.R.id.detailsSavingBlock, 23);
        sViewsWithIds.put(com.torravo.retail.app.R.id.savingLabel, 24);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewSavingAmount, 25);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewProductoffer, 26);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layout_Vendor, 27);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewDefaultVendorname, 28);
        sViewsWithIds.put(com.torravo.retail.app.R.id.expandVendorIcon, 29);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layout_return_policy, 30);
        sViewsWithIds.put(com.torravo.retail.app.R.id.returnPolicyText, 31);
        sViewsWithIds.put(com.torravo.retail.app.R.id.offerLongBlock, 32);
        sViewsWithIds.put(com.torravo.retail.app.R.id.offerLongTagImage, 33);
        sViewsWithIds.put(com.torravo.retail.app.R.id.offerLongText, 34);
        sViewsWithIds.put(com.torravo.retail.app.R.id.offerLongTextLink, 35);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewOutOfStock, 36);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutConfigration, 37);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewOption, 38);
        sViewsWithIds.put(com.torravo.retail.app.R.id.detailsDescriptionHeading, 39);
        sViewsWithIds.put(com.torravo.retail.app.R.id.descriptionToggleIcon, 40);
        sViewsWithIds.put(com.torravo.retail.app.R.id.detailsDescriptionBlock, 41);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewHightlightTitle, 42);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewHightlights, 43);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewDescriptionTitle, 44);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewDescription, 45);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewSpecificationTitle, 46);
        sViewsWithIds.put(com.torravo.retail.app.R.id.specificationBlocks1, 47);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewAllVendors, 48);
        sViewsWithIds.put(com.torravo.retail.app.R.id.detailsReviewHeading, 49);
        sViewsWithIds.put(com.torravo.retail.app.R.id.reviewToggleIcon, 50);
        sViewsWithIds.put(com.torravo.retail.app.R.id.cardViewProductReview, 51);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewProductReview, 52);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewViewAllReview, 53);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutInner, 54);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutQuantityBox1, 55);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewQtyMinusInner, 56);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewQtyInner, 57);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewQtyPlusInner, 58);
        sViewsWithIds.put(com.torravo.retail.app.R.id.ButtonAddtoCartInner, 59);
        sViewsWithIds.put(com.torravo.retail.app.R.id.linearlayoutReleatedProducts, 60);
        sViewsWithIds.put(com.torravo.retail.app.R.id.texrviewHomeProductsTitle, 61);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewHomeViewAll, 62);
        sViewsWithIds.put(com.torravo.retail.app.R.id.recycleviewRelatedProduct, 63);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textviewNoProductAvailable, 64);
        sViewsWithIds.put(com.torravo.retail.app.R.id.bottom_navigation, 65);
        sViewsWithIds.put(com.torravo.retail.app.R.id.layoutQuantityBox, 66);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewQtyMinusOuter, 67);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewQtyOuter, 68);
        sViewsWithIds.put(com.torravo.retail.app.R.id.textViewQtyPlusOuter, 69);
        sViewsWithIds.put(com.torravo.retail.app.R.id.ButtonAddtoCartOuter, 70);
        sViewsWithIds.put(com.torravo.retail.app.R.id.progressbar, 71);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills a 72-element array with views and included
     * bindings, placed at the slots given by sIncludes and sViewsWithIds, before delegating.
     */
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor declares, in the base constructor's
     * parameter order. A slot that mapBindings left null is passed on as null.
     */
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one observed field for each included binding, matching
        // localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[59]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[70]
            , (com.torravo.retail.app.databinding.AddToCartPopupBinding) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[65]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[34]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[35]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[71]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[31]
            , (android.widget.ImageView) bindings[50]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[24]
            , (com.torravo.retail.app.view.customview.RBEndlessScrollView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[47]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[61]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[36]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[15]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[20]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[2]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[18]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[26]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[57]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[56]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[67]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[68]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[58]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[69]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[21]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[25]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[22]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[28]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[45]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[44]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[42]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[43]
            , (com.torravo.retail.app.view.customview.RBSemiBoldButton) bindings[62]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[64]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[46]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[53]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[19]
            , (com.torravo.retail.app.view.customview.RBRegularTextView) bindings[4]
            );
        // Registers the popup as a contained child binding, so its changes can reach onFieldChange
        // as local field 0; the header below becomes local field 1.
        setContainedBinding(this.addToCartPopup1);
        // Views located for binding have their tags reset to null once they are held in fields.
        this.layoutOnlyLefy.setTag(null);
        this.llHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.productHeader);
        this.textViewProductRating.setTag(null);
        this.tvOnlyLeft.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that root
        // returns this instance.
        setRootTag(root);
        // Forces the first pass to compute every view value, not only the groups that setters
        // marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        productHeader.invalidateAll();
        addToCartPopup1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productHeader.hasPendingBindings()) {
            return true;
        }
        if (addToCartPopup1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setProduct((com.torravo.retail.app.service.model.Product) variable);
        }
        else if (9 == variableId) {
            setIsContinueShopping((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setQtyLeft((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setIsTypeId((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.torravo.retail.app.service.model.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsContinueShopping(@Nullable java.lang.Boolean IsContinueShopping) {
        this.mIsContinueShopping = IsContinueShopping;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setQtyLeft(@Nullable java.lang.String qtyLeft) {
        this.mQtyLeft = qtyLeft;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsTypeId(@Nullable java.lang.Boolean IsTypeId) {
        this.mIsTypeId = IsTypeId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productHeader.setLifecycleOwner(lifecycleOwner);
        addToCartPopup1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddToCartPopup1((com.torravo.retail.app.databinding.AddToCartPopupBinding) object, fieldId);
            case 1 :
                return onChangeProductHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddToCartPopup1(com.torravo.retail.app.databinding.AddToCartPopupBinding AddToCartPopup1, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id leaves the flags alone and returns
        // false. Once set, the bit makes hasPendingBindings report true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductHeader(com.torravo.retail.app.databinding.HeaderProductBinding ProductHeader, int fieldId) {
        // Same rule as for the popup, but marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass then marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        com.torravo.retail.app.service.model.Product product = mProduct;
        java.lang.Boolean isContinueShopping = mIsContinueShopping;
        java.lang.String qtyLeft = mQtyLeft;
        java.lang.Boolean isTypeId = mIsTypeId;
        java.lang.String productReviewText = null;
        boolean isContinueShoppingBoolean = false;
        int isContinueShoppingViewGONEViewVISIBLE = 0;
        boolean notIsTypeId = false;
        boolean qtyLeftNotNull = false;
        boolean qtyLeftEqualsEmpty = false;
        boolean notQtyLeftEqualsEmpty = false;
        boolean notIsTypeIdQtyLeftNotNull = false;
        boolean notIsTypeIdNotQtyLeftEqualsEmpty = false;
        boolean showOnlyLeft = false;
        java.lang.String stockQtyText = null;
        java.lang.String tvOnlyLeftText = null;
        int layoutOnlyLefyVisibility = 0;

        // Runs when the product changed (0x4) or everything was invalidated (0x40). A null product
        // leaves productReviewText null.
        if ((dirtyFlags & 0x44L) != 0) {
                if (product != null) {
                    // read product.reviewText
                    productReviewText = product.getReviewText();
                }
        }
        // safeUnbox turns a null Boolean into false, so a null isContinueShopping leaves the popup
        // visible.
        if ((dirtyFlags & 0x48L) != 0) {
                // read Boolean.valueOf(IsContinueShopping)
                isContinueShoppingBoolean = ViewDataBinding.safeUnbox(isContinueShopping);
            if((dirtyFlags & 0x48L) != 0) {
                if(isContinueShoppingBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read IsContinueShopping ? View.GONE : View.VISIBLE
                isContinueShoppingViewGONEViewVISIBLE = ((isContinueShoppingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when qtyLeft, isTypeId or everything changed. A null isTypeId unboxes to false, so
        // notIsTypeId is true.
        if ((dirtyFlags & 0x70L) != 0) {
                // read !IsTypeId
                notIsTypeId = !ViewDataBinding.safeUnbox(isTypeId);
            if((dirtyFlags & 0x70L) != 0) {
                // When notIsTypeId is true, bits 0x100 and 0x1000 enable the null and empty checks
                // below. When isTypeId is true, 0x80 and 0x800 are set instead, the checks are
                // skipped, and both results stay false.
                if(notIsTypeId) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Entered only when notIsTypeId is true, since 0x100 and 0x1000 are set together only in
        // that branch.
        if ((dirtyFlags & 0x1100L) != 0) {
                if ((dirtyFlags & 0x100L) != 0) {
                        // read qtyLeft != null
                        qtyLeftNotNull = (qtyLeft) != (null);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                        // A null qtyLeft skips equals and leaves qtyLeftEqualsEmpty false, so
                        // notQtyLeftEqualsEmpty comes out true for null. That is why the separate
                        // non-null check is needed before showing the line.
                        if (qtyLeft != null) {
                            // read qtyLeft.equals("")
                            qtyLeftEqualsEmpty = qtyLeft.equals("");
                        }
                        // read !qtyLeft.equals("")
                        notQtyLeftEqualsEmpty = !qtyLeftEqualsEmpty;
                }
        }
        // Both results are forced to false when isTypeId is true, whatever qtyLeft holds.
        if ((dirtyFlags & 0x70L) != 0) {
                // read !IsTypeId ? qtyLeft != null : false
                notIsTypeIdQtyLeftNotNull = ((notIsTypeId) ? (qtyLeftNotNull) : (false));
                // read !IsTypeId ? !qtyLeft.equals("") : false
                notIsTypeIdNotQtyLeftEqualsEmpty = ((notIsTypeId) ? (notQtyLeftEqualsEmpty) : (false));
            if((dirtyFlags & 0x70L) != 0) {
                // 0x40000 marks the non-null case for the recheck below; 0x4000 marks the case
                // that needs the formatted stock text.
                if(notIsTypeIdQtyLeftNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(notIsTypeIdNotQtyLeftEqualsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // For qtyLeft "3" the recheck gives !("3".equals("")) = true, the same as the earlier
        // value, and the text is formatted from the stock_qty resource with "3".
        if ((dirtyFlags & 0x44000L) != 0) {
                if ((dirtyFlags & 0x40000L) != 0) {
                        // read !qtyLeft.equals("")
                        notQtyLeftEqualsEmpty = !((qtyLeft != null) ? qtyLeft.equals("") : qtyLeftEqualsEmpty);
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                        // read String.format(@string/stock_qty, qtyLeft)
                        stockQtyText = String.format(tvOnlyLeft.getResources().getString(com.torravo.retail.app.R.string.stock_qty), qtyLeft);
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // For example, isTypeId false and qtyLeft "3" give the formatted text and VISIBLE;
                // qtyLeft "" gives "" and GONE; isTypeId true gives "" and GONE for any qtyLeft.
                tvOnlyLeftText = ((notIsTypeIdNotQtyLeftEqualsEmpty) ? (stockQtyText) : (""));
                // shown only when qtyLeft is neither null nor empty
                showOnlyLeft = ((notIsTypeIdQtyLeftNotNull) ? (notQtyLeftEqualsEmpty) : (false));
            if((dirtyFlags & 0x70L) != 0) {
                if(showOnlyLeft) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // showOnlyLeft selects 0x10000 or 0x8000 above; here it picks VISIBLE or GONE for
                // the stock layout.
                layoutOnlyLefyVisibility = ((showOnlyLeft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // true hides the popup's root view; false or null shows it.
        if ((dirtyFlags & 0x48L) != 0) {
            this.addToCartPopup1.getRoot().setVisibility(isContinueShoppingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The visibility and the text are applied together, since both come from the same 0x70
            // inputs.
            this.layoutOnlyLefy.setVisibility(layoutOnlyLefyVisibility);
            TextViewBindingAdapter.setText(this.tvOnlyLeft, tvOnlyLeftText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null product sets null text on the rating view.
            TextViewBindingAdapter.setText(this.textViewProductRating, productReviewText);
        }
        // The included bindings run their own pending work after this binding's views are set, on
        // every pass whatever the flags hold.
        executeBindingsOn(productHeader);
        executeBindingsOn(addToCartPopup1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
