/*
 * Sets a new password from a reset link. The email and token come from query parameters of the
 * intent's data URI, and the user types the new password twice. initView must run before
 * onClickListner because the listeners are attached to the views it finds. After local checks, a
 * JSON body with email, resetToken and newPassword is posted. A body of "true" stores the
 * password, shows a success toast and closes the screen two seconds later. Every other outcome
 * shows an error toast, except a read error, which is only logged.
 */
package com.torravo.retail.app.view.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends BaseActivity {

    private EditText edPasswordNew, edPasswordCofirm;
    private Button btnResetPassword;
    private ImageView imgShowHidePasswordNew, imgShowHidePasswordConfirm, imgBack;
    private TextView txtHeaderText;

    private String TAG = "RESET_PASS";
    /**
     * True while the field shows plain text. Each toggle flips it together with the transformation
     * method and the icon.
     */
    private boolean ShowPasswordNew = false;
    private boolean ShowPasswordConfirm = false;

    private String strnewpassword = "";
    private String strConfirmpassword = "";

    /**
     * Shared by both visibility toggles. Tapping one toggle and then the other within 1000 ms
     * ignores the second tap.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        initView();
        onClickListner();
    }

    private void onClickListner() {
        imgBack.setOnClickListener(view -> {
            closeScreen();
        });

        imgShowHidePasswordNew.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            showHidePasswordNew();
        });

        imgShowHidePasswordConfirm.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            showHidePasswordConfirm();
        });

        // Both fields must be non-empty after trimming and must match. The new password is
        // checked first, and only the first failing check gets a toast.
        btnResetPassword.setOnClickListener(view -> {
            strnewpassword = edPasswordNew.getText().toString().trim();
            strConfirmpassword = edPasswordCofirm.getText().toString().trim();

            if (strnewpassword.isEmpty()) {
                showToast(getResources().getString(R.string.please_enter_your_new_password), 0);
                return;
            } else if (strConfirmpassword.isEmpty()) {
                showToast(getResources().getString(R.string.please_enter_your_confirm_password), 0);
                return;
            } else if (!strnewpassword.equals(strConfirmpassword)) {
                showToast(getResources().getString(R.string.password_does_not_match), 0);
                return;
            } else {
                hideKeyboard();

                try {
                    JSONObject jsonParams = new JSONObject();
                    // Both values are taken from the query string of the URI that opened this
                    // activity, under the names "email" and "token".
                    jsonParams.put("email", getIntent().getData().getQueryParameter("email"));
                    jsonParams.put("resetToken", getIntent().getData().getQueryParameter("token"));
                    jsonParams.put("newPassword", strnewpassword);
                    resetUserPassword(jsonParams.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        imgBack = findViewById(R.id.imageviewBack);
        txtHeaderText = findViewById(R.id.textviewHeading);
        txtHeaderText.setText("RESET PASSWORD");
        imgShowHidePasswordNew = findViewById(R.id.reset_show_hide_password_imageview_new);
        imgShowHidePasswordConfirm = findViewById(R.id.reset_show_hide_password_imageview_confirm);
        edPasswordNew = findViewById(R.id.reset_edittextPassword_new);
        edPasswordCofirm = findViewById(R.id.reset_edittextPassword_confirm);
        btnResetPassword = findViewById(R.id.reset_button_reset_password);
    }

    /**
     * If the text is shown, it is masked again with PasswordTransformationMethod and the icon
     * switches to "show". Otherwise HideReturnsTransformationMethod displays it and the icon
     * switches to "hide". In both branches the cursor is placed at the end of the text after the
     * switch.
     */
    private void showHidePasswordNew() {
        if (ShowPasswordNew) {
            edPasswordNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edPasswordNew.setSelection(edPasswordNew.getText().length());
            imgShowHidePasswordNew.setImageResource(R.drawable.ic_password_visibility_show);
            ShowPasswordNew = false;
        } else {
            edPasswordNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edPasswordNew.setSelection(edPasswordNew.getText().length());
            ShowPasswordNew = true;
            imgShowHidePasswordNew.setImageResource(R.drawable.ic_password_visibility_hide);
        }
    }

    /**
     * Works the same way as showHidePasswordNew, but for the confirm field and its own flag and
     * icon.
     */
    private void showHidePasswordConfirm() {
        if (ShowPasswordConfirm) {
            edPasswordCofirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edPasswordCofirm.setSelection(edPasswordCofirm.getText().length());
            imgShowHidePasswordConfirm.setImageResource(R.drawable.ic_password_visibility_show);
            ShowPasswordConfirm = false;
        } else {
            edPasswordCofirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edPasswordCofirm.setSelection(edPasswordCofirm.getText().length());
            ShowPasswordConfirm = true;
            imgShowHidePasswordConfirm.setImageResource(R.drawable.ic_password_visibility_hide);
        }
    }

    /**
     * Shows the progress dialog and hides it on any response or failure. A non-success status, a
     * body other than "true", or a network failure shows the error toast. Without a network
     * connection, no request is made.
     */
    private void resetUserPassword(String param) {
        if (isNetworkAvailable()) {
            showHideDialog(true);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
            DataService.create().resetUserPassword(getToken(), body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);

                        if (!response.isSuccessful()) {
                            showErrorToast();
                            return;
                        }

                        String serviceResponse = response.body().string();

                        if (serviceResponse != null) {
                            appLog(TAG, serviceResponse);
                            if (serviceResponse.equals("true")) {
                                // Saves the new password under the "userloginpassword" preference
                                // before the success toast is shown.
                                RBSharedPrefersec.setData("userloginpassword", strnewpassword);
                                showToast(getResources().getString(R.string.your_password_was_successfully_changed), 1);

                                // Waits 2000 ms before closing, so the success toast stays on
                                // screen during that time.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        closeScreen();
                                    }
                                }, 2000);
                            } else {
                                showErrorToast();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }
}
