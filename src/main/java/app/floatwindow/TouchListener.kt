/*
 * Internal callback that is handed a MotionEvent from a touch.
 */
package app.floatwindow

import android.view.MotionEvent

internal interface TouchListener {
    fun onTouch(event: MotionEvent)
}
