/*
 * Binds a list of products to grid cells, loading each image with Picasso and passing taps to a
 * ProductClickListner set through setListner. onCreateViewHolder inflates a data-bound cell, and
 * onBindViewHolder fills it and can force a fixed width on it. The cell tap and the wishlist tap
 * share one 1000 ms debounce timestamp across the whole adapter. When the stored login flag is
 * "1", a wishlist tap flips the product's flag and rebinds the cell; otherwise it starts the login
 * screen for a result.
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
import com.torravo.retail.app.databinding.RowListProductAsGridBinding;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.ui.RBLogin;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;

public class ProductGridAdapter extends RecyclerView.Adapter<ProductGridAdapter.VHItems> {
    /**
     * Request code passed to startActivityForResult when the login screen opens, so the hosting
     * activity's result handler receives 2 for it.
     */
    private final int OPEN_LOGIN = 2;
    private ArrayList<Product> AllProducts = new ArrayList<>();
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Holds the binding of the most recently inflated cell, and every onCreateViewHolder call
     * overwrites it.
     */
    private RowListProductAsGridBinding binding;
    private String TAG = "PRODUCT_GRID";
    private boolean isShownWishlistIcon = true;
    private ProductClickListner mListner;
    /**
     * Every cell and both click targets share this timestamp, so a tap anywhere is ignored within
     * 1000 ms of the last accepted tap.
     */
    private long mLastClickTime = 0;
    /**
     * Stays -1 unless the four-argument constructor gets a value; binding applies only a positive
     * width.
     */
    private int viewWidth = -1;

    public ProductGridAdapter(Activity activity, ArrayList<Product> AllProducts, boolean isShownWishlistIcon) {
        this.activity = activity;
        // Keeps the caller's list by reference, so getItemCount and binding see later changes to
        // it.
        this.AllProducts = AllProducts;
        this.isShownWishlistIcon = isShownWishlistIcon;
    }

    public ProductGridAdapter(Activity activity, ArrayList<Product> AllProducts, boolean isShownWishlistIcon, int viewWidth) {
        this.activity = activity;
        this.AllProducts = AllProducts;
        this.isShownWishlistIcon = isShownWishlistIcon;
        this.viewWidth = viewWidth;
    }

    public void setListner(ProductClickListner mListner) {
        this.mListner = mListner;
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later cell.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = (RowListProductAsGridBinding) DataBindingUtil.inflate(layoutInflater, R.layout.row_list_product_as_grid, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VHItems holder, int position) {
        Product model = AllProducts.get(position);
        // Appends fixed quality and size query parameters to the stored path, so "a.jpg" becomes
        // "a.jpg?quality=30&height=500&width=350".
        String prodrictUrl = model.getProductImagePath() + "?quality=30&height=500&width=350";
        // Only a URL whose text contains .png, .jpg or .jpeg anywhere is loaded remotely; a .webp
        // path, for example, falls through to the placeholder.
        boolean isExtensionOrMimeSame = prodrictUrl.contains(".png") || prodrictUrl.contains(".jpg") || prodrictUrl.contains(".jpeg");
        try {
            if (prodrictUrl != null && !prodrictUrl.equals("null") && isExtensionOrMimeSame) {

                Picasso.get()
                        .load(prodrictUrl)
                        .placeholder(R.drawable.ic_placeholder_no_image)
                        .error(R.drawable.ic_placeholder_no_image)
                        .into(holder.binding.imageviewProduct);


            } else {
                // Loads the placeholder drawable so a recycled cell does not keep the previous
                // product's image.
                Picasso.get().load(R.drawable.ic_placeholder_no_image).into(holder.binding.imageviewProduct);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-positive width leaves the inflated layout width untouched.
        if (viewWidth > 0) {
            binding.productGridBlock.getLayoutParams().width = viewWidth;
        }
        holder.binding.setProduct(model);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: after a tap accepted at 5000 ms, a tap at 5600 returns early, and a tap
                // at 6000 passes because 1000 is not below 1000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Reads the holder's current adapter position instead of the bound one, so the
                // listener gets the item now shown in that cell; NO_POSITION means the cell no
                // longer shows an item.
                if (mListner != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    mListner.itemClick(AllProducts.get(holder.getAdapterPosition()));
            }
        });
        holder.binding.imageviewWishList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is resolved before the debounce check, so a detached cell returns
                // without updating mLastClickTime.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                Product model = AllProducts.get(pos);
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Only the exact stored text "1" counts as logged in.
                if (RBSharedPrefersec.getData("islogged").equals("1")) {
                    // The flag is flipped before the listener is told, so the listener receives
                    // the product in its new state and the rebind shows the new icon.
                    model.setWishlisted(!model.isWishlisted());
                    notifyItemChanged(pos);
                    if (mListner != null)
                        mListner.wishlist(model);
                } else {
                    // When not logged in, the wishlist flag stays unchanged and the login screen
                    // opens with this product's id.
                    openLoginScreen(model.getProductId());
                }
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

    @Override
    public long getItemId(int position) {
        // Product ids must be numeric text; Long.parseLong throws NumberFormatException for
        // anything else, including an empty id.
        return Long.parseLong(AllProducts.get(position).getProductId());
    }

    // Every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Callbacks also used by ProductListAdapter; wishlist is called after the product's flag has
     * already been flipped.
     */
    public interface ProductClickListner {
        public void itemClick(Product model);

        public void wishlist(Product model);

    }

    public class VHItems extends RecyclerView.ViewHolder {
        private RowListProductAsGridBinding binding;

        public VHItems(RowListProductAsGridBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // Flushes pending binding work at once instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }
}
