/*
 * Starts dragging a card view with the enlarged shadow, after a long-press haptic that ignores the
 * user's haptic setting.
 */
package com.talletra.goddess.ui.tarot

import android.content.ClipData
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

object CardDragHelper {

    fun startCardDrag(view: View) {
        val dragData = ClipData.newIntent("value", null)
        val shadowBuilder = CardDragShadowBuilder(view)
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        // startDragAndDrop exists only from API 24, so older versions use startDrag with the same
        // arguments.
        if (Build.VERSION.SDK_INT >= 24) {
            view.startDragAndDrop(dragData, shadowBuilder, null, View.DRAG_FLAG_OPAQUE)
        } else {
            view.startDrag(dragData, shadowBuilder, null, View.DRAG_FLAG_OPAQUE)
        }
    }
}
