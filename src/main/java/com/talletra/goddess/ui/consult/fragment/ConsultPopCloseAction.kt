/*
 * Close handler for the popup that only clears isPopShown, with no navigation.
 */
package com.talletra.goddess.ui.consult.fragment

import com.talletra.goddess.ui.consult.vm.ConsultMode

internal class ConsultPopCloseAction(
    private val model: ConsultMode
) : () -> Unit {
    override fun invoke() {
        model.popShown = false
    }
}
