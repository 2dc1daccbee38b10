/*
 * Routes the action button by type: 0 opens login, and any other value opens the order screen for
 * this item.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Intent
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import win.regin.base.common.withExtras

class BtnDataClickAction(private val type: Int, private val activity: MeditateListActivity) : Function0<Unit> {
    override fun invoke() {
        if (type == 0) {
            activity.startActivity(Intent(activity, LoginActivity::class.java).withExtras())
        } else {
            // Type 1 sends g_type 29 and every other nonzero type, such as 2 or -1, sends 8; id
            // and sign are read at click time.
            activity.startActivity(
                Intent(activity, MinePlaceOrderActivity::class.java).withExtras(
                    "g_type" to (if (type == 1) 29 else 8),
                    "data_id" to activity.viewModel.idFlow.value,
                    "in_sign" to activity.viewModel.duration
                )
            )
        }
    }
}
