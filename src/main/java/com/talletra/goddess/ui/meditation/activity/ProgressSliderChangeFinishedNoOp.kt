/*
 * No-argument callback whose invoke does nothing when called.
 */
package com.talletra.goddess.ui.meditation.activity

object ProgressSliderChangeFinishedNoOp : () -> Unit {
    override fun invoke() {
    }
}
