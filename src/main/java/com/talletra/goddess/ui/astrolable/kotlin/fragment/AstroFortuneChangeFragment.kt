/*
 * Shows a swipeable strip of day tabs for a fortune screen and loads the fortune for the chosen
 * day through AstroFortuneViewModel. A request goes out from initData, a page change or a calendar
 * pick via loadFortune. The success handler either rebuilds every tab and child page when
 * isFirstRequest is set, or passes the data to the current child page. The returned status drives
 * the right-hand button through viewModel.count. Status 1 starts a five-second polling timer that
 * requests again until the status changes; page changes, pausing and hiding all cancel that timer.
 */
package com.talletra.goddess.ui.astrolable.kotlin.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentAstroFortuneChange1Binding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.astrolable.kotlin.adapter.ViewPagerAdapter
import com.talletra.goddess.ui.astrolable.kotlin.entity.AstroFortuneChangeEntity
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.ui.home.view.DailyFortuneUnlockDialog
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.util.loadGifOrImage
import com.talletra.goddess.view.calendar.CalendarChoiceDialog
import com.talletra.goddess.view.calendar.OnCheckedDialogTimeListener
import com.mivizo.project.mvvm.core.util.DateUtil
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import java.util.Timer
import java.util.TimerTask
import org.joda.time.DateTime
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.BaseVmFragment
import win.regin.base.common.fillIntentArguments
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils

/**
 * The layout id defaults to the change-1 layout, so the plain no-argument call in newInstance
 * builds the usual screen.
 */
