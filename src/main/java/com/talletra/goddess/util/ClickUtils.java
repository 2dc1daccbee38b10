/*
 * Guards against double taps: a call within the interval after the last accepted call is a fast
 * click and is to be dropped; an accepted call starts a new interval.
 */
package com.talletra.goddess.util;

import android.os.SystemClock;

public final class ClickUtils {
    private static long lastClickTime = Long.MIN_VALUE / 2;
    private static final ClickUtils INSTANCE = new ClickUtils();

    /** The user chose to play videos over a mobile network without being warned again. */
    private boolean playOnMobileNetwork;

    private ClickUtils() {
    }

    public static ClickUtils getInstance() {
        return INSTANCE;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    /** True when less than intervalMs passed since the last accepted call. */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isCalledWithinInterval(long intervalMs) {
        return isFastClick(intervalMs);
    }
}
