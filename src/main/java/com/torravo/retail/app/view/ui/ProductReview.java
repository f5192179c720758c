/*
 * Shows a paged list of customer reviews for one product, which arrives as JSON in the
 * "product_data" intent extra. onCreate parses the product, wires the header buttons and the list,
 * then requests page 1. Scrolling down to the end of the list requests the next page, but only
 * when the previous response reported has_more. Each response is parsed into Model_CustomerReview
 * objects, appended to one shared list and shown by setAdapter. The scroll listener, the request
 * callback and onLoadFailed keep pageNo and hasMoreItems in step, and a 401 response reloads the
 * customer token so that onTokenReloaded can repeat the same page request.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityProductReviewBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_CustomerReview;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.view.adpter.ProductReviewAdapter;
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

public class ProductReview extends BaseActivity {
    Activity activity;
    Product model = null;
    ActivityProductReviewBinding binding;
    private LinearLayoutManager manager;
    private final String TAG = "CUSTOMER_REVIEW";
    /**
     * Holds the reviews of every page loaded so far; each response appends to it, and it is the
     * list handed to the adapter and counted in the header text.
     */
    private final ArrayList<Model_CustomerReview> arrayList = new ArrayList<>();
    /**
     * Gates loading the next page: it is set from the server's has_more flag and cleared as soon
     * as a load starts.
     */
    private boolean hasMoreItems = false;
    /**
     * One-based page number, sent as a string; it is incremented before a load-more request and
     * rolled back by onLoadFailed.
     */
    private int pageNo = 1;
    private final int totalItems = 0;
    private final long mLastClickTime = 0;


    /**
     * The binding must exist and the product must be parsed before initView runs, because initView
     * fires the first request, which reads model.getProductId().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(ProductReview.this, R.layout.activity_product_review);


        Intent intent = getIntent();
        String product = intent.getStringExtra("product_data");
        if (product != null) {
            model = new Gson().fromJson(product, Product.class);
        }
        initView();
        onClickListner();

    }

    /**
     * Back closes the screen; search opens SearchProduct with a slide transition.
     */
    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
    }

    /**
     * The layout manager is kept in a field because the scroll listener reads its child and item
     * counts on every scroll.
     */
    private void initView() {
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.product_review));

        manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewCustomerReview.setLayoutManager(manager);

        OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewCustomerReview, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        binding.recycleviewCustomerReview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging; upward or zero movement is ignored.
                if (dy > 0) {
                    int visibleItemCount = manager.getChildCount();
                    int totalItemCount = manager.getItemCount();
                    int pastVisibleItems = manager.findFirstVisibleItemPosition();

                    // For example, with 10 items loaded, 4 visible and the first visible at
                    // position 6, the sum 4 + 6 reaches 10, so page 2 is requested.
                    if (hasMoreItems && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // Cleared before the request so that later scroll callbacks arriving
                        // before the response cannot request the same page again.
                        hasMoreItems = false;
                        appLog("LoadMore", "LoadMoreCalled : " + pageNo);
                        pageNo++;
                        getCustomerReview();
                    }
                }
            }
        });
        // Loads page 1 as soon as the list is set up.
        getCustomerReview();
    }

    /**
     * Sends the product id, the current pageNo and the stored store id, with the progress dialog
     * shown while waiting; when offline, no request is made and only the no-internet message
     * appears.
     */
    private void getCustomerReview() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().getProductCustomerReview
                    (
                            model.getProductId(),
                            String.valueOf(pageNo),
                            RBSharedPrefersec.getData("storeid")
                    )
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                showHideDialog(false);
                                if (response.isSuccessful()) {
                                    // The body is read into a string once; failures while reading
                                    // it reach the IOException branch below.
                                    String strData = response.body().string();
                                    if (strData != null) {
                                        appLog(TAG, strData);
                                        JSONObject jsonObjMain = new JSONObject(strData);
                                        // A missing has_more or items key throws JSONException,
                                        // which sends control to the catch that renders whatever
                                        // was parsed before the failure.
                                        hasMoreItems = jsonObjMain.getBoolean("has_more");
                                        JSONArray jsonArray = jsonObjMain.getJSONArray("items");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jobj = jsonArray.getJSONObject(i);
                                            Model_CustomerReview review = new Model_CustomerReview();
                                            String title = jobj.getString("title");
                                            review.setTitle(title);

                                            String details = jobj.getString("review_detail");
                                            review.setDetails(details);

                                            String date = jobj.getString("review_date");
                                            review.setDate(date);


                                            // The nickname is optional; without it the customer
                                            // name is set to an empty string.
                                            if (jobj.has("nickname")) {
                                                String nickname = jobj.getString("nickname");
                                                review.setCustomerName(nickname);
                                            } else {
                                                review.setCustomerName("");
                                            }

                                            // A review without rating_data, or with an empty
                                            // array, is listed with "N/A" as its rating.
                                            review.setAvgRating("N/A");
                                            if (jobj.has("rating_data")) {
                                                JSONArray ratingData = jobj.getJSONArray("rating_data");
                                                if (ratingData.length() != 0) {
                                                    // Sums every rating_value and divides by the count;
                                                    // for example, values "80" and "100" give 90, and
                                                    // scaling by 5/100 turns that into 4.5 stars.
                                                    double avg = 0.0;
                                                    for (int j = 0; j < ratingData.length(); j++) {
                                                        JSONObject jsonRatingData = ratingData.getJSONObject(j);
                                                        String strRating = jsonRatingData.getString("rating_value");
                                                        double rating = Double.parseDouble(strRating);
                                                        avg += rating;
                                                    }
                                                    avg = avg / ratingData.length();
                                                    // An average of zero or less is treated the same as
                                                    // having no rating.
                                                    if (avg > 0) {
                                                        // rating values are percentages; scale to five stars
                                                        avg = avg * 5.0 / 100.0;
                                                        // The star character is prefixed to the value as
                                                        // formatted by getRaitingInFormate.
                                                        String strAvg = "\u2605 " + getRaitingInFormate((float) avg);
                                                        review.setAvgRating(strAvg);
                                                    } else {
                                                        review.setAvgRating("N/A");
                                                    }
                                                }
                                            }
                                            arrayList.add(review);
                                        }

                                        // Runs after the whole page has parsed. A JSONException
                                        // partway through refreshes the view with the earlier
                                        // reviews and shows an error.
                                        setAdapter();
                                    }
                                } else {
                                    // On 401 the method returns without an error toast and without
                                    // changing pageNo, so the request repeated by onTokenReloaded
                                    // asks for the same page.
                                    if (response.code() == 401) {//Customer Token expired
                                        utils.loadCustomerToken();
                                        return;
                                    } else {
                                        // Any other unsuccessful status shows an error and leaves
                                        // the list and paging state unchanged.
                                        showErrorToast();
                                    }
                                }


                            } catch (IOException e) {
                                e.printStackTrace();
                                onLoadFailed();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                setAdapter();
                                showErrorToast();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A transport failure closes the dialog, shows an error and lets the
                            // same page be requested again.
                            showHideDialog(false);
                            onLoadFailed();
                        }
                    });
        } else {
            showNoInternetConnection();
        }
    }

    /**
     * Either shows the list with its counter or, when no reviews exist, shows the no-review text
     * and hides both the list and the counter.
     */
    private void setAdapter() {
        if (arrayList.size() > 0) {
            binding.textviewNoReviewFound.setVisibility(View.GONE);
            binding.recycleviewCustomerReview.setVisibility(View.VISIBLE);

            // Both numbers are the loaded count; with 25 reviews the text is "25", the "of"
            // string, then "25".
            final String str = arrayList.size() + " " + activity.getResources().getString(R.string.of) + " " + arrayList.size();
            binding.textviewNumberOfProduct.setText(str);
            binding.textviewNumberOfProduct.setVisibility(View.VISIBLE);

            // The adapter is created once; later pages only refresh it, keeping the scroll position.
            if (binding.recycleviewCustomerReview.getAdapter() == null) {
                ProductReviewAdapter adapter = new ProductReviewAdapter(arrayList);
                binding.recycleviewCustomerReview.setAdapter(adapter);
            } else {
                binding.recycleviewCustomerReview.getAdapter().notifyDataSetChanged();
            }
        } else {
            binding.textviewNoReviewFound.setVisibility(View.VISIBLE);
            binding.recycleviewCustomerReview.setVisibility(View.GONE);
            binding.textviewNumberOfProduct.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes the increment made by the scroll listener. For example, if the request for page 3
     * fails, pageNo returns to 2 and hasMoreItems becomes true, so the next scroll to the end asks
     * for page 3 again. A failed page 1 is not rolled back, and scrolling cannot retry it.
     */
    private void onLoadFailed() {
        if (pageNo > 1) {
            pageNo--;
            hasMoreItems = true;
        }
        showErrorToast();
    }

    /**
     * Repeats the request for the current pageNo after the customer token has been reloaded
     * following a 401.
     */
    @Override
    public void onTokenReloaded() {
        getCustomerReview();
    }
}
