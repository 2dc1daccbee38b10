/*
 * Typed reads and writes of one private SharedPreferences file. A string list is stored as a JSON
 * array, so its order survives.
 */
package com.talletra.goddess.libbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceUtils {
    /**
     * Every method reads and writes this one file in private mode, so values are shared between
     * callers by key alone.
     */
    public static final String FILE_NAME = "libbase_preferences";

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putStringValue(Context context, String key, String value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * If a key was stored with another type, the typed getters throw ClassCastException instead of
     * returning defValue.
     */
    public static int getIntValue(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putIntValue(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLongValue(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLongValue(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static boolean getBooleanValue(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** The stored list in its stored order; an empty list when nothing is stored. */
    public static List<String> getStrListValue(Context context, String key) {
        List<String> list = new ArrayList<>();
        // A list is stored as a single string, so reading its key with getStringValue gives the
        // JSON text, for example ["a","b"].
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            // When the stored text does not parse, the error is logged and the items read so far
            // are returned.
            LogUtils.e("PreferenceUtils", e);
        }
        return list;
    }

    public static void putStrListValue(Context context, String key, List<String> list) {
        // A null list stores null, which SharedPreferences treats as removing the key, and
        // getStrListValue then returns an empty list. An empty list stores "[]", which also reads
        // back as empty.
        prefs(context).edit().putString(key, list == null ? null : new JSONArray(list).toString()).apply();
    }

    /**
     * Removing a key makes every getter return its defValue, and getStrListValue return an empty
     * list.
     */
    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
