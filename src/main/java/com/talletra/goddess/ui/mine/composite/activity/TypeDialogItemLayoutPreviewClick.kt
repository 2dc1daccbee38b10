/*
 * A stateless no-op callback; invoking it has no effect.
 */
package com.talletra.goddess.ui.mine.composite.activity

internal object TypeDialogItemLayoutPreviewClick : Function0<Unit> {
    override fun invoke() {}
}
