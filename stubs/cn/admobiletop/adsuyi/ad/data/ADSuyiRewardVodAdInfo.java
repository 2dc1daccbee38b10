/*
 * Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo), which no registry serves. No ad is ever served:
 * no instance is ever handed to a listener, so nothing is shown.
 */
package cn.admobiletop.adsuyi.ad.data;

import android.app.Activity;

public class ADSuyiRewardVodAdInfo extends ADSuyiAdInfo {
    public void showRewardVod(Activity activity) {
    }
}
