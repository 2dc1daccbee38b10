/*
 * Adds device location on top of BaseFragmentKt by using the AMap location client. initLocation
 * checks the location permission. It then starts the client, asks the user through a dialog, or
 * skips asking while the last refusal has not expired. Every path ends in onLocationReady.
 * Coordinates arrive later through onLocationChanged, which stores the first successful fix and
 * stops the client. onDestroy stops the client and releases it. Subclasses supply the hint text
 * and onLocationReady, and they read longitude, latitude and zoom, which only this class writes.
 */
package com.talletra.goddess.baseKt

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.anthonycr.grant.PermissionsResultAction
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.PermissionUtils2
import com.talletra.goddess.view.AskUserChoiceDialog

abstract class BaseLocationFragment<T : ViewDataBinding> : BaseFragmentKt<T>(),
    AMapLocationListener {

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
        private set

    /**
     * These values stay as they are until a successful fix arrives; subclasses can read them but
     * not change them.
     */
    protected var longitude = 116.403873970
        private set
    protected var latitude = 39.914889080
        private set
    /**
     * Overwritten from AstroResourceUtils.getTimeZoneOffsetHours() each time initLocation runs.
     */
    protected var zoom = 8f
        private set

    /**
     * Each call builds a new client with this fragment as its listener and starts it in
     * high-accuracy mode.
     */
    private fun getLocation(context: Context) {
        locationClient = AMapLocationClient(context).also {
            locationOption = AMapLocationClientOption()
            it.setLocationListener(this)
            locationOption?.let { option ->
                option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                // The interval is in milliseconds, so 120000 asks for a fix every two minutes.
                // onLocationChanged stops the client after the first success anyway.
                option.interval = 120000
                it.setLocationOption(option)
                it.startLocation()
            }

        }
    }

    //  初始化定位
    protected fun initLocation() {
        zoom = AstroResourceUtils.getTimeZoneOffsetHours()
        // With permission granted, onLocationReady runs right after startLocation and before any
        // fix is delivered, so latitude and longitude may still hold their defaults at that point.
        if (PermissionUtils2.hasLocationPermission(context)) {
            context?.let {
                getLocation(it)
            }
            onLocationReady()
        } else {
            // 检查距上次拒绝是否已过期
            if (UserInstance.isLocationRefusalExpired) {
                applyLocationPermission()
            } else {
                // 直接调用 onLocationReady()，不请求权限
                onLocationReady()
            }
        }
    }

    // 请求位置权限的方法
    private fun applyLocationPermission(){
        AskUserChoiceDialog(context)
            .setCancelable(false)
            .setImage(R.drawable.image_location)
            .setQuestion(getLocationPermissionHint())
            .setCancelText("拒绝") { UserInstance.setLocationRefuseTime(System.currentTimeMillis()) //记录拒绝的时间

                // 直接调用 onLocationReady()，不请求权限
                onLocationReady()
            }
            .setEnsureText("去授权") {
                // Both outcomes of the system request end in onLocationReady, so subclasses get
                // the callback whether or not permission is granted.
                PermissionUtils2.requestLocationPermission(activity, object : PermissionsResultAction() {

                    override fun onGranted() {
                        context?.let {
                            getLocation(it)
                        }
                        onLocationReady()
                    }

                    override fun onDenied(permission: String) {
                        // 记录拒绝的时间
                        UserInstance.setLocationRefuseTime(System.currentTimeMillis())
                        ToastUtils.showShort(getLocationPermissionHint())
                        onLocationReady()
                    }

                })
            }.show()

    }

    // 提供获取提示文本的抽象方法
    protected abstract fun getLocationPermissionHint(): String?

    override fun onDestroy() {
        locationClient?.let {
            // stopLocation is only called on a started client; onDestroy then releases the client
            // before the fragment's own teardown.
            if (it.isStarted) {
                it.stopLocation()
            }
            it.onDestroy()
        }
        super.onDestroy()
    }

    override fun onLocationChanged(location: AMapLocation) {
        // Only a success code updates the coordinates. Errors are logged and the client keeps
        // running at its interval.
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            LogUtils.i("=======占卜====正在定位==")
            latitude = location.latitude
            longitude = location.longitude

            locationClient!!.stopLocation()
        } else {
            LogUtils.e(
                "AmapError, " + "location Error, ErrCode:"
                        + location.errorCode + ", errInfo:"
                        + location.errorInfo
            )
        }
    }

    /**
     * Called on every branch of initLocation once the permission choice is settled, after the
     * client has been started if permission allowed it.
     */
    protected abstract fun onLocationReady()
}
