/*
 * Builds the screen for choosing an astrology composite chart, drawn edge to edge behind
 * transparent system bars. A background picture is picked from the view model's composite type,
 * and a pull-to-refresh list sits on top of it. Refresh and load-more gestures launch coroutines
 * that call the view model's suspending loaders and then close the matching indicator on the
 * shared refresh state. The activity's viewModels delegate and the composables' viewModel() calls
 * both resolve through this activity's ViewModelStore, so they reach the same view model instance.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.CompositeHistoryEntityItem
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel
import kotlinx.coroutines.launch

class NewCompositeAstroChoiceActivity : BaseComposeActivity(
    statusBarColor = mutableStateOf(Color.Transparent),
    navigationBarColor = mutableStateOf(Color.Transparent),
    fitsSystemWindows = false
) {
    /**
     * Activity-scoped view model, created lazily on first access and kept across configuration
     * changes by the ViewModelStore.
     */
    private val viewModel by viewModels<NewCompositeAstroChoiceViewModel>()

    @Preview
    @Composable
    private fun ContentPreview() {
        // In a preview this view model is not filled from the network, so the steps below seed its
        // state by hand before drawing the layout.
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        val archivesInfo = DefaultArchivesHolder.getDefaultArchives()
        // The default archive is set first, so that the layout has a first archive to show
        // alongside the history entries.
        vm.setFirstArchive(archivesInfo)
        val list = listOf(
            CompositeHistoryEntityItem(
                "",
                "", 1721109487, "4397", "自己", "ysudhd", "合作伙伴", 538, 1, 1, "大众合盘"
            ),
            CompositeHistoryEntityItem(
                "",
                "/uploads/20240227/16803fd3809a4d8da6405516c34dab87.jpg",
                1712816233,
                "4381",
                "时区测试",
                "me",
                "路人",
                170,
                1,
                1,
                "大众合盘"
            ),
            CompositeHistoryEntityItem(
                "",
                "/uploads/20240227/16803fd3809a4d8da6405516c34dab87.jpg",
                1712815845,
                "4380",
                "自己",
                "me",
                "前世情人",
                230,
                1,
                1,
                "大众合盘"
            ),
            CompositeHistoryEntityItem(
                "",
                "",
                1703147075,
                "4357",
                "自己",
                "很多很多话",
                "合作伙伴",
                261,
                1,
                1,
                "大众合盘"
            )
        )
        // Loads the four fixed sample records into the observed history list, which the layout
        // then reads.
        vm.compositeHistory.replaceOrAddAll(list)
        CompositeAstroChoiceLayout()
    }


    /**
     * The white background makes the archive row visible on its own, without the full-screen
     * picture behind it.
     */
    @Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
    @Composable
    private fun ArchivesInfoLayoutPreview() {
        ArchivesInfoLayout(
            archivesInfo = DefaultArchivesHolder.getDefaultArchives(),
            onChoose = {},
        )
    }

    @Composable
    private fun CompositeAstroChoiceLayout(
        modifier: Modifier = Modifier
    ) {
        val vm = viewModel<NewCompositeAstroChoiceViewModel>()
        // A single refresh state is shared by both gestures, so each callback must close its own
        // indicator when its load completes.
        val state = rememberRefreshLayoutState()
        // This scope is bound to the composition, so a running refresh or load-more is cancelled
        // if the layout leaves the screen.
        val coroutineScope = rememberCoroutineScope()
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Background picture depends on the selected composite type
            val imageId = when (vm.getCompositeType()) {
                // The when is exhaustive over CompositeType, so adding a new type stops
                // compilation until it gets a picture here.
                CompositeType.PUBLIC -> R.mipmap.pic_comp_da
                CompositeType.LOVE -> R.mipmap.pic_comp_aiq
                CompositeType.MARRIAGE -> R.mipmap.pic_comp_hu
                CompositeType.CAUSE -> R.mipmap.pic_comp_cs
                CompositeType.FRIEND -> R.mipmap.pic_comp_jinp
            }
            // Crop scaling fills the whole box without distortion and cuts off any overflow,
            // because the picture also sits under the transparent bars.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Since fitsSystemWindows is false, the insets are added here by hand so the list
            // clears the status and navigation bars, plus a fixed 50 dp top offset.
            Column(
                modifier = modifier
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .padding(top = 50.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RefreshLayout(
                    modifier = Modifier,
                    state = state,
                    isLoading = vm.getHasNextPage(),
                    onRefresh = {
                        coroutineScope.launch {
                            vm.refresh()
                            // finishRefresh only runs after refresh() returns, so the spinner
                            // stays visible for the whole reload.
                            state.finishRefresh()
                        }
                    },
                    onLoad = {
                        coroutineScope.launch {
                            vm.loadMore()
                            // This has the same ordering as refresh: the load-more indicator
                            // closes only once loadMore() has finished.
                            state.finishLoadMore()
                        }
                    }
                ) {
                    CompositeAstroChoiceContent(vm, this@NewCompositeAstroChoiceActivity, modifier)
                }
            }
        }
    }

}
