package com.talletra.goddess.base.compose

/**
 * Click action that runs the right handler first and then requests dialog dismissal.
 */
internal class CommonPopDialog11RightAction(
    private val onRightClick: () -> Unit,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onRightClick()
        onDismissRequest()
    }
}
