/*
 * Shows a month calendar with marked days above a three-tab panel of fortune data for one selected
 * day, and reloads that panel when the day, the tab or a keyed notification changes. Month data
 * comes first from the arguments and later from calendarModel on each month swipe. onMonthChange
 * merges it into schemeMap and pushes that map to the calendar view. Day data comes from
 * fortuneModel: the first success sets the calendar's range, the selected day and the listeners,
 * and every success updates the warning banner, the child fragment and the status held in
 * count. That status drives the load button and a 5-second refreshTimer, which polls while
 * the status is 1. selectedCalendar and tabIndex are read by every load, so initView must set
 * selectedCalendar before any load runs.
 */
package com.talletra.goddess.ui.home.kotlin.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse
import com.talletra.goddess.databinding.FragmentAstrologicalCalendarLayout1Binding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.libbase.view.tablayout.listener.CustomTabEntity
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.ui.answer.bean.TabEntity
import com.talletra.goddess.ui.astrolable.kotlin.activity.RemarkDialogActivity
import com.talletra.goddess.ui.astrolable.kotlin.activity.Zan
import com.talletra.goddess.ui.astrolable.kotlin.entity.AstroFortuneChangeEntity
import com.talletra.goddess.ui.astrolable.kotlin.fragment.AstroFortuneChangeFragment2
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.ui.home.kotlin.activity.AstrologicalCalendarActivity
import com.talletra.goddess.ui.home.kotlin.vm.AstrologicalCalendarViewModel
import com.talletra.goddess.ui.home.view.DailyFortuneUnlockDialog
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.util.chooseByLogin
import com.talletra.goddess.util.showPopup
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.hide
import app.ui.show
import eventbus.MessageBus
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import win.regin.base.BaseVmFragment
import win.regin.base.common.createIntent
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils

/**
 * The layout id defaults to the calendar layout, and getLayoutId returns it. The binding delegate
 * below binds the view with id root inside that layout.
 */
