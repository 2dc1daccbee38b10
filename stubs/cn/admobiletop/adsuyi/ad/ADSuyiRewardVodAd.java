/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd), which no registry serves. No ad is ever served:
 * loadAd reports onAdFailed on the main thread, so no reward is ever granted.
 */
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class ADSuyiRewardVodAd {
    private final Activity activity;
    private ADSuyiExtraParams localExtraParams;
    private ADSuyiRewardVodAdListener listener;

    public ADSuyiRewardVodAd(Activity activity) {
        this.activity = activity;
    }

    public void setLocalExtraParams(ADSuyiExtraParams params) {
        this.localExtraParams = params;
    }

    public ADSuyiExtraParams getLocalExtraParams() {
        return localExtraParams;
    }

    public void setListener(ADSuyiRewardVodAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        final ADSuyiRewardVodAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed(new ADSuyiError(ADSuyiSplashAd.NO_AD, "no ad for " + posId)));
        }
    }
}
