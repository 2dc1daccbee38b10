/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener), which no registry serves. No ad is ever served:
 * the stand-in only ever calls onAdFailed.
 */
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public abstract class ADSuyiSplashAdListener<T extends ADSuyiAdInfo> {
    public abstract void onAdReceive(T info);

    public abstract void onAdExpose(T info);

    public abstract void onAdClick(T info);

    public abstract void onAdSkip(T info);

    public abstract void onAdClose(T info);

    public abstract void onReward(T info);

    public abstract void onADTick(long seconds);

    public abstract void onAdFailed(ADSuyiError error);
}
