/*
 * Binds chart results to a double-chart view. The view is made visible, styled from the view
 * model's current values, and then given the whole result list.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.ui.astrolable.view.CustomDoubleAstroView
import app.ui.visible

class DoubleAstroBinder(
    private val model: AstroViewViewModel,
    private val astroResultList: List<BaseInfoAstroResponse>
) : (View) -> Unit {

    override fun invoke(it: View) {
        it.visible()
        (it as CustomDoubleAstroView).apply {
            // Unset values fall back to false for isIcon and true for isNormal, and a missing
            // style pair passes null.
            setAstroStyle(
                model.isIcon.value ?: false,
                model.styleParams.value?.second,
                model.isNormal.value ?: true,
                model.isCustomStyle
            )
            // The whole list is passed on rather than just its first item, so the view itself
            // decides which entries to read.
            setAstroInfo(astroResultList)
        }
    }

}
