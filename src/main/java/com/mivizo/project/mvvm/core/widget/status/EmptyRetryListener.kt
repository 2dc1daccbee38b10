/*
 * Retry handler for the empty state; click runs only when button.isClickIntervalPassed() returns
 * true, and a null click does nothing.
 */
package com.mivizo.project.mvvm.core.widget.status

import android.view.View

import app.ui.isClickIntervalPassed

class EmptyRetryListener(private val button: View, private val click: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (button.isClickIntervalPassed()) {
            click?.invoke()
        }
    }
}
