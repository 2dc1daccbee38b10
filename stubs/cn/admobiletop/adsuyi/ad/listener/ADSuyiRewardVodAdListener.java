/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener), which no registry serves. No ad is ever served:
 * the stand-in only ever calls onAdFailed, so no reward is granted.
 */
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiRewardVodAdListener {
    void onAdReceive(ADSuyiRewardVodAdInfo info);

    void onVideoCache(ADSuyiRewardVodAdInfo info);

    void onAdExpose(ADSuyiRewardVodAdInfo info);

    void onAdClick(ADSuyiRewardVodAdInfo info);

    void onReward(ADSuyiRewardVodAdInfo info);

    void onVideoComplete(ADSuyiRewardVodAdInfo info);

    void onAdClose(ADSuyiRewardVodAdInfo info);

    void onAdFailed(ADSuyiError error);

    void onVideoError(ADSuyiRewardVodAdInfo info, ADSuyiError error);
}
