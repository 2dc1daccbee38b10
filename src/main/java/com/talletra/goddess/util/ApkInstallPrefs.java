/*
 * Reads and writes booleans, longs and strings in the private SharedPreferences file
 * "ApkInstallInfo". Every method reopens that file by name, so all calls share the same store.
 * Writes use commit, which saves synchronously on the calling thread; its success flag is ignored.
 */
package com.talletra.goddess.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ApkInstallPrefs {

	public static boolean getBoolean2(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("ApkInstallInfo", Context.MODE_PRIVATE);
		// A missing key reads as false; use getBooleanWithDefault when a different default is
		// needed.
		return sp.getBoolean(key, false);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ApkInstallInfo", Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static boolean getBooleanWithDefault(Context context, String key, boolean defaultValue) {
		SharedPreferences sp = context.getSharedPreferences("ApkInstallInfo", Context.MODE_PRIVATE);
		return sp.getBoolean(key, defaultValue);
	}

	public static long getLong2(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("ApkInstallInfo", Context.MODE_PRIVATE);
		// A missing key reads as 0, which cannot be told apart from a stored 0.
		return sp.getLong(key, 0);
	}

	public static void putLong(Context context, String key, long value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ApkInstallInfo", Context.MODE_PRIVATE).edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public static String getString2(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences("ApkInstallInfo", Context.MODE_PRIVATE);
		// A missing key reads as null, so callers must handle a null result.
		return sp.getString(key, null);
	}

	public static void putString(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("ApkInstallInfo",  Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}
}
