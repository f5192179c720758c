/*
 * Checks that a single Splash start saves the store settings, the app menu and the country and
 * city lists into RBSharedPrefersec and then starts HomeActivity; each assertion looks for one
 * exact value or a known fragment.
 */
package com.torravo.retail.app.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torravo.retail.app.ShopRun;
import com.torravo.retail.app.ShopTest;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends ShopTest {

    /** Mobileinit, countries and cities go into the preferences, then HomeActivity opens. */
    @Test
    public void storesTheStoreSettingsAndOpensHome() throws Exception {
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(Splash.class).setup().get());
        Intent[] next = new Intent[1];
        // Reading the next started intent also removes it from the shadow's queue, so the
        // condition keeps it in next[0].
        ShopRun.waitFor(() -> (next[0] = splash.getNextStartedActivity()) != null);

        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        // deal_zone_cat_id and PRICE_PRECISION are compared exactly; the other keys are only
        // searched for a fragment.
        assertEquals("40", RBSharedPrefersec.getData("deal_zone_cat_id"));
        assertTrue(RBSharedPrefersec.getData("app_setting").contains("\"code\":\"en\""));
        assertEquals("0", RBSharedPrefersec.getData("PRICE_PRECISION"));
        assertTrue(RBSharedPrefersec.getData("app_menu").contains("children_data"));
        assertTrue(RBSharedPrefersec.getData("COUNTRY_LIST").contains("IQ"));
        assertTrue(RBSharedPrefersec.getData("CITY_LIST").contains("city"));
    }
}
