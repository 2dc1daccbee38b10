/*
 * Click handler that turns on the view model's reserve flag by calling setReserveEnabled(true).
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

class EnableReserveClick(private val model: ChatDetailsViewModel) : () -> Unit {
    override fun invoke() {
        model.reserveEnabled = true
    }
}
