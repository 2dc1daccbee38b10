/*
 * Drives an astrological calendar screen: a month calendar with marked days, plus detail panels
 * for the selected day. Arguments give a start date and optionally a preloaded month response.
 * Month data becomes scheme marks in a shared map that is handed to the calendar view. Picking a
 * day or changing month asks the view model for new data, and the observers registered in
 * createObserver render the results. The panels show birthday hints, a timeline of ongoing events,
 * the current event text and expandable info cards.
 */
package com.talletra.goddess.ui.home.kotlin.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.AstroCalendarBirthEntity
import com.talletra.goddess.beans.home.AstroCalendarDetailEntity
import com.talletra.goddess.beans.home.AstroCalendarInfoEntity
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse
import com.talletra.goddess.databinding.FragmentAstrologicalCalendarLayout2Binding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.base.DividerDecoration
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.SpanUtils
import com.talletra.goddess.libbase.view.ExpandTextView
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.ui.home.kotlin.vm.AstrologicalCalendarViewModel
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.adapter.CalendarAstroTimelineAdapter
import com.talletra.goddess.ui.main.adapter.CalendarBirthHintAdapter
import com.talletra.goddess.ui.main.view.TimelineDecoration
import com.talletra.goddess.ui.mine.mall.activity.GoodRecommendView
import com.talletra.goddess.util.chooseByLogin
import com.talletra.goddess.util.RouteUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.ViewVisibility
import java.text.SimpleDateFormat
import java.util.Locale
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/**
 * The layout id is a constructor parameter with a default, and layoutId returns it to the base
 * fragment.
 */
