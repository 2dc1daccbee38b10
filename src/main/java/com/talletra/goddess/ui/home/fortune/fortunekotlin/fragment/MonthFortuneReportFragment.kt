/*
 * Shows one archive's monthly fortune report and lets the user pick a month, switch archive,
 * unlock a locked report and measure how long the page stays visible. Setters and the fragment
 * arguments supply the archive id, month, referrer and live id before initViews hands the first
 * key to MonthFortuneReportViewModel. Every change of its reportKey triggers a reload, and each
 * monthFortuneInfo value then fills either the locked layout with unlock buttons or the stage list
 * with unlock records. archivesFlow feeds the archive header, and pay result events set
 * paySucceeded so that onResume reloads. Timer tracking starts on resume or show and ends on pause
 * or hide.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBusHelper
import com.talletra.goddess.R
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.FragmentMonthFortuneReportLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.listener.FortuneUpdateLogicShowListener
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.report.FortuneUnlockTipsEntity
import com.talletra.goddess.model_bean.report.MonthFortuneStageEntity
import com.talletra.goddess.model_bean.report.UnLockRecodeInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.track2
import com.talletra.goddess.ui.home.fortune.activity.HomeFortuneActivity
import com.talletra.goddess.ui.home.fortune.adapter.HomeMonthFortuneTimeAdapter
import com.talletra.goddess.ui.home.fortune.fortunekotlin.view.FortuneLogicUpdateDialog
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthFortuneReportViewModel
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.view.ExpandableBottomtTextViewTaro
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.util.DateUtil
import eventbus.MessageBus
import app.ui.gone
import app.ui.setDelayedOnClickListener
import app.ui.visible
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.Months
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import win.regin.base.common.IntentBuilder

/**
 * Overrides of BaseFragmentKt supply the layout, the view model and the init and observe hooks;
 * startObserve and initViews both touch binding, so they need the view to exist.
 */
class MonthFortuneReportFragment : BaseFragmentKt<FragmentMonthFortuneReportLayoutBinding>() {
    val viewModel by viewModel<MonthFortuneReportViewModel>()

    /**
     * Both trackTimerStart and trackTimerEnd use this same name, which is how the analytics SDK
     * pairs a start with its end.
     */
    private val trackEventName = "RecordFortune"
    /**
     * Rebuilt by fillTrackProps each time tracking starts and sent with trackTimerEnd; while it is
     * null, endTimerTrack sends nothing.
     */
    private var trackProps: org.json.JSONObject? = null
    /**
     * Set by setReferName or, if still null in initViews, from the "forward_address_name"
     * argument; timer tracking runs only while this is non-null.
     */
    private var referName: String? = null
    /**
     * Filled from the "forward_address_link" argument only when null at initViews; a null value
     * makes the props use an in-app label instead.
     */
    private var referLink: String? = null
    /**
     * Set by setArchivesAndTime, onActivityResult or the "updateArchives" bus; used for the first
     * load and for the archive list route.
     */
    private var archivesId: String? = null
    /**
     * Month for the first load, and the month kept when onActivityResult switches the archive.
     */
    private var choiceTime: String? = null
    /**
     * Current archive for the header; the collector in startObserve skips null, so the header
     * keeps its last archive.
     */
    private val archivesFlow = MutableStateFlow<ArchivesInfo?>(null)
    /**
     * Created in initViews; the monthFortuneInfo observer calls it, so initViews must run before
     * the first report arrives.
     */
    private lateinit var timeAdapter: HomeMonthFortuneTimeAdapter
    /**
     * Read from the "live_id" argument; sent as an Int in the tracking props and as an extra to
     * the order screen.
     */
    var liveId: String? = null
    var liveRecordId: String? = null
    /**
     * Host callback that shows or hides the upgrade button; stays null until
     * setUpdateLogicShowListener is called.
     */
    private var updateListener: FortuneUpdateLogicShowListener? = null
    /**
     * Set by a successful pay event while this tab is current; while it is true, every onResume
     * reloads the report.
     */
    private var paySucceeded = false

    /**
     * Year and month without zero padding, so month 3 gives "<year>-3", the same "yyyy-M" shape
     * the scroll logic parses.
     */
    private val currentMonth by lazy {
        org.joda.time.DateTime().let { dt ->
            "${dt.year}-${dt.monthOfYear}"
        }
    }

