package com.cloud.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cloud.common.BaseApp;

/**
 * The app's preferences (one private file), read through the application instance.
 */
public class SPUtil {

    private static final String FILE = "scm_sp";

    private static SharedPreferences sp() {
        return BaseApp.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" when the key is absent, never null.
     */
    public static String getString(String key) {
        String value = sp().getString(key, "");
        return value == null ? "" : value;
    }

    /**
     * A null value is stored as absent.
     */
    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Returns false when the key is absent.
     */
    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
