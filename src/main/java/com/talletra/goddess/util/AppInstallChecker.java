/*
 * Whether the Alipay app is installed (it is asked for by package name; the manifest's <queries>
 * must name it on Android 11 and later).
 */
package com.talletra.goddess.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInstallChecker {
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private AppInstallChecker() {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context) {
        return isPackageInstalled(context, ALIPAY_PACKAGE);
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context);
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context);
    }
}
