/*
 * Builds a no-argument callback that sends the user to pick a shipping address, opening an address
 * screen for result. Whichever screen is chosen, it receives isToChoice as true and returns under
 * the same address request code.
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

internal class AddressLayoutChoiceAction(
    private val model: MallPlaceOrderViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Address option 1 opens the edit screen, anything else the address list.
        model.orderInfo?.takeIf { it.address_option == 1 }?.let {
            val activity = context as Activity
            activity.startActivityForResult(
                Intent(activity, ShippingAddressEditActivity::class.java)
                    .putExtras(Bundle().apply { putBoolean("isToChoice", true) }),
                BaseRequestCode.SELECT_ADDRESS_REQUESTCODE
            )

        } ?: run {
            // Reached when orderInfo is null or address_option is anything but 1, such as 0 or 2.
            // The let branch yields Unit, which is never null, so a started edit screen never also
            // falls through here.
            val activity = context as Activity
            activity.startActivityForResult(
                Intent(activity, ShippingAddressListActivity::class.java)
                    .putExtras(Bundle().apply { putBoolean("isToChoice", true) }),
                BaseRequestCode.SELECT_ADDRESS_REQUESTCODE
            )
        }


    }
}
