/*
 * Fills a lazy list with one row per entry of the search model's video items, each row stacking
 * the entry above a thin full-width divider. The class is itself a LazyListScope block, so it can
 * be passed wherever list content is expected.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.talletra.goddess.R
import com.talletra.goddess.ui.main.vm.SearchViewModel

internal class VideoItemsContent(
    private val model: SearchViewModel,
    private val modifier: Modifier,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // One read of the list serves both count and every row's items[index] lookup.
        val items = model.videoItems
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = { null },
            itemContent = { index ->
                val contentItem = items[index]
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null entry still yields a row, holding only the divider.
                    if (contentItem != null) {
                        CommunityPlazaLayout(item = contentItem)
                    }
                    // The caller's modifier is the base of every divider, so whatever it carries
                    // repeats on each one.
                    Spacer(
                        modifier = modifier
                            .padding(horizontal = 16.dp, vertical = 24.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(id = R.color.color_common_divider))
                    )
                }
            }
        )
    }

}
