/*
 * Implements a no-argument callback that opens a shipping address screen for result during order
 * placement, choosing the screen from the view model's current order info. Either screen gets the
 * extra isToChoice set to true and the same request code, so the caller's result handler sees one
 * code whichever screen was opened.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.ui.mine.activity.ShippingAddressEditActivity
import com.talletra.goddess.ui.mine.activity.ShippingAddressListActivity
import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

private class OpenAddressChoiceAction(
    private val model: MallPlaceOrderViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Address option 1 opens the edit screen, anything else the address list.
        model.orderInfo?.takeIf { it.address_option == 1 }?.let {
            // The context must be an Activity; any other Context makes this cast throw
            // ClassCastException.
            val activity = context as Activity
            activity.startActivityForResult(
                Intent(activity, ShippingAddressEditActivity::class.java)
                    .putExtras(Bundle().apply { putBoolean("isToChoice", true) }),
                BaseRequestCode.SELECT_ADDRESS_REQUESTCODE
            )

        } ?: run {
            val activity = context as Activity
            activity.startActivityForResult(
                Intent(activity, ShippingAddressListActivity::class.java)
                    .putExtras(Bundle().apply { putBoolean("isToChoice", true) }),
                BaseRequestCode.SELECT_ADDRESS_REQUESTCODE
            )
        }


    }
}
