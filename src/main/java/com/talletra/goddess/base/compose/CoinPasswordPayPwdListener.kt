/*
 * Reacts to the payment password dialog's links: "forgot password" opens the reset screen, and
 * closing the dialog notifies the owner through onDismissRequest.
 */
package com.talletra.goddess.base.compose

import android.content.Context
import android.content.Intent
import com.talletra.goddess.ui.mine.kotlin.activity.ForgePwdActivity
import com.talletra.goddess.view.PayPwdAlertDialog

internal class CoinPasswordPayPwdListener(
    private val onDismissRequest: () -> Unit,
    private val context: Context
) : PayPwdAlertDialog.onPayPwdClickListener {
    
    override fun onForgetPwdClick() {
        context.also {
            val intent = Intent(it, ForgePwdActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
    }
    
    override fun onCloseDismiss() {
        onDismissRequest()
    }
}
