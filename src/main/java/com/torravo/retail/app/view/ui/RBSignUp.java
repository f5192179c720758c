/*
 * Runs the sign-up screen, which creates an account in one of three ways: a form whose fields are
 * posted as JSON, a Facebook login, or a Google login. On the form path, a sign-up tap runs
 * validate, then registerUser, then createReferralUrl, then a success dialog that closes the
 * screen. On the social paths, the provider's answer arrives in onActivityResult and is routed by
 * selected_login_type. Both providers build the same JSON and pass it to loginWithSocialMedia,
 * which stores a bearer token and then calls loginUser to save the profile in shared preferences.
 * A local "ACTION_CLOSE_ACTIVITY" broadcast closes the screen; its receiver is registered in
 * onCreate and removed in onDestroy.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityRbsignUpBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.Arrays;

import com.torravo.retail.app.view.util.OverScrollDecoratorHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the Google API client's connection-failure listener, because initView passes this
 * activity to enableAutoManage as both the host and the listener.
 */
public class RBSignUp extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {
    ActivityRbsignUpBinding binding;
    /**
     * Created in facebookDataConnection, which onCreate calls, so it exists before
     * onActivityResult can hand it a Facebook result.
     */
    CallbackManager callbackManager;
    private GoogleApiClient mGoogleApiClient;
    Activity activity;
    /**
     * Passed to startActivityForResult for Google sign-in, but onActivityResult routes results by
     * selected_login_type and never checks this code.
     */
    private static final int RC_SIGN_IN = 7;
    /**
     * Each starts empty and is overwritten by a provider callback; the Facebook path sets the
     * email only when the response has one, so an earlier value, or the empty string, can be sent
     * instead.
     */
    String socialLoginId = "", socialLoginFirstname = "", socialLoginLastname = "", socialLoginEmail = "";
    /**
     * Filled by validate and read by registerUser, so registerUser depends on validate having run
     * first.
     */
    private String strEmail, strFirstName, strLastName, strPassword, strConfirmPassword;
    private boolean showPassword = false;
    // 0 = none, 1 = facebook, 2 = google
    private int selected_login_type = 0;
    /**
     * Per-field toggle state for the two password boxes; true means the text is currently shown in
     * plain form.
     */
    private boolean ShowPassword = false, ShowConfirmPassword = false;
    private String TAG = "RB_REGISTER";
    /**
     * elapsedRealtime of the last sign-up tap that got past the one-second guard; 0 lets the first
     * tap through.
     */
    private long mLastClickTime = 0;
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rbsign_up);
        // Any sender of "ACTION_CLOSE_ACTIVITY" on the local broadcast manager closes this screen,
        // including onCartReloaded below.
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activity != null) {
                    closeScreen();
                }
            }
        }, new IntentFilter("ACTION_CLOSE_ACTIVITY"));
        // The Google client is built here, before the listeners are attached, so it exists by the
        // time the Google button can be tapped.
        initView();
        onClickListner();
        //facebook login
        facebookDataConnection();
    }

    private void onClickListner() {
        binding.layoutHeader.imageviewCloseScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        binding.textviewSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        binding.textviewSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The timestamp is updated before validation, so even a failed attempt opens a new
                // window: taps at 5000 ms and 5600 ms give a gap of 600, and the second is
                // ignored; a tap at 6100 ms gives 1100 and is handled.
                mLastClickTime = SystemClock.elapsedRealtime();
                if (validate()) {
                    registerUser();
                }
            }
        });
        binding.signupShowHidePasswordImageviewPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHidePassword();
            }
        });
        binding.signupShowHidePasswordImageviewConfirmPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHidePasswordConfirm();
            }
        });

        binding.imageviewRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.edittextEmail.setText("");
            }
        });

        binding.edittextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before the check, so an email box holding only spaces also
                // hides the clear button.
                if (TextUtils.isEmpty(binding.edittextEmail.getText().toString().trim())) {
                    binding.imageviewRemove.setVisibility(View.INVISIBLE);
                } else {
                    binding.imageviewRemove.setVisibility(View.VISIBLE);
                }
            }
        });

        // login with facebook
        binding.linearlayoutFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging out first means each tap starts the Facebook flow from a signed-out
                // state.
                LoginManager.getInstance().logOut();
                // Set before the flow starts, because onActivityResult reads it to decide which
                // provider gets the result.
                selected_login_type = 1;
                // Only the "email" read permission is requested, even though more profile fields
                // are asked for in the Graph request below.
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
            }
        });

        //login with google
        binding.linearlayoutGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks Google as the pending provider so onActivityResult parses the returned
                // intent as a Google sign-in result.
                selected_login_type = 2;
                signInWithGoogle();
            }
        });
    }

    private void showHidePassword() {
        // Flips between masked and plain text. Moving the selection to the text length keeps the
        // caret at the end after the transformation changes. The icon shows the action that a tap
        // would take next.
        if (ShowPassword) {
            binding.edittextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.edittextPassword.setSelection(binding.edittextPassword.getText().length());
            binding.signupShowHidePasswordImageviewPass.setImageResource(R.drawable.ic_password_visibility_show);
            ShowPassword = false;
        } else {
            binding.edittextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.edittextPassword.setSelection(binding.edittextPassword.getText().length());
            ShowPassword = true;
            binding.signupShowHidePasswordImageviewPass.setImageResource(R.drawable.ic_password_visibility_hide);
        }

    }

    private void showHidePasswordConfirm() {
        if (ShowConfirmPassword) {
            binding.edittextConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.edittextConfirmPassword.setSelection(binding.edittextConfirmPassword.getText().length());
            binding.signupShowHidePasswordImageviewConfirmPass.setImageResource(R.drawable.ic_password_visibility_show);
            ShowConfirmPassword = false;
        } else {
            binding.edittextConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.edittextConfirmPassword.setSelection(binding.edittextConfirmPassword.getText().length());
            ShowConfirmPassword = true;
            binding.signupShowHidePasswordImageviewConfirmPass.setImageResource(R.drawable.ic_password_visibility_hide);
        }
        // Only the confirm field gets this: when the stored locale is "arabic", its text direction
        // is forced left-to-right.
        if (RBSharedPrefersec.getData("locale").equals("arabic")) {
            binding.edittextConfirmPassword.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }


    /**
     * Reads and trims all five fields into the str fields, then checks them in a fixed order:
     * first name, last name, empty email, email format, password, confirm password, match. The
     * first failure shows a toast, focuses that field, opens the keyboard and returns false.
     * Because both passwords are trimmed, "abc " and "abc" count as matching.
     */
    private boolean validate() {
        strEmail = binding.edittextEmail.getText().toString().trim();
        strFirstName = binding.edittextFirstName.getText().toString().trim();
        strLastName = binding.edittextLastName.getText().toString().trim();
        strPassword = binding.edittextPassword.getText().toString().trim();
        strConfirmPassword = binding.edittextConfirmPassword.getText().toString().trim();

        if (TextUtils.isEmpty(strFirstName)) {
            showToast(getString(R.string.please_enter_first_name), Toast.LENGTH_SHORT);
            binding.edittextFirstName.requestFocus();
            showKeyboard();
            return false;
        }
        if (TextUtils.isEmpty(strLastName)) {
            showToast(getString(R.string.please_enter_last_name), Toast.LENGTH_SHORT);
            binding.edittextLastName.requestFocus();
            showKeyboard();
            return false;
        }
        if (TextUtils.isEmpty(strEmail)) {
            showToast(getString(R.string.please_enter_email_address), Toast.LENGTH_SHORT);
            binding.edittextEmail.requestFocus();
            showKeyboard();
            return false;
        }
        if (!isEmailValid(strEmail)) {
            showToast(getString(R.string.please_enter_valid_email_address), Toast.LENGTH_SHORT);
            binding.edittextEmail.requestFocus();
            showKeyboard();
            return false;
        }
        if (TextUtils.isEmpty(strPassword)) {
            showToast(getString(R.string.please_enter_your_password), Toast.LENGTH_SHORT);
            binding.edittextPassword.requestFocus();
            showKeyboard();
            return false;
        } else if (TextUtils.isEmpty(strConfirmPassword)) {
            showToast(getString(R.string.please_enter_your_confirm_password), Toast.LENGTH_SHORT);
            binding.edittextConfirmPassword.requestFocus();
            showKeyboard();
            return false;
        } else if (!strPassword.equals(strConfirmPassword)) {
            showToast(getString(R.string.password_does_not_match), Toast.LENGTH_SHORT);
            binding.edittextPassword.requestFocus();
            showKeyboard();
            return false;
        }
        return true;
    }

    private void initView() {
        // Adds over-scroll behaviour to the form's scroll view before the Google client is set up.
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this /* FragmentActivity */, this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    //region registerUser()
    private void registerUser() {
        // Builds {"customer":{email, firstname, lastname, websiteId, storeId}, "password"} and
        // posts it as application/json. With no network it only shows the no-connection message
        // and sends nothing.
        if (isNetworkAvailable()) {
            JSONObject js = new JSONObject();
            try {
                JSONObject customerJson = new JSONObject();
                customerJson.put("email", strEmail);
                customerJson.put("firstname", strFirstName);
                customerJson.put("lastname", strLastName);
                // The website id is the fixed "1" here, while both social paths read "websiteid"
                // from shared preferences.
                customerJson.put("websiteId", "1");
                customerJson.put("storeId", getStoreId());
                js.put("customer", customerJson);
                js.put("password", strPassword);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The progress dialog is shown before the call is queued; each callback branch below
            // hides it again first.
            showHideDialog(true);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json"), js.toString());
            DataService.create().registerUser("application/json", requestBody1).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            // An OkHttp response body can be read only once, so the text is kept
                            // in result for logging and parsing.
                            String result = response.body().string();
                            if (result != null) {
                                appLog(TAG, result);
                                signupLogs("normal");
                                JSONObject customer = new JSONObject(result);
                                // The body is parsed as the new customer object; its "id" is
                                // passed to createReferralUrl, which always ends by showing the
                                // success dialog.
                                String customerId = customer.getString("id");
                                createReferralUrl(customerId);
                            }
                        } else {
                            // The error body is expected to be JSON with a "message" field; if it
                            // is not, the JSONException branch shows the generic error toast
                            // instead.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            showToast(jsonObject.getString("message"), Toast.LENGTH_SHORT);
                            return;
                        }
                    } catch (IOException e) {
                        // An IOException while reading the body is only printed; the progress
                        // dialog was already hidden at the top of the try.
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorToast();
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
    //endregion

    /*sign up alert start*/
    private void showAlertforSuccess() {
        // A full-width, untitled dialog that asks the user to confirm the account by email; its OK
        // button is the only shown way out of it back to closing the screen.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_common_alert);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        TextView textViewTitle = dialog.findViewById(R.id.textviewTitle);
        TextView textViewMessage = dialog.findViewById(R.id.textviewMessage);
        TextView textViewOk = dialog.findViewById(R.id.textViewOk);
        textViewMessage.setText(activity.getResources().getString(R.string.you_must_confirm_your_account_please_check_your_email_for_the_confirmation_link));
        textViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen before dismissing the dialog ends the whole sign-up screen
                // once the user acknowledges the message.
                closeScreen();
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }
    /*sign up alert end*/

    private void loginWithSocialMedia(final JSONObject js) {
        // Posts the provider profile JSON to the social login endpoint. On success it stores the
        // token and the sent JSON, then chains into loginUser. With no network it only shows the
        // no-connection message.
        if (isNetworkAvailable()) {
            showHideDialog(true);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json"), js.toString());
            DataService.create().loginUserWithSocailMedia(requestBody1).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        if (response.isSuccessful()) {
                            // the body is the quoted customer token
                            String result = response.body().string();
                            if (result != null) {
                                // socialLoginType is always "google" or "facebook" here, so
                                // signupLogs records the matching provider event.
                                signupLogs(js.getString("socialLoginType"));
                                // The substring drops the first and last characters to strip the
                                // quotes, so a body of "abc123" in quotes becomes the stored value
                                // Bearer abc123.
                                RBSharedPrefersec.setData("customer_token", "Bearer " + result.substring(1, result.length() - 1));
                                // The exact request JSON is saved, so the social profile that was
                                // used stays available after this screen closes.
                                RBSharedPrefersec.setData("social_login_data", js.toString());
                                // loginUser takes whatever getToken() returns; it is called only
                                // after customer_token has just been written.
                                loginUser(getToken());
                            }
                        } else {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            String message = jsonObject.getString("message");
                            showToast(message, Toast.LENGTH_SHORT);
                            // Makes the sign-in link tappable again after a rejected social login.
                            binding.textviewSignIn.setClickable(true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorToast();
                        binding.textviewSignIn.setClickable(true);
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
     * Fetches the customer with the given token and copies firstname, lastname, email, id and
     * group_id into shared preferences. Those five keys are required, and a missing one throws a
     * JSONException that is only printed. default_billing and default_shipping are optional and
     * are stored as empty strings when absent.
     */
    private void loginUser(String token) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            DataService.create().loginUser(token).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        showHideDialog(false);
                        binding.textviewSignIn.setClickable(true);
                        if (response.isSuccessful()) {
                            String result = response.body().string();
                            if (result != null) {
                                appLog(TAG, result);
                                JSONObject customer = new JSONObject(result);
                                // "islogged" is written first, so it is already "1" even if a
                                // later required key turns out to be missing.
                                RBSharedPrefersec.setData("islogged", "1");
                                RBSharedPrefersec.setData("firstname", customer.getString("firstname"));
                                RBSharedPrefersec.setData("lastname", customer.getString("lastname"));
                                RBSharedPrefersec.setData("useremail", customer.getString("email"));
                                RBSharedPrefersec.setData("userid", customer.getString("id"));
                                RBSharedPrefersec.setData("GROUP_ID", customer.getString("group_id"));
                                RBSharedPrefersec.setData("default_billing", customer.has("default_billing") ? customer.getString("default_billing") : "");
                                RBSharedPrefersec.setData("default_shipping", customer.has("default_shipping") ? customer.getString("default_shipping") : "");
                                RBUtil.getReferralCode(customer);
                                // Lets any listener for "ACTION_UPDATE_MENU" refresh itself for
                                // the logged-in user.
                                LocalBroadcastManager.getInstance(App.getContaxt()).sendBroadcast(new Intent("ACTION_UPDATE_MENU"));
                                // Runs only after every profile field has been stored.
                                saveDeviceToken();
                            }
                        } else {
                            showErrorToast();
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
                    showErrorToast();
                }
            });
        } else {
            showNoInternetConnection();
        }
    }

    /*Google login start*/
    private void signInWithGoogle() {
        // Starts the Google account picker; its result comes back through onActivityResult, which
        // treats it as Google's because selected_login_type is 2.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Signs out of the Google client; the result callback ignores the returned status.
     */
    private void signOutFromGoogle() {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                    }
                });
    }

    /**
     * A failed or cancelled result does nothing and gives no message. On success it copies the
     * account's id, given name, family name and email into the social fields, then sends the same
     * JSON shape as the Facebook path with the type "google".
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            appLog(TAG, acct.toString());
            socialLoginId = acct.getId();
            socialLoginFirstname = acct.getGivenName();
            socialLoginLastname = acct.getFamilyName();
            socialLoginEmail = result.getSignInAccount().getEmail();
            try {
                JSONObject js = new JSONObject();
                // The website id comes from shared preferences here, unlike the fixed "1" used by
                // form registration.
                js.put("websiteId", RBSharedPrefersec.getData("websiteid"));
                js.put("firstname", socialLoginFirstname);
                js.put("lastname", socialLoginLastname);
                js.put("socialId", socialLoginId);
                js.put("email", socialLoginEmail);
                js.put("socialLoginType", "google");
                loginWithSocialMedia(js);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Left empty, so a Google client connection failure gives the user no feedback.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
    /*Google login end*/


    /*Facebook login start*/
    private void facebookDataConnection() {
        // Registers the Facebook login callback on a new CallbackManager; results reach it only
        // when onActivityResult forwards them.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,

                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // After a successful login, asks the Graph "me" endpoint for the profile
                        // using the returned access token; onCompleted runs when that answer
                        // arrives.
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject json, GraphResponse response) {
                                appLog(TAG, "" + json);
                                try {
                                    socialLoginId = json.getString("id");
                                    socialLoginFirstname = json.getString("first_name");
                                    socialLoginLastname = json.getString("last_name");
                                    // Email is the only optional field read, since the response
                                    // may lack it; id, first_name and last_name are required.
                                    if (json.has("email"))
                                        socialLoginEmail = json.getString("email");
                                    try {
                                        JSONObject js = new JSONObject();
                                        js.put("websiteId", RBSharedPrefersec.getData("websiteid"));
                                        js.put("firstname", socialLoginFirstname);
                                        js.put("lastname", socialLoginLastname);
                                        js.put("socialId", socialLoginId);
                                        js.put("email", socialLoginEmail);
                                        js.put("socialLoginType", "facebook");
                                        loginWithSocialMedia(js);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        //Here we put the requested fields to be returned from the JSONObject
                        Bundle parameters = new Bundle();
                        // Of these fields, only id, first_name, last_name and email are read in
                        // onCompleted.
                        parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
                        request.setParameters(parameters);
                        // Runs asynchronously, so the social login starts only later, from
                        // onCompleted.
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        showToast(exception.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Routing uses selected_login_type, not requestCode, so any result after a social tap goes
        // to that provider: after the Google button the value is 2, and the intent is parsed as a
        // Google sign-in result.
        if (selected_login_type == 1) {
            callbackManager.onActivityResult(requestCode, resultCode, intent);
        } else if (selected_login_type == 2) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            handleSignInResult(result);
        }
    }
    /*Facebook login end*/


    @Override
    public void onCartReloaded() {
        // This action is also caught by this activity's own receiver from onCreate, so a cart
        // reload closes the sign-up screen.
        LocalBroadcastManager.getInstance(App.getContaxt()).sendBroadcast(new Intent("ACTION_CLOSE_ACTIVITY"));
    }

    /**
     * Returns RESULT_OK with an empty "login_data" extra to the caller, then closes the screen.
     */
    private void callBackMainActivity() {
        Intent intent = new Intent();
        intent.putExtra("login_data", "");
        this.setResult(Activity.RESULT_OK, intent);
        closeScreen();
    }

    private void createReferralUrl(String customerId) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            // Both callbacks show the success dialog whatever the response, because registration
            // has already succeeded by the time this runs, and the referral result is not checked.
            DataService.create().createReferralUrl(getToken(), customerId, "1").enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialog(false);
                    showAlertforSuccess();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                    showAlertforSuccess();
                }
            });

        } else {
            // Without a network the referral step is skipped, but the success dialog still
            // appears.
            showAlertforSuccess();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver from onCreate before the base class tears down, so no close
        // broadcast reaches a destroyed activity.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    /*-------------SignUp Firebase logs --------------*/
    private void signupLogs(String socialLoginType) {
        // Logs one Facebook App Events event and one Firebase "signup_event" per call. A type
        // other than google, facebook or normal still sends the Firebase event, but with an empty
        // bundle.
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundleFb = new Bundle();
        if (socialLoginType.equals("google")) {
            logger.logEvent("signup_google");
            bundleFb.putString("signup_event", "signup_google");
        } else if (socialLoginType.equals("facebook")) {
            logger.logEvent("signup_facebook");
            bundleFb.putString("signup_event", "signup_facebook");
        } else if (socialLoginType.equals("normal")) {
            logger.logEvent("signup_normal");
            bundleFb.putString("signup_event", "signup_normal");
        }
        // Firebase always gets the same event name; the sign-up method is carried in the bundle's
        // "signup_event" value.
        mFirebaseAnalytics.logEvent("signup_event", bundleFb);

    }


}
