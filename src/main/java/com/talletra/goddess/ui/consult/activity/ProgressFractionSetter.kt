/*
 * Returns a callback that writes each reported fraction straight into the view model's
 * progressFraction, without any clamping.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel

private fun ProgressFractionSetter(model: NewAstrologerViewmodel) =
    fun(it: Float) {
        model.progressFraction = it
    }
