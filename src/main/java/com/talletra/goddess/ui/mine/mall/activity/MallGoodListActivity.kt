/*
 * Shows a goods mall screen built with Compose. A full-width cropped banner sits behind a white
 * pull-to-refresh area that is pushed below the status bar and toolbar. That area holds a lazy
 * list: an optional header built from the view model's astrolabeData, then one row per entry in
 * goodsList, then a footer. Refresh and load-more callbacks launch coroutines that call loadGoods
 * and then tell the refresh state to finish. Every composable here gets its MallGoodListViewModel
 * through viewModel(), so the header, the list and the callbacks all read and change one shared
 * state.
 */
package com.talletra.goddess.ui.mine.mall.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.LoadMoreEndLayout
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.base.compose.toolbarPadding
import com.talletra.goddess.ui.home.fortune.fortunekotlin.activity.mallItemLayout
import com.talletra.goddess.ui.mine.mall.vm.MallGoodListViewModel
import com.talletra.goddess.util.RouteUtils
import kotlinx.coroutines.launch

/**
 * The status bar and top bar are transparent and the divider is off, so the banner drawn at the
 * top of MallLayout shows through behind the toolbar.
 */
class MallGoodListActivity : BaseComposeActivity(
    titleText = mutableStateOf("万幸商城"),
    statusColor = mutableStateOf(Color.Transparent),
    toolbarBgColor = mutableStateOf(Color.Transparent)
) {

    /**
     * Renders MallLayout for the IDE preview, so it needs the same view model lookup as the real
     * screen.
     */
    @Preview
    @Composable
    private fun MallPreview() {
        MallLayout()
    }

    @Composable
    private fun AstrolabeDataLayout(modifier: Modifier = Modifier) {
        // viewModel() gives back the instance already held for this activity, the same one
        // MallLayout uses, so the header reflects whatever loadGoods last stored.
        val goodsViewModel = viewModel<MallGoodListViewModel>()
        val context = LocalContext.current
        // While astrolabeData is null this draws nothing, and the first list item stays empty.
        goodsViewModel.astrolabeData?.let { data ->
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = data.tip,
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.toolbar_title)
                )
                Text(
                    text = data.title,
                    modifier = Modifier.padding(top = 4.dp),
                    fontSize = 16.sp,
                    color = colorResource(id = R.color.toolbar_title),
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    text = data.desc,
                    modifier = Modifier.padding(top = 10.dp),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.dt_two),
                    lineHeight = 21.sp
                )
                // The link row appears only when btn_data is non-null, and it is aligned to the
                // end of the column.
                data.btn_data?.let { btnData ->
                    Row(
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 10.dp)
                            .noEffectClick {
                                // A tap hands the button's target and link, with the composition's
                                // context, to RouteUtils.jump, which handles the navigation.
                                RouteUtils.jump(context = context, target = btnData.target, link = btnData.link)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = btnData.name,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(id = R.color.destiny)
                        )
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = "返回",
                            modifier = Modifier.size(16.dp),
                            tint = colorResource(id = R.color.destiny)
                        )
                    }
                }

                // This divider ends the header block, so it matches the divider placed under each
                // good.
                CommonLine(modifier = modifier.padding(top = 24.dp), color = colorResource(id = R.color.classical_understanding))
            }
        }
    }

    @Composable
    fun MallLayout(modifier: Modifier = Modifier) {
        val goodsViewModel = viewModel<MallGoodListViewModel>()

        // The scope is tied to this composition, so loads it launched are cancelled when
        // MallLayout leaves the screen.
        val scope = rememberCoroutineScope()
        val refreshLayoutState = rememberRefreshLayoutState()
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(color = Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // The banner is drawn first inside the Box, so RefreshLayout, which is padded down
            // past the status bar and toolbar, covers it except in the area behind the toolbar.
            Image(
                painter = painterResource(id = R.drawable.mall_banner),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            RefreshLayout(
                modifier = Modifier
                    .statusBarsPadding()
                    .toolbarPadding()
                    .background(color = Color.White)
                    .fillMaxSize(),
                state = refreshLayoutState,
                enableLoadMore = goodsViewModel.hasMore,
                onRefresh = {
                    scope.launch {
                        // A pull-to-refresh calls loadGoods with no argument. finishRefresh runs
                        // only after that call returns inside the same coroutine, so the indicator
                        // stays visible while the load runs.
                        goodsViewModel.loadGoods()
                        refreshLayoutState.finishRefresh()
                    }
                },
                onLoadMore = {
                    scope.launch {
                        // The load-more path passes true, and the view model uses it to tell this
                        // load apart from a refresh.
                        goodsViewModel.loadGoods(true)
                        // hasMore is read after loadGoods returns, so finishLoadMore gets the
                        // value from this load; a delay of 0 ends the indicator at once.
                        refreshLayoutState.finishLoadMore(hasMore = goodsViewModel.hasMore, delayMillis = 0L)
                    }
                }
            ) {
                LazyColumn(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    item {
                        // The header is the first lazy item, so it scrolls away with the goods.
                        AstrolabeDataLayout()
                    }
                    // Each good is drawn with isReal = true and followed by its own divider, so
                    // the 24dp spacing falls between a divider and the next good.
                    itemsIndexed(goodsViewModel.goodsList) { index, item ->
                        mallItemLayout(item, isMallGoodList = true)
                        CommonLine(modifier = Modifier.padding(top = 24.dp), color = colorResource(id = R.color.classical_understanding))
                    }
                    item {
                        Column {
                            // The 50dp spacer always follows the last good, even while more pages
                            // can still load.
                            Spacer(modifier = Modifier.height(50.dp))
                            if (!goodsViewModel.hasMore) {
                                // The end marker is drawn only when hasMore is false.
                                LoadMoreEndLayout()
                            }
                        }
                    }
                }

            }
        }

    }

    @Composable
    override fun setContentView() {
        // BaseComposeActivity calls this override for the screen body, so the whole mall content
        // comes from MallLayout.
        MallLayout()
    }
}
