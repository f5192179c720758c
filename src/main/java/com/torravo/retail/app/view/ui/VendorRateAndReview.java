/*
 * Shows the rating options for one vendor order and submits the user's ratings and comment as a
 * vendor review. The vendor id, vendor order id and display name come from intent extras, and the
 * screen closes at once if any of them is missing or empty. On startup it fetches the "vendor"
 * review form, turns each returned option into a Model_VendorRaiting and shows them through
 * Vendor_RaitingAdapter. On submit, validate reads the comment and the adapter's ratings, and
 * saveReviewForm posts them as JSON. After a successful post it stores the vendor id on
 * MainActivity.mobile_init and closes.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityVendorRateAndReviewBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_VendorRaiting;
import com.torravo.retail.app.view.adpter.Vendor_RaitingAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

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

public class VendorRateAndReview extends BaseActivity{


    Activity activity;
    ActivityVendorRateAndReviewBinding binding;
    /**
     * Created only after the form loads with at least one option; while it is null, validate
     * refuses to submit.
     */
    private Vendor_RaitingAdapter adapter;
    private String TAG = "VENDOR_REVIEW_FORM";
    /**
     * The three vendor values are set from intent extras in onCreate; strComment is filled by
     * validate and read by saveReviewForm.
     */
    String strVendorId = "", strVendorOrderId = "", strVendorOrderName = "", strComment = "";
    private ArrayList<Model_VendorRaiting> arrayList = new ArrayList<>();
    /**
     * Shared by the submit and cart buttons, so a tap on either blocks both for one second.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_rate_and_review);

        strVendorId = getIntent().getStringExtra("vendorId");
        strVendorOrderId = getIntent().getStringExtra("vendorOrderId");
        strVendorOrderName = getIntent().getStringExtra("vendorOrderName");

        // TextUtils.isEmpty treats null as empty, so a missing extra also closes the screen before
        // any view or request is set up.
        if (TextUtils.isEmpty(strVendorId) || TextUtils.isEmpty(strVendorOrderId) || TextUtils.isEmpty(strVendorOrderName)) {
            closeScreen();
        } else {

            initView();
            onClickListner();
        }

    }


    private void onClickListner() {

        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        binding.textviewSubmitReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: after a tap at 2000 ms, a tap at 2400 ms is dropped because 400 is
                // under 1000, which guards against a duplicate review post.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (validate()) {
                    saveReviewForm();
                }
            }
        });

        binding.layoutHeader.frameCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                openCartTab(null);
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


    private boolean validate() {

        // Saved in a field as a side effect so saveReviewForm can send it; an empty comment does
        // not block submission.
        strComment = binding.edittextReview.getText().toString().trim();
        // No rating options were loaded, so there is nothing to submit
        if (adapter == null) {
            return false;
        }
        JSONArray strRaitings = adapter.getAllRaiting();
        // An empty rating list blocks submission.
        if (strRaitings.length() == 0) {
            return false;
        } else {
            return true;
        }

    }


    private void initView() {

        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.rate_and_reviews));
        // Removes every occurrence of the sold_by string from the passed name before showing it as
        // the vendor name.
        binding.txtVendorName.setText(strVendorOrderName.replace(getString(R.string.sold_by), ""));

        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        getReviewForm();
        setCartItems();


    }


    private void setCartItems() {
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }


    private void getReviewForm() {
        if (isNetworkAvailable()) {
            showHideDialog(true);

            // Requests the form of type "vendor"; the response body is expected to be a JSON array
            // of rating options.
            DataService.create().getProductReviewForm(getToken(), "vendor").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }

                        binding.layoutMain.setVisibility(View.VISIBLE);


                        String result = response.body().string();

                        if (result != null) {
                            appLog(TAG, result);
                            JSONArray array = new JSONArray(result);

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                Model_VendorRaiting model_vendorRaiting = new Model_VendorRaiting();
                                // rating_code is used as both the label and the name of each
                                // option.
                                model_vendorRaiting.setLable(object.getString("rating_code"));
                                model_vendorRaiting.setName(object.getString("rating_code"));
                                model_vendorRaiting.setRaitingId(object.getString("rating_id"));

                                // Options are appended to arrayList, which is never cleared, and
                                // setAdapter then builds the adapter over the full list.
                                arrayList.add(model_vendorRaiting);
                            }
                            setAdapter();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        // A parse error is only printed; no adapter is created, so submission
                        // stays blocked.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    // A network failure only hides the spinner and shows no message.
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }


    private void saveReviewForm() {
        if (isNetworkAvailable()) {
            showHideDialog(true);


            JSONObject jsonObject = new JSONObject();

            try {
                // The request body has the shape {"vendorReview": {vendor_id, customer_id,
                // comment, vendor_order_id, shared_by, rating_options}}.
                JSONObject jsonObject1 = new JSONObject();

                jsonObject1.put("vendor_id", strVendorId);
                jsonObject1.put("customer_id", getCustomerId());
                jsonObject1.put("comment", strComment);
                jsonObject1.put("vendor_order_id", strVendorOrderId);
                jsonObject1.put("shared_by", "1");
                // Calls the adapter a second time instead of reusing the array from validate, so
                // it sends the adapter's state at submit time.
                jsonObject1.put("rating_options", adapter.getAllRaiting());

                jsonObject.put("vendorReview", jsonObject1);
            } catch (JSONException e) {
            }

            // If building the JSON throws, whatever was put before the error is still sent,
            // possibly an empty object.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            DataService.create().SaveVendorReviewForm(getToken(), body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }

                        String result = response.body().string();


                        if (result != null) {
                            appLog(TAG, result);
                            // Records the reviewed vendor id on the shared
                            // MainActivity.mobile_init object before the toast and close.
                            MainActivity.mobile_init.setVendorId(strVendorId);
                            showToast(getResources().getString(R.string.you_submitted_your_review_for_moderation), 1);
                            closeScreen();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable e) {
                    showHideDialog(false);
                }
            });
        } else {
            showNoInternetConnection();
        }
    }


    private void setAdapter() {

        // An empty form leaves adapter null and shows no list, which keeps validate returning
        // false.
        if (arrayList.size() > 0) {
            adapter = new Vendor_RaitingAdapter(activity, arrayList);
            binding.recycleviewVendorRaiting.setAdapter(adapter);
        }

    }

}
