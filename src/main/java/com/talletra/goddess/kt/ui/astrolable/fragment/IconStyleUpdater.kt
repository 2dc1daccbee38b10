/*
 * Reapplies the astro style to a CustomBaseAstroView with the icon flag given at construction,
 * reading style and custom-style settings from the view model.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView

class IconStyleUpdater(
    private val isIcon: Boolean,
    private val model: AstroViewViewModel
) : (View) -> Unit {
    override fun invoke(target: View) {
        val view = target as CustomBaseAstroView
        // An unset isNormal is treated as true.
        view.setAstroStyle(true, isIcon, model.getStyleOrDefault(), model.isNormal.value ?: true, model.isCustomStyle)
    }
}
