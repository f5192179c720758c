/*
 * Holds the customer's store credit and balance as strings and refreshes them from two network
 * calls. loadStoreCredit posts the customer id and the stored cart id to a REST endpoint, then
 * parses the JSON reply into responseString, storeCredit and customerBalance. redeemGiftCard sends
 * a gift card code through a GraphQL service and sets storeCredit from the redeemed amount. Both
 * success paths end with utils.sendStoreCreditReload, and later reads go through the getters. The
 * replies arrive asynchronously, so the getters return the old values until a reply has been
 * handled.
 */
package com.torravo.retail.app.model;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torravo.retail.app.R;
import com.torravo.retail.app.graphql.QueryContainerBuilder;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.gift_card_redeem.Model_GiftCardRedeem;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAccount implements MyAccountInterface {
    @Inject
    UtilsInterface utils;
    @Inject
    NetworkInterface network;
    private static final String TAG = "MyAccount";
    /**
     * Starts empty and is only ever set to decimal text or an empty string. It stays a string so
     * the price formatter and the Double parsing can both read it.
     */
    private String storeCredit="";
    private String responseString="";
    /**
     * After loadStoreCredit this holds the absolute value of the customerbalance segment, e.g. a
     * value of -25 is stored as "25".
     */
    private String customerBalance ="";

    public MyAccount() {
        // Injection runs in the constructor, so utils and network are set before any other method
        // can use them.
        App.getAppComponent().inject(this);
    }

    @Override
    public String getStoreCreditResponse() {
        return responseString;
    }

    @Override
    public String getStoreCreditString() {
        String cost = "";
        cost = utils.getPriceInFormat(storeCredit);
        return cost;
    }

    @Override
    public Double getStoreCreditNumeric() {
        Double myDouble;
        // An empty or non-numeric storeCredit, as before any load, throws NumberFormatException
        // and gives 0.0. The text "12" gives 12.0.
        try{
             myDouble = Double.valueOf(storeCredit);
        }catch (NumberFormatException e){
            myDouble = 0.0;
        }
        return myDouble;
    }
    @Override
    public String getCustomerBalance(){
        return customerBalance;
    }
    @Override
    public void setStoreCreditResponse(String s) {
        responseString=s;
    }

    @Override
    public void setStoreCreditString(int str) {
        // Only whole amounts can be stored, e.g. 15 becomes "15".
        storeCredit= String.valueOf(str);
    }
    @Override
    public void setCustomerBalance(int balance){
        customerBalance = String.valueOf(balance);
    }
    @Override
    public void loadStoreCredit() {
        // Without a network nothing is sent, and all stored values stay as they were.
        if (network.isNetworkAvailable()) {
            JSONObject jsonObject = new JSONObject();
            Log.d(TAG,"loadStoreCredit: CART_ID"+RBSharedPrefersec.getData("cart_id"));
            try {
                jsonObject.put("customer_id", utils.getCustomerId());
                // The cart id comes from shared preferences under "cart_id", so a cart must
                // already have been saved there for the server to find it.
                jsonObject.put("cart_id", RBSharedPrefersec.getData("cart_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            network.getRestService().getStoreCredit(utils.getToken(), body)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A non-successful response, like onFailure, leaves all three values
                            // unchanged and sends no reload.
                            if (response.isSuccessful())
                                try {
                                    responseString = response.body().string();
                                    JSONObject scrubsObject = new JSONObject(responseString);

                                    // A true status copies the "store_ credit" text. A false one
                                    // clears it, so the getters then fall back to an empty string
                                    // and 0.0.
                                    if (scrubsObject.getBoolean("status")) {
                                        storeCredit = scrubsObject.getString("store_ credit");
                                    } else {
                                        storeCredit = "";
                                    }

                                    // The loop runs after the status check, so a store_credit
                                    // segment replaces the value just read. If the array is
                                    // missing, a JSONException skips the loop and the reload.
                                    JSONArray total_segments_array = scrubsObject.getJSONArray("total_segments");
                                    for(int i=0;i < total_segments_array.length();i++){
                                        JSONObject object = total_segments_array.getJSONObject(i);
                                        if ((object.getString("code")).equals("store_credit")) {
                                            int store_credit = object.getInt("value");
                                            setStoreCreditString(store_credit);

                                        }
                                        if ((object.getString("code")).equals("customerbalance")) {
                                            int customerBalanceInt = object.getInt("value");
                                            // Negative balances are stored as positive, e.g. -25
                                            // becomes "25". setCustomerBalance then parses and
                                            // stores the same text again.
                                            customerBalance = String.valueOf(Math.abs(customerBalanceInt));
                                            setCustomerBalance(Integer.parseInt(customerBalance));
                                        }
                                    }

                                    // Reached only when every parse above succeeded. Any
                                    // JSONException or IOException skips the reload.
                                    utils.sendStoreCreditReload();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });

        }
    }

    /**
     * Shows the progress dialog on the current activity, which must be a BaseActivity. Both
     * callbacks hide the dialog again.
     */
    public void redeemGiftCard(String code){
        ((BaseActivity) App.getActivity()).showHideDialog(true);
        DataService.createGraphQL(App.getActivity())
                .submitGiftCardCode(((BaseActivity) App.getActivity()).getToken(), "application/json",
                 RBSharedPrefersec.getData("STORE_CODE"), getQuery(code))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        ((BaseActivity) App.getActivity()).showHideDialog(false);
                        try {
                            // Unsuccessful responses carry their content in the error body
                            String strResponse = response.isSuccessful() ? response.body().string() : response.errorBody().string();
                            ((BaseActivity) App.getActivity()).appLog("MyAccount: GraphQL submitGiftCardCode", strResponse);
                            if (response.isSuccessful()) {
                                // A successful HTTP reply can still report GraphQL errors. Any
                                // body containing the text "errors" is handled that way, and only
                                // the first error's message is shown.
                                if (strResponse.contains("errors")) {
                                    JSONObject object = new JSONObject(strResponse);
                                    JSONArray array = object.getJSONArray("errors");
                                    String err_msg = array.getJSONObject(0).getString("message");
                                    ((BaseActivity) App.getActivity()).showToast(err_msg, Toast.LENGTH_SHORT);
                                }else {

                                    Model_GiftCardRedeem giftCardRedeem = new Gson().fromJson(strResponse, Model_GiftCardRedeem.class);
                                    // The store_credit text goes through Integer.parseInt, so it
                                    // must be whole digits, e.g. "40" sets storeCredit to "40".
                                    String amountString = giftCardRedeem.getData().getRedeemGiftCardBalanceAsStoreCredit().getStore_credit();
                                    setStoreCreditString(Integer.parseInt(amountString));

                                    ((BaseActivity) App.getActivity()).showToast(App.getActivity().getResources().getString(R.string.applied_gift_cards), Toast.LENGTH_LONG);

                                    utils.sendStoreCreditReload();
                                }
                            } else {
                                // An error reply is expected to hold an errors array. If it does
                                // not, the JSONException is caught and no toast appears.
                                JSONObject object = new JSONObject(strResponse);
                                JSONArray array = object.getJSONArray("errors");
                                String err_msg = array.getJSONObject(0).getString("message");
                                ((BaseActivity) App.getActivity()).showToast(err_msg, Toast.LENGTH_SHORT);

                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ((BaseActivity) App.getActivity()).showHideDialog(false);
                        ((BaseActivity) App.getActivity()).appLog("MyAccount", "onFailure: " + t.toString());
                    }
                });
    }

    /**
     * Wraps the code as the only variable of the request, gift_card_code.
     */
    private QueryContainerBuilder getQuery(String code) {
        QueryContainerBuilder mQueryContainer = new QueryContainerBuilder();
        mQueryContainer.addVariable("gift_card_code", code);
        return mQueryContainer;
    }
}
