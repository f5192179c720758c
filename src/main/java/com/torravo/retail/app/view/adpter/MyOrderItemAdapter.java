/*
 * Shows an order's items grouped by vendor: each Model_OrderDetails row gets a vendor heading and
 * a block of hand-inflated product rows, one per Product. Product rows open the product,
 * review-writing, review-list and return screens themselves, while cancel and reorder taps go to
 * the listener set through setOnclickListner. Each bind sends one review request per product, and
 * the response fills that row's nested ProductReviewAdapter with at most two rated reviews and a
 * view-all link. Dagger injects the network and utils helpers in the constructor.
 */
package com.torravo.retail.app.view.adpter;

import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.RowListMyOrderItemBinding;
import com.torravo.retail.app.databinding.RowListOrderDetailsItemsBinding;
import com.torravo.retail.app.service.model.Model_CustomerReview;
import com.torravo.retail.app.service.model.Model_OrderDetails;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.ProductReview;
import com.torravo.retail.app.view.ui.RateAndReview;
import com.torravo.retail.app.view.ui.VendorRateAndReview;
import com.torravo.retail.app.view.ui.addonsActivity.ReturnOrder;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderItemAdapter extends RecyclerView.Adapter<MyOrderItemAdapter.VHItems> {

    private ArrayList<Model_OrderDetails> AllOrderItems = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Filled by the inject call in the constructor, so it is set before any bind or toast runs; it
     * is package-private so the members injector in this package can assign it.
     */
    @Inject
    UtilsInterface utils;
    @Inject
    NetworkInterface network;
    /**
     * Overwritten on every onCreateViewHolder, so it holds the row inflated last; bind uses it
     * only as the layout parent when inflating product rows.
     */
    RowListMyOrderItemBinding binding;
    /**
     * Shared by the view-all link of every product row: after one accepted tap, any view-all tap
     * in the list is ignored for 1000 ms.
     */
    private long mLastClickTime = 0;
    private BaseActivity activity;
    /**
     * Null until setOnclickListner is called; cancel and reorder taps are dropped while it is
     * null.
     */
    private onOrderItemsclick mOrderItemsclick;

    /**
     * cancelItem gets a null product when the row-level cancel button is pressed and the tapped
     * product when a product row's cancel is pressed; reorderItem always gets a product.
     */
    public interface onOrderItemsclick {
        void cancelItem(Model_OrderDetails details, Product allProduct);

        void reorderItem(Model_OrderDetails details, Product allProduct);
    }

    public MyOrderItemAdapter(BaseActivity activity, ArrayList<Model_OrderDetails> allOrderItems) {
        // Must run before the first bind, since getProductReview and the toast helpers read
        // network and utils.
        App.getAppComponent().inject(this);
        this.activity = activity;
        this.AllOrderItems = allOrderItems;
    }

    public void setOnclickListner(onOrderItemsclick onclickListner) {
        mOrderItemsclick = onclickListner;
    }

    @Override
    public VHItems onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_my_order_item, parent, false);
        return new VHItems(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderItemAdapter.VHItems holder, final int position) {
        Model_OrderDetails model = AllOrderItems.get(position);
        holder.binding.setItem(model);


        // Uses the first product's vendor name, cuts out the sold_by text and trims spaces: if
        // that text is "Sold by", then "Sold by Vendor A" becomes "Vendor A". An order row with an
        // empty product list throws here.
        holder.binding.textviewVendorName.setText(model.
                getProduct().get(0).getVendorname()
                .replace(activity.getResources().
                        getString(R.string.sold_by), "").trim());

        // Holders are recycled, so product rows added for an earlier order are removed first;
        // without this they would pile up under the new one.
        holder.binding.layoutproducts.removeAllViews();
        ArrayList<Product> allProduct = model.getProduct();
        for (int i = 0; i < allProduct.size(); i++) {

            // The parent only supplies layout params because attachToRoot is false; the view is
            // added to layoutproducts further down.
            final RowListOrderDetailsItemsBinding orderDetailsItemsBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.row_list_order_details_items, (ViewGroup) binding.getRoot(), false);
            final Product item = allProduct.get(i);
            orderDetailsItemsBinding.setProduct(item);

            orderDetailsItemsBinding.textviewWriteReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWriteAReviewScreen(item.getProductId(), item.getProductname(), item.getProductImagePath());
                }
            });
            orderDetailsItemsBinding.imageviewProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProduct(item);
                }
            });

            orderDetailsItemsBinding.textviewReOrderItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOrderItemsclick != null)
                        mOrderItemsclick.reorderItem(model, item);
                }
            });

         orderDetailsItemsBinding.textviewCancelItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOrderItemsclick != null)
                        mOrderItemsclick.cancelItem(model, item);
                }
            });

            orderDetailsItemsBinding.textviewProductName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProduct(item);
                }
            });

            orderDetailsItemsBinding.textviewReturnproduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the order and vendor ids of the whole row, so every product row in the
                    // same group opens the same return screen.
                    openReturnOrderScreen(model.getOrderId(), model.getVendorId());
                }
            });

            orderDetailsItemsBinding.textviewViewAllReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    openCustomerReviewScreen(item);
                }
            });
            holder.binding.layoutproducts.addView(orderDetailsItemsBinding.getRoot());

            // One mutable box per product row, captured by the heading listener, so each block
            // keeps its own open or closed state across taps. It starts at true and is toggled
            // once, which leaves the block hidden with the down arrow; the first heading tap then
            // shows it and turns the arrow up.
            final BoolWrapper reviewListBlockToggle = new BoolWrapper();
            // Its hide/show logic for showing hiding review list block
            reviewListBlockToggle.value = true;
            toggleReviewListBlock(reviewListBlockToggle, orderDetailsItemsBinding);

            orderDetailsItemsBinding.detailsReviewHeading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleReviewListBlock(reviewListBlockToggle, orderDetailsItemsBinding);
                }
            });

            // Runs on every bind, so scrolling back to a row sends the request again; the response
            // writes into this product's nested binding when it arrives.
            getProductReview(item, orderDetailsItemsBinding);

        }


        holder.binding.textviewReviewVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVendorRaitingScreen(model.getVendorId(), model.getVendorOrderId(), model.getVendorName());
            }
        });


        // Passes a null product to mark a cancel of the whole row rather than of one product.
        holder.binding.textviewCancelItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrderItemsclick != null)
                    mOrderItemsclick.cancelItem(model, null);
            }
        });
    }

    /**
     * Hands the whole product to ProductReview as a Gson JSON string under "product_data".
     */
    private void openCustomerReviewScreen(Product mAllProduct) {
        Intent mIntent = new Intent(activity, ProductReview.class);
        Gson gson = new Gson();
        mIntent.putExtra("product_data", gson.toJson(mAllProduct));
        activity.startActivity(mIntent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private class BoolWrapper {
        public boolean value;
    }

    /**
     * Flips the box and the block together: true hides the review card and shows the down arrow,
     * false shows the card with the up arrow, and afterwards the box holds the opposite value.
     */
    private void toggleReviewListBlock(BoolWrapper reviewListBlockToggle, RowListOrderDetailsItemsBinding orderDetailsItemsBinding) {
        if (reviewListBlockToggle.value) {
            orderDetailsItemsBinding.cardViewProductReview.setVisibility(View.GONE);
            reviewListBlockToggle.value = false;
            orderDetailsItemsBinding.reviewToggleIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_grey);
        } else {
            orderDetailsItemsBinding.cardViewProductReview.setVisibility(View.VISIBLE);
            reviewListBlockToggle.value = true;
            orderDetailsItemsBinding.reviewToggleIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_grey);
        }
    }

    public void showNoInternetConnection() {
        utils.showToast(activity.getResources().getString(R.string.no_internet_connection_message), Toast.LENGTH_SHORT);
    }

    public void showErrorToast() {
        utils.showToast(activity.getResources().getString(R.string.please_try_again), Toast.LENGTH_SHORT);
    }


    /**
     * When offline it sends nothing and shows the no-internet toast; otherwise it asks for the
     * product's reviews with the product id, "1" and the stored store id, and parses the JSON in
     * the callback.
     */
    private void getProductReview(Product singleProduct, RowListOrderDetailsItemsBinding orderDetailsItemsBinding) {
        if (network.isNetworkAvailable()) {
            network.getRestService().getProductCustomerReview(singleProduct.getProductId(), "1", RBSharedPrefersec.getData("storeid")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        if (response.isSuccessful()) {

                            // The body can be read only once, so the whole string is taken here
                            // and parsed below.
                            String jsonString = response.body().string();
                            if (jsonString != null) {
                                JSONObject json = new JSONObject(jsonString);
                                // A response without an "items" array, or a review missing title,
                                // review_detail or review_date, throws JSONException; it is caught
                                // below, setProductReview is never reached, and the block stays
                                // unfilled.
                                JSONArray reviewList = json.getJSONArray("items");

                                ArrayList<Model_CustomerReview> productReviewList = new ArrayList<>();
                                // This is to restrict first 2 reviews only
                                for (int i = 0; i < reviewList.length(); i++) {
                                    // Counts only reviews that were added, so reviews skipped for
                                    // lacking ratings do not use up the two slots.
                                    if (productReviewList.size() == 2)
                                        break;
                                    JSONObject allReviewObject = reviewList.getJSONObject(i);
                                    Model_CustomerReview model_customerReview = new Model_CustomerReview();
                                    model_customerReview.setTitle(allReviewObject.getString("title"));
                                    model_customerReview.setDetails(allReviewObject.getString("review_detail"));
                                    model_customerReview.setDate(allReviewObject.getString("review_date"));
                                    model_customerReview.setCustomerName(allReviewObject.has("nickname")
                                            ?
                                            allReviewObject.getString("nickname") : "");

                                    // A review with no rating_data, or with an empty array, is
                                    // skipped by continue and never shown.
                                    if (allReviewObject.has("rating_data")) {
                                        JSONArray reviewRatingArray = allReviewObject.getJSONArray("rating_data");
                                        if (reviewRatingArray.length() != 0) {
                                            double totalRating = 0.0;
                                            for (int k = 0; k < reviewRatingArray.length(); k++) {
                                                JSONObject ratingDataJsonObject = reviewRatingArray.getJSONObject(k);
                                                totalRating += Double.parseDouble(ratingDataJsonObject.getString("rating_value"));
                                            }
                                            // Averages the rating_value entries and scales the
                                            // result by 5/100: 80 and 60 average 70, which gives
                                            // 3.5, shown after a star through getRaitingInFormate;
                                            // an average of 0 or less shows the no_vendor_rating
                                            // text instead.
                                            double ratingValue = totalRating / reviewRatingArray.length();
                                            if (ratingValue > 0) {
                                                double finalRaiting = ((5 * ratingValue) / 100);
                                                model_customerReview.setAvgRating("\u2605 " + activity.getRaitingInFormate((float) finalRaiting));
                                            } else {
                                                model_customerReview.setAvgRating(activity.getResources().getString(R.string.no_vendor_rating));
                                            }
                                        } else {
                                            continue;
                                        }

                                    } else {
                                        continue;
                                    }

                                    productReviewList.add(model_customerReview);
                                }
                                // Passes the count of all returned reviews, skipped ones included,
                                // and that count decides whether the view-all link appears.
                                setProductReview(productReviewList, reviewList.length(), orderDetailsItemsBinding);
                            }

                        } else {
                            // A 401 calls utils.loadCustomerToken and this request is not sent
                            // again here; any other failing status shows the try-again toast.
                            if (response.code() == 401)
                                utils.loadCustomerToken();
                            else
                                showErrorToast();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // Transport failures are ignored and leave the review block as it was inflated.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        } else {
            showNoInternetConnection();
        }

    }

    /**
     * Builds a new adapter for each response and clears the recycled view pool so no holder from
     * an earlier adapter is reused. The link appears only when the total is above 2: with 5
     * reviews it reads view_all, then " 5 ", then reviews.
     */
    private void setProductReview(ArrayList<Model_CustomerReview> reviewList, int totalReviewCount, RowListOrderDetailsItemsBinding orderDetailsItemsBinding) {

        ProductReviewAdapter productReviewAdapter = new ProductReviewAdapter(reviewList);
        orderDetailsItemsBinding.recycleviewProductReview.setAdapter(productReviewAdapter);
        orderDetailsItemsBinding.recycleviewProductReview.getRecycledViewPool().clear();
        productReviewAdapter.notifyDataSetChanged();

        if (totalReviewCount > 2) {
            orderDetailsItemsBinding.textviewViewAllReview.setVisibility(View.VISIBLE);
            orderDetailsItemsBinding.textviewViewAllReview.setText(activity.getResources().getString(R.string.view_all) + " " + totalReviewCount + " " + activity.getResources().getString(R.string.reviews));
        } else
            orderDetailsItemsBinding.textviewViewAllReview.setVisibility(View.GONE);
    }

    /**
     * Passes both the id and the whole product, as a Gson JSON payload, to ProductDetails.
     */
    private void openProduct(Product allProduct) {
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", allProduct.getProductId());
        intent.putExtra("product_payload", new Gson().toJson(allProduct).toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    /**
     * The vendor name travels under the "vendorOrderName" key, not a name-only key.
     */
    private void openVendorRaitingScreen(String vendorId, String vendorOrderId, String vendorName) {
        Intent mIntent = new Intent(activity, VendorRateAndReview.class);
        mIntent.putExtra("vendorId", vendorId);
        mIntent.putExtra("vendorOrderId", vendorOrderId);
        mIntent.putExtra("vendorOrderName", vendorName);
        activity.startActivity(mIntent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openReturnOrderScreen(String orderId, String vendorId) {
        Intent mIntent = new Intent(activity, ReturnOrder.class);
        mIntent.putExtra("vendor_id", vendorId);
        mIntent.putExtra("order_id", orderId);
        activity.startActivity(mIntent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void openWriteAReviewScreen(String productId, String productName, String PRODUCT_IMAGE_PATH) {
        Intent mIntent = new Intent(activity, RateAndReview.class);
        mIntent.putExtra("product_id", productId);
        mIntent.putExtra("product_name", productName);
        mIntent.putExtra("PRODUCT_IMAGE_PATH", PRODUCT_IMAGE_PATH);
        activity.startActivity(mIntent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public int getItemCount() {
        return AllOrderItems.size();
    }

    class VHItems extends RecyclerView.ViewHolder {

        RowListMyOrderItemBinding binding;

        public VHItems(RowListMyOrderItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            binding.executePendingBindings();
        }
    }
}
