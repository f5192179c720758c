/*
 * Binds products to list rows with a downscaled Picasso image, a review badge and a wishlist icon,
 * and reports taps through the ProductClickListner interface declared in ProductGridAdapter. The
 * row tap and the wishlist tap share one 1000 ms debounce timestamp across the adapter. Both click
 * handlers index AllProducts by the position captured at bind time. When the stored login flag is
 * "1", a wishlist tap flips the product's flag, rebinds the row and notifies the listener;
 * otherwise it opens the login screen for a result.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListProductAsListBinding;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.ui.RBLogin;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.VHItems> {
    /**
     * Request code for the login screen; the hosting activity receives 2 in its result callback.
     */
    private final int OPEN_LOGIN = 2;
    private ArrayList<Product> AllProducts = new ArrayList<>();
    private Activity activity;
    private LayoutInflater layoutInflater;
    private RowListProductAsListBinding binding;
    private String TAG = "PRODUCT_LIST";
    private boolean isShownWishlistIcon = true;
    private ProductGridAdapter.ProductClickListner mListner;
    /**
     * All rows and both click targets share this timestamp, so any tap within 1000 ms of the last
     * accepted one is dropped.
     */
    private long mLastClickTime = 0;

    public ProductListAdapter(Activity activity, ArrayList<Product> AllProducts, boolean isShownWishlistIcon) {
        this.activity = activity;
        // Keeps the caller's list by reference, so the wishlist toggle writes into that same list.
        this.AllProducts = AllProducts;
        this.isShownWishlistIcon = isShownWishlistIcon;
    }

    public void setListner(ProductGridAdapter.ProductClickListner listner) {
        this.mListner = listner;
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = (RowListProductAsListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.row_list_product_as_list, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VHItems holder, int position) {
        Product model = AllProducts.get(position);
        String prodrictUrl = model.getProductImagePath();
        // Picasso fits the image inside 360 by 360, keeping its aspect ratio, and only ever
        // shrinks it: a 1080x720 image becomes 360x240, while a 200x150 image stays 200x150.
        Picasso.get()
                .load(prodrictUrl)
                .placeholder(R.drawable.ic_no_image)
                .resize(360, 360)
                .onlyScaleDown()
                .centerInside()
                .into(holder.binding.imageviewProduct);
        if (model.isReviewAvailable()) {
            holder.binding.rowReviewBadgeContainer.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows with and without reviews
            // keep the same layout.
            holder.binding.rowReviewBadgeContainer.setVisibility(View.INVISIBLE);
        }
        holder.binding.setProduct(model);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Uses the position captured at bind time, not the holder's current adapter
                // position.
                if (mListner != null)
                    mListner.itemClick(AllProducts.get(position));
            }
        });

        holder.binding.imageviewWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only the exact stored text "1" counts as logged in.
                if (RBSharedPrefersec.getData("islogged").equals("1")) {
                    // Flips the wishlist flag on the product object held in the list.
                    if (!AllProducts.get(position).isWishlisted()) {
                        AllProducts.get(position).setWishlisted(true);
                    } else
                        AllProducts.get(position).setWishlisted(false);
                    AllProducts.set(position, AllProducts.get(position));

                    // Rebinds the row so the icon shows the new flag; the listener then gets the
                    // product in its new state.
                    notifyItemChanged(position);
                    if (mListner != null)
                        mListner.wishlist(AllProducts.get(position));
                } else
                    openLoginScreen(AllProducts.get(position).getProductId());
            }
        });

    }

    private void openLoginScreen(String productId) {
        Intent intent = new Intent(activity, RBLogin.class);
        intent.putExtra("product_id", productId);
        activity.startActivityForResult(intent, OPEN_LOGIN);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public int getItemCount() {
        return AllProducts.size();
    }

    public class VHItems extends RecyclerView.ViewHolder {
        private RowListProductAsListBinding binding;

        public VHItems(RowListProductAsListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // Flushes pending binding work at once instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
