/*
 * Shows a bottom popup asking for live-record authorization, with three choices wired up in
 * onCreate. Two of the choices store an auth value through UserInstance.saveLiveAuth, log a
 * LiveRecordAuth event and dismiss, then notify the DismissCallback. The third shows a refusal
 * toast, logs the event and dismisses without calling the callback. setCallBack must run before
 * either of the first two buttons is tapped, because callBack is lateinit and reading it unset
 * throws.
 */
package com.talletra.goddess.ui.live.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.databinding.LayoutAuthAstrolabeDialogBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.track2
import com.lxj.xpopup.core.BottomPopupView

class AuthAstrolabeDialog(
    context: Context,
    val liveRecordId: String?
) : BottomPopupView(context) {

    /**
     * The binding is made from popupImplView on first use in onCreate; if the bind returns null,
     * no toolbar text or button listeners are set.
     */
    private val bindingLazy = lazy { DataBindingUtil.bind<LayoutAuthAstrolabeDialogBinding>(popupImplView) }
    private val binding by bindingLazy

    private lateinit var callBack: DismissCallback

    override fun getImplLayoutId(): Int = R.layout.layout_auth_astrolabe_dialog

    fun setCallBack(callBack: DismissCallback): AuthAstrolabeDialog {
        this.callBack = callBack
        return this
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            toolbarBinding.title.text = context.getString(R.string.live_auth_record)
            toolbarBinding.title.visible()
            astrolabeCancelText.setOnClickListener {
                // Saves the record id itself as the auth value, or 0 when the id is null; for
                // example, "42" is saved as 42.0.
                UserInstance.liveAuth = liveRecordId?.toFloat() ?: 0F
                track2("LiveRecordAuth",
                    Pair("hoster_name", UserInstance.userSign),
                    Pair("live_id", UserInstance.loginSource),
                    Pair("live_record_id", liveRecordId?.toInt()),
                    Pair("auth_type", "授权本次")
                )
                dismissWith {
                    this@AuthAstrolabeDialog.callBack.onDismiss()
                }
            }
            astrolabeTitleText.setOnClickListener {
                // Saves the fixed value 1 instead of the record id.
                UserInstance.liveAuth = 1F
                track2("LiveRecordAuth",
                    Pair("hoster_name", UserInstance.userSign),
                    Pair("live_id", UserInstance.loginSource),
                    Pair("live_record_id", liveRecordId?.toInt()),
                    Pair("auth_type", "始终授权")
                )
                dismissWith {
                    this@AuthAstrolabeDialog.callBack.onDismiss()
                }
            }
            astrolabeConfirmText.setOnClickListener {
                ToastUtils.showLongSafe("您拒绝了权限，无法使用看盘功能！")
                track2("LiveRecordAuth",
                    Pair("hoster_name", UserInstance.userSign),
                    Pair("live_id", UserInstance.loginSource),
                    Pair("live_record_id", liveRecordId?.toInt()),
                    Pair("auth_type", "不同意")
                )
                // A plain dismiss, so the DismissCallback is never told about a refusal.
                dismiss()
            }
        }
    }

    interface DismissCallback {
        fun onDismiss()
    }
}
