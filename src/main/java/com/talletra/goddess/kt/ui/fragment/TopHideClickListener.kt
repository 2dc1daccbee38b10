/*
 * Hides binding's rltop on click and makes the constructor's view, which need not be the clicked
 * v, unclickable, then posts ClickableResetRunnable on it to restore clickability after duration
 * milliseconds.
 */
package com.talletra.goddess.kt.ui.fragment

import android.view.View
import app.ui.setVisibleOrGone
import com.talletra.goddess.databinding.FragmentArchivesBinding

class TopHideClickListener(private val view: View, private val duration: Long, private val binding: FragmentArchivesBinding, ) : View.OnClickListener {
    override fun onClick(v: View) {
     // Blocks repeated clicks until the delay has passed
     view.isClickable = false
     binding.rltop.setVisibleOrGone(false)
     view.postDelayed(ClickableResetRunnable(view), duration)
 }
}
