/*
 * Drives the yearly fortune report screen inside HomeFortuneActivity: it picks an archive and a
 * year, asks YearFortuneReportViewModel to load the report, and draws the result into a horizontal
 * year strip, an unlock card and a tabbed pager of analysis sections. Every selection path ends in
 * a ViewModel update: setArchiveSelection before the views exist, the archive picker result, the
 * updateArchives live event and a tapped year. Each new archiveSelection value then triggers
 * loadYearFortune, and the yearFortuneInfo and uiState observers redraw the screen. archivesFlow
 * holds the archive whose name fills the header labels, kept apart from the ViewModel's own
 * selection. Payment results arrive over EventBus and set a flag that makes the next onResume
 * reload, while the lifecycle callbacks pair Sensors timer start and end calls for a stay-time
 * event.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.track2
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentYearFortuneReportLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.listener.FortuneUpdateLogicShowListener
import com.talletra.goddess.listener.FortuneYearIconShowListener
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.report.AnalyslsData
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.ui.home.fortune.activity.HomeFortuneActivity
import com.talletra.goddess.ui.home.fortune.adapter.HomeMonthFortuneTimeAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.activity.YearFortuneDetailActivity
import com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter.YearFortuneReportAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.view.FortuneLogicUpdateDialog
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.YearFortuneReportViewModel
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.loadImageWithPlaceholder
import app.ui.setDelayedOnClickListener
import com.talletra.goddess.util.showPopup
import com.talletra.goddess.view.CommonPopDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.EventBusHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import eventbus.MessageBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.gone
import app.ui.setVisibleOrGone
import app.ui.visible
import app.ui.hide
import win.regin.base.common.fillIntentArguments

/**
 * 年度运势
 * unlock_status：1 已解锁  0 未解锁  2 重新生成
 */
class YearFortuneReportFragment : BaseFragmentKt<FragmentYearFortuneReportLayoutBinding>() {
    /**
     * Obtained through Koin's viewModel delegate for this fragment; its archiveSelection, selectedYear,
     * yearFortuneInfo and uiState values are what every observer below reacts to.
     */
    private val viewModel: YearFortuneReportViewModel by viewModel()
    /**
     * The same event name goes to trackTimerStart and trackTimerEnd; Sensors only pairs the two
     * calls into a duration when the names match.
     */
    private val trackName: String = "RecordFortune"

    /**
     * Pager adapter for the analysis sections; the ViewPager2 and the child-click handler both use
     * this one instance.
     */
    private val yearAdapter: YearFortuneReportAdapter by lazy {
        YearFortuneReportAdapter()
    }
    /**
     * Assigned in initViews; the selectedYear and yearFortuneInfo observers call it, so it must
     * exist before either emits.
     */
    private lateinit var timeAdapter: HomeMonthFortuneTimeAdapter
    /**
     * Rebuilt by buildTrackParams on every timer start and sent on timer end; it stays null when
     * referName or the archivesId argument is missing, and endStayTimer then sends nothing.
     */
    private var trackParams: JSONObject? = null
    /**
     * Source label for stay tracking; while it is null, neither startStayTimer nor endStayTimer
     * does anything.
     */
    private var referName: String? = null
    private var referLink: String? = null
    /**
     * Set by setArchiveSelection, the archive picker result or the updateArchives event; initViews
     * hands it and choiceTime to initArchives.
     */
    private var archivesId: String? = null
    private var choiceTime: String? = null
    /**
     * lateinit with no null check at its call site: setYearIconListener must run before the first
     * report arrives, or the observer throws UninitializedPropertyAccessException.
     */
    private lateinit var fortuneYearIconShowListener: FortuneYearIconShowListener
    /**
     * Optional listener; the observer calls it null-safely, so leaving it unset is allowed.
     */
    private var fortuneUpdateLogicShowListener: FortuneUpdateLogicShowListener? = null
    /**
     * Read from the live_id argument; both live ids go to the order page and are tracked as 0 when
     * null.
     */
    private var liveId: String? = null
    private var liveRecordId: String? = null
    /**
     * Becomes true when a payment event reports success while this tab is current; onResume
     * reloads the report when it is set.
     */
    private var payResultReceived: Boolean = false// 支付结果回调

