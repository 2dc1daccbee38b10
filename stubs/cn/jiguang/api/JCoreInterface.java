/*
 * Stand-in for the JiGuang JVerification one-tap sign-in SDK (JCore's cn.jiguang.api.JCoreInterface), which no registry serves.
 * The switches are kept; there is no JCore service behind them.
 */
package cn.jiguang.api;

import android.content.Context;

public final class JCoreInterface {
    private static boolean wakeEnable = true;
    private static boolean imLbsEnable = true;

    private JCoreInterface() {
    }

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }

    public static void setImLBSEnable(Context context, boolean enable) {
        imLbsEnable = enable;
    }
}
