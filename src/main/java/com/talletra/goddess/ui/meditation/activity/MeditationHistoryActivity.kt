/*
 * Shows a meditation history screen with two tabs, both chosen by the view model's type flow. Tab
 * 0 is a pull-to-refresh summary: an optional tip, four stat cells, and a month calendar with
 * marked days. Tab 1 is a paged list of past sessions. onCreate emits the first tab, titleLayout
 * emits later tab changes, and myScreen, rightLayout and onErrorRequest all branch on that same
 * value. In the calendar, the month listener feeds viewModel.setDate and loadMyInfo, and the
 * update block turns viewModel.meditateData into scheme entries in the shared map before handing
 * the map to the CalendarView.
 */
package com.talletra.goddess.ui.meditation.activity

import android.os.Bundle
import android.util.Xml
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.DeprecatedComposeActivity
import com.talletra.goddess.base.compose.MeditationEmptyLayout
import com.talletra.goddess.base.compose.PullRefresh
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayout
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.base.compose.refreshLayout.rememberRefreshLayoutState
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.medutation.GetMeditateList
import com.talletra.goddess.beans.medutation.MeditationMyInfo
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.ui.meditation.dialog.MeditateHistoryDialog
import com.talletra.goddess.ui.meditation.viewmodel.MeditationHistoryViewModel
import com.talletra.goddess.util.showPopup
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.launch

/**
 * The same hex color is used for the status bar, the navigation bar and the top of the vertical
 * background gradient, so the bars match the top of the page while the gradient shifts to a second
 * color toward the bottom.
 */
