/*
 * Log helper over android.util.Log: with no tag given, messages go under the app's tag.
 */
package com.talletra.goddess.libbase.utils;

import android.util.Log;

public final class LogUtils {
    /**
     * This is the tag used by the one-argument methods.
     */
    public static final String TAG = "goddess";

    private LogUtils() {
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        // A Throwable is logged with its stack trace and with its message as the text. Any other
        // object, null included, goes through String.valueOf.
        if (msg instanceof Throwable) {
            Log.e(tag, ((Throwable) msg).getMessage(), (Throwable) msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
