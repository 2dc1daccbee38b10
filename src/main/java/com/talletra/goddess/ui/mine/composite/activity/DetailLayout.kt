/*
 * Builds a Compose screen for the composite detail held by NewCompositeDetailViewModel. A
 * full-size background picked by the view model's compositeType sits behind a scrolling column of
 * sections, most of which appear only when their field in detailEntity has data. An outer Box
 * stacks that scrolling content with a fixed-size button bar aligned to the bottom, drawn on top
 * of it. The bar reads btn_list and reports taps through onBtnClick. While the view model's
 * isLoading is true, a ShareDialog is also shown, and dismissing it clears the flag.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.beans.CompositeDetailEntity
import com.talletra.goddess.ui.mine.composite.vm.CompositeType
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeDetailViewModel

// Composite detail screen: scrollable detail sections over a type-dependent background,
// with the button bar pinned to the bottom.
@Composable
fun DetailLayout(
    modifier: Modifier = Modifier,
    onBtnClick: (CompositeDetailEntity.Btn) -> Unit = {},

    ) {

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // compositeType, detailEntity and isLoading are read from shared state that outlives
    // recomposition.
    val model: NewCompositeDetailViewModel = viewModel()
    val context = LocalContext.current
    // The same scroll state drives verticalScroll and is passed to ScrollListener, so the listener
    // sees the real scroll position.
    val scrollState = rememberScrollState()
    val refreshLayoutState = rememberRefreshLayoutState()
    val coroutineScope = rememberCoroutineScope()

    // Used both as the bar's bottom offset and as the corner radius of each button icon.
    val bottomPadding = 22.dp
    // Box draws children in declaration order, so the button bar declared after the scrolling
    // content is layered over it.
    Box(Modifier) {
        Box(modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
        ) {
            // The when is used as an expression over an enum, so it must stay exhaustive: a new
            // CompositeType constant will not compile until it gets its own background here.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = when (model.compositeType) {
                    CompositeType.CAUSE -> {
                        painterResource(R.drawable.ic_composite_scroll_view_bg_three)
                    }
                    CompositeType.PUBLIC -> {
                        painterResource(R.drawable.ic_composite_relationship_bg6)
                    }
                    CompositeType.FRIEND -> {
                        painterResource(R.drawable.ic_composite_relationship_bg5)
                    }
                    CompositeType.LOVE -> {
                        painterResource(R.drawable.ic_composite_relationship_bg1)
                    }
                    CompositeType.MARRIAGE -> {
                        painterResource(R.drawable.ic_composite_relationship_bg4)
                    }
                }, contentDescription = null,
                contentScale = ContentScale.Crop,
            )

            ScrollListener(scrollState)

            // Padding modifiers add up in order: status bar inset, then 40dp top and 60dp bottom,
            // then the navigation bar inset.
            Column(
                modifier = modifier
                    .statusBarsPadding()
                    .padding(top = 40.dp, bottom = 60.dp)
                    .navigationBarsPadding()
            ) {

                // Refresh and load-more are both off, so this layout only wraps the sections.
                RefreshLayout(
                    modifier = Modifier,
                    state = refreshLayoutState,
                    enableRefresh = false,
                    enableLoadMore = false
                ) {
                    Column {
                        //整体关系
                        userInfo(
                            modifier,
                            model,
                            true
                        )
                        //分数
                        ScoreLayout(modifier)
                        RelationshipSummaryLayout()
                        // Comparing with == true hides the section when detailEntity is null, when
                        // relation is null, or when it is empty.
                        if (model.detailEntity?.relation?.isNotEmpty() == true) {
                            MostSuitableRelationshipLayout(false)
                        }
                        //总结比较
                        model.detailEntity?.summary_comparison?.let {
                            // Drawn only when summary_comparison is non-null, with no emptiness
                            // check.
                            summaryComparisonLayout(summaryComparison = it)
                        }
                        //预测
                        if (model.detailEntity?.prediction_info?.isNotEmpty() == true) {
                            // Shown only when prediction_info is non-empty, by the same
                            // null-or-empty rule as the relation section.
                            PredictionOfGettingAlongLayout()
                        }

                        // The action and progress rows are always shown, even before detailEntity
                        // has loaded.
                        RelationshipDevelopmentPotentialLayout()
                        GainsForBothSidesLayout()
                        // The divider is added only for the PUBLIC type.
                        if(model.compositeType==CompositeType.PUBLIC){
                            OverallRelationshipRatingLayout()
                        }

                        // Advice is shown only when it is non-null and non-empty.
                        model.detailEntity?.advice?.let { if (it.isNotEmpty()) AdviceOnGettingAlongLayout(advice = it) }


                    }
                }

            }

        }


        // The bar is fixed at 355 by 75dp, centred at the bottom and lifted 22dp plus the
        // navigation bar inset.
        Box(modifier = Modifier
            .padding(bottom = bottomPadding)
            .width(355.dp)
            .height(75.dp)
            .align(Alignment.BottomCenter)
            .navigationBarsPadding()
        ) {
            // Exactly one button gives a single pill. A null entity or list, an empty list, or two
            // or more buttons all take the else branch. For null or empty lists, that branch shows
            // only the background image.
            if(model.detailEntity?.btn_list?.size==1){
                // The size check only passes when detailEntity and btn_list were non-null, which
                // is what the !! relies on. The click modifier comes before background and
                // padding, so the whole pill is tappable.
                Text(
                    text = model.detailEntity!!.btn_list[0].name,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .noEffectClick {
                            onBtnClick(model.detailEntity!!.btn_list[0])
                        }
                        .background(
                            color = colorResource(R.color.btn_bg_pink),
                            shape = RoundedCornerShape(25.dp)
                        )
                        .padding(vertical = 12.dp),
                    fontSize = 15.sp,
                    color = colorResource(R.color.white),
                    textAlign = TextAlign.Center
                )
            }else{
                // Background strip behind the multi-button row, cropped to the bar width.
                Image(painter = painterResource(id = R.drawable.ic_compability_foot_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop)

                // SpaceAround gives each button equal space around it, for example three buttons
                // get equal gaps with half gaps at the edges.
                Row(modifier = Modifier
                    .fillMaxSize()
                    .padding(10.dp),horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top){
                    model.detailEntity?.btn_list?.forEach {
                        Column(modifier = Modifier
                            .noEffectClick {

                                // Passes the tapped Btn item itself, so the caller decides what
                                // each button does.
                                onBtnClick(it)
                            },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            // The 74dp minimum width keeps each cell from shrinking below that,
                            // leaving room for the tip badge at its top-end corner.
                            Box(modifier = Modifier.widthIn(min = 74.dp)) {
                                // The 6dp top padding pushes the icon down so the badge drawn
                                // after it overlaps its upper corner.
                                ImageForUrl(
                                    modifier = Modifier
                                        .padding(top = 6.dp)
                                        .align(Alignment.Center)
                                        .clip(RoundedCornerShape(bottomPadding)),
                                    url = it.icon,
                                )
                                // Declared second, so the 32 by 16dp tip badge is drawn on top of
                                // the icon.
                                ImageForUrl(
                                    modifier = Modifier
                                        .size(width = 32.dp, height = 16.dp)
                                        .align(Alignment.TopEnd),
                                    url = it.tip_icon,
                                )
                            }


                            // The label sits 2dp under the icon cell.
                            Text(
                                text = it.name,
                                modifier = Modifier
                                    .padding(top = 2.dp),
                                color = colorResource(id = R.color.dark_666666),
                                fontSize = 12.sp
                            )

                        }

                    }
                }

            }

        }



    }

    // Emitted outside the layout Box, so it appears over the screen. Setting isLoading to false on
    // dismiss recomposes and removes it.
    if (model.isLoading) {
        ShareDialog(
            onDismissRequest = {
                model.isLoading = false
            }
        )
    }

}
