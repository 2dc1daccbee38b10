/*
 * Handles the payment password dialog's buttons: closing sets the shared flag state to
 * false, and the forgotten-password button opens ForgePwdActivity.
 */
package com.talletra.goddess.ui.tarot.view

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.mine.kotlin.activity.ForgePwdActivity
import com.talletra.goddess.view.PayPwdAlertDialog

class PaymentPwdClickListener(
    private val flagState: MutableState<Boolean>,
    private val context: Context
): PayPwdAlertDialog.onPayPwdClickListener{
    override fun onCloseDismiss() {
        flagState.value = false
    }

    override fun onForgetPwdClick() {
        val intent = Intent(context, ForgePwdActivity::class.java)
        // The new-task flag lets startActivity work from any Context, not only from an Activity.
        intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


}
