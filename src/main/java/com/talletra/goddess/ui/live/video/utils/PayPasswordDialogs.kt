/*
 * Shows the two payment-password dialogs. showPayPasswordDialog labels the dialog with the amount
 * and passes the finished password to the caller through PasswordInputCallback. Its
 * forgot-password link opens ForgePwdActivity through PayPwdClickCallback. showSetPasswordDialog
 * prompts the user to create a password first and opens the setting screen.
 */
package com.talletra.goddess.ui.live.video.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.talletra.goddess.ui.mine.kotlin.activity.ForgePwdActivity
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText
import com.talletra.goddess.view.CustomNewAlertDialog
import com.talletra.goddess.view.PayPwdAlertDialog

import win.regin.base.common.IntentBuilder

object PayPasswordDialogs {

    class PayPwdClickCallback(private val activity: Activity) :
        PayPwdAlertDialog.onPayPwdClickListener {
        override fun onCloseDismiss() {}
        override fun onForgetPwdClick() {
            activity.startActivity(IntentBuilder.putExtras(Intent(activity, ForgePwdActivity::class.java)))
        }
    }

    class PasswordInputCallback(private val inputFinish: ((String) -> Unit)?) :
        CustomPasswordEditText.PasswordEditListener {
        override fun onDoneBtnCanClick(isCanClick: Boolean) {}
        /**
         * Passes the completed password on; if inputFinish is null, the input is dropped.
         */
        override fun onInputFinish(password: String) {
            inputFinish?.invoke(password)
        }
    }

    fun showPayPasswordDialog(
        activity: Activity,
        amount: Int,
        inputFinish: ((String) -> Unit)?,
        payPwdAlertDialog: ((PayPwdAlertDialog) -> Unit)?,
    ) {
        val dialogPay = PayPwdAlertDialog(activity)
        // The caller's hook gets the dialog before the amount, the input listener and the click
        // listener are set, and before show() is called.
        payPwdAlertDialog?.invoke(dialogPay)
        dialogPay.setAmount("实付${amount}币")
        val callback = PasswordInputCallback(inputFinish)
        dialogPay.setInputPwd(callback)
        dialogPay.setOnPayPwdClickListener(PayPwdClickCallback(activity))
        dialogPay.show()
    }

    private fun openPasswordSetting(context: Context, view: View) {
        (context as Activity).startActivity(
            IntentBuilder.putExtras(
                Intent(context, PayPasswordSettingActivity::class.java),
                "isSetting" to true,
            ),
        )
    }

    fun showSetPasswordDialog(context: Context, leftText: String? = "取消") {
        CustomNewAlertDialog(context).apply {
            // The dialog is not cancelable. The right button opens the setting screen with
            // isSetting set to true, and the left button shows leftText with no listener.
            setCancelable(false)
                .setTitle("使用准币支付前\n请先设置支付密码")
                .setRightText("去设置密码") { v -> openPasswordSetting(context, v) }
                .setLeftText(leftText, null)
        }.show()
    }
}
