package com.torravo.retail.app.service.worker;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.model.notification.Model_Notification;
import com.torravo.retail.app.service.model.notification.Model_NotificationData;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationWorker extends Worker {
    private final Context context;
    private final WorkerParameters workerParams;
    private List<Model_NotificationData> dataList;
    private List notificationList;


    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.workerParams = workerParams;
    }

    @NonNull
    @Override
    public Result doWork() {
        getNotifications();
        return Result.success();
    }

    private void getNotifications() {
        if (isNetworkAvailable(context)) {
            DataService.create().getLocalNotification(RBSharedPrefersec.getData("customer_token"), RBSharedPrefersec.getData("userid"))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                RBUtil.appLog("WorkManager", "call.....................");
                                if (response.isSuccessful()) {
                                    String data = response.body().string();
                                    if (data != null && !TextUtils.isEmpty(data)) {
                                        RBSharedPrefersec.setData("LocalNotificationResponse", data);
                                        Gson gson = new Gson();
                                        JsonReader reader = new JsonReader(new StringReader(data));
                                        reader.setLenient(true);
                                        Model_Notification modelNotification = gson.fromJson(reader, Model_Notification.class);
                                        dataList = modelNotification.getModel_NotificationData();
                                        try {
                                            if (dataList != null && !dataList.isEmpty()) {
                                                notificationCount();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    response.code();
                                }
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

    private void notificationCount() {
        String readNotifications = RBSharedPrefersec.getData("ReadLocalNotification");
        Gson gson = new Gson();
        notificationList = gson.fromJson(readNotifications, List.class);
        if (dataList != null && !dataList.isEmpty()) {
            int dataListSize = dataList.size();
            if (notificationList != null && !notificationList.isEmpty()) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (notificationList.contains(dataList.get(i).getNotification_id())) {
                        dataListSize--;
                    }
                }
            }
            String unreadNotificationsCount = String.valueOf(dataListSize);
            RBSharedPrefersec.setData("UnreadNotificationCount", unreadNotificationsCount);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("UnreadNotificationCount"));
        }
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager
                cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
}
