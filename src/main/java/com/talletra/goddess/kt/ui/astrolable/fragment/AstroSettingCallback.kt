/*
 * Applies the fragment's setting text to a chart view. Any view that is not a CustomBaseAstroView
 * throws ClassCastException at the cast.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView

class AstroSettingCallback(private val fragment: AstroViewFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        (it as CustomBaseAstroView).setAstroSetting(
            false,
            fragment.binding.settingText.text.toString()
        )
    }

}
