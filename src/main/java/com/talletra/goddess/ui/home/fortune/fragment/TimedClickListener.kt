/*
 * Guards against repeated taps: a click makes the target unclickable, switches the fragment to
 * page state 2, and restores clickability once the delay has elapsed.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.view.View

class TimedClickListener(
    private val target: View,
    private val delay: Long,
    private val fragment: HomeDayFortuneFragmentKt
) : View.OnClickListener {

    class ClickableReenabler(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }

    override fun onClick(view: View) {
        target.isClickable = false
        fragment.setPageState(2)
        // Without this delayed re-enable, the view would stay unclickable after its first tap.
        target.postDelayed(ClickableReenabler(target), delay)
    }
}
