/*
 * Reapplies the astro style to a CustomBaseAstroView with the normal flag given at construction,
 * reading icon, style and custom-style settings from the view model.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView

class NormalStyleUpdater(
    private val model: AstroViewViewModel,
    private val isNormal: Boolean
) : (View) -> Unit {
    override fun invoke(target: View) {
        val view = target as CustomBaseAstroView
        // An unset isIcon is treated as false.
        view.setAstroStyle(true, model.isIcon.value ?: false, model.getStyleOrDefault(), isNormal, model.isCustomStyle)
    }
}
