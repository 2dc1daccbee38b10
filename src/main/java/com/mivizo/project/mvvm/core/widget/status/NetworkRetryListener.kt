/*
 * Retry click handler that runs the stored callback only when button.isClickIntervalPassed()
 * returns true; a null callback does nothing.
 */
package com.mivizo.project.mvvm.core.widget.status

import android.view.View

import app.ui.isClickIntervalPassed

class NetworkRetryListener(private val button: View, private val click: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (button.isClickIntervalPassed()) {
            click?.invoke()
        }
    }
}