    companion object {
        /**
         * The bundle becomes the fragment arguments; the keys read later are forward_address_name,
         * forward_address_link, live_id and archivesId.
         */
        fun newInstance(bundle: Bundle?): YearFortuneReportFragment {
            val yearFortuneReportFragment = YearFortuneReportFragment()
            yearFortuneReportFragment.arguments = bundle
            return yearFortuneReportFragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_year_fortune_report_layout

    /**
     * Registers for EventBus, hands the preset archive and time to the ViewModel, and wires up
     * every view callback; the EventBus registration is undone in onDestroyView.
     */
    override fun initViews() {
        EventBusHelper.getDefault().register(this)
        binding.calendarDisplay.gone()
        prepareView()
        // Uses the values setArchiveSelection stored before the view was built; without that call
        // both are null.
        viewModel.selectArchive(archivesId, choiceTime)
        // The arguments only fill in names that setReferName has not already given, so a value
        // passed through the setter wins.
        if (referName == null) {
            referName = arguments?.getString("forward_address_name")
        }
        if (referLink == null) {
            referLink = arguments?.getString("forward_address_link")
        }
        liveId = arguments?.getString("live_id")
        // Seeds the header labels with the preset archive before any report has loaded.
        archivesFlow.value = get<ArchivesListManager>().getArchivesInfo(archivesId)
        // 刷新数据
        binding.refreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.common_app_color
                )
            )
        }

        // A swipe only reloads; the observer of yearFortuneInfo turns the spinner off when the new
        // report arrives.
        binding.refreshLayout.setOnRefreshListener {
            refreshYearData()
        }

        // 时间选择
        binding.recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
        timeAdapter = HomeMonthFortuneTimeAdapter(context, true, false)
        binding.recyclerView.adapter = timeAdapter
        // The boolean is handed on to onDateChosen, which tracks its negation as is_unlock_tip.
        timeAdapter.setDateListener { type, date ->
            onDateChosen(type, date)
        }

        binding.layoutFortuneYearUnlockView.fortuneVideoIntro.setOnClickListener { v ->
            onOpenVideo(v)
        }
        // apply makes this the TextView itself, so onToggleRecord receives the label to restyle as
        // well as the clicked view.
        binding.llUnlockRecodeInfoView.tvOpenOrHide.apply {
            setOnClickListener {
                onToggleRecord(this, it)
            }
        }
        binding.llUnlockRecodeInfoView.ivCloseWarn.setOnClickListener {
            onHideWarn(it)
        }
        binding.llUnlockRecodeInfoView.tvUnlockNow.setOnClickListener {
            onPlaceOrder(it)
        }

        // Swiping is turned off, so pages change only through tab selection; the page callback
        // registered in the report observer keeps the tab in step.
        binding.layoutFortuneYearNewCommodity.viewPager.apply {
            adapter = yearAdapter
            isUserInputEnabled = false
            yearAdapter.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }
        binding.layoutFortuneYearNewCommodity.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(p: Int) {
                // A visible message view on the tab acts as its unread mark; only then is it
                // hidden and reported as read.
                val showIndicator = binding.layoutFortuneYearNewCommodity.tabLayout.getMsgView(p).visibility == View.VISIBLE
                if(showIndicator) {
                    binding.layoutFortuneYearNewCommodity.tabLayout.hideMsg(p)
                    // The read is reported only when archiveSelection holds a non-null archive id (its
                    // first value), together with the tab index.
                    viewModel.archiveSelection.value?.let {
                        it.first?.let { it1 ->
                            viewModel.fortuneYearHomeRead(p, it1)
                        }
                    }
                }
                // false switches pages without a smooth scroll.
                binding.layoutFortuneYearNewCommodity.viewPager.setCurrentItem(p, false)
            }

