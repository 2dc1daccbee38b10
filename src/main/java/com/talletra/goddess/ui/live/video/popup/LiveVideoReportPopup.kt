/*
 * Bottom sheet that asks the user to confirm reporting a live-video message. It shows the message
 * text and offers confirm and cancel buttons. On confirm, a guest is sent to the login screen with
 * the current live ids. A logged-in user is tracked instead, the mReport callback runs, and the
 * user is taken to the report screen with the message and its id. Both buttons lock themselves for
 * one second after a tap, and the popup expects to be built with an Activity context.
 */
package com.talletra.goddess.ui.live.video.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.ui.activity.LiveVideoReportActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import win.regin.base.common.IntentBuilder
import win.regin.user.UserInfoUtils

class LiveVideoReportPopup(
    val mContext: Context,
    var msg: String?,
    var msgId: String?,
    val mReport: (() -> Unit)?
) : BottomPopupView(mContext) {

    /**
     * Caps the sheet at 85% of the height XPopupUtils.y gives for this context, e.g. 2000 becomes
     * 1700 pixels.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.85f).toInt()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_livevideo_report

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_report_text).text = msg
        findViewById<TextView>(R.id.tv_yes).apply {
            setOnClickListener {
                // Locks the button at once so a second tap within the same second cannot start a
                // second activity.
                isClickable = false
                if (!UserInfoUtils.isLoggedIn()) {
                    // Guests are routed to login carrying two flags plus the current live and
                    // record ids; this cast requires the popup to have been built from an
                    // Activity.
                    val activity = context as Activity
                    activity.startActivity(
                        IntentBuilder.fillIntent(
                            Intent(activity, LoginActivity::class.java),
                            "isRoomLiveVideo" to true,
                            "isToLive" to true,
                            "liveId" to UserInfoUtils.getLiveId(),
                            "live_record_id" to UserInfoUtils.getLiveRecordId()
                        )
                    )
                    dismiss()
                } else {
                    track2(
                        "LiveMessageComplain",
                        "hoster_name" to UserInstance.userSign,
                        "live_id" to UserInfoUtils.getLiveId().toInt(),
                        "live_record_id" to UserInfoUtils.getLiveRecordId().toInt()
                    )
                    // The caller's callback runs before the report screen opens; when mReport is
                    // null nothing is called.
                    mReport?.invoke()
                    LogUtils.e("=======举报id2：$msgId")
                    val activity = mContext as Activity
                    activity.startActivity(
                        IntentBuilder.fillIntent(
                            Intent(activity, LiveVideoReportActivity::class.java),
                            "liveMsg" to msg,
                            "msgId" to msgId
                        )
                    )
                    dismiss()
                }
                // Re-enable after a second to block repeated taps
                postDelayed({ isClickable = true }, 1000)
            }
        }
        findViewById<TextView>(R.id.tvLiveCancelReport).apply {
            setOnClickListener {
                isClickable = false
                dismiss()
                // Re-enable after a second to block repeated taps
                postDelayed({ isClickable = true }, 1000)
            }
        }
    }

}
