/*
 * Gives the same wishlist behaviour as WishlistProductGridAdapter but inflates the list-style row
 * layout, and it reuses that class's wishlistItemClick interface. Taps on the row, the remove icon
 * and the move-to-bag text call itemClick, removeItem and moveToBag with the product at that
 * position. All three share one one-second timestamp.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListWishListProductListBinding;
import com.torravo.retail.app.service.model.Product;

import java.util.ArrayList;

public class WishlistProductListAdapter extends RecyclerView.Adapter<WishlistProductListAdapter.VHItems>
{

    private LayoutInflater layoutInflater;
    RowListWishListProductListBinding binding;
    private ArrayList<Product> arrayList = new ArrayList<>();
    private String TAG = "WISHLIST_PRODUCT_GRID";
    private Activity activity;
    private long mLastClickTime = 0;
    /**
     * Typed with the grid adapter's interface; it is null until setListner is called, and each
     * click handler checks for that.
     */
    private WishlistProductGridAdapter.wishlistItemClick mListner;

    public WishlistProductListAdapter(Activity activity,ArrayList<Product> arrayList)
    {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    public void setListner(WishlistProductGridAdapter.wishlistItemClick mListner) {
        this.mListner = mListner;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_wish_list_product_list, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(VHItems holder, final int position)
    {
        // The product is bound first; each listener reads the list again at click time, at the
        // position given when the row was bound.
        holder.binding.setProduct(arrayList.get(position));


        holder.binding.imageviewRemoveProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepted taps are at least 1000 ms apart across every row and all three targets:
                // after one at 2000 ms, any tap before 3000 ms is ignored.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if(mListner != null) {mListner.removeItem(arrayList.get(position)); }
            }
        });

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

        // In this layout's binding the move-to-bag view is texviewMoveToBag, unlike
        // textviewMoveTobag in the grid layout.
        holder.binding.texviewMoveToBag.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public int getItemCount()
    {
        return arrayList.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowListWishListProductListBinding binding;

        public VHItems(RowListWishListProductListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
