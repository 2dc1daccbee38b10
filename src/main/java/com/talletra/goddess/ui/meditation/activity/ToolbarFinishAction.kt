/*
 * Closes the screen from a toolbar click; the given context must be an Activity.
 */
package com.talletra.goddess.ui.meditation.activity

import android.app.Activity
import android.content.Context

class ToolbarFinishAction(
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        (context as Activity).finish()
    }
}
