/*
 * Click handler that checks the constructor's button, not v, and runs click only when
 * isClickIntervalPassed() is true.
 */
package com.mivizo.project.mvvm.core.widget.status

import android.view.View

import app.ui.isClickIntervalPassed

class FailedRetryListener(private val button: View, private val click: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (button.isClickIntervalPassed()) {
            click?.invoke()
        }
    }
}