class AstroFortuneChangeFragment constructor(override val layoutId: Int = R.layout.fragment_astro_fortune_change_1) :
    BaseVmFragment() {

    /**
     * The binding is looked up from the view with id root inside the inflated layout.
     */
    private val binding by viewBinding(FragmentAstroFortuneChange1Binding::bind, R.id.root)
    /**
     * The view model is a plain object built on first use, so it belongs to this fragment instance
     * alone.
     */
    private val viewModel: AstroFortuneViewModel by lazy { AstroFortuneViewModel() }
    /**
     * Holds one child page per day tab, in the same order as timeLists and titles; it is cleared
     * and refilled whenever the tabs are rebuilt.
     */
    private val fragmentList: MutableList<AstroFortuneChangeFragment2> by lazy { mutableListOf() }

    private var unlockDialog: DailyFortuneUnlockDialog? = null
    /**
     * Holds the requested day as yyyy-MM-dd. While it is null the server picks the day, and its
     * server_time is taken as today.
     */
    private var selectedDate: String? = null
    /**
     * Holds the day last confirmed in the calendar; the unlock dialog sends it to the order screen
     * as choice_time.
     */
    private var initialDate: String? = null
    /**
     * Read from the tabIndex argument. Requests send it plus one, tab 2 turns off swiping and
     * hides nothing in the top layout, and unlock calls use type 2 for tab 2 and type 1 otherwise.
     */
    private var tabIndex: Int = 0
    private var shouldSyncServerTime: Boolean = true
    /**
     * While true, the next successful response rebuilds all tabs. The first onPageSelected after a
     * rebuild also consumes it, so selecting the current tab does not load the same day again.
     */
    private var isFirstRequest: Boolean = true
    /**
     * Index into timeLists, titles and fragmentList of the day shown now; buildDateTabs sets it to
     * the tab that holds the start timestamp.
     */
    private var currentPosition: Int = 0
    private val unlockTimes: MutableList<String> = mutableListOf()
    /**
     * timeLists holds epoch seconds and titles holds tab labels at matching indexes; both stay
     * unset until the first rebuild.
     */
    private lateinit var timeLists: MutableList<Long>
    private lateinit var titles: MutableList<String>
    /**
     * Server time in seconds, as formatSeconds expects; tab labels compare each day against it.
     */
    private var serverTime: Long = 0
    private var serverTimeText: String = ""
    private var calendarDialog: CalendarChoiceDialog? = null
    /**
     * The host, the astrology calendar or the fortune-change home; the cast runs on first use,
     * when the loading indicator is shown or dismissed.
     */
    private val mActivity by lazy { getActivity() as BaseVmActivity }
    /**
     * At most one polling timer runs at a time, because every start is preceded by cancel and
     * null.
     */
    private var refreshTimer: Timer? = null

    /**
     * Called on an existing instance, it returns a fresh fragment whose tabIndex argument initView
     * reads back.
     */
    fun newInstance(index: Int): AstroFortuneChangeFragment {
        val args = Bundle()
        args.putInt("tabIndex", index)
        val fragment = AstroFortuneChangeFragment()
        fragment.arguments = args
        return fragment
    }

    // Builds the day tabs around startTime that fall inside the allowed time range
    private fun buildDateTabs(startTime: Long, timeRange: AstroFortuneChangeEntity.TimeRange): MutableList<Long> {
        // Fresh lists replace the old ones, so indexes always line up with the fragments created
        // from the returned list.
        timeLists = mutableListOf()
        titles = mutableListOf()
        val currentDay = DateUtil.formatSeconds(serverTime, "dd").toInt()
        val currentMonth = DateUtil.formatSeconds(serverTime, "MM").toInt()
        val currentYear = DateUtil.formatSeconds(serverTime, "yyyy").toInt()
        // With an inclusive loop this gives 31 candidate days. Offsets run from -15 to +15 days,
        // because 30 / 2 is 15.
        val SEVEN_DAY = 30.toLong()
        for (i in 0..SEVEN_DAY) {
            // Example: i = 0 gives startTime minus 15 × 86400 seconds, and i = 15 gives startTime
            // itself.
            val timestamp1 = startTime + 60 * 60 * 24 * ((i) - SEVEN_DAY / 2)
            // The server range is half-open, so a day stamped exactly at time_range.max is
            // dropped, along with any day before min.
            if (timestamp1 < timeRange.min || timestamp1 >= timeRange.max) continue
            timeLists.add(timestamp1)
            val date = DateUtil.formatSeconds(timestamp1, "dd").toInt()
            val month = DateUtil.formatSeconds(timestamp1, "MM").toInt()
            val year = DateUtil.formatSeconds(timestamp1, "yyyy").toInt()
            // currentPosition only moves when startTime itself falls inside the range; otherwise
            // it keeps its earlier value.
            if (startTime == timestamp1) {
                currentPosition = timeLists.size - 1
            }
            // Relative labels are used only when the day is in the same month and year as the
            // server date. The day before the 1st therefore shows its number rather than the
            // yesterday label.
            if (month == currentMonth && year == currentYear) {
                if (date == currentDay) {
                    titles.add("今日")
                } else if (date == currentDay - 1) {
                    titles.add("昨日")
                } else if (date == currentDay + 1) {
                    titles.add("明日")
                } else {
                    titles.add(date.toString())
                }
            }else {
                titles.add(date.toString())
            }
        }
        return timeLists
    }
    /**
     * The response flag is ignored. Setting isFirstRequest makes the answer rebuild the tabs
     * around the picked day, and a non-null date keeps serverTime unchanged.
     */
    private fun onDateChosen(response: Boolean, selectedDate: String?) {
        isFirstRequest = true
        initialDate = selectedDate
        this.selectedDate = selectedDate
        loadFortune()
    }
    /**
     * TimerTask runs on the Timer's own thread, first after 5 s and then every 5 s, and calls
     * initData to request the same day again.
     */
    private fun startRefreshTimer() {
        refreshTimer = Timer()
        refreshTimer?.schedule(object: TimerTask(){
            override fun run() {
                initData()
            }
        },5000,5000)
    }
    private fun loadFortune() {
        // Only a request with no chosen day may overwrite serverTime and broadcast it.
        shouldSyncServerTime = selectedDate == null
        // Tabs 0, 1 and 2 are sent to the view model as 1, 2 and 3.
        viewModel.loadAstroFortuneChangeIndex(selectedDate, tabIndex + 1)
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        tabIndex = arguments?.getInt("tabIndex") ?: 0

        // The calendar is built here; onViewReady attaches its confirm listener, and each fortune
        // response sets its min, max and unlock days.
        calendarDialog = CalendarChoiceDialog(requireActivity())

        unlockDialog = DailyFortuneUnlockDialog(requireActivity(), object : DailyFortuneUnlockDialog.DialogActionListener {
            override fun onUnlockSucceeded() {

            }

            // Closes the dialog and opens the order screen for the current archive with g_type 3.
            // If no day was ever chosen, initialDate is null and Joda reads it as the current
            // instant.
            override fun onPayOption(type: Int) {
                unlockDialog?.dismissDialog()
                val pairs = arrayOf<Pair<String, Any?>>(
                    "archive_id" to UserInfoUtils.getMineArchivesId(),
                    "g_type" to 3,
                    "choice_time" to DateTime(initialDate).toString("yyyy-MM-dd"),
                    "forward_address_name" to "星运变动"
                )
                activity?.let {
                    it.startActivity(Intent(it, MinePlaceOrderActivity::class.java).fillIntentArguments(*pairs))
                }

            }
        })


        binding.viewPager.apply {
            //不需要滚动
            if (tabIndex == 2){
                this.setScroll(false)
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, position_offset: Float, positionOffsetPixels: Int) {
                }

                // Polling stops first, so a timer started for the old day cannot reload over the
                // newly selected one.
                override fun onPageSelected(position: Int) {
                    refreshTimer?.cancel()
                    refreshTimer = null
                    if (isFirstRequest){
                        isFirstRequest = false
                        return
                    }
                    if (titles[position] != "今日" && titles[position] != "昨日" && titles[position] != "明日") {
                        // A user who is logged out or has no archive is sent to login or to
                        // archive creation. The return leaves currentPosition and selectedDate
                        // unchanged, so nothing reloads.
                        if (UserInstance.isLoggedOut || UserInstance.archivesInfo == null) {
                            if (UserInstance.isLoggedOut) {
                                activity?.let {
                                    it.startActivity(Intent(it, LoginActivity::class.java).fillIntentArguments())
                                }
                            } else {
                                activity?.let {
                                    it.startActivity(Intent(it, AddArchivesActivity::class.java).fillIntentArguments())
                                }
                            }
                            return
                        }
                    }

                    currentPosition = position

                    // A concrete date here keeps shouldSyncServerTime false for the request that
                    // follows.
                    selectedDate = DateUtil.formatSeconds(timeLists[position], "yyyy-MM-dd")
                    binding.tvForecastFortuneInfo.text = DateUtil.formatSeconds(timeLists[position], "MM") + "月"

                    loadFortune()
                }
            })
        }
        // Hides the archive-change warning. The close button stays unclickable for 1 s so a double
        // tap does nothing.
        binding.iv.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.iv.isClickable = false
                    binding.headLayout.gone()
                    binding.iv.postDelayed({ binding.iv.isClickable = true }, 1000L)
                }
            })
        }
    }

    override fun onViewReady() {

        binding.tvForecastFortuneInfo.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                binding.tvForecastFortuneInfo.isClickable = false
                // The calendar opens only after selectedDate is known, which the first successful
                // rebuild guarantees.
                if (calendarDialog != null && !selectedDate.isNullOrEmpty()){
                    calendarDialog?.show("", selectedDate, unlockTimes)
                }
                binding.tvForecastFortuneInfo.postDelayed({binding.tvForecastFortuneInfo.isClickable = true},1000L)
            }

        })

        // Confirming a day in the calendar goes to onDateChosen, which rebuilds the tabs around
        // that day.
        calendarDialog?.setEnsureClickListener(object : OnCheckedDialogTimeListener {
            override fun onTimeEnsure(response: Boolean, selectedDate: String?) {
               onDateChosen(response, selectedDate)
            }
        })
    }

    override fun createObserver() {
        val fortuneResult = VmResult<AstroFortuneChangeEntity>().apply {
            // While polling is active, refreshTimer is set, so five-second reloads do not flash
            // the loading indicator.
            onLoading {
                if (refreshTimer == null){
                    mActivity.showLoadingProgress()
                }
            }
            onSuccess {
                calendarDialog?.setMax(it.time_range.max)
                calendarDialog?.setMin(it.time_range.min)
                // unlockTimes is replaced on each response and passed to the calendar the next
                // time it opens.
                unlockTimes.clear()
                it.unlock_time.forEach {
                    unlockTimes.add(it)
                }

                LogUtils.e("isFirstRequest:" + isFirstRequest)
                serverTimeText = it.server_time.toString()
                if (tabIndex != 2){
                    binding.rootLayout.visible()
                }
                // When the server flags an archive change, the warning banner appears. Its button
                // requests an unlock for the day of the current tab and then hides the banner.
                if(it.recode_is_change == 1 ){
                    binding.headLayout.visible()
                    binding.tvTab1.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            binding.tvTab1.isClickable = false
                            viewModel.unlockAstroFortuneChange(if (tabIndex == 2) 2 else 1,
                                DateUtil.formatSeconds(timeLists[currentPosition], "yyyy-MM-dd"))
                            binding.headLayout.gone()
                            binding.tvTab1.postDelayed({binding.tvTab1.isClickable = true},1000L)
                        }
                    })
                }else{
                    binding.headLayout.gone()
                }

                // Other screens listening on toDayTime get the server's idea of today, but only
                // from requests made without a chosen day.
                if (shouldSyncServerTime) {
                    serverTime = it.server_time
                    MessageBus.get<Long>("toDayTime").post(serverTime)
                }


                // This is the rebuild path: the old lists, pages and adapter are discarded before
                // the new tabs are built.
                if (isFirstRequest) {
                    if (this@AstroFortuneChangeFragment::timeLists.isInitialized) {
                        timeLists.clear()
                    }
                    if (this@AstroFortuneChangeFragment::titles.isInitialized) {
                        titles.clear()
                    }

                    // The pager drops its adapter before fragmentList is cleared, so it never
                    // points at a list that is being emptied and refilled.
                    binding.viewPager.adapter = null
                    fragmentList.clear()
                    val timeList =
                        buildDateTabs(it.date_list[0].timestamp, it.time_range)
                    for (i in timeList.indices) {
                        // Only the page at currentPosition receives this response; the others get
                        // null and are filled later through bindData after a page change.
                        val fragment = AstroFortuneChangeFragment2().newInstance(
                            i,
                            if (i == currentPosition) it else null
                        )
                        fragmentList.add(fragment)
                    }
                    // The month label comes from the current tab, so it matches the selected day
                    // even when the range is clipped.
                    binding.tvForecastFortuneInfo.text = DateUtil.formatSeconds(timeList[currentPosition], "MM") + "月"
                    val adapter = ViewPagerAdapter(childFragmentManager, fragmentList)
                    binding.viewPager.adapter = adapter

                    binding.viewTabLayout.setViewPager(binding.viewPager, titles.toTypedArray())
                    binding.viewTabLayout.setSnapOnTabClick(true)

                    if (currentPosition == 0 ){
                        binding.viewTabLayout.setCurrentTab(1)
                    }
                    binding.viewTabLayout.setCurrentTab(currentPosition, false)
                    // Fills selectedDate from the server time after a rebuild that started without
                    // a date, so later reloads and the calendar have a day to use.
                    if (selectedDate.isNullOrEmpty()){
                        val formatSeconds = DateUtil.formatSeconds(it.server_time, "yyyy-MM-dd")
                        selectedDate = formatSeconds
                    }
                } else {
                    // In the non-rebuild path, only the page the user is on is updated with the
                    // new type, day entry and server time.
                    fragmentList[currentPosition].setAdapter(it.type, it.date_list[0], it.server_time)
                }

                if (it.status == -1) {
                    // Splitting yyyy-MM-dd on "-" gives the year at index 0 and the month at index
                    // 1 for the month-unlock dialog. A null date shows empty text.
                    unlockDialog?.showMonthDialog(selectedDate?.split("-")?.get(1) ?: "", "月 / ${selectedDate?.split("-")?.get(0) ?: ""}")
                }
                // Passing the status on through count lets the count observer update the button
                // and start or stop polling.
                viewModel.count.value = it.status
            }
            onError {
                ToastUtils.showShortSafe(it.errorMsg)
            }
            onComplete {
                // The indicator is dismissed after every outcome, including silent polling loads
                // where it was never shown.
                mActivity.dismissLoadingProgress()
            }
        }
        // Result2 states are mapped onto the VmResult callbacks. Completion follows both success
        // and error but never loading.
        viewModel.getAstroFortuneChange().observe(this) { state ->
            when (state) {
                is Result2.Loading -> fortuneResult.loadingBlock()
                is Result2.Success -> {
                    fortuneResult.successBlock(state.data)
                    fortuneResult.completeBlock()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    fortuneResult.errorBlock(state.error)
                    fortuneResult.completeBlock()
                }
            }
        }

        // Each bus event reloads only the tab it concerns: notes reload tab 0, unlocks reload tab
        // 2, relation refreshes reload every tab, and getData reloads the tab whose index it
        // carries.
        MessageBus.get<Any?>("NoteCreate").observe(this, Observer {
            if (tabIndex == 0){
                initData()
            }
        })
        MessageBus.get<Any>("astro_fortune_change_unlock").observe(this, androidx.lifecycle.Observer {
            if (tabIndex==2){
                initData()
            }
        })
        MessageBus.get<Any>("refreshRelationHome").observe(this, androidx.lifecycle.Observer {
            initData()
        })
        MessageBus.get<Int>("getData").observe(this, androidx.lifecycle.Observer {
            if (it != null && it == tabIndex){
                loadFortune()
            }
        })
        viewModel.count.observe(this) {
            // The archive check comes before any status value, so a user without login or archive
            // always sees the add-archive button.
            val hasArchive = !UserInstance.isLoggedOut && UserInstance.archivesInfo != null

            when {
                !hasArchive -> {
                    binding.tvTitle.text = "添加档案"
                    binding.tvTitle.setTextColorRes(R.color.color_3e3733)
                    binding.tvTitle.setOnClickListener {
                        it.isClickable  = false
                        if (UserInstance.isLoggedOut) {
                            activity?.let { host ->
                                host.startActivity(Intent(host, LoginActivity::class.java).fillIntentArguments())
                            }
                        } else {
                            activity?.let { host ->
                                host.startActivity(Intent(host, AddArchivesActivity::class.java).fillIntentArguments())
                            }
                        }
                        it.postDelayed({it.isClickable = true},1000L)
                    }
                }
                // Status -1 means the month is locked; the button only guards against double taps
                // and does nothing else.
                it == -1 -> {
                    binding.tvTitle.apply {
                        visible()
                        text = "解锁月运查看"
                        setTextColorRes(R.color.color_b57c57)
                        setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                v?.isClickable = false
                                v?.postDelayed({v.isClickable = true},1000L)
                            }
                        })
                    }
                    binding.viewLine.gone()
                }
                // Status 1 means the fortune is still being prepared: an animated image replaces
                // the button.
                it == 1 -> {
                    binding.viewLine.visible()
                    binding.viewLine.loadGifOrImage(context = context, isGif = true, drawableRes = R.drawable.daily_loading)
                    binding.tvTitle.gone()
                }
                // Status 0 offers loading; the click asks the server to unlock the day of the
                // current tab.
                it == 0 -> {
                    binding.tvTitle.apply {
                        visible()
                        text = "加载个人运势"
                        setTextColorRes(R.color.color_3e3733)
                        setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                v?.isClickable = false
                                viewModel.unlockAstroFortuneChange(if (tabIndex == 2) 2 else 1,
                                    DateUtil.formatSeconds(timeLists[currentPosition], "yyyy-MM-dd"))
                                v?.postDelayed({v.isClickable = true},1000L)
                            }
                        })
                    }
                    binding.viewLine.gone()
                }
                // Status 2 means loading has finished; the click only guards against double taps.
                it == 2 -> {
                    binding.tvTitle.apply {
                        visible()
                        text = "运势加载完成"
                        setTextColorRes(R.color.color_b57c57)
                        setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                v?.isClickable = false
                                v?.postDelayed({v.isClickable = true},1000L)
                            }
                        })
                    }
                    binding.viewLine.gone()
                }
            }

            // With an archive, status 1 restarts the timer on every response that still reports 1,
            // so polling continues until another status arrives. Any other status stops it.
            if (hasArchive) {
                if (it==1){
                    refreshTimer?.cancel()
                    refreshTimer = null
                    startRefreshTimer()
                }else{
                    refreshTimer?.cancel()
                    refreshTimer = null
                }
            }
        }

        val unlockState = VmResult<Any?>().apply {
            onLoading {
                mActivity.showLoadingProgress()
            }
            onSuccess {
                // A successful unlock sets the status to 1 locally, which shows the loading image
                // and starts polling before the next fortune response arrives.
                viewModel.count.value = 1

            }
            onError {
                ToastUtils.showShortSafe(it.errorMsg)
            }
            onComplete {
                mActivity.dismissLoadingProgress()

            }
        }
        viewModel.unlockResult.observe(this) { state ->
            when (state) {
                is Result2.Loading -> unlockState.loadingBlock()
                is Result2.Success -> {
                    unlockState.successBlock(state.data)
                    unlockState.completeBlock()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    unlockState.errorBlock(state.error)
                    unlockState.completeBlock()
                }
            }
        }
    }

    override fun initData() {
        loadFortune()
    }

    /**
     * Hiding stops polling. It resumes only when a later response or unlock sets the status to 1
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            refreshTimer?.cancel()
            refreshTimer = null
        }
    }

    /**
     * Pausing cancels the timer for the same reason; nothing restarts it on resume.
     */
    override fun onPause() {
        super.onPause()
        refreshTimer?.cancel()
        refreshTimer = null
    }
}
