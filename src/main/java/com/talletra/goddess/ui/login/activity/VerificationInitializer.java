/*
 * Configures and starts the one-tap verification SDK. It sets debug mode, disables the core's wake
 * and LBS features, and initialises with initTimeout, logging the result code and message under
 * the caller's tag.
 */
package com.talletra.goddess.ui.login.activity;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.talletra.goddess.libbase.utils.LogUtils;

public class VerificationInitializer {

    /**
     * Milliseconds passed to init. It is public and mutable, so a change affects only later calls.
     */
    public static int initTimeout = 5000;

    public static void initJVerification(Context context, boolean isDebug, String tag) {
        JVerificationInterface.setDebugMode(isDebug);
        JCoreInterface.setWakeEnable(context, false);
        JVerificationInterface.init(context, initTimeout, ((i,s) -> logInitResult(tag, i, s)));
        JCoreInterface.setImLBSEnable(context, false);
    }

    private static void logInitResult(String tag, int code, String msg) {
        LogUtils.d(tag + "======init jVerification=====" + "code== " + code + "==msg== " + msg);
    }

}
