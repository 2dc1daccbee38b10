/*
 * Logs an icon-mode change and pushes the new flag into viewModel.isIcon, so anything observing
 * that value reacts to it.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.libbase.utils.LogUtils

internal class StyleIconChangeLambda(
    private val fragment: AstroViewFragment
) : (Boolean) -> Unit {
    override fun invoke(change: Boolean) {
        LogUtils.e(">>> style change onChangedIcon $change <<<")
        fragment.viewModel.isIcon.value = change
    }
}
