/*
 * Shows a paged list of reviews for one vendor, whose id comes from the "vendor_id" intent extra.
 * onCreate registers a local broadcast receiver that can close the screen, then initView sets up
 * the list, sends the first request and adds a scroll listener that asks for the next page near
 * the end of the list. getSellerReview sends pageNo with a page size of "20". Each response
 * appends parsed rows to arrayList, which the adapter shares, and setAdapter reports only the
 * newly added range. pageNo, hasMoreItems and lastUpdatedSize together carry the paging state from
 * one request to the next.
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

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivitySellerReviewBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_VendorReview;
import com.torravo.retail.app.view.adpter.TopReviewVendorAdapter;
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

public class SellerReview extends BaseActivity {
    /**
     * Set to this in onCreate and used as the context throughout; the close receiver checks it for
     * null before closing.
     */
    Activity activity;
    private TopReviewVendorAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * The adapter gets this list by reference. Rows are only ever appended, so each loaded page
     * adds to the ones before it.
     */
    private ArrayList<Model_VendorReview> arrayList = new ArrayList<>();
    private String TAG = "SELLER_REVIEW";
    /**
     * Gate for loading more. The scroll listener clears it before each next-page request, and the
     * response callbacks set it again.
     */
    private boolean hasMoreItems = true;
    /**
     * 1-based page number sent to the server. It is raised before each load-more request and
     * lowered again if that request fails.
     */
    private int pageNo = 1;
    private int lastUpdatedSize = 0;
    private int totalItems = 0;
    private String sortby = "";
    private long mLastClickTime = 0;
    private String STR_VENDOR_ID = "";
    ActivitySellerReviewBinding binding;
    private BroadcastReceiver closeReceiver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        STR_VENDOR_ID =getIntent().getStringExtra("vendor_id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_review);
        // Closes this screen on any "ACTION_CLOSE_ACTIVITY" broadcast sent through
        // LocalBroadcastManager. The matching unregister is in onDestroy.
        closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        };
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        // initView sends the first request before it creates the adapter. The response arrives
        // later through enqueue, so the adapter exists by the time setAdapter uses it.
        initView();
        setCartItems();
        onClickListner();
    }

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
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The time is recorded only for accepted taps, so a burst of taps within the 1000
                // ms window opens the cart once.
                mLastClickTime = SystemClock.elapsedRealtime();
                openCartTab(null);
            }
        });

        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                // Swaps the default transition for the slide animations when the search screen
                // opens.
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(getString(R.string.reviews));
        manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewSellerReview.setLayoutManager(manager);
        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewSellerReview, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        getSellerReview();
        binding.recycleviewSellerReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger a next-page load; upward scrolls
                // and the initial layout pass are ignored.
                if (dy > 0) {
                    LinearLayoutManager layoutManager = manager;
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // This fires when the last visible row reaches the end of the list. For
                    // example, with 20 items, first visible 14 and 6 visible, 14 + 6 >= 20.
                    // Clearing hasMoreItems first stops later scroll events from requesting the
                    // same page. It stays false until a response sets it from "has_more", or a
                    // failed request sets it back.
                    if (hasMoreItems && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        hasMoreItems = false;
                        appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                        // The page number is raised before the request, so getSellerReview asks
                        // for the following page.
                        pageNo++;
                        getSellerReview();
                    }
                }
            }
        });
        adapter = new TopReviewVendorAdapter(activity, arrayList);
        binding.recycleviewSellerReview.setAdapter(adapter);
    }

    private void setCartItems() {
        // The cart count is kept as a string. "0" hides the badge, and any other value is shown as
        // it is.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    private void getSellerReview() {
        if (isNetworkAvailable()) {
            // The progress dialog is shown for each request and hidden at the start of both
            // onResponse and onFailure.
            showHideDialog(true);
            DataService.create().sellerReview(getToken(), STR_VENDOR_ID,getStoreId(), String.valueOf(pageNo), "20").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }
                        // The whole body is read into memory as one string. A null body throws
                        // here, and the NullPointerException handler below shows the error toast.
                        String responseData = response.body().string();
                        if (responseData != null) {
                            appLog(TAG, responseData);
                            JSONObject jsonObject = new JSONObject(responseData);
                            binding.layoutMain.setVisibility(View.VISIBLE);
                            // getInt and getBoolean throw JSONException when a key is missing.
                            // That handler only prints the stack trace, so the list and paging
                            // state stay as they were.
                            totalItems = jsonObject.getInt("total_reviews");
                            hasMoreItems = jsonObject.getBoolean("has_more");
                            // If "items" is missing or is not an array, setAdapter is skipped and
                            // the empty-state views are not updated for this page.
                            if (jsonObject.has("items") && jsonObject.get("items") instanceof JSONArray) {
                                JSONArray jsonArray = jsonObject.getJSONArray("items");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject reviewJson = jsonArray.getJSONObject(i);
                                    Model_VendorReview model = new Model_VendorReview();
                                    // "rating_avg" must be an integer string. It is scaled to a
                                    // 0–5 value, e.g. "87" gives 87 * 5 / 100 = 4.35.
                                    model.setRating("\u2605 " + getRaitingInFormate((Integer.parseInt(reviewJson.getString("rating_avg")) * 5) / 100f));
                                    // Only "customer_name" is optional and falls back to an empty
                                    // string. "comment" and "created_at" must be present, or the
                                    // whole page fails with JSONException.
                                    model.setCustomerName(reviewJson.has("customer_name") ? reviewJson.getString("customer_name") : "");
                                    model.setReviewsummary(reviewJson.getString("comment"));
                                    model.setReviewDate(formateDateDD_MMM_YYYY(reviewJson.getString("created_at")));
                                    arrayList.add(model);
                                }
                                // The adapter is notified once per page, after all of that page's
                                // rows have been appended.
                                setAdapter();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException n ){
                        showErrorToast();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                    // Undoes the increment from the scroll listener. For example, a failed request
                    // for page 3 sets pageNo back to 2, so the next scroll asks for page 3 again.
                    // The first page stays at 1.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    // Re-opens loading so the next scroll to the end retries the request.
                    hasMoreItems = true;
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Notifies only the inserted range instead of refreshing the whole list. For example, after a
     * first page of 20 and a second page of 15, this calls notifyItemRangeInserted(20, 15) and
     * sets lastUpdatedSize to 35.
     */
    private void setAdapter() {
        if (arrayList.size() > 0) {
            // lastUpdatedSize holds the list size after the previous update. For
            // example, after a first page of 20 it is 20.
            adapter.notifyItemRangeInserted(lastUpdatedSize, arrayList.size() - lastUpdatedSize);
            lastUpdatedSize = arrayList.size();
        }
        // When the list is empty, the "no review" text replaces the list.
        binding.textviewNoReviewFound.setVisibility(arrayList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.recycleviewSellerReview.setVisibility(arrayList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeReceiver);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }
}
