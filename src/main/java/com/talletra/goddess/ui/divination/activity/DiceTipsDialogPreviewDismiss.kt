/*
 * A callback that ignores the Boolean it receives and does nothing.
 */
package com.talletra.goddess.ui.divination.activity

private object DiceTipsDialogPreviewDismiss : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        return
    }
}
