package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.service.worker.NotificationWorker;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest extends ShopTest {

    /** The row of a RecyclerView that shows this text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (ShopRun.texts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i);
        throw new AssertionError(text + " not in " + ShopRun.texts(list));
    }

    /** The worker (scheduled at start) fetches the notifications and counts the unread; the list shows them, a tap opens the target. */
    @Test
    public void localNotificationsAreCountedListedAndOpened() throws Exception {
        ShopRun.signIn();
        Activity home = ShopRun.launch();
        // the periodic worker's next run (App schedules it; WorkManager, one per test process, runs it when it likes)
        new NotificationWorker(home.getApplicationContext(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null)).doWork();
        ShopRun.waitFor(() -> RBSharedPrefersec.getData("LocalNotificationResponse").contains("notification_id"));
        assertEquals("3", RBSharedPrefersec.getData("UnreadNotificationCount"));
        ShopRun.click(home.findViewById(R.id.tab_account));
        ShopRun.waitFor(() -> home.findViewById(R.id.textNotificationCount1) != null
                && ((TextView) home.findViewById(R.id.textNotificationCount1)).getText().toString().equals("3"));

        ShopRun.click(home.findViewById(R.id.localNotificationOpt));
        Activity list = ShopRun.next(home);
        RecyclerView rows = list.findViewById(R.id.recycleviewNotification);
        ShopRun.waitFor(() -> rows.getChildCount() == 3);
        View phones = row(rows, "Phone week");
        ShopRun.click(phones);
        Intent target = shadowOf(list).getNextStartedActivity();
        assertEquals(Products.class.getName(), target.getComponent().getClassName());
        assertEquals("11", target.getStringExtra("product_id"));
        // opened means read: the count goes down, the row loses its "new" mark
        assertEquals("2", RBSharedPrefersec.getData("UnreadNotificationCount"));
        assertEquals(View.INVISIBLE, phones.findViewById(R.id.btNotificationMark).getVisibility());
    }

    /** The customer's unread shop notifications and their count; opening an order notification marks it read. */
    @Test
    public void unreadShopNotificationsOpenTheOrderAndAreMarkedRead() throws Exception {
        ShopRun.signIn();
        String order = ShopRun.placeOrder("BELT-LEATHER", 1);
        ShopRun.launch();
        ShopRun.waitFor(() -> RBSharedPrefersec.getData("NOTIFICATION_COUNTER").equals("1"));

        Activity list = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycleviewNotification);
        ShopRun.waitFor(() -> rows.getChildCount() == 1);
        ShopRun.click(rows.getChildAt(0));
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(order, details.getStringExtra("order_id"));

        Robolectric.buildActivity(OrderDetails.class, details).setup();
        ShopRun.until(() -> ShopRun.rest("GET", "getUnreadCountForCustomer?type=customer", null).getAsInt() == 0);
        // back on the list after a while (the app keeps GET replies for 5 s): nothing unread
        ShopRun.pause();
        Activity again = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).setup().get();
        ShopRun.waitFor(() -> again.findViewById(R.id.textviewNoData).getVisibility() == View.VISIBLE);
        ShopRun.waitFor(() -> RBSharedPrefersec.getData("NOTIFICATION_COUNTER").equals("0"));
    }
}
