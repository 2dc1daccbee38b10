/*
 * Callback reporting whether an operation succeeded, plus a separate completion signal.
 */
package com.talletra.goddess.ui.tarot

interface ResultCallback {

    fun onResult(success: Boolean)

    fun onFinished()
}
