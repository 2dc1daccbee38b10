/*
 * Shows the fortune-change view for a chosen calendar date across three tabs. It loads data
 * through AstroFortuneViewModel, sending the date as year-month-day and the tab position plus one
 * as the type. createObserver turns the view model's astroFortuneChange and unlockResult states
 * into UI. Each load's status is copied into count, and the count observer sets up the loading
 * button and starts or stops a five-second polling Timer. A status of -1 swaps the content for a
 * lock panel, an unlock success sets count to 1, and onPause or hiding cancels the timer.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import eventbus.MessageBus
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentAstrologicalCalendarLayout3Binding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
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
import com.talletra.goddess.ui.home.fortune.activity.HomeFortuneActivity
import com.talletra.goddess.ui.home.kotlin.vm.AstrologicalCalendarViewModel
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.chooseByLogin
import com.talletra.goddess.util.showPopup
import com.haibin.calendarview.Calendar
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.hide
import app.ui.show
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils
import java.util.Timer
import java.util.TimerTask

class NewAstrologicalCalendarFragment(override val layoutId: Int = R.layout.fragment_astrological_calendar_layout3) :
    BaseVmFragment() {

    /**
     * Non-null only while polling. Every path that stops polling cancels it and sets it back to
     * null, and changeResult checks it to skip the loading dialog on polled reloads.
     */
    private var timer: Timer? = null

    /**
     * Only called after the previous timer was cancelled and cleared, so at most one timer runs.
     * With a delay and period of 5000 ms, the first poll fires five seconds after count becomes 1,
     * then every five seconds until count changes or the fragment pauses or hides.
     */
    private fun startRefreshTimer() {
        timer = Timer()


        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own background thread, not the main thread.
                refreshData()
            }
        }, 5000, 5000) // 延迟5秒后开始执行，之后每5秒执行一次
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val context = binding

        // Missing arguments or a missing key both fall back to the first tab.
        tabIndex = arguments?.getInt("tab_index", 0) ?: 0
        // Tab positions 0, 1 and 2 map to request types 1, 2 and 3 in refreshData; position 2 is
        // also the one case that sends unlock type 2.
        context.fragmentHoroscopeBinding.tabLayout.setTabData(
            arrayListOf<CustomTabEntity>(
                TabEntity("星运变动", 0, 0),
                TabEntity("纯净", 0, 0),
                TabEntity("进行", 0, 0)
            )
        )

        context.fragmentHoroscopeBinding.tabLayout.setCurrentTab(tabIndex)
        context.fragmentHoroscopeBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabIndex = position
                // The third tab never shows the loading button, and the count observer follows the
                // same rule for status 0.
                if (tabIndex == 2) {
                    context.fragmentHoroscopeBinding.descriptionText.hide()
                } else {
                    context.fragmentHoroscopeBinding.descriptionText.show()
                }
                refreshData()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Each click handler here disables its view for one second to drop repeated taps, then
        // re-enables it.
        context.fragmentHoroscopeBinding.refreshButton.setOnClickListener { v ->
            v.isClickable = false
            refreshData()
            v.postDelayed(
                {
                    v.isClickable = true
                },
                1_000
            )
        }
        context.fragmentHoroscopeBinding.leftIcon.setOnClickListener { v ->
            v.isClickable = false
            // A logged-out user goes to login, and a logged-in user without an archive goes to
            // archive creation. Only a user with both gets the remark popup.
            if (UserInstance.isLoggedOut) {
                activity?.let {
                    it.startActivity(IntentBuilder.fillIntentArguments(Intent(it, LoginActivity::class.java)))
                }
            } else {
                if (UserInstance.archivesInfo == null) {
                    activity?.let {
                        it.startActivity(
                            IntentBuilder.fillIntentArguments(
                                Intent(it, AddArchivesActivity::class.java)
                            )
                        )
                    }
                } else {
                    this.context?.let {
                        RemarkDialogActivity(it).showPopup(dismissOnBackPressed = true, dismissOnTouchOutside = false)
                    }
                }
            }
            v.postDelayed(
                {
                    v.isClickable = true
                },
                1_000
            )
        }
        // Checked once when the view is created, and nothing here hides the prompt again if the
        // user logs in or adds an archive later.
        if (UserInstance.isLoggedOut || UserInstance.archivesInfo == null) {
            context.fragmentHoroscopeBinding.actionButton.setText(chooseByLogin("添加档案，查看更多内容", "添加档案，查看更多个人运势"))
            context.fragmentHoroscopeBinding.actionButton.show()
            context.fragmentHoroscopeBinding.actionButton.setOnClickListener { v ->
                v.isClickable = false
                // Login state is read again at click time, so a user who has since logged in goes
                // to archive creation instead.
                if (UserInstance.isLoggedOut) {
                    activity?.let {
                        it.startActivity(
                            IntentBuilder.fillIntentArguments(Intent(it, LoginActivity::class.java))
                        )
                    }
                } else {
                    activity?.let {
                        it.startActivity(
                            IntentBuilder.fillIntentArguments(
                                Intent(it, AddArchivesActivity::class.java)
                            )
                        )
                    }
                }
                v.postDelayed(
                    {
                        v.isClickable = true
                    },
                    1_000
                )
            }
        }

        // Only hides the warning. The next successful load shows it again if recode_is_change is
        // still 1.
        context.fragmentHoroscopeBinding.closeIcon.setOnClickListener {
            it.isClickable = false
            context.fragmentHoroscopeBinding.headerLayout.hide()
            it.postDelayed(
                {
                    it.isClickable = true
                },
                1_000
            )
        }
    }

    override fun createObserver() {
        // Payment success reloads the current tab whatever its position.
        MessageBus.get<Any?>("PERSON_PAY_SUCCESS").observe(this, Observer<Any?> {
            refreshData()
        })
        MessageBus.get<Zan>("zan").observe(this, Observer<Zan> { event ->
            fortuneViewModel.changeZanAstroFortune(event.id, event.type)
        })

        // Note creation only matters on the first tab, so other tabs ignore it; the unlock event
        // below only matters on the third.
        MessageBus.get<Any?>("NoteCreate").observe(this, Observer<Any?> {
            if (tabIndex == 0) {
                refreshData()
            }
        })
        MessageBus.get<Any>("astro_fortune_change_unlock").observe(this, Observer<Any> {
            if (tabIndex == 2) {
                refreshData()
            }
        })
        MessageBus.get<Any>("refreshRelationHome").observe(this, Observer<Any> {
            refreshData()
        })
        // The payload is a tab position. Only the matching tab reloads, and a null payload never
        // matches.
        MessageBus.get<Int?>("getData").observe(this, Observer<Int?> {
            if (it == tabIndex) {
                refreshData()
            }
        })

        // Maps each astroFortuneChange state onto UI callbacks. The observer below calls
        // onComplete after both success and error, so the progress dialog is always dismissed.
        val changeResult = VmResult<AstroFortuneChangeEntity>()
        changeResult.onAppLoading {
            // A running timer means this load is a poll, so the blocking progress dialog is
            // skipped instead of flashing every five seconds.
            if (timer == null) {
                homeActivity.showLoadingProgress()
            }
        }
        changeResult.onAppSuccess {
            binding.fragmentHoroscopeBinding.apply {
                // A recode_is_change of 1 shows the archive-change warning. Its button requests an
                // unlock for the selected date, with type 1 on the first two tabs and 2 on the
                // third, then hides the warning.
                if (it.recode_is_change == 1) {
                    headerLayout.show()
                    subtitleText.setOnClickListener { v ->
                        v.isClickable = false
                        fortuneViewModel.unlockAstroFortuneChange(
                            if (tabIndex != 2) 1 else 2,
                            "${selectedDate.year}-${DateTimeUtil.getNum(selectedDate.month)}-${DateTimeUtil.getNum(selectedDate.day)}"
                        )
                        headerLayout.hide()
                        v.postDelayed(
                            {
                                v.isClickable = true
                            },
                            1_000
                        )
                    }
                } else {
                    headerLayout.hide()
                }
            }

            // The child fragment is created and put into container once, on the first success.
            // Later results go to the same instance through bindEntity.
            if (fortuneFragment == null) {
                fortuneFragment = AstroFortuneChangeFragment2().newInstance(0, it)
                childFragmentManager.beginTransaction().replace(R.id.container, fortuneFragment!!)
                    .commitAllowingStateLoss()
            } else {
                fortuneFragment!!.bindEntity(it)
            }

            // Status -1 hides the fortune content and shows the lock panel with the selected month
            // and year. Any other status shows the content and hides the panel.
            if (it.status == -1) {
                binding.fragmentHoroscopeBinding.root.hide()
                binding.lock.root.show()
                binding.lock.apply {
                    label5.text = "星运变动解锁"
                    layoutHolder3.hide()
                    label1.hide()
                    constraintRoot.show()
                    icon1.hide()
                    label2.hide()
                    label13.text = DateTimeUtil.getNum(selectedDate.month)
                    label14.text = "月 / ${DateTimeUtil.getNum(selectedDate.year)}"
                    relativeHolder1.hide()
                    relativeHolder2.show()
                    tvTitle.setOnClickListener { v ->
                        v.isClickable = false
                        val mBundle = Bundle()
                        mBundle.putString("address", "https://app.example/web/fortune_month/index?v=1")
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtras(mBundle)
                        (context as Activity).startActivity(intent)
                        v.postDelayed(
                            {
                                v.isClickable = true
                            },
                            1_000
                        )
                    }
                    // Opens ordering for the user's archive with g_type 3 and the selected date as
                    // choice_time.
                    relativeHolder2.setOnClickListener { v ->
                        v.isClickable = false
                        val pairs = arrayOf<Pair<String, Any?>>(
                            "archive_id" to UserInfoUtils.getMineArchivesId(),
                            "g_type" to 3,
                            "choice_time" to "${selectedDate.year}-${DateTimeUtil.getNum(selectedDate.month)}-${DateTimeUtil.getNum(selectedDate.day)}",
                            "forward_address_name" to "星运变动"
                        )
                        activity?.let { host ->
                            host.startActivity(
                                IntentBuilder.fillIntentArguments(
                                    Intent(host, MinePlaceOrderActivity::class.java),
                                    *pairs
                                )
                            )
                        }
                        v.postDelayed(
                            {
                                v.isClickable = true
                            },
                            1_000
                        )
                    }
                }
            } else {
                binding.fragmentHoroscopeBinding.root.show()
                binding.lock.root.hide()
            }
            // Writing the status into count hands control to the count observer, which sets the
            // loading button and the polling timer. For example, status 1 shows the in-progress
            // label and starts polling, while status 2 hides the button and stops polling.
            fortuneViewModel.count.value = it.status
        }
        changeResult.onAppComplete {
            homeActivity.dismissLoadingProgress()
        }
        changeResult.onAppError {
            ToastUtils.showShortSafe(it.errorMsg)
        }
        fortuneViewModel.getAstroFortuneChange().observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> changeResult.onLoading.invoke()
                is VmState.Success -> {
                    changeResult.onSuccess.invoke(state.data)
                    changeResult.onComplete.invoke()
                }
                is VmState.Error -> {
                    LogUtil.e("error:${state.error}")
                    changeResult.onError.invoke(state.error)
                    changeResult.onComplete.invoke()
                }
            }
        })

        // count is set both from each load's status and to 1 after a successful unlock.
        fortuneViewModel.count.observe(this, Observer {
            this@NewAstrologicalCalendarFragment.apply {
                binding.apply {
                    when (it) {
                        // Status 1: the button shows the in-progress text and is unselected, and a
                        // click only debounces without requesting anything.
                        1 -> {
                            fragmentHoroscopeBinding.descriptionText.show()
                            fragmentHoroscopeBinding.descriptionText.setText("加载个人星运中...")
                            fragmentHoroscopeBinding.descriptionText.isSelected = false
                            fragmentHoroscopeBinding.descriptionText.setOnClickListener {
                                it.isClickable = false
                                it.postDelayed(
                                    {
                                        it.isClickable = true
                                    },
                                    1_000
                                )
                            }
                        }

                        -1 -> {
                            fragmentHoroscopeBinding.descriptionText.hide()
                        }

                        // Status 0: the button is selected and a click requests an unlock for the
                        // selected date. On the third tab the button stays hidden, matching the
                        // tab listener.
                        0 -> {
                            if (tabIndex != 2) {
                                fragmentHoroscopeBinding.descriptionText.show()
                            }
                            fragmentHoroscopeBinding.descriptionText.setText("加载个人星运")
                            fragmentHoroscopeBinding.descriptionText.isSelected = true
                            fragmentHoroscopeBinding.descriptionText.setOnClickListener {
                                it.isClickable = false
                                fortuneViewModel.unlockAstroFortuneChange(
                                    if (tabIndex != 2) 1 else 2,
                                    "${selectedDate.year}-${DateTimeUtil.getNum(selectedDate.month)}-${DateTimeUtil.getNum(selectedDate.day)}"
                                )
                                it.postDelayed(
                                    {
                                        it.isClickable = true
                                    },
                                    1_000
                                )
                            }
                        }

                        2 -> {
                            fragmentHoroscopeBinding.descriptionText.hide()
                        }
                    }
                }
                // The old timer is always cancelled first, so repeated status 1 results restart
                // the five-second delay instead of stacking timers. Any other status ends polling.
                if(it == 1){
                    timer?.cancel()
                    timer = null
                    startRefreshTimer()
                }else{
                    timer?.cancel()
                    timer = null
                }

            }
        })

        // Unlock calls share the same progress dialog and error toast handling as loads.
        val unlockStateResult = VmResult<Any?>()
        unlockStateResult.onAppLoading {
            homeActivity.showLoadingProgress()
        }
        unlockStateResult.onAppSuccess {
            // A successful unlock sets count to 1 directly, so the in-progress state and polling
            // start before the next load returns.
            fortuneViewModel.count.value = 1
        }
        unlockStateResult.onAppError {
            ToastUtils.showShortSafe(it.errorMsg)
        }
        unlockStateResult.onAppComplete {
            homeActivity.dismissLoadingProgress()
        }
        fortuneViewModel.unlockResult.observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> unlockStateResult.onLoading.invoke()
                is VmState.Success -> {
                    unlockStateResult.onSuccess.invoke(state.data)
                    unlockStateResult.onComplete.invoke()
                }
                is VmState.Error -> {
                    LogUtil.e("error:${state.error}")
                    unlockStateResult.onError.invoke(state.error)
                    unlockStateResult.onComplete.invoke()
                }
            }
        })
    }

    /**
     * Reads the stored selectedDate and tabIndex, so callers must update either field before
     * calling. For example, tab position 1 sends type 2 with the date built from the year plus the
     * getNum forms of month and day.
     */
    fun refreshData() {
        fortuneViewModel.loadAstroFortuneChangeIndex(
            if (selectedDate.year == 0) DateTimeUtil.getNowTime("yyyy-MM-dd")
            else "${selectedDate.year}-${DateTimeUtil.getNum(selectedDate.month)}-${DateTimeUtil.getNum(selectedDate.day)}",
            tabIndex + 1
        )
    }

    override fun initData() {
        // A year of 0 means updateCalendar has not set a date yet, so today's date in yyyy-MM-dd
        // form is requested instead.
        if (selectedDate.year == 0) {
            fortuneViewModel.loadAstroFortuneChangeIndex(DateTimeUtil.getNowTime("yyyy-MM-dd"), tabIndex + 1)
        } else {
            fortuneViewModel.loadAstroFortuneChangeIndex(
                "${selectedDate.year}-${DateTimeUtil.getNum(selectedDate.month)}-${DateTimeUtil.getNum(selectedDate.day)}",
                tabIndex + 1
            )
        }
    }

    /**
     * Before the fragment is added, the date is only stored and initData loads it later. Once the
     * fragment is added, it reloads right away.
     */
    fun updateCalendar(calendar: Calendar) {
        selectedDate = calendar
        if (isAdded) {
            refreshData()
        }
    }

    /**
     * Hiding stops polling. Showing again does not restart it until a load returns status 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * Pausing always stops polling, which resumes only when a later result sets count to 1.
     */
    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
    }

    private var shouldLoad = true
    /**
     * Selected tab position, 0 to 2. The request type is this value plus one.
     */
    private var tabIndex = 0
    /**
     * Stays a default Calendar until updateCalendar sets one, and initData checks its year to tell
     * the two cases apart.
     */
    private var selectedDate: Calendar = Calendar()
    private var currentMonth = DateTimeUtil.getNowTime("yyyy-MM")
    /**
     * Created on the first successful load and reused afterwards.
     */
    private var fortuneFragment: AstroFortuneChangeFragment2? = null
    /**
     * The host must be a HomeFortuneActivity. The cast runs on first use and throws otherwise.
     */
    private val homeActivity by lazy {
        activity as HomeFortuneActivity
    }
    private val binding: FragmentAstrologicalCalendarLayout3Binding by viewBinding(
        FragmentAstrologicalCalendarLayout3Binding::bind,
        R.id.root
    )
    private val calendarViewModel by lazy {
        AstrologicalCalendarViewModel()
    }
    private val fortuneViewModel by lazy {
        AstroFortuneViewModel()
    }
    private val calendarMap by lazy {
        hashMapOf<String, Calendar>()
    }
}