class MeditationHistoryActivity :
    DeprecatedComposeActivity<MeditationHistoryViewModel>(
        statusColor = mutableStateOf("#ECF4FF".toColor()),
        toolbarBgColor = mutableStateOf("#ECF4FF".toColor()),
        contentBrush = mutableStateOf(
            Brush.verticalGradient(listOf("#ECF4FF".toColor(), "#F7F9FF".toColor()))
        )
    ) {
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and survives
     * configuration changes.
     */
    public override val viewModel: MeditationHistoryViewModel by viewModels()
    /**
     * Holds the day marks for the CalendarView, keyed by the scheme Calendar's toString(). It is
     * created on first use by addCalendarRecord. Entries added for earlier months stay in the map,
     * and the whole map is passed to setSchemeDate on every AndroidView update.
     */
    private val map: MutableMap<String, Calendar> by lazy {
        mutableMapOf<String, Calendar>()
    }

  /**
   * Draws the calendar card: a header with a month label and arrow buttons, the embedded
   * CalendarView, a divider, and a right-aligned legend. The arrows and the embedded view are
   * linked only through the remembered calendarView state.
   */
  @Composable
    private fun calendarView() {


        // Holds the CalendarView built in the AndroidView factory so the arrow images drawn above
        // it can scroll it. It stays null until the factory has run, so taps before then do
        // nothing because of the ?. calls.
        val calendarView = remember {
            mutableStateOf<CalendarView?>(null)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White, RoundedCornerShape(10.dp)
                )
        ) {
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "冥想日历",
                    Modifier
                        .padding(start = 16.dp, top = 20.dp)
                        .weight(1f),
                    colorResource(R.color.ce5222b),
                    16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Row(modifier = Modifier
                    .padding(start = 0.dp, top = 16.dp, end = 16.dp)
                    .background(
                        colorResource(id = R.color.cF7F7F7), RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // 左
                    Image(
                        painter = painterResource(id = R.drawable.icon_history_calendar_direction_left),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .noEffectClick {
                            // Moving the calendar to another month fires the month-change listener
                            // set in the factory, which updates the date label and reloads the
                            // info.
                            calendarView.value?.scrollToPre()
                        })
                    // 时间
                    Text(
                        text = viewModel.date,
                        modifier = Modifier.padding(horizontal = 2.dp),
                        colorResource(id = R.color.ce5222b), 12.sp
                    )
                    // 右
                    Image(painter = painterResource(id = R.drawable.icon_history_calendar_direction_right),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .noEffectClick {
                            calendarView.value?.scrollToNext()
                        })
                }
            }

            // Guards the resources!! read inside the factory, which loads the XML that configures
            // the CalendarView's attributes.
            if (resources != null) {

                // The factory runs once, when the AndroidView enters composition. The update block
                // runs after creation and again whenever state it reads changes. Because update
                // reads viewModel.meditateData, new data re-applies the marks.
                AndroidView(modifier = Modifier.padding(top = 10.dp),

                    factory = { itContext ->

                        val xml = resources!!.getXml(R.xml.calendarview)

                        try {
                            // next() followed by nextTag() moves the parser onto the root
                            // element's start tag, which Xml.asAttributeSet needs in order to
                            // expose that element's attributes. If either call throws, the trace
                            // is printed and the view is still built from the parser wherever it
                            // stopped.
                            xml.next()
                            xml.nextTag()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        CalendarView(
                            itContext, Xml.asAttributeSet(xml)
                        ).also { itCalendarView ->

                            xml.close()

                            calendarView.value = itCalendarView

                            itCalendarView.scrollToCurrent()

                            // 拦截日期点击
                            itCalendarView.setOnCalendarInterceptListener(
                                object : CalendarView.OnCalendarInterceptListener {
                                    // Returning true for every date intercepts all of them. A tap
                                    // then goes to onCalendarInterceptClick, which is empty, so
                                    // dates can't be selected and act only as a display.
                                    override fun onCalendarIntercept(calendar: Calendar?): Boolean = true

                                    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                                    }
                                }
                            )

                            // The label becomes the year, a slash, and DateTimeUtil.getNum(month).
                            // loadMyInfo is called after setDate so the reload runs with the new
                            // month already stored.
                            itCalendarView.setOnMonthChangeListener { year, month ->

                                viewModel.setDate("$year/${DateTimeUtil.getNum(month)}")

                                viewModel.loadMyInfo()
                            }

                        }
                    }, update = { itView ->

                        viewModel.meditateData.forEach {

                            // Expects the record's date in yyyy-MM-dd form, as parsed by
                            // addCalendarRecord.
                            val date = it.date
                            // Encodes the two flags as one scheme type. Both set gives 3, crescent
                            // only gives 2, bad luck only gives 1, and neither gives 0. Any flag
                            // value other than 1 counts as unset. For example, is_crescent = 1
                            // with is_bad_luck = 0 gives 2.
                            val value: Int =
                                if (it.is_crescent == 1 && it.is_bad_luck == 1) {
                                    3
                                } else if (it.is_crescent == 1) {
                                    2
                                } else if (it.is_bad_luck == 1) {
                                    1
                                } else {
                                    0
                                }
                            // Writes or replaces this day's entry in map with an empty scheme
                            // text. After the loop, the whole map is applied with setSchemeDate.
                            addCalendarRecord(date, "", value)
                        }

                        itView.setSchemeDate(map)

                    }
                )
            }

            // The horizontal padding comes before fillMaxWidth and background, so the 1dp line is
            // inset 16dp on each side. The 10dp top padding stays uncolored space above it.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = colorResource(id = R.color.cE7EBF5))
            )

            // 图例
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each legend entry is a 12dp icon followed by a 12sp caption, with 16dp between
                // entries. The icons are the meditate, crescent and bad-luck drawables.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_meditation_history_meditate),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    Text(
                        text = "冥想",
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorResource(id = R.color.c779cb8),
                        fontSize = 12.sp
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_calendar_crescent),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    Text(
                        text = "新月",
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorResource(id = R.color.c779cb8),
                        fontSize = 12.sp
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_calendar_bad_luck),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                    Text(
                        text = "水逆",
                        modifier = Modifier.padding(start = 4.dp),
                        color = colorResource(id = R.color.c779cb8),
                        fontSize = 12.sp
                    )
                }
            }

        }
    }

    @Composable
    @Preview(showBackground = true)
    fun calendarViewPreview() {
    }

    /**
     * Lays out four stat cells in one white rounded row. The weighted spacers split the free width
     * equally between the cells, so the first and last cells sit against the 22dp padding.
     */
    @Composable
    private fun cumulativeTimeView(
        todayMinute: Int, totalMinute: Int,
        totalTimeUnit: String, totalDay: Int, maxRunningDays: Int
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White, RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 22.dp, vertical = 24.dp)
        ) {
            // Only the second cell receives totalTimeUnit. The other cells take their fixed unit
            // from their type.
            cumulativeTimeViewItem(
                modifier = Modifier, todayMinute.toString(), 0
            )

            Spacer(modifier = Modifier.weight(1f))

            cumulativeTimeViewItem(
                modifier = Modifier, totalMinute.toString(),
                1, totalTimeUnit = totalTimeUnit
            )

            Spacer(modifier = Modifier.weight(1f))

            cumulativeTimeViewItem(
                modifier = Modifier, totalDay.toString(), 2
            )

            Spacer(modifier = Modifier.weight(1f))

            cumulativeTimeViewItem(
                modifier = Modifier, maxRunningDays.toString(), 3
            )
        }
    }

    /**
     * type chooses both the unit and the caption. 0 gives minutes and today's time. 1 gives the
     * caller's unit and the total time. 2 gives days and the total days. Any other value gives
     * days and the longest streak. For example, num "25" with type 0 shows 25 in bold 18sp, then
     * the minute unit at 11sp, and the today caption below it.
     */
    @Composable
    private fun cumulativeTimeViewItem(
        modifier: Modifier,
        num: String,
        type: Int,
        totalTimeUnit: String = ""
    ) {
        // type 0: 今日时长 type 1: 累计时长 type 2: 累计天数 type 3: 最长连续

        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = buildAnnotatedString {
                    val time = if (type == 0) {
                        "分钟"
                    } else if (type == 1) {
                        totalTimeUnit
                    } else {
                        "天"
                    }

                    // Only the number gets the larger bold style. The unit appended after it keeps
                    // the Text's 11sp size.
                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold, fontSize = 18.sp)) {
                        append(num)
                    }

                    append(time)
                }, color = colorResource(id = R.color.ce5222b), fontSize = 11.sp
            )
            Text(
                text = if (type == 0) {
                    "今日时长"
                } else if (type == 1) {
                    "累计时长"
                } else if (type == 2) {
                    "累计天数"
                } else {
                    "最长连续"
                }, modifier = Modifier.padding(top = 7.dp),
                colorResource(id = R.color.c779cb8), 10.sp
            )
        }
    }

    /**
     * Branches on the collected tab value. Tab 0 shows the summary under PullRefresh, and any
     * other value shows the paged record list inside RefreshLayout.
     */
    @Composable
    private fun myScreen() {

        val type by viewModel.type.collectAsStateWithLifecycle()

        if (type == 0) {
            // While myInfo is null, tab 0 draws nothing at all, including the pull-to-refresh
            // wrapper.
            viewModel.myInfo?.let { info ->

                PullRefresh(
                    onRefresh = {
                        viewModel.loadMyInfo()
                    }
                ) {

                    // PullRefresh hands its content a modifier, which is passed on to type1View as
                    // the column's base modifier.
                    type1View(modifier = it, info = info)

                }
            }

        } else {

            // 记录滚动状态 监听滚动到头
            val refreshLayoutState: RefreshLayoutState = rememberRefreshLayoutState()

            // This state and the refresh state are remembered inside the else branch. Switching to
            // tab 0 removes them from composition, so the list's scroll position resets when the
            // user returns.
            val lazyListState: LazyListState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()
            val isLoading = viewModel.loading.value

            // Pull-down calls loadRecords(true) and the loading callback calls loadRecords(false).
            // isLoading comes from the view model's loading value read during this composition.
            RefreshLayout(
                state = refreshLayoutState,
                header = ComposableSingletonsMeditationHistoryActivityKt.refreshHeader,
                footer = ComposableSingletonsMeditationHistoryActivityKt.loadMoreFooter,
                enableRefresh = true,
                enableLoadMore = isLoading,
                onRefresh = {
                    coroutineScope.launch {
                        viewModel.loadRecords(true)
                        refreshLayoutState.finishRefresh()
                    }
                },
                onLoadMore = {
                    coroutineScope.launch {
                        viewModel.loadRecords(false)
                        refreshLayoutState.finishLoadMore(hasMore = viewModel.loading.value)
                    }
                },
                contentScrollState = lazyListState,
            ) {
                // The empty layout appears only when there are no records and the page is 1. Empty
                // records on any other page still draw the list.
                if (viewModel.records.isEmpty() && viewModel.page == 1) {

                    MeditationEmptyLayout(
                        bgColor = R.color.meditation_empty_bg
                    )

                } else {

                    historyListView(list = viewModel.records, state = lazyListState)

                }
            }
        }

    }

    /**
     * Draws a rounded tip banner. The icon is top-aligned with its own padding, while the text is
     * centered vertically, limited to one line and cut with an ellipsis.
     */
    @Composable
    private fun tipView(tip: String) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.cffece6), shape = RoundedCornerShape(21.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_meditation_history_tip),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 14.dp, top = 6.dp, bottom = 10.dp)
                    .size(24.dp),
            )

            Text(
                text = tip,
                Modifier
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically),
                colorResource(id = R.color.cd1523a),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

    }

    /**
     * Stacks the summary pieces with 10dp gaps under a 6dp lead-in spacer: the tip, then the stat
     * row, then the calendar card. It logs on every composition.
     */
    @Composable
    private fun type1View(modifier: Modifier, info: MeditationMyInfo) {

        LogUtils.e("Type1View=======")

        Column(
            modifier = modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(Modifier.height(6.dp))

            // The tip banner is skipped when tip is null or empty. The 10dp column spacing then
            // applies between the lead-in spacer and the stat row.
            if (!info.tip.isNullOrEmpty()) {

                tipView(tip = info.tip)
            }

            // total_time is shown as the number in the second cell, followed by total_time_unit.
            // The other cells always use minutes or days.
            cumulativeTimeView(
                todayMinute = info.today_minute,
                totalMinute = info.total_time,
                totalTimeUnit = info.total_time_unit,
                totalDay = info.total_day,
                maxRunningDays = info.max_running_days
            )

            calendarView()
        }
    }

    /**
     * Builds one sample record with two description strings, two colored tags and a last-session
     * title, so the preview shows every optional part of historyItemView.
     */
    @Composable
    @Preview
    fun historyViewPreview() {

        val desc = arrayListOf<String>().apply {
            add("10分钟")
            add("大众冥想")
        }

        val tags = arrayListOf<GetMeditateList.TagList>()
            .apply {
                add(GetMeditateList.TagList("会员免费", "#FFFBE5", "#DBBA16"))
                add(GetMeditateList.TagList("许愿", "#FFF2F8", "#EB72A4"))
            }

        val past = GetMeditateList.RecordData(
            "11",
            "压力转移 - 应对挑战 第二节"
        )

        historyItemView(
            info = GetMeditateList(
                6, 1, "", "冥想入门体验-能量静心冥想",
                desc, tags,
                record_data = past,
                target = "",
                link = "",
            )
        )
    }

    /**
     * Draws one record card with an 80dp image, the title, the description strings, colored tags
     * and an optional last-session row. Tapping anywhere on the card opens MeditateHistoryDialog
     * with this record.
     */
    @Composable
    fun historyItemView(info: GetMeditateList) {

        val context = LocalContext.current

        // 历史记录列表item
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(
                    color = Color.White, RoundedCornerShape(10.dp)
                )
                .padding(10.dp)
                .noEffectClick {

                    // The context is read from LocalContext during composition, because the click
                    // lambda runs outside composition.
                    HistoryItemClick(context, info)()

                }, contentAlignment = Alignment.TopStart
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Row {
                    // 图片
                    ImageForUrl(
                        Modifier
                            .size(80.dp)
                            .clip(RoundedCornerShape(10.dp)), info.img
                    )
                    Column(
                        Modifier.padding(start = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            info.title,
                            Modifier.padding(top = 4.dp),
                            colorResource(id = R.color.ce5222b), 14.sp, fontWeight = FontWeight.SemiBold
                        )

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each description string becomes its own text, with 16dp between
                            // them.
                            info.desc.forEach {
                                Text(
                                    it,
                                    color = colorResource(id = R.color.c779cb8),
                                    fontSize = 12.sp
                                )
                            }
                        }

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.Top
                        ) {

                            // When tag_list is null the row is empty. Each tag's background and
                            // text colors come from its own color strings through toColor.
                            info.tag_list?.forEach {
                                Text(
                                    text = it.name, modifier = Modifier
                                        .background(
                                            color = it.bg_color.toColor(), RoundedCornerShape(9.dp)
                                        )
                                        .padding(horizontal = 6.dp, vertical = 2.dp),
                                    color = it.color.toColor(),
                                    fontSize = 10.sp
                                )
                            }
                        }
                    }
                }

                // The last-session row appears only when both record_data and its title are
                // non-null. The title is passed in as it.
                info.record_data?.title?.let {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = colorResource(id = R.color.cF7FAFF), shape = RoundedCornerShape(15.dp))
                            .padding(start = 10.dp, end = 4.dp)
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = buildAnnotatedString {
                                // Only the prefix gets the grey span color. The title appended
                                // after it uses the Text's own color.
                                withStyle(SpanStyle(color = colorResource(id = R.color.c778aa1))) {
                                    append("上次: ")
                                }
                                append(it)
                            }, modifier = Modifier.weight(1f),
                            colorResource(id = R.color.c5090ea), 12.sp
                        )

                        Image(
                            painter = painterResource(id = R.drawable.icon_meditation_history_jinru),
                            contentDescription = null, modifier = Modifier.size(21.dp)
                        )

                    }


                }
            }

        }
    }

    /**
     * Shows the records in a LazyColumn with 16dp between cards. No item keys are given, so items
     * are identified by their position in the list.
     */
    @Composable
    fun historyListView(list: List<GetMeditateList>, state: LazyListState) {


        LogUtils.e("HistoryListView=====")

        LazyColumn(
            Modifier.padding(top = 10.dp),
            state = state,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(list) {
                historyItemView(it)
            }

        }
    }

    /**
     * Retries whatever the current tab loads: my info for type 0, records for type 1. In both
     * cases it turns on the loading state first. Any other type value does nothing.
     */
    override fun onErrorRequest() {
        // 错误点击回调
        if (viewModel.type.value == 0) {
            viewModel.isShowLoading = true
            viewModel.loadMyInfo()
        } else if (viewModel.type.value == 1) {
            viewModel.isShowLoading = true
            viewModel.loadRecords()
        }
    }

    /**
     * Builds a CalendarView day with exactly one scheme entry. The entry carries typeNum as its
     * scheme type, together with the given color and text.
     */
    private fun createCalendar(
        year: Int, month: Int, day: Int,
        color: Int, text: String, typeNum: Int
    ): Calendar {

        val scheme = Calendar()
        scheme.year = year
        scheme.month = month
        scheme.day = day
        // 多天标记
        scheme.addScheme(typeNum, color, text)
        return scheme
    }

    /**
     * Parses date with the yyyy-MM-dd pattern into a java.util.Calendar. MONTH is zero-based
     * there, so 1 is added to get the 1-based month passed to createCalendar. For example, a month
     * part of 03 reads as MONTH 2 and is passed as 3. Every mark gets the same parsed color. A
     * later record that produces the same key replaces the earlier entry.
     */
    private fun addCalendarRecord(date: String, desc: String, typeNum: Int) {

        val calendar = DateTimeUtil.stringToCalendar(date, "yyyy-MM-dd")

        val scheme = createCalendar(
            calendar[java.util.Calendar.YEAR],
            calendar[java.util.Calendar.MONTH] + 1,
            calendar[java.util.Calendar.DAY_OF_MONTH],
            android.graphics.Color.parseColor("#00D8D3"), desc, typeNum
        )

        map[scheme.toString()] = scheme

    }

    /**
     * The top-right icon appears only on tab 0. Tapping it opens MeditateHistoryDialog with myInfo
     * through showPopup, set to be destroyed on dismiss. The tap does nothing while myInfo is
     * null.
     */
    @Composable
    override fun rightLayout(modifier: Modifier) {

        val context = LocalContext.current
        val type by viewModel.type.collectAsStateWithLifecycle()

        if (type == 0) {
            Image(painter = painterResource(id = R.drawable.icon_meditation_history_im),
                contentDescription = null, modifier = modifier
                    .size(20.dp)
                    .noEffectClick {

                        // 我的冥想
                        viewModel.myInfo?.let { itInfo ->
                            MeditateHistoryDialog(context, itInfo).showPopup(
                                isDestroyOnDismiss = true
                            )
                        }

                    }

            )
        }
    }


    /**
     * Both the selected tab and the indicator follow the type flow, so a change from onCreate or
     * from a tab tap moves them both. The divider is removed and the container is transparent.
     */
    @Composable
    override fun titleLayout() {
        val titles = arrayOf("我的冥想", "冥想记录")
        val selectedTabIndex = viewModel.type.collectAsStateWithLifecycle()
        val scope = rememberCoroutineScope()
        TabRow(
            selectedTabIndex = selectedTabIndex.value,

            modifier = Modifier.height(50.dp),

            containerColor = Color.Transparent, indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex.value])
                )
            }, divider = {},
            // Add tabs for all of our pages
            tabs = {
                titles.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTabIndex.value == index,
                        onClick = { scope.launch { viewModel.type.emit(index) } },
                        text = { Text(text = title) }
                    )
                }
            }
        )
    }

    /**
     * Any non-null result data is passed to viewModel.handleResult before myScreen composes, so
     * the screen draws from the state that handling produces.
     */
    @Composable
    override fun <T> setContentView(data: T) {

        data?.let {
            viewModel.handleResult(it)
        }
        myScreen()
    }

    /**
     * The initial tab comes from the intent's "type" string extra, parsed to an Int. When the
     * extra is missing, tab 0 is used. The emit runs in lifecycleScope because emit suspends.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // 切换页
            viewModel.type.emit(intent?.getStringExtra("type")?.toInt() ?: 0)
        }
    }

}
