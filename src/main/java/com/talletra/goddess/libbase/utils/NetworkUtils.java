/*
 * The state of the active network: connected or not, and its type.
 */
package com.talletra.goddess.libbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    /**
     * These are the values of getConnectionType. TYPE_MOBILE covers any connected network that is
     * not Wi-Fi.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_WIFI = 2;

    private NetworkUtils() {
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both give null, and every
        // caller reads null as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnectedByState(Context context) {
        NetworkInfo info = activeInfo(context);
        // This checks the state against CONNECTED, while isNetworkAvailable asks isConnected. Both
        // are false while the network is still connecting.
        return info != null && info.getState() == NetworkInfo.State.CONNECTED;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** TYPE_NONE without a connection, TYPE_WIFI on Wi-Fi, TYPE_MOBILE on any other network. */
    @SuppressWarnings("deprecation")
    public static int getConnectionType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        // For example, a connected Wi-Fi network gives TYPE_WIFI (2), and a connected mobile or
        // any other network gives TYPE_MOBILE (1).
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }
}
