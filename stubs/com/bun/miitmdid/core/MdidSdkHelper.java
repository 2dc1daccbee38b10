/*
 * Stand-in for the MSA OAID SDK's com.bun.miitmdid.core.MdidSdkHelper, which no registry serves.
 * The device ids are unsupported here: no certificate is accepted and InitSdk answers 1008612, one
 * of the codes the app answers at once with an empty IdSupplierImpl; the listener is not called.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 0;
    /** The answer of every InitSdk call: ids are not supported on this device. */
    public static final int NOT_SUPPORTED = 1008612;

    private static long globalTimeoutMillis;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static void setGlobalTimeout(long millis) {
        globalTimeoutMillis = millis;
    }

    public static int InitSdk(Context context, boolean isSdkLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return NOT_SUPPORTED;
    }
}
