package com.torravo.retail.app;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;

/**
 * Base of the app's tests: before the first test of a class, the app is pointed at the shop
 * server's replacement and Retrofit set to answer on the main looper (ShopRun), which must happen
 * before anything in the sandbox builds a Retrofit client.
 */
public abstract class ShopTest {

    @BeforeClass
    public static void pointAtShop() {
        ShopRun.server();
    }

    /** Android creates the manifest's content providers as the app starts; Robolectric only on first use. */
    @Before
    public void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * The screens of a test are never destroyed and the local broadcast manager is a static of the
     * sandbox, so without this they would still answer (and reload) in the next test.
     */
    @After
    public void forgetScreens() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
