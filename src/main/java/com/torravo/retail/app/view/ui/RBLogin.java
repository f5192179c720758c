/*
 * Logs a customer in by one of three routes that all end in loginUser. Email and password go
 * through getCustomerToken. Facebook goes through the LoginManager callback and a Graph request,
 * and Google through the sign-in intent and handleSignInResult; both social routes post through
 * loginWithSocialMedia. Each route stores a Bearer token before loginUser loads the profile into
 * preferences, broadcasts ACTION_UPDATE_MENU, saves the device token and calls onLoggedIn.
 * onLoggedIn may first add a wishlist item, then callBackMainActivity closes the screen and starts
 * cart and store-credit loading. selected_login_type decides which SDK receives onActivityResult.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityRbloginBinding;
import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login screen: email and password (integration/customer/token), or Facebook / Google through
 * the social login call, then customers/me stores the session as RBSignUp does. A product_id extra
 * (wishlist heart tapped while logged out) is added to the wishlist. The caller gets RESULT_OK.
 */
public class RBLogin extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Used only after a successful login, to load the customer's cart id as the screen closes.
     */
    @Inject
    CartInterface cart;
    /**
     * Used only after a successful login, to reload the customer's store credit.
     */
    @Inject
    MyAccountInterface account;

    ActivityRbloginBinding binding;
    CallbackManager callbackManager;
    /**
     * Auto-managed through enableAutoManage, so it connects and disconnects with this activity's
     * lifecycle.
     */
    private GoogleApiClient mGoogleApiClient;
    Activity activity;
    /**
     * Request code that onActivityResult matches to pick out the Google sign-in result.
     */
    private static final int RC_SIGN_IN = 7;
    /**
     * Filled by validate and read by getCustomerToken, which also stores both values once the
     * token request succeeds.
     */
    private String strEmail, strPassword;
    // 0 = none, 1 = facebook, 2 = google
    private int selected_login_type = 0;
    /**
     * True while the password is shown as plain text; each tap on the eye icon flips it.
     */
    private boolean ShowPassword = false;
    // set when RBSignUp was opened; a login made there also ends this screen
    private boolean isSignUpOpened = false;
    private String TAG = "RB_LOGIN";
    /**
     * elapsedRealtime of the last accepted sign-in tap; 0 lets the first tap through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before anything touches cart or account.
        App.getAppComponent().inject(this);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rblogin);
        initView();
        onClickListner();
        // Creates callbackManager, which onActivityResult needs whenever selected_login_type is 1.
        facebookDataConnection();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers a login finished inside RBSignUp: returning here with a stored session runs the
        // same ending as this screen's own login. Clearing the flag first keeps later resumes from
        // repeating it.
        if (isSignUpOpened && isLoggedIn()) {
            isSignUpOpened = false;
            onLoggedIn();
        }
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
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Only a valid form hides the keyboard and starts the token request; validate
                // shows its own error toast otherwise.
                if (validate()) {
                    hideKeyboard();
                    getCustomerToken();
                }
            }
        });
        binding.textviewSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before RBSignUp starts, so onResume can tell a return from sign-up apart
                // from other resumes.
                isSignUpOpened = true;
                startActivity(new Intent(activity, RBSignUp.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        binding.textviewForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ForgotPassword is opened on top of this screen, so the login screen is still
                // there when the user comes back.
                startActivity(new Intent(activity, ForgotPassword.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        binding.loginShowHidePasswordImageviewPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHidePassword();
            }
        });
        binding.imageviewRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field also fires the text watcher below, which hides this button
                // again.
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
                // The clear button shows only when the trimmed email has text, so spaces alone
                // keep it hidden.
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
                // Any earlier Facebook session is ended before a new login asking for the email
                // permission starts.
                LoginManager.getInstance().logOut();
                // The flag routes the coming activity result to callbackManager.
                selected_login_type = 1;
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
            }
        });

        //login with google
        binding.linearlayoutGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Together with RC_SIGN_IN, the flag makes onActivityResult hand the result to
                // handleSignInResult.
                selected_login_type = 2;
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });
    }

    private void initView() {
        binding.imageviewRemove.setVisibility(View.INVISIBLE);
        // Asks Google for the email along with the basic profile, because handleSignInResult sends
        // it as the email field.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client to this activity and reports failures to
        // onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this /* FragmentActivity */, this /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    private void showHidePassword() {
        if (ShowPassword) {
            // Masks the password again and switches the icon back.
            binding.edittextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.loginShowHidePasswordImageviewPass.setImageResource(R.drawable.ic_password_visibility_show);
            ShowPassword = false;
        } else {
            // Shows the password as plain text.
            binding.edittextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.loginShowHidePasswordImageviewPass.setImageResource(R.drawable.ic_password_visibility_hide);
            ShowPassword = true;
        }
        // Puts the cursor back at the end of the text after the transformation method has been
        // swapped.
        binding.edittextPassword.setSelection(binding.edittextPassword.getText().length());
    }

    /**
     * Checks in order: empty email, malformed email, empty password. The first failure shows a
     * toast, focuses that field, opens the keyboard and returns false. Both values are trimmed
     * first, so a password of only spaces counts as empty.
     */
    private boolean validate() {
        strEmail = binding.edittextEmail.getText().toString().trim();
        strPassword = binding.edittextPassword.getText().toString().trim();
        if (TextUtils.isEmpty(strEmail)) {
            showToast(getString(R.string.please_enter_email_address), EROOR);
            binding.edittextEmail.requestFocus();
            showKeyboard();
            return false;
        }
        if (!isEmailValid(strEmail)) {
            showToast(getString(R.string.please_enter_valid_email_address), EROOR);
            binding.edittextEmail.requestFocus();
            showKeyboard();
            return false;
        }
        if (TextUtils.isEmpty(strPassword)) {
            showToast(getString(R.string.please_enter_your_password), EROOR);
            binding.edittextPassword.requestFocus();
            showKeyboard();
            return false;
        }
        return true;
    }

    /* Email login: the reply is the quoted customer token; email and password are kept for
       AppUtils.loadCustomerToken, and social_login_data is cleared so the refresh uses them. */
    private void getCustomerToken() {
        if (isNetworkAvailable()) {
            // Shown before the call and hidden first in both callbacks, so every outcome closes
            // it.
            showHideDialog(true);
            DataService.create().getCustomerToken(strEmail, strPassword).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialog(false);
                    try {
                        if (response.isSuccessful()) {
                            String result = response.body().string();
                            // The body is a quoted JSON string: for a body of "\"t1\"" the first
                            // and last characters are cut, leaving t1, which is stored as "Bearer
                            // t1".
                            RBSharedPrefersec.setData("customer_token", "Bearer " + result.substring(1, result.length() - 1));
                            RBSharedPrefersec.setData("userloginemail", strEmail);
                            RBSharedPrefersec.setData("userloginpassword", strPassword);
                            RBSharedPrefersec.setData("social_login_data", "");
                            // getToken reads back the Bearer value just written, so the profile
                            // request uses the new token.
                            loginUser(getToken());
                        } else {
                            // The error body is parsed as JSON for its message field; any other
                            // shape falls into the catch and shows the generic toast.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            showToast(jsonObject.getString("message"), EROOR);
                        }
                    } catch (IOException | JSONException e) {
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

    /**
     * Posts the social profile built by the Facebook or Google handler and, on success, continues
     * exactly like the email route.
     */
    private void loginWithSocialMedia(final JSONObject js) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            // The profile is sent as a JSON request body.
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json"), js.toString());
            DataService.create().loginUserWithSocailMedia(requestBody1).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialog(false);
                    try {
                        if (response.isSuccessful()) {
                            // the body is the quoted customer token
                            String result = response.body().string();
                            RBSharedPrefersec.setData("customer_token", "Bearer " + result.substring(1, result.length() - 1));
                            // The social payload is kept so a later token reload can repeat the
                            // social login; the email route clears this same key instead.
                            RBSharedPrefersec.setData("social_login_data", js.toString());
                            loginUser(getToken());
                        } else {
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            showToast(jsonObject.getString("message"), EROOR);
                        }
                    } catch (IOException | JSONException e) {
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

    /* customers/me: stores the customer as RBSignUp does, then ends the login */
    private void loginUser(String token) {
        if (isNetworkAvailable()) {
            showHideDialog(true);
            // Fetches the customer profile with the Bearer token stored by the route that called
            // this method.
            DataService.create().loginUser(token).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialog(false);
                    try {
                        if (response.isSuccessful()) {
                            String result = response.body().string();
                            appLog(TAG, result);
                            JSONObject customer = new JSONObject(result);
                            // getString throws JSONException for any missing key in this block,
                            // which skips onLoggedIn and shows the error toast.
                            RBSharedPrefersec.setData("islogged", "1");
                            RBSharedPrefersec.setData("firstname", customer.getString("firstname"));
                            RBSharedPrefersec.setData("lastname", customer.getString("lastname"));
                            RBSharedPrefersec.setData("useremail", customer.getString("email"));
                            RBSharedPrefersec.setData("userid", customer.getString("id"));
                            RBSharedPrefersec.setData("GROUP_ID", customer.getString("group_id"));
                            // Default addresses are optional in the profile, so absent ones are
                            // stored blank rather than throwing.
                            RBSharedPrefersec.setData("default_billing", customer.has("default_billing") ? customer.getString("default_billing") : "");
                            RBSharedPrefersec.setData("default_shipping", customer.has("default_shipping") ? customer.getString("default_shipping") : "");
                            RBUtil.getReferralCode(customer);
                            // Sent on the application context, so receivers registered for
                            // ACTION_UPDATE_MENU get it even while this screen is closing.
                            LocalBroadcastManager.getInstance(App.getContaxt()).sendBroadcast(new Intent("ACTION_UPDATE_MENU"));
                            saveDeviceToken();
                            onLoggedIn();
                        } else {
                            showErrorToast();
                        }
                    } catch (IOException | JSONException e) {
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

    /**
     * Without a product_id extra the login ends at once; with one, the wishlist add runs first and
     * ends the login whatever its outcome.
     */
    private void onLoggedIn() {
        String productId = getIntent().getStringExtra("product_id");
        if (TextUtils.isEmpty(productId)) {
            callBackMainActivity();
        } else {
            addToWishList(productId);
        }
    }

    /* The product whose wishlist heart opened this screen; the list applies mobile_init on resume */
    private void addToWishList(final String productId) {
        showHideDialog(true);
        // The wishlist call uses the token and customer id stored by loginUser just before.
        DataService.create().addToWishList(getToken(), productId, getCustomerId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                showHideDialog(false);
                if (response.isSuccessful()) {
                    // The three setters update the shared MainActivity.mobile_init only on
                    // success; a failure shows a toast but still closes below.
                    MainActivity.mobile_init.setWishlistId(productId);
                    MainActivity.mobile_init.setWishListedProductId(productId);
                    MainActivity.mobile_init.setWishlisted(true);
                } else {
                    showErrorToast();
                }
                // Reached on both success and HTTP error, and onFailure does the same, so the
                // screen always closes after one attempt.
                callBackMainActivity();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showHideDialog(false);
                callBackMainActivity();
            }
        });
    }

    /* Returns RESULT_OK, then loads the customer's cart id and cart (and the cart count) and the
       store credit behind the closing screen. */
    private void callBackMainActivity() {
        Intent intent = new Intent();
        // The caller gets an empty login_data extra together with RESULT_OK.
        intent.putExtra("login_data", "");
        setResult(Activity.RESULT_OK, intent);
        closeScreen();
        cart.loadCartId();
        account.loadStoreCredit();
    }

    /* A closing login screen shows no progress for the cart calls that run behind it */
    @Override
    public void showHideDialog(boolean status) {
        if (!isFinishing()) {
            super.showHideDialog(status);
        }
    }

    /*Google login start*/
    private void handleSignInResult(GoogleSignInResult result) {
        // A null, cancelled or failed Google result ends here with no message.
        if (result != null && result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            try {
                JSONObject js = new JSONObject();
                // The payload pairs the stored website id with the Google profile fields;
                // socialLoginType tells the server which provider sent it.
                js.put("websiteId", RBSharedPrefersec.getData("websiteid"));
                js.put("firstname", acct.getGivenName());
                js.put("lastname", acct.getFamilyName());
                js.put("socialId", acct.getId());
                js.put("email", acct.getEmail());
                js.put("socialLoginType", "google");
                loginWithSocialMedia(js);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Required by enableAutoManage; a failed connection is ignored, and no message is shown.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
    /*Google login end*/

    /*Facebook login start*/
    private void facebookDataConnection() {
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The Facebook access token is used for a Graph "me" request that fetches the
                // profile fields set below.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject json, GraphResponse response) {
                        appLog(TAG, "" + json);
                        try {
                            JSONObject js = new JSONObject();
                            js.put("websiteId", RBSharedPrefersec.getData("websiteid"));
                            js.put("firstname", json.getString("first_name"));
                            js.put("lastname", json.getString("last_name"));
                            js.put("socialId", json.getString("id"));
                            // Email is optional in the Graph reply, so its absence sends an empty
                            // value instead of throwing.
                            js.put("email", json.has("email") ? json.getString("email") : "");
                            js.put("socialLoginType", "facebook");
                            loginWithSocialMedia(js);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                Bundle parameters = new Bundle();
                // Only id, first_name, last_name and email are read in the callback above.
                parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                // Facebook errors are shown as an error toast with the SDK's message.
                showToast(exception.getMessage(), EROOR);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first, and then selected_login_type picks which SDK receives the result.
        super.onActivityResult(requestCode, resultCode, intent);
        if (selected_login_type == 1) {
            // Facebook results are passed on without checking requestCode; callbackManager then
            // triggers the callback registered in facebookDataConnection.
            callbackManager.onActivityResult(requestCode, resultCode, intent);
        } else if (selected_login_type == 2 && requestCode == RC_SIGN_IN) {
            handleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(intent));
        }
    }
    /*Facebook login end*/
}
