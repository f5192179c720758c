/*
 * Lists return requests in pages of 20 and loads the next page as the list is scrolled to its end.
 * getReturnsOrderList fetches the page in pageNo, appends its entries to the list the adapter
 * shows, stores the server's total_count and decides from it whether more pages remain. The scroll
 * listener, the network failure handler and the token reload path all steer paging through pageNo
 * and hasMoreItems. A local broadcast can close the screen, and the header offers cart and product
 * search.
 */
package com.torravo.retail.app.view.ui.addonsActivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityReturnOrderListBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_ReturnOrders;
import com.torravo.retail.app.view.adpter.ReturnOrdersAdapter;
import com.torravo.retail.app.view.ui.SearchProduct;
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

public class ReturnOrderList extends BaseActivity {

    Activity activity;
    ActivityReturnOrderListBinding binding;
    /**
     * Grows page by page. Each parsed reply appends here, and the adapter built in initView holds
     * this same list.
     */
    private ArrayList<Model_ReturnOrders> arrayList = new ArrayList<>();
    public static boolean isRuuning;
    private ReturnOrdersAdapter adapter;
    private LinearLayoutManager manager;
    private String TAG = "RMA_LIST";
    /**
     * 1-based page number sent with a fixed page size of 20. It is raised before each next-page
     * request and lowered again if that request fails on the network.
     */
    private int pageNo = 1;
    /**
     * Becomes true only after a page parses while the list is still shorter than totalItems; it
     * gates the scroll trigger.
     */
    private boolean hasMoreItems = false;
    /**
     * Server total from the latest parsed page, used both for the "of" counter and to decide
     * whether more pages remain.
     */
    private int totalItems = 0;
    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_return_order_list);
        // Any local broadcast with the action "ACTION_CLOSE_ACTIVITY" closes this screen.
        // LocalBroadcastManager delivers only broadcasts sent within this app process.
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        initView();
        setCartItems();
        onClickListner();
    }

    /**
     * Time of the last accepted cart tap on the elapsedRealtime clock, which does not jump when
     * the wall clock is changed.
     */
    private long mLastClickTime = 0;

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a tap accepted at 5000 ms and another at 5600 ms gives 600 < 1000, so
                // the second is ignored; a tap at 6100 ms opens the cart.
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
                Intent newIntent = new Intent(activity, SearchProduct.class);
                startActivity(newIntent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        // The manager is kept in a field because the scroll listener reads item positions from it.
        manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewAllReturnsOrder.setLayoutManager(manager);
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewAllReturnsOrder, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        binding.recycleviewAllReturnsOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger loading.
                if (dy > 0) {
                    int visibleItemCount = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int firstVisibleItem = manager.findFirstVisibleItemPosition();
                    // Example: 5 rows visible from position 15 with 20 loaded gives 20 >= 20, so
                    // page 2 is requested if the list is not yet complete.
                    if (hasMoreItems && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
                        // Reset at once so further scroll events cannot start a second request for
                        // the same page. It is set again after a page parses or a network failure,
                        // so an error reply still stops further paging.
                        hasMoreItems = false;
                        appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                        pageNo++;
                        getReturnsOrderList();
                    }
                }
            }
        });
    }

    private void setCartItems() {
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.header_return_order));
        adapter = new ReturnOrdersAdapter(activity, arrayList);
        binding.recycleviewAllReturnsOrder.setAdapter(adapter);
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewAllReturnsOrder, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        getReturnsOrderList();
    }

    /**
     * With items, it redraws and shows the loaded count, the "of" string and the total, such as 40
     * of 45 after two pages. With none, it hides the list and counter and shows the sorry text.
     */
    private void setAdapter() {
        if (arrayList.size() > 0) {
            adapter.notifyDataSetChanged();
            binding.textviewNumberOfProduct.setText(arrayList.size() + " " + activity.getResources().getString(R.string.of) + " " + totalItems);
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
            binding.recycleviewAllReturnsOrder.setVisibility(View.VISIBLE);
            binding.textviewWeAreSorry.setVisibility(View.GONE);
        } else {
            binding.textviewNumberOfProduct.setVisibility(View.GONE);
            binding.recycleviewAllReturnsOrder.setVisibility(View.GONE);
            binding.textviewWeAreSorry.setVisibility(View.VISIBLE);
        }
    }

    private void getReturnsOrderList() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            // Page size "20" and pageNo are sent as strings, with the token from BaseActivity.
            DataService.create().getReturnOrderList(getToken(), "20", String.valueOf(pageNo)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (!response.isSuccessful()) {
                            // On 401 only a customer token reload is started; onTokenReloaded then
                            // requests the page in pageNo again. On any error status hasMoreItems
                            // stays false.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }
                        String strResponse = response.body().string();
                        if (strResponse != null) {
                            appLog(TAG, strResponse);
                            // The reply is a JSON array whose first object holds "data" and
                            // "total_count". An empty array or a missing key throws JSONException,
                            // which is only printed and leaves paging off.
                            JSONArray jsonArrayResponse = new JSONArray(strResponse);
                            JSONObject jsonObject = jsonArrayResponse.getJSONObject(0);
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            totalItems = jsonObject.getInt("total_count");
                            for (int iCount = 0; iCount < jsonArray.length(); iCount++) {
                                JSONObject jsonObjectData = jsonArray.getJSONObject(iCount);
                                Model_ReturnOrders modelReturnOrders = new Model_ReturnOrders();
                                // entity_id fills both rma fields, and increment_id gets the fixed
                                // "Return #" prefix.
                                modelReturnOrders.setIncrementId(("Return #" + jsonObjectData.getString("increment_id")));
                                modelReturnOrders.setOrderNumber(jsonObjectData.getString("order_id"));
                                modelReturnOrders.setOrderReturnDate(jsonObjectData.getString("date_requested"));
                                modelReturnOrders.setRma(jsonObjectData.getString("entity_id"));
                                modelReturnOrders.setRmaId(jsonObjectData.getString("entity_id"));
                                modelReturnOrders.setStatus(jsonObjectData.getString("status"));
                                modelReturnOrders.setShipFrom(jsonObjectData.getString("shipfrom"));
                                arrayList.add(modelReturnOrders);
                            }
                            // Example: a total of 45 with 40 loaded gives true; after the third
                            // page brings the list to 45 it becomes false.
                            hasMoreItems = (arrayList.size() < totalItems ? true : false);
                            setAdapter();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A failed next page steps pageNo back and turns paging on again, so a later
                    // scroll retries it.
                    showHideDialog(false);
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

    @Override
    protected void onResume() {
        super.onResume();
        isRuuning = true;
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in onCreate, passing the instance stored in
        // closeReceiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        super.onDestroy();
        isRuuning = false;
    }

    @Override
    public void onTokenReloaded() {
        getReturnsOrderList();
    }

    @Override
    public void onCartReloaded() {
        setCartItems();
    }
}
