/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ADSuyiSdk), which no registry serves. No ad is ever served:
 * init reports onFailed, and the personalised-ad switch is only kept.
 */
package cn.admobiletop.adsuyi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;
import cn.admobiletop.adsuyi.listener.ADSuyiInitListener;

public final class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();
    private static boolean personalizedAdEnabled = true;
    private ADSuyiInitConfig config;

    private ADSuyiSdk() {
    }

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        personalizedAdEnabled = enabled;
    }

    /** Keeps the config; the ad network cannot be reached here, so the listener hears onFailed. */
    public void init(Context context, ADSuyiInitConfig config, ADSuyiInitListener listener) {
        this.config = config;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailed("ad service not available"));
        }
    }
}
