/*
 * Click handler that sends users without VIP to MinePlaceOrderActivity with g_type 8; when
 * model.hasVip is true, invoking it does nothing at all.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class TypeDialogLayoutPlaceOrderClick(
    private val model: NewCompositeAstroChoiceViewModel,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        if (!model.hasVip) {
            context.startActivity(Intent(context, MinePlaceOrderActivity::class.java).apply {
                putExtras(Bundle().apply { putInt("g_type", 8) })
                // NEW_TASK allows the activity start to succeed even when the supplied context is
                // not itself an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
