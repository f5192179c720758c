/*
 * Shows a grid of deal-zone products fetched for the current store, under a header with back,
 * search and cart-badge controls. onCreate inflates the layout and registers a local broadcast
 * receiver that closes the screen. initView then installs an empty adapter and starts the request
 * in getHomeDeals. Its callback turns each returned item into a Product, appends it to arrayList
 * and calls setAdapter, which rebuilds the grid and the product count. The cart badge is read from
 * shared preferences at start and again on every resume, and the search and cart buttons share one
 * debounce timestamp.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityViewAllHomeDealZoneProductBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.ProductHomeAdapter;
import com.torravo.retail.app.view.fragment.Fragment_Home;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllDealZoneProducts extends BaseActivity {
    ActivityViewAllHomeDealZoneProductBinding binding;
    private ProductHomeAdapter adapterGrid;
    Activity activity;
    private ArrayList<Product> arrayList;
    /**
     * Static, so one value is shared by every instance; it is set to false at creation and again
     * after each list load.
     */
    public static boolean isFilter;
    /**
     * Static and shared across instances; it is true from onResume until onDestroy.
     */
    public static boolean isRuuning;

    /**
     * Elapsed-realtime of the last accepted header click, shared by search and cart. For example,
     * a cart click accepted at 5000 ms makes a search click at 5600 ms be dropped, because 600 is
     * below 1000.
     */
    private long mLastClickTime = 0;
    /**
     * Kept in a field so onDestroy can unregister the same receiver.
     */
    private BroadcastReceiver closeReceiver;

    public ViewAllDealZoneProducts() {
        // Created here so initView can hand this same list to the first adapter before any data
        // arrives.
        arrayList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_view_all_home_deal_zone_product);
        isFilter = false;
        // Any local broadcast with action ACTION_CLOSE_ACTIVITY closes this screen; the receiver
        // stays registered until onDestroy.
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        // initView uses binding, so it must run after setContentView; listeners are attached after
        // the first load has been started.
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
                // Clicks less than 1000 ms after the last accepted one are ignored, and the
                // ignored click does not move the timestamp.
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



        // A view holds only one click listener, so this one replaces the search listener set
        // above; both open SearchProduct with the same slide animation.
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent=new Intent(activity, SearchProduct.class);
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
        // The heading text comes from the "category_name" extra passed by the caller.
        binding.layoutHeader.textviewHeading.setText(getIntent().getStringExtra("category_name"));
        adapterGrid = new ProductHomeAdapter(activity, arrayList);
        binding.recycleviewProduct.setAdapter(adapterGrid);
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewProduct, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        // The badge is set before the network request starts, so it shows even while deals load or
        // if the load fails.
        setCartItems();
        getHomeDeals();
    }

    private void setAdapter() {
        // An empty list keeps the empty adapter, but the counter below is still shown, as "0 of 0".
        if (arrayList.size() > 0) {
            // ProductHomeAdapter copies its list when built, so it is built again with the deals.
            adapterGrid = new ProductHomeAdapter(activity, arrayList);
            binding.recycleviewProduct.setAdapter(adapterGrid);
        }
        binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
       // Both sides of the counter are the list size, so 12 deals give "12", the R.string.of text,
       // then "12".
       String str=arrayList.size()+" "+activity.getResources().getString(R.string.of)+" "+arrayList.size();
        binding.textviewNumberOfProduct.setText(str);
        isFilter = false;
    }

    private void getHomeDeals() {
        // Without a network connection no dialog is shown and arrayList stays empty, so the
        // counter never appears.
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().getHomeDeals(getStoreId())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // The dialog is hidden before parsing so it closes even when a
                                // parse exception follows.
                                showHideDialog(false);
                                ResponseBody body = response.body();
                                // Retrofit returns a null body for an unsuccessful HTTP status, so
                                // data is null and nothing is added; string() consumes the body,
                                // so it is read only once here.
                                String data = body != null ? body.string() : null;

                                if (data != null) {
                                    JSONObject jsonObject = new JSONObject(data);
                                    // A response without "items" leaves the list and the counter
                                    // untouched.
                                    if (jsonObject.has("items")) {
                                        JSONArray jsonItemArray = jsonObject.getJSONArray("items");
                                        // Each item must carry entity_id, name, dealzone_image and
                                        // discount_label. A missing key throws JSONException,
                                        // which ends the loop before setAdapter, so deals added so
                                        // far sit in arrayList without being shown.
                                        for (int i = 0; i < jsonItemArray.length(); i++) {
                                            JSONObject itemObject = jsonItemArray.getJSONObject(i);
                                            Product model = new Product();
                                            model.setProductId(itemObject.getString("entity_id"));
                                            // Every product built here is flagged as a deal offer.
                                            model.setDealOfferAvailable(true);
                                            model.setProductname(itemObject.getString("name"));
                                            model.setProductImagePath(itemObject.getString("dealzone_image"));
                                            // discount_label goes through Fragment_Home.removeTags
                                            // before it is stored as the product option.
                                            model.setProductOption(Fragment_Home.removeTags(itemObject.getString("discount_label")));
                                            arrayList.add(model);
                                        }
                                        // Runs once after the loop, so the grid and counter are
                                        // refreshed a single time per response.
                                        setAdapter();
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A transport failure only closes the dialog; the list and counter
                            // stay as they were.
                            showHideDialog(false);
                        }
                    });
        } else {
            showNoInternetConnection();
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
        // Re-reading on each resume picks up cart changes made on other screens.
        setCartItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips unregistering when no receiver was created.
        if (closeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        }
        isRuuning = false;
    }
}
