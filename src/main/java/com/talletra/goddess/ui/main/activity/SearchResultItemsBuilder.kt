/*
 * Builds the rows of a search result list by acting as a function over a LazyListScope. It adds
 * one row per entry of the given items (the view model's state items; `VideoItemsContent` and
 * `ArticleItemsContent` build the other two tabs). Each row is a top-start column holding the
 * item's card for a non-null entry, followed by a thin divider line.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R
import com.talletra.goddess.beans.CommunityPlazaEntity.DataItem
import com.talletra.goddess.ui.main.vm.SearchViewModel

/**
 * Because it implements the LazyListScope function type, an instance can be given wherever
 * lazy-list content of that type is expected.
 */
class SearchResultItemsBuilder(
    private val items: List<DataItem?>, private val modifier: Modifier
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(items) { it: DataItem? ->

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A null entry skips the card but still emits the divider, so every list
                // slot yields exactly one row.
                if (it != null) {
                    CommunityPlazaLayout(item = it)
                }
                // The divider is built on the modifier passed into the constructor, so anything
                // the caller set on it also applies here; it draws a 1dp full-width line with 24dp
                // above and below.
                Spacer(
                    modifier = modifier
                        .padding(top = 24.dp, bottom = 24.dp, start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colorResource(id = R.color.white4))
                )
            }
        }
    }
}

/** The video, article and state tabs of the search results: the items the view model has loaded. */
fun LazyListScope.videoListContent(list: SearchViewModel, modifier: Modifier) =
    VideoItemsContent(list, modifier).invoke(this)

fun LazyListScope.articleListContent(list: SearchViewModel, modifier: Modifier) =
    ArticleItemsContent(list, modifier).invoke(this)

fun LazyListScope.stateListContent(list: SearchViewModel, modifier: Modifier) =
    SearchResultItemsBuilder(list.stateItems, modifier).invoke(this)
