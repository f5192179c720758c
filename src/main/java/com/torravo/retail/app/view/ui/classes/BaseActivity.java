/*
 * Abstract base for the app's screens: onCreate checks a stored Facebook login, injects
 * dependencies, pins the font scale, applies the stored language and layout direction, loads
 * cached country and city lists, and registers two local broadcast receivers that onDestroy
 * unregisters. The receivers pass cart and token events to the activity's hooks and then to each
 * attached BaseFragment, which subclasses handle by overriding onCartReloaded and onTokenReloaded.
 * Most other methods read or write RBSharedPrefersec keys (login state, token, feature flags,
 * recently viewed products) or format dates, ratings and discounts for display. isMounted is true
 * from onResume to onStop and controls whether showHideDialog may show its progress dialog.
 */
package com.torravo.retail.app.view.ui.classes;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torravo.retail.app.R;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.ResponseModel.City;
import com.torravo.retail.app.service.ResponseModel.CountryCodeResponse;
import com.torravo.retail.app.service.model.Product;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.ui.HomeActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Toast type for showToast, next to SUCCESS and EROOR below; SIMPLE draws a yellow card with
     * the success icon.
     */
    public static final int SIMPLE = 2 ;
    private static final String TAG = "BaseActivity";
    /**
     * Set in onResume and cleared in onStop; showHideDialog reads it so it never shows a dialog
     * for a screen that is not in the foreground.
     */
    public boolean isMounted = false;
    public static final String itemsLimit = "20";

    /**
     * Rebuilt on every showHideDialog call; only the dialog it creates is kept.
     */
    private AlertDialog.Builder builder;
    /**
     * The progress dialog last built by showHideDialog, kept so the next call can dismiss it
     * before creating another.
     */
    private Dialog dialog;
    public static final int SUCCESS = 1;
    public static final int EROOR = 0;
    /**
     * Created in onCreate and unregistered in onDestroy; both receivers share the application-wide
     * LocalBroadcastManager.
     */
    private BroadcastReceiver receiverCartReloaded;
    private BroadcastReceiver receiverTokenReloaded;



    /**
     * Filled by App.getAppComponent().inject(this) in onCreate, so it is null before that call
     * returns.
     */
    @Inject
    public NetworkInterface network;
    @Inject
    public UtilsInterface utils;
    /**
     * Replaced in onCreate by the list parsed from the cached COUNTRY_LIST JSON; Gson yields null
     * when nothing usable is stored, so readers must handle null.
     */
    private List<CountryCodeResponse>countryList = new ArrayList<>();
    private List<City>cityList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {

            // Runs before injection, so it may not use network or utils. If the stored text is not
            // a JSON object with a string socialLoginType, a JSONException is thrown and caught
            // below, and the token check is skipped.
            String data = RBSharedPrefersec.getData("social_login_data");
            JSONObject jsonObject = new JSONObject(data);
            String socialLoginType = jsonObject.getString("socialLoginType");

            if (socialLoginType.equals("facebook")){
               /** check if Facebook access token expired*/
                validateFacebookAccessToken();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }




        // network and utils are set from this point on; code earlier in onCreate must not touch
        // them.
        App.getAppComponent().inject(this);


        /*font should be same across all devices*/

        adjustFontScale(getResources().getConfiguration());

        // Layout direction is set on API 17 and later only: an Arabic locale gives right-to-left
        // layouts, anything else left-to-right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            Configuration conf = getResources().getConfiguration();

            String locale = RBSharedPrefersec.getData("locale");


            // Compares case-insensitively, so "Arabic" and "arabic" both select right-to-left.
            if (locale.toLowerCase().equals("arabic")) {
                conf.setLayoutDirection(new Locale("ar"));

            } else {
                conf.setLayoutDirection(Locale.ENGLISH);

            }

            getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
        }

        String lang = RBSharedPrefersec.getData("locale");
        // Here the comparison is exact, so any value other than "arabic" loads English resources.
        if (!lang.equals("arabic")) {
            setLanguageForApp("en");
        } else {
            setLanguageForApp("ar");
        }


        /*get Country List*/
        String countryListString = RBSharedPrefersec.getData("COUNTRY_LIST");
        Gson gson1 = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds CountryCodeResponse objects
        // and not raw maps.
        countryList = gson1.fromJson(countryListString, new TypeToken<List<CountryCodeResponse>>(){}.getType());


        String cityListString = RBSharedPrefersec.getData("CITY_LIST");
        Gson gson11 = new Gson();
        cityList = gson11.fromJson(cityListString, new TypeToken<List<City>>(){}.getType());
        /*Cart Reloaded*/
        receiverCartReloaded = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onCartReloaded();
                Log.d("--==--", "got NOTIFICATION_CART_RELOADED " + getClass().getName());
                FragmentManager fm = getSupportFragmentManager();
                for (Fragment fragment : fm.getFragments()) {
                    if (fragment instanceof BaseFragment) {
                        BaseFragment baseFragment = (BaseFragment) fragment;
                        baseFragment.onCartReloaded();
                    }
                }



            }
        };

        // Receivers are removed only in onDestroy, so a stopped but live activity still gets these
        // events.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiverCartReloaded, new IntentFilter("NOTIFICATION_CART_RELOADED"));

        /*Token Reloaded*/
        receiverTokenReloaded = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                onTokenReloaded();
                Log.d("--==--", "got NOTIFICATION_TOKEN_UPDATED " + getClass().getName());
                FragmentManager fm = getSupportFragmentManager();
                for (Fragment fragment : fm.getFragments()) {
                    if (fragment instanceof BaseFragment) {
                        BaseFragment baseFragment = (BaseFragment) fragment;
                        baseFragment.onTokenReloaded();
                    }
                }
            }

        };

        LocalBroadcastManager.getInstance(this).registerReceiver(receiverTokenReloaded, new IntentFilter("NOTIFICATION_TOKEN_UPDATED"));



    }

    /**
     * Captures the login flag once, before the asynchronous refresh, so the callbacks act on the
     * state at call time. The user is logged out through logoutUser if the refreshed token has
     * already expired or if the refresh fails, but only while islogged was "1".
     */
    private void validateFacebookAccessToken() {
        final boolean isLoggedIn = RBSharedPrefersec.getData("islogged").equals("1");
        AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
            @Override
            public void OnTokenRefreshed(AccessToken accessToken) {
                //log out if the refreshed token is already expired
                if (accessToken != null && accessToken.isExpired() && isLoggedIn) {
                    logoutUser();
                }
            }

            @Override
            public void OnTokenRefreshFailed(FacebookException exception) {
                // token refresh failed, so log out the logged in user
                if (isLoggedIn) {
                    logoutUser();
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registrations in onCreate; without it the receivers would keep
        // this activity reachable after it is destroyed.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiverCartReloaded);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiverTokenReloaded);
    }


    @Override
    protected void onResume() {
        super.onResume();
        isMounted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isMounted = false;
    }

    public int getDialogHeight() {
        return 1000;
    }


    /**
     * The transition must be set before finish() so the pull_in_left/push_out_left animation is
     * used when the screen closes.
     */
    public void closeScreen() {
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_left);
        finish();
    }


    public void appLog(String TAG, String message) {
    }

    public String getStoreId() {
        return RBSharedPrefersec.getData("storeid");
    }


    /**
     * Keeps a JSON array of serialized Product objects under RECENTLY_VIEWED_DATA, oldest first. A
     * product already in the list keeps its place and is not moved to the end. Each stored object
     * must have a string productId, or getString throws and the catch leaves the stored list
     * unchanged.
     */
    public void addProductToRecentlyViewed(Product product) {
        String data = RBSharedPrefersec.getData("RECENTLY_VIEWED_DATA");

        // No stored list yet, so a new array is started with this product as its only entry.
        if (TextUtils.isEmpty(data)) {
            try {
                JSONArray jsonArray = new JSONArray();
                Gson gson = new Gson();
                String productString = gson.toJson(product);
                JSONObject jsonObject = new JSONObject(productString);
                jsonArray.put(jsonObject);
                RBSharedPrefersec.setData("RECENTLY_VIEWED_DATA", jsonArray.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            try {
                JSONArray jsonArray = new JSONArray(data);
                boolean isContains = false;
                // The loop always scans every entry and compares productId text with
                // product.getProductId() by equals.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    String pid = jsonObject1.getString("productId");
                    if (pid.equals(product.getProductId())) {
                        isContains = true;
                    }
                }


                // Once the list holds 20 or more entries, the oldest one (index 0) is dropped
                // before an append. A product already present is not re-added, so nothing is
                // dropped for it.
                if (jsonArray.length() >= 20 && !isContains) {
                    // Example: with 20 stored and a new product, index 0 is dropped (19 left) and
                    // the append brings the count back to 20.
                    jsonArray.remove(0);
                }


                if (!isContains) {
                    Gson gson = new Gson();
                    String productString = gson.toJson(product);
                    JSONObject jsonObject2 = new JSONObject(productString);
                    jsonArray.put(jsonObject2);
                }

                // Written back even when nothing changed, which simply rewrites the same array.
                RBSharedPrefersec.setData("RECENTLY_VIEWED_DATA", jsonArray.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Changes the locale of this activity's resources in place; views already inflated keep their
     * text, and strings loaded afterwards use the new language.
     */
    public void setLanguageForApp(String lang) {
        Locale locale = new Locale(lang);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * The regex needs at least one digit, one lowercase letter, one uppercase letter, one of
     * @#$%^&+= and no whitespace. The length check on its own allows 6 to 30 characters and is
     * checked before the match result is used. Example: "Abcd1@" (6 chars) passes; "Ab1@" fits the
     * regex but is rejected as too short.
     */
    public boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);


        if (password.length() < 6 || password.length() > 30) {

            return false;
        }
        return matcher.matches();

    }


    /**
     * Clears the login, profile, token, social-login and referral keys and resets the cart count
     * to "0". ACTION_UPDATE_MENU then tells listeners to redraw the menu, and a success toast is
     * shown. The cleared social_login_data stops the Facebook check in later onCreate calls.
     */
    public void logoutUser() {
        RBSharedPrefersec.setData("islogged", "0");
        RBSharedPrefersec.setData("firstname", "");
        RBSharedPrefersec.setData("lastname", "");
        RBSharedPrefersec.setData("useremail", "");
        RBSharedPrefersec.setData("userloginpassword", "");
        RBSharedPrefersec.setData("userloginemail", "");
        RBSharedPrefersec.setData("customer_token", "");
        RBSharedPrefersec.setData("cart_items", "0");
        RBSharedPrefersec.setData("islogged", "0");
        RBSharedPrefersec.setData("social_login_data", "");
        /*referral program*/
        RBSharedPrefersec.setData("REFERRAL_CODE", "");
        RBSharedPrefersec.setData("REFERRAL_LINK", "");
        RBSharedPrefersec.setData("customer_referral_code", "");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ACTION_UPDATE_MENU"));
        showToast(getResources().getString(R.string.logout_completed), SUCCESS);

    }



    @Override
    public void onBackPressed() {
        // super.onBackPressed runs the default back handling first; closeScreen then sets the exit
        // animation and calls finish.
        super.onBackPressed();
        closeScreen();
    }

    public String getCartItems() {
        return RBSharedPrefersec.getData("cart_items");
    }

    /**
     * Passing true shows a non-cancelable, transparent, undimmed progress dialog using
     * common_progressbar; passing false dismisses the dialog already showing. Each call builds a
     * fresh dialog and first dismisses any previous one still showing.
     */
    public void showHideDialog(boolean status) {

        // Show requests are ignored while the activity is not between onResume and onStop, and
        // hide requests once it is destroyed, when its window is gone.
        if (!isMounted && (status || isDestroyed())) {
            // Example: after onStop but before destruction, status false still goes ahead so a
            // pending dialog can be closed, while status true returns here.
            return;
        }


        builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        final View layout = inflater.inflate(R.layout.common_progressbar, null);
        builder.setView(layout);

        // Dismissing before replacing the field keeps a second dialog from stacking on top of one
        // the field would otherwise lose track of.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(.0f);
        dialog.setCancelable(false);

        // show and dismiss can throw if the window is no longer valid; the catch stops that from
        // crashing the screen.
        try {
            if (status) {
                dialog.show();
            } else {
                dialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * Formats a rating with at most one decimal place. The added 0.01 pushes halfway values up
     * under DecimalFormat's default half-even rounding: 3.25 becomes 3.26 and gives "3.3" where
     * 3.25 alone gives "3.2". Whole numbers get ".0" added, so 4 becomes "4.0", and zero comes out
     * as "0". A null rating throws when it is unboxed.
     */
    public String getRaitingInFormate(Float rating) {


        DecimalFormat df = new DecimalFormat("##.#");
        double rating2 = rating + 0.01;
        String formateRating = df.format(rating2);

        /*add '.0' if rating like 2 or 3 */
        if (!formateRating.contains(".")) {
            formateRating = formateRating + ".0";
        }
        /*if formateRating is 0.0*/
        if (formateRating.equals("0.0")) {
            formateRating = "0";
        }


        return formateRating;

    }

    /*format date IN 'Saturday, February 08, 2020'*/
    public String formateDate(String dateStr) {
        String dateTemplate = "";

        // Input must be "yyyy-MM-dd HH:mm:ss"; text that fails to parse is logged and the method
        // returns an empty string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The day name uses the device's default locale, while the month below is always English
        // because of Locale.US.
        SimpleDateFormat simpleDayFormate = new SimpleDateFormat("EEEE");

        try {
            Date d = simpleDateFormat.parse(dateStr);
            String dayName = simpleDayFormate.format(d);

            String dd = (String) DateFormat.format("dd", d);
            String yyyy = (String) DateFormat.format("yyyy", d);
            String strMonth = String.format(Locale.US, "%tB", d);


            // Example: "2020-02-08 14:30:00" gives "Saturday, February 08, 2020".
            dateTemplate = dayName + ", " + strMonth + " " + dd + ", " + yyyy;

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return dateTemplate;
    }
    /**
     * Same parsing and fallback as formateDate but leaves out the day name: "2020-02-08 14:30:00"
     * gives "February 08, 2020".
     */
    public String formateDateWithoutDay(String dateStr) {
        String dateTemplate = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDayFormate = new SimpleDateFormat("EEEE");

        try {
            Date d = simpleDateFormat.parse(dateStr);
            String dayName = simpleDayFormate.format(d);

            String dd = (String) DateFormat.format("dd", d);
            String yyyy = (String) DateFormat.format("yyyy", d);
            String strMonth = String.format(Locale.US, "%tB", d);


            dateTemplate  = strMonth + " " + dd + ", " + yyyy;

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return dateTemplate;
    }
  /**
   * Uses a short month name from Android's DateFormat: "2020-02-08 14:30:00" gives "08 Feb, 2020".
   * The same input format rules apply, and a parse failure returns an empty string.
   */
  public String formateDateDD_MMM_YYYY(String dateStr) {
        String dateTemplate = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDayFormate = new SimpleDateFormat("EEEE");

        try {
            Date d = simpleDateFormat.parse(dateStr);


            String dd = (String) DateFormat.format("dd", d);
            String yyyy = (String) DateFormat.format("yyyy", d);
            String strMonth = (String) DateFormat.format("MMM", d);


            dateTemplate  = dd + " " + strMonth +", "+ yyyy;

        } catch (ParseException e) {
            e.printStackTrace();
        }


        return dateTemplate;
    }

    /**
     * Month first with a short month name: "2020-02-08 14:30:00" gives "Feb 08, 2020"; a parse
     * failure returns an empty string.
     */
    public String formateDateMMM_DD_YYYY(String dateStr) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatedDate = "";
        try {


            Date date = simpleDateFormat.parse(dateStr);

            formatedDate = (String) DateFormat.format("MMM", date)+" "+(String) DateFormat.format("dd", date)+", "+(String) DateFormat.format("yyyy", date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formatedDate;

    }

    public String formateDateMMM_DD_YYYY_HH_MM_AM_PM(String dateStr) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatedDate = "";
        try {


            Date date = simpleDateFormat.parse(dateStr);

            // The hour is in 12-hour form, followed by an AM/PM marker. The output also
            // includes seconds.
            formatedDate = (String) DateFormat.format("MMM", date)+" "+(String) DateFormat.format("dd", date)+", "+(String) DateFormat.format("yyyy", date)+", "+(String) DateFormat.format("hh",date)+":"+(String) DateFormat.format("mm",date)+":"+(String) DateFormat.format("ss",date)+" "+(String) DateFormat.format("aa",date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formatedDate;

    }


    /*get discount. eg: if original price is 1200.00 and sale price is 600.00 then discount will be "-50%"*/
    public String getDiscount(String orignal, String sale) {

        // Both arguments must be plain numbers; Double.valueOf throws NumberFormatException on
        // text such as a currency prefix, which is what getDiscountText strips first.
        double originalD = Double.valueOf(orignal);
        double saleD = Double.valueOf(sale);


        String discount = "";

        // A price that is zero or negative returns an empty string, which also keeps the division
        // below from dividing by zero.
        if (originalD <= 0 || saleD <= 0) {

        } else {

            double diffrence = (originalD - saleD);
            double diffrencePercent = diffrence / originalD * 100.0;
            int diffrenceInt = (int) Math.round(diffrencePercent);



            // When the sale price is higher, or the drop rounds to 0%, no badge is produced.
            // Example: 1000 and 999 give 0.1%, rounded to 0, so the result is "".
            if (diffrenceInt < 0 || diffrenceInt == 0) {

            } else {
                discount = "-" + diffrenceInt + "%";
            }
        }


        return discount;

    }



    /**
     * Accepts prices with a currency prefix and thousands separators and returns text such as "25%
     * OFF", or an empty string under the same rules as getDiscount.
     */
    public String getDiscountText(String orignal, String sale) {

        // e.g. "AED 10.00" -> "10.00"


        if(orignal.contains(" ")){
            // Only the second space-separated token is kept, so the value must come right after a
            // single prefix word.
            String[] originalOrignal = orignal.split(" ");
            orignal = originalOrignal[1];

            if (orignal.contains(",")){
                orignal = orignal.replace(",","");
            }
        }


        if(sale.contains(" ")){
            String[] originalOrignal = sale.split(" ");
            sale = originalOrignal[1];

            if (sale.contains(",")){
                sale = sale.replace(",","");
            }
        }

        // Example: "AED 1,200.00" and "AED 900.00" become 1200 and 900, a 300 difference, which is
        // 25% and gives "25% OFF".
        double originalD = Float.parseFloat(orignal);
        double saleD = Float.parseFloat(sale);


        String discount = "";

        if (originalD <= 0 || saleD <= 0) {

        } else {

            double diffrence = (originalD - saleD);
            double diffrencePercent = diffrence / originalD * 100.0;
            int diffrenceInt = (int) Math.round(diffrencePercent);



            if (diffrenceInt < 0 || diffrenceInt == 0) {

            } else {
                discount = diffrenceInt + "% OFF";
            }
        }


        return discount;

    }



    /**
     * Shows a short custom toast centered vertically. type picks the card colour and icon: SUCCESS
     * is green with a tick, EROOR is red with a cross and SIMPLE is yellow with a tick; any other
     * value keeps the layout's own colour and icon.
     */
    public void showToast(String message, int type) {


        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        CardView cardView = layout.findViewById(R.id.cardviewtoastlayout);
        TextView textViewMessage = layout.findViewById(R.id.textviewToastMessage);
        ImageView imageviewmessage = layout.findViewById(R.id.imageviewmessage);
        textViewMessage.setText(message);
        textViewMessage.setTextColor(getResources().getColor(R.color.white));

        if (type == SUCCESS) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.green));
            imageviewmessage.setImageResource(R.drawable.ic_icon_success);
        } else if (type == EROOR) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.redthemecolor));
            imageviewmessage.setImageResource(R.drawable.ic_error_cross_with_circle);
        }else if (type == SIMPLE) {
            cardView.setCardBackgroundColor(getResources().getColor(R.color.yellow));
            imageviewmessage.setImageResource(R.drawable.ic_icon_success);

        }


        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setView(layout);
        toast.show();

    }

    public void showNoInternetConnection() {

        showToast(getResources().getString(R.string.no_internet_connection_message), EROOR);
    }

    public void showErrorToast() {
        showToast(getResources().getString(R.string.please_try_again), EROOR);
    }

    public boolean isLoggedIn() {
        return RBSharedPrefersec.getData("islogged").equals("1");
    }

    /**
     * Uses Android's built-in email pattern; the whole text must match, with no leading or
     * trailing spaces.
     */
    public boolean isEmailValid(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    /**
     * The status bar colour can only be set on API 21 and later; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
     * is needed for setStatusBarColor to have any effect.
     */
    public void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }



    /**
     * Returns true only when there is an active network and it reports connected; with no active
     * network getActiveNetworkInfo returns null, which gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    /**
     * Hiding needs the window token of the focused view, so when no view has focus nothing
     * happens.
     */
    public void hideKeyboard() {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getCurrentFocus();

        if (v == null) {
            return;
        }



        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void showKeyboard() {

        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getCurrentFocus();

        if (v == null) {
            return;
        }



        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, for example by
        // hideKeyboard.
        inputManager.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_FORCED);
    }

    /**
     * Builds a new full-width, untitled alert each time from dialog_common_alert. This local
     * dialog hides the progress-dialog field, so the two never interfere. The OK text closes it.
     */
    public void showAlert(String heading, String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_common_alert);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        final TextView textViewTitle = dialog.findViewById(R.id.textviewTitle);
        final TextView textViewMessage = dialog.findViewById(R.id.textviewMessage);
        final TextView textViewOk = dialog.findViewById(R.id.textViewOk);

        textViewMessage.setText(message);
        textViewTitle.setText(heading);

        textViewOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });

        dialog.show();

    }

    public String getToken() {
        return RBSharedPrefersec.getData("customer_token");
    }

    public String getCustomerId() {
        return RBSharedPrefersec.getData("userid");
    }

    public List<CountryCodeResponse> getCountryList() {
        return countryList;
    }


    public List<City> getCityList() {
        return cityList;
    }


    /**
     * Looks up a country by exact, case-sensitive two-letter code and returns its English name, or
     * an empty string when the list is null or has no match.
     */
    public String getCountryName(String countryCode) {
        String countryName = "";

        if (countryList!=null){
            for (int i = 0; i <countryList.size() ; i++) {
                CountryCodeResponse countryCodeResponse = countryList.get(i);
                if (countryCodeResponse.getTwoLetterAbbreviation().equals(countryCode)){
                    countryName = countryList.get(i).getFullNameEnglish();
                    break;

                }
            }
        }

        return countryName;
    }


    /**
     * Empty hook that the cart receiver calls; subclasses override it to refresh when the cart
     * changes.
     */
    public void onCartReloaded() {

    }

    /**
     * Empty hook that the token receiver calls; subclasses override it to react to a new customer
     * token.
     */
    public void onTokenReloaded() {

    }


    /**
     * With no network, only the no-internet toast is shown and no request is sent. Otherwise the
     * progress dialog covers the call and is hidden on both response and failure; Retrofit runs
     * these callbacks on the main thread, so the dialog calls are allowed there.
     */
    public void updateNotificationStatus(String value) {
        if (isNetworkAvailable()){
            showHideDialog(true);

            DataService.create().updateVendorNotificationStatus(getToken(),value).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    showHideDialog(false);

                    if (response.isSuccessful()){
                        try {
                            // body().string() can be read only once and can throw IOException,
                            // which is caught so a read failure does not crash the callback.
                            String data  = response.body().string();
                            appLog("notification",data);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    showHideDialog(false);
                }
            });
        }else {
            showNoInternetConnection();
        }

    }


    /**
     * Each add-on check from here on reads one add_ons_* key and returns true only when it is
     * exactly "1"; any other value, including an empty one, means the feature is off.
     */
    public boolean isBrand() {
        String add_ons_brand = RBSharedPrefersec.getData("add_ons_brand");
        return add_ons_brand.equals("1");
    }

    public boolean isReturnOrder() {
        String add_ons_returnOrder = RBSharedPrefersec.getData("add_ons_returnOrder");
        return add_ons_returnOrder.equals("1");
    }

    public boolean isMicrosite() {
        String add_ons_microsite = RBSharedPrefersec.getData("add_ons_microsite");
        return add_ons_microsite.equals("1");
    }

    public boolean isDealOftheDay() {
        String add_ons_dealOftheDay = RBSharedPrefersec.getData("add_ons_dealOftheDay");
        return add_ons_dealOftheDay.equals("1");
    }

    public boolean isZipcode() {
        String add_ons_zipcode = RBSharedPrefersec.getData("add_ons_zipcode");
        return add_ons_zipcode.equals("1");
    }

    public boolean isPartialPayment() {
        String add_ons_partialPayment = RBSharedPrefersec.getData("add_ons_partialPayment");
        return add_ons_partialPayment.equals("1");
    }

    public boolean isProductQA() {
        String add_ons_productQA = RBSharedPrefersec.getData("add_ons_productQA");
        return add_ons_productQA.equals("1");
    }

    public boolean isStoreCredit() {
        String add_ons_storeCredit = RBSharedPrefersec.getData("add_ons_storeCredit");
        return add_ons_storeCredit.equals("1");
    }

    public boolean isVendorCommunication() {
        String add_ons_vendorCommunication = RBSharedPrefersec.getData("add_ons_vendorCommunication");
        return add_ons_vendorCommunication.equals("1");
    }


    public boolean isBundleDiscount() {
        String add_ons_bundleDiscount = RBSharedPrefersec.getData("add_ons_bundleDiscount");
        return add_ons_bundleDiscount.equals("1");
    }
    public boolean isGiftCard() {
        String add_ons_giftCard = RBSharedPrefersec.getData("add_ons_giftCard");
        return add_ons_giftCard.equals("1");
    }

    public boolean isGiftWrapper() {
        String add_ons_giftWrapper = RBSharedPrefersec.getData("add_ons_giftWrapper");
        return add_ons_giftWrapper.equals("1");
    }

    public boolean isSocialLogin() {
        String add_ons_socialLogin = RBSharedPrefersec.getData("add_ons_socialLogin");
        return add_ons_socialLogin.equals("1");
    }

    public boolean isStorePickup() {
        String add_ons_socialLogin = RBSharedPrefersec.getData("add_ons_storePickup");
        return add_ons_socialLogin.equals("1");
    }

    public boolean isMultiShipping() {
        String add_ons_socialLogin = RBSharedPrefersec.getData("add_ons_multiShipping");
        return add_ons_socialLogin.equals("1");
    }

    public boolean isElasticSearch() {
        String add_ons_elasticSearch = RBSharedPrefersec.getData("add_ons_elasticSearch");
        return add_ons_elasticSearch.equals("1");
    }

    /**
     * Time between sending the request and receiving the response, in whole seconds by integer
     * division: 1999 ms gives 1s.
     */
    public void getReponsetime(Response<ResponseBody> response) {
        long sentTime = response.raw().sentRequestAtMillis();
        long receivedTime = response.raw().receivedResponseAtMillis();

        long timeinSeconds = (receivedTime-sentTime)/1000;

        appLog("Response-Time: ",timeinSeconds+"s");
    }

    /*font should be same across all devices*/
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }


    /**
     * Applies the stored language again when the activity comes back from being stopped, so
     * resources loaded after that use it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        String lang = RBSharedPrefersec.getData("locale");
        String str = !lang.equals("arabic") ? "en" : "ar";
        setLanguageForApp(str);

    }

    /*Save device token on server*/
    public void saveDeviceToken() {


        String deviceToken = RBSharedPrefersec.getData("firebase_token_server");
        Log.d(TAG, "saveDeviceToken");
        if (TextUtils.isEmpty(deviceToken)){

        }else {
            /*save device token*/
            DataService.create().saveDeviceToken(getToken(),"android",deviceToken,"1",getCustomerId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    }



    /**
     * Opens HomeActivity with isFromCart set to true. Each integer in flagList is added as an
     * intent flag, for example FLAG_ACTIVITY_CLEAR_TOP; a null list means no extra flags.
     */
    public void openCartTab(ArrayList<Integer> flagList) {
        Intent intent = new Intent(BaseActivity.this, HomeActivity.class);
        intent.putExtra("isFromCart", true);
        if (flagList != null) {
            for (int i = 0; i < flagList.size(); i++) {
                intent.addFlags(flagList.get(i));
            }
        }
        startActivity(intent);
    }
}
