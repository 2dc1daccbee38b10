/*
 * Sets up a rewarded-video ad SDK from the user's ad settings, then loads and shows reward ads on
 * demand. initSdk must run first, and it does nothing while UserInstance.adInfo is null. The
 * ad_shake flag in that adInfo sets the sensor permission at init and the shake setting of each
 * reward ad. loadRewardAd builds a fresh ad object on each call, shows the video as soon as it
 * arrives, and calls the caller's callback only on the reward event. OaidDeviceInfoController
 * hands the stored OAID to the SDK, and AdInitListener only logs the init outcome.
 */
package com.talletra.goddess

import android.app.Activity
import cn.admobiletop.adsuyi.ADSuyiSdk
import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener
import cn.admobiletop.adsuyi.adapter.toutiao.TTSYInitManager
import cn.admobiletop.adsuyi.config.ADSuyiInitConfig
import cn.admobiletop.adsuyi.config.CustomDeviceInfoController
import cn.admobiletop.adsuyi.listener.ADSuyiInitListener
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils

object AdManager {


    fun initSdk() {
        LogUtils.e("广告初始化 ===== UserInstance.adInfo:${JsonUtils.toJson(UserInstance.getAdInfo())}")
        // The whole init sits inside apply on adInfo, so the SDK is never initialised without ad
        // settings, and this.ad_shake refers to those settings.
        UserInstance.getAdInfo()?.apply {
            TTSYInitManager.getInstance().setSkipInitCount(3)
            // Location, phone state, install list, external storage and Wi-Fi access are all
            // turned off, and only sensor use follows ad_shake, with null counted as false. Debug
            // mode follows UserInfoUtils.guideEnabled.
            ADSuyiSdk.getInstance().init(
                UserInfoUtils.getApplicationContext(),
                ADSuyiInitConfig.Builder()
                    .appId("YOUR_ADSUYI_APP_ID")
                    .debug(UserInfoUtils.isGuideEnabled())
                    .isCanUseSensor(this.ad_shake ?: false)
                    .isCanUseLocation(false)
                    .isCanUsePhoneState(false)
                    .isCanReadInstallList(false)
                    .isCanUseReadWriteExternal(false)
                    .isCanUseWifiState(false)
                    .setCustomDeviceInfoController(OaidDeviceInfoController())
                    .build(), AdInitListener()
            )
        }
    }

    /**
     * 加载激励视频广告
     */
    fun loadRewardAd(context: Activity, id: String, onReward: () -> Unit) {
        LogUtils.e("initAd====")
        val rewardVodAd = ADSuyiRewardVodAd(context)
        //通过ADSuyiExtraParams对传递额外参数进行包装
        val extraParams = ADSuyiExtraParams.Builder()
            .setVideoWithMute(true) //设置播放是否静音
            .setAdShakeDisable(UserInstance.getAdInfo()?.ad_shake ?: false)//广告摇一摇失效
            .build()

        // The extra params are attached before loadAd, which is the last call in this method.
        rewardVodAd.localExtraParams = extraParams
        //设置监听器
        rewardVodAd.setListener(object : ADSuyiRewardVodAdListener {
            override fun onAdReceive(rewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                // The ad is shown at once on the activity passed in, so the caller cannot hold it
                // back or delay it.
                rewardVodAdInfo.showRewardVod(context)
                LogUtils.e("onAdReceive...")
            }

            override fun onVideoCache(rewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.e("onVideoCache...")
            }

            override fun onAdExpose(rewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.e("onAdExpose...")
            }

            override fun onAdClick(rewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.e("onAdClick...")
            }

            override fun onReward(rewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.e("onReward...")
                // This is the only path to the caller's callback. Closing, completing or failing
                // the video never triggers it.
                onReward.invoke()
            }

            override fun onVideoComplete(rewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.e("onVideoComplete...")
            }

            override fun onAdClose(rewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.e("onAdClose...")
            }

            override fun onAdFailed(adSuyiError: ADSuyiError) {
                // A load failure reaches the user as a toast, while onVideoError below only logs.
                ToastUtils.showShortSafe("广告获取失败，请稍后重试～")
                LogUtils.e("onAdFailed..." + adSuyiError.toString())
            }

            override fun onVideoError(
                rewardVodAdInfo: ADSuyiRewardVodAdInfo,
                adSuyiError: ADSuyiError,
            ) {
                LogUtils.e("onVideoError..." + adSuyiError)
            }
        })
        rewardVodAd.loadAd(id)
    }

}

class OaidDeviceInfoController : CustomDeviceInfoController() {
    override fun getOaid(): String? {
        return UserInfoUtils.getOaid()
    }
}



class AdInitListener : ADSuyiInitListener {
    override fun onSuccess() {
        LogUtils.e("广告初始化成功 onSuccess =====")
    }

    override fun onFailed(error: String?) {
        LogUtils.e("广告初始化失败 onFailed =====")
    }
}
