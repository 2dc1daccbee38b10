/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.ADSuyiSplashAd), which no registry serves. No ad is ever served:
 * loadAd reports onAdFailed on the main thread, and the container stays empty.
 */
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAd {
    /** Code of the one error every load reports: no ad available. */
    public static final int NO_AD = -1;

    private final Activity activity;
    private final ViewGroup container;
    private ADSuyiExtraParams localExtraParams;
    private boolean immersive;
    private ADSuyiSplashAdListener<?> listener;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void setLocalExtraParams(ADSuyiExtraParams params) {
        this.localExtraParams = params;
    }

    public ADSuyiExtraParams getLocalExtraParams() {
        return localExtraParams;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public void setListener(ADSuyiSplashAdListener<?> listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        final ADSuyiSplashAdListener<?> l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed(new ADSuyiError(NO_AD, "no ad for " + posId)));
        }
    }
}
