/*
 * Shows a day's astrology fortune for one archive next to a week/month calendar whose days are
 * marked from monthly fortune data. initView reads archivesId, choiceTime and isShare from the
 * arguments, falling back to today's date when choiceTime is missing or unparseable. It then wires
 * the calendar so each selection updates choiceTime and pushes it to the day-fortune page and the
 * two calendar pages shown in a tabbed ViewPager2. initData asks HomeViewModel for one or two
 * months of calendar data, and createObserver turns each successful response into day marks
 * through applyMonthResponse. archivesFlow holds the current archive for the header; a change
 * arriving from the event bus or the chooser activity resets archivesId and reloads the data.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse
import com.talletra.goddess.beans.home.NoteTimeFortune
import com.talletra.goddess.databinding.FragmentHomeFortuneDayAstroLayoutBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.ui.home.view.DayOfMonthUtil.tomorrowDayOfMonth
import com.talletra.goddess.ui.home.vm.HomeViewModel
import com.talletra.goddess.ui.main.kotlin.adapter.SearchResultsFragmentAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import app.ui.hide
import app.ui.show
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import win.regin.base.BaseVmFragment
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils
import java.time.LocalDate
import java.util.Date

/**
 * The layout can be overridden through the constructor, but newInstance always uses the default
 * layout.
 */
