/*
 * Integer constants for logging verbosity, from NONE (0) up to BODY (3), plus a source-retained
 * annotation type for marking such values.
 */
package com.talletra.goddess.libbase.network.interceptor.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Level {

    public static final int NONE = 0;
    public static final int BASIC = 1;
    public static final int HEADERS = 2;
    public static final int BODY = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
    }
}
