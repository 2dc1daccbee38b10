/*
 * Shows the chart style popup for the fragment when a click passes the anchor's
 * isClickIntervalPassed() check. The popup is built once and kept in fragment.astroListener, so
 * later clicks reuse it. It is then opened at the clicked view with the view model's current style
 * state.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.kt.ui.astrolable.view.AstroStylePopup
import app.ui.isClickIntervalPassed

class StylePopupClickListener(private val anchor: View, private val fragment: AstroViewFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (anchor.isClickIntervalPassed()) {
            // Without an attached context, no popup is built or shown.
            val context = fragment.context ?: return
            // The popup is created lazily on the first click
            if (fragment.astroListener == null) {
                fragment.astroListener = AstroStylePopup(
                    context,
                    StylePopupCallback1(fragment),
                    StylePopupCallback2(fragment),
                    StylePopupCallback3(fragment),
                    StylePopupCallback4(fragment)
                )
            }
            val model = fragment.model
            // Unset LiveData values fall back to false, and a missing style pair falls back to
            // index 1.
            fragment.astroListener?.showWithState(
                v,
                model.isIcon.value ?: false,
                model.styleParams.value?.first ?: 1,
                model.isNormal.value ?: false,
                model.isNatal(),
                model.isExtentShow.value ?: false
            )
        }
    }

}
