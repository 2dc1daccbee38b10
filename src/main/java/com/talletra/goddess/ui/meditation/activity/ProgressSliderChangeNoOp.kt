/*
 * Accepts a Float argument and ignores it, so invoking it does nothing.
 */
package com.talletra.goddess.ui.meditation.activity

object ProgressSliderChangeNoOp : (Float) -> Unit {
    override fun invoke(it: Float) {
    }

}
