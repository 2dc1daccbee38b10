/*
 * Makes the view visible and applies the view model's current style flags and the first astro
 * result to it. The view must be a CustomProfectionAstroView. It is a function object, so it can
 * be passed wherever a (View) -> Unit is expected.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import app.ui.visible
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.ui.astrolable.view.CustomProfectionAstroView

class ProfectionStyleUpdater(
    private val model: AstroViewViewModel,
    private val astroResultList: List<BaseInfoAstroResponse>
) : (View) -> Unit {
    override fun invoke(target: View) {
        target.visible()
        val profectionView = target as CustomProfectionAstroView

        // Unset values fall back to false for isIcon and true for isNormal, while style stays
        // null.
        val isIcon = model.isIcon.value ?: false
        val style = model.styleParams.value?.second
        val isNormal = model.isNormal.value ?: true

        profectionView.setAstroStyle(isIcon, style, isNormal, model.isCustomStyle)
        // astroResultList must hold at least one item, or indexing throws.
        profectionView.setAstroInfo(astroResultList[0])
    }
}
