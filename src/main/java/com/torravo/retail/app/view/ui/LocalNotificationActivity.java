/*
 * Shows the notifications saved in preferences. onCreate binds the layout, hides search and cart
 * in the header, registers a local receiver and fills the list once. Each matching broadcast
 * re-runs setNotifications, which parses the stored JSON again and swaps in a fresh adapter. The
 * receiver stays registered until onDestroy, so the list also updates while another screen covers
 * this one.
 */
package com.torravo.retail.app.view.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityLocalNotificationBinding;
import com.torravo.retail.app.service.model.notification.Model_Notification;
import com.torravo.retail.app.service.model.notification.Model_NotificationData;
import com.torravo.retail.app.view.adpter.LocalNotificationAdapter;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * Lists the notifications NotificationWorker stored under LocalNotificationResponse, through
 * LocalNotificationAdapter (a row tap opens its target). The list is read again when the worker
 * sends "UnreadNotificationCount" after a new fetch.
 */
public class LocalNotificationActivity extends BaseActivity {
    ActivityLocalNotificationBinding binding;
    /**
     * Any intent matching the filter reloads the list; the intent's extras are not read.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setNotifications();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_notification);
        binding.layoutHeader.textviewHeading.setText(getString(R.string.lo_notifications));
        binding.layoutHeader.imageviewSearch.setVisibility(View.GONE);
        binding.layoutHeader.frameCart.setVisibility(View.GONE);
        binding.layoutHeader.imageviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        // Registration lasts until onDestroy rather than onPause, so the list is refreshed even
        // while this screen is in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("UnreadNotificationCount"));
        setNotifications();
    }

    private void setNotifications() {
        // Starts empty, so a parse failure or missing data still ends with an empty adapter and
        // the no-data text showing.
        ArrayList<Model_NotificationData> list = new ArrayList<>();
        String data = RBSharedPrefersec.getData("LocalNotificationResponse");
        try {
            JsonReader reader = new JsonReader(new StringReader(data));
            // Lenient mode lets Gson accept loosely formed JSON that strict parsing would reject,
            // such as unquoted names or single-quoted strings.
            reader.setLenient(true);
            Model_Notification notification = new Gson().fromJson(reader, Model_Notification.class);
            // Both the parsed object and its inner list are checked, so a JSON null or a reply
            // without the list leaves the list empty instead of failing.
            if (notification != null && notification.getModel_NotificationData() != null)
                list.addAll(notification.getModel_NotificationData());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        // A new adapter on every call replaces the old one, so the view always reflects the latest
        // stored data rather than patching rows.
        binding.recycleviewNotification.setAdapter(new LocalNotificationAdapter(this, list));
        // Exactly one of the no-data text and the list is visible: with 0 items the text shows,
        // with 1 or more the list does.
        binding.textviewNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recycleviewNotification.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
