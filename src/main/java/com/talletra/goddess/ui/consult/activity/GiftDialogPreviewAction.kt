/*
 * Defines an internal function object that takes no arguments and does nothing when invoked.
 */
package com.talletra.goddess.ui.consult.activity

internal object GiftDialogPreviewAction : () -> Unit {
    override fun invoke() {}

}
