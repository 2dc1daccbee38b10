/*
 * Fills a lazy column with a header item, one PlayItemView row per chapter in list order, and then a
 * footer item, with the chapter rows keyed by chapter id.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.talletra.goddess.beans.medutation.MeditateDetail

class PlayListContent(
    private val list: List<MeditateDetail.ChapterList>,
    private val activity: MeditateListActivity,
    private val unlockToastType: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = ComposableSingletonsMeditateListActivityKt.catalogTitle)
        lazyColumn.itemsIndexed(
            items = list,
            key = { _, item ->
                item.id
            }
        ) { index, item ->
            activity.PlayItemView(index + 1, item, unlockToastType)
        }
        lazyColumn.item(content = ComposableSingletonsMeditateListActivityKt.bottomSpacer)
    }
}
