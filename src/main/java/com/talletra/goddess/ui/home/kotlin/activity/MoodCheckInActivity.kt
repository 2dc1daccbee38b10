/*
 * Drives the daily mood check-in screen: a month calendar coloured by past moods, above a content
 * area that swaps between picking a mood, choosing reasons, showing a saved record, or a plain
 * summary. initData asks MoodCheckViewModel for the current month's calendar and the tag list, and
 * each result arrives through an observer registered in createObserver. The first mood-index
 * result does one-time setup: it records the server time, scrolls to the chosen date and installs
 * the calendar's intercept and select listeners. Every index result then clears contentLayout and
 * picks a layout from its status. Calendar scheme marks build up in one shared map that
 * reSetSchemeDate pushes to the view after tagging today.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.GetMoodCalendar
import com.talletra.goddess.beans.MoodIndex
import com.talletra.goddess.beans.MoodInfo
import com.talletra.goddess.beans.MoodTags
import com.talletra.goddess.databinding.ActivityMoodCheckInLayoutBinding
import com.talletra.goddess.databinding.LayoutMoodIndexSelectTagsItemBinding
import com.talletra.goddess.databinding.LayoutMoodIndexType1ItemBinding
import com.talletra.goddess.databinding.LayoutMoodIndexType2ItemBinding
import com.talletra.goddess.databinding.LayoutMoodSignInSuccessViewBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.ui.astrolable.kotlin.activity.Zan
import com.talletra.goddess.ui.astrolable.kotlin.adapter.AstroFortuneChangeAdapter1
import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel
import com.talletra.goddess.ui.goddess.fragment.SendCommentDialogFragment
import com.talletra.goddess.ui.home.kotlin.adapter.RankTipsBannerAdapter
import com.talletra.goddess.ui.home.kotlin.vm.MoodCheckViewModel
import app.ui.clickWithTrigger
import com.talletra.goddess.util.dpToPx
import com.talletra.goddess.util.loadImageWithPlaceholder
import com.talletra.goddess.util.toFullUrl
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.youth.banner.listener.OnBannerListener
import eventbus.MessageBus
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.ext.vmObserver
import win.regin.view.widget.CircleImageView

/**
 * All constructor parameters have defaults, so Kotlin also emits a no-argument constructor, which
 * the platform needs to create the activity.
 */
