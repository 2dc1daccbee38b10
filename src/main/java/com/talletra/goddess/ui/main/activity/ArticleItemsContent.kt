/*
 * Fills a lazy list with one row per entry from the search model's article items. Each row is a
 * column with the entry, drawn through CommunityPlazaLayout when it isn't null, followed by a 1dp
 * divider padded 16dp sideways and 24dp vertically. Being a LazyListScope function, an instance
 * can be handed straight to a list's content parameter.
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

internal class ArticleItemsContent(
    private val model: SearchViewModel,
    private val modifier: Modifier,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // This list sets the row count and is captured by every row, so indexes run from 0 until
        // items.size.
        val items = model.articleItems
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
                    // Null entries are skipped but their divider is still drawn.
                    if (contentItem != null) {
                        CommunityPlazaLayout(item = contentItem)
                    }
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
