/*
 * Lets a signed-in customer edit their first and last name and, if they choose, change their
 * password, starting from values cached in RBSharedPrefersec. Tapping save runs validate, which
 * copies the trimmed field texts into the str fields that the later network callbacks read, so
 * validate must run before updateInfo. updateInfo posts the profile first. When the
 * change-password box is ticked, its success chains into submitUserInformation, and only that
 * second reply stores the new names and password locally. On a successful save the cached names
 * are rewritten and the screen closes one second later.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityEditInformationBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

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

public class EditInformation extends BaseActivity {

    ActivityEditInformationBinding binding;
    Activity activity;
    /**
     * Trimmed copies of the five inputs, set by validate and read later by the asynchronous
     * callbacks; they keep the values from the last accepted save tap even if the fields are
     * edited while a request is in flight.
     */
    private String strFname , strLname , strCurrantPassword , strNewPassword , strConfirmPassword;
    /**
     * Whether each password field currently shows plain text; each show/hide method flips only its
     * own flag.
     */
    private boolean ShowCurrentPassword = false , ShowNewPassword = false , ShowConfirmPassword = false;
    /**
     * Tag passed to appLog when a server reply is logged.
     */
    private String TAG = "EDIT_ACCOUNT";
    private boolean isFromEdit = false;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds, shared by the save and cart
     * buttons, so a tap on either one within a second of an accepted tap on the other is also
     * dropped.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before initView and onClickListner run, since both reach every
        // view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_information);
        // Read from the launching intent, defaulting to false when the extra is absent.
        isFromEdit = getIntent().getBooleanExtra("isEdit",false);
        initView();
        onClickListner();
    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                closeScreen();
            }
        });

        binding.layoutHeader.imageviewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,SearchProduct.class);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        binding.imageviewRemoveFirstname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edittextFirstname.setText("");
            }
        });
        binding.imageviewRemoveLastName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edittextLastname.setText("");
            }
        });

        binding.editAccountShowHidePasswordImageviewCurrentPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHideCurrentPassword();
            }
        });

        binding.editAccountShowHidePasswordImageviewConfirmPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHideConfirmPassword();
            }
        });

        binding.editAccountShowHidePasswordImageviewNewPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHideNewPassword();
            }
        });


        binding.textviewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Debounce: after an accepted tap at 5000 ms, a tap at 5600 ms gives 600 < 1000
                // and is ignored, so a quick burst of taps sends one request.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // validate both checks the input and fills the str fields; updateInfo runs only
                // when every check passes.
                if (validate()) {
                    hideKeyboard();
                    updateInfo();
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

                openShoppingCartScreen();
            }
        });

        // The whole row is the click target, so the box is flipped by code here rather than by its
        // own touch handling.
        binding.layoutcheckboxChnagepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is set from the negation of the current state before the box is
                // flipped, so both end up agreeing: an unticked box shows the panel and becomes
                // ticked, and a ticked box hides it and becomes unticked.
                changeLayout(!binding.checkboxChangePassword.isChecked());
                binding.checkboxChangePassword.setChecked(!binding.checkboxChangePassword.isChecked());
            }
        });

    }

    private void openShoppingCartScreen(){
        openCartTab(null);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets a toast and usually
     * focus and the keyboard on the offending field; the password checks apply only while the
     * change-password box is ticked.
     */
    private boolean validate() {
        strFname = binding.edittextFirstname.getText().toString().trim();
        strLname = binding.edittextLastname.getText().toString().trim();
        strCurrantPassword = binding.edittextCurrentPassword.getText().toString().trim();
        strNewPassword = binding.edittextNewPassword.getText().toString().trim();
        strConfirmPassword = binding.edittextConfirmPassword.getText().toString().trim();


        if (TextUtils.isEmpty(strFname)) {
            showToast(activity.getResources().getString(R.string.please_enter_first_name), Toast.LENGTH_SHORT);
            binding.edittextFirstname.requestFocus();
            showKeyboard();
            return false;

        } else if (TextUtils.isEmpty(strLname)) {
            showToast(activity.getResources().getString(R.string.please_enter_last_name), Toast.LENGTH_SHORT);
            binding.edittextLastname.requestFocus();
            showKeyboard();
            return false;

        }else if (binding.checkboxChangePassword.isChecked()){

            if (TextUtils.isEmpty(strCurrantPassword)) {
                showToast(activity.getResources().getString(R.string.please_enter_your_current_password), Toast.LENGTH_SHORT);
                binding.edittextCurrentPassword.requestFocus();
                showKeyboard();
                return false;

            }else if (TextUtils.isEmpty(strNewPassword)){
                showToast(activity.getResources().getString(R.string.please_enter_your_new_password), Toast.LENGTH_SHORT);
                binding.edittextNewPassword.requestFocus();
                showKeyboard();
                return false;

            }
            else if (TextUtils.isEmpty(strConfirmPassword)){
                showToast(activity.getResources().getString(R.string.please_enter_your_confirm_password), Toast.LENGTH_SHORT);
                binding.edittextConfirmPassword.requestFocus();
                showKeyboard();
                return false;

            }else if (!RBSharedPrefersec.getData("userloginpassword").equals(strCurrantPassword)){
                showToast(activity.getResources().getString(R.string.invalid_password), Toast.LENGTH_SHORT);
                binding.edittextCurrentPassword.requestFocus();
                showKeyboard();
                return false;

            }
            else if (!strNewPassword.equals(strConfirmPassword)){
                // A mismatch between new and confirm shows a toast without moving focus.
                showToast(activity.getResources().getString(R.string.password_does_not_match), Toast.LENGTH_SHORT);
                return false;

            }else if (strCurrantPassword.equals(strConfirmPassword)){
                showToast(activity.getResources().getString(R.string.password_should_not_be_same), Toast.LENGTH_SHORT);
                binding.edittextNewPassword.requestFocus();
                showKeyboard();
                return false;

            }
        }
        return true;
    }

    /**
     * Takes the state the box is about to have: true shows the panel, false uses GONE so the panel
     * takes no space in the layout.
     */
    private void changeLayout(boolean isChecked) {
        if(isChecked){
            binding.layoutChangePassword.setVisibility(View.VISIBLE);
        }else{
            binding.layoutChangePassword.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between masked and plain display and swaps the eye icon to match the new state.
     */
    private void showHideCurrentPassword() {
        if (ShowCurrentPassword) {
            binding.edittextCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.editAccountShowHidePasswordImageviewCurrentPass.setImageResource(R.drawable.ic_password_visibility_show);
            ShowCurrentPassword = false;

        } else {
            binding.edittextCurrentPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ShowCurrentPassword = true;
            binding.editAccountShowHidePasswordImageviewCurrentPass.setImageResource(R.drawable.ic_password_visibility_hide);
        }

        // Under the arabic locale the field is set to left-to-right after every toggle, whichever
        // state it toggled to.
        if(RBSharedPrefersec.getData("locale").equals("arabic")){
            binding.edittextCurrentPassword.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

    }

    /**
     * Same pattern as showHideCurrentPassword, for the new-password field and its own flag.
     */
    private void showHideNewPassword() {
        if (ShowNewPassword) {
            binding.edittextNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.editAccountShowHidePasswordImageviewNewPass.setImageResource(R.drawable.ic_password_visibility_show);
            ShowNewPassword = false;

        } else {
            binding.edittextNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ShowNewPassword = true;
            binding.editAccountShowHidePasswordImageviewNewPass.setImageResource(R.drawable.ic_password_visibility_hide);
        }

        if(RBSharedPrefersec.getData("locale").equals("arabic")){
            binding.edittextNewPassword.setTextDirection(View.TEXT_DIRECTION_LTR);
        }


    }

    /**
     * Same pattern as showHideCurrentPassword, for the confirm-password field and its own flag.
     */
    private void showHideConfirmPassword() {
        if (ShowConfirmPassword) {
            binding.edittextConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.editAccountShowHidePasswordImageviewConfirmPass.setImageResource(R.drawable.ic_password_visibility_show);
            ShowConfirmPassword = false;

        } else {
            binding.edittextConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ShowConfirmPassword = true;
            binding.editAccountShowHidePasswordImageviewConfirmPass.setImageResource(R.drawable.ic_password_visibility_hide);
        }

        if(RBSharedPrefersec.getData("locale").equals("arabic")){
            binding.edittextConfirmPassword.setTextDirection(View.TEXT_DIRECTION_LTR);
        }

    }

    private void initView() {
        binding.layoutHeader.textviewHeading.setText(getString(R.string.account_information_lbl));
        binding.edittextFirstname.setText(RBSharedPrefersec.getData("firstname"));
        binding.edittextLastname.setText(RBSharedPrefersec.getData("lastname"));
        // Shows userloginemail when it is non-empty and otherwise falls back to useremail; for
        // example, an empty login email with a cached useremail displays the useremail value.
        binding.edittextEmailAddress.setText(RBSharedPrefersec.getData(RBSharedPrefersec.getData("userloginemail").isEmpty() ? "useremail" : "userloginemail"));

        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);

        setCartItems();
    }

    /**
     * Shows the cart badge from the cached count: exactly the string 0 makes it INVISIBLE, which
     * keeps its space in the header, and any other value is shown as text.
     */
    private void setCartItems() {
        if (RBSharedPrefersec.getData("cart_items").equals("0")) {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutHeader.texrviewCartItem.setVisibility(View.VISIBLE);
            binding.layoutHeader.texrviewCartItem.setText(RBSharedPrefersec.getData("cart_items"));
        }
    }

    /**
     * Second step of a password change, reached only from updateInfo's success callback with the
     * currentPassword/newPassword JSON built there.
     */
    private void submitUserInformation(String object) {

        if (isNetworkAvailable()) {
            // The progress dialog is shown here and dismissed first in either callback, so every
            // outcome that reaches a callback hides it.
            showHideDialog(true);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object);

            DataService.create().updateUserAccount(getToken(),body).
                    enqueue(new Callback<ResponseBody>() {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                showHideDialog(false);

                                if (!response.isSuccessful()) {
                                    showErrorToast();
                                    return;
                                }
                                String strResponse = response.body().string();

                                if (strResponse != null) {
                                    appLog(TAG, strResponse);

                                    // Only a body exactly equal to true commits the change. The
                                    // names and the new password are cached, which keeps
                                    // validate's current-password check in step with the server.
                                    if(strResponse.equals("true")){
                                        RBSharedPrefersec.setData("firstname", strFname);
                                        RBSharedPrefersec.setData("lastname", strLname);
                                        RBSharedPrefersec.setData("userloginpassword", strNewPassword);
                                        showToast(activity.getResources().getString(R.string.your_account_info_has_been_updated), Toast.LENGTH_LONG);
                                        // The Handler posts the close to the main thread one
                                        // second after the toast is shown.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                closeScreen();
                                            }
                                        }, 1000);

                                    }

                                }

                            }
                            catch (IOException e) {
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

    /**
     * First step of every save. It posts a customer object built from the cached id, useremail and
     * websiteid plus the validated names; the email comes from useremail, not the login email the
     * form may display.
     */
    private void updateInfo() {
        if (isNetworkAvailable()) {

            JSONObject jsonObject = new JSONObject();
            try {
                JSONObject object = new JSONObject();
                object.put("id" , RBSharedPrefersec.getData("userid"));
                object.put("email" , RBSharedPrefersec.getData("useremail"));
                object.put("firstname" , strFname);
                object.put("lastname" , strLname);
                object.put("website_id" , RBSharedPrefersec.getData("websiteid"));

                jsonObject.put("customer" ,  object);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            showHideDialog(true);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            DataService.create().updateUserInformation(getToken() , body).
                    enqueue(new Callback<ResponseBody>() {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                showHideDialog(false);

                                if (!response.isSuccessful()) {
                                    // A 401 asks utils to reload the customer token instead of
                                    // showing an error toast; the save is repeated from
                                    // onTokenReloaded.
                                    if (response.code() == 401){
                                        utils.loadCustomerToken();
                                    }else {
                                        showErrorToast();
                                    }
                                    return;
                                }
                                String strResponse = response.body().string();

                                if (strResponse != null) {
                                    appLog(TAG, strResponse);
                                    // The body is parsed as a JSON object before either branch, so
                                    // a reply that is not an object raises JSONException and skips
                                    // both the follow-up and the referral step.
                                    JSONObject object = new JSONObject(strResponse);

                                    // The password request is chained rather than sent alongside,
                                    // so it goes out only after the profile update has succeeded.
                                    // Local caching of names then waits for that second reply.
                                    if(binding.checkboxChangePassword.isChecked()){

                                            try {
                                                JSONObject object1 = new JSONObject();
                                                object1.put("currentPassword" , strCurrantPassword);
                                                object1.put("newPassword" , strNewPassword);

                                                submitUserInformation(object1.toString());

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                    }else{
                                        RBSharedPrefersec.setData("firstname", strFname);
                                        RBSharedPrefersec.setData("lastname", strLname);
                                        showToast(activity.getResources().getString(R.string.your_account_info_has_been_updated), Toast.LENGTH_LONG);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                closeScreen();
                                            }
                                        }, 1000);
                                    }

                                    // Runs in both branches with the parsed profile reply, before
                                    // the delayed close fires.
                                    RBUtil.getReferralCode(object);

                                }

                            }
                            catch (IOException e) {
                                e.printStackTrace();
                            }
                            catch (JSONException e) {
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

    @Override
    public void onTokenReloaded() {
        updateInfo();
    }
}
