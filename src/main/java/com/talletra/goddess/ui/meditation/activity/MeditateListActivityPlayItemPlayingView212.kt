/*
 * No-argument callback whose invoke does nothing when called.
 */
package com.talletra.goddess.ui.meditation.activity

object MeditateListActivityPlayItemPlayingView212 : () -> Unit {
    override fun invoke() {
    }
}
