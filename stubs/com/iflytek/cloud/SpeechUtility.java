/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechUtility, which no registry serves:
 * keeps the app's parameters; there is no speech service behind it.
 */
package com.iflytek.cloud;

import android.content.Context;

public final class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
