package com.torravo.retail.app.view.interactors;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.util.RBConstant;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets the customer's referral link from the shop (awRafAdvocate/getReferralUrl; when the customer
 * has none yet, awRafAdvocate creates it) and keeps it under REFERRAL_LINK.
 */
public class MyAccountInteractor {

    private static final String TAG = "MyAccountInteractor";

    public interface OnReferralGenerationListener {
        void onGenerated(String referralLink);

        void onGenerationFailed();
    }

    /**
     * token is the customer's Authorization value and customerId the customer's id (the caller,
     * ReferFriendActivity, passes exactly these).
     */
    public void getReferralUrl(final String token, final String customerId, final OnReferralGenerationListener listener) {
        if (!RBUtil.isNetworkAvailable(App.getContaxt())) {
            listener.onGenerationFailed();
            return;
        }
        final String websiteId = RBSharedPrefersec.getData(RBConstant.WEBSITE_ID);
        DataService.create().getReferralUrl(token, customerId, websiteId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String link = readLink(response);
                if (link.isEmpty()) {
                    DataService.create().createReferralUrl(token, customerId, websiteId).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            deliver(readLink(response), listener);
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            listener.onGenerationFailed();
                        }
                    });
                } else {
                    deliver(link, listener);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                RBUtil.appLog(TAG, "referral url failed: " + t);
                listener.onGenerationFailed();
            }
        });
    }

    private static void deliver(String link, OnReferralGenerationListener listener) {
        if (link.isEmpty()) {
            listener.onGenerationFailed();
        } else {
            RBSharedPrefersec.setData(RBConstant.REFERRAL_LINK, link);
            listener.onGenerated(link);
        }
    }

    /**
     * The link of a 2xx reply, given as a JSON string (e.g. "https:\/\/...?awraf=CODE") or as plain
     * text; "" for an error, an empty body or a JSON object, array or null.
     */
    private static String readLink(Response<ResponseBody> response) {
        if (!response.isSuccessful() || response.body() == null) {
            return "";
        }
        try {
            String body = response.body().string().trim();
            try {
                JsonElement element = JsonParser.parseString(body);
                return element.isJsonPrimitive() ? element.getAsString().trim() : "";
            } catch (RuntimeException e) {
                return body;
            }
        } catch (IOException e) {
            return "";
        }
    }
}
