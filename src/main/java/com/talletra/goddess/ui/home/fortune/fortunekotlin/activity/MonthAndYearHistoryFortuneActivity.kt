/*
 * Shows one user's month or year fortune report. The launching intent picks the mode and supplies
 * the order, record, month and year values. initView reads those values, builds the month or year
 * controls, and sets viewModel.visibilityFlag. That flag's observer in startObserve sends the
 * month or year request, and pull-to-refresh sets the flag again to repeat it. Results arrive
 * through monthInfoLive or yearInfoLive, and their observers rebuild the time strip, stage cards,
 * outline, score columns and feedback area from scratch each time. Tab taps, score-column taps and
 * time-strip selections go back to the view model, which drives the stage list and new requests.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil.load
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityMonthAndYearHistoryFortuneLayoutBinding
import com.talletra.goddess.databinding.LayoutFortuneYearFeedbackBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.report.MonthFortuneStageEntity
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.fortune.adapter.HomeMonthFortuneTimeAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.YearFortuneFeedbackOptionAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.YearFortuneStageAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.compose.OpenPageView
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthAndYearHistoryFortuneViewModel
import com.talletra.goddess.util.loadCircleImage
import com.talletra.goddess.util.loadImage
import com.talletra.goddess.view.ExpandableBottomtTextViewTaro
import com.google.android.material.tabs.TabLayout
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.ui.gone
import app.ui.visible
import kotlinx.coroutines.launch
import org.joda.time.Months
import org.koin.androidx.viewmodel.ext.android.viewModel
import span.spannableString

/**
 * The activity is its own SwipeRefreshLayout listener. initView registers it on refreshLayout, and
 * onRefresh repeats the current request.
 */
