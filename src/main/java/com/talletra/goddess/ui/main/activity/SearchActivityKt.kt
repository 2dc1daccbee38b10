/*
 * Renders parts of the search screen in Jetpack Compose: a horizontal tab strip whose selection
 * lives in SearchViewModel, and a bordered row card for a tool search result. SearchTabLayout
 * reads the selected index from the view model's flow and sends taps back through
 * switchSelectedTab, so the highlight changes only when that flow emits a new value.
 * SearchToolItem holds no state and hands navigation to RouteUtils using the item's target and
 * link.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.SearchResultEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.vm.SearchViewModel
import com.talletra.goddess.util.RouteUtils
import com.dalsaria.rtc.base.TabRow

@Composable
fun SearchTabLayout(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables on the same screen that call it share this selection state.
    val vm = viewModel<SearchViewModel>()
    // Collection pauses when the lifecycle drops below STARTED; the value read here drives both
    // the TabRow indicator and each tab's bold state.
    val selectedTab = vm.selectedTab.collectAsStateWithLifecycle()
    // Labels are matched to the selected index by list position, so reordering them changes which
    // index each tab reports on click.
    val tabs = listOf("全部", "功能", "咨询师", "档案", "视频", "星文", "动态")
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TabRow(
            selectedTabIndex = selectedTab.getStateValue(),
            indicatorPadding = 5.dp,
        ) {
            tabs.forEachIndexed { index, name ->
                val isSelected = selectedTab.getStateValue() == index
                // Runs on every recomposition of the tab content, once per tab.
                LogUtils.e("mark:tab index=$index,isSelected=$isSelected")
                Tab(
                    selected = isSelected,
                    onClick = {
                        vm.switchSelectedTab(index)
                    }, content = {
                        Text(
                            text = name,
                            textAlign = TextAlign.Center,
                            fontSize = 14.sp,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium
                        )
                    }
                )
            }
        }
        Spacer(
            modifier = modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = R.color.color_EDEDED))
        )
    }
}

/**
 * Reading value during composition subscribes the caller, so a new index recomposes the tab row.
 */
private fun State<Int>.getStateValue(): Int {
    return this.value
}

@Composable
fun SearchToolItem(
    modifier: Modifier = Modifier,
    item: SearchResultEntity.Tool
) {
    val context = LocalContext.current
    Row(
        modifier = modifier.noEffectClick {
            RouteUtils.jumpTo(context, item.target, item.link)
        }.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(
                width = 1.dp,
                color = "#F4F4F4".toColor(),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageForUrl(
            url = item.icon,
            size = 30.dp,
        )
        Text(
            text = item.name,
            modifier = modifier.padding(start = 8.dp),
            fontSize = 14.sp,
            color = colorResource(id = R.color.color_333333)
        )
        // The weighted spacer takes the leftover width, pushing the arrow to the row's end.
        Spacer(modifier = modifier.weight(1f))
        Image(
            painter = painterResource(id = com.kwad.sdk.R.drawable.ksad_ic_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(14.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.color_999999))
        )
    }
}
