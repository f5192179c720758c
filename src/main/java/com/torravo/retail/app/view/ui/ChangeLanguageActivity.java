/*
 * Lets the user choose a store language, then rebuilds the app's setup for that store. On opening,
 * the language rows are read from the saved "app_setting" JSON, and the entry flagged as selected
 * fills the label and the store id and code fields. The language and currency dialogs write the
 * user's pick back into those fields. Save clears the cached listing data and stores the chosen
 * store id and code in preferences. It then broadcasts a request to close the main screen and
 * calls the mobile-init service, whose reply refreshes the stored settings before the home screen
 * is reopened.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityChangeLanguageBinding;
import com.torravo.retail.app.service.CacheHelper;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_currency;
import com.torravo.retail.app.service.model.Model_language;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import com.torravo.retail.app.view.util.OverScrollDecoratorHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeLanguageActivity extends BaseActivity{

    Activity activity;
    ActivityChangeLanguageBinding binding;
    private String TAG="SETTING";
    /**
     * Rows in the currency dialog are built from this list. Each row's tag is its index here, so
     * the list must not change while a dialog is open.
     */
    private ArrayList<Model_currency>arrayListCurrency =new ArrayList<>();
    /**
     * Filled only by setSettingData; the language dialog's rows map back to entries of this list
     * by index.
     */
    private ArrayList<Model_language>arrayListLanguage =new ArrayList<>();
    private String strLanguageLable="";
    /**
     * One timestamp is shared by the language, currency and save buttons, so a tap on any of them
     * blocks the others for a second as well.
     */
    private long mLastClickTime =0;
    private String strStoreCode ="";
    /**
     * strLanguageCode is set only from the entry marked selected when the screen opens. strStoreId
     * and strStoreCode start there too and are then overwritten by a pick in the language dialog.
     */
    private String strCurrencyCode,strLanguageCode,strStoreId;
    /**
     * Raw map holding the parsed cached listing JSON; only its keys are used, to blank the
     * matching cache entries.
     */
    private HashMap cacheData=new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.activity =ChangeLanguageActivity.this;
        // The binding must exist before initView and onClickListner run, since both reach views
        // through it.
        binding =DataBindingUtil.setContentView(this,R.layout.activity_change_language);
        initView();
        onClickListner();
    }

    private void onClickListner() {
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });

        binding.layoutLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: with a tap at 5000 ms, a second tap at 5600 ms gives 600 < 1000 and is
                // ignored, while one at 6100 ms goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                showLanguageList();
            }
        });

        binding.layoutCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                showCurrencyList();
            }
        });

        binding.textviewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Save does nothing unless a saved settings entry was marked selected, because
                // only that sets strLanguageCode; choosing a row in the dialog does not set it.
                if (!TextUtils.isEmpty(strLanguageCode)){

                    // Cached listing data is dropped before the store changes, so later screens
                    // cannot show listings fetched for the old store.
                    clearCache();
                    appLog("Language", strLanguageCode);

                    // These must be written before mobileInit, which reads "storeid" back from
                    // preferences as the store to request.
                    RBSharedPrefersec.setData("storeid",strStoreId);
                    RBSharedPrefersec.setData("STORE_CODE",strStoreCode);
                    // Asks any receiver of this action, presumably the main screen, to close, so
                    // that only the home screen opened after init remains.
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("CLOSE_MAIN_ACTIVITY"));
                    mobileInit();
                }
            }
        });
    }

    /**
     * Reads the cached listing JSON from preferences and sets each of its keys to null in the
     * persistent cache, leaving other cache entries alone.
     */
    private void clearCache() {

        CacheHelper cache=CacheHelper.getInstance().persistStorageData();
        String jsonData = RBSharedPrefersec.getData("PLP_DATA");

        Gson gson = new Gson();
        // The JSON must be an object. Its keys arrive as strings, which the cast below relies on.
        // An absent value gives null, which the loop's catch absorbs.
        cacheData = gson.fromJson(jsonData, HashMap.class);  //jsonData is String
        try {
            // If the JSON was absent, cacheData is null and keySet throws; the catch below
            // swallows it, so no entry is cleared.
            for (Object key :cacheData.keySet()){
                cache.add((String)key,null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a no-title dialog with one inflated row per language, sized to wrap its content, and
     * shows it.
     */
    private void showLanguageList() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_list_language);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);
        for (int i=0; i< arrayListLanguage.size(); i++){
            Model_language model = arrayListLanguage.get(i);
            View view = getLayoutInflater().inflate(R.layout.row_list_sort_by, null);
            TextView textviewTitle = (TextView)view.findViewById(R.id.textviewItem);

            textviewTitle.setText(model.getLable());
            // The row's position is stored as its tag so the shared click handler can find its
            // model. For example, the third language gets tag 2.
            textviewTitle.setTag(i);
            linearLayout.addView(view);

            textviewTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is an Integer; going through toString and valueOf turns it back into
                    // the list index.
                    int pos = Integer.valueOf(v.getTag().toString());
                    Model_language model = arrayListLanguage.get(pos);
                    binding.textViewLanguage.setText(model.getLable());
                    // Only the store id and code change here. The saved preferences stay untouched
                    // until save is pressed.
                    strStoreId = model.getId();
                    strStoreCode = model.getCode();
                    dialog.dismiss();
                    // dismiss closes the dialog. cancel then has no window left to hide, so a pick
                    // leaves no dialog on screen.
                    dialog.cancel();
                }
            });
        }
        dialog.show();
    }

    /**
     * Same layout and index-tag scheme as the language dialog, but rows come from the currency
     * list and a pick sets the currency code and label.
     */
    private void showCurrencyList() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Widget_Material_ListPopupWindow;
        dialog.setContentView(R.layout.dialog_list_currency);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);
        for (int i=0; i< arrayListCurrency.size(); i++){
            Model_currency model = arrayListCurrency.get(i);
            View view = getLayoutInflater().inflate(R.layout.row_list_sort_by, null);
            TextView textviewTitle = (TextView)view.findViewById(R.id.textviewItem);
            textviewTitle.setText(model.getCurrencyLable());
            textviewTitle.setTag(i);
            linearLayout.addView(view);

            textviewTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = Integer.valueOf(v.getTag().toString());
                    Model_currency model = arrayListCurrency.get(pos);
                    strCurrencyCode = model.getCurrencyCode();
                    binding.textViewCurrency.setText(model.getCurrencyLable());
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
        }

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same closeScreen path as the header's back arrow.
        closeScreen();
    }

    private void initView() {

        binding.layoutHeader.textviewHeading.setText(activity.getResources().getString(R.string.menu_language));
        binding.layoutHeader.frameCart.setVisibility(View.INVISIBLE);
        binding.layoutHeader.imageviewSearch.setVisibility(View.INVISIBLE);
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);

        setSettingData();

    }

    /**
     * Rebuilds the language list from the JSON array stored under "app_setting". Each element must
     * carry id, label, code and isSelected.
     */
    private void setSettingData() {

        try {
            // Invalid or absent JSON throws JSONException, which leaves the lists cleared or
            // unchanged and the labels at their layout defaults.
            JSONArray jArray = new JSONArray(RBSharedPrefersec.getData("app_setting"));

            // Clearing first keeps repeated calls from doubling the entries.
            arrayListCurrency.clear();
            arrayListLanguage.clear();

            for(int i = 0; i <jArray.length(); i++){
                JSONObject jsonObject1 =jArray.getJSONObject(i);

                Model_language model_language =new Model_language();
                // A missing key in any element throws, which stops the loop; entries added before
                // it stay in the list.
                model_language.setId(jsonObject1.getString("id"));
                model_language.setLable(jsonObject1.getString("label"));
                model_language.setCode(jsonObject1.getString("code"));
                model_language.setSelected(jsonObject1.getBoolean("isSelected"));
                // If several entries are marked selected, the last one sets the label and code,
                // and is the store that save keeps when no other row is picked.
                if (model_language.isSelected()){
                    binding.textViewLanguage.setText(model_language.getLable());
                    strLanguageCode = model_language.getCode();
                    strStoreId = model_language.getId();
                    strStoreCode = model_language.getCode();
                }
                arrayListLanguage.add(model_language);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Without a network it only shows the no-connection message. Otherwise it calls the init
     * service and, on a parsable reply, stores the returned settings and restarts at the home
     * screen.
     */
    private void mobileInit() {

        if (isNetworkAvailable()){
            showHideDialog(true);
            // The store id is read back from preferences, so it is the value the save handler just
            // wrote.
            DataService.create().getMobileInit(getToken(),RBSharedPrefersec.getData("firebase_token"),"1",RBSharedPrefersec.getData("storeid"))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // The progress dialog is hidden before any parsing, so every outcome,
                            // including a failed HTTP status, removes it.
                            showHideDialog(false);
                            try {
                                if (response.isSuccessful()){
                                    // The body can be read only once. A null body throws
                                    // NullPointerException here, which leads to the error toast
                                    // below.
                                    String string =response.body().string();

                                    if (string!=null){
                                        appLog("SPLASH",string);
                                        appLog("URL",call.request().url().toString());
                                    try {
                                        JSONObject jsonObject =new JSONObject(string);
                                            if (jsonObject.has("current_currency_symbol")){
                                                RBSharedPrefersec.setData("current_currency",jsonObject.getString("current_currency_symbol"));
                                            }
                                            // Only the first price_format entry's precision is
                                            // kept. For example, [{"precision":"2"}] stores "2".
                                            if (jsonObject.has("price_format") && jsonObject.getJSONArray("price_format").length()>0){
                                                JSONArray jPriceFormat=jsonObject.getJSONArray("price_format");
                                                JSONObject jObjPrice=jPriceFormat.getJSONObject(0);
                                                RBSharedPrefersec.setData("PRICE_PRECISION",jObjPrice.getString("precision"));
                                            }

                                            if (jsonObject.has("category_items")){

                                                RBSharedPrefersec.setData("app_menu",jsonObject.getJSONArray("category_items").toString());
                                            }
                                            if (jsonObject.has("website_id")){
                                                RBSharedPrefersec.setData("websiteid",jsonObject.getString("website_id"));
                                            }

                                            if (jsonObject.has("deal_zone_cat_id")){
                                                RBSharedPrefersec.setData("deal_zone_cat_id", jsonObject.getString("deal_zone_cat_id"));
                                            }
                                            if (jsonObject.has("deal_zone_cat_title")){
                                                RBSharedPrefersec.setData("deal_zone_cat_title", jsonObject.getString("deal_zone_cat_title"));
                                            }


                                            if (jsonObject.has("available_languages")){

                                                JSONArray jArray =jsonObject.getJSONArray("available_languages");
                                                // The server's language list replaces the saved
                                                // settings, so the next visit to this screen shows
                                                // the server's selection.
                                                RBSharedPrefersec.setData("app_setting",jArray.toString());
                                                for (int i=0; i<jArray.length(); i++){

                                                    if (jArray.getJSONObject(i).getBoolean("isSelected")){
                                                        RBSharedPrefersec.setData("storeid", jArray.getJSONObject(i).getString("id"));
                                                        RBSharedPrefersec.setData("locale", jArray.getJSONObject(i).getString("label").toLowerCase());
                                                        RBSharedPrefersec.setData("STORE_CODE", jArray.getJSONObject(i).getString("code"));
                                                        // The label is lower-cased before the check.
                                                        // "Arabic" becomes "arabic" and maps to "ar"; any
                                                        // other label, such as "English", gives "en".
                                                        setLanguageForApp(RBSharedPrefersec.getData("locale").equals("arabic")?"ar":"en");

                                                    }
                                                }
                                            }

                                            if (jsonObject.has("cart_items")){
                                                RBSharedPrefersec.setData("cart_items",jsonObject.getString("cart_items"));

                                            }

                                            // The logged-in flag is only ever set to "1" here; an
                                            // empty token leaves whatever was stored before.
                                            if(!TextUtils.isEmpty(getToken())){
                                                RBSharedPrefersec.setData("islogged","1");
                                            }

                                            // Navigation happens only after the whole reply
                                            // parses. A JSONException anywhere above skips it and
                                            // leaves the user on this screen.
                                            closeScreen();
                                            startActivity(new Intent(activity, HomeActivity.class));
                                            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_left);


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            catch (NullPointerException e){
                                e.printStackTrace();
                                showErrorToast();
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure only logs and hides progress; the store chosen on
                            // save remains in preferences.
                            appLog("Failure", t.getMessage());
                            showHideDialog(false);
                        }
                    });

        }else {
            showNoInternetConnection();
        }
    }


}
