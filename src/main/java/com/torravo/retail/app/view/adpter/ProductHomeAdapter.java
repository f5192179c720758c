/*
 * Shows products in home-page rows with Glide images, built either from a list of Product or from
 * home-page slider beans converted into Product objects. Either constructor copies the items into
 * the adapter's own list. A row tap, limited to one per 1000 ms across the adapter, opens a
 * product listing for deal offers and the product details screen otherwise. Opening details also
 * records the product in a JSON array of recently viewed products, kept in RBSharedPrefersec under
 * RECENTLY_VIEWED_DATA.
 */
package com.torravo.retail.app.view.adpter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowProductHomeBinding;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.service.model.homepage.HomePageGenericModel;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.Products;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductHomeAdapter extends RecyclerView.Adapter<ProductHomeAdapter.VHItems> {
    /**
     * Only the constructors fill this list; the caller's items are copied in, so its later changes
     * do not show here.
     */
    private ArrayList<Product> AllProducts = new ArrayList<>();
    private Activity activity;
    private LayoutInflater layoutInflater;
    /**
     * Binding of the most recently inflated row, replaced on each onCreateViewHolder call.
     */
    private RowProductHomeBinding binding;
    /**
     * All rows share one timestamp, so taps on different rows within 1000 ms of each other are
     * dropped.
     */
    private long mLastClickTime = 0;

    public ProductHomeAdapter(Activity activity, ArrayList<Product> AllProducts) {
        this.activity = activity;
        this.AllProducts.addAll(AllProducts);
    }

    public ProductHomeAdapter(Activity activity,List<HomePageGenericModel.ProductSlidersBean.ProductsBean> AllProducts) {
        this.activity = activity;
        mapData(AllProducts);

        // Issues a Glide preload for each bean, passed as the load model, with AUTOMATIC disk
        // caching; nothing is bound to a view here.
        for (HomePageGenericModel.ProductSlidersBean.ProductsBean data : AllProducts) {
            Glide.with(this.activity)
                    .load(data)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .preload();
        }

    }

    private void mapData(List<HomePageGenericModel.ProductSlidersBean.ProductsBean> AllProducts) {
        for (HomePageGenericModel.ProductSlidersBean.ProductsBean productsBean : AllProducts) {
            // String.valueOf turns numeric and price fields into text, and the formatted vendor
            // prices are the ones stored as display prices.
            Product data = new Product(
                    String.valueOf(productsBean.getId()),
                    productsBean.getName(),
                    String.valueOf(productsBean.getFormattedVendorPrice()),
                    String.valueOf(productsBean.getFormattedVendorSpecialPrice()),
                    productsBean.getImage_url(),
                    String.valueOf(productsBean.getRating_summary()),
                    String.valueOf(productsBean.getVendor_id()));
            // The offer text is computed from the raw vendor price and special price, not from the
            // formatted strings passed above.
            data.setOffertext(data.getDiscountText(productsBean.getVendor_price(), productsBean.getVendor_special_price()));
            this.AllProducts.add(data);
        }
    }

    @NonNull
    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        binding = (RowProductHomeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.row_product_home, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VHItems holder, int position) {
        Product model = AllProducts.get(position);
        holder.binding.setProduct(model);
        // Each bind starts a new Glide load into the row's image view, which replaces any earlier
        // request on that recycled view.
        Glide.with(activity).load(model.getProductImagePath()).into(holder.binding.imageviewProduct);
        // Renders the option text as HTML markup rather than as plain text.
        holder.binding.textviewProductOption.setText(Html.fromHtml(model.getProductOption()));
        // Rows with option text get a centered name, and other rows restore the defaults captured
        // in VHItems, so a recycled row that was centered does not stay centered.
        if (!TextUtils.isEmpty(model.getProductOption())) {
            holder.binding.textViewProductName.setGravity(Gravity.CENTER);
            holder.binding.textViewProductName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            holder.binding.textViewProductName.setGravity(holder.defaultNameGravity);
            holder.binding.textViewProductName.setTextAlignment(holder.defaultNameAlignment);
        }
        // The listener closes over the model bound here, so it acts on the product shown when the
        // row was last bound.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // A null or empty product id makes the tap do nothing, though the debounce
                // timestamp has already been updated.
                if (!TextUtils.isEmpty(model.getProductId())) {
                    // For a deal offer, the product id and name go to the listing screen as
                    // product_id and category_name, and the product is not recorded as recently
                    // viewed.
                    if (model.isDealOfferAvailable()) {
                        openProductListingActivity(model.getProductId(), model.getProductname());
                    } else {
                        openProduct(model);
                        addProductToRecentlyViewed(model);
                    }
                }
            }
        });

    }


    /**
     * Reads the saved JSON array, appends the Gson form of the product if no entry has the same
     * productId, and writes the array back. When nothing is saved yet, it stores a new one-element
     * array. Any JSONException, such as stored text that is not a JSON array or an entry without
     * productId, is printed and leaves the saved value unchanged.
     */
    private void addProductToRecentlyViewed(Product product) {
        String recentlyViewedProducts = RBSharedPrefersec.getData("RECENTLY_VIEWED_DATA");
        if (TextUtils.isEmpty(recentlyViewedProducts)) {

            try {
                JSONArray productArray = new JSONArray();
                // The product is serialized with Gson, then parsed again so it can sit as a
                // JSONObject inside the array.
                productArray.put(new JSONObject(new Gson().toJson(product)));
                RBSharedPrefersec.setData("RECENTLY_VIEWED_DATA", productArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            try {
                boolean isProductExistsInRecentlyViewed = false;
                JSONArray productArray = new JSONArray(recentlyViewedProducts);
                // Scans every entry; the loop does not stop at the first match.
                for (int i = 0; i < productArray.length(); i++) {
                    JSONObject jsonObject = productArray.getJSONObject(i);

                    // The key must match the name Gson gives the Product field that holds the id,
                    // because Gson wrote these entries; getString throws if the key is absent.
                    String data = jsonObject.getString("productId");
                    if (data.equals(product.getProductId())) {
                        isProductExistsInRecentlyViewed = true;
                    }
                }
                // Caps the history at 20. When a new product is appended at 20 or more entries,
                // the oldest, at index 0, is dropped first.
                // An already viewed product keeps its old position instead of moving to the end.
                if (!isProductExistsInRecentlyViewed) {
                    if (productArray.length() >= 20) {
                        productArray.remove(0);
                    }
                    productArray.put(new JSONObject(new Gson().toJson(product)));
                }
                // Writes back even when the product was already present, in which case the stored
                // text keeps the same entries.
                RBSharedPrefersec.setData("RECENTLY_VIEWED_DATA", productArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void openProduct(Product model) {
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", model.getProductId());
        // Sends the product both by id and as a full Gson JSON string under product_payload.
        intent.putExtra("product_payload", new Gson().toJson(model).toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openProductListingActivity(String categoryId,String categoryName) {
       Intent intent = new Intent(activity, Products.class);
        intent.putExtra("product_id", categoryId);
        intent.putExtra("category_name", categoryName);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public int getItemCount() {
        return AllProducts.size();
    }

    class VHItems extends RecyclerView.ViewHolder {
        RowProductHomeBinding binding;
        int defaultNameGravity;
        int defaultNameAlignment;

        public VHItems(RowProductHomeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // Reads the name view's gravity and text alignment from the freshly inflated layout,
            // before any bind changes them, so onBindViewHolder can restore them.
            defaultNameGravity = itemBinding.textViewProductName.getGravity();
            defaultNameAlignment = itemBinding.textViewProductName.getTextAlignment();
            binding.executePendingBindings();
        }
    }


}
