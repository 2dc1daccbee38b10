/*
 * Accepts a Float argument and ignores it, so invoking it does nothing.
 */
package com.talletra.goddess.ui.meditation.activity

object MeditateListActivityPlayItemPlayingView211 : (Float) -> Unit {
    override fun invoke(it: Float) {
    }

}
