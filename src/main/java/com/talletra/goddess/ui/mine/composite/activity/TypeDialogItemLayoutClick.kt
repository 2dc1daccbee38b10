/*
 * Click handler for a dialog item that runs the supplied onClick action only when isUnlock is
 * true; otherwise it opens MinePlaceOrderActivity and never calls onClick.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity

internal class TypeDialogItemLayoutClick(
    private val isUnlock: Boolean,
    private val context: Context,
    private val onClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Locked items lead to the order page instead of running the click action
        if (!isUnlock) {
            // The order page receives g_type 8 as an extra, and FLAG_ACTIVITY_NEW_TASK lets the
            // start succeed even when the given context is not an activity.
            context.startActivity(Intent(context, MinePlaceOrderActivity::class.java).apply {
                putExtras(Bundle().apply { putInt("g_type", 8) })
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        } else onClick()
    }
}
