/*
 * Logs a normal-mode toggle and writes the new flag into viewModel.isNormal for anything observing
 * that value.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.libbase.utils.LogUtils

internal class StyleNormalChangeLambda(
    private val fragment: AstroViewFragment
) : (Boolean) -> Unit {
    override fun invoke(change: Boolean) {
        LogUtils.e(">>> style change onChangedNormal $change <<<")
        fragment.viewModel.isNormal.value = change
    }
}
