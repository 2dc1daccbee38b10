/*
 * Function object that sets the extent visibility of a CustomBaseAstroView from the flag given at
 * construction.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView

class ExtentVisibilityUpdater(private val isExtentShow: Boolean) : (View) -> Unit {
    override fun invoke(target: View) {
        (target as CustomBaseAstroView).setExtentShow(true, isExtentShow)
    }
}
