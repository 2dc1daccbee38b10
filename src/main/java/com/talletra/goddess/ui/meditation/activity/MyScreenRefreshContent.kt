/*
 * Draws the meditation list inside a refresh layout's box. Each GetMeditateList entry becomes one
 * row, drawn by the activity, and an end-of-list footer follows the rows.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talletra.goddess.base.compose.LoadMoreEndLayout
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.beans.medutation.GetMeditateList

private class MyScreenRefreshContent(
    private val modifier: Modifier,
    private val info: List<GetMeditateList>,
    private val activity: MeditationActivity,
) : @Composable BoxScope.(state: RefreshLayoutState) -> Unit {
    @Composable
    override fun invoke(
        scope: BoxScope,
        state: RefreshLayoutState
    ) {
        // Padding comes before fillMaxSize, so the list fills the space left inside the 16dp sides
        // and the 10dp top gap.
        LazyColumn(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Rows are keyed by id, so Compose keeps each row's state with its entry across
            // refreshes; ids must be unique within info.
            items(info.size, key = { info[it].id }) { index ->
                activity.invokeMyScreenItem(info[index])
            }
            item {
                // The footer item always exists, but it shows LoadMoreEndLayout only while loading
                // is false.
                if (!activity.viewModel.loading.value) {
                    LoadMoreEndLayout()
                }
            }
        }
    }
}
