/*
 * Zero-argument callback that passes invocation to the search view model's reportAdvNum.
 */
package com.talletra.goddess.ui.main.activity

import com.talletra.goddess.ui.main.vm.SearchViewModel

private class ReportAdvAction(private val model: SearchViewModel) : () -> Unit {
    override fun invoke() {
        model.reportAdvNum()
    }
}
