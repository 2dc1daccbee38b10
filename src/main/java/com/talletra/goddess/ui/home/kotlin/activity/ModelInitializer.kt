/*
 * Function object that builds a new MoodCheckViewModel each time it is invoked, so callers never
 * share one instance.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import com.talletra.goddess.ui.home.kotlin.vm.MoodCheckViewModel

internal object ModelInitializer : ()-> MoodCheckViewModel {
    override fun invoke(): MoodCheckViewModel {
        return MoodCheckViewModel()
    }
}
