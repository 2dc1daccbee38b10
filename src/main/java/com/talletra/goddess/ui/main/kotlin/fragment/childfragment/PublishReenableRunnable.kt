/*
 * Posted with a delay by PublishClickListener to undo the isClickable = false that it sets on a
 * tap.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View

// Makes the view clickable again once the click delay has passed.
internal class PublishReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
