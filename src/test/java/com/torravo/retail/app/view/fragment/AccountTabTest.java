/*
 * Drives the home screen's account tab for a signed-in customer who holds store credit, then for a
 * guest after logout. The credit is set up by posting a redeem mutation straight to the
 * replacement server with the customer's token, before home is launched so the tab's first load
 * sees it. Each account option is clicked in turn, and the screen it started is read back from
 * Robolectric's record of started activities. Logout must then clear the login flag, show a toast,
 * relabel the auth button and hide the credit row; after that, personal options lead to login.
 */
package com.torravo.retail.app.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.ui.ChangeLanguageActivity;
import com.torravo.retail.app.view.ui.ContactUs;
import com.torravo.retail.app.view.ui.EditInformation;
import com.torravo.retail.app.view.ui.GiftCardRedemptionActivity;
import com.torravo.retail.app.view.ui.LocalNotificationActivity;
import com.torravo.retail.app.view.ui.MyAddresses;
import com.torravo.retail.app.view.ui.MyOrder;
import com.torravo.retail.app.view.ui.MyReview;
import com.torravo.retail.app.view.ui.MySupportTicket;
import com.torravo.retail.app.view.ui.RBLogin;
import com.torravo.retail.app.view.ui.ReferFriendActivity;
import com.torravo.retail.app.view.ui.WishList;
import com.torravo.retail.app.view.ui.addonsActivity.ReturnOrderList;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class AccountTabTest extends ShopTest {

    /**
     * Clicks one option and returns the class name of the activity it started, or the intent's
     * data string when the intent names no component. getNextStartedActivity consumes the intent,
     * so each call sees only what its own click started.
     */
    private static String opened(Activity home, int option) {
        ShopRun.click(home.findViewById(option));
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
    }

    /** A customer's account tab shows the login state and store credit, each option opens its screen, logout. */
    @Test
    public void accountOptionsAndLogout() throws Exception {
        // Sign-in comes first because the redeem request below needs the stored customer token.
        ShopRun.signIn();
        // the customer has redeemed a gift card of 25,000 as store credit
        String card = "{\"query\":\"mutation { redeemGiftCardBalanceAsStoreCredit }\",\"variables\":{\"gift_card_code\":\""
                + ShopRun.server().issueGiftCard(25000) + "\"}}";
        // The request is sent with a plain OkHttpClient and the response is closed at once; only
        // the server state it leaves behind matters.
        new OkHttpClient().newCall(new Request.Builder().url(ShopRun.server().url() + "graphql")
                .header("Authorization", RBSharedPrefersec.getData("customer_token"))
                .post(RequestBody.create(MediaType.parse("application/json"), card)).build()).execute().close();
        Activity home = ShopRun.launch();
        ShopRun.click(home.findViewById(R.id.tab_account));
        ShopRun.waitFor(() -> home.findViewById(R.id.authBtnText) != null);
        TextView auth = home.findViewById(R.id.authBtnText);
        assertEquals("Logout", auth.getText().toString());
        // The credit of 25000 shows with the IQD prefix and a thousands separator, as "IQD
        // 25,000".
        ShopRun.waitFor(() -> ((TextView) home.findViewById(R.id.store_credit)).getText().toString().equals("IQD 25,000"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.actionStoreCredit).getVisibility());

        // LinkedHashMap keeps insertion order, so the options are clicked top to bottom in a
        // repeatable order.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.actionInfoOpt, EditInformation.class);
        screens.put(R.id.myOrdersOpt, MyOrder.class);
        screens.put(R.id.myReturnsOpt, ReturnOrderList.class);
        screens.put(R.id.myWishlistOpt, WishList.class);
        screens.put(R.id.mySupportTicketsOpt, MySupportTicket.class);
        screens.put(R.id.myAddressesOpt, MyAddresses.class);
        screens.put(R.id.myReviewsOpt, MyReview.class);
        screens.put(R.id.referFriendOpt, ReferFriendActivity.class);
        screens.put(R.id.layoutGiftCard, GiftCardRedemptionActivity.class);
        screens.put(R.id.localNotificationOpt, LocalNotificationActivity.class);
        screens.put(R.id.languageOpt, ChangeLanguageActivity.class);
        screens.put(R.id.customerServiceOpt, ContactUs.class);
        for (Map.Entry<Integer, Class<?>> e : screens.entrySet())
            assertEquals(e.getValue().getName(), opened(home, e.getKey()));

        // While a customer is signed in, the same auth button logs out.
        ShopRun.click(home.findViewById(R.id.authBtn));
        // islogged is stored as a string flag and reads "0" after logout.
        assertEquals("0", RBSharedPrefersec.getData("islogged"));
        assertEquals("You have been logged out", ShopRun.toast());
        ShopRun.waitFor(() -> auth.getText().toString().equals("Sign in"));
        assertEquals(View.GONE, home.findViewById(R.id.actionStoreCredit).getVisibility());
        // a guest is asked to log in for the customer's own screens, not for the others
        assertEquals(RBLogin.class.getName(), opened(home, R.id.myOrdersOpt));
        assertEquals(ContactUs.class.getName(), opened(home, R.id.customerServiceOpt));
    }
}
