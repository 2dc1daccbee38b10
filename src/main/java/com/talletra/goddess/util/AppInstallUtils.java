/*
 * Installed-app checks used before a payment: the same as AppInstallChecker.
 */
package com.talletra.goddess.util;

import android.content.Context;

public final class AppInstallUtils {
    private AppInstallUtils() {
    }

    public static boolean isAliPayInstalled(Context context) {
        return AppInstallChecker.isInstalled(context);
    }

    public static boolean isAlipayInstalled(Context context) {
        return AppInstallChecker.isInstalled(context);
    }
}
