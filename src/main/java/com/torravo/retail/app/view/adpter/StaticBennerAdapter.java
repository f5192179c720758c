/*
 * Shows static banner images in a RecyclerView and opens a screen when a banner is tapped. Each
 * banner's image URL is bound to its row. The banner's page type, matched case-insensitively,
 * chooses the destination: "category" opens the product list, "product" opens product details, and
 * "microsite" opens a seller page. A null or any other page type ignores the tap. The banner's
 * categoryId supplies the id for all three destinations.
 */
package com.torravo.retail.app.view.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowStaticBennerImageBinding;
import com.torravo.retail.app.service.model.ModelStaticBenner;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.Products;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;

import java.util.ArrayList;

public class StaticBennerAdapter extends RecyclerView.Adapter<StaticBennerAdapter.VHItems>{
    private ArrayList<ModelStaticBenner> arrayList = new ArrayList<>();
    RowStaticBennerImageBinding binding;
    private String TAG = "SIZE";

    private Context context;

    private LayoutInflater layoutInflater;

    public StaticBennerAdapter(Context context,ArrayList<ModelStaticBenner> arrayList){
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(layoutInflater == null){
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_static_benner_image,parent,false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VHItems holder, final int position) {
        // Only the image path is bound. The layout's binding turns it into the displayed image.
        holder.binding.setImagePath(arrayList.get(position).getImageurl());

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is looked up by the position captured at bind time when the tap
                // happens.
                ModelStaticBenner obj = arrayList.get(position);
                // The null check comes first on each branch, so a banner without a page type falls
                // through without throwing.
                if(obj.getPageType() != null && obj.getPageType().equalsIgnoreCase("category")){
                    openProductActivity(obj.getCategoryId(),null);
                }else if(obj.getPageType() != null && obj.getPageType().equalsIgnoreCase("product")){
                    openProduct(obj.getCategoryId());
                }else if(obj.getPageType() != null && obj.getPageType().equalsIgnoreCase("microsite")){
                    openVendorDetailsScreen(obj.getCategoryId());
                }
            }
        });
    }

    /**
     * Passes the id under "product_id", which is the key the product list reads. The category name
     * is sent as null from this adapter.
     */
    private void openProductActivity(String categoryId, String name) {
        Intent intent = new Intent(context, Products.class);
        intent.putExtra("product_id", categoryId);
        intent.putExtra("category_name", name);
        context.startActivity(intent);
    }

    /**
     * The vendor name is sent empty, so the seller screen only gets the id.
     */
    private void openVendorDetailsScreen(String vendorId) {
        Intent intent = new Intent(context, SellerLanding.class);
        intent.putExtra("vendor_id", vendorId);
        intent.putExtra("vendor_name", "");
        context.startActivity(intent);
    }

    private void openProduct(String productId) {
        Intent intent = new Intent(context, ProductDetails.class);
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class VHItems extends RecyclerView.ViewHolder{
        RowStaticBennerImageBinding binding;

        public VHItems(RowStaticBennerImageBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }
    }
}