            override fun onTabReselect(p: Int) {
            }
        })

        binding.llUnlockRecodeInfoView.csArchivesChangeWarnView.setBackgroundColor(
            Color.parseColor("#FFF7F9")
        )
    }

    @SuppressLint("SetTextI18n")
    @Suppress("UNUSED_PARAMETER")
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the pager adapter holding AnalyslsData items; position is the row
        // whose child was tapped.
        val analysisData: AnalyslsData = adapter.getItem(position) as AnalyslsData
        when (view.id) {
            R.id.loadMoreText -> {
                // Navigation runs for every target; a null btn_data passes null target and link.
                RouteUtils.navigate(
                    context,
                    analysisData.btn_data?.target,
                    analysisData.btn_data?.link
                )
                // For the api target the button is relabelled, deselected and disabled so it
                // cannot be tapped again; nothing in this method turns it back on.
                if (analysisData.btn_data?.target == "api") {
                    val btn = view as TextView
                    btn.text = "计算中"
                    btn.isSelected = false
                    btn.isEnabled = false
                }
            }

            R.id.tv_tip -> {
                // Each tip line gets its own newline, so ["a", "b"] becomes "a\nb\n", trailing
                // break included.
                val str = SpannableStringBuilder()
                analysisData.tip_alert.forEach {
                    str.append(it + "\n")
                }
                // No popup is shown when the fragment has no context, for example after it has
                // been detached.
                context?.let {
                    CommonPopDialog(
                        it,
                        text = str.toString(),
                        contentTextGravity = 3,
                    ).showPopup()
                }
            }
        }
    }

    override fun initListeners() {
        // The id comparison means re-posting the archive already on screen changes nothing and
        // triggers no reload.
        MessageBus.get<ArchivesInfo>("updateArchives").observe(this) {
            if (it.id != archivesFlow.value?.id) {
                archivesFlow.value = it
                archivesId = it.id
                // Passes the new archive id and the stored choiceTime to the ViewModel.
                applyArchiveSelection(it.id, choiceTime)
            }
        }

        // Request code 1000 is the one onActivityResult checks before reading the chosen archive.
        binding.archivesLayout.root.setDelayedOnClickListener {
            startActivityForResult(Intent(requireContext(), ArchivesChoiceAndPackageActivity::class.java), 1000)
        }

        // 更新档案信息view
        lifecycleScope.launch {
            // Null values are skipped, so the labels keep the previous archive's name when the
            // flow is cleared.
            archivesFlow.collect { info ->
                info?.let {
                    binding.layoutFortuneYearUnlockView.tvAboutArchives.text = "关于${it.name}"
                    binding.layoutFortuneYearNewCommodity.tvAboutArchives.text = "关于${it.name}"
                    binding.llUnlockRecodeInfoView.tvNoticeFirst.text = "1.${it.name}年度运势是个性化报告，使用群体为${it.name}自己，无需分享。"
                    binding.llUnlockRecodeInfoView.tvNoticeSecond.text = "2.${it.name}支付后，所有设备均可查看。"
                }
            }
        }
        // Every new archiveSelection value reloads the report; this is how a changed archive or year
        // becomes a fetch.
        viewModel.archiveSelection.observe(this) {
            viewModel.getYearFortuneResult()
        }
        //获取当前日历节点并更新日历条
        viewModel.selectedYear.observe(this) {
            // Moves the strip's highlight whenever the ViewModel settles on a year.
            timeAdapter.setSelectedDate(it)
        }
        /**
         * 观察数据
         */
        viewModel.yearFortuneInfo.observe(this) { result ->
            binding.refreshLayout.isRefreshing = false
            (activity as HomeFortuneActivity).onLifeTabReady()
            // 时间日历
            result?.let { data ->
                data.time_range?.let { timeRange ->
                    timeAdapter.setDateRange(timeRange.start_time, timeRange.end_time)
                    // The strip gets its range from the report and its current year from
                    // result.time before the scroll index is worked out.
                    timeAdapter.setSelectedDates(result.time)
                    try {
                        // A null selectedYear makes the !! below throw and a non-numeric year makes
                        // toInt throw; both are caught and only logged, leaving the strip
                        // unscrolled.
                        val currentYear = viewModel.selectedYear.value?.toInt()
                        val endYear = timeRange.start_time.toInt()

                        // The offset from the range start: with start 2020 and current year 2022
                        // the index is 2.
                        val selectIndex = currentYear!! - endYear
                        // Offsets above 3 are shifted by 3 more: start 2020 and current 2025 give
                        // 5, so the strip scrolls to position 8.
                        val index = if (selectIndex > 3) selectIndex + 3 else selectIndex
                        binding.recyclerView.scrollToPosition(index)
                    } catch (e: Exception) {
                        LogUtils.i("error-->the date format is error")
                    }
                }
            }
            // The icon button shows only when a report is present and its animation flag equals 1.
            fortuneYearIconShowListener.showYearIconButton(result != null && result.is_show_animation_icon == 1)

            // Every report resets the record panel: title and expand toggle hidden, warning shown
            // again after onDateChosen hid it.
            binding.llUnlockRecodeInfoView.tvArchivesInfoTitle.gone()
            binding.llUnlockRecodeInfoView.tvOpenOrHide.gone()
            binding.llUnlockRecodeInfoView.csWarn.visible()
            yearAdapter.setList(result?.analysis_data)

            // Shows the unlock card again after onDateChosen hid it while the new year loaded.
            binding.layoutFortuneYearUnlockView.fortuneUnlockLayout.visible()
            fortuneUpdateLogicShowListener?.showUpdateLogicButton(false)
            // The year number comes from the ViewModel's selectedYear, not from the report.
            binding.layoutFortuneYearUnlockView.fortuneUnlockYear.text = viewModel.selectedYear.value
            binding.layoutFortuneYearUnlockView.fortuneUnlockYearUnit.text = "年"
            binding.layoutFortuneYearUnlockView.fortuneUnlockTitle.text = result?.unlock_tips?.title
            binding.layoutFortuneYearUnlockView.fortuneUnlockContent.text = result?.unlock_tips?.content
            binding.layoutFortuneYearUnlockView.fortuneUnlockContent.maxLines = 3
            binding.layoutFortuneYearUnlockView.fortuneYearUnlockLookModel.text = result?.unlock_tips?.tip
            binding.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.text = when (result?.unlock_status) { 1 -> null; 2 -> "重新查询"; else -> "立即解锁" }
            // Unlocked reports swap in the read-report background and hide the model link, buyer
            // count and promo banner.
            if (result?.unlock_status == 1) { // 已解锁
                binding.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.setBackgroundResource(R.drawable.icon_read_fortune_report)
                binding.layoutFortuneYearUnlockView.fortuneYearUnlockLookModel.gone()
                binding.layoutFortuneYearUnlockView.fortuneMonthUnlockPernum.hide()
                binding.layoutFortuneYearUnlockView.fortuneActiveImage.gone()
            } else {
                // Status 0, 2, any other value and a null report all land here; only status 2 gets
                // the pink background, everything else grey.
                binding.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.visible()
                binding.layoutFortuneYearUnlockView.fortuneYearUnlockLookModel.visible()
                binding.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.setBackgroundResource(
                    if (result?.unlock_status != 2)
                        R.drawable.common_active_grey_compat_bg
                    else
                        R.drawable.common_active_pink_compat_bg
                )
                val yearActive = result?.active_switch?.year_active
                // The banner shows only when the year activity is open and has a non-empty banner;
                // this branch never hides a banner shown earlier.
                if (yearActive?.is_open == true && !TextUtils.isEmpty(yearActive.banner)) {
                    binding.layoutFortuneYearUnlockView.fortuneActiveImage.visible()
                    binding.layoutFortuneYearUnlockView.fortuneActiveImage.loadImage(
                        StringUtil.getWholeUrl(yearActive.banner)
                    )
                    binding.layoutFortuneYearUnlockView.fortuneActiveImage.setOnClickListener {
                        RouteUtils.navigate(activity, yearActive.target, yearActive.link)
                    }
                }
            }
            // Listeners are reset on every emission, so each captures the newest result and a tap
            // acts on the current status.
            binding.layoutFortuneYearUnlockView.fortuneYearUnlockLookModel.setOnClickListener {
                // Status 0 opens the intro page in WebViewActivity, 2 opens
                // YearFortuneDetailActivity, and 1 does nothing.
                if (result?.unlock_status == 0) { //  未解锁
                    activity?.let { act ->
                        act.startActivity(
                            Intent(act, WebViewActivity::class.java).fillIntentArguments(
                                "address" to "https://wechat.fortune.example/web/fortune_year/index?v=6"
                            )
                        )
                    }
                } else if (result?.unlock_status == 2) { // 重新查询
                    activity?.let { act ->
                        act.startActivity(
                            Intent(act, YearFortuneDetailActivity::class.java).fillIntentArguments(
                                "archive_id" to viewModel.archiveSelection.value?.first,
                                "choice_time" to viewModel.archiveSelection.value?.second,
                            )
                        )
                    }
                }
            }
            LogUtils.e("result?.unlock_status:" + result?.unlock_status.toString())
            // Status 0 opens the order page with archive, time and live ids and g_type 4; status 2
            // opens the detail page; status 1 does nothing.
            binding.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.setOnClickListener {
                LogUtils.e("result?.unlock_status:" + result?.unlock_status.toString())
                if (result?.unlock_status == 0) { // 未解锁 前往支付
                    activity?.let { act ->
                        act.startActivity(
                            Intent(act, MinePlaceOrderActivity::class.java).fillIntentArguments(
                                "archive_id" to viewModel.archiveSelection.value?.first,
                                "g_type" to 4,
                                "choice_time" to viewModel.archiveSelection.value?.second,
                                "forward_address_name" to "年度运势",
                                "live_id" to liveId,
                                "live_record_id" to liveRecordId
                            )
                        )
                    }
                } else if (result?.unlock_status == 2) { // 重新查询
                    activity?.let { act ->
                        act.startActivity(
                            Intent(act, YearFortuneDetailActivity::class.java).fillIntentArguments(
                                "archive_id" to viewModel.archiveSelection.value?.first,
                                "choice_time" to viewModel.archiveSelection.value?.second,
                            )
                        )
                    }
                }
            }
            // Tabs are rebuilt from scratch on each report so their count and order match
            // analysis_data.
            tabEntities.clear()

            result?.analysis_data?.let {
                for (da in it) {
                    tabEntities.add(TabEntity(da.tag_name, 0, 0))
                }
            }

            // An empty section list hides the whole tabbed block.
            if (result?.analysis_data.isNullOrEmpty()) {
                binding.layoutFortuneYearNewCommodity.root.gone()
            } else {
                binding.layoutFortuneYearNewCommodity.root.visible()
                pageChangeCallback?.let {
                    binding.layoutFortuneYearNewCommodity.viewPager.unregisterOnPageChangeCallback(it)
                }
                pageChangeCallback = object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.layoutFortuneYearNewCommodity.tabLayout.currentTab = position
                    }
                }
                binding.layoutFortuneYearNewCommodity.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
                // The cast holds because tabEntities is constructed as an ArrayList.
                binding.layoutFortuneYearNewCommodity.tabLayout.setTabData(tabEntities as ArrayList<CustomTabEntity>?)
                // Every new report starts on the first tab.
                binding.layoutFortuneYearNewCommodity.tabLayout.currentTab = 0

                // Sections flagged new get a dot on their tab; the tab select handler hides it and
                // reports the read.
                for ((index, analyslsData) in result?.analysis_data?.withIndex()!!) {
                    if (analyslsData.is_new == 1) {
                        lifecycleScope.launch {
                            binding.layoutFortuneYearNewCommodity.tabLayout.showDot(index)
                        }
                    }
                }

                binding.layoutFortuneYearUnlockView.kaiyunCs.setVisibleOrGone(result?.fortune_guide != null)
                binding.layoutFortuneYearUnlockView.kaiYunTip.setVisibleOrGone(result?.fortune_guide?.tip_url != null)
                binding.layoutFortuneYearUnlockView.kaiYunTip.loadImageWithPlaceholder(result?.fortune_guide?.tip_url ?: "")
                // Without a guide the unlock button sits 54dp down and the background is
                // 180x120dp; with one, 14dp and 180x178dp, converted through dp2px.
                if (result?.fortune_guide == null) {
                    val layoutParams1 =
                        binding.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.layoutParams as RelativeLayout.LayoutParams
                    layoutParams1.topMargin = DisplayUtils.dp2px(54f)
                    binding.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.layoutParams = layoutParams1

                    binding.layoutFortuneYearUnlockView.fortuneReportBg.setBackgroundResource(R.drawable.icon_read_fortune_report_no_guide)
                    val layoutParams =
                        binding.layoutFortuneYearUnlockView.fortuneReportBg.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = DisplayUtils.dp2px(180f)
                    layoutParams.height = DisplayUtils.dp2px(120f)
                    binding.layoutFortuneYearUnlockView.fortuneReportBg.layoutParams = layoutParams

                } else {
                    val layoutParams1 =
                        binding.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.layoutParams as RelativeLayout.LayoutParams
                    layoutParams1.topMargin = DisplayUtils.dp2px(14f)
                    binding.layoutFortuneYearUnlockView.fortuneMonthUnlockBtn.layoutParams = layoutParams1

                    binding.layoutFortuneYearUnlockView.fortuneReportBg.setBackgroundResource(R.drawable.icon_read_fortune_report_has_guide)
                    val layoutParams =
                        binding.layoutFortuneYearUnlockView.fortuneReportBg.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = DisplayUtils.dp2px(180f)
                    layoutParams.height = DisplayUtils.dp2px(178f)
                }
                result?.fortune_guide?.let { guide ->
                    binding.layoutFortuneYearUnlockView.kaiyunIcon.loadImage(guide.icon.getWholeUrl())
                    binding.layoutFortuneYearUnlockView.kaiyunBtnName.text = guide.btn_name
                    // Tapping the guide navigates to its target and then reloads the report.
                    binding.layoutFortuneYearUnlockView.kaiyunCs.setDelayedOnClickListener {
                        RouteUtils.navigate(activity, guide.target, guide.link)
                        viewModel.getYearFortuneResult()
                    }
                }
            }
        }
        /**
         * UI状态
         */
        viewModel.state.observe(this) {
            // uiState codes: 0 content, 1 loading, 2 network error, 3 other error; any other value
            // leaves the views as they are.
            when (it) {
                // The content state also makes the unlock card visible again.
                0 -> {
                    binding.layoutFortuneYearUnlockView.fortuneUnlockLayout.visible()
                    binding.content.visible()
                    binding.stateLayout.gone()
                    binding.stateLayout.hideLoading()
                }

                1 -> {
                    binding.content.gone()
                    binding.stateLayout.visible()
                    binding.stateLayout.showLoading()
                }

                2 -> {
                    binding.content.gone()
                    binding.stateLayout.visible()
                    binding.stateLayout.showFailedData()
                }

                3 -> {
                    binding.content.gone()
                    binding.stateLayout.visible()
                    binding.stateLayout.showFailedData()
                }
            }

        }
        /**
         * 收到年度运势刷新命令
         */
        MessageBus.get<Any?>("YearFortuneRefresh").observe(this) {
            // The YearFortuneRefresh event takes the same reload path as a swipe.
            refreshYearData()
        }
    }

    /**
     * Opens the update-logic dialog with the report's update_logic; confirming asks the ViewModel
     * to update the fortune logic.
     */
    fun onUpdateClick(@Suppress("UNUSED_PARAMETER") v: View) {
        val updateLogic = viewModel.yearFortuneInfo.value?.update_logic
        // The context check guards requireContext, which throws when the fragment is detached.
        if (context != null) {
            FortuneLogicUpdateDialog(requireContext(), updateLogic) {
                viewModel.updateLogicStatus()
            }.showDialog()
        }
    }

    /**
     * Public entry for reloads; the swipe listener and the YearFortuneRefresh event both call it.
     */
    fun refreshYearData() {
        viewModel.getYearFortuneResult()
    }

    /**
     * Hides the unlock card and warning until the new year's report arrives, then updates only the
     * time in the ViewModel.
     */
    private fun onDateChosen(type: Boolean, date: String) {
        binding.layoutFortuneYearUnlockView.fortuneUnlockLayout.gone()
        binding.llUnlockRecodeInfoView.csWarn.gone()
        viewModel.updateArchiveSelection(null, date)
        // The strip highlights the tapped year at once instead of waiting for selectedYear.
        timeAdapter.setSelectedDate(date)
        // Tracking uses the archivesId argument, not the field, and fires only when that argument
        // is present and the archive is found; record_id is sent as a Double.
        arguments?.getString("archivesId")?.let { archivesId ->
            get<ArchivesListManager>().getArchivesInfo(archivesId)?.let {
                track2(
                    "RecordFortuneSelectTime",
                    "fortune_type" to "年度运势",
                    "record_name" to it.name,
                    "record_id" to archivesId.toDouble(),
                    "fortune_time" to date,
                    "is_unlock_tip" to !type,
                    "is_self" to (it.isself == 1)
                )
            }
        }
    }

    private fun onOpenVideo(@Suppress("UNUSED_PARAMETER") v: View) {
        val videoUrl =
            "https://oss.fortune.example/test/example_video/年度运势报告简介.mp4"
        // The MIME type comes from the URL's extension and is null when MimeTypeMap does not know
        // it.
        val extension = MimeTypeMap.getFileExtensionFromUrl(videoUrl)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        val intent = Intent(Intent.ACTION_VIEW)
        // The viewer is chosen by the system from the ACTION_VIEW intent with this URI and type.
        intent.setDataAndType(Uri.parse(videoUrl), mimeType)
        startActivity(intent)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun onToggleRecord(tv: TextView, @Suppress("UNUSED_PARAMETER") view: View) {
        // Toggles the record details: visible ones collapse with a down arrow, hidden ones expand
        // with an up arrow.
        if (binding.llUnlockRecodeInfoView.llOpenOrHideView.visibility == View.VISIBLE) {
            tv.text = "展开"
            binding.llUnlockRecodeInfoView.llOpenOrHideView.gone()
            val drawable = ResourcesCompat.getDrawable(tv.resources, R.drawable.icon_arrow_down,
                null)
            // setCompoundDrawables draws nothing without bounds, so each arrow gets bounds of its
            // minimum size first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv.setCompoundDrawables(null, null, drawable, null)
        } else {
            tv.text = "收起"
            binding.llUnlockRecodeInfoView.llOpenOrHideView.visible()
            val drawable = ResourcesCompat.getDrawable(tv.resources, R.drawable.icon_arrow_up,
                null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv.setCompoundDrawables(null, null, drawable, null)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onHideWarn(v: View) {
        // Only hides the archive-change warning; nothing in this class shows it again.
        binding.llUnlockRecodeInfoView.csArchivesChangeWarnView.gone()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPlaceOrder(v: View) {
        // Opens the order page with the current archive id and time from archiveSelection and g_type
        // 4.
        activity?.let { act ->
            act.startActivity(
                Intent(act, MinePlaceOrderActivity::class.java).fillIntentArguments(
                    "archive_id" to viewModel.archiveSelection.value?.first,
                    "g_type" to 4,
                    "choice_time" to viewModel.archiveSelection.value?.second,
                    "forward_address_name" to "年度运势",
                    "live_id" to liveId,
                    "live_record_id" to liveRecordId
                )
            )
        }
    }

    /**
     * 更新档案信息
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1000, the archive picker, is handled; other codes pass through to the base
        // class.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            // A missing result or extra gives null, which clears archivesFlow and skips the
            // ViewModel update.
            val archivesId = data?.getStringExtra("archives_id")
            archivesFlow.value = archivesId?.let { get<ArchivesListManager>().getArchivesInfo(it) }
            archivesId?.let {
                this.archivesId = it
                // Like the live event path, this passes the chosen id and the stored choiceTime.
                applyArchiveSelection(it, choiceTime)
            }
        }
    }

    override fun getCurrentViewModel(): BaseViewModel {
        // The base fragment receives this fragment's ViewModel through this override.
        return viewModel
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews.
        EventBusHelper.getDefault().unregister(this)
    }

    /**
     * Holds the archive whose name fills the header labels; StateFlow drops a value equal to the
     * current one, so the collector runs only on real changes.
     */
    private val archivesFlow: MutableStateFlow<ArchivesInfo?> = MutableStateFlow(null)

    // 标题模块
    val tabEntities: MutableList<CustomTabEntity> = ArrayList()

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // 支付弹框回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventCenter<*>?) {
        // Each payment channel reports success differently: WeChat an Int 0, Alipay the string
        // "9000", and the free and coin paths their own marker strings.
        if (event == null) return
        if (event.eventCode == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE) {
            // The cast needs a HomeFortuneActivity host, and the flag is set only while its
            // current tab is 2.
            if ((activity as HomeFortuneActivity).getCurrTab() == 2) {
                val errCode = event.data as Int
                if (errCode == 0) {
                    payResultReceived = true
                }
            }
        } else if (event.eventCode == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE) {
            if ((activity as HomeFortuneActivity).getCurrTab() == 2) {
                val errCode = event.data as String
                if ("9000" == errCode) {
                    payResultReceived = true
                }
            }
        }
        else if (event.eventCode == BaseRequestCode.GODDESS_FREE_PAY_RESULT_CODE) {
            if ((activity as HomeFortuneActivity).getCurrTab() == 2) {
                val errCode = event.data as String
                if ("pay_free" == errCode) {
                    payResultReceived = true
                }
            }
        }
        else if (event.eventCode == BaseRequestCode.GODDESS_CG_COIN_PAY_RESULT_CODE) {
            if ((activity as HomeFortuneActivity).getCurrTab() == 2) {
                val errCode = event.data as String
                if ("pay_cg_coin" == errCode) {
                    payResultReceived = true
                }
            }
        }
    }

    /**
     * Starts the stay timer and rebuilds its properties, so the record name is looked up again on
     * each start.
     */
    private fun startStayTimer() {
        if (referName != null) {
            SensorsDataAPI.sharedInstance().trackTimerStart(trackName)
            LogUtils.e("${trackName}开始停留时间计算===refer_name${referName}")
            buildTrackParams()
        }
    }

    /**
     * Ends the timer only when the start produced properties; otherwise no end event is sent.
     */
    private fun endStayTimer() {
        if (referName != null) {
            if (trackParams != null) {
                LogUtils.e("${trackName}结束打点时间计算===${trackParams.toString()}")
                SensorsDataAPI.sharedInstance().trackTimerEnd(trackName, trackParams)
            }
        }
    }

    /**
     * Hiding or showing the fragment inside its host ends or starts the stay timer.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            endStayTimer()
        } else {
            startStayTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment has already ended its timer in onHiddenChanged, so only a visible one
        // ends it here.
        if (!isHidden) {
            endStayTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is not cleared here, so every later resume reloads as well.
        if (payResultReceived) {
            viewModel.getYearFortuneResult()
        }
        if (!isHidden) {
            startStayTimer()
        }
    }

    private fun prepareView() {

    }

    /**
     * Clears referLink, so tracking falls back to the in-app label unless arguments give a link
     * later.
     */
    fun setReferName(referName: String?) {
        this.referName = referName
        this.referLink = null
    }

    /**
     * Only stores the values; they reach the ViewModel when initViews calls initArchives, so this
     * must run before the view is created.
     */
    fun setArchiveSelection(archivesId: String?, choiceTime: String?) {
        this.archivesId = archivesId
        this.choiceTime = choiceTime
    }

    fun setUpdateLogicListener(listener: FortuneUpdateLogicShowListener) {
        this.fortuneUpdateLogicShowListener = listener
    }

    fun setYearIconListener(fortuneYearIconShowListener: FortuneYearIconShowListener) {
        this.fortuneYearIconShowListener = fortuneYearIconShowListener
    }

    /**
     * Needs referName and the archivesId argument; record_id is parsed as a Double and live ids as
     * Ints, each becoming 0 when null.
     */
    private fun buildTrackParams() {
        val archivesId = arguments?.getString("archivesId")
        if (referName != null && trackName != null && archivesId != null) {
            try {
                trackParams = JSONObject()
                trackParams!!.put("refer_name", referName)
                trackParams!!.put("fortune_type", "年度运势")
                trackParams!!.put("record_id", archivesId!!.toDouble())
                trackParams!!.put("live_id", if (liveId != null) liveId!!.toInt() else 0)
                trackParams!!.put(
                    "live_record_id",
                    if (liveRecordId != null) liveRecordId!!.toInt() else 0
                )
                val archivesInfo = get<ArchivesListManager>().getArchivesInfo(archivesId)
                trackParams!!.put("record_name", archivesInfo?.name)
                if (referLink != null) {
                    trackParams!!.put("refer_link", referLink)
                } else {
                    trackParams!!.put("refer_link", "APP内跳转")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 将档案与时间传给ViewModel
     */
    fun applyArchiveSelection(
        archivesId: String? = null,
        choiceTime: String? = null
    ) {
        // Passes both values to the ViewModel, and its archiveSelection observer then reloads the
        // report.
        viewModel.updateArchiveSelection(archivesId, choiceTime)
    }

}
