/*
 * Handles a tap on the single option. It locks the view, reports index 0, dismisses the dialog and
 * schedules ItemReenableTask after the delay.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.view.View

/**
 * 选项点击事件
 */
class ItemClickListener(private val view: View, private val delay: Long, private val dialog: CommunityPlazaDetailsMoreClickDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        dialog.onClick(0)
        dialog.dismiss()
        view.postDelayed(ItemReenableTask(view), delay)
    }
}
