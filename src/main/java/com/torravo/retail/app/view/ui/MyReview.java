/*
 * Lists the customer's product reviews for the current store, loading 20 per request and appending
 * more as the user scrolls to the bottom. onCreate registers a local close broadcast, and initView
 * sets up the list and requests the first page after 100 ms. getReview parses each response into
 * Model_CustomerReview rows in arrayList, which the adapter shares, and setAdapter updates the
 * counter and reports only the newly added range through lastUpdatedSize. Paging depends on the
 * server's has_more flag, and the cart badge is refreshed in onResume and onCartReloaded.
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
import com.torravo.retail.app.databinding.ActivityMyReviewBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_CustomerReview;
import com.torravo.retail.app.view.adpter.MyReviewAdapter;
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

public class MyReview extends BaseActivity {

    Activity activity;
    ActivityMyReviewBinding binding;
    LinearLayoutManager manager;
    private final ArrayList<Model_CustomerReview> arrayList = new ArrayList<>();
    private MyReviewAdapter adapter;
    private final String TAG = "MY_PRODUCT_REVIEW";
    /**
     * Set from the server's has_more flag on every parsed page; it is cleared before a next-page
     * request and restored when that request fails, so only one request is pending at a time.
     */
    private boolean hasMoreItems = false;
    private int pageNo = 1;
    /**
     * Overwritten from total_reviews on every parsed page and used only in the counter text.
     */
    private int totalItems = 0;
    private long mLastClickTime = 0;
    /**
     * Start index passed to notifyItemRangeInserted. After each update it is set to the size of
     * the list.
     */
    private int lastUpdatedSize = 0;
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_review);


        // The receiver is kept so onDestroy can unregister it; an ACTION_CLOSE_ACTIVITY local
        // broadcast closes this screen.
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
                // Cart taps within 1000 ms of the last accepted tap are dropped; for example, taps
                // at 3000 and 3400 ms open the cart only once.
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

    private void initView() {
        //Header
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.header_my_review));

        //Setup recycleview


        manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewMyreviews.setLayoutManager(manager);

        binding.recycleviewMyreviews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling checks whether the end of the list has been reached.
                if (dy > 0) //check for scroll down
                {
                    int visibleItemCount = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                    // With 20 reviews loaded and 5 visible from position 15, 5 + 15 >= 20, so page
                    // 2 is requested if the server reported more.
                    if (hasMoreItems && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        hasMoreItems = false;
                        appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                        pageNo++;
                        getReview();
                    }
                }
            }
        });

        // arrayList is final and handed to the adapter, so rows appended in getReview become
        // visible once setAdapter sends its range notification.
        adapter = new MyReviewAdapter(activity, arrayList);

        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewMyreviews, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        binding.recycleviewMyreviews.setAdapter(adapter);

        // The first page is requested 100 ms later through a main-thread Handler, not directly
        // inside onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getReview();
            }
        }, 100);


    }

    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    //Set Total Cart Items
    private void setCartItems() {
        // The badge is hidden only for the exact stored string "0"; any other value is shown as
        // text.
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    private void setAdapter() {
        if (arrayList.size() > 0) {
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);
            // Produces text such as "20 of 37", where 37 comes from total_reviews.
            binding.textviewNumberOfProduct.setText(arrayList.size() + " " + activity.getResources().getString(R.string.of) + " " + totalItems);
            binding.textviewNoReviewFound.setVisibility(View.GONE);
            binding.recycleviewMyreviews.setVisibility(View.VISIBLE);
            // The notification starts at lastUpdatedSize and covers the newly added items.
            adapter.notifyItemRangeInserted(lastUpdatedSize, arrayList.size() - lastUpdatedSize);
            // Example: after a first page of 20 reviews this becomes 20.
            lastUpdatedSize = arrayList.size();
        } else {
            // With no reviews, the list and counter are hidden and the no-review text is shown;
            // lastUpdatedSize is left unchanged.
            binding.textviewNumberOfProduct.setVisibility(View.GONE);
            binding.textviewNoReviewFound.setVisibility(View.VISIBLE);
            binding.recycleviewMyreviews.setVisibility(View.GONE);
        }
    }

    private void getReview() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            // Here the page number comes before the page size "20", and the store id from
            // getStoreId is sent along with the token.
            DataService.create().getMyReview(getToken(), getStoreId(), String.valueOf(pageNo), "20").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        showHideDialog(false);
                        // On 401 a customer token reload is requested; other failures show a
                        // toast. Both return before any parsing or list update.
                        if (!response.isSuccessful()) {
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            } else {
                                showErrorToast();
                            }
                            return;
                        }

                        // Reads the whole body as one string; a read failure is caught by the
                        // IOException handler below.
                        String jsonData = response.body().string();
                        if (jsonData != null) {
                            JSONObject jsonObject = new JSONObject(jsonData);
                            if (jsonObject.has("items")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("items");
                                // total_reviews and has_more are read before any row is built, so
                                // if either key is missing a JSONException drops the whole page.
                                totalItems = jsonObject.getInt("total_reviews");
                                hasMoreItems = jsonObject.getBoolean("has_more");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject json = jsonArray.getJSONObject(i);
                                    Model_CustomerReview model_customerReview = new Model_CustomerReview();
                                    model_customerReview.setProductName(json.getString("product_name"));
                                    model_customerReview.setTitle(json.getString("title"));
                                    model_customerReview.setProductId(json.getString("product_id"));
                                    model_customerReview.setDetails(json.getString("review_detail"));
                                    model_customerReview.setDate(json.getString("review_date"));
                                    model_customerReview.setCustomerName(json.getString("nickname"));
                                    model_customerReview.setProductImage(json.getString("product_image"));

                                    // A boolean rating_avg becomes "0". Otherwise the value is
                                    // treated as a percentage and scaled to five stars; for
                                    // example, 80 gives 80 * 5 / 100 = 4.0, stored as "4.0".
                                    if(json.get("rating_avg") instanceof Boolean){
                                        model_customerReview.setAvgRating("0");
                                    }else{
                                        double perc = (Double.valueOf(json.getString("rating_avg")))*5/100;
                                        model_customerReview.setAvgRating(String.valueOf(perc));
                                    }
                                    arrayList.add(model_customerReview);
                                }
                                // setAdapter runs only when "items" is present, so a response
                                // without it leaves the screen as it was.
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
                    showHideDialog(false);
                    // A failed later page restores the previous pageNo and reopens paging so
                    // scrolling retries it; a failed first page changes neither value.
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
        // The cart badge is refreshed every time the screen returns to the foreground.
        setCartItems();
    }

    @Override
    protected void onDestroy() {
        // The close receiver is unregistered before super.onDestroy.
        if (closeReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onTokenReloaded() {
        // After a token reload, the review page in pageNo is requested again.
        getReview();
    }

    @Override
    public void onCartReloaded() {
        setCartItems();
    }
}
