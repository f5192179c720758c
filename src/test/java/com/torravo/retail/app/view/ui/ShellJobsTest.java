/*
 * Robolectric tests of the app shell: the header cart icon, how Splash routes pushes and links
 * through HomeActivity to their target, push token registration, and the refresh of a stale
 * customer token. Robolectric records started intents without launching them, so start builds the
 * activity an intent names, and screens are chained by reading getNextStartedActivity from each
 * shadow. opened follows that chain twice, from Splash to HomeActivity and from HomeActivity to
 * the target, and returns the second intent without building it.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torravo.retail.app.R;
import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.ui.addonsActivity.SellerLanding;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends ShopTest {

    /**
     * Builds whichever Activity subclass the intent's component names, passing the intent itself
     * so its extras reach the activity; the intent must carry an explicit component.
     */
    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The shell a header cart icon opens: HomeActivity with the Cart tab selected and shown. */
    private static void assertCartTab(Activity from) throws Exception {
        ShopRun.click(from.findViewById(R.id.frame_cart));
        // The cart icon is expected to start an activity with isFromCart set to true.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isFromCart", false));
        Activity home = start(next);
        // The CartFragment tag shows that the cart page was attached, and the bottom bar's
        // selection shows that the tab is marked.
        ShopRun.waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("CartFragment") != null);
        assertEquals(R.id.tab_cart, ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }

    /** The header cart icon of a listing (opened from the home page), a product and a seller page opens the Cart tab. */
    @Test
    public void headerCartOpensCartTab() throws Exception {
        Activity home = ShopRun.launch();
        // Waits for a known section title of the home page, so the category list is filled before
        // its first child is tapped.
        ShopRun.waitFor(() -> ShopRun.texts(home.getWindow().getDecorView()).contains("وصل حديثاً"));
        // The first category opens a listing, whose header cart icon is then checked.
        ShopRun.click(((RecyclerView) home.findViewById(R.id.recycleviewCategory)).getChildAt(0));
        assertCartTab(start(shadowOf(home).getNextStartedActivity()));

        assertCartTab(start(new Intent(home, ProductDetails.class).putExtra("product_id", "102")));
        // A seller page with vendor_id 1 and an empty vendor_name.
        assertCartTab(start(new Intent(home, SellerLanding.class).putExtra("vendor_id", "1").putExtra("vendor_name", "")));
    }

    /** Splash started as Android starts it for a link or a tapped push, followed to HomeActivity; returns the screen Home opens. */
    private static Intent opened(Intent launch) throws Exception {
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(Splash.class, launch).setup().get());
        // One-element arrays let the lambdas store the intent they found.
        Intent[] home = new Intent[1];
        // Each getNextStartedActivity call removes the intent from the shadow's queue, so the
        // condition keeps the one it found in home[0].
        ShopRun.until(() -> (home[0] = splash.getNextStartedActivity()) != null);
        ShadowActivity shell = shadowOf(start(home[0]));
        Intent[] target = new Intent[1];
        ShopRun.until(() -> (target[0] = shell.getNextStartedActivity()) != null);
        return target[0];
    }

    /** A push's type/id, a dynamic link and a Facebook app link open product, seller or category; the referral code is kept. */
    @Test
    public void linksAndPushesOpenTheirTarget() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent carrying type and id extras stands for a tapped push; type product
        // with id 102 should open ProductDetails.
        Intent push = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("type", "product").putExtra("id", "102");
        Intent product = opened(push);
        assertEquals(ProductDetails.class.getName(), product.getComponent().getClassName());
        assertEquals("102", product.getStringExtra("product_id"));

        // The outer URL's link parameter holds an encoded URL with categoryid 21, and its awraf
        // parameter holds the referral code.
        Uri link = Uri.parse("https://shop.example/?link=" + Uri.encode("https://shop.example/?categoryid=21") + "&awraf=FRIEND7");
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the VIEW intent checks that the manifest routes such links to Splash.
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(Splash.class.getName(), handler.activityInfo.name);
        Intent category = opened(view.setClassName(app, handler.activityInfo.name));
        assertEquals(Products.class.getName(), category.getComponent().getClassName());
        // The category id travels in the product_id extra of Products.
        assertEquals("21", category.getStringExtra("product_id"));
        // The referral code from awraf is stored under REFERRAL_CODE.
        assertEquals("FRIEND7", RBSharedPrefersec.getData("REFERRAL_CODE"));

        Bundle appLink = new Bundle();
        // An app link arrives as an al_applink_data bundle, and micrositeId in its target_url is
        // the seller id.
        appLink.putString("target_url", "https://shop.example/seller?micrositeId=4");
        Intent seller = opened(new Intent(app, Splash.class).putExtra("al_applink_data", appLink));
        assertEquals(SellerLanding.class.getName(), seller.getComponent().getClassName());
        assertEquals("4", seller.getStringExtra("vendor_id"));
    }

    /** The shell registers the device's push token for the customer; the next start sends it with mobileinit. */
    @Test
    public void deviceTokenIsSaved() throws Exception {
        ShopRun.signIn();
        ShopRun.launch();
        // The token is read from preferences after launch and then looked for inside the JSON the
        // server recorded for devices.
        String token = RBSharedPrefersec.getData("firebase_token_server");
        String saved = "\"device_type\":\"android\",\"device_token\":\"" + token + "\",\"status\":\"1\",\"user_id\":\""
                + RBSharedPrefersec.getData("userid") + "\"";
        // The saved record pairs device_type android and status 1 with the signed-in userid.
        ShopRun.waitFor(() -> ShopRun.server().devices().contains(saved));
        // the next start: Splash's mobileinit carries the stored token
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(Splash.class).setup().get());
        ShopRun.until(() -> splash.getNextStartedActivity() != null);
        // Splash's request is expected to carry device_type 1 instead of android, with the same
        // token.
        assertTrue(ShopRun.server().devices().contains("\"device_type\":\"1\",\"device_token\":\"" + token + "\""));
    }

    /** A screen answered 401 (stale token) gets a new customer token and loads again. */
    @Test
    public void staleTokenIsRefreshedAndTheScreenReloads() throws Exception {
        ShopRun.signIn();
        ShopRun.rest("POST", "wishlist/add?productId=103&customerId=" + RBSharedPrefersec.getData("userid"), "{}");
        // Overwrites the customer token with an invalid one so the wish list request is answered
        // 401.
        RBSharedPrefersec.setData("customer_token", "Bearer stale");
        Activity wishList = start(new Intent(RuntimeEnvironment.getApplication(), WishList.class));
        // The wished product showing proves that the list loaded again after the refresh.
        ShopRun.shown(wishList, "سماعات بالس اللاسلكية");
        // The new token keeps the Bearer prefix but differs from the stale one.
        assertTrue(RBSharedPrefersec.getData("customer_token").startsWith("Bearer "));
        assertTrue(!RBSharedPrefersec.getData("customer_token").equals("Bearer stale"));
    }
}
