/*
 * Lists recently viewed products on the home screen and opens a product's detail screen on tap.
 * Rows bind the Product model, render its option text from HTML, and show the separator only under
 * the last row. Taps are debounced through a shared timestamp, and openProduct passes both the id
 * and the whole product as JSON to the detail activity.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListRecentlyviewedProductHomeBinding;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.ui.ProductDetails;

import java.util.ArrayList;

public class RecentlyViewedProductHomeAdapter extends RecyclerView.Adapter<RecentlyViewedProductHomeAdapter.VHItems> {

    private RowListRecentlyviewedProductHomeBinding binding;
    private LayoutInflater layoutInflater;
    private ArrayList<Product> AllProducts = new ArrayList<>();
    private Activity activity;

    public RecentlyViewedProductHomeAdapter(Activity activity, ArrayList<Product> arrayList) {
        this.activity = activity;
        // The list passed in is kept by reference and later refilled in place by
        // addRecentlyViewedProducts.
        this.AllProducts = arrayList;
    }

    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_recentlyviewed_product_home, viewGroup, false);
        return new VHItems(binding);
    }

    /**
     * Replaces the contents of the held list and redraws it. The argument must not be the same
     * list object held here, because clear() would empty it before addAll copies from it.
     */
    public void addRecentlyViewedProducts(ArrayList<Product> arrayList) {
        this.AllProducts.clear();
        this.AllProducts.addAll(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VHItems holder, int position) {

        holder.binding.setProduct(AllProducts.get(position));
        // The product option text may contain HTML markup, which is rendered as styled text rather
        // than shown raw.
        holder.binding.textviewProductOption.setText(Html.fromHtml(AllProducts.get(position).getProductOption()));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap less than 1000 ms after the last accepted tap on any row is ignored, so a
                // double tap opens the detail screen once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Products with an empty id are not opened.
                if (!TextUtils.isEmpty(AllProducts.get(position).getProductId())) {
                    openProduct(AllProducts.get(position));
                }
            }
        });
        // The separator appears only under the final row: with 4 products, only position 3 shows
        // it.
        holder.binding.viewsaparator.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shared by every row, so the debounce spans the whole list rather than one item.
     */
    private long mLastClickTime = 0;

    private void openProduct(Product product) {
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", product.getProductId());
        // The whole product is serialised with Gson, so the detail screen gets its fields without
        // fetching them again.
        intent.putExtra("product_payload", new Gson().toJson(product).toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public int getItemCount() {
        return AllProducts.size();
    }

    class VHItems extends RecyclerView.ViewHolder {

        RowListRecentlyviewedProductHomeBinding binding;

        public VHItems(RowListRecentlyviewedProductHomeBinding itemView) {

            super(itemView.getRoot());
            binding = itemView;
            binding.executePendingBindings();
        }
    }
}
