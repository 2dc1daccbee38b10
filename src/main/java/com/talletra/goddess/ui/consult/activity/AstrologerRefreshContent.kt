/*
 * Draws the body of the astrologer page inside the refresh layout as a white, full-size column.
 * The column stacks the activity's button, entity and action sections, then one tab section chosen
 * by the model's tabSelected. It reads homePage and tabSelected from the view model on each
 * composition and hands every section to the activity.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel

internal class AstrologerRefreshContent(
    private val model: NewAstrologerViewmodel,
    private val modifier: Modifier,
    private val activity: NewAstrologerActivity,
    private val astrologerId: Int,
) {
    @Composable
    fun invoke(scope: BoxScope, state: RefreshLayoutState) {
        // Nothing is drawn until the home page has loaded; a null homePage returns early and
        // leaves out the whole column.
        val entity = model.homePage ?: return
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            activity.invokeButtonLayout()
            activity.invokeEntityLayout(entity, astrologerId)
            activity.invokeActionLayout()
            // Tab meanings shift with the case data. With no cases, tab 0 shows the introduction
            // and tab 1 the feedback; with cases, tab 0 shows service cases and tab 1 the
            // introduction. Any value other than 0, 1 or 2 draws no tab section.
            when (model.tabSelected) {
                0 -> {
                    // A null case_data or a null list counts as empty, the same as a list with no
                    // entries.
                    if (model.homePage?.case_data?.list.isNullOrEmpty())
                        activity.introductionLayout()
                    else
                        activity.serviceCaseLayout()
                }
                1 -> {
                    if (model.homePage?.case_data?.list.isNullOrEmpty())
                        activity.feedbackLayout()
                    else
                        activity.introductionLayout()
                }
                2 -> {
                    activity.feedbackLayout()
                }
            }
        }
    }
}
