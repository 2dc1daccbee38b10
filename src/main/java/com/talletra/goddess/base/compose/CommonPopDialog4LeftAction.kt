package com.talletra.goddess.base.compose

/**
 * Click action that runs the left handler first and then requests dialog dismissal.
 */
internal class CommonPopDialog4LeftAction(
    private val onLeftClick: () -> Unit,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onLeftClick()
        onDismissRequest()
    }
}