class MonthAndYearHistoryFortuneActivity : BaseActivityKt(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the "isHistory" extra: 1 is the month report, 2 is the year report, and 0 closes the
     * screen at once. Most branches test for exactly 1 or 2, so any other positive value gets the
     * shared setup but none of the year-only views.
     */
    private var historyType = 0
    /**
     * Comes from the "rid" extra and is passed with every request. When the extra is absent,
     * initView replaces it with the current user's archive id, so later code sees null only if
     * that lookup also returns null.
     */
    private var recordId: String? = null
    private var orderId: String? = null
    /**
     * These values come straight from the intent and are only used for the first request and for
     * refreshes. A time picked on the strip is stored in viewModel.selectTime instead.
     */
    private var month: String? = null
    private var year: String? = null
    /**
     * Both adapters are lateinit. timeAdapter is created only when historyType > 0, and
     * stageAdapter only for the year type. Any code that touches them must run only in those
     * modes.
     */
    private lateinit var timeAdapter: HomeMonthFortuneTimeAdapter
    private lateinit var stageAdapter: YearFortuneStageAdapter
    /**
     * Lazy, so the first access to binding calls DataBindingUtil.setContentView and inflates the
     * layout. Every later access returns that same binding.
     */
    val binding: ActivityMonthAndYearHistoryFortuneLayoutBinding by lazy {
        DataBindingUtil.setContentView<ActivityMonthAndYearHistoryFortuneLayoutBinding>(this, R.layout.activity_month_and_year_history_fortune_layout)
    }
    val viewModel: MonthAndYearHistoryFortuneViewModel by viewModel()
    /**
     * Lets openPageInfo show the open page at most once for the life of this activity instance,
     * even though the flow may emit again.
     */
    private var isFirstLoad = true
    private var yearObserversAdded = false

    /**
     * Reads the intent extras first, because every branch below depends on historyType. It then
     * configures the month/year-specific views and finally applies the texts and hidden states
     * shared by both modes.
     */
    override fun initView() {
        binding.apply {
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(this@MonthAndYearHistoryFortuneActivity, R.color.colorPrimary))
            refreshLayout.setOnRefreshListener(this@MonthAndYearHistoryFortuneActivity)
            backImage.setOnClickListener { onBackClick(it) }
            // an int from the app's own callers, a string from a route's query
            historyType = intent.getIntExtra("isHistory", intent.getStringExtra("isHistory")?.toIntOrNull() ?: 0)
            // finish() does not return, so the lines below still run once for the closing
            // activity.
            if (historyType == 0) finish()
            orderId = intent.getStringExtra("order_id")
            recordId = intent.getStringExtra("rid")
            month = intent.getStringExtra("month")
            year = intent.getStringExtra("year")
            if (historyType > 0) {
                // Setting this LiveData is what triggers the first network request: true asks for
                // the month report, false for the year report. A LiveData observer also receives
                // the current value when it starts observing, so the request is sent even if
                // startObserve registers the observer after this line.
                viewModel.visibilityFlag.value = historyType == 1
                // The second argument is true only for the year report.
                timeAdapter = HomeMonthFortuneTimeAdapter(this@MonthAndYearHistoryFortuneActivity, historyType == 2, true)
                titleText.text = if (historyType == 1) "月运" else "年运"
                // The right-side title is only shown for the year report. Its click handler is
                // attached later, in the yearInfoLive observer, once there is year data to open.
                if (historyType == 2)
                    summaryText.visible()
                else
                    summaryText.gone()
                if (historyType == 2) {
                    scoreText.text = spannableString {
                        addText(getString(R.string.fortune_year_score_hint))
                        addSpan(FortuneSpanStyle)
                    }
                    val str1 = SpannableString(getString(R.string.mfortune_report_title1))
                    // Span offsets are fixed character positions inside the string resource, so
                    // the resource must be at least 10 characters long or setSpan throws. This
                    // text is replaced again further down in initView for every mode.
                    str1.setSpan(ForegroundColorSpan(-0x4b00), 3, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    str1.setSpan(StyleSpan(Typeface.BOLD), 3, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    luckText.text = str1
                    bannerIcon.setOnClickListener { showScoreSection(it) }
                    // Tabs 0–4 get a custom TextView so the selected and unselected listeners can
                    // restyle them. Tab 0 starts at 14sp as the selected one and the others at
                    // 12sp. Any tab outside this range would have no custom view, and the casts in
                    // the listener would fail when it is selected or unselected.
                    for (i in 0..4) {
                        val tab = monthTabs.getTabAt(i)
                        if (tab != null) {
                            val textView = TextView(this@MonthAndYearHistoryFortuneActivity)
                            textView.textSize = if (i == 0) 14f else 12f
                            textView.setTextColor(if (i == 0) -0xdbdad6 else -0x605e56)
                            textView.text = tab.text
                            tab.customView = textView
                        }
                    }
                    monthTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            LogUtils.i("=======onTabSelected======$tab")
                            tab?.let {
                                val tabView = tab.customView as TextView
                                tabView.textSize = 14f
                                tabView.setTextColor(-0xff272d)

                                // The selected tab's position is passed to the view model as the
                                // stage type. The resulting stageList then fills stageAdapter
                                // through the observer registered in startObserve.
                                viewModel.postStagesByType(tab.position)

                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            LogUtils.i("=======onTabUnselected======$tab")
                            tab?.let {
                                val tabView = tab.customView as TextView
                                // Unselected tabs shrink to 11sp, not back to the initial 12sp, so
                                // a tab looks slightly different after it has been selected once.
                                tabView.textSize = 11f
                                tabView.setTextColor(-0x333334)
                            }
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {

                        }

                    })
                    stageAdapter = YearFortuneStageAdapter()
                    monthList.apply {
                        // Vertical scrolling is turned off on this list's layout manager, so the
                        // list itself never scrolls vertically.
                        layoutManager = object : LinearLayoutManager(context) {
                            override fun canScrollVertically(): Boolean = false
                        }
                        adapter = stageAdapter
                    }

                    val str2 = SpannableString(getString(R.string.mfortune_report_title2))
                    str2.setSpan(ForegroundColorSpan(-0x4b00), 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    str2.setSpan(StyleSpan(Typeface.BOLD), 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    monthDescText.text = str2

                    // The feedback form is wired only for the year report. Its visibility is still
                    // controlled later by the feedbackVisible and feedbackResult observers.
                    feedbackBinding.apply {
                        feedbackOtherText.setOnClickListener {
                            onFeedbackOtherClick(this, it)
                        }
                        feedbackCommentEt.setOnClickListener {
                            requestCommentFocus(it)
                        }

                        feedbackCommentEt.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                            }

                            override fun afterTextChanged(s: Editable?) {
                                // Copies the full text into the view model after every edit, so
                                // submitFeedback always posts whatever is in the box at that
                                // moment.
                                viewModel.setFeedbackContent(feedbackCommentEt.text.toString())
                            }

                        })
                        // The submit click reads the record and time; the comment text is already
                        // held in viewModel.feedbackContent.
                        feedbackBtn.setOnClickListener { submitFeedback(it) }
                    }

                }
            }

            // This fallback runs after the intent is read, so an explicit "rid" always wins over
            // the user's own archive id.
            if (recordId == null) recordId = UserInstance.mineArchivesId
            // timeAdapter exists only when historyType > 0. This check keeps a negative
            // historyType from crashing here.
            if (::timeAdapter.isInitialized) {
                historyList.adapter = timeAdapter
                historyList.layoutManager = LinearLayoutManager(historyList.context, LinearLayoutManager.HORIZONTAL, false)

                // The adapter reports whether the chosen time is unlocked and its time string.
                // onTimeSelected uses the string to request that period.
                timeAdapter.setDateListener { isUnlock, timeStr ->
                    onTimeSelected(isUnlock, timeStr)
                }

            }

            // This runs for both modes after the year-only block, so the spans set here are the
            // ones tvE1, tvE2 and the hint actually keep. The fixed offsets require the string
            // resources to reach indices 12, 11 and 34 respectively, or setSpan throws.
            val str0 = SpannableString(resources?.getString(R.string.fortune_year_score_hint))
            str0.setSpan(StyleSpan(Typeface.BOLD), 3, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str0.setSpan(ForegroundColorSpan(-0xdbdad6), 3, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            scoreText.text = str0

            val str1 = SpannableString(resources?.getString(R.string.mfortune_report_title1))
            str1.setSpan(StyleSpan(Typeface.BOLD), 3, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str1.setSpan(ForegroundColorSpan(-0xdbdad6), 3, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            luckText.text = str1

            val str2 = SpannableString(resources?.getString(R.string.mfortune_report_title2))
            str2.setSpan(StyleSpan(Typeface.BOLD), 30, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str2.setSpan(ForegroundColorSpan(-0xdbdad6), 30, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            monthDescText.text = str2

            // Hides the feedback section by default. feedbackVisible and feedbackResult in
            // startObserve are the only places that show it again.
            shareDivider.gone()
            monthDetailText.gone()
            monthDetailValue.gone()
            monthDescText.gone()
            feedbackBinding.feedbackEditLayout.gone()
            feedbackCompleteBinding.feedbackCompleteLayout.gone()
        }
    }

    /**
     * Bound to the back button; closes the screen without other cleanup.
     */
    private fun onBackClick(it: View?) {
        finish()
    }

    /**
     * Attached to ivE2 in the year report. It collapses the score hint, score layout and bottom
     * layout, and shows only the spacer margin in their place.
     */
    private fun showScoreSection(it: View?) {
        binding.apply {
            chartIcon.gone()
            chartTipText.gone()
            chartLayout.gone()
            wealthLayout.gone()
            chartBottomDivider.visible()
        }
    }

    /**
     * Clears any existing composition first, so a second call replaces the page instead of
     * stacking content. The left button always closes the page by disposing the composition. The
     * right button runs the caller's callback, and both callers in this activity also just dispose
     * it.
     */
    private fun showOpenPageView(yearFortuneInfo: YearFortuneInfo, onRightClick: () -> Unit) {
        binding.composeView.disposeComposition()
        binding.composeView.setContent {
            yearFortuneInfo.introduction?.let { OpenPageView(info = it, onClick = onRightClick) }
        }
    }

    /**
     * MutableLiveData notifies observers on every set, even with an unchanged value. Re-setting
     * the same flag therefore makes the visibilityFlag observer send the month or year request
     * again. The spinner is stopped by the monthInfoLive or yearInfoLive observer when the result
     * arrives.
     */
    override fun onRefresh() {
        if (historyType > 0 && orderId != null) viewModel.visibilityFlag.value = historyType == 1
        else binding.refreshLayout.isRefreshing = false
    }

    /**
     * Stores the picked time in the view model first, so later year results and submitFeedback use
     * it instead of the first entry of the server's time list. The stage container is hidden until
     * the loadingState observer or the month result shows it again.
     */
    private fun onTimeSelected(isUnlock: Boolean, timeStr: String) {
        viewModel.timeText.value = timeStr
        binding.apply {
            monthDetailLayout.gone()
            if (orderId != null) {
                if (historyType == 1) {
                    // month requests expect a zero-padded month, e.g. 2023-05
                    var time = timeStr
                    // Requires a month time string containing "-" with a numeric part after it, or
                    // the index or parseInt throws. For example, "2023-5" splits into ["2023",
                    // "5"], 5 < 10 gives "2023-05", and "2023-11" stays unchanged.
                    timeStr.split("-").apply {
                        if (Integer.parseInt(this[1]) < 10) time = this[0] + "-0" + this[1] else time = timeStr
                    }
                    // Requests are only sent when the intent carried an order id. Without one,
                    // picking a time only moves the highlight and updates the title.
                    viewModel.getHistoryMonthInfo(orderId!!, recordId, time)
                } else viewModel.getHistoryYearInfo(orderId!!, recordId, timeStr)
            }
            timeAdapter.setSelectedDate(timeStr)
            // This title uses the year extra from the intent, not timeStr. The yearInfoLive
            // observer later sets it again from the selected time.
            historyValueText.text = "${year}年运概况"
            LogUtils.e(timeStr)
            LogUtils.e("isUnlock==$isUnlock")
        }
    }

    /**
     * Receives the feedback sub-binding explicitly because it runs inside
     * layoutFortuneYearFeedback.apply. It swaps the "other" prompt for the comment input area.
     */
    private fun onFeedbackOtherClick(binding: LayoutFortuneYearFeedbackBinding, it: View?) {
        binding.apply {
            feedbackOtherText.gone()
            feedbackCommentCl.visible()
        }
    }

    private fun requestCommentFocus(it: View?) {
        it?.requestFocus()
    }

    fun submitFeedback(it: View?) {
        // Nothing is posted without a record id, and the click is silently ignored.
        if (recordId == null) return

        // Uses the user's picked time if there is one. Otherwise it uses the first time the year
        // result listed. If the year result is missing, its time list is null, or the value is
        // null, no feedback is posted.
        val timeStr = if (viewModel.timeText.value == null) {
            viewModel.yearInfoLive.value?.time?.get(0)
        } else viewModel.timeText.value

        timeStr?.let { time -> viewModel.submitFeedback(recordId!!, time) }
    }


    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Registers the observers that turn view model state into views. Most of the year-specific
     * wiring lives inside the yearInfoLive observer.
     */
    override fun startObserve() {
        viewModel.apply {
            // true means the month report with the month extra, and false means the year report
            // with the year extra. No request is sent when the intent had no order id.
            visibilityFlag.observe(this@MonthAndYearHistoryFortuneActivity) {
                if (it) {
                    if (orderId != null) getHistoryMonthInfo(orderId!!, recordId, month)
                } else if (orderId != null) {
                    getHistoryYearInfo(orderId!!, recordId, year)
                }
            }

            // 0 shows the report and hides the state layout, 1 shows loading, 2 shows empty and 3
            // shows error. Any other value leaves the views as they are.
            state.observe(this@MonthAndYearHistoryFortuneActivity) {
                when (it) {
                    0 -> {
                        binding.monthDetailLayout.visible()
                        binding.stateLayout.apply {
                            gone()
                            hideLoading()
                        }
                    }

                    1 -> binding.stateLayout.apply {
                        visible()
                        showLoading()
                    }

                    2 -> binding.stateLayout.apply {
                        visible()
                        showResultEmptyData()
                    }

                    3 -> binding.stateLayout.apply {
                        visible()
                        showFailedData()
                    }
                }
            }

            monthInfoLive.observe(this@MonthAndYearHistoryFortuneActivity) { monthInfo ->
                var userName = monthInfo?.unlock_recode_info?.info?.firstOrNull()?.name ?: ""
                // The name and avatar come from the first entry of the unlock record info. The
                // name falls back to an empty string when that entry is missing.
                binding.historyTitleText.text = userName
                var userIcon = monthInfo?.unlock_recode_info?.info?.firstOrNull()?.avatar
                binding.shareImage.loadCircleImage(StringUtil.getWholeUrl(userIcon), R.drawable.home_fortune_male2)
                // A result arriving is what ends the pull-to-refresh spinner for the month report.
                binding.refreshLayout.isRefreshing = false

                // The time strip is only shown and filled when the result carries a time range.
                // The highlighted entry follows the user's earlier choice and otherwise falls back
                // to the first listed time.
                if (monthInfo != null) {
                    monthInfo.time_range?.let { range ->
                        binding.historyList.visible()
                        timeAdapter.setDateRange(range.start_time, range.end_time)
                        timeAdapter.setSelectedDates(monthInfo.time)
                        timeAdapter.setSelectedDate(if (timeText.value == null) monthInfo.time?.get(0) else timeText.value)
                        try {
                            // Both ends are parsed with the "yyyy-M" pattern. Strings in any other
                            // format throw, and the catch below logs the error and skips the
                            // scroll.
                            val monthsBetween = Months.monthsBetween(
                                DateTimeUtil.newInstance(range.start_time, "yyyy-M"),
                                DateTimeUtil.newInstance(range.end_time, "yyyy-M")
                            )
                            val count = monthsBetween.months
                            LogUtils.i("=======months===count==$count")
                            // Moves the strip toward its far end for longer ranges. From 2023-1 to
                            // 2023-9 gives count 8, so it scrolls to position 11. A range of 2
                            // months scrolls to position 2.
                            val x = if (count > 3) count + 3 else count
                            binding.historyList.scrollToPosition(x)
                        } catch (e: Exception) {
                            LogUtils.i("error-->the date format is error")
                        }
                    }
                }
                binding.monthDetailLayout.visible()
                // The container is cleared before being rebuilt, so a refresh or a newly picked
                // month never leaves old cards behind.
                if (binding.monthDetailLayout.childCount > 0) binding.monthDetailLayout.removeAllViews()
                // Sections are added in a fixed order: underway (header 1), predicted (header 2),
                // completed (header 3). A header is added only when its list is non-empty, and an
                // empty list adds no cards.
                monthInfo?.underway_fortune?.let {
                    if (it.isNotEmpty()) addStatusHeaderView(1)
                    addStageContainerView(it)
                }
                monthInfo?.predicted_fortune?.let {
                    if (it.isNotEmpty()) addStatusHeaderView(2)
                    addStageContainerView(it)
                }
                monthInfo?.completed_fortune?.let {
                    if (it.isNotEmpty()) addStatusHeaderView(3)
                    addStageContainerView(it)
                }

                monthInfo?.unlock_recode_info?.let { recodeInfo ->
                    binding.unlockRecordBinding.csWarn.visible()
                    // The change tag is shown only when the record was changed. The warning view
                    // is made visible whenever record info is present.
                    binding.unlockRecordBinding.id7f0a0a2c.visibility = if (recodeInfo.recode_is_change) View.VISIBLE else View.GONE
                    // The info rows are rebuilt from scratch on each result so entries from an
                    // earlier month are not kept.
                    if (binding.unlockRecordBinding.llInfoList.childCount > 0) binding.unlockRecordBinding.llInfoList.removeAllViews()
                    recodeInfo.info?.firstOrNull()?.info_list?.let { infoList ->
                        for (item in infoList) {
                            // Each row is inflated without a parent and then appended to
                            // llInfoList in list order.
                            val view = LayoutInflater.from(this@MonthAndYearHistoryFortuneActivity).inflate(R.layout.layout_unlock_recode_info_item, null)
                            view.findViewById<TextView>(com.talletra.goddess.model_bean.R.id.tvTitle).text = item.title
                            view.findViewById<TextView>(R.id.tvContent).text = item.content
                            binding.unlockRecordBinding.llInfoList.addView(view)
                        }
                    }
                    // Missing change texts are shown as empty rather than left with the previous
                    // values.
                    binding.unlockRecordBinding.tvArchivesChangeTitle.text = recodeInfo.change_title ?: ""
                    binding.unlockRecordBinding.tvArchivesChangeDesc.text = recodeInfo.change_desc ?: ""
                }
            }

            // Rebuilds the whole year report from one result. Each dynamic container is emptied
            // before refilling, so the same result can be delivered repeatedly without duplicating
            // rows.
            yearInfoLive.observe(this@MonthAndYearHistoryFortuneActivity) { yearData ->
                binding.refreshLayout.isRefreshing = false

                var userName = yearData.unlock_recode_info?.info?.firstOrNull()?.name ?: ""
                binding.historyTitleText.text = userName
                var userIcon = yearData.unlock_recode_info?.info?.firstOrNull()?.avatar
                binding.shareImage.loadCircleImage(StringUtil.getWholeUrl(userIcon), R.drawable.home_fortune_male2)

                // The header image is shown only when a path is present; an empty path leaves the
                // view as it was.
                if (!yearData.header_img.isNullOrEmpty()) {
                    binding.shareBanner.visible()
                    binding.shareBanner.loadImage(StringUtil.getWholeUrl(yearData.header_img))
                }
                val timeRange = yearData.time_range
                // With a time range, the strip is refreshed and the title uses the picked time or,
                // failing that, the first listed time. For example, a selection of 2024 gives the
                // title "2024年运概况".
                timeRange?.apply {
                    binding.historyList.visible()
                    timeAdapter.setDateRange(start_time, end_time)
                    val selectedTime = if (timeText.value == null) yearData.time?.get(0) else timeText.value
                    timeAdapter.setSelectedDate(selectedTime)
                    binding.historyValueText.text = "${selectedTime}年运概况"
                }
                binding.contentLayout.visible()
                // Feeds the radar view one score and one label per entry. An empty or null list
                // hides both the radar view and its caption.
                yearData.score_list?.let {
                    if (it.isNotEmpty()) {
                        val scoreList = ArrayList<Int>()
                        val stringList = ArrayList<String>()
                        for (bean in it) {
                            scoreList.add(bean.score)

                            // Two-part titles are stacked on two lines, so ["A", "B"] becomes
                            // "A\nB". Every entry needs at least one title part, or title[0]
                            // throws.
                            if (bean.title.size > 1) {
                                stringList.add(bean.title[0] + "\n" + bean.title[1])
                            } else {
                                stringList.add(bean.title[0])
                            }

                        }
                        binding.radarView.visible()
                        binding.radarTitleText.visible()
                        binding.radarView.setDataList(scoreList, stringList)
                        binding.radarView.setStyleType(yearData.style_type)
                    } else {
                        binding.radarView.visibility = View.GONE
                        binding.radarTitleText.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    // Same hiding as the empty-list branch, for the case where the list is null.
                    binding.radarView.visibility = View.GONE
                    binding.radarTitleText.visibility = View.GONE
                }

                // style_type 0–6 selects the matching set of icons and colors for the caption,
                // outline header, outline title and "more" title. Any other value leaves whatever
                // styling was set before.
                when (yearData.style_type) {
                    0 -> {
                        binding.radarTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_a, 0, 0, 0)
                        binding.chartLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_b, 0, 0, 0)
                        binding.chartValueText.backgroundTintList = ColorStateList.valueOf(-0x140002)
                        binding.chartValueText.setTextColor(-0xc83039)
                        binding.monthText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_c, 0, 0, 0)
                    }

                    1 -> {
                        binding.radarTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_d, 0, 0, 0)
                        binding.chartLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_e, 0, 0, 0)

                        binding.chartValueText.backgroundTintList = ColorStateList.valueOf(-0x706)
                        binding.chartValueText.setTextColor(-0x8a6b)
                        binding.monthText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_f, 0, 0, 0)

                    }

                    2 -> {
                        binding.radarTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_g, 0, 0, 0)
                        binding.chartLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_h, 0, 0, 0)

                        binding.chartValueText.backgroundTintList = ColorStateList.valueOf(-0x715)
                        binding.chartValueText.setTextColor(-0x105de7)
                        binding.monthText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_i, 0, 0, 0)

                    }

                    3 -> {
                        binding.radarTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_j, 0, 0, 0)
                        binding.chartLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_k, 0, 0, 0)

                        binding.chartValueText.backgroundTintList = ColorStateList.valueOf(-0x100601)
                        binding.chartValueText.setTextColor(-0xd65e14)
                        binding.monthText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_l, 0, 0, 0)

                    }

                    4 -> {
                        binding.radarTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_m, 0, 0, 0)
                        binding.chartLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_n, 0, 0, 0)

                        binding.chartValueText.backgroundTintList = ColorStateList.valueOf(-0x17001f)
                        binding.chartValueText.setTextColor(-0x933cb2)
                        binding.monthText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_o, 0, 0, 0)

                    }

                    5 -> {
                        binding.radarTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_p, 0, 0, 0)
                        binding.chartLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_q, 0, 0, 0)

                        binding.chartValueText.backgroundTintList = ColorStateList.valueOf(-0xa0f)
                        binding.chartValueText.setTextColor(-0x137aa6)
                        binding.monthText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_r, 0, 0, 0)

                    }

                    6 -> {
                        binding.radarTitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_s, 0, 0, 0)
                        binding.chartLabelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_t, 0, 0, 0)

                        binding.chartValueText.backgroundTintList = ColorStateList.valueOf(-0x90b01)
                        binding.chartValueText.setTextColor(-0x6f7e1c)
                        binding.monthText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_u, 0, 0, 0)

                    }
                }

                // Tab 0 is selected on every year result. The tab listener sends
                // postStagesByType(0) only when this selection changes the selected tab.
                binding.monthTabs.getTabAt(0)?.select()

                // One TextView per summary line, all stacked in llKeyStatement after the old lines
                // are removed.
                yearData.fortune_year_summarize?.let {
                    if (binding.careerLayout.childCount > 0) binding.careerLayout.removeAllViews()
                    it.text.forEach { content ->
                        val textView = TextView(this@MonthAndYearHistoryFortuneActivity)
                        textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        textView.textSize = 14f
                        textView.setTextColor(-0x605e56)
                        textView.setLineSpacing(DisplayUtils.dp2px(5.0f).toFloat(), 1.0f)
                        // highlight the text put in place of the [TOPIC] marker
                        val startIndex = content.indexOf("[TOPIC]")
                        // startIndex is taken from the original text, which still matches because
                        // only text after it changes. For "Your [TOPIC] year" with replace
                        // "career", startIndex is 5 and the span covers indices 5–11, which is
                        // "career". Every line must contain the marker, or startIndex is −1 and
                        // setSpan throws.
                        val spannable =  SpannableString(content.replace("[TOPIC]", it.replace))
                        spannable.setSpan(ForegroundColorSpan(-0xdbdad6), startIndex, startIndex + it.replace.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + it.replace.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        textView.text = spannable
                        binding.careerLayout.addView(textView)
                    }
                }

                yearData.fortune_year_outline?.let {
                    // The outline must have at least three entries, because the first three titles
                    // are joined here and sliced below. Shorter lists throw.
                    binding.chartValueText.text = "${it[0].title} ${it[1].title} ${it[2].title}"
                    if (binding.loveLayout.childCount > 0) binding.loveLayout.removeAllViews()
                    // The first three entries use the large item layout, with an embellishment
                    // image chosen by style_type. If style_type is outside 0–6, no image is set.
                    for (yearFortuneOutlineEntity in it.slice(0..2)) {
                        val view = LayoutInflater.from(this@MonthAndYearHistoryFortuneActivity).inflate(R.layout.layout_mine_composite_year_fortune_out_item_level1, null)
                        view.findViewById<TextView>(R.id.tv_out_title).text = yearFortuneOutlineEntity.title
                        view.findViewById<TextView>(R.id.tv_out_title_en).text = yearFortuneOutlineEntity.title_en
                        view.findViewById<ExpandableBottomtTextViewTaro>(R.id.tv_out_desc).setExpand_content(yearFortuneOutlineEntity.text, false)

                        val resId = when (yearData.style_type) {
                            0 -> R.drawable.bg_mine_composite_year_fortune_out_img_level1
                            1 -> R.drawable.bg_mine_composite_year_fortune_out_img_level2
                            2 -> R.drawable.bg_mine_composite_year_fortune_out_img_level3
                            3 -> R.drawable.bg_mine_composite_year_fortune_out_img_level4
                            4 -> R.drawable.bg_mine_composite_year_fortune_out_img_level5
                            5 -> R.drawable.bg_mine_composite_year_fortune_out_img_level6
                            6 -> R.drawable.bg_mine_composite_year_fortune_out_img_level7
                            else -> null
                        }

                        if (resId != null) {
                            view.findViewById<ImageView>(R.id.icon_embellishment).load(resId)
                        }
                        binding.loveLayout.addView(view)
                    }

                    // Entries from index 3 onward go into the "more" section. For example, 5
                    // entries put items 3 and 4 there, while exactly 3 entries hide the section.
                    if (it.size > 3) {
                        binding.monthText.visible()
                        binding.feedbackLayout.visible()
                        if (binding.feedbackLayout.childCount > 0) binding.feedbackLayout.removeAllViews()
                        for (yearFortuneOutlineEntity in it.slice(3 until it.size)) {
                            val view = LayoutInflater.from(this@MonthAndYearHistoryFortuneActivity).inflate(R.layout.layout_mine_composite_year_fortune_out_item_level2, null)
                            view.findViewById<TextView>(R.id.tv_out2_title).text = yearFortuneOutlineEntity.title
                            view.findViewById<ExpandableBottomtTextViewTaro>(R.id.tv_out2_desc).setExpand_content(yearFortuneOutlineEntity.text, false)
                            // The leading icon on each extra title follows the same style_type
                            // range. Unknown styles get no icon.
                            when (yearData.style_type) {
                                0 -> (view.findViewById<View>(R.id.tv_out2_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_out_hook_level1, 0, 0, 0)
                                1 -> (view.findViewById<View>(R.id.tv_out2_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_out_hook_level2, 0, 0, 0)
                                2 -> (view.findViewById<View>(R.id.tv_out2_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_out_hook_level3, 0, 0, 0)
                                3 -> (view.findViewById<View>(R.id.tv_out2_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_out_hook_level4, 0, 0, 0)
                                4 -> (view.findViewById<View>(R.id.tv_out2_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_out_hook_level5, 0, 0, 0)
                                5 -> (view.findViewById<View>(R.id.tv_out2_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_out_hook_level6, 0, 0, 0)
                                6 -> (view.findViewById<View>(R.id.tv_out2_title) as TextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_mine_composite_year_fortune_out_hook_level7, 0, 0, 0)
                            }
                            binding.feedbackLayout.addView(view)
                        }
                    } else {
                        binding.monthText.gone()
                        binding.feedbackLayout.gone()
                    }
                }

                //运逆详情
                yearData.luck_adversity?.let {
                    // Each entry becomes a colored dot with a name. The dot's color comes from the
                    // entry's color string via StringUtils.getColor.
                    if (binding.luckLayout.childCount > 0) binding.luckLayout.removeAllViews()
                    for (yearFortuneSummaryEntity in it) {
                        val view = LayoutInflater.from(this@MonthAndYearHistoryFortuneActivity).inflate(R.layout.layout_fortune_word_round_with_icon, null)
                        // Equal weights let the entries share the row width.
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.gravity = Gravity.CENTER
                        layoutParams.weight = 1f
                        view.layoutParams = layoutParams
                        val ic_dot = view.findViewById<PointView>(R.id.ic_dot)
                        // The dot size is set here in code, at 3.5dp each way, replacing the
                        // layout's own size.
                        ic_dot.layoutParams = LinearLayout.LayoutParams(DisplayUtils.dp2px(3.5f), DisplayUtils.dp2px(3.5f))
                        ic_dot.setBgColor(StringUtils.getColor(yearFortuneSummaryEntity.color))

                        val tv_word = view.findViewById<TextView>(R.id.tv_word)
                        tv_word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f)
                        tv_word.text = yearFortuneSummaryEntity.name
                        binding.luckLayout.addView(view)
                    }
                }

                //运势概况
                yearData.fortune_score_list?.let {
                    // Builds one column per score entry, with a progress bar, a name and the
                    // average score.
                    if (binding.healthLayout.childCount > 0) binding.healthLayout.removeAllViews()
                    for (idx in it.indices) {
                        val yearFortuneScoreEntity = it[idx]
                        val view = LayoutInflater.from(this@MonthAndYearHistoryFortuneActivity).inflate(R.layout.layout_mine_composite_year_fortune_score_item, null)
                        // Zero width with weight 1 gives every column an equal share of the row.
                        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams.weight = 1f
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                        view.layoutParams = layoutParams
                        val view_indeterminate_progress = view.findViewById<VerticalHorizontalLinearProgressBar>(R.id.pb_progress)
                        view_indeterminate_progress.setStartColor(StringUtils.getColor(yearFortuneScoreEntity.color1))
                        view_indeterminate_progress.setProgress(yearFortuneScoreEntity.percent1)
                        view.findViewById<TextView>(R.id.tv_name).text = yearFortuneScoreEntity.name
                        view.findViewById<TextView>(R.id.tv_score).text = yearFortuneScoreEntity.average_score.toString()

                        //设置点击事件
                        view.setOnClickListener {
                            // A tap posts the column index. The selectedScoreIndex observer
                            // registered below passes it to postStagesByType, just as a tab
                            // selection does.
                            pageState.postValue(idx)
                        }
                        binding.healthLayout.addView(view)
                    }
                }

                // The year report hides the unlock record panel entirely; only the month report
                // fills it.
                binding.unlockRecordBinding.root.gone()
                // The listener is replaced on each year result, so the page it opens always shows
                // the latest yearData captured here.
                binding.summaryText.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(v: View) {
                        // lastClickTime belongs to this listener object, so the one-second window
                        // restarts whenever a new result installs a new listener.
                        val now = System.currentTimeMillis()
                        // ignore repeated clicks within one second
                        if (now - lastClickTime > 1000L) {
                            lastClickTime = now
                            showOpenPageView(yearData) { binding.composeView.disposeComposition() }
                        }
                    }
                })

                // These observers are registered here rather than at the top of startObserve. They
                // only start receiving values after the first year result has arrived, and are
                // registered only once.
                if (!yearObserversAdded) {
                yearObserversAdded = true
                pageState.observe(this@MonthAndYearHistoryFortuneActivity) { index ->
                    postStagesByType(index)
                }
                stageLive.observe(this@MonthAndYearHistoryFortuneActivity) { stages ->
                    stageAdapter.setList(stages)
                }
                // Only a successful result swaps the edit form for the completion view. A failure
                // leaves the form in place so the user can submit again.
                feedbackResult.observe(this@MonthAndYearHistoryFortuneActivity) { success ->
                    if (success) {
                        binding.feedbackBinding.feedbackEditLayout.gone()
                        binding.feedbackCompleteBinding.feedbackCompleteLayout.visible()
                    }
                }
                // Only true has an effect. The section stays visible once shown, and false never
                // hides it from here.
                feedbackVisible.observe(this@MonthAndYearHistoryFortuneActivity) { show ->
                    if (show) {
                        binding.shareDivider.visible()
                        binding.monthDetailText.visible()
                        binding.monthDetailValue.visible()
                        binding.monthDescText.visible()
                        binding.feedbackBinding.feedbackEditLayout.visible()
                    }
                }
                // The feedback choices, one row of options a question, as the year report fills
                // them; a tap keeps the option's id as that question's answer.
                feedbackLive.observe(this@MonthAndYearHistoryFortuneActivity) { feedback ->
                    val select = binding.feedbackBinding.feedbackSelectLayout
                    if (select.childCount > 0) select.removeAllViews()
                    feedback?.option_list?.forEachIndexed { index, item ->
                        val view = LayoutInflater.from(this@MonthAndYearHistoryFortuneActivity).inflate(R.layout.feedback_option_item, null)
                        view.findViewById<TextView>(R.id.title_text).text = item.title
                        val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
                        recycler.layoutManager = GridLayoutManager(this@MonthAndYearHistoryFortuneActivity, 3)
                        val optionAdapter = YearFortuneFeedbackOptionAdapter()
                        optionAdapter.setOnItemClickListener { _, _, position ->
                            optionAdapter.setSelectedId(item.option[position].id)
                            putFeedbackOption(Pair(index, item.option[position].id))
                        }
                        optionAdapter.setList(item.option)
                        recycler.adapter = optionAdapter
                        select.addView(view)
                    }
                }
                }
            }

            // Collects for as long as lifecycleScope is active. The open page is shown only for
            // the first non-null info, and later emissions are ignored because isFirstLoad stays
            // false.
            lifecycleScope.launch {
                yearInfoFlow.collect { info ->
                    if (isFirstLoad && info != null) {
                        isFirstLoad = false
                        showOpenPageView(info) { binding.composeView.disposeComposition() }
                    }
                }
            }
        }
    }

    /**
     * Empty: loading is started by setting visibilityFlag in initView, not here.
     */
    override fun initData() {

    }

    /**
     * Appends one card per stage to historyFortuneContainer in list order. Callers clear the
     * container first and may add a status header before the cards.
     */
    private fun addStageContainerView(list: List<MonthFortuneStageEntity>) {
        for (item in list) {
            LogUtils.i("===========addStageContainerView======$item")
            val contentView = LayoutInflater.from(this).inflate(R.layout.layout_fortune_day_summary_part_stage_item_word_round, null)
            contentView!!.findViewById<GlideImageView>(R.id.img_icon).loadImage(StringUtil.getWholeUrl(item.icon))
            contentView.findViewById<TextView>(R.id.tv_time).text = item.time_range
            contentView.findViewById<TextView>(R.id.tv_time_day).text = item.time_range_des
            contentView.findViewById<TextView>(R.id.tv_stage_name).text = item.title
            val tv_stage_grade = contentView.findViewById<TextView>(R.id.tv_stage_grade)
            // Status 2 and 3 each get their own label, background and rating bar, and every other
            // status falls to the default. Exactly one of the three rating bars is visible, and
            // its rating is the stage level as a float.
            when (item.status) {
                2 -> {
                    tv_stage_grade.text = "平平"
                    tv_stage_grade.setBackgroundResource(R.drawable.bg_home_fortune_stage_stat_flat)
                    contentView.findViewById<View>(R.id.item_ratingbar_ji).gone()
                    contentView.findViewById<View>(R.id.item_ratingbar_ping).visible()
                    contentView.findViewById<View>(R.id.item_ratingbar_xiong).gone()
                    (contentView.findViewById<View>(R.id.item_ratingbar_ping) as AppCompatRatingBar).rating = item.level.toFloat()
                }

                3 -> {
                    tv_stage_grade.text = "警戒"
                    tv_stage_grade.setBackgroundResource(R.drawable.bg_home_fortune_stage_stat_warm)
                    contentView.findViewById<View>(R.id.item_ratingbar_ji).gone()
                    contentView.findViewById<View>(R.id.item_ratingbar_ping).gone()
                    contentView.findViewById<View>(R.id.item_ratingbar_xiong).visible()
                    (contentView.findViewById<View>(R.id.item_ratingbar_xiong) as AppCompatRatingBar).rating = item.level.toFloat()
                }

                else -> {
                    tv_stage_grade.text = "吉利"
                    tv_stage_grade.setBackgroundResource(R.drawable.bg_home_fortune_stage_stat_good)
                    contentView.findViewById<View>(R.id.item_ratingbar_ji).visible()
                    contentView.findViewById<View>(R.id.item_ratingbar_ping).gone()
                    contentView.findViewById<View>(R.id.item_ratingbar_xiong).gone()
                    (contentView.findViewById<View>(R.id.item_ratingbar_ji) as AppCompatRatingBar).rating = item.level.toFloat()
                }
            }
            // Both texts are set with the same false flag on the expandable view, for every card.
            contentView.findViewById<ExpandableBottomtTextViewTaro>(R.id.tv_stage_introductions).setExpand_content(item.text, false)
            contentView.findViewById<ExpandableBottomtTextViewTaro>(R.id.tv_stage_suggestions).setExpand_content(item.suggestion_text, false)
            binding.monthDetailLayout.addView(contentView)
        }
    }

    /**
     * Adds a colored marker, a title and a description for a stage section before its cards.
     */
    private fun addStatusHeaderView(nStatus: Int) {
        val headContent = LayoutInflater.from(this).inflate(R.layout.layout_fortune_day_summary_part_stage_item_status_header, null)
        // Status 2 and 3 have their own strings and color, and anything else uses the status-1
        // strings. The month observer only calls this with 1, 2 or 3.
        when (nStatus) {
            2 -> {
                headContent!!.findViewById<View>(R.id.p1).setBackgroundColor(-0xa59dd)
                headContent.findViewById<TextView>(R.id.tv_title).text = getString(R.string.mfortune_stage_status_title_2)
                headContent.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.mfortune_stage_status_desc_2)
            }

            3 -> {
                headContent!!.findViewById<View>(R.id.p1).setBackgroundColor(-0xdc7e0b)
                headContent.findViewById<TextView>(R.id.tv_title).text = getString(R.string.mfortune_stage_status_title_3)
                headContent.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.mfortune_stage_status_desc_3)
            }

            else -> {
                headContent!!.findViewById<View>(R.id.p1).setBackgroundColor(-0xff2e54)
                headContent.findViewById<TextView>(R.id.tv_title).text = getString(R.string.mfortune_stage_status_title_1)
                headContent.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.mfortune_stage_status_desc_1)
            }
        }
        binding.monthDetailLayout.addView(headContent)
    }
}
