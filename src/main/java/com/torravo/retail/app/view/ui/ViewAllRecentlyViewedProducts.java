/*
 * Shows the products saved under the recently-viewed preference key as a grid, last saved first,
 * and lets the user open a product, toggle its wishlist state, or go to search or the cart.
 * onCreate binds the layout, registers a local broadcast receiver that closes the screen, and then
 * initView loads the list once. onResume refreshes the cart badge and syncs the one product whose
 * wishlist flag MainActivity.mobile_init holds. Wishlist toggles from the adapter go to
 * addToWishList or removeFromWishList, which call the server asynchronously and set the model's
 * flag back only when the request itself fails.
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

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityViewAllRecentlyViewedProductBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.ProductGridAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllRecentlyViewedProducts extends BaseActivity implements ProductGridAdapter.ProductClickListner {
    Activity activity;
    ActivityViewAllRecentlyViewedProductBinding binding;
    /**
     * The same list instance is handed to adapterGrid in initView, so it is filled and reordered
     * in place and each change is followed by a notify call rather than a new list.
     */
    private ArrayList<Product> arrayList = new ArrayList<>();
    private ProductGridAdapter adapterGrid;
    private String strJson = "";
    /**
     * Shared by the search and cart taps: a tap within 1000 ms of the last accepted one on either
     * view is ignored. For example, cart at 5000 ms and then search at 5600 ms opens only the
     * cart.
     */
    private long mLastClickTime = 0;
    /**
     * Public and static so other code can check whether this screen is live; it is set in onResume
     * and cleared in onDestroy, so it stays true while the screen is paused.
     */
    public static boolean isRuuning;
    BottomSheetBehavior sheetBehavior;
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        strJson = getIntent().getStringExtra("category_name");
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_view_all_recently_viewed_product);
        sheetBehavior = BottomSheetBehavior.from(binding.layoutSortingBottomSheet.getRoot());
        // Any local broadcast with ACTION_CLOSE_ACTIVITY closes this screen; onDestroy unregisters
        // the receiver so it does not outlive the activity.
        closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        };
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        // initView and the listeners use binding, so they must run after setContentView above.
        initView();
        onclickListner();
    }

    private void onclickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so changing the device clock cannot break or stall
                // the debounce.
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

        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intentProductDetail = new Intent(activity, SearchProduct.class);
                startActivity(intentProductDetail);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    private void openSearchScreen() {
        Intent intent = new Intent(activity, SearchProduct.class);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(getResources().getString(R.string.recently_viewed));

        // The list starts empty; getProducts below fills it and notifies the adapter itself.
        adapterGrid = new ProductGridAdapter(activity, arrayList, true);
        adapterGrid.setListner(this);
        binding.recycleviewProduct.setAdapter(adapterGrid);
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewProduct, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        // The badge is set here and again in every onResume, so a count changed on another screen
        // shows on return.
        setCartItems();
        getProducts();
    }

    private void getProducts() {
        try {
            // The stored value is a JSON array string of product objects; each element is turned
            // back into text and parsed into a Product with Gson.
            String strRecentlyViewedProducts = RBSharedPrefersec.getData("RECENTLY_VIEWED_DATA");
            if (!TextUtils.isEmpty(strRecentlyViewedProducts)) {
                JSONArray jsonArray = new JSONArray(strRecentlyViewedProducts);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Product model = new Gson().fromJson(jsonObject.toString(), Product.class);
                    arrayList.add(model);
                }

                // If nothing is stored or the array is empty, this method leaves the sorry text
                // and the grid with whatever visibility the layout gives them.
                if (arrayList.size() > 0) {
                    // Reversing puts the last stored entry first: a stored array [A, B, C]
                    // displays as C, B, A.
                    Collections.reverse(arrayList);
                    adapterGrid.notifyDataSetChanged();
                    binding.textviewWeAreSorry.setVisibility(View.GONE);
                    binding.recycleviewProduct.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setCartItems() {
        // Only the exact string "0" hides the badge; any other stored string is shown as its text.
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
        setWishllistItemFromId();
    }

    /**
     * MainActivity.mobile_init holds a single product id and flag, so only the first list entry
     * with that id is updated. An empty id means there is nothing to sync.
     */
    private void setWishllistItemFromId() {
        String wishlistId = MainActivity.mobile_init.getWishListedProductId();
        if (!TextUtils.isEmpty(wishlistId)) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (wishlistId.equals(arrayList.get(i).getProductId())) {
                    Product model = arrayList.get(i);
                    model.setWishlisted(MainActivity.mobile_init.isWishlisted());
                    arrayList.set(i, model);
                    // notifyItemChanged redraws just that cell instead of rebinding the whole
                    // grid.
                    adapterGrid.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRuuning = false;
        if (closeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        }
    }

    /**
     * wishlist() routes here when the model is already marked wishlisted, so the grid shows the
     * new state before the server answers.
     */
    private void addToWishList(Product model) {
        if (RBUtil.isNetworkAvailable(activity)) {
            DataService.create().addToWishList(RBSharedPrefersec.getData("customer_token"), model.getProductId(), RBSharedPrefersec.getData("userid")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A 401 calls the inherited utils.loadCustomerToken and shows nothing; any
                    // other error code shows an error toast. In both cases the model keeps its
                    // wishlisted flag.
                    if (!response.isSuccessful()) {
                        if (response.code() == 401) {
                            utils.loadCustomerToken();
                        } else {
                            showErrorToast();
                        }
                        return;
                    }

                    try {
                        if (!response.isSuccessful()) {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        // string() reads the whole body; if that throws an IOException, the
                        // exception is only logged and no toast is shown.
                        String strJson = response.body().string();

                        if (strJson != null) {
                            showToast(model.getProductname() + " " + activity.getResources().getString(R.string.has_been_added_to_wishlist), 1);

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Only a transport failure reverts the flag. The whole grid is redrawn because
                    // the model's position is not tracked here.
                    model.setWishlisted(false);
                    adapterGrid.notifyDataSetChanged();
                    showErrorToast();
                }
            });
        } else {
            // When offline, no request is made and the model's flag is not reverted.
            showNoInternetConnection();
        }
    }

    /**
     * Mirrors addToWishList for a model already marked as not wishlisted; a transport failure sets
     * the flag back to true.
     */
    private void removeFromWishList(Product model) {
        if (RBUtil.isNetworkAvailable(activity)) {
            DataService.create().removeFromWishListUsingProductId(RBSharedPrefersec.getData("customer_token"), model.getProductId(), RBSharedPrefersec.getData("userid")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        if (!response.isSuccessful()) {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        String strJson = response.body().string();

                        if (strJson != null) {
                            showToast(model.getProductname() + " " + activity.getResources().getString(R.string.has_been_removed_from_wishlist), 1);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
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
    public void wishlist(Product model) {
        // The flag is read as the wanted state: true sends an add request and false sends a remove
        // request.
        if (model.isWishlisted()) {
            addToWishList(model);
        } else {
            removeFromWishList(model);
        }
    }

    @Override
    public void itemClick(Product model) {
        addProductToRecentlyViewed(model);
        Intent intentProductDetail = new Intent(activity, ProductDetails.class);
        intentProductDetail.putExtra("product_id", model.getProductId());
        // The whole product is sent as Gson JSON along with its id.
        intentProductDetail.putExtra("product_payload", new Gson().toJson(model).toString());
        // CLEAR_TOP reuses an existing ProductDetails in the task, finishing any activities above
        // it, instead of stacking another copy.
        intentProductDetail.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intentProductDetail);
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