class MoodCheckInActivity(private val layoutId: Int = R.layout.activity_mood_check_in_layout) :
    BaseVmActivity() {
    /**
     * Binds against the view with id R.id.root in the inflated layout rather than inflating a new
     * hierarchy.
     */
    val binding: ActivityMoodCheckInLayoutBinding by viewBinding(
        ActivityMoodCheckInLayoutBinding::bind,
        R.id.root
    )
    /**
     * Created directly rather than through a ViewModel provider, so it lives only as long as this
     * activity instance.
     */
    val model: MoodCheckViewModel by lazy {
        MoodCheckViewModel()
    }

    /**
     * 标签选择布局
     */
    private var tagSelectView: View? = null
    /**
     * Created together with tagSelectView on first use and reused after that, so text fields and
     * tag chips keep the same view objects across visits.
     */
    var tagSelectItemBinding: LayoutMoodIndexSelectTagsItemBinding? = null

    /**
     * 日历数据
     */
    private val map: MutableMap<String, Calendar> by lazy {
        // Keyed by Calendar.toString() of a calendar with only year, month, day, colour and scheme
        // set. It is never cleared, so marks from months already loaded stay when the user pages
        // between months.
        mutableMapOf()
    }

    /**
     * 服务器时间
     */
    private var serverTime: String? = null
    /**
     * Most recent mood-index response, kept for the layout builders.
     */
    var moodIndex: MoodIndex? = null

    /**
     * Inflated once and reused by showJustMoodLayout.
     */
    private var type1View: View? = null

    /**
     * 标签列表
     */
    private var tagList: List<MoodTags.TagList>? = null

    /**
     * 心情列表
     */
    private var moodList: List<MoodTags.MoodList>? = null

    /**
     * 心情调整界面
     */
    private var type2View: View? = null
    /**
     * Unlike the other content views, this one is inflated again on every showType2MoodLayout
     * call.
     */
    private var type2ItemBinding: LayoutMoodIndexType2ItemBinding? = null

    /**
     * 今日心情成功界面
     */
    private var signSuccessView: View? = null
    /**
     * Inflated once; showSignSuccessLayout refills its contents on each call.
     */
    private var signSuccessBinding: LayoutMoodSignInSuccessViewBinding? = null

    /**
     * 占星运势视图模型
     */
    private val astroModel: AstroFortuneViewModel by lazy {
        AstroFortuneViewModel()
    }

    /**
     * 当前选择的心情
     */
    var curMoodInfo: MoodTags.MoodList? = null

    /**
     * 心情弹窗
     */
    lateinit var sendCommentDialogFragment: SendCommentDialogFragment
    /**
     * Both are created anew each time showTagSelectLayout runs and are only touched from inside
     * it, so the lateinit fields are set before any use.
     */
    lateinit var sendCommentDialogFragment2: SendCommentDialogFragment

    /**
     * 当前是否是首次加载
     */
    private var firstLoad: Boolean = true

    /**
     * 当前状态
     */
    var status = 0

    /**
     * A yyyy-MM-dd day to show. It comes from the intent extra, falls back to the server time on
     * the first index result, and is replaced when the user picks a day.
     */
    private var date: String? = null

    /** The day shown, which the fortune share page opens on. */
    fun getSelectedDate(): String? = date
    var recordId: String = ""
    /**
     * This and desireText prefill the two text fields of the reason screen. Selecting a new day
     * clears them, and an index result with mood_info overwrites them.
     */
    var moodText: String = ""
    var desireText: String = ""
    /**
     * Every network result is handled here; the only UI built in response comes from these
     * callbacks.
     */
    override fun createObserver() {
        model.moodCalendar.vmObserver(this) {
            onSuccess = {
                if (binding.bottomLayout.childCount == 0) {
                    it.mood_type_list?.forEach {
                        val view = LayoutInflater.from(this@MoodCheckInActivity).inflate(
                            R.layout.layout_mood_select_colors,
                            null
                        )
                        view.findViewById<TextView>(R.id.tv_moodName).text = it.name
                        view.findViewById<CircleImageView>(R.id.civ_moodColor)
                            .setBackgroundColor(Color.parseColor(it.color))
                        binding.bottomLayout.addView(view)
                    }
                }
                it.day_list?.forEach {
                    // Each returned day is merged into the shared map, replacing any earlier entry
                    // for the same day.
                    addSchemeDate(it)
                }
                if (!firstLoad) {
                    // Before the first index result serverTime is still null, so today cannot be
                    // marked yet. The first index result calls reSetSchemeDate itself, and from
                    // then on each calendar load re-marks today and pushes the map.
                    reSetSchemeDate()
                }
            }
        }
        model.moodIndex.vmObserver(this) {
            onSuccess = {
                if (firstLoad) {
                    // Today is taken from the server, not the device, both for the today mark and
                    // for blocking future days.
                    serverTime = it.server_time
                    // The intent's date wins; the server day is used only when no date was passed
                    // in.
                    if (date == null) {
                        date = it.server_time
                    }
                    reSetSchemeDate()
                    date?.run {
                        val calendar = DateTimeUtil.stringToCalendar(this, "yyyy-MM-dd")
                        // java.util.Calendar.MONTH is zero-based while CalendarView months start
                        // at 1, hence the +1.
                        binding.calendarView.scrollToCalendar(
                            calendar.get(java.util.Calendar.YEAR),
                            calendar.get(java.util.Calendar.MONTH) + 1,
                            calendar.get(java.util.Calendar.DAY_OF_MONTH)
                        )
                    }
                    binding.calendarView.setOnCalendarInterceptListener(object :
                        CalendarView.OnCalendarInterceptListener {
                        // Returning true blocks the day. A day after serverTime, or after device
                        // time if serverTime is missing, is intercepted and the click shows a
                        // toast instead of selecting it.
                        override fun onCalendarIntercept(calendar: Calendar): Boolean {
                            val date =
                                calendar.year.toString() + "-" + calendar.month + "-" + calendar.day
                            return DateTimeUtil.isFuture(
                                date,
                                serverTime ?: DateTimeUtil.getNowTime("yyyy-MM-dd")
                            )
                        }

                        override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                            ToastUtils.showShortSafe("我们都不知道未来会发生什么~")
                        }
                    })
                    binding.calendarView.setOnCalendarSelectListener(object :
                        CalendarView.OnCalendarSelectListener {
                        override fun onCalendarOutOfRange(calendar: Calendar?) {

                        }

                        // Selecting a day hides the submit button until the reason screen shows it
                        // again, stores the day for later requests and reloads that day's mood.
                        override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                            binding.submitText.gone()
                            date =
                                calendar.year.toString() + "-" + DateTimeUtil.getNum(calendar.month) + "-" + DateTimeUtil.getNum(calendar.day)
                            // Uses the date just built here rather than the closure's parameter,
                            // so later refreshes from other observers target the same day.
                            model.loadMoodIndex(date)
                            // Cleared so that text typed for the previous day does not prefill the
                            // next day's fields.
                            moodText = ""
                            desireText = ""

                        }
                    })
                    // Set only after both listeners are installed, so they are registered exactly
                    // once.
                    firstLoad = false
                }
                moodIndex = it
                moodIndex?.run {
                    // Every index result replaces the content area, so only one of the layouts
                    // below is shown at a time.
                    if (binding.contentLayout.childCount > 0) {
                        binding.contentLayout.removeAllViews()
                    }
                    // Copied into the activity field because the edit button in
                    // showSignSuccessLayout reads the field when it is clicked, not when it is
                    // built.
                    this@MoodCheckInActivity.status = this.status
                    this.mood_info?.record_id?.let {
                        recordId = it
                    }
                    this.mood_info?.let {
                        moodText = it.content
                        desireText = it.desire
                    }
                    // Status 0 shows the mood picker; 1 and 2 show the saved record and pass the
                    // status on as its type; any other value shows the summary layout.
                    when (this.status) {
                        //未记录
                        0 -> {
                            showType2MoodLayout(this)

                        }
                        //已记录
                        1, 2 -> {
                            showSignSuccessLayout(this, this.status, this.mood_info)

                        }
                        else -> {
                            showJustMoodLayout(this)
                        }
                    }
                }
            }
            onError = {}
        }
        model.moodTags.vmObserver(this) {
            onSuccess = {
                moodList = it.mood_list
                tagList = it.tag_list
                binding.submitText.gone()
                model.loadMoodIndex(date)

            }
        }

        // Like events posted on the "zan" bus are forwarded to the fortune view model for as long
        // as this activity's lifecycle is active.
        MessageBus.get<Zan>("zan").observe(this, Observer<Zan> { event ->
            astroModel.changeZanAstroFortune(event.id, event.type)
        })

        // After a record is saved, the selected day and the device's current month are reloaded
        // and another "refreshLuckyStar" bus channel is notified with a null payload.
        model.moodResult.vmObserver(this) {
            onSuccess = {
                model.loadMoodIndex(date)
                model.loadMoodCalendar(
                    DateTimeUtil.getNowTime("yyyy-MM"),
                    DateTimeUtil.getNowTime("yyyy-MM")
                )
                binding.submitText.gone()
                MessageBus.get("refreshLuckyStar").post(null)
            }

        }
    }

    override fun getLayoutId() = layoutId

    override fun initData() {
        // Start and end are both the current month, so a single month of scheme data is requested.
        model.loadMoodCalendar(
            DateTimeUtil.getNowTime("yyyy-MM"),
            DateTimeUtil.getNowTime("yyyy-MM")
        )
        // The tag-list result stores the moods and tags and then reloads the selected day, so the
        // pickers have data before any index layout is built.
        model.loadMoodTags()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(View.GONE)
        // 1. 初始化数据
        date = intent.getStringExtra("date")
        // clickWithTrigger(1000) is used on clickable views throughout, judging by its name and
        // argument to ignore repeat taps within 1000 ms.
        binding.moodImage.clickWithTrigger(1000) {
            finish()
        }
        binding.headerIcon.clickWithTrigger(1000) {
            // Toggles only visibility; the calendar keeps its selection and scheme data while
            // hidden.
            binding.calendarView.visibility =
                if (binding.calendarView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Paging to another month updates the title and fetches that month; the result merges into
        // the shared map.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.titleText.text = "$year/${DateTimeUtil.getNum(month)}"
            model.loadMoodCalendar(
                "$year-${DateTimeUtil.getNum(month)}",
                "$year-${DateTimeUtil.getNum(month)}"
            )
        }
        binding.calendarView.setOnWeekChangeListener {

        }
        binding.titleText.text = (DateTimeUtil.getNowTime("yyyy/MM"))
        // The boolean from the calendar drives the divider, the colour legend and which arrow icon
        // is shown.
        binding.calendarView.setOnViewChangeListener {
            if (it) {
                binding.dividerView.visible()
                binding.bottomLayout.visible()
                binding.headerIcon.setImageResource(R.drawable.ic_xinqing_07)
            } else {
                binding.dividerView.gone()
                binding.bottomLayout.gone()
                binding.headerIcon.setImageResource(R.drawable.ic_xinqing_06)
            }
        }

    }

    /**
     * Parses a yyyy-MM-dd time into a scheme entry with the day's mood colour and an empty scheme
     * text.
     */
    private fun addSchemeDate(obj: GetMoodCalendar.DayList) {
        val calendar = DateTimeUtil.stringToCalendar(obj.time, "yyyy-MM-dd")
        var calendar1 = getSchemeCalendar(
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(java.util.Calendar.MONTH) + 1,
            calendar.get(java.util.Calendar.DAY_OF_MONTH),
            Color.parseColor(obj.color),
            ""
        )
        // Two entries for the same day get the same key, so the newer colour replaces the older
        // one.
        map[calendar1.toString()] = calendar1
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    private fun reSetSchemeDate() {
        // Needs serverTime set; both callers run only after the first index result has stored it.
        var calendar = DateTimeUtil.stringToCalendar(serverTime, "yyyy-MM-dd")
        var calendar1 = getSchemeCalendar(
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(java.util.Calendar.MONTH) + 1,
            calendar.get(java.util.Calendar.DAY_OF_MONTH),
            0,
            ""
        )
        // If today already has a mood colour that entry is reused, so the today mark is added
        // without losing the colour. Otherwise a fresh entry with colour 0 is used.
        if (map.get(calendar1.toString()) != null) {
            calendar1 = map.get(calendar1.toString()) as Calendar
        }
        // The "isToday" scheme text is what marks today on the calendar.
        calendar1.scheme = "isToday"
        map[calendar1.toString()] = calendar1
        // The whole map is pushed each time, so every month loaded so far is handed to the view
        // again.
        binding.calendarView.setSchemeDate(map)
    }

    private fun showSignSuccessLayout(moodIndex: MoodIndex, type: Int, moodInfoHistory: MoodInfo?) {


        // Inflated only once; the code below clears the tag chips before adding new ones, so
        // repeated calls do not pile them up.
        if (signSuccessView == null) {
            signSuccessView = LayoutInflater.from(this).inflate(
                R.layout.layout_mood_sign_in_success_view,
                null
            )
            signSuccessBinding =
                LayoutMoodSignInSuccessViewBinding.bind(signSuccessView!!)
        }
        val moodInfo = moodIndex.mood_info
        val signInBinding = signSuccessBinding
        signInBinding?.run {
            titleTopHint.text = moodIndex.tip.text
            moodInfo?.icon?.toFullUrl()?.run {
                iv.loadImageWithPlaceholder(this)
            }
            tv.text = moodInfo?.name
            // Chips from a previous result are removed before the new tag_list is added.
            if (layout.childCount > 0) {
                layout.removeAllViews()
            }
            moodInfo?.tag_list?.forEach {
                val tagView = LayoutInflater.from(this@MoodCheckInActivity).inflate(
                    R.layout.layout_flow_item_view,
                    layout,
                    false
                ) as TextView
                tagView.setText(it.name)
                tagView.background = resources?.getDrawable(R.drawable.bg_white_16)
                // The cast holds only if layout produces LinearLayout.LayoutParams; inflating
                // with layout as parent and attachToRoot false is what gives the chip params
                // from that container.
                var layoutParams = tagView.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = 5.dpToPx()
                layoutParams.marginEnd = 5.dpToPx()
                layout.addView(tagView)
            }
            signInBinding.includeRankReportPoster.root.setPadding(
                16.dpToPx(),
                40.dpToPx(),
                16.dpToPx(),
                48.dpToPx()
            )
            //设置排行榜
            if (moodIndex.rank_tips.isNullOrEmpty()) {
                // With no rank tips a static tip replaces the banner, and posterLayout is left as
                // it was.
                signInBinding.includeRankReportPoster.rankTipsBanner.gone()
                signInBinding.includeRankReportPoster.rankTips.visible()
            } else {
                // The banner loops every 2000 ms and is tied to this activity's lifecycle; tapping
                // a slide reuses the rank row's click so both open the same page.
                signInBinding.includeRankReportPoster.rankTipsBanner.visible()
                signInBinding.includeRankReportPoster.rankTipsBanner
                    .setAdapter(RankTipsBannerAdapter(moodIndex.rank_tips, this@MoodCheckInActivity).apply {
                        setOnBannerListener(OnBannerListener<String> { data, position ->
                            signInBinding.includeRankReportPoster.rankCsLayout.performClick()
                        })
                    })
                    .addBannerLifecycleObserver(this@MoodCheckInActivity)
                    .setLoopTime(2000)
                signInBinding.includeRankReportPoster.rankTips.gone()
                // The poster entry is made visible only when there are rank tips.
                signInBinding.includeRankReportPoster.posterLayout.visible()
                signInBinding.includeRankReportPoster.posterLayout.setOnClickListener(FortuneShareClickListener(signInBinding.includeRankReportPoster.posterLayout, 1000, this@MoodCheckInActivity))
            }
            // These handlers are set again on every call, replacing the previous ones on the
            // reused view.
            signInBinding.includeRankReportPoster.rankCsLayout.setOnClickListener(RankingLinkClickListener(signInBinding.includeRankReportPoster.rankCsLayout, 1000, this@MoodCheckInActivity))
            signInBinding.includeRankReportPoster.reportCsLayout.setOnClickListener(ReportIndexLinkClickListener(signInBinding.includeRankReportPoster.reportCsLayout, 1000, this@MoodCheckInActivity))


            signInBinding.includeRankReportPoster.checkSum.text = moodIndex.mood_record_num_des

            //设置运势
            if (moodIndex.fortune_list.isNullOrEmpty()) {
                signInBinding.cl.gone()
                signInBinding.rv.gone()
            } else {
                signInBinding.cl.visible()
                signInBinding.rv.visible()
                    // A fresh adapter and layout manager are set on every call, so the list always
                    // shows this response's fortune_list.
                    val mAdapter = AstroFortuneChangeAdapter1(1, System.currentTimeMillis(), 0)
                    mAdapter.setList(moodIndex.fortune_list)
                    signInBinding.rv.run {
                        adapter = mAdapter
                        layoutManager = LinearLayoutManager(this@MoodCheckInActivity)
                    }
            }
            // Type 2 records cannot be edited, so the edit button is hidden; type 1 shows it.
            if(type==2){
                signInBinding.tv2.gone()
            }else{
                signInBinding.tv2.visible()
            }
            signInBinding.tv2.clickWithTrigger(1000) {
                // Reads the activity's current status. Status 2 only reveals the calendar; any
                // other value hides it and opens the reason screen prefilled from the saved
                // record.
                if (status == 2) {
                    binding.calendarView.visibility = View.VISIBLE
                } else{
                    binding.calendarView.visibility = View.GONE
                    binding.contentLayout.removeAllViews()
                    showTagSelectLayout(moodInfoHistory)
                }
            }
        }
        binding.contentLayout.addView(signSuccessView)
    }

    /**
     * 展示标签选择界面
     */
    fun showTagSelectLayout(moodInfoHistory: MoodInfo? = null) {
        // Inflated once and reused, so the text fields keep their view objects between visits.
        if (tagSelectView == null) {
            tagSelectView = LayoutInflater.from(this).inflate(
                R.layout.layout_mood_index_select_tags_item,
                null
            )
            tagSelectItemBinding = LayoutMoodIndexSelectTagsItemBinding.bind(tagSelectView!!)
        }
        binding.submitText.visible()
        val bundle = Bundle()
        bundle.putInt("dialogHeight", 40)
        // Both dialogs share a bundle with dialogHeight 40 and are recreated on every call, along
        // with their send listeners below.
        sendCommentDialogFragment = SendCommentDialogFragment.newInstance(bundle)
        sendCommentDialogFragment2 = SendCommentDialogFragment.newInstance(bundle)
        tagSelectItemBinding?.run {
            // The chosen mood sets the header first; a saved record given as moodInfoHistory is
            // applied after and so overrides it.
            curMoodInfo?.run {
                iconView1.loadImageWithPlaceholder(this.icon.toFullUrl())
                titleView.text = this.name
                textView1.text = "是什么原因让你$name" + "呢？"
            }
            moodInfoHistory?.run {
                iconView1.loadImageWithPlaceholder(this.icon.toFullUrl())
                titleView.text = this.name
                textView1.text = "是什么原因让你$name" + "呢？"
            }
            iconView2.clickWithTrigger(1000) {
                binding.calendarView.visibility = View.VISIBLE
                binding.contentLayout.removeAllViews()
            }
            textView2.setText(moodText)
            textView3.setText(desireText)
            // Counters show the current length against the caps enforced below, for example 12
            // characters gives "12/300".
            textView4.text = "${textView2.text.length}/300"
            textView5.text = "${textView3.text.length}/80"
            textView2.clickWithTrigger(1000) {
                sendCommentDialogFragment.show(supportFragmentManager, "sendComment")
            }
            textView3.clickWithTrigger(1000) {
                sendCommentDialogFragment2.show(supportFragmentManager, "sendComment")
            }
            // Longer input is cut, not rejected: 350 characters shows the toast, keeps the first
            // 300 and sets the counter to "300/300". The second dialog does the same with 80.
            sendCommentDialogFragment.setSubmitCallback {
                if (it.length > 300) {
                    ToastUtils.showLongSafe("最多不能超过300字！")
                }
                textView2.setText(if (it.length > 300) it.substring(0, 300) else it)
                textView4.text = "${textView2.text.length}/300"
            }
            sendCommentDialogFragment2.setSubmitCallback {
                if (it.length > 80) {
                    ToastUtils.showLongSafe("最多不能超过80字！")
                }
                textView3.setText(if (it.length > 80) it.substring(0, 80) else it)
                textView5.text = "${textView3.text.length}/80"
            }
            // The tag chips are rebuilt below, so the selection held by the model is reset to
            // match the new, unselected views.
            model.clearViews()
            if (flowLayout.childCount > 0) {
                flowLayout.removeAllViews()
            }
            tagList?.forEach {
                val tagView = LayoutInflater.from(this@MoodCheckInActivity).inflate(
                    R.layout.layout_flow_item_view,
                    flowLayout,
                    false
                ) as TextView
                tagView.setText(it.name)
                // A chip toggles into the selection only while fewer than 3 are chosen and stores
                // its tag id in view.tag. Tapping a selected chip removes it, and a fourth new
                // pick shows a toast.
                tagView.setOnClickListener { view ->
                    if (!model.containsView(view) && model.getSelectedCount() < 3) {
                        view.tag = it.id
                        model.addView(view)
                        view.isSelected = !view.isSelected
                    } else if (model.containsView(view)) {
                        model.removeView(view)
                        view.isSelected = !view.isSelected
                    } else {
                        ToastUtils.showShortSafe("最多只能选择3个原因！")
                    }

                }
                flowLayout.addView(tagView)
            }
            // The submit button shows as selected only while at least one tag is chosen.
            model.selectedViews.observe(this@MoodCheckInActivity) {
                binding.submitText.isSelected = it.isNotEmpty()
            }
            binding.submitText.clickWithTrigger(1000) {
                // Sends the chosen mood id, or an empty string if none, the chosen tag ids and both
                // texts: a saved record is edited by its id, a new one is added for the day.
                val tagIds = model.selectedViews.value.orEmpty().joinToString(",") { it.tag.toString() }
                if (moodInfoHistory != null) {
                    model.editMood(curMoodInfo?.id ?: "", tagIds, textView2.text.toString(),
                        moodInfoHistory.record_id ?: "", textView3.text.toString())
                } else {
                    model.addMood(curMoodInfo?.id ?: "", tagIds, textView2.text.toString(),
                        date ?: "", textView3.text.toString())
                }
                //新增数据
            }
        }
        binding.contentLayout.addView(tagSelectView)

    }

    /**
     * 展示心情选择界面
     */
    fun showType2MoodLayout(moodIndex: MoodIndex) {
        // Inflated fresh on each call, so the wheel and header start from the first mood every
        // time.
        type2View =
            LayoutInflater.from(this).inflate(R.layout.layout_mood_index_type2_item, null)
        type2ItemBinding = LayoutMoodIndexType2ItemBinding.bind(type2View!!)
        type2ItemBinding?.run {
            textView1.clickWithTrigger(1000) {
                binding.calendarView.visibility = View.GONE
                binding.contentLayout.removeAllViews()
                showTagSelectLayout()
            }
            // From here to the end of this block, binding means the poster section rather than the
            // activity binding; the click handler above was set before this line and still uses
            // the activity's view.
            val binding = posterBinding
            binding.root.setPadding(16.dpToPx(), 40.dpToPx(), 16.dpToPx(), 200.dpToPx())
            //设置排行榜
            if (moodIndex.rank_tips.isNullOrEmpty()) {
                binding.rankTipsBanner.gone()
                binding.rankTips.visible()
            } else {
                binding.rankTipsBanner.visible()
                binding.rankTipsBanner.setAdapter(
                    RankTipsBannerAdapter(
                        moodIndex.rank_tips,
                        this@MoodCheckInActivity
                    ).apply {
                        setOnBannerListener(OnBannerListener<String> { data, position ->
                            binding.rankCsLayout.performClick()
                        })
                    }
                ).addBannerLifecycleObserver(this@MoodCheckInActivity).setLoopTime(2000)

                binding.rankTips.gone()
            }
            binding.rankCsLayout.setOnClickListener(RankingLinkClickListener(binding.rankCsLayout, 1000, this@MoodCheckInActivity))
            binding.reportCsLayout.setOnClickListener(ReportIndexLinkClickListener(binding.reportCsLayout, 1000, this@MoodCheckInActivity))
            // The poster entry is always hidden in this layout, and the 200 dp bottom padding is
            // larger than the other layouts use.
            binding.posterLayout.gone()
            binding.checkSum.text = moodIndex.mood_record_num_des
        }
        showType2Mood()
        binding.contentLayout.addView(type2View)
    }

    private fun showType2Mood() {
        // Does nothing until the tag-list result has filled moodList, leaving the wheel empty.
        if (!moodList.isNullOrEmpty()) {
            type2ItemBinding?.run {
                imageView1.loadImageWithPlaceholder(moodList!![0].icon.toFullUrl())
                textView1.text = moodList!![0].name
                curMoodInfo = moodList!![0]
                loopScaleView.setList(moodList!!.map {
                    return@map it.name
                })
                // The wheel reports only a name, so the mood is found by name; if two moods share
                // a name the first one is taken.
                loopScaleView.setOnValueChangeListener { name ->
                    textView1.text = name
                    moodList!!.filter {
                        return@filter it.name == name
                    }.firstOrNull()?.run {
                        curMoodInfo = this
                        imageView1.loadImageWithPlaceholder(this.icon.toFullUrl())
                    }
                }
            }
        }
    }

    private fun showJustMoodLayout(moodIndex: MoodIndex) {
        // Reused across calls, but the view binding is rebuilt on each call by bind.
        if (type1View == null) {
            type1View = LayoutInflater.from(this).inflate(R.layout.layout_mood_index_type1_item, null)
        }
        val tagView = type1View?.findViewById<TextView>(R.id.text)
        tagView?.apply {
            text = moodIndex.tip.text
        }
        // Every use of the poster section below goes through this binding.
        val posterBinding = LayoutMoodIndexType1ItemBinding.bind(type1View!!).posterBinding
        posterBinding.root.setPadding(16.dpToPx(), 40.dpToPx(), 16.dpToPx(), 48.dpToPx())
        //设置排行榜
        if (moodIndex.rank_tips.isNullOrEmpty()) {
            posterBinding.rankTipsBanner.gone()
            posterBinding.rankTips.visible()
        } else {
            posterBinding.rankTipsBanner.visible()
            posterBinding.rankTipsBanner
                .setAdapter(RankTipsBannerAdapter(moodIndex.rank_tips, this@MoodCheckInActivity).apply {
                    setOnBannerListener(OnBannerListener<String> { data, position ->
                        posterBinding.rankCsLayout.performClick()
                    })
                })
                .addBannerLifecycleObserver(this@MoodCheckInActivity)
                .setLoopTime(2000)

            posterBinding.rankTips.gone()
            // The poster entry is hidden only when rank tips exist; otherwise it keeps its current
            // visibility.
            posterBinding.posterLayout.gone()
        }
        posterBinding.rankCsLayout.setOnClickListener(RankingLinkClickListener(posterBinding.rankCsLayout, 1000, this@MoodCheckInActivity))
        posterBinding.reportCsLayout.setOnClickListener(ReportIndexLinkClickListener(posterBinding.reportCsLayout, 1000, this@MoodCheckInActivity))
        posterBinding.checkSum.text = moodIndex.mood_record_num_des
        // The cached view is added again after the index observer has emptied contentLayout, so it
        // never has two parents at once.
        binding.contentLayout.addView(type1View)
    }


}
