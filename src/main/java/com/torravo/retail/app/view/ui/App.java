package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.torravo.retail.app.components.AppComponent;
import com.torravo.retail.app.components.DaggerAppComponent;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.service.worker.NotificationWorker;
import com.torravo.retail.app.view.util.RBSharedPrefersec;
import com.torravo.retail.app.view.util.RBUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Application: holds the app context, the current activity and the one Dagger component, sets
 * up Firebase, Facebook and WorkManager (placeholder settings, no real keys) and schedules the
 * local-notification worker.
 */
public class App extends Application {

    private static final String FIREBASE_APP_ID = "1:1234567890:android:0123456789abcdef";
    private static final String FIREBASE_API_KEY = "AIzaPlaceholderPlaceholderPlaceholder00";
    private static final String FIREBASE_PROJECT_ID = "shop-placeholder";
    private static final String FACEBOOK_APP_ID = "1234567890";
    private static final String FACEBOOK_CLIENT_TOKEN = "placeholder-client-token";
    private static final String NOTIFICATION_WORK = "NotificationWorker";

    private static App instance;
    private static Activity activity;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder().build();

        // The current activity is known from its onCreate on, so injected models can use it there.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                activity = a;
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                activity = a;
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });

        // No google-services values or init providers here: each library is set up by hand.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(FIREBASE_APP_ID)
                    .setApiKey(FIREBASE_API_KEY)
                    .setProjectId(FIREBASE_PROJECT_ID)
                    .build());
        }
        FacebookSdk.setApplicationId(FACEBOOK_APP_ID);
        FacebookSdk.setClientToken(FACEBOOK_CLIENT_TOKEN);
        FacebookSdk.sdkInitialize(this);

        try {
            WorkManager.initialize(this, new Configuration.Builder()
                    .setDefaultProcessName(getPackageName()).build());
        } catch (IllegalStateException e) {
            // already initialised in this process (a second Application under tests)
            RBUtil.appLog("App", "WorkManager: " + e.getMessage());
        }
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NotificationWorker.class,
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(NOTIFICATION_WORK,
                ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getContaxt() {
        return instance;
    }

    public static Activity getActivity() {
        return activity;
    }

    /**
     * Fetches the customer's unread notification count into NOTIFICATION_COUNTER (the drawer badge).
     * The reply is the count, as a number or quoted text.
     */
    public static void getNotificationCount() {
        if (!RBSharedPrefersec.getData("islogged").equals("1") || !RBUtil.isNetworkAvailable(instance))
            return;
        DataService.create().getUnreadNotificationcount(RBSharedPrefersec.getData("customer_token"), "customer")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful())
                            return;
                        try {
                            String count = response.body().string().replace("\"", "").trim();
                            if (count.matches("\\d+"))
                                RBSharedPrefersec.setData("NOTIFICATION_COUNTER", count);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        RBUtil.appLog("App", "notification count: " + t.getMessage());
                    }
                });
    }
}
