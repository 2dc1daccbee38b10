package com.talletra.goddess.base.compose

/**
 * Click action that runs the center handler first and then requests dialog dismissal.
 */
internal class CommonPopDialog11CenterAction(
    private val onCenterClick: () -> Unit,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onCenterClick()
        onDismissRequest()
    }
}
