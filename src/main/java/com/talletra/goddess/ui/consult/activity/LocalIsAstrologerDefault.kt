/*
 * Returns the same constant each time it is called and keeps no state.
 */
package com.talletra.goddess.ui.consult.activity

// Default value for LocalIsAstrologer: false.
internal object LocalIsAstrologerDefault : () -> Boolean {
    override fun invoke(): Boolean = false
}
