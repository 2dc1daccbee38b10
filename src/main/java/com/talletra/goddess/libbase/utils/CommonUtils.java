/*
 * Resource lookups on the application context.
 */
package com.talletra.goddess.libbase.utils;

import androidx.core.content.ContextCompat;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Both lookups go through BaseUtils.getContext, so they throw IllegalStateException until
     * BaseUtils.init has run.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseUtils.getContext(), colorRes);
    }

    public static String getString(int stringRes) {
        return BaseUtils.getContext().getString(stringRes);
    }
}
