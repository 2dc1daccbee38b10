/*
 * Toggles a card's detail section on tap and writes the new state back into the shared Data item,
 * so later binds show the same state. It disables the view and schedules RestoreClickableRunnable
 * after delayMillis to enable it again, which blocks rapid repeat toggles.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.talletra.goddess.ui.astrolable.kotlin.entity.Data
import app.ui.ViewVisibility

class ExpandToggleClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val item: Data,
    private val layout: LinearLayout,
    private val icon: ImageView
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        if (item.isExpanded) {
            ViewVisibility.hide(layout)
            item.isExpanded = false

            icon.isSelected = false
        } else {
            ViewVisibility.show(layout)

            item.isExpanded = true

            icon.isSelected = true
        }
        view.postDelayed(RestoreClickableRunnable(view), delayMillis)
    }
}
