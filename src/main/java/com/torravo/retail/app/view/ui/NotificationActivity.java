/*
 * Loads the customer's notifications from the server on every resume and shows them with
 * NotificationAdapter in the local notification layout. A 401 asks utils to reload the customer
 * token, and the base class's onTokenReloaded callback then repeats the load. Other HTTP errors
 * show a toast, and network failures are only logged. Row taps come back through update, which
 * passes the id to the base class's updateNotificationStatus.
 */
package com.torravo.retail.app.view.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityLocalNotificationBinding;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.Model_Notification;
import com.torravo.retail.app.view.adpter.NotificationAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's unread notifications from the shop in NotificationAdapter: an order notification
 * opens the order (OrderDetails marks it read), a shipped one is marked read here. Each load also
 * refreshes the unread count (App.getNotificationCount).
 */
public class NotificationActivity extends BaseActivity implements NotificationAdapter.updateNotificationStatus {
    ActivityLocalNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_notification);
        binding.layoutHeader.textviewHeading.setText(getString(R.string.lo_notifications));
        binding.layoutHeader.imageviewSearch.setVisibility(View.GONE);
        binding.layoutHeader.frameCart.setVisibility(View.GONE);
        binding.layoutHeader.imageviewBack.setOnClickListener(v -> closeScreen());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the user comes back,
        // for example from OrderDetails after a notification was read there.
        getNotifications();
    }

    private void getNotifications() {
        // Without a network no request is made and the current list stays as it is.
        if (!isNetworkAvailable()) {
            showNoInternetConnection();
            return;
        }
        DataService.create().getCustomerNotificationlist(getToken(), "customer").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (!response.isSuccessful()) {
                        // A 401 shows no toast; the token reload leads to onTokenReloaded, which
                        // calls this method again with the new token.
                        if (response.code() == 401)
                            utils.loadCustomerToken();
                        else
                            showErrorToast();
                        return;
                    }
                    // The body is read as a string and parsed as a JSON array of
                    // Model_Notification; reading it can throw the IOException caught below.
                    ArrayList<Model_Notification> list = new Gson().fromJson(response.body().string(),
                            new TypeToken<ArrayList<Model_Notification>>() {
                            }.getType());
                    NotificationAdapter adapter = new NotificationAdapter(NotificationActivity.this, list);
                    // The listener is set before the adapter is attached, so every row tap reaches
                    // update.
                    adapter.setUpdateNotificationListner(NotificationActivity.this);
                    binding.recycleviewNotification.setAdapter(adapter);
                    binding.textviewNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.recycleviewNotification.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                    // Runs only after a successful load, so the unread badge count is refreshed
                    // whenever the list is.
                    App.getNotificationCount();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure is only logged, and the screen keeps whatever it showed
                // before.
                appLog("notification", t.getMessage());
            }
        });
    }

    @Override
    public void update(String notificationID) {
        // Passes the tapped notification id on to the base class's status update.
        updateNotificationStatus(notificationID);
    }

    @Override
    public void onTokenReloaded() {
        // Repeats the load once a fresh token has been stored after a 401.
        getNotifications();
    }
}
