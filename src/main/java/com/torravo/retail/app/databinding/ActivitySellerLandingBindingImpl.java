/*
 * Implements the landing binding by resolving the layout's views into a 16-slot array, tracking
 * the included header binding as observed field 0, and keeping a bit set of pending changes in
 * mDirtyFlags. setVendor and setLoadProductOnly set their bits and request a rebind.
 * executeBindings later takes a snapshot of the bits and recomputes only the affected outputs: the
 * three banner images with their visibility, and the visibility of the ratings card and
 * mboundView3. The header is invalidated, given a lifecycle owner and executed together with this
 * binding. Its field changes set a bit of their own.
 */
package com.torravo.retail.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torravo.retail.app.R;

public class ActivitySellerLandingBindingImpl extends ActivitySellerLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has sixteen slots. Slot 1, the LinearLayout, hosts the included header_product
        // layout, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"header_product"},
            new int[] {7},
            new int[] {com.torravo.retail.app.R.layout.header_product});
        // Views that have ids but no expressions get slots 8 to 15 so mapBindings can place them.
        // Slots 0 to 6 hold the root and the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.layoutMain, 9);
        sViewsWithIds.put(R.id.ratingReviewBtn, 10);
        sViewsWithIds.put(R.id.recycleviewSellerProduct, 11);
        sViewsWithIds.put(R.id.layoutNoProducts, 12);
        sViewsWithIds.put(R.id.textviewWeAreSorry, 13);
        sViewsWithIds.put(R.id.textViewNoDataFound, 14);
        sViewsWithIds.put(R.id.textviewNumberOfProduct, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These views are bound by the layout but not exposed publicly. mboundView3 receives the same
     * visibility as cvRatingsReviews.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CardView mboundView3;

    public ActivitySellerLandingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 16-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySellerLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Slot 0 is the observed header binding, which matches
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torravo.retail.app.databinding.HeaderProductBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[14]
            , (com.torravo.retail.app.view.customview.RBMediumTextView) bindings[15]
            , (com.torravo.retail.app.view.customview.RBBoldTextView) bindings[13]
            );
        // Clears the binding tags that located these views, now that each one is held in a field.
        this.cvRatingsReviews.setTag(null);
        this.imageviewSellerpromobenner.setTag(null);
        this.imageviewSellerpromobenner1.setTag(null);
        this.imageviewSellerpromobenner2.setTag(null);
        // Registers the header as a child binding so that its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies all outputs even while every variable
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is included in both masks in executeBindings,
                // 0x12 and 0x14, so a full pass recomputes the banners and the visibility. It also
                // replaces the all-ones initial value of mDirtyFlags during construction.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, because its bindings run inside this binding's pass.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the included header still has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28, 18 and 29 are the ids for vendor, loadProductOnly and view. Any other id returns
        // false, so the caller learns that this layout has no such variable.
        if (28 == variableId) {
            setVendor((com.torravo.retail.app.service.model.ModelVendorDetails) variable);
        }
        else if (18 == variableId) {
            setLoadProductOnly((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVendor(@Nullable com.torravo.retail.app.service.model.ModelVendorDetails Vendor) {
        this.mVendor = Vendor;
        synchronized(this) {
            // Bit 0x2 selects the vendor-dependent banner block in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of the binding. requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setLoadProductOnly(@Nullable java.lang.Boolean LoadProductOnly) {
        this.mLoadProductOnly = LoadProductOnly;
        synchronized(this) {
            // Bit 0x4 selects the visibility block in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference. executeBindings reads nothing from mView, so no bit is set.
        this.mView = View;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so that both bindings follow one lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutHeader, the only observed field.
                return onChangeLayoutHeader((com.torravo.retail.app.databinding.HeaderProductBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(HeaderProductBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // After setting 0x1, returning true tells the base class that this change
                        // needs a rebind. The next pass clears the bit and executes the header.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vendorGetBanner = null;
        // Each variable is read once into a local, so the whole pass works with consistent values.
        com.torravo.retail.app.service.model.ModelVendorDetails vendor = mVendor;
        java.lang.Boolean loadProductOnly = mLoadProductOnly;
        java.lang.String vendorGetBanner2 = null;
        boolean booleanGetLoadProductOnly = false;
        java.lang.String vendorGetBanner1 = null;

        boolean vendorBannerIsEmpty = false;
        boolean vendorBanner1 = false;
        int loadProductOnlyViewGONEViewVISIBLE = 0;
        boolean vendorBanner2 = false;

        // Runs when the vendor changed (0x2) or on invalidate-all (0x10).
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null vendor, all three strings stay null and their isEmpty flags stay
                // false; the negation then turns each flag true. So every banner view gets
                // visibility true and a null image. A non-empty banner such as x also ends with a
                // true flag.
                if (vendor != null) {
                    // read vendor.banner
                    vendorGetBanner = vendor.getBanner();
                    // read vendor.banner1
                    vendorGetBanner1 = vendor.getBanner1();
                    // read vendor.banner2
                    vendorGetBanner2 = vendor.getBanner2();
                }


                if (vendorGetBanner != null) {
                    // read vendor.banner.isEmpty()
                    vendorBannerIsEmpty = vendorGetBanner.isEmpty();
                }
                if (vendorGetBanner1 != null) {
                    // read vendor.banner1.isEmpty()
                    vendorBanner1 = vendorGetBanner1.isEmpty();
                }
                if (vendorGetBanner2 != null) {
                    // read vendor.banner2.isEmpty()
                    vendorBanner2 = vendorGetBanner2.isEmpty();
                }


                // read !vendor.banner.isEmpty()
                vendorBannerIsEmpty = !vendorBannerIsEmpty;
                // read !vendor.banner1.isEmpty()
                vendorBanner1 = !vendorBanner1;
                // read !vendor.banner2.isEmpty()
                vendorBanner2 = !vendorBanner2;
        }
        // Runs when loadProductOnly changed (0x4) or on invalidate-all (0x10).
        if ((dirtyFlags & 0x14L) != 0) {


                // read safeUnbox(loadProductOnly)
                booleanGetLoadProductOnly = androidx.databinding.ViewDataBinding.safeUnbox(loadProductOnly);
            // The bits 0x40 and 0x20 are set only in the local copy to record which branch was
            // taken. Neither mask checked later in this method includes them.
            if((dirtyFlags & 0x14L) != 0) {
                // safeUnbox turns null into false, so an unset value shows the rating views: null
                // gives VISIBLE and TRUE gives GONE.
                if(booleanGetLoadProductOnly) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(loadProductOnly) ? View.GONE : View.VISIBLE
                loadProductOnlyViewGONEViewVISIBLE = ((booleanGetLoadProductOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Each banner view receives its negated isEmpty flag and its string. How they are
            // applied is up to CustomBindingAdapter's setVisibility and loadImage.
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.imageviewSellerpromobenner, vendorBannerIsEmpty);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewSellerpromobenner, vendorGetBanner);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.imageviewSellerpromobenner1, vendorBanner1);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewSellerpromobenner1, vendorGetBanner1);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.setVisibility(this.imageviewSellerpromobenner2, vendorBanner2);
            com.torravo.retail.app.view.adpter.CustomBindingAdapter.loadImage(this.imageviewSellerpromobenner2, vendorGetBanner2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The ratings card and mboundView3 take one shared value, so they hide and show
            // together.
            this.cvRatingsReviews.setVisibility(loadProductOnlyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(loadProductOnlyViewGONEViewVISIBLE);
        }
        // Runs the header's pending bindings last, as part of this same pass.
        executeBindingsOn(layoutHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
