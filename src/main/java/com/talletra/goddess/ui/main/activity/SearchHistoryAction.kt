/*
 * A singleton callback that has no effect when invoked.
 */
package com.talletra.goddess.ui.main.activity

private object SearchHistoryAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
