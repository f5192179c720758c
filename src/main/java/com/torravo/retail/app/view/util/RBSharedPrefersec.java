/*
 * Wraps one private SharedPreferences file with static string writes and reads, where getData
 * supplies per-key defaults for a few RBConstant keys and an empty string for every other key.
 */
package com.torravo.retail.app.view.util;

import android.content.SharedPreferences;

import com.torravo.retail.app.view.ui.App;

/**
 * This class is used to save the user data in SharedPreferences
 */
public class RBSharedPrefersec {

    private static String SHARED_PREF = "RB_Shared_data";

    private static SharedPreferences getSharedPrefersec() {
        // Mode 0 is MODE_PRIVATE, and the file is looked up on every call.
        return App.getContaxt().getSharedPreferences(SHARED_PREF, 0);
    }

    public static void setData(String key, String value) {
        SharedPreferences.Editor editor = getSharedPrefersec().edit();
        // Null or empty values are both stored as "", and commit writes synchronously before
        // returning.
        if (value == null || value.isEmpty()) value = "";
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The key must be non-null, since key.equals runs first; for example getData(STORE_ID) with
     * nothing stored returns "2".
     */
    public static String getData(String key) {

        if (getSharedPrefersec() != null) {
            if (key.equals(RBConstant.LOCALE))
                return getSharedPrefersec().getString(key, RBConstant.ARABIC);
            if (key.equals(RBConstant.STORE_ID))
                return getSharedPrefersec().getString(key, "2");
            if (key.equals(RBConstant.STORE_CODE))
                return getSharedPrefersec().getString(key, RBConstant.AR);
            if (key.equals(RBConstant.CART_ITEMS) || key.equals(RBConstant.UNREAD_NOTIFICATION_COUNT))
                return getSharedPrefersec().getString(key, "0");
            return getSharedPrefersec().getString(key, "");
        }
        return "";
    }

    /**
     * An instance method, unlike the rest; it also drops LOCALE and STORE_ID, so later reads
     * return their defaults.
     */
    public void clearAll() {
        SharedPreferences.Editor editor = getSharedPrefersec().edit();
        editor.clear();
        editor.commit();
    }
}
