/*
 * Success handler for the read mark. It discards both the message and the result.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

// Nothing to do once the read mark has been sent.
internal object FortuneYearHomeReadSuccess : (String?, Any?) -> Unit {
    override fun invoke(p1: String?, p2: Any?) {

    }
}
