/*
 * Shows a meditation catalogue screen with tabs over a refreshable, paged list. The view model's
 * type flow selects the tab, and setContentView receives each loaded page, which it merges into
 * viewModel.meditateList. Rows with style 1 are tappable course cards, and other rows are plain
 * section headers. Cards may carry a tip row whose button reserves, opens a subscription dialog or
 * opens the course list, depending on tip status and login state. Payment and subscription events
 * on MessageBus, and request errors, all trigger a fresh fetch.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.MeditationEmptyLayout
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.beans.medutation.GetMeditateList
import com.talletra.goddess.beans.mine.LoadMoreInfo
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.meditation.viewmodel.MeditationViewModel
import eventbus.MessageBus
import kotlinx.coroutines.launch
import win.regin.base.common.fillIntentArguments
import win.regin.user.UserInfoUtils

/**
 * The safe area and navigation bar are both set to a pale blue, and the content background is a
 * vertical gradient from that blue to a lighter one.
 */
class MeditationActivity() :
    DeprecatedComposeActivity<MeditationViewModel>(
        statusColor = mutableStateOf(toColor("#ECF4FF")),
        toolbarBgColor = mutableStateOf(toColor("#ECF4FF")),
        contentBrush = mutableStateOf(
            Brush.verticalGradient(
                colors = listOf(
                    toColor("#ECF4FF"),
                    toColor("#F7F9FF"),
                ),
            )
        )
    ) {
    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    public override val viewModel: MeditationViewModel by viewModels()

    /**
     * Both bus channels trigger the same refetch, so a finished payment or a subscription change
     * reloads the list from its default page.
     */
    override fun createObserver() {
        MessageBus.get("pay_success_refresh").observe(this) {
            viewModel.refreshList()
        }
        MessageBus.get("updateSub").observe(this) {
            viewModel.refreshList()
        }
    }

    /**
     * Sample data alternates style 2 section headers with style 1 course cards. The cards use tip
     * statuses 4 and 3, so the preview shows both the filled "进行中" button and the outlined "已预约"
     * button.
     */
    @Composable
    @Preview(showBackground = true)
    fun myScreenPreview() {
        myScreen(
            modifier = Modifier,
            list = arrayListOf(
                GetMeditateList(
                    id = 1,
                    style = 2,
                    img = "",
                    title = "水逆",
                    desc = arrayListOf("水逆（又称水星逆行）是一种天文现象，不同阶段有不同程度的影响。我们的冥想课程可以帮助你从调节身心的角度弱化水逆对你的负面影响。"),
                ),
                GetMeditateList(
                    id = 2,
                    style = 1,
                    img = "",
                    title = "水逆影响减轻冥想",
                    desc = arrayListOf("10分钟", "大众冥想"),
                    tag_list = arrayListOf(
                        GetMeditateList.TagList(name = "会员免费", bg_color = "#FFFBE5", color = "#DBBA16"),
                        GetMeditateList.TagList(name = "许愿", bg_color = "#FFF2F8", color = "#EB72A4")
                    ),
                    tip_data = GetMeditateList.TipData(
                        tip = "1月24日 19点后结束，133人参与中...",
                        status = 4
                    )
                ),
                GetMeditateList(
                    id = 3,
                    style = 2,
                    img = "",
                    title = "新月",
                    desc = arrayListOf("水逆（又称水星逆行）是一种天文现象，不同阶段有不同程度的影响。我们的冥想课程可以帮助你从调节身心的角度弱化水逆对你的负面影响。"),
                ),
                GetMeditateList(
                    id = 4,
                    style = 1,
                    img = "",
                    title = "新月许愿活动",
                    desc = arrayListOf("10分钟", "大众冥想"),
                    tag_list = arrayListOf(
                        GetMeditateList.TagList(name = "会员免费", bg_color = "#FFFBE5", color = "#DBBA16"),
                        GetMeditateList.TagList(name = "许愿", bg_color = "#FFF2F8", color = "#EB72A4")
                    ),
                    tip_data = GetMeditateList.TipData(
                        tip = "1月24日 19点后结束，133人参与中...",
                        status = 3
                    )
                ),
                GetMeditateList(
                    id = 5,
                    style = 2,
                    img = "",
                    title = "十二星座",
                    desc = arrayListOf("水逆（又称水星逆行）是一种天文现象，不同阶段有不同程度的影响。我们的冥想课程可以帮助你从调节身心的角度弱化水逆对你的负面影响。"),
                ),
                GetMeditateList(
                    id = 6,
                    style = 1,
                    img = "",
                    title = "冥想入门体验-能量静心冥想",
                    desc = arrayListOf("10分钟", "大众冥想"),
                    tag_list = arrayListOf(
                        GetMeditateList.TagList(name = "会员免费", bg_color = "#FFFBE5", color = "#DBBA16"),
                        GetMeditateList.TagList(name = "许愿", bg_color = "#FFF2F8", color = "#EB72A4")
                    ),
                    tip_data = GetMeditateList.TipData(
                        tip = "1月24日 19点后结束，133人参与中...",
                        status = 4
                    )
                ),
            )
        )
    }

    /**
     * Draws the horn icon, a one-line tip that is ellipsised and takes the remaining width through
     * weight(1f), and a status button whose click and styling depend on data.status.
     */
    @Composable
    private fun tipDataView(data: GetMeditateList.TipData, list: GetMeditateList) {
        // This flag is remembered separately for each tip row, so opening the dialog from one card
        // does not affect the others.
        var showNotSubPop by remember { mutableStateOf(false) }
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_horn),
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 6.dp, end = 10.dp),
                text = data.tip,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontSize = 12.sp,
                color = colorResource(id = R.color.text_color_8)
            )
            Text(
                modifier = Modifier
                    .noEffectClick {
                        // Logged-out users are always sent to login first, whatever the status, so
                        // no reservation or dialog happens without a session.
                        if (UserInstance.isLoggedOut) {
                            startActivity(
                                Intent(this@MeditationActivity, LoginActivity::class.java)
                                    .fillIntentArguments()
                            )
                        } else {
                            // Status 1 reserves the course identified by list.id. Status 2 only
                            // raises the dialog flag. Every other value, including 3 (already
                            // reserved) and 4 as used in the preview, opens MeditateListActivity
                            // with that id.
                            when (data.status) {
                                1 -> {
                                    viewModel.postSubscribe(list.id)
                                }

                                2 -> {
                                    showNotSubPop = true
                                }

                                else -> {
                                    startActivity(
                                        Intent(this@MeditationActivity, MeditateListActivity::class.java)
                                            .fillIntentArguments("id" to list.id)
                                    )
                                }
                            }
                        }

                    }
                    .background(
                        if (data.status == 3) colorResource(id = R.color.white) else colorResource(
                            id = R.color.color_260091
                        ),
                        RoundedCornerShape(12.dp)
                    )
                    .border(
                        1.dp,
                        if (data.status == 3) colorResource(id = R.color.color_4CFFDC) else colorResource(id = R.color.color_260091),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(
                        vertical = 2.dp,
                        horizontal = 12.dp
                    ),
                // 1、2 可预约，3 已预约，其余为进行中
                text = when (data.status) {
                    // Status 3 is the only status drawn with a white background, a 4CFFDC border
                    // and 4CFFDC text, while all others get a filled 260091 pill with white text.
                    3 -> "已预约"
                    1, 2 -> "预约"
                    else -> {
                        "进行中"
                    }
                },
                fontSize = 14.sp,
                color = if (data.status == 3) colorResource(id = R.color.color_4CFFDC) else colorResource(
                    id = R.color.white
                )
            )
            // The dialog is composed only while the flag is true, and its dismiss callback clears
            // the flag, which removes it on the next recomposition.
            if (showNotSubPop) {
                SubDialog(context = this@MeditationActivity) {
                    showNotSubPop = false
                }
            }
        }


    }

    /**
     * An optional "type" string extra selects the starting tab. When the extra is absent, the flow
     * keeps its current value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.let {
            // The extra is a String, so it is parsed to an Int before it is used as a tab index.
            it.intent?.getStringExtra("type")?.let { Integer.parseInt(it) }?.let { type ->
                lifecycleScope.launch {
                    // emit is a suspending call, so it runs in lifecycleScope. titleLayout
                    // collects the same flow, so this moves the tab selection too.
                    viewModel.type.emit(type)
                }
            }
        }
    }

    /**
     * Any failed request is retried by refetching from the default page.
     */
    override fun onErrorRequest() {
        viewModel.refreshList()
    }

    /**
     * Places a history icon in the title bar. Logged-in users go to the history screen and others
     * go to login, with both intents carrying FLAG_ACTIVITY_NEW_TASK.
     */
    @Composable
    override fun rightLayout(modifier: Modifier) {
        Image(
            painterResource(id = R.drawable.icon_history),
            null,
            modifier = modifier
                .noEffectClick {
                    // This check uses UserInfoUtils, while tipDataView checks
                    // UserInstance.isLoggedOut.
                    if (UserInfoUtils.isLoggedIn()) {
                        startActivity(
                            Intent(
                                this@MeditationActivity,
                                MeditationHistoryActivity::class.java
                            ).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@MeditationActivity,
                                LoginActivity::class.java
                            )
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
                .size(20.dp)
        )
    }


    /**
     * Called with each loaded result. It accumulates pages into viewModel.meditateList and decides
     * between the empty layout and the list.
     */
    @Composable
    override fun <T> setContentView(data: T) {
        data?.run {
            if (this is LoadMoreInfo<*>) {
                // The unchecked cast assumes every LoadMoreInfo delivered here holds
                // GetMeditateList items.
                val info = this as LoadMoreInfo<GetMeditateList>
                // The empty placeholder appears only when the first page is empty. An empty later
                // page falls through and redraws the list gathered so far.
                if (info.data.isNullOrEmpty() && viewModel.page == 1) {
                    MeditationEmptyLayout()
                } else {
                    //是否加载更多
                    viewModel.loading.value = info.current_page < info.last_page
                    // Page 1 replaces the accumulated list, as after a pull-to-refresh or tab
                    // change. Any later page is appended to it.
                    remember(info) {
                        if (info.current_page == 1) {
                            viewModel.meditateList.replaceOrAddAll(info.data)
                        } else {
                            viewModel.meditateList.addAll(info.data)
                        }
                    }

                    // Always renders the accumulated view model list rather than just this page,
                    // so earlier pages stay visible.
                    myScreen(modifier = Modifier.navigationBarsPadding(), list = viewModel.meditateList)
                }
            }
        } ?: run {
            // A null result shows the empty layout only on the first page. On later pages nothing
            // is drawn in this branch.
            if (viewModel.page == 1 ) {
                MeditationEmptyLayout()
            }
        }
    }

    /**
     * Builds the tab strip from viewModel.tabs, with the selection driven by the type flow.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun titleLayout() {
        // type is collected as lifecycle-aware state, so emits from onCreate or tab clicks
        // recompose the strip.
        val selectedTab by viewModel.type.collectAsStateWithLifecycle()
        val scope = rememberCoroutineScope()
        // The indicator indexes tabPositions with selectedTab, so type must stay within the range
        // of viewModel.tabs. The empty divider lambda removes the default divider line.
        TabRow(
            modifier = Modifier
                .height(50.dp),
            selectedTabIndex = selectedTab,
            containerColor = Color.Transparent,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTab])
                )
            },
            divider = {

            },
        ) {
            // A tab's position in viewModel.tabs is the value emitted into type, so their order
            // defines the meaning of each type number.
            viewModel.tabs.forEachIndexed { index, item ->
                Tab(
                    selected = selectedTab == index,
                    onClick = {
                        scope.launch {
                            // Emitting from a remembered coroutine scope keeps the click handler
                            // non-suspending.
                            viewModel.type.emit(index)
                        }

                    },
                ) {
                    Text(
                        text = item,
                    )
                }
            }
        }
    }

    /**
     * Wraps the list in RefreshLayout. Pull-to-refresh refetches the default page, and load-more
     * requests page + 1, whose result returns through setContentView.
     */
    @Composable
    private fun myScreen(modifier: Modifier, list: List<GetMeditateList>) {
        // This logs on every composition of the list.
        LogUtils.e("MyScreen===")
        val refreshLayoutState = rememberRefreshLayoutState()
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Reading loading as state recomposes this layout when setContentView changes it, which
        // toggles the load-more footer.
        val loading by viewModel.loading
        // Load-more is enabled only while loading is true, meaning more pages remain. Refresh is
        // always enabled.
        RefreshLayout(
            state = refreshLayoutState,
            header = ComposableSingletonsMeditationActivityKt.refreshHeader,
            footer = ComposableSingletonsMeditationActivityKt.loadMoreFooter,
            enableRefresh = true,
            enableLoadMore = loading,
            onRefresh = {
                coroutineScope.launch {
                    viewModel.refreshList()
                    refreshLayoutState.finishRefresh()
                }
            },
            onLoadMore = {
                coroutineScope.launch {
                    viewModel.refreshList(isLoadMore = true)
                    refreshLayoutState.finishLoadMore(hasMore = viewModel.loading.value)
                }
            },
            contentScrollState = listState
        ) { _ ->
            LazyColumn(modifier = modifier, state = listState) {
                // Each entry chooses its own layout from its style, so headers and cards
                // interleave in one LazyColumn.
                items(list) {
                    myScreenItem(it)
                }
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun myScreenItem(list: GetMeditateList) {

        // Style 1 draws a clickable course card, and any other style draws a plain section header.
        if (list.style == 1) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(10.dp)
                .noEffectClick {
                    // Tapping anywhere on the card opens the course list for this id, the same
                    // destination as the tip button's default branch.
                    startActivity(
                        Intent(this@MeditationActivity, MeditateListActivity::class.java)
                            .fillIntentArguments("id" to list.id)
                    )
                }) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row {
                        // The cover is clipped to rounded corners and falls back to a placeholder
                        // drawable when the URL cannot be shown.
                        ImageForUrl(
                            modifier = Modifier
                                .size(80.dp)
                                .clip(RoundedCornerShape(10.dp)),
                            url = list.img,
                            placeholder = R.drawable.icon_placeholder
                        )
                        Column(
                            modifier = Modifier.padding(start = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = list.title,
                                modifier = Modifier.padding(top = 4.dp),
                                color = colorResource(id = R.color.text_color_2),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                            ) {
                                // On a card, every desc entry is shown side by side with 16dp
                                // gaps, for example a duration next to a category.
                                list.desc.forEach {
                                    Text(
                                        text = it,
                                        color = colorResource(id = R.color.text_color_4),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            // Tags wrap onto further lines when they do not fit the width.
                            FlowRow(
                                modifier = Modifier.padding(top = 2.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalArrangement = Arrangement.spacedBy(5.dp)
                            ) {
                                // A null tag_list renders an empty FlowRow. Each tag's background
                                // and text colours are parsed from its hex strings.
                                list.tag_list?.forEach {
                                    Text(
                                        modifier = Modifier
                                            .background(toColor(it.bg_color), RoundedCornerShape(9.dp))
                                            .padding(
                                                horizontal = 6.dp,
                                                vertical = 2.dp
                                            ),
                                        text = it.name,
                                        color = toColor(it.color),
                                        fontSize = 10.sp,
                                    )
                                }
                            }
                        }

                    }
                    // The tip row appears only when tip_data is present.
                    list.tip_data?.let {
                        tipDataView(data = it, list = list)
                    }
                }


            }
        } else {
            // A header shows only a 16dp icon, the title and the first description line.
            Column(
                modifier = Modifier.padding(top = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Unlike the card cover, this icon passes no fallback drawable.
                    ImageForUrl(
                        modifier = Modifier.size(16.dp),
                        url = list.img,
                    )
                    Text(
                        text = list.title,
                        modifier = Modifier.padding(start = 6.dp),
                        color = colorResource(id = R.color.text_color_2),
                        fontSize = 14.sp,
                    )
                }

                // Only desc[0] is read, so header rows need at least one desc entry, and any
                // further entries are ignored.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = list.desc[0],
                    color = colorResource(id = R.color.text_color_4),
                    fontSize = 12.sp,
                    lineHeight = 19.sp
                )

            }
        }


    }


}
