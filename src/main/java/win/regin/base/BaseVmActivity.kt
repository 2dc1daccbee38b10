/*
 * Extends BaseActivity with an init sequence and analytics timing for each screen. onCreate runs
 * initData and createObserver, then reads the referring screen from intent extras and builds the
 * event properties. Between onResume and onPause a Sensors Data timer runs for eventName, and
 * onPause sends it with those properties; both steps are skipped unless eventName and properties
 * are set. It also offers a modal progress popup and read access to stored live ids and login
 * state.
 */
package win.regin.base

import android.os.Bundle
import android.view.View
import com.talletra.goddess.libbase.utils.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import win.regin.base.popou.ShowProgressDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

abstract class BaseVmActivity : BaseActivity() {
    abstract fun initData()
    abstract fun createObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        createObserver()

        // The extras are read after initData, so eventName must be set there or earlier for
        // setProperties below to build anything.
        referName = intent?.getStringExtra("forward_address_name")
        referLink = intent?.getStringExtra("forward_address_link")

        setProperties()

    }

    open fun setProperties() {
        // Properties are built only when both a referrer name and an event name exist, and a
        // missing link is recorded with a fixed in-app label. A JSONException is printed and
        // leaves properties holding only the keys already put.
        if (referName != null && eventName != null) {
            try {
                properties = JSONObject()
                properties!!.put("refer_name", referName)
                if (referLink != null) {
                    properties!!.put("refer_link", referLink)
                } else {
                    properties!!.put("refer_link", "APP内跳转")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取LiveId
     */
    open fun getMLiveId(): String {
        // The elvis operator guarantees a non-null result, which is empty when nothing comes back
        // for live_id.
        return MmKvUtils.decodeStringOrEmpty("live_id") ?: ""
    }

    /**
     * 获取 LiveRecordId
     */
    open fun getMLiveRecordId(): String {
        return MmKvUtils.decodeStringOrEmpty("live_record_id") ?: ""
    }

    /**
     * Set only by showProgressDialog; calling dismissProgressDialog before any show throws,
     * because the lateinit is still unset.
     */
    private lateinit var progressDialog: BasePopupView

    protected fun showProgressDialog() {
        // The popup is built and shown at once with no animation, and each call dismisses the
        // previous popup before replacing the stored reference.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        progressDialog =
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .asCustom(ShowProgressDialog(this))
                .show()
    }

    protected fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    open fun isLogin(): Boolean {
        return UserInfoUtils.isLoggedIn()
    }

    open fun getHeaderView(): View? {
        return null
    }

    open fun getFootView(): View? {
        return null
    }

    var referName: String? = null
    var referLink: String? = null

    override fun onResume() {
        super.onResume()

        if (eventName != null && properties != null) {
            LogUtils.e(properties)
            // Starts a timer keyed by eventName; the matching trackTimerEnd in onPause records the
            // time spent on the screen.
            SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
            LogUtils.e("$eventName" + "开始停留时间计算========" + properties)
        }

    }

    override fun onRestart() {
        super.onRestart()
        if (eventName != null && properties != null) {
            LogUtils.e("重新设置Properties")
            // Returning from the stopped state rebuilds properties from the current referName and
            // referLink.
            setProperties()
        }
    }

    open fun resetReferName(referName: String? = null, referLink: String? = null) {
        // Null arguments fall back to the referName and referLink extras, not the forward_address_
        // keys read in onCreate. Properties are not rebuilt until setProperties runs again.
        this.referName = referName ?: intent.getStringExtra("referName")
        this.referLink = referLink ?: intent.getStringExtra("referLink")
        LogUtils.e("?????referlink==$referLink" + "--------referName：" + referName)
    }

    override fun onPause() {
        super.onPause()
        if (eventName != null && properties != null) {

            LogUtils.e("$eventName" + "结束打点时间计算=========" + properties)
            SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties)
        }
    }

    var properties: JSONObject? = null
    var eventName: String? = null

}