    companion object {
        /**
         * The bundle becomes the arguments that initViews, onTimeSelected and fillTrackProps read.
         */
        fun newInstance(bundle: Bundle?) = MonthFortuneReportFragment().apply {
            arguments = bundle
        }
    }

    override fun getCurrentViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initData() {
    }

    override fun getLayoutId() = R.layout.fragment_month_fortune_report_layout

    override fun initViews() {
        LogUtils.e("hahahahah ====")
        // Registers before the first load so pay results reach onEventMainThread; onDestroyView
        // unregisters, which keeps one registration per view.
        EventBusHelper.getDefault().register(this)

        // Uses the values stored by setArchivesAndTime, so that setter must run before the view is
        // created for it to affect the first load.
        loadFortune(archivesId, choiceTime)
        if (referName == null) {
            referName = arguments?.getString("forward_address_name")
        }
        if (referLink == null) {
            referLink = arguments?.getString("forward_address_link")
        }
        liveId = arguments?.getString("live_id")
        // archivesId may still be null here; the lookup result reaches the header through
        // archivesFlow.
        archivesFlow.value = get<ArchivesListManager>().getArchivesInfo(archivesId)

        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.color_666666)
        )
        // Pull to refresh calls loadFortune with no arguments, so both key parts are passed as
        // null.
        binding.refreshLayout.setOnRefreshListener { refreshFromPull() }

        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        timeAdapter = HomeMonthFortuneTimeAdapter(rv.context, false, false)
        // Each picked month goes to onTimeSelected; a false isVipDate is tracked as is_unlock_tip
        // true.
        timeAdapter.setDateListener { isVipDate, time ->
            onTimeSelected(isVipDate, time)
        }
        rv.adapter = timeAdapter

        binding.layoutFortuneMonthUnlockView.openButton.setOnClickListener {
            openWebPage(it)
        }

        val tvToggle = binding.llUnlockRecodeInfoView.tvOpenOrHide
        tvToggle.setOnClickListener {
            toggleUnlockRecords(tvToggle, it)
        }

        binding.llUnlockRecodeInfoView.ivCloseWarn.setOnClickListener {
            hideArchivesChangeWarning(it)
        }
    }

    private fun refreshFromPull() {
        loadFortune()
    }

    private fun onTimeSelected(isVipDate: Boolean, time: String) {
        // Hides the report, the unlock layout and the record warning until the new report arrives,
        // so the old month is not shown under the new choice.
        binding.fortuneMonthContainer.gone()
        binding.layoutFortuneMonthUnlockView.fortuneUnlockLayout.gone()
        binding.llUnlockRecodeInfoView.csWarn.gone()
        // Passes null for the archive part together with the picked month; the chip is marked at
        // once instead of waiting for the reload.
        viewModel.updateReportKey(null, time)
        timeAdapter.setSelectedDate(time)

        // Tracking needs the "archivesId" argument; without it the month is still applied but no
        // event is sent.
        val recordId = arguments?.getString("archivesId")
        recordId?.let {
            val record = get<ArchivesListManager>().getArchivesInfo(it)
            // is_self is true only when the archive exists and its isself flag equals 1.
            val isSelfBoolean = record != null && record.isself == 1

            track2(
                "RecordFortuneSelectTime",
                "fortune_type" to "月度运势",
                "record_name" to record?.name,
                "record_id" to recordId.toDouble(),
                "fortune_time" to time,
                "is_unlock_tip" to !isVipDate,
                "is_self" to isSelfBoolean
            )
        }
    }

    /**
     * Opens WebViewActivity on a fixed page, and does nothing while the fragment has no activity.
     */
    private fun openWebPage(view: View) {
        activity?.let {
            it.startActivity(
                IntentBuilder.putExtras(
                    Intent(it, WebViewActivity::class.java),
                    "address" to "https://h5.example/web/fortune_month/index?v=1"
                )
            )
        }
    }

    /**
     * Flips the unlock record list between shown and hidden, changing the label and the trailing
     * drawable to match the new state.
     */
    private fun toggleUnlockRecords(tvToggle: TextView, it: View) {
        if (binding.llUnlockRecodeInfoView.llOpenOrHideView.visibility == View.VISIBLE) {
            tvToggle.text = "展开"
            binding.llUnlockRecodeInfoView.llOpenOrHideView.gone()
            val rightDrawable = ResourcesCompat.getDrawable(
                tvToggle.resources,
                R.drawable.ic_right,
                null
            )
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would not appear.
            rightDrawable?.setBounds(
                0,
                0,
                rightDrawable.minimumWidth,
                rightDrawable.minimumHeight
            )
            tvToggle.setCompoundDrawables(null, null, rightDrawable, null)
        } else {
            tvToggle.text = "收起"
            binding.llUnlockRecodeInfoView.llOpenOrHideView.visible()
            val downDrawable = ResourcesCompat.getDrawable(
                tvToggle.resources,
                R.drawable.ic_take_up,
                null
            )
            downDrawable?.setBounds(
                0,
                0,
                downDrawable.minimumWidth,
                downDrawable.minimumHeight
            )
            tvToggle.setCompoundDrawables(null, null, downDrawable, null)
        }
    }

    /**
     * Only hides the warning; the next report with recode_is_change true shows it again.
     */
    private fun hideArchivesChangeWarning(it: View) {
        binding.llUnlockRecodeInfoView.csArchivesChangeWarnView.gone()
    }

    /**
     * Builds a fresh props object each time tracking starts, so the sent props reflect the current
     * referrer and archive. It needs both the "archivesId" argument and referName, otherwise
     * trackProps keeps its earlier value.
     */
    private fun fillTrackProps() {
        val recordId = arguments?.getString("archivesId")
        recordId?.let {
            if (referName != null && trackEventName != null) {
                trackProps = org.json.JSONObject()
                try {
                    trackProps?.put("refer_name", referName)
                    trackProps?.put("fortune_type", "月度运势")
                    trackProps?.put("record_id", recordId.toDouble())
                    if (liveId != null) {
                        // The live id text is parsed to an Int; a null after the check falls back
                        // to 0.
                        trackProps?.put("live_id", liveId?.toInt() ?: 0)
                    }
                    if (liveRecordId != null) {
                        trackProps?.put("live_record_id", liveRecordId?.toInt() ?: 0)
                    }
                    val record = get<ArchivesListManager>().getArchivesInfo(it)
                    trackProps?.put("record_name", record?.name)
                    // A null referLink, as after setReferName, is sent as a fixed in-app label.
                    if (referLink != null) {
                        trackProps?.put("refer_link", referLink)
                    } else {
                        trackProps?.put("refer_link", "APP内跳转")
                    }
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on every resume and on becoming visible; the timer starts only with a referrer, and the
     * props are built right after it starts.
     */
    private fun startTimerTrack() {
        if (referName != null) {
            SensorsDataAPI.sharedInstance().trackTimerStart(trackEventName)
            LogUtils.e("${trackEventName}开始停留时间计算===refer_name$referName")
            fillTrackProps()
        }
    }

    /**
     * Sends the elapsed time only when an earlier start built trackProps; otherwise the call is
     * skipped.
     */
    private fun endTimerTrack() {
        if (referName != null && trackProps != null) {
            LogUtils.e("${trackEventName}结束打点时间计算===$trackProps")
            SensorsDataAPI.sharedInstance().trackTimerEnd(trackEventName, trackProps)
        }
    }

    /**
     * Shows the upgrade dialog for the current report's update_logic, which may be null;
     * confirming asks the view model to update the logic status.
     */
    fun onUpdateClick(v: View) {
        val entity = viewModel.monthFortuneInfo.value?.update_logic
        if (context != null) {
            FortuneLogicUpdateDialog(requireContext(), entity) {
                LogUtils.i("=======点击月运升级======")
                viewModel.updateLogicStatus()
            }.showDialog()
        }
    }

    /**
     * Reloads with the current key without changing it.
     */
    fun reloadData() {
        viewModel.requestMonthFortuneInfo()
    }

    /**
     * Both key parts default to null; the reportKey observer in startObserve reloads after each
     * change.
     */
    fun loadFortune(currArchivesId: String? = null, currChoiceTime: String? = null) {
        viewModel.updateReportKey(currArchivesId, currChoiceTime)
    }

    /**
     * Handles an archive pick returned under request code 1000: the header takes the chosen
     * archive and the report reloads for it with the kept month. A missing id sets archivesFlow to
     * null, which the collector ignores, and leaves the key as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            val id = data?.getStringExtra("archives_id")
            archivesFlow.value = id?.let { get<ArchivesListManager>().getArchivesInfo(it) }
            if (id != null) {
                archivesId = id
                viewModel.updateReportKey(id, choiceTime)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.getDefault().unregister(this)
    }

    /**
     * Handles pay results on the main thread only while the host's currTab is 1, each code
     * checking its own success value before setting paySucceeded. The returns stop later checks
     * once a code has matched. The casts expect the host to be HomeFortuneActivity and the data to
     * be the type each code carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventCenter: EventCenter<*>?) {
        if (eventCenter != null) {
            if (eventCenter.eventCode == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE) {
                if ((activity as HomeFortuneActivity).currTab == 1) {
                    val errCode = eventCenter.data as Int
                    LogUtils.i("==HomeMonthFortuneFragment=====wxpay====$errCode")
                    if (errCode == 0) {
                        paySucceeded = true
                    }
                    return
                }
            }
            if (eventCenter.eventCode == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE) {
                if ((activity as HomeFortuneActivity).currTab == 1) {
                    val info = eventCenter.data as String
                    LogUtils.i("==HomeMonthFortuneFragment=====alipay====$info")
                    // Only this exact string counts as success; any other value leaves the flag
                    // unchanged.
                    if ("9000" == info) {
                        paySucceeded = true
                    }
                    return
                }
            }
            if (eventCenter.eventCode == BaseRequestCode.GODDESS_FREE_PAY_RESULT_CODE) {
                if ((activity as HomeFortuneActivity).currTab == 1) {
                    val info = eventCenter.data as String
                    LogUtils.i("==HomeMonthFortuneFragment=====free pay======$info")
                    if ("pay_free" == info) {
                        paySucceeded = true
                    }
                    return
                }
            }
            if (eventCenter.eventCode == BaseRequestCode.GODDESS_CG_COIN_PAY_RESULT_CODE) {
                if ((activity as HomeFortuneActivity).currTab == 1) {
                    val info = eventCenter.data as String
                    LogUtils.i("==HomeMonthFortuneFragment=====cg_coin pay======$info")
                    if ("pay_cg_coin" == info) {
                        paySucceeded = true
                    }
                }
            }
        }
    }

    /**
     * Hiding ends the timer and showing starts it, so each visible stretch between tab switches is
     * measured on its own.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            endTimerTrack()
        } else {
            startTimerTrack()
        }
    }

    override fun onPause() {
        super.onPause()
        // Skipped while hidden, because onHiddenChanged already ended the timer when the fragment
        // was hidden.
        if (!isHidden) {
            endTimerTrack()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is not cleared here, so once it is set every later resume reloads the report.
        if (paySucceeded) {
            viewModel.requestMonthFortuneInfo()
        }
        if (!isHidden) {
            startTimerTrack()
        }
    }

    /**
     * Clearing referLink makes the props use the in-app label, unless initViews later fills it
     * from the arguments.
     */
    fun setReferName(referName: String?) {
        this.referName = referName
        referLink = null
    }

    /**
     * Only stores the values; they take effect at the first load in initViews and, for the month,
     * when the archive changes.
     */
    fun setArchivesAndTime(archivesId: String?, choiceTime: String?) {
        this.archivesId = archivesId
        this.choiceTime = choiceTime
    }

    fun setUpdateLogicShowListener(listener: FortuneUpdateLogicShowListener) {
        updateListener = listener
    }

    override fun startObserve() {
        MessageBus.get<ArchivesInfo>("updateArchives")
            .observe(this, Observer<ArchivesInfo> { info ->
                if (info.id != archivesFlow.value?.id) {
                    archivesFlow.value = info
                    archivesId = info.id
                    loadFortune()
                }
            })

        // Clicks within 1000 ms of each other are dropped; opens the archive list with the current
        // archivesId.
        binding.archivesLayout.root.setDelayedOnClickListener(1000L) {
            startActivityForResult(Intent(requireContext(), ArchivesChoiceAndPackageActivity::class.java), 1000)
        }

        lifecycleScope.launch {
            // A StateFlow skips equal values and null is ignored here, so the header changes only
            // when a real archive arrives.
            archivesFlow.collect { info ->
                if (info != null) {
                    binding.archivesLayout.txtUserName.text = info.name
                    binding.archivesLayout.ivUserIcon.loadCircleImage(info.avatar?.getWholeUrl(), R.drawable.icon_header2)
                }
            }
        }

        val vm = viewModel

        // Every key change reloads; the new key is not read here, since reloadData works from the
        // view model's own state.
        vm.reportKey.observe(this) { key ->
            vm.requestMonthFortuneInfo()
        }

        // Each report stops the refresh spinner and tells the host it is ready before any content
        // is laid out.
        vm.monthFortuneInfo.observe(this) { fortuneInfo ->
            binding.refreshLayout.isRefreshing = false
            if (activity is HomeFortuneActivity) {
                (activity as HomeFortuneActivity).onLifeTabReady()
            }

            // The chips span the report's time range, fortuneInfo.time marks its months, and the
            // key's month is selected.
            fortuneInfo?.time_range?.let { timeRange ->
                timeAdapter.setDateRange(timeRange.start_time, timeRange.end_time)
                timeAdapter.setSelectedDates(fortuneInfo.time)
                timeAdapter.setSelectedDate(vm.reportKey.value?.second)

                try {
                    // The scroll position is the month distance from the range start, plus 3 when
                    // above 3. Example: a selected month 5 months after the start gives 5, then 8,
                    // so scrollToPosition(8). A parse failure is caught and no scroll happens.
                    val startTime = DateUtil.parseDateTime(timeRange.start_time, "yyyy-M")
                    val time = DateUtil.parseDateTime(vm.reportKey.value?.second, "yyyy-M")
                    var count = Months.monthsBetween(startTime, time).months
                    LogUtils.i("=======months===count==$count")
                    if (count > 3) {
                        count += 3
                    }
                    binding.recyclerView.scrollToPosition(count)
                } catch (e: Exception) {
                    LogUtils.i("error-->the date format is error")
                }
            }

            // Any unlock_status other than 2, a null report included, shows the locked layout;
            // only 2 shows the full report.
            if (fortuneInfo?.unlock_status != 2) {
                updateListener?.showUpdateLogicButton(false)
                binding.llUnlockRecodeInfoView.csWarn.visible()
                binding.fortuneMonthContainer.gone()
                binding.layoutFortuneMonthUnlockView.fortuneUnlockLayout.visible()

                // Needs the key month as non-null "yyyy-M" or "yyyy-MM"; a leading zero is
                // dropped, so "05" shows as "5" while "10" stays.
                var month = vm.reportKey.value?.second!!.split("-")[1]
                if (month.startsWith("0")) month = month.replace("0", "")
                binding.layoutFortuneMonthUnlockView.monthText.text = month
                binding.layoutFortuneMonthUnlockView.yearText.text =
                    "月  /  ${vm.reportKey.value?.second!!.split("-")[0]}"

                // An empty title or content leaves the text from an earlier report in place.
                fortuneInfo?.unlock_tips?.let { unlockTips ->
                    if (!TextUtils.isEmpty(unlockTips.title)) {
                        binding.layoutFortuneMonthUnlockView.unlockTitle.text = unlockTips.title
                    }
                    if (!TextUtils.isEmpty(unlockTips.content)) {
                        // Each newline is doubled so paragraphs get a blank line between them.
                        binding.layoutFortuneMonthUnlockView.contentText.text =
                            unlockTips.content.replace("\n", "\n\n")
                    }
                }

                // Hidden by default; only the branch for statuses other than 1 may show it again
                // with a banner.
                binding.layoutFortuneMonthUnlockView.fortuneActiveImage.gone()

                // Buttons are drawn with Compose; with no btn_list, setContent is not called and
                // earlier buttons remain.
                fortuneInfo?.unlock_tips?.btn_list?.let { btnList ->
                    binding.layoutFortuneMonthUnlockView.unlockComposeView.setContent {
                        BtnListView(btnList)
                    }
                }

                if (fortuneInfo?.unlock_tips?.desc.isNullOrEmpty().not()) {
                    binding.layoutFortuneMonthUnlockView.descText.text = fortuneInfo?.unlock_tips?.desc
                }

                // Style 2 shows the boon image when given and sets the badge margin to 15 dp and
                // the buttons to 76 dp; other styles hide it and use 35 dp and 50 dp. The casts
                // need RelativeLayout parents.
                if (fortuneInfo?.unlock_tips?.style == 2) {
                    val img = fortuneInfo.unlock_tips?.boon_img
                    if (!img.isNullOrEmpty()) {
                        binding.layoutFortuneMonthUnlockView.boonImg.loadImage(img.getWholeUrl())
                        // Tapping the boon image opens the same web page as the open button, with
                        // repeat taps within 1000 ms dropped.
                        binding.layoutFortuneMonthUnlockView.boonImg.setDelayedOnClickListener(1000L) {
                            openWebPage(binding.layoutFortuneMonthUnlockView.boonImg)
                        }
                        binding.layoutFortuneMonthUnlockView.boonImg.visible()
                    } else {
                        binding.layoutFortuneMonthUnlockView.boonImg.gone()
                    }
                    binding.layoutFortuneMonthUnlockView.styleImage.layoutParams =
                        (binding.layoutFortuneMonthUnlockView.styleImage.layoutParams as RelativeLayout.LayoutParams).apply {
                            topMargin = DisplayUtils.dp2px(15F)
                        }
                    binding.layoutFortuneMonthUnlockView.unlockComposeView.layoutParams =
                        (binding.layoutFortuneMonthUnlockView.unlockComposeView.layoutParams as RelativeLayout.LayoutParams).apply {
                            topMargin = DisplayUtils.dp2px(76F)
                        }
                } else {
                    binding.layoutFortuneMonthUnlockView.boonImg.gone()
                    binding.layoutFortuneMonthUnlockView.styleImage.layoutParams =
                        (binding.layoutFortuneMonthUnlockView.styleImage.layoutParams as RelativeLayout.LayoutParams).apply {
                            topMargin = DisplayUtils.dp2px(35F)
                        }
                    binding.layoutFortuneMonthUnlockView.unlockComposeView.layoutParams =
                        (binding.layoutFortuneMonthUnlockView.unlockComposeView.layoutParams as RelativeLayout.LayoutParams).apply {
                            topMargin = DisplayUtils.dp2px(50F)
                        }
                }

                // Style 1 uses the theme badge; other styles pick between two badges by whether a
                // boon image is given.
                if (fortuneInfo?.unlock_tips?.style == 1) {
                    binding.layoutFortuneMonthUnlockView.styleImage.setImageResource(R.drawable.unlock_badge_theme_03_icon)
                } else {
                    if (fortuneInfo?.unlock_tips?.boon_img.isNullOrEmpty()) {
                        binding.layoutFortuneMonthUnlockView.styleImage.setImageResource(R.drawable.unlock_badge_self_01_icon)
                    } else {
                        binding.layoutFortuneMonthUnlockView.styleImage.setImageResource(R.drawable.unlock_badge_self_02_icon)
                    }
                }

                // Resets padding to 20 dp on every side each time, undoing the zero top padding
                // the banner case may have set for an earlier report.
                binding.layoutFortuneMonthUnlockView.fortuneUnlockLayout.setPadding(
                    DisplayUtils.dp2px(20F),
                    DisplayUtils.dp2px(20F),
                    DisplayUtils.dp2px(20F),
                    DisplayUtils.dp2px(20F)
                )

                // Status 1 gets a 0xFFF5A623 title; other locked statuses get 0xFF5D5B72 and may
                // show the monthly activity banner, which needs is_open and a non-empty banner.
                if (fortuneInfo?.unlock_status == 1) {
                    binding.layoutFortuneMonthUnlockView.unlockTitle.setTextColor(0xFFF5A623.toInt())
                } else {
                    binding.layoutFortuneMonthUnlockView.unlockTitle.setTextColor(0xFF5D5B72.toInt())

                    val activeSwitch = fortuneInfo?.active_switch
                    val activeInfo = activeSwitch?.month_active
                    if (activeInfo != null && activeInfo.is_open && !TextUtils.isEmpty(activeInfo.banner)) {
                        binding.layoutFortuneMonthUnlockView.fortuneActiveImage.visible()
                        // With the banner shown, the top padding is removed so the banner sits at
                        // the top edge.
                        binding.layoutFortuneMonthUnlockView.fortuneUnlockLayout.setPadding(
                            DisplayUtils.dp2px(
                                20F
                            ), 0,
                            DisplayUtils.dp2px(20F),
                            DisplayUtils.dp2px(20F)
                        )
                        binding.layoutFortuneMonthUnlockView.fortuneActiveImage.loadImage(
                            StringUtil.getWholeUrl(activeInfo.banner)
                        )
                        binding.layoutFortuneMonthUnlockView.fortuneActiveImage.setOnClickListener {
                            // The banner routes by its own target and link.
                            RouteUtils.jump(
                                activity,
                                activeInfo.target,
                                activeInfo.link
                            )
                        }
                    }
                }
            } else {
                binding.fortuneMonthContainer.visible()
                binding.layoutFortuneMonthUnlockView.fortuneUnlockLayout.gone()

                // The upgrade button shows only when update_logic.status is 1; without a listener
                // nothing is toggled.
                updateListener?.let {
                    if (fortuneInfo?.update_logic?.status == 1) {
                        it.showUpdateLogicButton(true)
                    } else {
                        it.showUpdateLogicButton(false)
                    }
                }

                // Clears the stage list before rebuilding so successive reports do not stack their
                // cards.
                if (binding.fortuneMonthContainer.childCount > 0) {
                    binding.fortuneMonthContainer.removeAllViews()
                }
                // Stages go in a fixed order: underway under header 1, predicted under 2,
                // completed under 3; an empty list adds neither a header nor cards.
                fortuneInfo?.underway_fortune?.let { stageList ->
                    if (stageList.isNotEmpty()) {
                        addStageHeaderView(1)
                    }
                    addStageContainerViews(stageList)
                }
                fortuneInfo?.predicted_fortune?.let { stageList ->
                    if (stageList.isNotEmpty()) {
                        addStageHeaderView(2)
                    }
                    addStageContainerViews(stageList)
                }
                fortuneInfo?.completed_fortune?.let { stageList ->
                    if (stageList.isNotEmpty()) {
                        addStageHeaderView(3)
                    }
                    addStageContainerViews(stageList)
                }

                // Unlock records show only when present, and the archive change warning follows
                // recode_is_change. Only the first info entry's info_list is rendered, one
                // inflated row per item, after clearing rows from an earlier report.
                fortuneInfo?.unlock_recode_info?.let { info ->
                    binding.llUnlockRecodeInfoView.csWarn.visible()
                    binding.llUnlockRecodeInfoView.csArchivesChangeWarnView.visibility =
                        if (info.recode_is_change) View.VISIBLE else View.GONE

                    if (binding.llUnlockRecodeInfoView.llInfoList.childCount > 0) {
                        binding.llUnlockRecodeInfoView.llInfoList.removeAllViews()
                    }
                    info.info?.firstOrNull()?.info_list?.forEach { infoList ->
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.item_unlock_day_info_layout, null)
                        view.findViewById<TextView>(com.talletra.goddess.model_bean.R.id.tvTitle).text =
                            infoList.title
                        view.findViewById<TextView>(R.id.tvContent).text = infoList.content
                        binding.llUnlockRecodeInfoView.llInfoList.addView(view)
                    }

                    binding.llUnlockRecodeInfoView.tvArchivesChangeTitle.text = info.change_title ?: ""
                    binding.llUnlockRecodeInfoView.tvArchivesChangeDesc.text = info.change_desc ?: ""

                    // With no btn_data the button keeps its earlier text and listener.
                    info.btn_data?.let { btnData ->
                        binding.llUnlockRecodeInfoView.tvUnlockNow.text = btnData.name
                        binding.llUnlockRecodeInfoView.tvUnlockNow.setOnClickListener {
                            onBtnDataClick(btnData, it)
                        }
                    }
                }
            }
        }

        // State 0 shows content, 1 loading, 2 failure and 3 empty; any other value leaves the
        // views as they are.
        vm.state.observe(this) { state ->
            when (state) {
                0 -> {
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
                    binding.stateLayout.showResultEmptyData()
                }
                else -> {}
            }
        }
    }

    /**
     * Type 1 calls unlockVip(2); any other type opens the order screen with the key's archive and
     * month, g_type 3 and the live ids.
     */
    private fun onBtnDataClick(btnData: UnLockRecodeInfo.BtnData, view: View) {
        if (btnData.type == 1) {
            viewModel.unlockVip(2)
        } else {
            activity?.let {
                it.startActivity(
                    IntentBuilder.putExtras(
                        Intent(it, MinePlaceOrderActivity::class.java),
                        "archive_id" to viewModel.reportKey.value?.first,
                        "g_type" to 3,
                        "choice_time" to viewModel.reportKey.value?.second,
                        "forward_address_name" to "月度运势",
                        "live_id" to liveId,
                        "live_record_id" to liveRecordId
                    )
                )
            }
        }
    }

    /**
     * Header 2 uses 0xFFF5A623 with one text pair, 3 uses 0xFF2381F5 with another, and any other
     * value uses 0xFF00D1AC with a third.
     */
    private fun addStageHeaderView(status: Int) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_fortune_stage_head, null)
        when (status) {
            2 -> {
                view.findViewById<View>(R.id.title_bar_bg_view).setBackgroundColor(0xFFF5A623.toInt())
                view.findViewById<TextView>(R.id.title_text).text = getString(R.string.title_pingping)
                view.findViewById<TextView>(R.id.tips_desc_text).text = getString(R.string.desc_pingping)
            }
            3 -> {
                view.findViewById<View>(R.id.title_bar_bg_view).setBackgroundColor(0xFF2381F5.toInt())
                view.findViewById<TextView>(R.id.title_text).text = getString(R.string.title_jinggao)
                view.findViewById<TextView>(R.id.tips_desc_text).text = getString(R.string.desc_jinggao)
            }
            else -> {
                view.findViewById<View>(R.id.title_bar_bg_view).setBackgroundColor(0xFF00D1AC.toInt())
                view.findViewById<TextView>(R.id.title_text).text = getString(R.string.title_jili)
                view.findViewById<TextView>(R.id.tips_desc_text).text = getString(R.string.desc_jili)
            }
        }
        binding.fortuneMonthContainer.addView(view)
    }

    /**
     * Inflates one card per stage with icon, time, description, title, level label and rating bar.
     * Status 2 and 3 each pick their own label, background and bar, while any other status uses
     * the first set. level becomes the shown bar's rating, so level 4 gives 4.0.
     */
    private fun addStageContainerViews(dataList: List<MonthFortuneStageEntity>) {
        dataList.forEach { data ->
            LogUtils.i("===========addStageContainerView======$data")
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_fortune_stage_container, null)
            view.findViewById<GlideImageView>(R.id.item_icon_img)
                .loadImage(StringUtil.getWholeUrl(data.icon))

            view.findViewById<TextView>(R.id.tvTime).text = data.time_range
            view.findViewById<TextView>(R.id.tvDes).text = data.time_range_des
            view.findViewById<TextView>(R.id.item_title_text).text = data.title

            val levelText = view.findViewById<TextView>(R.id.item_level_text)
            when (data.status) {
                2 -> {
                    levelText.text = "平平"
                    levelText.setBackgroundResource(R.drawable.shape_solid_level_bg05)
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_ji).gone()
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_ping).visible()
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_xiong).gone()
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_ping).rating =
                        data.level.toFloat()
                }
                3 -> {
                    levelText.text = "警戒"
                    levelText.setBackgroundResource(R.drawable.shape_solid_level_bg03)
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_ji).gone()
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_ping).gone()
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_xiong).visible()
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_xiong).rating =
                        data.level.toFloat()
                }
                else -> {
                    levelText.text = "吉利"
                    levelText.setBackgroundResource(R.drawable.shape_solid_level_bg04)
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_ji).visible()
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_ping).gone()
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_xiong).gone()
                    view.findViewById<AppCompatRatingBar>(R.id.item_ratingbar_ji).rating =
                        data.level.toFloat()
                }
            }

            view.findViewById<ExpandableBottomtTextViewTaro>(R.id.item_desc_text)
                .setExpand_content(data.text, false)
            view.findViewById<ExpandableBottomtTextViewTaro>(R.id.suggestion_text)
                .setExpand_content(data.suggestion_text, false)

            binding.fortuneMonthContainer.addView(view)
        }
    }

    /**
     * Stacks the unlock buttons 10 dp apart, centered. Style 1 draws a 128 by 45 dp image with the
     * white name 10 dp from its top; other styles show "#D89F00" text, underlined only for type 2.
     */
    @Composable
    private fun BtnListView(btnList: List<FortuneUnlockTipsEntity.BtnList>) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            btnList.forEach { btnData ->
                if (btnData.style == 1) {
                    Box(
                        modifier = BtnModifierClick(btnData.type),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.btn_bg_icon),
                            contentDescription = null,
                            modifier = Modifier.size(128.dp, 45.dp)
                        )
                        Text(
                            text = btnData.name,
                            color = colorResource(R.color.white),
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = 10.dp),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                } else {
                    Text(
                        text = btnData.name,
                        color = "#D89F00".toColor(),
                        fontSize = 14.sp,
                        modifier = BtnModifierClick(btnData.type),
                        textDecoration = if (btnData.type == 2) TextDecoration.Underline else TextDecoration.None
                    )
                }
            }
        }
    }

    /**
     * Every button sends its own type to unlockVip.
     */
    @Composable
    private fun BtnModifierClick(type: Int): Modifier {
        return Modifier.noEffectClick { viewModel.unlockVip(type) }
    }
}
