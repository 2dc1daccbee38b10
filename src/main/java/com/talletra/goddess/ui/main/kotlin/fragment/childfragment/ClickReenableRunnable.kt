/*
 * Restores clickability of the view given at construction whenever this runnable runs.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View

/**
 * 恢复视图可点击状态的任务
 */
class ClickReenableRunnable(view: View) : Runnable {

    private val view = view


    override fun run() {
        view.isClickable = true
    }

}
