/*
 * Lists the products of an order with image, name, quantity, SKU line and seller. Each bind either
 * loads the image through Glide or clears it. It then builds the SKU text, adding one
 * "label:value" line per entry of the product's option JSON array. The seller line appears only
 * when a vendor name is present, and row views are found once in VHItems and reused across binds.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.model.Product;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.VHItems> {
    /**
     * The caller's product list, kept by reference; its size is the row count.
     */
    private ArrayList<Product> AllCartItems = new ArrayList<>();
    private Activity activity;
    private String TAG = "ORDER_ITEM_ADAPTER";

    public OrderItemAdapter(Activity activity, ArrayList<Product> AllCartItems) {
        this.activity = activity;
        this.AllCartItems = AllCartItems;
    }

    @Override
    public VHItems onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_order_item, parent, false);
        return new VHItems(v);
    }

    @Override
    public void onBindViewHolder(VHItems holder, final int position) {

        final Product product = AllCartItems.get(position);

        // The image path must not be null. An empty path skips the Glide load and clears the image.
        String image = product.getProductImagePath().trim();

        if (image != null && !image.equals("")) {
            // Glide ties the request to the activity's lifecycle and replaces any earlier load
            // into the same view.
            Glide.with(activity).load(image).into(holder.imgProduct);
        } else {
            // Clearing cancels any pending load on a recycled view, and setting null removes the
            // old picture.
            Glide.with(activity).clear(holder.imgProduct);
            holder.imgProduct.setImageDrawable(null);
        }


        holder.txtProductName.setText(product.getProductname());
        holder.txtQty.setText(activity.getResources().getString(R.string.qty)+" "+product.getQuantity());

        // The option text is expected to be a JSON array of objects with "label" and "value" keys.
        if (!TextUtils.isEmpty(product.getProductOption())){

            holder.txtProductOption.setVisibility(View.VISIBLE);

            String data="";
            String jsonStr=product.getProductOption();
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONArray jsonArray=new JSONArray(jsonStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json_data = jsonArray.getJSONObject(i);
                        // Each option goes on its own line after the SKU. For example,
                        // [{"label":"Size","value":"M"}] with SKU "A1" gives the sku string, "
                        // A1", a newline and "Size:M".
                        data=data+"\n"+json_data.getString("label")+":"+json_data.getString("value");
                    }
                    holder.txtProductOption.setText(activity.getResources().getString(R.string.sku)+" "+product.getProductSKU()+data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    holder.txtProductOption.setText(activity.getResources().getString(R.string.sku)+" "+product.getProductSKU());
                }
            }else holder.txtProductOption.setText(activity.getResources().getString(R.string.sku)+" "+product.getProductSKU());
        } else {
            // Without options the SKU line is still shown.
            holder.txtProductOption.setVisibility(View.VISIBLE);
            holder.txtProductOption.setText(activity.getResources().getString(R.string.sku)+" "+product.getProductSKU());
        }


        if (!TextUtils.isEmpty(product.getVendorname())) {
            holder.txtSoldBy.setVisibility(View.VISIBLE);
            // The vendor name is appended straight after the sold_by string, with no space added
            // here.
            holder.txtSoldBy.setText(activity.getResources().getString(R.string.sold_by)+product.getVendorname());
        } else {
            // GONE rather than INVISIBLE, so rows without a vendor take no space.
            holder.txtSoldBy.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return AllCartItems.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        private TextView txtProductName;
        private TextView txtProductPrice;
        private TextView txtProductOption;
        private TextView txtSoldBy;
        private TextView txtQty;
        private ImageView imgProduct;

        VHItems(View itemView) {
            super(itemView);

            txtProductName = itemView.findViewById(R.id.textviewProductName);
            txtProductPrice = itemView.findViewById(R.id.textviewProductPrice);
            txtProductOption = itemView.findViewById(R.id.textviewProductOption);
            txtSoldBy = itemView.findViewById(R.id.texrviewSoldBy);
            txtQty = itemView.findViewById(R.id.texrviewQuantity);
            imgProduct = itemView.findViewById(R.id.imageviewProductImage);


        }
    }
}
