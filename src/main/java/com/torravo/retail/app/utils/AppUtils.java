/*
 * Gathers shared app helpers behind UtilsInterface. It formats prices for display using the stored
 * currency, and reads the saved token and user id from RBSharedPrefersec. It also fetches a new
 * customer token over the injected network service and shows coloured custom toasts. Finally, it
 * sends in-process broadcasts that tell listeners the cart, store credit or token has changed.
 * Token loading is asynchronous: the stored token changes only inside the Retrofit callback,
 * followed by a broadcast.
 */
package com.torravo.retail.app.utils;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torravo.retail.app.R;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppUtils implements UtilsInterface {


    /**
     * Set by the injector that the constructor calls. Before that call it is null.
     */
    @Inject
    NetworkInterface network;
    public AppUtils(){
        // Fills the network field through the app component. App's component must already exist
        // when AppUtils is built.
        App.getAppComponent().inject(this);

    }

    @Override
    public String getPriceInFormat(String price) {
        // Missing input and the literal text "null" are both treated as zero.
        String priceInFormat = "";
        if (price == null || price.isEmpty() || price.equals("null"))
            price = "0.00";

        try {
            DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
            // The pattern has no fraction digits, so the value is rounded to a whole number. For
            // example, "1234.56" becomes "1,235", which is then prefixed with the stored currency
            // and a space.
            NumberFormat formatter = new DecimalFormat("#,###", symbol);


            priceInFormat = RBSharedPrefersec.getData("current_currency").trim() + " "+ String.format(formatter.format(Double.parseDouble(price))).trim();


        } catch (NumberFormatException e) {
            Log.e("NumberFormatException", ">" + e.getLocalizedMessage());
            // parseDouble rejects text that already has grouping commas, such as "1,234". Such
            // text is shown as given, with the currency in front.
            priceInFormat = RBSharedPrefersec.getData("current_currency").trim() + " " + String.format(price).trim();
        }
        return priceInFormat;
    }

    @Override
    public String getPriceInFormatNumeric(String price) {
        String priceInFormat = "";
        if (price == null || price.isEmpty() || price.equals("null"))
            price = "0.00";
        try {
            // Commas are stripped before parsing. The US number format then keeps at most three
            // fraction digits and adds no currency. For example, "1,234.5678" becomes "1,234.568".
            priceInFormat = java.text.NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(price.replace(",", "")));
        } catch (NumberFormatException e) {
            Log.e("NumberFormatException", ">" + e.getLocalizedMessage());
            // Text that still fails to parse is returned trimmed, without any currency prefix.
            priceInFormat = price.trim();
        }
        return priceInFormat;
    }

    @Override
    public String getToken() {
       return RBSharedPrefersec.getData("customer_token");
    }

    @Override
    public String getCustomerId() {
        return RBSharedPrefersec.getData("userid");
    }

    /**
     * Picks the login path from stored data. With no saved social login data it sends the stored
     * email and password. Otherwise it posts the saved social login JSON as-is. Both paths return
     * before any response arrives.
     */
    @Override
    public void loadCustomerToken(){
        if (RBSharedPrefersec.getData("social_login_data").isEmpty()) {

            // When offline, no request is made and only the no-internet toast appears.
            if(network.isNetworkAvailable()){
            network.getRestService().getCustomerToken(RBSharedPrefersec.getData("userloginemail"), RBSharedPrefersec.getData("userloginpassword")).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        Log.d("--==--", "token response: " + response.body());
                        if (response.isSuccessful()) {
                            String mData = response.body().string();
                            if (mData != null) {
                                // Drops the first and last characters of the body and stores the
                                // rest after "Bearer ". For example, the quoted body "abc" with
                                // its quotes becomes the stored value Bearer abc.
                                RBSharedPrefersec.setData("customer_token", "Bearer " + mData.substring(1, mData.length() - 1));

                                // Listeners registered for NOTIFICATION_TOKEN_UPDATED learn here
                                // that the new token is ready to read.
                                sendTokenUpdated();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A failed call, like an unsuccessful response, leaves the old token in place and
                // sends no broadcast.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });

        }else {
                showNoInternetConnection();
            }

    } else {

            if(network.isNetworkAvailable()){
            RequestBody body =RequestBody.create(MediaType.parse("application/json"), RBSharedPrefersec.getData("social_login_data"));
            network.getRestService().loginUserWithSocailMedia(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            String mData = response.body().string();
                            if (mData != null) {
                                RBSharedPrefersec.setData("customer_token", "Bearer " + mData.substring(1, mData.length() - 1));

                                sendTokenUpdated();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }else {
                showNoInternetConnection();
            }
        }
    }

    @Override
    public void showToast(String message, int toastTypes) {
        try {
            // Builds the toast from the current activity held by App, so an activity must be
            // available when this runs.
            LayoutInflater inflater = (LayoutInflater) App.getActivity().getSystemService(App.LAYOUT_INFLATER_SERVICE);
            View customToastroot = inflater.inflate(R.layout.toast_layout, null);

            CardView cardView = customToastroot.findViewById(R.id.cardviewtoastlayout);
            TextView toastmessage = (TextView) customToastroot.findViewById(R.id.textviewToastMessage);
            ImageView toastmessageImageview = customToastroot.findViewById(R.id.imageviewmessage);
            toastmessage.setText(message);
            toastmessage.setTextColor(App.getActivity().getResources().getColor(R.color.white));

            // Each known type code sets a background colour and icon. Any other code keeps the
            // colours of toast_layout as they are.
            if (toastTypes == SUCCESS) {
                cardView.setCardBackgroundColor(App.getActivity().getResources().getColor(R.color.green));
                toastmessageImageview.setImageResource(R.drawable.ic_icon_success);
            } else if (toastTypes == EROOR) {
                cardView.setCardBackgroundColor(App.getActivity().getResources().getColor(R.color.redthemecolor));
                toastmessageImageview.setImageResource(R.drawable.ic_error_cross_with_circle);
            } else if (toastTypes == SIMPLE) {
                cardView.setCardBackgroundColor(App.getActivity().getResources().getColor(R.color.yellow));
                toastmessageImageview.setImageResource(R.drawable.ic_icon_success);
            }

            Toast toast = new Toast(App.getActivity());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setView(customToastroot);
            toast.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showNoInternetConnection() {
        showToast(App.getActivity().getResources().getString(R.string.no_internet_connection_message),EROOR);
    }
    @Override
    public void showErrorToast() {
        showToast(App.getActivity().getResources().getString(R.string.please_try_again),EROOR);
    }

    @Override
    public void sendCartReload() {
        // Receivers must register with LocalBroadcastManager for this exact action string. The
        // intent stays within the app process.
        Intent intent = new Intent("NOTIFICATION_CART_RELOADED");

        Log.d("--==--","sendCartReload()");
            LocalBroadcastManager.getInstance(App.getActivity()).sendBroadcast(intent);
    }

    /**
     * Not part of UtilsInterface, so code that only holds the interface type cannot call it.
     */
    public void sendTokenUpdated() {
        Intent intent = new Intent("NOTIFICATION_TOKEN_UPDATED");

        Log.d("--==--","sendTokenUpdated()");
            LocalBroadcastManager.getInstance(App.getActivity()).sendBroadcast(intent);
    }

    @Override
    public void sendStoreCreditReload() {
        Intent intent = new Intent("NOTIFICATION_STORE_CREDIT_RELOADED");

        Log.d("--==--","sendStoreCreditReload()");
            LocalBroadcastManager.getInstance(App.getActivity()).sendBroadcast(intent);
    }
}
