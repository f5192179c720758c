package com.torravo.retail.app;

import org.junit.BeforeClass;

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
}
