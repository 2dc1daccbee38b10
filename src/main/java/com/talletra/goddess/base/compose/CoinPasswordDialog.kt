/*
 * The coin payment prompt of a Compose screen. With a coin password set (hasHufi) it shows the
 * password dialog for the amount num: the finished entry goes, encrypted, to onDone together with
 * the callbacks that close the dialog or show the error in it, and "forgot password" opens the
 * reset screen. Without one it asks the user to set the password first. Either dialog closes when
 * the prompt leaves the composition; closing it by hand runs dismiss.
 */
package com.talletra.goddess.base.compose

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity
import com.talletra.goddess.view.CustomNewAlertDialog
import com.talletra.goddess.view.PayPwdAlertDialog

@Composable
fun CoinPasswordDialog(
    hasHufi: Boolean,
    num: Any?,
    onDone: (password: String, onSuccess: () -> Unit, onError: (String) -> Unit) -> Unit,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    DisposableEffect(hasHufi) {
        if (hasHufi) {
            val dialog = PayPwdAlertDialog(context)
            dialog.setAmount(num.toString())
            dialog.setInputPwd(CoinPasswordInputListener(onDone, dialog, dismiss))
            dialog.setOnPayPwdClickListener(CoinPasswordPayPwdListener(dismiss, context))
            dialog.show()
            onDispose { dialog.dismiss() }
        } else {
            val dialog = CustomNewAlertDialog(context)
                .setCancelable(false)
                .setTitle("使用准币支付前\n请先设置支付密码")
                .setLeftText("取消") { dismiss() }
                .setRightText("去设置") {
                    val intent = Intent(context, PayPasswordSettingActivity::class.java)
                    intent.putExtra("isSetting", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    dismiss()
                }
            dialog.show()
            onDispose { dialog.dismiss() }
        }
    }
}
