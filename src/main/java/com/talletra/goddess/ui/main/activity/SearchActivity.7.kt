/*
 * Renders search results for the tab chosen in SearchViewModel.selectedTab, reading per-tab data
 * from searchModel.results (indexed by tab) and the separate searchModel.archives list. It first
 * works out whether bottom load-more may run for the current tab, then hands RefreshLayout a
 * callback that runs loadSearchResult in a composition-scoped coroutine. Tabs 0, 1 and 3 are drawn
 * as one scrolling aggregate column. Tabs 2, 4, 5 and 6 each get their own LazyColumn. Empty-state
 * messages are shown only when the model is not loading.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.EmptyLayout2
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.vm.SearchViewModel
import kotlinx.coroutines.launch

/**
 * 搜索结果主体布局：
 * - 根据选中的分类 index 切换展示内容；
 *   - index=0：综合（聚合展示）
 *   - index=1：工具
 *   - index=2：咨询（单独懒加载列表）
 *   - index=3：档案
 *   - index=4：视频（单独懒加载列表）
 *   - index=5：文章（单独懒加载列表）
 *   - index=6：动态（单独懒加载列表）
 * - 支持上拉加载更多（通过 RefreshLayout 封装）
 */
@Composable
fun SearchResultLayout(modifier: Modifier = Modifier) {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so this layout
    // reads the same results, archives and loading flag as any other composable under that owner.
    val searchModel: SearchViewModel = viewModel()
    // Lifecycle-aware 状态采集：屏幕不可见时停止收集
    val selectedIndexState = searchModel.selectedTab
        .collectAsStateWithLifecycle()
    // The same state object goes to RefreshLayout and to loadSearchResult, so the loader works on
    // the load-more state the layout shows.
    val state = rememberRefreshLayoutState()
    // The scope is cancelled when this composable leaves composition, and any load still running
    // from onLoadMore is cancelled with it.
    val loadScope = rememberCoroutineScope()

    // enableLoadMore：根据当前页与总页数判断是否允许触底加载更多
    val enableLoadMore = when (selectedIndexState.value) {
        // Paging is allowed only while last_page is greater than current_page. For example,
        // last_page 3 with current_page 2 gives true, and 3 with 3 gives false. The null check on
        // the results entry is evaluated first through &&, so the !! reads run only when that
        // entry exists.
        4 -> {
            searchModel.results[selectedIndexState.value] != null &&
                searchModel.results[selectedIndexState.value]?.video_list?.last_page!! > searchModel.results[selectedIndexState.value]?.video_list?.current_page!!
        }

        // Same page comparison as the video tab, applied to article_list.
        5 -> {
            searchModel.results[selectedIndexState.value] != null &&
                searchModel.results[selectedIndexState.value]?.article_list?.last_page!! > searchModel.results[selectedIndexState.value]?.article_list?.current_page!!
        }

        // Same page comparison, applied to state_list.
        6 -> {
            searchModel.results[selectedIndexState.value] != null &&
                searchModel.results[selectedIndexState.value]?.state_list?.last_page!! > searchModel.results[selectedIndexState.value]?.state_list?.current_page!!
        }

        else -> {
            // Tabs 0 to 3 never page, so load-more stays off for them.
            false
        }
    }

    // Pull-to-refresh is turned off here. The only gesture that triggers loading is reaching the
    // bottom, and only when enableLoadMore is true.
    RefreshLayout(
        enableRefresh = false,
        enableLoadMore = enableLoadMore,
        state = state,
        onLoadMore = {
            // onLoadMore：在协程中加载当前分类的更多结果
            val result =
                searchModel.results[selectedIndexState.value]
            loadScope.launch {
                // The result is taken when load-more fires. The State object itself is passed, not
                // its value, so the loader can read the tab index at the moment it needs it.
                loadSearchResult(
                    searchModel,
                    result,
                    state,
                    selectedIndexState,
                )
            }
        },
    ) { refreshState ->
        val result =
            searchModel.results[selectedIndexState.value]

        // While loading, none of the empty checks run, so a tab with no data yet shows the column
        // below instead of the empty message. Tab 0 has no empty check at all.
        if (searchModel.showLoading.not()) {
            // 各分类为空时显示空态
            if (selectedIndexState.value == 1 && result?.tool_list.isNullOrEmpty()) {
                // Each empty check returns from the RefreshLayout content lambda, so nothing below
                // it is composed for that tab.
                EmptyLayout2(message = "当前分类没相关内容")
                return@RefreshLayout
            }

            if (selectedIndexState.value == 2 && result?.astr_list.isNullOrEmpty()) {
                EmptyLayout2(message = "当前分类没相关内容")
                return@RefreshLayout
            }

            if (selectedIndexState.value == 4 && result?.video_list?.data.isNullOrEmpty()) {
                EmptyLayout2(message = "当前分类没相关内容")
                return@RefreshLayout
            }

            if (selectedIndexState.value == 5 && result?.article_list?.data.isNullOrEmpty()) {
                EmptyLayout2(message = "当前分类没相关内容")
                return@RefreshLayout
            }

            if (selectedIndexState.value == 6 && result?.state_list?.data.isNullOrEmpty()) {
                EmptyLayout2(message = "当前分类没相关内容")
                return@RefreshLayout
            }
            // Tab 3's emptiness is judged from searchModel.archives, not from the results entry.
            if (selectedIndexState.value == 3 && searchModel.archives.size == 0) {
                EmptyLayout2(message = "当前分类没相关内容")
                return@RefreshLayout
            }
        }

        Column {
            // The modifier parameter is applied to inner spacers and columns, not to a root
            // element. Anything the caller passes is repeated on each of them.
            Spacer(modifier = modifier.height(16.dp))
            // Only tabs 0, 1 and 3 take this branch. Every section below it checks its own data,
            // so on tab 1 or 3 any other lists that happen to be present are shown as well.
            if (selectedIndexState.value < 4 && selectedIndexState.value != 2) {
                Column(
                    modifier = modifier.verticalScroll(
                        rememberScrollState(),
                    ),
                ) {
                    // Plain let runs even when tool_list is null. The isNullOrEmpty check inside
                    // is what guards the !! on it.
                    result?.tool_list.let {
                        if (it.isNullOrEmpty().not()) {
                            SearchToolList(tools = it!!)
                            Spacer(
                                modifier = modifier
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 24.dp,
                                    )
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(
                                        color =
                                            colorResource(id = R.color.color_EBEBEB),
                                    ),
                            )
                        }
                    }
                    // The AI block appears on any aggregate tab whenever ai_data is present.
                    result?.ai_data?.let {
                        AiChatLayout(aiData = it)
                        Spacer(
                            modifier = modifier
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 24.dp,
                                )
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    color =
                                        colorResource(id = R.color.color_EBEBEB),
                                ),
                        )
                    }
                    // Archives are hidden on tab 1 even when loaded, so they appear only on tabs 0
                    // and 3.
                    if (selectedIndexState.value != 1) {
                        if (searchModel.archives.isNullOrEmpty().not()) {
                            ArchivesListLayout(archives = searchModel.archives)
                            Spacer(
                                modifier = modifier
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 24.dp,
                                    )
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(
                                        color =
                                            colorResource(id = R.color.color_EBEBEB),
                                    ),
                            )
                        }
                    }
                    // The consultant section of the aggregate view is a non-lazy list drawn by
                    // showConsultList inside the scrolling column.
                    if (result?.astr_list.isNullOrEmpty().not()) {
                        Text(
                            text = "咨询师",
                            modifier = modifier.padding(16.dp),
                            color = colorResource(id = R.color.color_757575),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Box(
                            modifier = Modifier.padding(
                                horizontal = 16.dp,
                            ),
                        ) {
                            showConsultList(result?.astr_list)
                        }
                        Spacer(
                            modifier = modifier
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 24.dp,
                                )
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    color =
                                        colorResource(id = R.color.color_EBEBEB),
                                ),
                        )
                    }
                    // Each isNullOrEmpty check runs before its !! read, so the data is non-null
                    // whenever these composables are called.
                    if (result?.video_list?.data.isNullOrEmpty().not())
                        VideoListLayout(videos = result?.video_list?.data!!)
                    if (result?.article_list?.data.isNullOrEmpty().not())
                        ArticleListLayout(articles = result?.article_list?.data!!)
                    if (result?.state_list?.data.isNullOrEmpty().not())
                        StateListLayout(list = result?.state_list?.data!!)
                }
            } else {
                // Tab 2 renders its list only when astr_list is non-null. If it is null while
                // loading, the area under the spacer stays blank.
                if (
                    // 咨询列表：单独懒加载
                    selectedIndexState.value == 2 && result?.astr_list != null
                ) {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(
                            20.dp,
                        ),
                    ) {
                        // consultListContent receives the whole result entry, not just astr_list.
                        ConsultListContent(listData = result,)
                    }
                }
                if (
                // 视频列表：单独懒加载
                    selectedIndexState.value == 4
                ) {
                    // Logs the current video count each time this branch recomposes.
                    LogUtils.e("result?.video_list?.data:" + result?.video_list?.data?.size)
                    LazyColumn {
                        // The video, article and state list contents get the whole view model, so
                        // they read their data from it directly rather than from result.
                        videoListContent(list = searchModel,modifier)
                    }
                }
                if (
                // 文章列表：单独懒加载
                    selectedIndexState.value == 5
                ) {
                    // Articles are separated by 10dp, while consultants use 20dp.
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(
                            10.dp,
                        ),
                    ) {
                        articleListContent(list = searchModel,modifier)
                    }
                }
                if (
                // 动态列表：单独懒加载
                    selectedIndexState.value == 6
                ) {
                    LazyColumn {
                        // Tab 6 lists dynamic state entries with no spacing between items.
                        stateListContent(list = searchModel,modifier)
                    }
                }
            }
        }
    }
}
