/*
 * Shows the customer's order list in a vertical list, loaded from DataService 20 orders per
 * request and appended as the user scrolls down. onCreate registers a local close broadcast and
 * builds the list in initView, which schedules the first request 100 ms later. getAllMyOrder
 * parses each page into Model_MyOrder rows in arrayList, the same list the adapter reads, and
 * setAdapter then switches between the list and the empty layout. The scroll listener and the
 * response callback share pageNo, hasMoreItems and totalItems, so a new page is requested only
 * after the previous response or failure has reset hasMoreItems.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityMyOrderBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_MyOrder;
import com.torravo.retail.app.view.adpter.MyOrderAdapter;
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

public class MyOrder extends BaseActivity {

    Activity activity;
    ActivityMyOrderBinding binding;
    private LinearLayoutManager manager;
    private ArrayList<Model_MyOrder> arrayList = new ArrayList<>();
    MyOrderAdapter adapter;
    public static boolean isRuuning;
    /**
     * Gates paging: it is cleared before each next-page request and set again from a parsed
     * response, or when the request fails, so further scrolling cannot fire a second request while
     * one is pending.
     */
    private boolean hasMoreItems = false;
    /**
     * One-based page number sent with each request; it is incremented before a next-page request
     * and decremented again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Total order count, read only from the first page's total_count and compared with arrayList's
     * size to decide whether more pages remain.
     */
    private int totalItems = 0;
    /**
     * elapsedRealtime of the last accepted cart tap, used to drop repeated taps.
     */
    private long mLastClickTime = 0;
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);

        // The receiver is kept in a field so that onDestroy can unregister it; any local
        // ACTION_CLOSE_ACTIVITY broadcast closes this screen.
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));

        initView();
        onClickListner();
    }

    private void onClickListner() {

        //Click On Header
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
            }
        });
        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps less than 1000 ms after the last accepted one are ignored; for example,
                // taps at 5000 and 5600 ms open the cart only once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openShoppingCartScreen();
            }
        });

        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    //Set Total Cart Items
    private void setCartItems() {
        // The badge is hidden only when the stored count is exactly "0"; any other stored string
        // is shown as-is.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    private void initView() {
        //Initialize Header
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.header_my_order));

        manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        binding.recycleviewMyOrder.setLayoutManager(manager);

        // The adapter is given this same arrayList instance, so appending rows and then notifying
        // the adapter is how new pages appear.
        adapter = new MyOrderAdapter(activity, arrayList);

        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewMyOrder, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        binding.recycleviewMyOrder.setAdapter(adapter);

        binding.recycleviewMyOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger paging.
                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                    // True once the last loaded item is on screen: with 20 items and 6 visible
                    // from position 14, 6 + 14 >= 20, so page 2 is requested if hasMoreItems
                    // allows it.
                    if (hasMoreItems && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        hasMoreItems = false;
                        appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                        pageNo++;
                        getAllMyOrder();
                    }
                }
            }
        });

        setCartItems();

        // The first page is requested 100 ms after setup through a Handler on the main thread, not
        // directly inside onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getAllMyOrder();
            }
        }, 100);

    }

    private void getAllMyOrder() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            // The list is requested in pages of 20, using the current pageNo and the user's token.
            DataService.create().getCustomerOrderlist(getToken(), "20", String.valueOf(pageNo)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        // On 401 a token reload is requested; any other error shows a toast. Both
                        // cases return before setAdapter, so the list is not redrawn.
                        if (!response.isSuccessful()) {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }

                        // Reads the whole body into one string; a read failure lands in the
                        // IOException handler below.
                        String jsonData = response.body().string();
                        if (jsonData != null) {
                            JSONObject json = new JSONObject(jsonData);
                            if (json.has("items")) {
                                JSONArray jsonArray = json.getJSONArray("items");
                                // total_count is taken only from page 1, and later pages keep that
                                // value.
                                if (pageNo == 1) {
                                    totalItems = json.getInt("total_count");
                                }
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    Model_MyOrder model_myOrder = new Model_MyOrder();

                                    model_myOrder.setOrderId(jsonObject.getString("entity_id"));
                                    // The displayed id combines a localized prefix, "#" and
                                    // increment_id, while entity_id fills both orderId and
                                    // orderNumber.
                                    model_myOrder.setIncrementId(getResources().getString(R.string.order_id_small) + " #" + jsonObject.getString("increment_id"));
                                    model_myOrder.setOrderNumber(jsonObject.getString("entity_id"));
                                    model_myOrder.setOrderPlacedOn(formateDate(jsonObject.getString("created_at")));
                                    model_myOrder.setOrderTotal(utils.getPriceInFormat(jsonObject.getString("grand_total")));
                                    model_myOrder.setOrderStatus(jsonObject.getString("status"));


                                    model_myOrder.setCustomername(jsonObject.getString("customer_firstname")+" "+jsonObject.getString("customer_lastname"));
                                    // The product name comes from the first line item only; an
                                    // order with no items leaves it unset.
                                    if (jsonObject.has("items") && jsonObject.getJSONArray("items").length() > 0) {
                                        model_myOrder.setProductname(jsonObject.getJSONArray("items").getJSONObject(0).getString("name"));
                                    }


                                    arrayList.add(model_myOrder);
                                }
                                // Paging stays open while fewer rows are loaded than the total;
                                // with a total of 45, the flag turns false once the third page
                                // brings the list to 45.
                                hasMoreItems = arrayList.size() < totalItems;
                            }
                        }

                        // This also runs when the response has no "items", so an empty first
                        // result shows the no-orders layout.
                        setAdapter();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                    // A failed later page undoes the increment and reopens paging, so the next
                    // scroll to the bottom retries the same page; a failed first page changes
                    // neither value.
                    if (pageNo > 1) {
                        pageNo--;
                        hasMoreItems = true;
                    }
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    private void setAdapter() {
        if (arrayList.size() > 0) {
            binding.layoutMain.setVisibility(View.VISIBLE);
            binding.layoutNoProducts.setVisibility(View.GONE);
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
            // Shows a counter such as "40 of 45"; notifyDataSetChanged rebinds the whole list
            // after each page.
            binding.textviewNumberOfProduct.setText(arrayList.size() + " " + activity.getResources().getString(R.string.of) + " " + totalItems);
            adapter.notifyDataSetChanged();
        } else {
            binding.textviewNumberOfProduct.setVisibility(View.GONE);
            binding.layoutMain.setVisibility(View.GONE);
            binding.layoutNoProducts.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the close receiver registered in onCreate and clears the static isRuuning
        // flag.
        super.onDestroy();
        if (closeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        }
        isRuuning = false;
    }

    @Override
    public void onCartReloaded() {
        setCartItems();
    }

    @Override
    public void onTokenReloaded() {
        // After the token is reloaded, the page in pageNo is requested again.
        getAllMyOrder();
    }
}
