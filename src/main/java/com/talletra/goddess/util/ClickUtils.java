/*
 * Guards against double taps: a call within the interval after the last accepted call is a fast
 * click and is to be dropped; an accepted call starts a new interval.
 */
package com.talletra.goddess.util;

import android.os.SystemClock;

public final class ClickUtils {
    private static long lastClickTime = Long.MIN_VALUE / 2;

    private ClickUtils() {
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
