/*
 * Suspending load-more handler for the paged search tabs. It chooses a list from the selected tab
 * index and asks the model for that list's next page. It then tells the refresh layout whether
 * more pages remain. Indexes 4, 5 and 6 map to the video, article and state lists. Any other index
 * does nothing and leaves the load-more state unfinished.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.runtime.State
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.beans.SearchResultEntity
import com.talletra.goddess.ui.main.vm.SearchViewModel

suspend fun loadMoreResults(
    model: SearchViewModel,
    entity: SearchResultEntity?,
    state: RefreshLayoutState,
    selected: State<Int>
) {
    when (selected.value) {
        4 -> {
            model.search(
                isLoadMore = true,
                page = entity!!.video_list!!.current_page + 1
            )
            // The page numbers come from the entity passed in. For example, current_page 2 with
            // last_page 3 requests page 3 and gives hasMore false.
            val hasMore = entity.video_list!!.last_page > entity.video_list!!.current_page + 1
            state.finishLoadMore(hasMore = hasMore)
        }

        5 -> {
            model.search(
                isLoadMore = true,
                page = entity!!.article_list!!.current_page + 1
            )
            val hasMore = entity.article_list!!.last_page > entity.article_list!!.current_page + 1
            state.finishLoadMore(hasMore = hasMore)
        }

        6 -> {
            model.search(
                isLoadMore = true,
                page = entity!!.state_list!!.current_page + 1
            )
            val hasMore = entity.state_list!!.last_page > entity.state_list!!.current_page + 1
            state.finishLoadMore(hasMore = hasMore)
        }
    }
}
