/*
 * Collects a flow of nullable template options and drives the dialog ComposeView: null hides it,
 * while an option shows it and renders fortuneTempLayout for that option.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import app.ui.gone
import app.ui.visible
import com.talletra.goddess.model_bean.report.YearFortuneTemplateOption
import com.talletra.goddess.ui.home.fortune.fortunekotlin.compose.fortuneTempLayout
import kotlinx.coroutines.flow.FlowCollector

internal class FortuneOptionCollector(private val activity: YearFortuneDetailActivity) :
    FlowCollector<YearFortuneTemplateOption?> {
    override suspend fun emit(option: YearFortuneTemplateOption?) {
        if (option == null) {
            gone(activity.binding.composeViewDialog)
        } else {
            visible(activity.binding.composeViewDialog)
            // Each non-null emission replaces the previous composition, so only the latest option
            // is on screen.
            activity.binding.composeViewDialog.setContent {
                fortuneTempLayout(option) {
                    // The picked value goes to the view model, and the callback handed to it
                    // finishes the activity.
                    activity.reportViewModel.selectTemplateOption(it) {
                        activity.finish()
                    }
                }
            }
        }
    }
}
