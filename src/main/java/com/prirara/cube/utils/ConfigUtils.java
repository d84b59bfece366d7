/*
 * Static wrappers over one private SharedPreferences file named by PREFS_NAME. Each call fetches
 * the file through GlobalContext. None may run before the application's onCreate, while getContext
 * is still null.
 */
package com.prirara.cube.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirara.cube.app.GlobalContext;

/**
 * Key/value settings kept in one SharedPreferences file of the application. A string that was
 * never stored reads as "".
 */
public class ConfigUtils {

    private static final String PREFS_NAME = "cube_config";

    private ConfigUtils() {
    }

    private static SharedPreferences prefs() {
        return GlobalContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply returns at once and writes to disk in the background. A read right after already
        // sees the new value, because the in-memory map is updated first.
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    /** Same as {@link #getString(String)}. */
    public static String get(String key) {
        return getString(key);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key stored with another type throws ClassCastException instead of returning the
     * default.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
