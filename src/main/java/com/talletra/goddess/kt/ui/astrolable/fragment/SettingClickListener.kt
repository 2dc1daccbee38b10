/*
 * Opens the BaZi settings popup with the bean's config and the fragment's view model, and keeps
 * the view disabled for a set delay so taps cannot stack popups.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.beans.archives.BaZiBean
import com.talletra.goddess.kt.ui.astrolable.view.BaziSetting
import com.talletra.goddess.util.showPopupDefault

class SettingClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: BaZiFragment,
    private val bean: BaZiBean?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        // When the fragment has no context the popup is skipped, but the re-enable below is still
        // posted. A null bean throws inside this block.
        fragment.context?.let { context ->
            showPopupDefault(
                BaziSetting(
                    context,
                    bean!!.config_info,
                    fragment.getViewModelOf()
                )
            )
        }
        // Once the delay has passed, clicks are allowed again. No other path restores them.
        view.postDelayed(SettingReenableRunnable(view), delay)
    }
}
