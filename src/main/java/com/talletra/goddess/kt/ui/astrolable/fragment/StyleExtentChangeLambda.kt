/*
 * Logs a change to extent visibility and writes the flag into viewModel.isExtentShow for anything
 * observing it.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.libbase.utils.LogUtils

internal class StyleExtentChangeLambda(
        private val fragment: AstroViewFragment
) : (Boolean) -> Unit {
    override fun invoke(change: Boolean) {
        LogUtils.e(">>> style change onChangedExtent $change <<<")
        fragment.viewModel.isExtentShow.value = change
    }
}
