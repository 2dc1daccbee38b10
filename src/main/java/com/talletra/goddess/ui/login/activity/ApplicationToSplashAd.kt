/*
 * Shows a full-screen splash ad and closes the activity when the ad closes, fails to load, or the
 * user taps the screen. initView hides the header and status bar and sets up the tap listener. It
 * then builds the ad only when the cached ad config holds a start-page ad id. setupSplashAd sizes
 * the ad to the screen, applies the shake setting, attaches the listener and hands off to
 * requestAd. requestAd loads the ad and records the request time. splashAd is shared between the
 * two, so requestAd does nothing unless setupSplashAd has assigned it first.
 */
package com.talletra.goddess.ui.login.activity

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes

import by.kirich1409.viewbindingdelegate.viewBinding

import cn.admobiletop.adsuyi.ad.ADSuyiSplashAd
import cn.admobiletop.adsuyi.ad.data.ADSuyiSplashAdInfo
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener

import com.talletra.goddess.databinding.ActivitySplashLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.kwad.sdk.R

import win.regin.base.BaseVmActivity
import win.regin.user.UserInfoUtils

class ApplicationToSplashAd(@LayoutRes layoutId: Int = com.talletra.goddess.R.layout.activity_splash_layout) :
    BaseVmActivity() {

    /**
     * The binding is resolved from the view with id root inside the activity layout.
     */
    private val binding by viewBinding(ActivitySplashLayoutBinding::bind, R.id.root)

    private var splashAd: ADSuyiSplashAd? = null

    /**
     * Taken from the constructor parameter, which defaults to the splash layout.
     */
    private val layoutId: Int = layoutId

    override fun getLayoutId(): Int = layoutId

    override fun initData() {

    }

    override fun initView(initState: Bundle?) {
        super.initView(initState)
        setHeadVisibility(false)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .statusBarDarkFont(true)
            .init()
        // Tapping the screen closes the splash; clicks are blocked for a second afterwards
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                root.isClickable = false
                finish()
                root.postDelayed({ root.isClickable = true }, 1000L)
            }
        })

        // When adInfo or start_page_ad_id is null, no ad is requested, and the screen stays open
        // until it is tapped.
        UserInstance.getAdInfo()?.start_page_ad_id?.let { setupSplashAd(it) }

    }

    override fun createObserver() {

    }


    private fun setupSplashAd(code: String) {
        // The container must be visible before the ad view is attached to it.
        binding.frameContainer.visibility = View.VISIBLE
        val width = DisplayUtils.getScreenWidth(this)
        val height = DisplayUtils.getScreenHeight(this)

        // Only an explicit true disables shake, so a null adInfo or a null flag leaves shake
        // enabled.
        val isShakeDisabled = UserInstance.getAdInfo()?.ad_shake == true

        val extraParams = ADSuyiExtraParams.Builder()
            .adSize(ADSuyiAdSize(width, height))
            .setAdShakeDisable(isShakeDisabled)
            .build()

        // The !! calls below rely on this assignment made just above them.
        splashAd = ADSuyiSplashAd(this, binding.frameContainer)
        splashAd!!.setLocalExtraParams(extraParams)
        splashAd!!.setImmersive(true) //设置沉浸式显示
        splashAd!!.setListener(object : ADSuyiSplashAdListener<ADSuyiSplashAdInfo>() {
            override fun onAdReceive(adInfo: ADSuyiSplashAdInfo) {
                LogUtils.e("广告获取成功回调... ")
            }

            override fun onAdExpose(adInfo: ADSuyiSplashAdInfo) {
                LogUtils.e("广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败")
            }

            override fun onAdClick(adInfo: ADSuyiSplashAdInfo) {
                LogUtils.e("广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败")
            }

            // Closing the ad is one of the three paths that end this activity, along with load
            // failure and a tap.
            override fun onAdClose(adInfo: ADSuyiSplashAdInfo) {
                LogUtils.e("广告关闭回调，需要在此进行页面跳转")
                finish()
            }

            // Failing to load also finishes the activity, so the user is not left on an empty
            // splash.
            override fun onAdFailed(error: ADSuyiError) {
                LogUtils.e("onAdFailed----->")

                LogUtils.e("onAdFailed----->$error")


                //广告获取失败回调，可进行启动页的跳转逻辑
                finish()
            }

            override fun onAdSkip(adInfo: ADSuyiSplashAdInfo) {
                LogUtils.e("广告跳过回调，不一定准确，埋点数据仅供参考... ")
            }

            override fun onReward(adInfo: ADSuyiSplashAdInfo) {
                LogUtils.e("广告奖励回调... ")
            }

            override fun onADTick(countdownSeconds: Long) {
                LogUtils.e("倒计时剩余时长（单位秒）$countdownSeconds")
            }
        })

        requestAd(code)

    }

    private fun requestAd(code: String) {
        splashAd?.loadAd(code)
        // Converts milliseconds to whole seconds, so 12,345,678 ms becomes 12,345. The time is
        // stored as soon as loadAd is called, whatever the ad's outcome.
        UserInfoUtils.setLastAdViewTime((System.currentTimeMillis() / 1000).toLong())
    }

}
