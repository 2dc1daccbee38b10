/*
 * Logs the selected style number and passes it unchanged to viewModel.changeStyle.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.libbase.utils.LogUtils

internal class StyleChangeLambda(
    private val fragment: AstroViewFragment
) : (Int) -> Unit {
    override fun invoke(style: Int) {
        LogUtils.e(">>> style change onChangedStyle $style <<<")
        fragment.viewModel.changeStyle(style)
    }
}