class AstrologicalCalendarFragment2(private val layoutId22:Int=R.layout.fragment_astrological_calendar_layout2):BaseVmFragment() {
    /**
     * Binds the layout from the view whose id is root, so views are reached only after the
     * fragment's view exists.
     */
    private val binding by viewBinding(FragmentAstrologicalCalendarLayout2Binding::bind, R.id.root)
    private val viewModel by lazy { AstrologicalCalendarViewModel() }
    private var selectedDate: String = ""
    /**
     * Starts in yyyy-MM form and is replaced in yyyy/MM form by the month-change listener.
     */
    private var currentMonth:String= DateTimeUtil.getNowTime("yyyy-MM")
    private var timelineAdapter: CalendarAstroTimelineAdapter? = null
    private var birthHintAdapter: CalendarBirthHintAdapter? = null
    /**
     * Day marks keyed by the Calendar's string form, so a later mark with the same key replaces an
     * earlier one. Only addSchemeDate writes to it and nothing here clears it, so marks from every
     * month loaded stay in the map passed to the view.
     */
    private val schemeMap: MutableMap<String, Calendar> by lazy { hashMapOf() }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // When no astroDate argument is given, today's date in yyyy-MM-dd is used, so the parse on
        // the next line always gets that pattern.
        selectedDate = arguments?.getString("astroDate") ?: DateTimeUtil.getNowTime("yyyy-MM-dd")
        val calendar = DateTimeUtil.stringToCalendar(selectedDate, "yyyy-MM-dd")
    // 若astroDate不为空，转换格式；若为null，使用当前年月
    binding.textView5.text = DateTimeUtil.getNowTime(arguments?.getString("astroDate")?.let { if (it.isNotEmpty()) SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)!!) else it } // 解析输入字符串并格式化为yyyy/MM
                ?: DateTimeUtil.getNowTime("yyyy/MM")
        )
        // Adds one to the zero-based java.util.Calendar month, the same conversion
        // createCalendar's callers use for scheme dates.
        binding.calendarView.scrollToCalendar(
            calendar.get(java.util.Calendar.YEAR),
            calendar.get(java.util.Calendar.MONTH)+1,
            calendar.get(java.util.Calendar.DAY_OF_MONTH)
        )
        // Disables the arrow for one second after a tap so repeated taps do not queue further
        // calls on calendarLayout.
        binding.imageView.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View) {
                // 防止频繁点击的逻辑
                view.isClickable = false
                if (binding.calendarLayout.isExpand()){
                    binding.calendarLayout.shrink()
                } else{
                    binding.calendarLayout.expand()
                }
                view.postDelayed(object:Runnable{
                    override fun run() {
                        view.isClickable = true  // 恢复按钮的可点击状态
                    }
                }, 1000)
            }

        })
        // On a month change the header shows year/MM and that month's marks are requested with a
        // year-MM string; the reply reaches applyMonthData through monthResult.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            currentMonth="$year/${DateTimeUtil.getNum(month)}"
            binding.textView5.text=currentMonth
            LogUtils.e("nowmonth:"+"$year-"+DateTimeUtil.getNum(month))
            viewModel.fetchAstroCalendarMonth("$year-"+DateTimeUtil.getNum(month))
        }
        binding.calendarView.setOnWeekChangeListener {
        }
        // When the listener reports true, the divider and tip area are shown and the arrow points
        // up; on false they are hidden and the arrow points down.
        binding.calendarView.setOnViewChangeListener {
            if (it){
                ViewVisibility.show(binding.view)
                ViewVisibility.show(binding.linearLayout4)
                binding.imageView.setImageResource(R.mipmap.arrow_up)
            }else{
                ViewVisibility.hide(binding.view)
                ViewVisibility.hide(binding.linearLayout4)
                binding.imageView.setImageResource(R.mipmap.arrow_down)
            }
        }
        binding.calendarView.setOnCalendarSelectListener(object:CalendarView.OnCalendarSelectListener{
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {

            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }
        })
        // Returning false for every date means no day is blocked from selection.
        binding.calendarView.setOnCalendarInterceptListener(object:CalendarView.OnCalendarInterceptListener{
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                return false
            }
            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {

            }
        })
        // Each picked day is stored as year-month-day from the Calendar fields, and its detail is
        // requested; the reply is rendered by the detailResult observer.
        binding.calendarView.setOnCalendarSelectListener(object:CalendarView.OnCalendarSelectListener{
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                selectedDate = "${calendar.year}-${calendar.month}-${calendar.day}"
             // 请求星历详情数据
                viewModel.fetchCalendarDetailInfo(selectedDate)
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }
        })
        // 初始化星运流程旅程
        timelineAdapter = CalendarAstroTimelineAdapter()
        binding.recyclerView.setAdapter(timelineAdapter)
        binding.recyclerView.addItemDecoration(TimelineDecoration())
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context));
        // Checks the position against the item count before getItem, then routes by the item's
        // target and link.
        timelineAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position < timelineAdapter!!.itemCount){
                val calendarAstroTimelineEntity =
                    timelineAdapter!!.getItem(position)
                RouteUtils.route(getContext(),calendarAstroTimelineEntity.getTarget(), calendarAstroTimelineEntity.getLink());
            }
        }
        // 初始化生日日历
        binding.recyclerView2.addItemDecoration(
            DividerDecoration.Builder(getContext())
                .setHeight(DisplayUtils.dp2px(10f).toFloat())
                .setColor(Color.TRANSPARENT)
                .build()
        )
        birthHintAdapter = CalendarBirthHintAdapter()
        binding.recyclerView2.adapter=birthHintAdapter
        // Adapter data items are cast to AstroCalendarBirthEntity, so the list must only ever be
        // filled with that type.
        birthHintAdapter?.setOnItemClickListener { adapter, view, position ->
            val birthItem = adapter.data.get(position) as AstroCalendarBirthEntity
            RouteUtils.route(context,birthItem.getTarget(),birthItem.getLink())
        }
        binding.recyclerView2.layoutManager=LinearLayoutManager(context)
        // The birthday list starts visible; the detail observer hides it later when the setting is
        // off or the list is empty.
        ViewVisibility.show(binding.recyclerView2)
        // The YEAR and MONTH fields are compared with today's. If the start date falls in another
        // month, that month is fetched. Otherwise the response bundled in the arguments is applied
        // directly.
        val nowCalendar = DateTimeUtil.stringToCalendar(DateTimeUtil.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd")
        if (nowCalendar.get(java.util.Calendar.MONTH) != calendar.get(java.util.Calendar.MONTH)
            || nowCalendar.get(java.util.Calendar.YEAR) != calendar.get(java.util.Calendar.YEAR)
        ) {
            LogUtils.e("nowData:" + selectedDate)
            viewModel.fetchAstroCalendarMonth(selectedDate)
        } else {
            // This branch casts the astroCalendarMonthResponse argument, so it expects newInstance
            // to have supplied it.
            val it = arguments?.getSerializable("astroCalendarMonthResponse") as AstroCalendarMonthResponse
            applyMonthData(it)
        }
        // Guests and users without an archive get a prompt. Its tap opens login when logged out,
        // otherwise the add-archive screen, and is blocked for one second after each tap.
        if (UserInstance.isLoggedOut || UserInstance.archivesInfo == null) {
            binding.button.setText(chooseByLogin("添加档案，查看更多内容","添加档案，查看更多个人运势"))
            ViewVisibility.show(binding.button)
            binding.button.setOnClickListener(object:View.OnClickListener{
                override fun onClick(view: View) {
                    // 防止频繁点击的逻辑
                    view.isClickable = false
                    if (UserInstance.isLoggedOut) {
                        activity?.let { it.startActivity(IntentBuilder.withExtras(Intent(it, LoginActivity::class.java))) }
                    } else {
                        activity?.let { it.startActivity(IntentBuilder.withExtras(Intent(it, AddArchivesActivity::class.java))) }
                    }
                    view.postDelayed(object:Runnable{
                        override fun run() {
                            view.isClickable = true  // 恢复按钮的可点击状态
                        }
                    }, 1000)
                }

            })
        }
        // Loads product recommendations into this fragment's root view, tagged with the page name
        // used elsewhere on this screen.
        val goodRecommendView = GoodRecommendView(getContext(), 1,getView() , "天象日历页")
        goodRecommendView.setup()
    }

    /**
     * Creates a separate fragment whose arguments use the two keys initView reads:
     * astroCalendarMonthResponse and astroDate.
     */
    fun newInstance(astroCalendarMonthResponse: AstroCalendarMonthResponse,astroDate:String): AstrologicalCalendarFragment2 =
        AstrologicalCalendarFragment2().apply {
            arguments = Bundle().apply {
                putSerializable("astroCalendarMonthResponse",astroCalendarMonthResponse)
                putString("astroDate",astroDate)
            }
        }

    /**
     * Builds a library Calendar for one day and attaches a single scheme of the given type, color
     * and text, which the calendar view draws on that day.
     */
    private fun createCalendar(year: Int, month: Int, day: Int, color: Int, text: String, type: Int):
        Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        LogUtils.e("day:"+day+"  type:"+type+"  text:"+text)
        calendar.addScheme(type,color,text)
        return calendar
    }
    /**
     * Parses a yyyy-MM-dd date and converts the zero-based month to one-based. It then stores a
     * teal-colored mark for that day in schemeMap.
     */
    private fun addSchemeDate(date: String, desc: String,type:Int) {
        val rDate = DateTimeUtil.stringToCalendar(date, "yyyy-MM-dd")
        val calendar = createCalendar(
            rDate.get(java.util.Calendar.YEAR),
            rDate.get(java.util.Calendar.MONTH)+1,
            rDate.get(java.util.Calendar.DAY_OF_MONTH),
            Color.parseColor("#00D8D3"), desc,type
        )
        schemeMap[calendar.toString()] = calendar
    }
    /**
     * Merges astro events and birthdays into one mark per date, using the first entry for each
     * date. A date in both lists gets the astro description with the birthday type. An astro-only
     * date gets type 0. A birthday-only date gets empty text with its own type. The whole
     * accumulated map is then pushed to the calendar view.
     */
    private fun applyMonthData(it: AstroCalendarMonthResponse) {
        // A null list becomes an empty map, so a response missing either part still marks the
        // other.
        val astroMonthMap = it.astro?.groupBy { it.date } ?: mapOf()
        val birthdayMonthMap = it.birthday?.groupBy { it.date } ?: mapOf()
        astroMonthMap.forEach { (key, value) ->
            val curCalendar=birthdayMonthMap.get(key)
            if (curCalendar!=null){
                addSchemeDate(curCalendar.get(0).date, value.get(0).desc,curCalendar.get(0).type)
            } else{
                addSchemeDate(value.get(0).date, value.get(0).desc,0)
            }
        }
        birthdayMonthMap.forEach { (key, value) ->
            if (!astroMonthMap.containsKey(key))
            addSchemeDate(value.get(0).date, "",value.get(0).type)
        }
        binding.calendarView.setSchemeDate(schemeMap)
    }
    /**
     * Rebuilds the info cards from scratch, one inflated item per entry, or hides the container
     * when the list is null or empty.
     */
    private fun showAstroInfo(astroInfoList: List<AstroCalendarInfoEntity>?) {
        if (!astroInfoList.isNullOrEmpty()) {
            binding.linearLayout.visibility = View.VISIBLE
            // Clearing old cards first keeps repeated detail loads from stacking cards from
            // earlier days.
            if (binding.linearLayout.childCount > 0) binding.linearLayout.removeAllViews()
            for (infoEntity in astroInfoList) {
                val view: View =
                    LayoutInflater.from(context).inflate(R.layout.item_home_lunar_calendar_detail, null)
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                val textView = view.findViewById<ExpandTextView>(R.id.textView)
                val expandLayout = view.findViewById<LinearLayout>(R.id.expandLayout)
                val ivExpandIcon = view.findViewById<ImageView>(R.id.ivExpandIcon)
                val tvExpandButton = view.findViewById<TextView>(R.id.tvExpandButton)
                tvTitle.text = infoEntity.getTitle()
                // The expand row stays visible while the text expands or collapses and only flips
                // arrow and label. onLoss hides the row entirely.
                textView.setText(
                    SpanUtils().append(infoEntity.getContent()).create(), false,
                    object : ExpandTextView.Callback {
                        override fun onExpand() {
                            expandLayout.visibility = View.VISIBLE
                            ivExpandIcon.setRotation(180f)
                            tvExpandButton.text = "收起"
                        }

                        override fun onCollapse() {
                            expandLayout.visibility = View.VISIBLE
                            ivExpandIcon.setRotation(0f)
                            tvExpandButton.text = "展开"
                        }

                        override fun onLoss() {
                            expandLayout.visibility = View.GONE
                        }
                    })
                tvExpandButton.setOnClickListener {
                    toggleExpand(textView, it)
                }
                binding.linearLayout.addView(view)
            }
        } else {
            binding.linearLayout.visibility = View.GONE
        }
    }
    /**
     * Flips the card between expanded and collapsed by passing the opposite of its current state
     * to setChanged; the callbacks above then update the arrow and label.
     */
    private fun toggleExpand(textView: ExpandTextView, tvExpand: View) {
        textView.setChanged(!textView.isExpanded)

    }
    /**
     * Bridges the view model's Result2 streams to VmResult callbacks. Success runs the success
     * handler and then complete, and Error logs and runs error and then complete. Both observers
     * are bound to this fragment as lifecycle owner.
     */
    override fun createObserver(){
        val detailResult = VmResult<AstroCalendarDetailEntity?>()
        detailResult.onSuccess {
                it?.let { detailEntity ->
                    if (UserInstance.isCalendarBirthdayOpen) {
                        if (!detailEntity.birthday_list.isNullOrEmpty()) {
                            ViewVisibility.show(binding.recyclerView2)
                            LogUtils.e("detailEntity.birthday_list:" + detailEntity.birthday_list.size)
                            birthHintAdapter!!.setList(detailEntity.birthday_list)
                        } else {
                            ViewVisibility.hide(binding.recyclerView2)
                        }
                    } else {
                        ViewVisibility.hide(binding.recyclerView2)
                    }
                    // The timeline title text is set even when the list is empty, but is then
                    // hidden along with the list.
                    binding.textView3.text = detailEntity.underway_astro_title
                    if (!detailEntity.underway_astro.isNullOrEmpty()) {
                        ViewVisibility.show(binding.textView3)
                        ViewVisibility.show(binding.recyclerView)
                         timelineAdapter?.setList(detailEntity.underway_astro)
                    } else{
                        ViewVisibility.hide(binding.textView3)
                        ViewVisibility.hide(binding.recyclerView)
                    }
                    // Current-event lines are joined with newlines between them but not after the
                    // last, so three lines give two breaks. Tapping the title routes onward with
                    // this page's name as the forward address.
                    if (!detailEntity.now_astro.info_list.isNullOrEmpty()){
                        ViewVisibility.show(binding.textView4)
                        ViewVisibility.show(binding.textView)
                        binding.textView4.text=detailEntity.now_astro.title
                        val stringBuilder=StringBuilder()
                        detailEntity.now_astro.info_list.forEachIndexed { index, infoStr->
                            stringBuilder.apply {
                               append(infoStr)
                                if (index<detailEntity.now_astro.info_list.size-1){
                                    append("\n")
                                }
                            }
                        }
                        binding.textView.text=stringBuilder.toString()
                        binding.textView4.setOnClickListener {
                            RouteUtils.routeWithBundle(context,detailEntity.now_astro.target, detailEntity.now_astro.link, Bundle().apply {
                                putString("forward_address_name","天象日历页")
                            })
                        }
                    } else{
                        ViewVisibility.hide(binding.textView)
                        ViewVisibility.hide(binding.textView4)
                    }
                    //展示星象信息
                    showAstroInfo(it.astro_info_list)
                }
        }
        viewModel.astroCalendarDetailLiveData.observe(this, Observer { state ->
            when (state) {
                is Result2.Loading -> detailResult.onLoading.invoke()
                is Result2.Success -> {
                    detailResult.onSuccess.invoke(state.data)
                    detailResult.onComplete.invoke()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    detailResult.onError.invoke(state.error)
                    detailResult.onComplete.invoke()
                }
            }
        })
        // Month responses go through applyMonthData, which adds to schemeMap rather than replacing
        // it.
        val monthResult = VmResult<AstroCalendarMonthResponse>()
        monthResult.onSuccess {
            applyMonthData(it)
        }
        viewModel.astroCalendarMonthLiveData.observe(this, Observer { state ->
            when (state) {
                is Result2.Loading -> monthResult.onLoading.invoke()
                is Result2.Success -> {
                    monthResult.onSuccess.invoke(state.data)
                    monthResult.onComplete.invoke()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    monthResult.onError.invoke(state.error)
                    monthResult.onComplete.invoke()
                }
            }
        })
    }
    /**
     * Requests the detail for the current selectedDate and the recommendation data; results arrive
     * through the observers set in createObserver.
     */
    override fun initData(){
        viewModel.fetchCalendarDetailInfo(selectedDate)
        viewModel.fetchGoodRecommend()
    }

    /**
     * Returns the constructor-supplied layout, which must contain a view with id root for the
     * binding delegate.
     */
    override val layoutId: Int get() = layoutId22
}
