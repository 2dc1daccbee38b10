/*
 * Argument checks for the MVP wiring: a presenter or view must not be null.
 */
package com.talletra.goddess.libbase.utils;

public final class CheckUtils {
    private CheckUtils() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
