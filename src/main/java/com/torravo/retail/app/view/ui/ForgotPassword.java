/*
 * Asks the server to email a password-reset link to an address the user types. The send button
 * checks the address locally, builds a JSON body and hands it to sendRequestToServer. That method
 * posts it through DataService without a token and reports the outcome in a toast. The screen
 * closes itself only when the server replies with exactly true.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityForgotPasswordBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;

import com.torravo.retail.app.view.util.OverScrollDecoratorHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPassword extends BaseActivity {

    ActivityForgotPasswordBinding binding;
    Activity activity;
    /**
     * Kept in a field so the 404 message in the response callback can quote the address that was
     * sent.
     */
    private String strEmail = "";
    private String TAG = "FORGOT_PASSWORD";
    /**
     * Time of the last accepted send tap, used for the one-second debounce.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);
        onClickListner();

    }

    private void onClickListner() {

        binding.layoutHeader.imageviewCloseScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        binding.textviewneedhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help page in whatever app handles a view intent for that address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://retail-shop.example/"));
                startActivity(intent);
            }
        });

        binding.texrviewSendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within one second of the last accepted one are dropped, so a double tap
                // sends a single reset request.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                strEmail = binding.edittextEmail.getText().toString();
                // Empty text is rejected first, then the format is checked with isEmailValid; each
                // failure shows its own toast and sends nothing.
                if (!TextUtils.isEmpty(strEmail)) {
                    if (isEmailValid(strEmail)) {

                        try {
                            JSONObject object = new JSONObject();
                            object.put("email", strEmail);
                            // The body carries the typed address, a fixed email_reset template
                            // name and the cached website id.
                            object.put("template", "email_reset");
                            object.put("websiteId", RBSharedPrefersec.getData("websiteid"));
                            sendRequestToServer(object.toString());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    } else {
                        showToast(activity.getResources().getString(R.string.please_enter_valid_email_address), Toast.LENGTH_SHORT);
                    }
                } else {
                    showToast(activity.getResources().getString(R.string.please_enter_email_address), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Takes the JSON already serialized to text; when offline it shows the no-connection notice
     * and sends nothing.
     */
    private void sendRequestToServer(String object) {
        if (isNetworkAvailable()) {

            showHideDialog(true);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object);

            DataService.create().forgotPassword(body).
                    enqueue(new Callback<ResponseBody>() {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                showHideDialog(false);

                                if (!response.isSuccessful()) {
                                    // For a 404 the toast quotes strEmail and says a link will
                                    // arrive if an account is linked to it, without saying whether
                                    // one is.
                                    if (response.code() == 404){
                                        showToast(activity.getResources().getString(R.string.if_there_is_an_account_associated_with)  + " "+strEmail + " " + activity.getResources().getString(R.string.you_will_receive_an_email_with_a_link_to_reset_your_password),Toast.LENGTH_LONG);
                                    }else {
                                        // Other error codes are read as a JSON body with a message
                                        // field; a body that is not JSON or lacks message throws
                                        // JSONException and ends in the generic toast.
                                        JSONObject object = new JSONObject(response.errorBody().string());
                                        String message = object.getString("message");
                                        showToast(message, Toast.LENGTH_SHORT);
                                    }
                                    return;
                                }
                                String strResponse = response.body().string();

                                if (strResponse != null) {
                                    appLog(TAG, strResponse);
                                    // Only the exact body true counts as sent; the toast is shown
                                    // and the screen closes at once, with no delay.
                                    if (strResponse.equals("true")) {
                                        showToast(activity.getResources().getString(R.string.we_have_sent_you_the_reset_password_link_to_your_email_please_check_your_email), Toast.LENGTH_LONG);

                                        closeScreen();

                                    } else {
                                        showToast(getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT);
                                    }
                                }
                            }
                            catch (IOException e) {
                                // Read and parse failures both fall back to the generic try-again
                                // toast, after the dialog has already been hidden.
                                e.printStackTrace();
                                showToast(getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT);
                            }
                            catch (JSONException e) {
                                e.printStackTrace();
                                showToast(getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT);
                            }


                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Network or conversion failure: hide the dialog and show the generic
                            // try-again toast.
                            showHideDialog(false);
                            showToast(getResources().getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_SHORT);
                        }
                    });

        } else {
            showNoInternetConnection();
        }
    }
}
