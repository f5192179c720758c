/*
 * Splash screen that reads any inbound link, refreshes the app's cached start-up data from the
 * mobile-init endpoint, then finishes and starts HomeActivity with the links attached. When
 * "app_menu" is not yet cached, the network chain opens the landing page: init, then countries if
 * missing, then cities if missing, with the last callback opening it. When "app_menu" is cached, a
 * fixed timer opens the landing page and the init call only refreshes the cache, with
 * openLandingPage false. The appLink and dynamicLink fields are filled in onCreate and read by
 * openLandingPage.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import bolts.AppLinks;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.ResponseModel.City;
import com.torravo.retail.app.service.ResponseModel.CountryCodeResponse;
import com.torravo.retail.app.service.model.init.AvailableLanguage;
import com.torravo.retail.app.service.model.init.MobileInIt;
import com.torravo.retail.app.service.model.init.PriceFormat;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.uxcam.UXCam;

import java.io.IOException;
import java.io.StringReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends BaseActivity {

    /**
     * Log tag used by the country and city failure callbacks.
     */
    private String TAG = "SPLASH_SCREEN";
    /**
     * Delay in milliseconds before the landing page opens. It is used only when the menu is
     * already cached.
     */
    private int SPLASH_IDEAL_TIME = 2000;
    /**
     * Target URL of an inbound Facebook App Link, set by facebookAppLink. It stays null when the
     * intent is not an App Link and is sent to HomeActivity as the "appLink" extra.
     */
    private String appLink = null;
    /**
     * Raw data URI of the launching intent, sent as the "dynamicLink" extra. It stays null when
     * the intent has no data.
     */
    private String dynamicLink = null;

    /**
     * Logs a Base64 form of a SHA digest for each signing certificate of this package. Any failure
     * is logged through appLog and swallowed, so start-up continues.
     */
    public void printHashKey(Context context) {
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A new digest is made for each signature, so each logged hash covers only that
                // certificate.
                final MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                final String keyHash = new String(Base64.encode(md.digest(), 0));
                Log.i("KeyHash", "printHashKey() Hash Key: " + keyHash);
            }
        } catch (final NoSuchAlgorithmException e) {
            appLog("KeyHash", "printHashKey()" + e);
        } catch (final Exception e) {
            appLog("KeyHash", "printHashKey()" + e);
        }
    }

    /**
     * Holds this activity so the network callbacks and openLandingPage can start HomeActivity and
     * set its transition.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Log.d("Start Landing", Calendar.getInstance().getTime().toString());
        UXCam.startWithKey("YOUR_UXCAM_APP_KEY");
        printHashKey(getBaseContext());
        setContentView(R.layout.activity_splash);
        // Reads the App Link before either branch below, so appLink is set before any callback or
        // the timer can call openLandingPage.
        facebookAppLink();
        // An empty "app_menu" means no earlier init response has been stored. Example: on the
        // first launch the value is empty, so mobileInit(true) must open the landing page itself.
        if (RBSharedPrefersec.getData("app_menu").isEmpty()) {
            mobileInit(true);
        } else {
            mobileInit(false);
            // Opens the landing page after 2000 ms whether or not the background refresh succeeds.
            // Failures in mobileInit(false) never open it themselves.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openLandingPage();
                }
            }, SPLASH_IDEAL_TIME);
        }

        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();
        // Assigned during onCreate, before the delayed runnable or any enqueued callback runs, so
        // openLandingPage sees it.
        if (appLinkData != null){
            dynamicLink = appLinkData.toString();
        }
        Log.d("SplashActivity", "data: " + appLinkData);
    }

    private void facebookAppLink() {
        // The SDK is fully initialised before AppLinks reads the intent.
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        Uri targetUrl =
                AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
        if (targetUrl != null) {
            appLink = targetUrl.toString();
            Log.i("Activity", "App Link Target URL: " + appLink);
        }
    }

    /**
     * openLandingPage decides whether this call chain opens HomeActivity when it ends or fails.
     * Without network only showNoInternetConnection runs, and nothing here opens the landing page.
     */
    private void mobileInit(boolean openLandingPage) {
        if (isNetworkAvailable()) {
            // The store id sent here is the one cached by an earlier response. The
            // selected-language loop below may replace it.
            DataService.create().getMobileInit(getToken(), RBSharedPrefersec.getData("firebase_token"), "1",
                    RBSharedPrefersec.getData("storeid")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            getReponsetime(response);
                            // The body can be read only once, so it is kept as a string for both
                            // Gson and the JSONObject check.
                            String json = response.body().string();
                            JsonReader reader = new JsonReader(new StringReader(json));
                            // Lenient mode lets Gson accept slightly malformed JSON that strict
                            // parsing would reject.
                            reader.setLenient(true);
                            MobileInIt mobileInIt = new Gson().fromJson(reader, MobileInIt.class);
                            if (json != null) {
                                appLog("SPLASH", json);
                                appLog("URL" , call.request().url().toString());
                                try {
                                    // Throws if the body is not valid JSON
                                    JSONObject obj = new JSONObject(json);
                                    RBSharedPrefersec.setData("current_currency", mobileInIt.getCurrentCurrencySymbol());

                                    // Only the first price format's precision is stored. An empty
                                    // list leaves any earlier value. A null list throws
                                    // NullPointerException, which is handled by the catch below
                                    // that shows a toast.
                                    if (mobileInIt.getPriceFormats().size() > 0) {
                                        RBSharedPrefersec.setData("PRICE_PRECISION", mobileInIt.getPriceFormats().get(0).getPrecision());
                                    }

                                    // Storing the menu here is what makes later launches take the
                                    // timer branch in onCreate.
                                    RBSharedPrefersec.setData("app_menu", new Gson().toJson(mobileInIt.getCategoryItems()));
                                    RBSharedPrefersec.setData("websiteid", String.valueOf(mobileInIt.getWebsiteId()));
                                    RBSharedPrefersec.setData("deal_zone_cat_id", String.valueOf(mobileInIt.getDealZoneCatId()));
                                    RBSharedPrefersec.setData("deal_zone_cat_title", String.valueOf(mobileInIt.getDealZoneCatTitle()));
                                    RBSharedPrefersec.setData("app_setting", new Gson().toJson(mobileInIt.getAvailableLanguages()));
                                    // Each selected language overwrites the store id, locale and
                                    // code, so if several are selected the last one wins. Example:
                                    // label "Arabic" becomes "arabic", so the app language is set
                                    // to "ar". Any other label gives "en".
                                    for (AvailableLanguage language : mobileInIt.getAvailableLanguages()) {
                                        if (language.isSelected()) {
                                            RBSharedPrefersec.setData("storeid", String.valueOf(language.getId()));
                                            RBSharedPrefersec.setData("locale", language.getLabel().toLowerCase());
                                            RBSharedPrefersec.setData("STORE_CODE", language.getCode());
                                            setLanguageForApp(RBSharedPrefersec.getData("locale").equals("arabic") ? "ar" : "en");
                                        }
                                    }
                                    RBSharedPrefersec.setData("cart_items", String.valueOf(mobileInIt.getCartItems()));
                                    // Only sets the flag when a token exists. An empty token
                                    // leaves any earlier value unchanged.
                                    if (!TextUtils.isEmpty(getToken())) {
                                        RBSharedPrefersec.setData("islogged", "1");
                                    }
                                    // Fetches only what is missing. Example: if countries are
                                    // cached but cities are not, only getCities runs, and it opens
                                    // the landing page. If both are cached, the page opens
                                    // directly.
                                    if (TextUtils.isEmpty(RBSharedPrefersec.getData("COUNTRY_LIST"))) {
                                        getCountryCode(openLandingPage);
                                    } else if (TextUtils.isEmpty(RBSharedPrefersec.getData("CITY_LIST"))) {
                                        getCities(openLandingPage);
                                    } else {
                                        if (openLandingPage) openLandingPage();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    if (openLandingPage) openLandingPage();
                                }
                            }
                        } else {
                            // A non-successful status shows a toast and skips all caching.
                            showErrorToast();
                            if (openLandingPage) openLandingPage();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (openLandingPage) openLandingPage();
                    } catch (NullPointerException e){
                        e.printStackTrace();
                        showErrorToast();
                        if (openLandingPage) openLandingPage();
                    } catch (Exception e){
                        e.printStackTrace();
                        if (openLandingPage) openLandingPage();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Logs, then moves on to the landing page if this call is responsible for it.
                    appLog("Failure", t.getMessage());
                    if (openLandingPage) openLandingPage();
                }
            });
        } else
            showNoInternetConnection();
    }


    /**
     * Finishes the splash before starting HomeActivity, so it is not left behind it. Because both
     * the chain and the timer can call this, it is the single exit point.
     */
    private void openLandingPage() {
        finish();
        Intent intent = new Intent(activity, HomeActivity.class);
        // Copies every extra of the launching intent, then adds the two link extras, which may be
        // null.
        intent.putExtras(getIntent());
        intent.putExtra("appLink", appLink);
        intent.putExtra("dynamicLink", dynamicLink);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
        Log.d("End Landing", Calendar.getInstance().getTime().toString());
    }

    /**
     * Whatever the response status, control moves on to getCities, which decides about the landing
     * page. Only a transport failure ends the chain here.
     */
    private void getCountryCode(boolean openLanding) {
        if (isNetworkAvailable()) {
            // The country list is requested with the user token only.
            DataService.create().getCountryCode(getToken()).enqueue(new Callback<List<CountryCodeResponse>>() {
                @Override
                public void onResponse(Call<List<CountryCodeResponse>> call, Response<List<CountryCodeResponse>> response) {
                    // On a non-successful response the body is null, so nothing is cached and the
                    // list is fetched again later.
                    if (response.isSuccessful() && response.body() != null) {
                        RBSharedPrefersec.setData("COUNTRY_LIST", new Gson().toJson(response.body()));
                    }
                    getCities(openLanding);
                }

                @Override
                public void onFailure(Call<List<CountryCodeResponse>> call, Throwable t) {
                    appLog(TAG, t.getMessage());
                    if (openLanding) {
                        openLandingPage();
                    }
                }
            });
        }
    }

    private void getCities(boolean openLanding) {
        if (isNetworkAvailable()) {
            // The city list is always requested with the same fixed country argument, whatever is
            // in COUNTRY_LIST.
            DataService.create().getCityList("IQ").enqueue(new Callback<List<City>>() {
                @Override
                public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                    // A failed or empty response caches nothing, so the next init response sees
                    // CITY_LIST empty and requests it again.
                    if (response.isSuccessful() && response.body() != null) {
                        RBSharedPrefersec.setData("CITY_LIST", new Gson().toJson(response.body()));
                    }
                    if (openLanding) {
                        openLandingPage();
                    }
                }

                @Override
                public void onFailure(Call<List<City>> call, Throwable t) {
                    appLog(TAG, t.getMessage());
                    if (openLanding) {
                        openLandingPage();
                    }
                }
            });
        }
    }

    /**
     * setIntent is called so getIntent() returns the new intent; dynamicLink is not refreshed
     * here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Log.d(TAG, "onNewIntent: ");
        // Re-reads the App Link from the new intent, so appLink reflects it if openLandingPage
        // runs afterwards.
        facebookAppLink();
    }

}