class HomeDayAstroFortuneFragment(override val layoutId: Int = R.layout.fragment_home_fortune_day_astro_layout) :
    BaseVmFragment() {
    /**
     * The binding is taken from the view with id root, so every layout passed in must contain that
     * id and the views used below.
     */
    private val binding by viewBinding(FragmentHomeFortuneDayAstroLayoutBinding::bind, R.id.root)

    private val viewModel: HomeViewModel by viewModels()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Arguments must be read before dayFortuneFragment and calendarFragment2 are first used,
        // because those lazy fields capture archivesId and choiceTime when they are created.
        archivesId = arguments?.getString("archivesId") ?: ""
        choiceTime = arguments?.getString("choiceTime") ?: ""
        isShare = arguments?.getBoolean("isShare") ?: false
        LogUtils.e("mark:time=$choiceTime,isShare=$isShare")
        if (choiceTime != "") {
            try {
                // The parsed value is thrown away; the call only checks the string, and if it
                // throws, choiceTime becomes today's date.
                DateTimeUtil.stringToDate(choiceTime, "yyyy-MM-dd").toString()
            } catch (e: Exception) {
                choiceTime = DateTimeUtil.getNowTime("yyyy-MM-dd")
            }
        } else {
            choiceTime = DateTimeUtil.getNowTime("yyyy-MM-dd")
        }

        // Seeding archivesFlow here lets the collector started in createObserver fill in the
        // header name and avatar.
        archivesFlow.value = get<ArchivesListManager>().getArchivesInfo(archivesId)


        binding.run {
            userInfo.root.setOnClickListener {
                // Clicks stay disabled for 1000 ms so a double tap cannot start the chooser twice;
                // request code 1000 is matched in onActivityResult.
                it.isClickable = false
                val intent = Intent(context, ArchivesChoiceAndPackageActivity::class.java)
                startActivityForResult(intent, 1000)
                it.postDelayed({
                    it.isClickable = true
                }, 1000L)

            }
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.obc_hz_embarke))
            refreshLayout.setOnRefreshListener {
                // The spinner is cleared in the success and error callbacks in createObserver.
                refreshData(binding)
            }

            // The header shows year/month of choiceTime, or of the current date if choiceTime is
            // empty.
            val time = choiceTime.takeIf { it.isNotEmpty() }
                ?.let { DateTimeUtil.stringToDate(it, "yyyy-MM-dd") }
                ?.let { DateTimeUtil.dateToString(it, "yyyy/MM") }
                ?: DateTimeUtil.getNowTime("yyyy/MM")
            titleText.text = time
            image.setOnClickListener {
                it.isClickable = false
                // The arrow switches the calendar layout between its two states, with the same
                // 1000 ms click lock as the archive header.
                if (binding.calendarLayout.isExpand()) {
                    binding.calendarLayout.shrink()
                } else {
                    binding.calendarLayout.expand()
                }
                it.postDelayed({
                    it.isClickable = true
                }, 1000L)

            }
            val calendar =
                DateTimeUtil.stringToCalendar(choiceTime, "yyyy-MM-dd")
            // java.util.Calendar months start at 0, so a MONTH of 2 is passed as 3 to match the
            // calendar view's 1-based months.
            calendarView.scrollToCalendar(
                calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH) + 1,
                calendar.get(java.util.Calendar.DAY_OF_MONTH)
            )
            // This first access creates dayFortuneFragment with the already-normalised choiceTime.
            dayFortuneFragment.refreshFortune(archivesId, choiceTime)


            calendarView.setOnViewChangeListener { isMonthView ->
                updateTipVisibility(binding, isMonthView)
            }
            calendarView.setOnCalendarSelectListener(object :
                CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {

                }

                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    // Year, month and day are joined with "-" without zero padding, so this string
                    // can differ in format from the yyyy-MM-dd value set in initView.
                    choiceTime = calendar.year.toString() + "-" + calendar.month + "-" + calendar.day

                    LogUtils.e("mark:calendar.isCurrentDay:" + calendar.isCurrentDay + "  time:" + choiceTime + " archivesId:" + archivesId)
                    // Selecting today restores the year/month header and makes the header a no-op;
                    // any other day shows a fixed label in another colour, and tapping it calls
                    // scrollToCurrent() on the calendar.
                    if (calendar.isCurrentDay) {
                        titleText.text = DateTimeUtil.getNowTime("yyyy/MM")
                        titleText.setTextColor(Color.parseColor("#24252a"))
                        titleText.setOnClickListener {
                            it.isClickable = false
                            it.postDelayed({
                                it.isClickable = true
                            }, 1000L)
                        }
                    } else {
                        titleText.text = "回到当前时间"
                        titleText.setTextColor(Color.parseColor("#00d8d3"))
                        titleText.setOnClickListener {
                            it.isClickable = false
                            calendarView.scrollToCurrent()
                            it.postDelayed({
                                it.isClickable = true
                            }, 1000L)
                        }
                    }

                    calendarFragment.updateCalendar(calendar)
                    calendarFragment2.setDate(choiceTime)
                    // Only a selection whose year, month and day equal tomorrow's date is saved
                    // through setDayClickTomTime.
                    val tomorrow = LocalDate.now().plusDays(1)
                    if (calendar.year == tomorrow.year && calendar.month == tomorrow.monthValue) {
                        if (calendar.day == tomorrow.dayOfMonth) {
                            UserInfoUtils.setDayClickTomTime(choiceTime)
                        }
                    }
                    dayFortuneFragment.refreshFortune(archivesId, choiceTime)
                }
            })
            calendarView.setOnMonthChangeListener { year, month ->
                onMonthChanged(year, month)
            }
            calendarView.setOnWeekChangeListener { weekCalendars ->
                onWeekChanged(weekCalendars)
            }
            // Page order is day fortune, then calendarFragment, then calendarFragment2; the tabs
            // are tied to these pages by ViewPager2Delegate.
            pager.adapter = SearchResultsFragmentAdapter(
                requireActivity(),
                arrayListOf<BaseVmFragment>(dayFortuneFragment, calendarFragment, calendarFragment2)

            )
            ViewPager2Delegate.install(pager, tabLayout)
        }
        // choiceTime is synced to calendarFragment only when it splits into exactly three parts;
        // each part goes through toInt, so the parts must be numeric.
        choiceTime.split("-").let { split ->
            if (split.size == 3) {
                calendarFragment.updateCalendar(Calendar().apply {
                    year = split[0].toInt()
                    month = split[1].toInt()
                    day = split[2].toInt()
                })
            }
        }

    }

    /**
     * Created lazily so archivesId, choiceTime and isShare are read after initView has set them;
     * the improve flag of the arguments goes with them.
     */
    private val dayFortuneFragment by lazy {
        HomeDayFortuneFragmentKt.newInstance(archivesId, choiceTime, isShare, arguments?.getBoolean("isFortuneImproveClick") ?: false)
    }
    val calendarFragment by lazy {
        NewAstrologicalCalendarFragment()
    }
    /**
     * The date is fixed at first use; later selections reach this page through setDate.
     */
    val calendarFragment2 by lazy { NewAstrologicalCalendarFragment2.newInstance(choiceTime) }
    /**
     * Month view shows the tip layout with the up arrow; week view hides it and shows the down
     * arrow.
     */
    private fun updateTipVisibility(
        binding: FragmentHomeFortuneDayAstroLayoutBinding,
        isMonthView: Boolean
    ) {
        if (isMonthView) {
            binding.linearLayout.show()
            binding.image.setImageResource(R.drawable.home_icon_up_1)
        } else {
            binding.linearLayout.hide()
            binding.image.setImageResource(R.drawable.home_icon_down_1)
        }
    }

    private fun onMonthChanged(year: Int, month: Int) {
        LogUtils.e("mark:calendarview setOnMonthChangeListener year=$year,month=$month")
        // The header follows the month being viewed, and that month's calendar data is requested
        // for the current archive.
        binding.titleText.text = "$year/${DateTimeUtil.getNum(month)}"
        viewModel.loadAstroCalendar(archivesId, "$year-${DateTimeUtil.getNum(month)}")
    }

    /**
     * weekCalendars must be non-empty, since the first and last entries are read directly.
     */
    private fun onWeekChanged(weekCalendars: List<Calendar>) {
        val first = weekCalendars[0]
        val last = weekCalendars[weekCalendars.size - 1]
        // A week inside one month needs no request; a week that crosses months loads whichever of
        // the two months is not viewModel.currentDate.
        if (first.month != last.month) {
            val preMonth = "${first.year}-${DateTimeUtil.getNum(first.month)}"
            val nextMonth = "${last.year}-${DateTimeUtil.getNum(last.month)}"
            val monthNote = viewModel.currentDate
            LogUtils.e("mark:calendarview setOnWeekChangeListener weekCalendars=$weekCalendars,first=$first,last=$last,mode.monthNote=$monthNote,preMonth=$preMonth,nextMonth=$nextMonth")
            if (preMonth == viewModel.currentDate) {
                viewModel.loadAstroCalendar(archivesId, nextMonth)
            } else {
                viewModel.loadAstroCalendar(archivesId, preMonth)
            }

        }
    }

    /**
     * A StateFlow ignores setting a value equal to the current one, so the header is redrawn only
     * when the archive value changes.
     */
    private val archivesFlow = MutableStateFlow<ArchivesInfo?>(null)
    /**
     * Read once on first use, so it stays the same if the fragment outlives the end of a month.
     */
    val currentMonth by lazy { LocalDate.now().monthValue }
    override fun createObserver() {
        // Events carrying the archive that is already shown are ignored; a new one replaces the
        // header, reloads the calendar and tells the day page.
        MessageBus.get("updateArchives")
            .observe(this, Observer<ArchivesInfo> { archivesInfo ->
                if (archivesInfo.id != archivesFlow.value?.id) {

                    LogUtils.e("mark:更新档案")
                    archivesFlow.value = archivesInfo
                    archivesId = archivesInfo.id
                    initData()

                    dayFortuneFragment.changeArchives(archivesId)

                }

            })
        // The VmResult callbacks adapt the Result2 states from astroCalendarLiveData; Success and
        // Error both end with onComplete.
        VmResult<AstroCalendarMonthResponse>().apply {
            onSuccess = {
                binding.refreshLayout.isRefreshing = false
                LogUtils.e("mark: 日历数据变化监听")
                applyMonthResponse(it)
            }
            onError = {
                binding.refreshLayout.isRefreshing = false
            }

        }.also { vmResult ->
            viewModel.astroCalendarLiveData.observe(this, Observer {
                when (it) {


                    is Result2.Loading -> {
                        vmResult.onLoading()

                    }

                    is Result2.Success -> {
                        vmResult.onSuccess(it.data)
                        vmResult.onComplete()

                    }

                    is Result2.Error -> {
                        LogUtil.warn("error:${it.error}")
                        vmResult.onError(it.error)
                        vmResult.onComplete()
                    }
                }
            })

        }
        lifecycleScope.launch {
            archivesFlow.collect { archivesInfo ->
                if (archivesInfo != null) {
                    // The self archive (isself == 1) shows a fixed label instead of its stored
                    // name.
                    binding.userInfo.txtUserName.text =
                        if (archivesInfo.isself == 1) "自己" else archivesInfo.name
                    binding.userInfo.ivUserIcon.loadCircleImage(
                        archivesInfo.avatar?.getWholeUrl(),
                        R.drawable.icon_header2,
                    )

                }

            }

        }
    }

    /**
     * Merges four lists into one NoteTimeFortune per date string. fortune goes first and assigns
     * directly; the later lists copy any existing entry so earlier fields survive. For example, a
     * date in both fortune and time ends up with whetherToBuyDailyLuck = true and
     * doYouWantToWriteNotes = true.
     */
    private fun applyMonthResponse(it: AstroCalendarMonthResponse) {
        val map = hashMapOf<String, NoteTimeFortune>()
        it.fortune?.forEach { map[it] = NoteTimeFortune(whetherToBuyDailyLuck = true) }
        it.time?.forEach { map[it] = map[it]?.copy(doYouWantToWriteNotes = true) ?: NoteTimeFortune(doYouWantToWriteNotes = true) }
        it.birthday?.forEach {
            map[it.date] = map[it.date]?.copy(type = it.type) ?: NoteTimeFortune(type = it.type)
        }
        it.astro?.forEach {
            map[it.date] = map[it.date]?.copy(desc = it.desc) ?: NoteTimeFortune(desc = it.desc)
        }

        // calendarMap keeps marks from earlier responses until initData clears it, so the whole
        // map, not just this month, is passed to setSchemeDate.
        map.forEach {
            addCalendarMark(it.key, it.value)
        }
        LogUtils.e("mark:map=$calendarMap")
        binding.calendarView.setSchemeDate(calendarMap)
    }

    /**
     * Marks with the same Calendar.toString() key overwrite each other, so a date reloaded later
     * replaces its earlier mark.
     */
    private fun addCalendarMark(date: String, noteTimeFortune: NoteTimeFortune) {
        val calendar = DateTimeUtil.stringToCalendar(date, "yyyy-MM-dd")
        createCalendar(
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(java.util.Calendar.MONTH) + 1,
            calendar.get(java.util.Calendar.DAY_OF_MONTH),
            noteTimeFortune
        ).run {
            calendarMap[this.toString()] = this
        }
    }

    /**
     * The merged NoteTimeFortune is stored as the scheme's obj so the calendar's day drawing can
     * read it.
     */
    private fun createCalendar(
        year: Int,
        month: Int,
        day: Int,
        noteTimeFortune: NoteTimeFortune
    ) =
        Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            addScheme(Calendar.Scheme().apply {
                obj = noteTimeFortune
            })
        }


    /**
     * Moves the calendar back to choiceTime, reloads the month data and refreshes the day fortune
     * for pull-to-refresh.
     */
    private fun refreshData(binding: FragmentHomeFortuneDayAstroLayoutBinding) {
        val calendar = DateTimeUtil.stringToCalendar(choiceTime, "yyyy-MM-dd")
        binding.calendarView.scrollToCalendar(
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(java.util.Calendar.MONTH) + 1,
            calendar.get(java.util.Calendar.DAY_OF_MONTH)
        )
        initData()
        dayFortuneFragment.refreshFortune(archivesId, choiceTime)

    }

    /**
     * Does nothing while choiceTime is empty; otherwise it drops all marks and requests data for
     * the week's month, or for both months when the week crosses a month boundary.
     */
    override fun initData() {
        LogUtils.e("mark:initData archivesId=$archivesId")
        if (choiceTime.isNotEmpty()) {
            calendarMap.clear()
            LogUtils.e("mark:initData2 this.archivesId=$archivesId")
            val currentDate = DateTimeUtil.stringToDate(choiceTime, "yyyy-MM-dd")
            val (isSameMonth, start, end) = getWeekMonthRange(currentDate)
            if (isSameMonth) {
                val date = DateTimeUtil.dateToString(currentDate, "yyyy-MM")
                viewModel.loadAstroCalendar(archivesId, date)
            } else {
                // the selected week spans two months, so load both
                viewModel.loadAstroCalendar(archivesId, start)
                viewModel.loadAstroCalendar(archivesId, end)
            }

        }

    }

    /**
     * Keyed by Calendar.toString(), holding every day mark currently shown.
     */
    private val calendarMap by lazy {
        HashMap<String, Calendar>()
    }
    private var choiceTime: String = ""
    private var archivesId: String = ""
    private var isShare: Boolean = false


    /**
     * Moves to the Monday of currentDate's week (weeks start on Monday here), then adds 6 days to
     * reach Sunday, and returns whether both months match along with each as a zero-padded
     * yyyy-MM. For example, a Monday in month 3 whose Sunday falls in month 4 gives (false,
     * "…-03", "…-04"). Only month numbers are compared, so a December–January week also counts as
     * two months.
     */
    private fun getWeekMonthRange(currentDate: Date): Triple<Boolean, String, String> {
        try {


            // 获取星期一和星期日的日期
            val calendar = java.util.Calendar.getInstance().apply {
                time = currentDate
            }
            calendar.firstDayOfWeek = java.util.Calendar.MONDAY
            calendar.set(java.util.Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
            // 获取这周的第一天（星期一）
            val mYear = calendar[java.util.Calendar.YEAR]
            val mMonth = calendar[java.util.Calendar.MONTH] + 1
            val mYearAndMonth = "%04d-%02d".format(mYear, mMonth)
            calendar.add(java.util.Calendar.DAY_OF_WEEK, 6)
            // 获取这周的最后一天（星期日）
            val sYear = calendar[java.util.Calendar.YEAR]
            val sMonth = calendar[java.util.Calendar.MONTH] + 1
            val sYearAndMonth = "%04d-%02d".format(sYear, sMonth)
            return Triple(sMonth == mMonth, mYearAndMonth, sYearAndMonth)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure both month strings are empty, so initData then requests data with empty
            // months.
            return Triple(false, "", "")
        }

    }

    /**
     * Request code 1000 matches the chooser started from the archive header.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            val archivesId = data?.getStringExtra("archives_id")
            // With no returned id this sets null, which the collector ignores, so the header keeps
            // its old archive.
            archivesFlow.value =
                archivesId?.let { get<ArchivesListManager>().getArchivesInfo(archivesId) }
            if (archivesId != null) {
                this.archivesId = archivesId
                LogUtils.e("mark:切换档案 this.archivesId=$archivesId")
                // After a switch, scrollToCurrent() is called on the calendar and initData reloads the marks for
                // the new archive.
                binding.calendarView.scrollToCurrent()
                initData()
                dayFortuneFragment.changeArchives(archivesId)
            }
        }

    }

    companion object Factory {
        /**
         * The bundle supplies the optional archivesId, choiceTime and isShare arguments read in
         * initView.
         */
        fun newInstance(bundle: Bundle?): HomeDayAstroFortuneFragment {
            return HomeDayAstroFortuneFragment().apply {
                arguments = bundle
            }
        }
    }
}
