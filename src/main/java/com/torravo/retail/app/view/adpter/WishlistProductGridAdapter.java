/*
 * Shows wishlisted products in a grid of data-bound rows and reports taps to a caller-supplied
 * wishlistItemClick. Each row has three targets: the whole row calls itemClick, the remove icon
 * calls removeItem and the move-to-bag text calls moveToBag, each with the product at that row's
 * position. All three share one timestamp, so an accepted tap blocks every other tap in any row
 * for one second. Until setListner is called, taps are debounced but do nothing.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListWishListProductGridBinding;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.ui.ProductDetails;

import java.util.ArrayList;

public class WishlistProductGridAdapter extends RecyclerView.Adapter<WishlistProductGridAdapter.VHItems>
{

    private LayoutInflater layoutInflater;
    RowListWishListProductGridBinding binding;
    private ArrayList<Product> arrayList = new ArrayList<>();
    private String TAG = "WISHLIST_PRODUCT_GRID";
    private Activity activity;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap; the starting 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;
    /**
     * Set by setListner; it may stay null, and every click handler checks for that.
     */
    private wishlistItemClick mListner;

    public WishlistProductGridAdapter(Activity activity,ArrayList<Product> arrayList)
    {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    public void setListner(wishlistItemClick mListner) {
        this.mListner = mListner;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_wish_list_product_grid, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems holder, final int position)
    {
        holder.binding.setProduct(arrayList.get(position));


        holder.binding.imageviewRemoveProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap 999 ms after the last accepted one is dropped. The time is recorded before
                // the listener check, so a tap counts toward the one-second gap even when no
                // listener is set.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if(mListner != null) { mListner.removeItem(arrayList.get(position)); }
            }
        });

        // Handles a tap on the whole row; taps on the remove icon and the move-to-bag text go to
        // their own handlers.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if(mListner != null) { mListner.itemClick(arrayList.get(position)); }
            }
        });

        holder.binding.textviewMoveTobag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if(mListner != null) { mListner.moveToBag(arrayList.get(position)); }
            }
        });
    }

    /**
     * Opens ProductDetails with the product id and, under product_payload, the whole product
     * serialized to JSON by Gson, then sets the slide animation for that launch.
     */
    private void openProduct(Product product) {
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", product.getProductId());
        intent.putExtra("product_payload", new Gson().toJson(product).toString());
        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }

    @Override
    public int getItemCount()
    {
        return arrayList.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListWishListProductGridBinding binding;

        public VHItems(RowListWishListProductGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }

    /**
     * Callback for the three row actions, each given the Product from the adapter's list; the
     * adapter itself never changes the list, so any removal is up to the implementer.
     */
    public interface wishlistItemClick{
        void itemClick(Product product);
        void removeItem(Product product);
        void moveToBag(Product product);
    }
}
