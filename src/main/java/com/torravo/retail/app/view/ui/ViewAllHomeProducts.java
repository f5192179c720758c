/*
 * Lists the products of one home-page slider, parsed from a JSON string passed in the
 * "category_name" extra rather than fetched. From the list, the user can open a product or toggle
 * its wishlist state. onCreate reads that string, inflates the layout and registers a local close
 * receiver, then initView installs a ProductGridAdapter over arrayList and runs getProducts to
 * fill the list and heading. The adapter reports taps back through wishlist and itemClick, and
 * wishlist changes are sent to the server asynchronously. onResume re-syncs the cart badge and one
 * product's wishlist flag from MainActivity.mobile_init.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityViewAllHomeProductBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.ProductGridAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllHomeProducts extends BaseActivity implements ProductGridAdapter.ProductClickListner {
    ActivityViewAllHomeProductBinding binding;
    private ProductGridAdapter adapterGrid;
    Activity activity;
    private ArrayList<Product> arrayList;
    /**
     * Raw JSON text from the intent extra; it is empty until onCreate and null if the extra is
     * absent.
     */
    private String strJson;
    /**
     * Static, so one value is shared by every instance; it is true from onResume until onDestroy.
     */
    public static boolean isRuuning;
    /**
     * Shared by the search and cart buttons, so a click on either within 1000 ms of the last
     * accepted click is dropped.
     */
    private long mLastClickTime = 0;
    /**
     * Behaviour object of the sorting bottom sheet, taken from its root view in onCreate.
     */
    BottomSheetBehavior sheetBehavior;
    private BroadcastReceiver closeReceiver;

    public ViewAllHomeProducts() {
        arrayList = new ArrayList<>();
        strJson = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Read before the layout is set; a null value makes getProducts parse nothing.
        strJson = getIntent().getStringExtra("category_name");
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_view_all_home_product);
        sheetBehavior = BottomSheetBehavior.from(binding.layoutSortingBottomSheet.getRoot());
        // Any local broadcast with action ACTION_CLOSE_ACTIVITY closes this screen until onDestroy
        // unregisters the receiver.
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        initView();
        onclickListner();
    }

    private void onclickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
            }
        });

        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks less than 1000 ms after the last accepted one are ignored without moving
                // the timestamp.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openSearchScreen();
            }
        });

        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openShoppingCartScreen();
            }
        });

        // A view holds only one click listener, so this replaces the search listener set above;
        // both start SearchProduct with the same slide animation.
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    private void openSearchScreen() {
        startActivity(new Intent(activity, SearchProduct.class));
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void initView() {
        // The adapter is built once over arrayList; setAdapter later only notifies it and never
        // builds a new one.
        adapterGrid = new ProductGridAdapter(activity, arrayList,true);
        // Registering this activity routes wishlist toggles and item taps to wishlist and
        // itemClick below.
        adapterGrid.setListner(this);
        binding.recycleviewProduct.setAdapter(adapterGrid);
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewProduct, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        setCartItems();
        // Parsing runs synchronously on the main thread during onCreate, with no network call.
        getProducts();
    }

    private void setAdapter() {
        // With no products there is nothing to notify, yet the counter below still appears with
        // zero on both sides.
        if (arrayList.size() > 0) {
            adapterGrid.notifyDataSetChanged();
        }
        binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
        // Both numbers are the list size; for example, 8 products give "8", the R.string.of text,
        // then "8".
        String str = arrayList.size() + " " + activity.getResources().getString(R.string.of) + " " + arrayList.size();
        binding.textviewNumberOfProduct.setText(str);
    }

    private void getProducts() {
        try {
            // A null extra skips parsing entirely, so no products and no counter are shown.
            if (strJson != null) {
                JSONObject jsonObject = new JSONObject(strJson);
                if (jsonObject.has("items")) {
                    JSONArray jsonItemArray = jsonObject.getJSONArray("items");
                    for (int i = 0; i < jsonItemArray.length(); i++) {
                        JSONObject itemObject = jsonItemArray.getJSONObject(i);
                        // media_path is the prefix joined to the image and label file names of
                        // this slider's products.
                        String mediaPath = itemObject.getString("media_path");
                        // The heading is overwritten for each slider item, so the last item's
                        // title is the one that stays.
                        binding.layoutHeader.textviewHeading.setText(itemObject.getString("title"));
                        // Slider items without slider_products add no products and do not refresh
                        // the grid.
                        if (itemObject.has("slider_products")) {
                            JSONArray jsonData = itemObject.getJSONObject("slider_products").getJSONArray("items");
                            for (int k = 0; k < jsonData.length(); k++) {
                                JSONObject item = jsonData.getJSONObject(k);
                                Product model = new Product();
                                model.setProductId(item.getString("id"));
                                model.setProductname(item.getString("name"));
                                // The first gallery entry is used only when media_gallery_entries
                                // is a non-empty array; otherwise no image path is set.
                                if (item.has("media_gallery_entries") && item.get("media_gallery_entries") instanceof JSONArray && item.getJSONArray("media_gallery_entries").length() > 0) {
                                    model.setProductImagePath(mediaPath + item.getJSONArray("media_gallery_entries").getJSONObject(0).getString("file"));
                                }
                                if (item.has("extension_attributes")) {
                                    JSONObject extensionAttribute = item.getJSONObject("extension_attributes");
                                    if (extensionAttribute.has("appended_data")) {
                                        JSONObject appendData = extensionAttribute.getJSONObject("appended_data");
                                        // When appended_data is present, wishlist_flag is
                                        // required; a missing key throws and ends the whole parse.
                                        model.setWishlisted(appendData.getBoolean("wishlist_flag"));
                                        String regularPrice = "", specialPrice = "";
                                        // Prices and the vendor id come from the first vendor
                                        // entry only when default_vendor_data is a non-empty array
                                        // whose first element is an object; otherwise both prices
                                        // stay "".
                                        if (appendData.has("default_vendor_data") && appendData.get("default_vendor_data") instanceof JSONArray && appendData.getJSONArray("default_vendor_data").length() > 0 && appendData.getJSONArray("default_vendor_data").get(0) instanceof JSONObject) {
                                            regularPrice = appendData.getJSONArray("default_vendor_data").getJSONObject(0).getString("price");
                                            specialPrice = appendData.getJSONArray("default_vendor_data").getJSONObject(0).getString("special_price");
                                            model.setVendorid(appendData.getJSONArray("default_vendor_data").getJSONObject(0).getString("vendor_id"));
                                        }
                                        // An empty or literal "null" special price blanks the
                                        // regular slot and puts the formatted regular price in the
                                        // special slot. For example, regular "100" with special
                                        // "80" fills both slots and sets the offer text from
                                        // getDiscount("100", "80").
                                        if (TextUtils.isEmpty(specialPrice) || specialPrice.equals("null")) {
                                            model.setProductRegularPrice("");
                                            model.setProductSpecialPrice(utils.getPriceInFormat(regularPrice));
                                        } else {
                                            model.setProductRegularPrice(utils.getPriceInFormat(regularPrice));
                                            model.setProductSpecialPrice(utils.getPriceInFormat(specialPrice));
                                            String off = getDiscount(regularPrice, specialPrice);
                                            model.setOffertext(off);
                                        }
                                        if (appendData.has("rating_summary")) {
                                            // rating_summary is a percentage; scale it to five stars
                                            float r = Float.valueOf(appendData.has("rating_summary") ? appendData.getString("rating_summary") : "0");
                                            // Worked cases: 80 gives 4.0, whose string "4.0" has
                                            // length 3 and becomes "4.00"; 73 gives "3.65", left
                                            // unchanged; 0 gives "0.0", which becomes "0".
                                            String result=String.valueOf((r * 5) / 100);
                                            if (result.equals("0.0")) {
                                               result= "0";
                                            }
                                            else if (result.length()==3) {
                                                result+= "0";
                                            }
                                            // A zero rating leaves the review text blank instead
                                            // of showing a star.
                                            if (result.equals("0")) {
                                                model.setReviewText("");
                                            } else {
                                                model.setReviewText("\u2605 " + getRaitingInFormate(Float.valueOf(result)));
                                            }
                                        }
                                    }
                                    // Only the first product label's image is used as the sale
                                    // icon, prefixed with media_path.
                                    if (extensionAttribute.has("product_labels") && extensionAttribute.get("product_labels") instanceof JSONArray && extensionAttribute.getJSONArray("product_labels").length() > 0) {
                                        model.setProductSaleIconPath(mediaPath + extensionAttribute.getJSONArray("product_labels").getJSONObject(0).getString("product_label_image"));
                                    }
                                }
                                // A product is added even without extension_attributes, carrying
                                // only its id, name and any image path.
                                arrayList.add(model);
                            }
                            // Runs once per slider item that has products, so the grid and counter
                            // are refreshed after each batch.
                            setAdapter();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException stops the parse; products added before it stay in arrayList but are
            // only shown if setAdapter ran after them.
            e.printStackTrace();
        }
    }

    private void setCartItems() {
        // The stored value "0" hides the badge with INVISIBLE, so the header keeps its space; any
        // other value is shown as stored.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRuuning = true;
        setCartItems();
        // Applies a wishlist change recorded elsewhere, such as on the product details screen, to
        // the matching row.
        setWishllistItemFromId();
    }

    private void setWishllistItemFromId() {
        // Reads the product id and flag held by MainActivity.mobile_init; an empty id skips the
        // update.
        String itemId = MainActivity.mobile_init.getWishListedProductId();
        if (!TextUtils.isEmpty(itemId)) {
            for (int i = 0; i < arrayList.size(); i++) {
                // Stops at the first matching id and redraws only that row through
                // notifyItemChanged.
                if (itemId.equals(arrayList.get(i).getProductId())) {
                    Product model = arrayList.get(i);
                    model.setWishlisted(MainActivity.mobile_init.isWishlisted());
                    arrayList.set(i, model);
                    adapterGrid.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // closeReceiver is always assigned in onCreate, so it can be unregistered here without a
        // null check.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeReceiver);
        isRuuning = false;
    }

    /**
     * Sends an add request with the customer token and user id from shared preferences; the row's
     * flag was already set to true before this call.
     */
    private void addToWishList(Product model) {
        if (RBUtil.isNetworkAvailable(activity)) {
            DataService.create().addToWishList(RBSharedPrefersec.getData("customer_token"), model.getProductId(), RBSharedPrefersec.getData("userid")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!response.isSuccessful()) {
                        // A 401 status reloads the customer token without a toast, while any other
                        // error status shows the error toast; in both cases the local flag stays
                        // set.
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            utils.loadCustomerToken();
                        } else {
                            showErrorToast();
                        }
                        return;
                    }
                    try {
                        if (!response.isSuccessful()) {
                            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        // string() consumes the body; a successful reply shows a toast naming the
                        // product.
                        if (response.body().string() != null) {
                            showToast(model.getProductname() + " " + activity.getResources().getString(R.string.has_been_added_to_wishlist), Toast.LENGTH_LONG);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Network failures show an error and undo the toggled state.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    model.setWishlisted(false);
                    adapterGrid.notifyDataSetChanged();
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Sends a remove request by product id, with the same token handling as addToWishList; the
     * flag was already set to false.
     */
    private void removeFromWishList(Product model) {
        if (RBUtil.isNetworkAvailable(activity)) {
            DataService.create().removeFromWishListUsingProductId(RBSharedPrefersec.getData("customer_token"), model.getProductId(), RBSharedPrefersec.getData("userid")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (!response.isSuccessful()) {
                            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        if (response.body().string() != null) {
                            showToast(model.getProductname() + " " + activity.getResources().getString(R.string.has_been_removed_from_wishlist), Toast.LENGTH_LONG);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On a transport failure the flag goes back to true and the whole grid is
                    // redrawn.
                    model.setWishlisted(true);
                    adapterGrid.notifyDataSetChanged();
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    @Override
    public void wishlist(Product item) {
        // The item's flag is read as the wanted state: true sends an add request and false sends a
        // remove request.
        if (item.isWishlisted()) {
            addToWishList(item);
        } else {
            removeFromWishList(item);
        }
    }

    @Override
    public void itemClick(Product product) {
        // The product is recorded as recently viewed before the details screen opens.
        addProductToRecentlyViewed(product);
        Intent intent = new Intent(activity, ProductDetails.class);
        intent.putExtra("product_id", product.getProductId());
        // The details screen receives the product id and the whole Product serialised to JSON with
        // Gson.
        intent.putExtra("product_payload", new Gson().toJson(product).toString());
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing ProductDetails in the task is brought forward
        // and the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
