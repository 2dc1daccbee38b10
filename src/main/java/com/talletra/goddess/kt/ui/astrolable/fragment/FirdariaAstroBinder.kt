/*
 * Binds one chart result to a firdaria view. The view is made visible, styled from the view
 * model's current values, and then given the first result.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.ui.astrolable.view.CustomFirdariaAstroView
import app.ui.visible

class FirdariaAstroBinder(
    private val model: AstroViewViewModel,
    private val astroResultList: List<BaseInfoAstroResponse>
) : (View) -> Unit {

    override fun invoke(it: View) {
        it.visible()
        (it as CustomFirdariaAstroView).apply {
            // Unset values fall back to false for isIcon and true for isNormal, and a missing
            // style pair passes null.
            setAstroStyle(
                model.isIcon.value ?: false,
                model.styleParams.value?.second,
                model.isNormal.value ?: true,
                model.isCustomStyle
            )
            // Only index 0 is read, so an empty list throws and any extra items are ignored.
            setAstroInfo(astroResultList[0])
        }
    }

}
