/*
 * Lists the customer's reviews of vendors in pages of 20, with the same header actions and close
 * broadcast as the other account screens. onCreate calls initView, which asks for the first page
 * straight away, and the scroll listener asks for later pages. Each response's has_more flag
 * decides whether paging continues, its total_reviews fills the "x of y" counter, and its items
 * are appended to arrayList. setAdapter builds the adapter on the first non-empty result and only
 * notifies it later. A failed call steps pageNo back so the same page is asked for again on the
 * next scroll.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityMyVendorReviewBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_VendorReview;
import com.torravo.retail.app.view.adpter.MyVendorReviewAdapter;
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

public class MyVendorReview extends BaseActivity {

    ActivityMyVendorReviewBinding binding;
    Activity activity;
    private final String TAG = "MY_VENDOR_REVIEW";

    /**
     * Collects rows from every loaded page; the adapter created in setAdapter is given this same
     * list.
     */
    private final ArrayList<Model_VendorReview> arrayList = new ArrayList<>();
    /**
     * 1-based page sent with each request; incremented before a load and decremented again if that
     * load fails.
     */
    private int pageNo = 1;
    private int totalItems = 0;
    /**
     * Taken directly from the server's has_more field, so paging stops whenever the server says
     * there is nothing further.
     */
    private boolean hasMoreItems = false;


    LinearLayoutManager manager;
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = MyVendorReview.this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_my_vendor_review);

        // Any local broadcast with action ACTION_CLOSE_ACTIVITY closes this screen; onDestroy
        // unregisters it.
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
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeScreen();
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
        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCartTab(null);
            }
        });
    } //onClickListner closed

    private void setCartItems() {
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.my_vendor_reviews));
        manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recycleviewMyVendorreviews.setLayoutManager(manager);
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewMyVendorreviews, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        binding.recycleviewMyVendorreviews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    int visibleItem = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int pastVisibleItems = manager.findFirstVisibleItemPosition();

                    if (hasMoreItems) {
                        // True once the last row is visible, e.g. 5 visible rows from position 15
                        // gives 20 >= 20 rows.
                        if (visibleItem + pastVisibleItems >= totalItemCount) {
                            // Cleared first so repeated scroll events cannot send the same page
                            // twice; the response or onFailure sets it again.
                            hasMoreItems = false;
                            appLog("LoadMore","LoadMoreCalled : "+pageNo);
                            pageNo++;

                            getVendorReview();
                        }
                    }
                }
            }
        });
        setCartItems();
        // The first page is requested once, here in onCreate; the shown code does not reload it on
        // resume.
        getVendorReview();
    }

    private void getVendorReview() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().getMyVendorReview(getToken(), getCustomerId(),"20",String.valueOf(pageNo)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            String str_response = response.body().string();
                            if (str_response != null) {
                                appLog(TAG, str_response);

                                JSONObject jsonObject = new JSONObject(str_response);
                                // Read before the items, so a response missing has_more or
                                // total_reviews throws JSONException and adds no rows.
                                hasMoreItems = jsonObject.getBoolean("has_more");
                                totalItems = jsonObject.getInt("total_reviews");
                                JSONArray jsonArray = jsonObject.getJSONArray("items");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jobj = jsonArray.getJSONObject(i);
                                    Model_VendorReview model = new Model_VendorReview();
                                    // Order id and vendor name are stored with their
                                    // string-resource prefixes already attached, ready for
                                    // display.
                                    model.setOrderId(getString(R.string.order_id) + " " + jobj.getString("vendor_order_id"));
                                    model.setVendorName(getString(R.string.vendor_coma) + " " + jobj.getString("business_name"));
                                    model.setReviewsummary(jobj.getString("comment"));
                                    model.setReviewDate(formateDateDD_MMM_YYYY(jobj.getString("created_at")));
                                    // A JSON null rating reads as the text "null" and becomes "0";
                                    // otherwise the value is scaled from 100 to 5, e.g. 80 * 5 /
                                    // 100 = 4.0.
                                    model.setRating(jobj.getString("rating_avg").equals("null") ? "0" :
                                            String.valueOf((Double.valueOf(jobj.getString("rating_avg")) * 5) / 100));
                                    arrayList.add(model);
                                }
                                // Views are refreshed only after a page parses fully; error
                                // responses leave the screen as it was.
                                setAdapter();
                            }
                        } else {
                            // On 401 a new customer token is requested, and onTokenReloaded
                            // repeats the request for the current pageNo.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    showHideDialog(false);
                    // Undoes the increment made by the scroll listener, e.g. failing on page 3
                    // returns pageNo to 2 so the next scroll asks for 3 again; page 1 is never
                    // rolled back.
                    if (pageNo > 1) {
                        pageNo--;
                        hasMoreItems = true;
                    }
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * The adapter is built on the first call and notified afterwards, so the RecyclerView shows the
     * full contents of arrayList.
     */
    private void setAdapter() {
        if (arrayList.size() > 0) {
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
            // Shows loaded against total, e.g. 40 rows with total_reviews 45 reads "40 of 45"
            // using the of string resource.
            binding.textviewNumberOfProduct.setText(arrayList.size() + " " + activity.getResources().getString(R.string.of) + " " + totalItems);
            // The adapter is created on the first non-empty result; later pages only notify it, so
            // the scroll position is kept.
            if (binding.recycleviewMyVendorreviews.getAdapter() == null) {
                MyVendorReviewAdapter adapter = new MyVendorReviewAdapter(activity, arrayList);
                binding.recycleviewMyVendorreviews.setAdapter(adapter);
            } else {
                binding.recycleviewMyVendorreviews.getAdapter().notifyDataSetChanged();
            }
            binding.textViewNoDataFound.setVisibility(View.GONE);
            binding.recycleviewMyVendorreviews.setVisibility(View.VISIBLE);
        } else {
            binding.textviewNumberOfProduct.setVisibility(View.GONE);
            binding.textViewNoDataFound.setVisibility(View.VISIBLE);
            binding.recycleviewMyVendorreviews.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    public void onTokenReloaded() {
        getVendorReview();
    }
}//MyVendor class closed
