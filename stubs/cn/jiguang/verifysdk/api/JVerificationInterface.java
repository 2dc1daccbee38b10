/*
 * Stand-in for the JiGuang JVerification one-tap sign-in SDK (cn.jiguang.verifysdk.api.JVerificationInterface), which no registry serves.
 * One-tap sign-in is not available here: init fails, checkVerifyEnable answers false, and
 * loginAuth answers code 2016 (the network cannot verify), so the app shows its own login form.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class JVerificationInterface {
    /** Code the app logs for "the current network cannot verify". */
    public static final int NOT_AVAILABLE = 2016;

    private static boolean debugMode;
    private static JVerifyUIConfig customUIConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        answer(() -> callback.onResult(NOT_AVAILABLE, "one-tap sign-in is not available"));
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        customUIConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        answer(() -> listener.onResult(NOT_AVAILABLE, "one-tap sign-in is not available", null, null));
    }

    /** No auth page is open; the callback hears that closing it is done. */
    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        answer(() -> callback.onResult(0, "no auth page open"));
    }

    private static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
