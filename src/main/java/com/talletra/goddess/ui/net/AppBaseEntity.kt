/*
 * Extends BaseEntity so that a failed response's code triggers an app-wide reaction and a success
 * can show a toast. onCustomFail reads code, msg and errorMsg from the base class. Depending on
 * the code, it starts a screen, shows a dialog or toast, or finishes the current activity, and
 * codes not listed do nothing. Screens start from AppCommon.getContext() with
 * FLAG_ACTIVITY_NEW_TASK, while the dialog and finish branches act on the object returned by ActivityUtils.getTopActivity()
 * when it is not null.
 */
package com.talletra.goddess.ui.net

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import eventbus.EventBusHelper
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast
import com.mivizo.project.mvvm.core.widget.dialog.newTitledCenterDialog
import io.flutter.embedding.android.FlutterActivity
import win.regin.base.common.AppCommon
import win.regin.base.common.BaseEntity

class AppBaseEntity<T>(errorCode: Int, msg: String, data: T, luckyToast: LuckyToast?) :
    BaseEntity<T>(errorCode, msg, data, luckyToast) {
    override fun onCustomFail() {
        val activity = ActivityUtils.getTopActivity()
        // For a FlutterActivity the method returns before logging or handling any code.
        if (ActivityUtils.getTopActivity() is FlutterActivity) {
            return
        }
        LogUtils.e("=========请求发生异常netCodeResponse=====code = $code ，-----${activity}")
        when (code) {
            405 -> {
                AppCommon.getContext().let {
                    val intent = Intent(it, LoginActivity::class.java)
                    // NEW_TASK allows starting from a context that is not an Activity. CLEAR_TOP
                    // removes activities above an existing LoginActivity in that task.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    it.startActivity(intent)
                }
            }
            406 -> {
                AppCommon.getContext().let {
                    val intent = Intent(it, AddArchivesActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.startActivity(intent)
                }
            }
            201 -> {
                // This branch uses the object from ActivityUtils.getTopActivity() when it is not null. It shows the dialog
                // only while that activity is not finishing.
                if (activity != null && !activity.isFinishing) {
                    val dialog = activity.newTitledCenterDialog(
                        "提示", errorMsg, "知道了", null
                    )
                    dialog.show()
                }
            }

            407 -> {
                AppCommon.getContext().let {
                    val intent = Intent(it, PersonalBindPhoneActivity::class.java)
                    // Passes the extra "from" = "loginPage" along with the bind-phone screen.
                    val bundle = bundleOf("from" to "loginPage")
                    intent.putExtras(bundle)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.startActivity(intent)
                }
            }
            202 -> {
                ToastUtils.showShort(msg)
            }
            408 -> {
                AppCommon.getContext().let {
                    val intent = Intent(it, FirstSettingSignActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    it.startActivity(intent)
                }
            }
            403 -> {
                if (activity != null && !activity.isFinishing) {
                    val view: View =
                        LayoutInflater.from(activity).inflate(R.layout.layout_base_dialog_hint_view, null)
                    val tips: TextView = view.findViewById(R.id.tv_forbidden_user_tips_info)
                    // Falls back to the app_kop_forbidden_user string when msg is null.
                    tips.text = msg ?: activity.getString(R.string.app_kop_forbidden_user)

                    val builder: AlertDialog.Builder = AlertDialog.Builder(activity).setView(view).setCancelable(false)

                    val dialog: AlertDialog = builder.create()

                    val confirm: TextView = view.findViewById(R.id.btn_forbidden_user_tips_confirm)
                    // Confirm clears the stored user, posts the main-finish event, starts
                    // LoginActivity in a cleared task, calls ActivityUtils.finishAllActivities(true), then dismisses the
                    // dialog. The dialog is created before this listener, so the dismiss call can
                    // reach it.
                    confirm.setOnClickListener {
                        UserInstance.clearUserInfo()

                        EventBusHelper.getDefault().post(EventCenter<Any>(BaseRequestCode.ACTIVITY_MAIN_FINISH_EVENTCODE))
                        AppCommon.getContext().let {
                            val intent = Intent(it, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            it.startActivity(intent)
                        }
                        ActivityUtils.finishAllActivities(true)

                        dialog.dismiss()
                    }

                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }
            // Finishes the activity returned by ActivityUtils.getTopActivity(), when it is not null.
            10086 -> {
                activity?.finish()
            }
        }
    }

    override fun onCustomSuccess() {
        // Copying the property to a local val allows the null check to smart-cast it for the call
        // below.
        val toast = lucky_toast
        if (toast != null) {
            LuckyToastHelper.showLuckyToast(
                UserInstance.applicationContext,
                toast
            )
        }
    }
}
