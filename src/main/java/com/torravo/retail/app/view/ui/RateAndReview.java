/*
 * Loads a product's rating criteria from the server, shows them in a list, and posts the user's
 * review together with the ratings gathered by the list adapter. After setContentView, onCreate
 * reads the product extras, registers a local close receiver and calls initView, which triggers
 * getReviewForm. A successful fetch fills arrayList and creates the adapter through setAdapter.
 * The submit button runs validate and then submitReviewForm. validate fills the nickname, summary
 * and review fields that submitReviewForm sends, so it has to run first.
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

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityRateAndReviewBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_VendorRaiting;
import com.torravo.retail.app.view.adpter.Vendor_RaitingAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

import com.torravo.retail.app.view.util.OverScrollDecoratorHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RateAndReview extends BaseActivity {
    Activity activity;
    ActivityRateAndReviewBinding binding;
    /**
     * Filled by validate and read by submitReviewForm, so a submission always carries the text
     * from the most recent validate call.
     */
    String strNickName = "", strSummary = "", strReview = "";
    String strRating = "";
    private Vendor_RaitingAdapter adapter;
    private final String TAG = "REVIEW_FORM";
    private String str_product_id = "";
    private String str_product_name = "";
    private String str_product_img_path = "";
    private int raiting = 0;
    /**
     * Rating criteria parsed by getReviewForm. The adapter wraps this same list, and nothing in
     * the shown code ever clears it.
     */
    private final ArrayList<Model_VendorRaiting> arrayList = new ArrayList<>();
    /**
     * elapsedRealtime, in milliseconds, of the last submit tap that got past the one-second
     * debounce.
     */
    private long mLastClickTime = 0;
    /**
     * The receiver is kept in a field so that onDestroy can unregister the same instance it
     * registered.
     */
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_rate_and_review);
        // If the extra is absent this is null, and that null is what submitReviewForm later sends
        // as productId.
        str_product_id = getIntent().getStringExtra("product_id");
        str_product_name = getIntent().getStringExtra("product_name");
        binding.setItems(getIntent().getStringExtra("PRODUCT_IMAGE_PATH"));

        // While this activity is alive, any local broadcast with action ACTION_CLOSE_ACTIVITY
        // closes the screen.
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                closeReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (activity != null)
                            closeScreen();
                    }
                },
                new IntentFilter("ACTION_CLOSE_ACTIVITY")
        );
        initView();
        onClickListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the LocalBroadcastManager would keep the receiver, and with it the
        // destroyed activity it captures.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeReceiver);
    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(view -> {
            closeScreen();
        });

        binding.layoutHeader.imageviewSearch.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SearchProduct.class);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        });

        binding.buttonSubmitReview.setOnClickListener(view -> {
            // For example, an accepted tap at 5000 ms makes a tap at 5600 ms return early (600 <
            // 1000), while a tap at 6100 ms passes (1100 ≥ 1000). The timer resets even when
            // validate then fails.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (validate()) {
                hideKeyboard();
                // This blocks duplicate submits while the request is in flight. An unsuccessful
                // response, a read error, a null body or a network failure makes it clickable
                // again.
                binding.buttonSubmitReview.setClickable(false);
                submitReviewForm();
            }
        });
    }

    private void openShoppingCartScreen() {
        openCartTab(null);
    }

    /**
     * Checks run in this order: rating array, nickname, summary, review. Only the first failure
     * stops the check. A missing text field gets a toast, focus and the keyboard, but an empty
     * rating array returns false with no message.
     */
    private boolean validate() {
        strNickName = binding.edittextNickName.getText().toString().trim();
        strReview = binding.edittextReview.getText().toString().trim();
        strSummary = binding.edittextSummary.getText().toString().trim();
        // adapter is assigned only after the rating form loads with at least one criterion.
        // Without it there is nothing to rate, which counts as an empty rating array.
        JSONArray allRaiting = adapter == null ? new JSONArray() : adapter.getAllRaiting();


        if (allRaiting != null && allRaiting.length() == 0){

            return false;
        }

        if (TextUtils.isEmpty(strNickName)) {
            showToast(activity.getResources().getString(R.string.please_enter_your_nick_name), 0);
            binding.edittextNickName.requestFocus();
            showKeyboard();
            return false;
        } else if (TextUtils.isEmpty(strSummary)) {
            showToast(activity.getResources().getString(R.string.please_enter_your_summary), 0);
            binding.edittextSummary.requestFocus();
            showKeyboard();
            return false;
        } else if (TextUtils.isEmpty(strReview)) {
            showToast(activity.getResources().getString(R.string.please_enter_your_review), 0);
            binding.edittextReview.requestFocus();
            showKeyboard();
            return false;
        }

        return true;
    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.rate_and_reviews));
        binding.txtProductName.setText(str_product_name);
        // The cart frame and the search icon are hidden on this screen.
        binding.layoutHeader.frameCart.setVisibility(View.INVISIBLE);
        binding.layoutHeader.imageviewSearch.setVisibility(View.INVISIBLE);
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        getReviewForm();
    }

    /**
     * Requests the criteria for type "product". The progress dialog is shown first and hidden on
     * either a response or a failure. Each element must have rating_code and rating_id. For
     * example, [{"rating_code":"Quality","rating_id":"1"}] gives one model with label and name
     * "Quality" and id "1". A missing key throws JSONException, which skips setAdapter, so adapter
     * stays null.
     */
    private void getReviewForm() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().getProductReviewForm(getToken(), "product").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        // An unsuccessful status has no body, so nothing is parsed.
                        String serviceResponse = response.isSuccessful() ? response.body().string() : null;

                        if (serviceResponse != null) {
                            appLog(TAG, serviceResponse);

                            JSONArray jsonObjectServiceResponse = new JSONArray(serviceResponse);

                            for (int i = 0; i < jsonObjectServiceResponse.length(); i++) {
                                JSONObject jsonObject = jsonObjectServiceResponse.getJSONObject(i);
                                Model_VendorRaiting model_vendorRaiting = new Model_VendorRaiting();
                                model_vendorRaiting.setLable(jsonObject.getString("rating_code"));
                                model_vendorRaiting.setName(jsonObject.getString("rating_code"));
                                model_vendorRaiting.setRaitingId(jsonObject.getString("rating_id"));
                                arrayList.add(model_vendorRaiting);
                            }

                            // This runs only after every element has parsed, so the adapter never
                            // sees a partial list.
                            setAdapter();
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    private void setAdapter() {
        // With an empty list no adapter is created, and validate then treats the rating as empty.
        if (arrayList.size() > 0) {
            adapter = new Vendor_RaitingAdapter(activity, arrayList);
            binding.recycleviewProductRaiting.setAdapter(adapter);
        }
    }

    /**
     * Builds {"reviewData":{productId, nickname, title, reviewDetail, storeId, ratingData}}. The
     * summary goes into title, the review text into reviewDetail, and ratingData is the array
     * returned by the adapter.
     */
    private void submitReviewForm() {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            JSONObject jsonParams = new JSONObject();
            try {

                JSONObject reviewObj = new JSONObject();
                JSONArray allRaiting = adapter.getAllRaiting();

                reviewObj.put("productId", str_product_id);
                reviewObj.put("nickname", strNickName);
                reviewObj.put("title", strSummary);
                reviewObj.put("reviewDetail", strReview);
                reviewObj.put("storeId", getStoreId());
                reviewObj.put("ratingData", allRaiting);
                jsonParams.put("reviewData", reviewObj);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParams.toString());
            DataService.create().submitProductReviewForm(getToken(), getCustomerId(), body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {

                            String serviceResponse = response.body().string();

                            if (serviceResponse != null) {
                                appLog(TAG, serviceResponse);

                                // Only an exact body of "true" counts as accepted. It shows the
                                // moderation toast and closes the screen.
                                if (serviceResponse.equals("true")) {
                                    showToast(getResources().getString(R.string.you_submitted_your_review_for_moderation), 1);
                                    closeScreen();
                                }
                            }else {
                                binding.buttonSubmitReview.setClickable(true);
                            }
                        } else {
                            // A 401 status asks utils to load the customer token again. The button
                            // is enabled in every unsuccessful case.
                            if (response.code() == 401) {
                                utils.loadCustomerToken();
                            }
                            binding.buttonSubmitReview.setClickable(true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        binding.buttonSubmitReview.setClickable(true);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                    binding.buttonSubmitReview.setClickable(true);
                }
            });
        } else {
            showNoInternetConnection();
            binding.buttonSubmitReview.setClickable(true);
        }
    }

    @Override
    public void onTokenReloaded() {
        submitReviewForm();
    }
}
