/*
 * On a change of the normal flag, logs it, has the view model change style, then passes a
 * NormalStyleUpdater to the fragment's updateViews.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import com.talletra.goddess.libbase.utils.LogUtils

class NormalStateObserver(
    private val model: AstroViewViewModel,
    private val fragment: AstroViewFragment
) : (Boolean) -> Unit {
    override fun invoke(isNormal: Boolean) {
        LogUtils.e(">>>isNormal$isNormal <<<")
        // Uses the selected style pair's Int key, or 1 when nothing is selected.
        model.changeStyle(fragment.getViewModelOf().selectedStyle.value?.first ?: 1)
        fragment.updateViews(NormalStyleUpdater(model, isNormal))
    }
}
