/*
 * Reapplies the astro style to a CustomBaseAstroView using the style params held in the pair's
 * second element; the Int first element is never read.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.beans.params.AstroColorStyleParams
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView

class PairStyleUpdater(
    private val model: AstroViewViewModel,
    private val pair: Pair<Int, AstroColorStyleParams>
) : (View) -> Unit {
    override fun invoke(target: View) {
        val view = target as CustomBaseAstroView
        // Icon and normal flags come from the view model and default to false and true when unset.
        view.setAstroStyle(true, model.isIcon.value ?: false, pair.second, model.isNormal.value ?: true, model.isCustomStyle)
    }
}