class AstrologicalCalendarFragment1(private val layoutId2: Int = R.layout.fragment_astrological_calendar_layout1) :
    BaseVmFragment() {
    /**
     * A null value means no polling is running. changeResult.onLoading checks for null to decide
     * whether to show the progress dialog, so reloads started by the timer show no dialog.
     */
    private var refreshTimer: Timer? = null

    /**
     * The first run comes after 5000 ms and then one every 5000 ms until cancel(). Callers cancel
     * the previous timer and set it to null before they call this, so only one timer is live.
     */
    private fun startRefreshTimer() {
        refreshTimer =
            Timer().also { timer ->
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            loadFortuneData()
                        }
                    },
                    5000,
                    5000,
                )
            }
    }

    /**
     * This is the tab position, 0 to 2. Loads send tabIndex + 1 to the model. Index 2 is the tab
     * where the load button stays hidden and where unlock requests use type 2 instead of 1.
     */
    private var tabIndex = 0
    /**
     * The first successful response creates this fragment and later responses reuse it through
     * bindEntity, so the container never gets a second child.
     */
    private var changeFragment: AstroFortuneChangeFragment2? = null
    /**
     * initView assigns it. The first response overwrites it with the server time, and a tapped day
     * replaces it after that. Every load and unlock builds its date string from its year, month
     * and day.
     */
    private lateinit var selectedCalendar: Calendar

    //自动绑定根布局
    private val binding: FragmentAstrologicalCalendarLayout1Binding by viewBinding(
        FragmentAstrologicalCalendarLayout1Binding::bind,
        R.id.root,
    )

    /**
     * It starts in yyyy-MM form, but the month listener writes year + "/" + getNum(month) into it
     * and shows that text in the header.
     */
    private var currentMonth = DateTimeUtil.getNowTime("yyyy-MM")

    /**
     * Each fragment instance builds its own view models on first use.
     */
    private val calendarModel by lazy { AstrologicalCalendarViewModel() }
    private val fortuneModel by lazy { AstroFortuneViewModel() }
    /**
     * The host must be AstrologicalCalendarActivity: the cast runs on first use and throws
     * otherwise. The loading callbacks need it to show and dismiss the progress dialog.
     */
    private val hostActivity by lazy { activity as AstrologicalCalendarActivity }
    /**
     * Each response with status -1 replaces it with a new dialog. onUnlock dismisses it through
     * this field.
     */
    private var unlockDialog: DailyFortuneUnlockDialog? = null

    /**
     * This gates the one-time setup in changeResult.onSuccess (calendar range, initial day, select
     * and month listeners). It becomes false after the first successful response.
     */
    private var firstLoad = true

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.initView(view, savedInstanceState)
        // Until the first response replaces it, this gives loads and the click handlers a non-null
        // day to read.
        selectedCalendar = Calendar()
        binding.let {
            // The header starts at the device's current month. Only the month-change listener
            // updates it later.
            it.textView2.text = DateTimeUtil.getNowTime("yyyy/MM")
            // With no arguments, or no tab_index key, the panel opens on tab 0.
            tabIndex = arguments?.getInt("tab_index") ?: 0
            //月份切换按钮
            it.imageView.setOnClickListener { view ->
                view.isClickable = false // 禁用点击
                // Clicks are disabled for one second here and in the other handlers below, so a
                // quick double tap runs the action only once.
                if (it.calendarLayout.isExpand()) {
                    it.calendarLayout.shrink()
                } else {
                    it.calendarLayout.expand()
                }
                view.postDelayed({ view.isClickable = true }, 1000) // 1秒后解除禁用
            }
            it.calendarView.scrollToCurrent()
            // The flag from the calendar decides whether the tip row and its divider show, and
            // which arrow icon is shown.
            it.calendarView.setOnViewChangeListener { exists ->
                updateTipVisibility(binding, exists)
            }
            //头部切换Tab
            binding.includedHomeBinding.let { layout ->
                layout.tabLayout.setTabData(
                    arrayListOf<CustomTabEntity>(
                        TabEntity("星运变动", 0, 0),
                        TabEntity("纯净", 0, 0),
                        TabEntity("进行", 0, 0),
                    ),
                )
                // The tab order fixes the index meaning used everywhere: 0, 1 and 2 here match
                // tabIndex and the tabIndex + 1 sent to the model.
                layout.tabLayout.setCurrentTab(tabIndex)
                layout.tabLayout.setOnTabSelectListener(
                    object : OnTabSelectListener {
                        override fun onTabSelect(position: Int) {
                            // The new tab is stored before loadFortuneData runs, because that call
                            // reads tabIndex for the request type.
                            tabIndex = position
                            //进行时隐藏加载按钮
                            if (tabIndex == 2) {
                                // On tab 2 the load button is hidden. The status-0 branch of the
                                // count observer also checks tabIndex != 2 before showing it.
                                binding.includedHomeBinding.descriptionText.hide()
                            } else {
                                binding.includedHomeBinding.descriptionText.show()
                            }
                            loadFortuneData()
                        }

                        override fun onTabReselect(position: Int) {
                        }
                    },
                )
                // 重新加载
                layout.refreshButton.setOnClickListener { view ->
                    view.isClickable = false // 禁用点击
                    // This reloads the currently selected day and tab. No other state is reset.
                    loadFortuneData()
                    view.postDelayed({ view.isClickable = true }, 1000) // 1秒后解除禁用
                }
                // 跳转备注页面
                layout.leftIcon.setOnClickListener { view ->
                    view.isClickable = false // 禁用点击
                    //判断是否登录
                    if (UserInstance.isLoggedOut) {
                        // The note action needs a login first and then an archive. Only when both
                        // exist does it open the remark popup.
                        activity?.let { host ->
                            host.startActivity(Intent(host, LoginActivity::class.java).createIntent())
                        }
                    } else {
                        // A logged-in user without an archive is sent to create one first.
                        if (UserInstance.archivesInfo == null) {
                            activity?.let { host ->
                                host.startActivity(Intent(host, AddArchivesActivity::class.java).createIntent())
                            }
                        } else {
                            // The popup is built only while the fragment is attached to a context.
                            this@AstrologicalCalendarFragment1.context?.let {
                                    it1 ->
                                RemarkDialogActivity(it1).showPopup(false, true, false)
                            }
                        }
                    }
                    view.postDelayed({ view.isClickable = true }, 1000) // 1秒后解除禁用
                }
                // This runs once, in initView. The banner does not update when the user logs in or
                // adds an archive while this fragment stays alive.
                if (UserInstance.isLoggedOut || UserInstance.archivesInfo == null) {
                    layout.actionButton.text =
                        chooseByLogin(
                            "添加档案，查看更多内容",
                            "添加档案，查看更多个人运势",
                        )
                    // The banner is only shown here and never hidden, so once shown it stays for
                    // the life of the view.
                    layout.actionButton.show()
                    layout.actionButton.setOnClickListener { view ->
                        view.isClickable = false // 禁用点击
                        // It routes the same way as the note button: login first, then archive
                        // creation.
                        if (UserInstance.isLoggedOut) {
                            activity?.let { host ->
                                host.startActivity(Intent(host, LoginActivity::class.java).createIntent())
                            }
                        } else {
                            activity?.let { host ->
                                host.startActivity(Intent(host, AddArchivesActivity::class.java).createIntent())
                            }
                        }
                        view.postDelayed({ view.isClickable = true }, 1000) // 1秒后解除禁用
                    }
                }
            }
            // 头部关闭
            binding.includedHomeBinding.let { layout ->
                layout.closeIcon.setOnClickListener { view ->
                    view.isClickable = false // 禁用点击
                    // This hides the archive-change warning for now. The next response with
                    // recode_is_change == 1 shows it again.
                    layout.headerLayout.hide()
                    view.postDelayed({ view.isClickable = true }, 1000) // 1秒后解除禁用
                }
            }

            // The arguments must hold an AstroCalendarMonthResponse under this key. A missing
            // value makes the non-null cast throw. The initial month is marked before any server
            // fetch.
            onMonthChange(arguments?.getSerializable("astroCalendarMonthResponse") as AstroCalendarMonthResponse)
        }
    }


    /**
     * exists == true shows the divider and tip row with the open arrow icon. false hides both and
     * shows the close icon.
     */
    private fun updateTipVisibility(
        binding: FragmentAstrologicalCalendarLayout1Binding,
        exists: Boolean,
    ) {
        if (exists) {
            binding.view.show()
            binding.linearLayout3.show()
            binding.imageView.setImageResource(R.drawable.icon_unlocak_open)
        } else {
            binding.view.hide()
            binding.linearLayout3.hide()
            binding.imageView.setImageResource(R.drawable.icon_unlocak_close)
        }
    }


    /**
     * Both lists are grouped by date string and only the first entry per date is used. Example:
     * astro has D1 with desc "x", and birthday has D1 with type 2 and D2 with type 1. D1 is marked
     * with desc "x" and type 2, and D2 with desc "" and type 1. A null list counts as empty.
     */
    private fun onMonthChange(it: AstroCalendarMonthResponse) {
        // 对数据进行处理，匹配图表数据
        val astro = it.astro?.groupBy { it.date } ?: emptyMap()
        // Only dates are compared, so a birthday entry and an astro entry match only when their
        // date strings are equal.
        val birthday = it.birthday?.groupBy { it.date } ?: emptyMap()

        // 合并处理 astro 和 birthday 的数据
        for ((date, astroList) in astro) {
            // When both sources have the date, the date and type come from birthday and the
            // description comes from astro.
            val birthdayList = birthday[date]
            if (birthdayList != null) {
                // 如果 astro 和 birthday 都有匹配的数据，取值
                val birthdayData = birthdayList[0] // 生辰专用数据
                val astroData = astroList[0] // 星运数据
                // 日期和类型取自 birthdayData，描述取自 astroData
                addSchemeForDate(birthdayData.date, astroData.desc, birthdayData.type)
            } else {
                // 如果 astro 中有数据，但 birthday 中没有，直接使用 astro 数据
                val astroData = astroList[0]
                // Astro-only dates use the default type 0.
                addSchemeForDate(astroData.date, astroData.desc)
            }
        }

        // 对 birthday 中有但 astro 中没有的数据进行处理
        for ((date, birthdayList) in birthday) {
            // This skips dates already handled in the first loop, so no date is added twice.
            if (!astro.containsKey(date)) {
                // 如果 birthday 中有数据但 astro 中没有，直接使用 birthday 数据
                val birthdayData = birthdayList[0]
                // Birthday-only dates get an empty description.
                addSchemeForDate(birthdayData.date, "", birthdayData.type)
            }
        }

        // 更新日历视图
        binding.calendarView.setSchemeDate(schemeMap)
    }

    /**
     * Keys are Calendar.toString() of the marked day, so a second mark for the same day replaces
     * the first. Nothing clears the map, so marks from months shown earlier stay in it and the
     * whole map is passed to the calendar each time.
     */
    private val schemeMap: HashMap<String, Calendar> by lazy { HashMap() }

    //数据处理
    private fun addSchemeForDate(
        date: String,
        describe: String,
        type: Int = 0,
    ) {
        // The date must be in yyyy-MM-dd form to parse.
        val dateList = DateTimeUtil.stringToCalendar(date, "yyyy-MM-dd")
        // java.util.Calendar months run from 0, while the calendar view's Calendar is given month
        // + 1, the same shift setupCalendar and the range setup use. Every mark gets the same
        // color.
        val getCalendar =
            getSchemeCalendar(
                dateList.get(java.util.Calendar.YEAR),
                dateList.get(java.util.Calendar.MONTH) + 1,
                dateList.get(java.util.Calendar.DAY_OF_MONTH),
                Color.parseColor("#00D8D3"),
                describe = describe,
                type = type,
            )
        // A day marked earlier is overwritten here, which keeps at most one scheme per day.
        schemeMap[getCalendar.toString()] = getCalendar
    }

    // 生成对应的日历数据
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        describe: String,
        type: Int,
    ): Calendar =
        Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            // The type, color and text are stored as the day's scheme, which the calendar view
            // draws after setSchemeDate.
            this.addScheme(type, color, describe)
        }

    /**
     * time is in seconds, so it is multiplied by 1000 for timeInMillis. For example, 1,700,000,000
     * becomes 1,700,000,000,000 ms. With 0, the device clock is used. The today value is captured
     * once, and the listener compares every tap against it.
     */
    private fun setupCalendar(time: Long) {
        // 注册一个时间选择器，监听时间变化
        val now = java.util.Calendar.getInstance()
        if (time != 0.toLong()) {
            now.timeInMillis = time * 1000
        }
        val today = Calendar()
        today.year = now.get(java.util.Calendar.YEAR)
        today.month = now.get(java.util.Calendar.MONTH) + 1
        today.day = now.get(java.util.Calendar.DAY_OF_MONTH)

        binding.calendarView.setOnCalendarSelectListener(
            object : CalendarView.OnCalendarSelectListener {
                // 返回选中的时间信息
                override fun onCalendarSelect(
                    calendar: Calendar,
                    isClick: Boolean,
                ) {
                    // Selecting a day stops any polling. Polling starts again only when a later
                    // response reports status 1.
                    refreshTimer?.cancel()
                    refreshTimer = null
                    // The tapped day is stored before the login check, so the early return below
                    // leaves it set.
                    selectedCalendar = calendar
                    //今日、昨日、明日
                    if(today.differ(calendar) == 0 || today.differ(calendar) == -1 || today.differ(calendar) == 1){
                        loadFortuneData()
                    } else {
                        // 检查 UserInstance.isLoggedOut 是否为 true
                        if (UserInstance.isLoggedOut || UserInstance.archivesInfo == null) {
                            // Other days need a login and an archive. Otherwise the user is
                            // redirected and no load is started.
                            val activity = this@AstrologicalCalendarFragment1.activity
                            if (UserInstance.isLoggedOut) {
                                activity?.startActivity(Intent(activity, LoginActivity::class.java).createIntent())
                            } else {
                                activity?.startActivity(Intent(activity, AddArchivesActivity::class.java).createIntent())
                            }
                            return
                        }
                        loadFortuneData()
                    }
                }

                override fun onCalendarOutOfRange(calendar: Calendar?) {
                }
            },
        )
    }


    /**
     * Each LiveData state is passed to a VmResult. Loading calls loading(). Success calls
     * success() and then complete(). Error logs, calls error() and then complete(). So onComplete
     * runs after every success or error.
     */
    override fun createObserver() {
        val monthResult = VmResult<AstroCalendarMonthResponse>()
        monthResult.onSuccess {
            // Each month fetch adds its marks to schemeMap and redraws the calendar.
            onMonthChange(it)
        }
        calendarModel.astroCalendarMonthLiveData.observe(this) { state ->
            if (state is VmState.Loading) {
                monthResult.onLoading.invoke()
            } else if (state is VmState.Success) {
                monthResult.onSuccess.invoke(state.data)
                monthResult.onComplete.invoke()
            } else if (state is VmState.Error) {
                LogUtil.e("error:" + state.error)
                monthResult.onError.invoke(state.error)
                monthResult.onComplete.invoke()
            }
        }
        //监听刷赞事件
        MessageBus.get<Zan>("zan").observe(this, Observer<Zan> {
            // The received Zan's id and type go straight to the fortune model. No reload
            // happens here.
            fortuneModel.changeZanAstroFortune(it.id, it.type)
        })

        //监听新增修改或者删除后，更新我的笔记
        MessageBus.get<Any?>("NoteCreate").observe(this, Observer<Any?> {
            // Only tab 0 reloads on a NoteCreate notification.
            if (tabIndex == 0) {
                loadFortuneData()
            }
        })

        //星运解锁更新
        MessageBus.get<Any>("astro_fortune_change_unlock").observe(this, Observer<Any> {
            // Only tab 2 reloads on an astro_fortune_change_unlock notification.
            if (tabIndex == 2) {
                loadFortuneData()
            }
        })

        //星运工具刷新关联页面
        MessageBus.get<Any>("refreshRelationHome").observe(this, Observer<Any> {
            // This reloads whatever tab and day are current.
            loadFortuneData()
        })

        // 监听刷新事件
        MessageBus.get<Int>("getData").observe(this, Observer<Int> { data ->
            if (data != null && data == tabIndex) {
                // The payload is a tab index. It reloads only when it matches the current tab, and
                // a null payload is ignored.
                loadFortuneData()
            }
        })

        val changeResult = VmResult<AstroFortuneChangeEntity>()
        changeResult.onLoading {
            // The progress dialog is skipped while the timer exists, so polling reloads do not
            // flash the dialog. onComplete still dismisses it either way.
            if (refreshTimer == null) {
                hostActivity.showLoadingProgress()
            }
        }
        changeResult.onSuccess {
            if (firstLoad) {
                // time_range.max and time_range.min are passed through longToCalendar and limit
                // the days the calendar allows. As above, months get + 1.
                val calendarMax = DateTimeUtil.longToCalendar(it.time_range.max)
                val calendarMin = DateTimeUtil.longToCalendar(it.time_range.min)
                binding.calendarView.setRange(
                    calendarMin.get(java.util.Calendar.YEAR),
                    calendarMin.get(java.util.Calendar.MONTH) + 1,
                    calendarMin.get(java.util.Calendar.DAY_OF_MONTH),
                    calendarMax.get(java.util.Calendar.YEAR),
                    calendarMax.get(java.util.Calendar.MONTH) + 1,
                    calendarMax.get(java.util.Calendar.DAY_OF_MONTH),
                )
                // The flag is cleared before the listeners are registered, so later responses do
                // not register them again.
                firstLoad = false

                // The server's time, not the device clock, becomes the first selected day and the
                // today used for the free-day check.
                val c = DateTimeUtil.longToCalendar(it.server_time)
                selectedCalendar.year = c.get(java.util.Calendar.YEAR)
                selectedCalendar.month = c.get(java.util.Calendar.MONTH) + 1
                selectedCalendar.day = c.get(java.util.Calendar.DAY_OF_MONTH)

                // The select listener exists only after the first successful response, so it
                // handles no taps before then.
                setupCalendar(it.server_time)
                //监听月份切换
                binding.calendarView.setOnMonthChangeListener { year, month ->
                    currentMonth = year.toString() + "/" + DateTimeUtil.getNum(month)
                    binding.textView2.text = currentMonth
                    LogUtils.e("nowmonth:" + year + "-" + DateTimeUtil.getNum(month))
                    // The month request uses year-month form. Its result comes back through
                    // monthResult and onMonthChange.
                    calendarModel.fetchAstroCalendarMonth(
                        year.toString() + "-" + DateTimeUtil.getNum(
                            month,
                        ),
                    )
                }
            }


            binding.includedHomeBinding.run {
                // recode_is_change == 1 shows the warning. Its button unlocks the selected day
                // with type 2 on tab 2, otherwise 1, and then hides the warning.
                if (it.recode_is_change == 1) {
                    headerLayout.show()
                    subtitleText.setOnClickListener { view ->
                        view.isClickable = false // 禁用点击
                        val year = selectedCalendar.year
                        val month = DateTimeUtil.getNum(selectedCalendar.month)
                        val day = DateTimeUtil.getNum(selectedCalendar.day)
                        //解锁当前日期的星运变化
                        fortuneModel.unlockAstroFortuneChange(
                            if (tabIndex == 2) 2 else 1,
                            "$year-$month-$day",
                        )
                        headerLayout.hide()
                        view.postDelayed({ view.isClickable = true }, 1000) // 1秒后解除禁用
                    }
                } else {
                    headerLayout.hide()
                }

                // On the first response the child is added to R.id.container. Later responses
                // rebind the same child instead of adding another.
                if (changeFragment == null) {
                    val fragment = AstroFortuneChangeFragment2().newInstance(0, it)
                    changeFragment = fragment
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(R.id.container, fragment).commit()
                } else {
                    changeFragment!!.bindEntity(it)
                }

                // Status -1 opens a new unlock dialog. onUnlock opens the order page with g_type 3
                // and the selected day as choice_time.
                if (it.status == -1) {
                    unlockDialog?.dismissDialog()
                    unlockDialog =
                        DailyFortuneUnlockDialog(
                            requireActivity(),
                            object : DailyFortuneUnlockDialog.DialogActionListener {
                                override fun onUnlockSucceeded() {
                                }

                                override fun onPayOption(gType: Int) {
                                    unlockDialog?.dismissDialog()
                                    val pairs =
                                        arrayOf<Pair<String, Any?>>(
                                            "archive_id" to UserInfoUtils.getMineArchivesId(),
                                            "g_type" to 3,
                                            "choice_time" to "${selectedCalendar.year}-${DateTimeUtil.getNum(selectedCalendar.month)}-${DateTimeUtil.getNum(selectedCalendar.day)}",
                                            "forward_address_name" to "星运变动",
                                        )
                                    // If the fragment is detached when the user taps unlock, no
                                    // page opens.
                                    activity?.let { host ->
                                        host.startActivity(
                                            Intent(
                                                host,
                                                MinePlaceOrderActivity::class.java,
                                            ).createIntent(*pairs),
                                        )
                                    }
                                }
                            },
                        )
                    // The dialog shows the selected month, and the year formatted by getNum.
                    unlockDialog?.showMonthDialog(
                        DateTimeUtil.getNum(selectedCalendar.month),
                        "月 / ${DateTimeUtil.getNum(selectedCalendar.year)}",
                    )
                }
                //通知当前状态
                fortuneModel.count.value = it.status
            }
        }
        // This always runs after success or error. It dismisses the dialog even when onLoading
        // skipped showing it because a timer existed.
        changeResult.onComplete {
            hostActivity.dismissLoadingProgress()
        }
        // Errors only show a toast. The panel keeps its last content.
        changeResult.onError {
            ToastUtils.showShortSafe(it.errorMsg)
        }
        fortuneModel.getAstroFortuneChange().observe(this) { state ->
            if (state is VmState.Loading) {
                changeResult.onLoading.invoke()
            } else if (state is VmState.Success) {
                changeResult.onSuccess.invoke(state.data)
                changeResult.onComplete.invoke()
            } else if (state is VmState.Error) {
                LogUtil.e("error:" + state.error)
                changeResult.onError.invoke(state.error)
                changeResult.onComplete.invoke()
            }
        }

        // The status comes from each response and from a successful unlock. 0 makes the button
        // start an unlock. 1 shows loading text and the button only debounces. -1 and 2 hide it.
        // Other values leave the button unchanged.
        fortuneModel.count.observe(this) {
            binding.includedHomeBinding.run {
                when (it) {
                    0 -> {
                        // On tab 2 the button stays hidden even at status 0, matching the tab
                        // listener.
                        if (tabIndex != 2) {
                            descriptionText.show()
                        }
                        descriptionText.text = "加载个人星运"
                        descriptionText.isSelected = true
                        descriptionText.setOnClickListener { view ->
                            view.isClickable = false // 禁用点击
                            val year = selectedCalendar.year
                            val month = DateTimeUtil.getNum(selectedCalendar.month)
                            val day = DateTimeUtil.getNum(selectedCalendar.day)
                            // The unlock request uses the same date format and tab-based type as
                            // the warning button.
                            fortuneModel.unlockAstroFortuneChange(
                                if (tabIndex == 2) 2 else 1,
                                "$year-$month-$day",
                            )
                            view.postDelayed({ view.isClickable = true }, 1000) // 1秒后解除禁用
                        }
                    }

                    1 -> {
                        descriptionText.show()
                        descriptionText.text = "加载个人星运中..."
                        descriptionText.isSelected = false
                        descriptionText.setOnClickListener { view ->
                            view.isClickable = false // 禁用点击
                            view.postDelayed({ view.isClickable = true }, 1000) // 1秒后解除禁用
                        }
                    }

                    -1, 2 -> {
                        descriptionText.hide()
                    }
                }
            }
            // While status stays 1, the panel polls every 5 s. Each poll's response sets the
            // status again, so polling stops once the server reports a status other than 1.
            if (it == 1) {
                refreshTimer?.cancel()
                refreshTimer = null
                startRefreshTimer()
            } else {
                refreshTimer?.cancel()
                refreshTimer = null
            }
        }

        // A successful unlock sets the status to 1, which starts polling until a response reports
        // a status other than 1.
        val unlockResult = VmResult<Any?>()
        unlockResult.onLoading {
            hostActivity.showLoadingProgress()
        }
        unlockResult.onSuccess {
            // Setting the value runs the count observer above, which updates the button and
            // starts the timer.
            fortuneModel.count.value = 1
        }
        unlockResult.onError {
            ToastUtils.showShortSafe(it.errorMsg)
        }
        unlockResult.onComplete {
            hostActivity.dismissLoadingProgress()
        }
        fortuneModel.unlockResult.observe(this) { state ->
            if (state is VmState.Loading) {
                unlockResult.onLoading.invoke()
            } else if (state is VmState.Success) {
                unlockResult.onSuccess.invoke(state.data)
                unlockResult.onComplete.invoke()
            } else if (state is VmState.Error) {
                LogUtil.e("error:" + state.error)
                unlockResult.onError.invoke(state.error)
                unlockResult.onComplete.invoke()
            }
        }
    }

    //加载星座数据
    override fun initData() {
        // The first load uses the device's date, not selectedCalendar. The response's server_time
        // then sets the selected day.
        fortuneModel.loadAstroFortuneChangeIndex(
            DateTimeUtil.getNowTime("yyyy-MM-dd"),
            tabIndex + 1,
        )
    }

    override val layoutId: Int get() = layoutId2

    /**
     * This builds a new fragment with the default layout and ignores the instance it is called on.
     * The caller's bundle becomes that fragment's arguments.
     */
    fun newInstance(args: Bundle): AstrologicalCalendarFragment1 {
        val fragment = AstrologicalCalendarFragment1()
        fragment.arguments = args  // 将参数传递给 Fragment 的 arguments
        return fragment
    }


    /**
     * Hiding only stops polling. Showing again starts nothing until a response reports status 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // 页面不可见时取消定时器
            refreshTimer?.cancel()
            refreshTimer = null
        }
    }

    /**
     * As with hiding, polling stops and starts again only when a response reports status 1.
     */
    override fun onPause() {
        super.onPause()
        // 页面离开前台时取消定时器
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * This loads the selected day in year-month-day form through getNum, with tabIndex + 1 as the
     * type. Callers include tab changes, reloads, notifications and the timer.
     */
    fun loadFortuneData() {
        fortuneModel.loadAstroFortuneChangeIndex(
            "${selectedCalendar.year}-${DateTimeUtil.getNum(selectedCalendar.month)}-${DateTimeUtil.getNum(selectedCalendar.day)}",
            tabIndex + 1,
        ) // 执行加载操作
    }
}
