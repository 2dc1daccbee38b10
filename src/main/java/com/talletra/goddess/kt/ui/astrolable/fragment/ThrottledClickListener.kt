/*
 * Click handler that opens the add-archives screen on the host activity, then blocks repeated
 * clicks on the given view until a delay has passed.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity

class ThrottledClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: BaZiFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The watched view is disabled before anything else. If the host activity is not an
        // AstroSingleActivity, the cast throws and the view stays unclickable.
        view.isClickable = false
        (fragment.activity as AstroSingleActivity).openAddArchives()
        view.postDelayed(ReenableRunnable(view), delay)
    }
}
