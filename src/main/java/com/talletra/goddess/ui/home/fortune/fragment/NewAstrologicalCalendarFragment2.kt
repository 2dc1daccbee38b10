/*
 * Shows the astrological calendar details for one selected date: current events, upcoming astro
 * timeline, birthday hints and expandable info cards. initView reads the date from the arguments
 * and wires the two lists, then initData asks the view model for that date's details.
 * createObserver routes the detail and month LiveData states into VmResult handlers, which fill or
 * hide each section. Month data is requested only when the selected month differs from today's,
 * and it is turned into per-day calendar schemes in calendarMap. setDate reuses the same fetch
 * path when the host picks another date.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.AstroCalendarBirthEntity
import com.talletra.goddess.beans.home.AstroCalendarDetailEntity
import com.talletra.goddess.beans.home.AstroCalendarInfoEntity
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse
import com.talletra.goddess.databinding.FragmentAstrologicalCalendarLayout4Binding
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
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.chooseByLogin
import com.haibin.calendarview.Calendar
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.gone
import app.ui.visible
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import win.regin.base.BaseVmFragment
import win.regin.base.common.withExtras
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

/**
 * The layout resource can be swapped through the constructor, but newInstance always uses the
 * default.
 */
class NewAstrologicalCalendarFragment2 constructor(
    @LayoutRes override val layoutId:Int = R.layout.fragment_astrological_calendar_layout4
) : BaseVmFragment() {

    /**
     * Null until initView creates it; the detail observer dereferences it with !!, so initView
     * must run before any detail result arrives.
     */
    private var birthHintAdapter: CalendarBirthHintAdapter? = null

    private var timelineAdapter: CalendarAstroTimelineAdapter? = null


    /**
     * Constructed directly on first access rather than through a provider, so it belongs to this
     * fragment instance alone.
     */
    private val viewModel: AstrologicalCalendarViewModel by lazy {
        AstrologicalCalendarViewModel()
    }
    private val binding by viewBinding(FragmentAstrologicalCalendarLayout4Binding::bind, R.id.root)

    /**
     * Empty until initView fills it from the arguments or today's date; initData and setDate send
     * it to the view model as a yyyy-MM-dd string.
     */
    private var selectedDate = ""
    /**
     * Holds one scheme per day, keyed by the scheme calendar's string form, so a second scheme
     * that yields the same key replaces the first.
     */
    private val calendarMap: MutableMap<String, Calendar> by lazy {
        HashMap()
    }
    private var currentMonth = DateTimeUtil.getNowTime("yyyy-MM")



    /**
     * Builds a calendar-view day carrying exactly one scheme (type, color, text) and logs the
     * inputs for each day it marks.
     */
    private fun createCalendarScheme(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String,
        type: Int
    ): Calendar {
        val schemeCalendar = Calendar()
        schemeCalendar.setYear(year)
        schemeCalendar.setMonth(month)
        schemeCalendar.setDay(day)
        LogUtils.e("day:$day  type:$type  text:$text")
        schemeCalendar.addScheme(type, color, text)
        return schemeCalendar
    }

    /**
     * Parses a yyyy-MM-dd string and stores a scheme for that day. java.util.Calendar months are
     * zero-based, so the +1 turns them into the 1–12 month the scheme calendar is given.
     */
    private fun addDayScheme(dateStr: String,desc:String,type: Int = 0) {
        val calendar = DateTimeUtil.stringToCalendar(dateStr, "yyyy-MM-dd")
        val scheme = createCalendarScheme(
            calendar[java.util.Calendar.YEAR],
            calendar[java.util.Calendar.MONTH] + 1,
            calendar[java.util.Calendar.DAY_OF_MONTH],
            Color.parseColor("#00D8D3"),
            desc,
            type
        )
        calendarMap[scheme.toString()] = scheme
    }

    /**
     * Merges astro events and birthdays that fall on the same day into one scheme, since
     * calendarMap keeps only one entry per day.
     */
    private fun handleMonthResponse(monthResponse: AstroCalendarMonthResponse) {
        val timelineMap = monthResponse.astro?.groupBy {
            it.date
        }?:mapOf()
        val birthAridList = monthResponse.birthday?.groupBy {
            it.date
        }?:mapOf()

        // Only the first entry of each date group is used. For example, with astro on the 5th and
        // 9th and a birthday on the 9th and 12th: the 5th gets the astro text with type 0, and the
        // 9th gets the astro text with the birthday's type.
        timelineMap.forEach { (key, value) ->
            val aridList = birthAridList[key]
            if (aridList != null){
                //有重叠的日期,显示成生日
                addDayScheme(aridList[0].date,value[0].desc,aridList[0].type)
            }else{
                //没有生日
                addDayScheme(value[0].date,value[0].desc)
            }
        }

        // Adds birthday-only days with empty text and the birthday's type; in the example above
        // this is the 12th.
        birthAridList.forEach { (key, value) ->
            if (!timelineMap.containsKey(key)) {
                addDayScheme(value[0].date,"",value[0].type)
            }
        }

    }



    /**
     * Rebuilds the header cards from scratch, one inflated item per entry; a null or empty list
     * hides the whole header.
     */
    private fun handleInfoList(list: List<AstroCalendarInfoEntity>?) {
        if (!list.isNullOrEmpty()) {
            binding.container.visibility = View.VISIBLE
            // Removing old cards first keeps repeated detail results, such as after setDate, from
            // stacking duplicates.
            if (binding.container.childCount > 0) {
                binding.container.removeAllViews()
            }
            list.forEach { astroCalendarInfoEntity ->
                val inflate =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_calendar_top_info_layout, null)
                val tvTitle = inflate.findViewById<TextView>(R.id.infoTitle)
                val tvContent = inflate.findViewById<ExpandTextView>(R.id.contentTv)
                val rlMenuLayout = inflate.findViewById<LinearLayout>(R.id.rlMenuLayout)
                val ivOpenIcon = inflate.findViewById<ImageView>(R.id.iv_jlt_open_icon)
                val menuText = inflate.findViewById<TextView>(R.id.tv_jlt_more)
                tvTitle.text = astroCalendarInfoEntity.title
                tvContent.setText(
                    SpanUtils()
                        .append(astroCalendarInfoEntity.content)
                        .create(), false,
                    object : ExpandTextView.Callback {
                        // When onLoss fires, the expand/collapse row is hidden entirely.
                        override fun onLoss() {
                            rlMenuLayout.visibility = View.GONE
                        }

                        // Expanded state flips the arrow by 180 degrees and shows the collapse
                        // label; onCollapse restores 0 degrees and the expand label.
                        override fun onExpand() {
                            rlMenuLayout.visibility = View.VISIBLE
                            ivOpenIcon.rotation = 180f
                            menuText.text = "收起"
                        }

                        override fun onCollapse() {
                            rlMenuLayout.visibility = View.VISIBLE
                            ivOpenIcon.rotation = 0f
                            menuText.text = "展开"
                        }
                    }
                )
                // Tapping the label asks the text view for the opposite of its current expansion
                // state; the callbacks above then update the row.
                menuText.setOnClickListener {
                    tvContent.setChanged(!tvContent.isExpanded)
                }
                binding.container.addView(inflate)
            }
        } else {
            binding.container.visibility = View.GONE
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The argument wins when present; otherwise today's date is used, so selectedDate is never
        // empty after this line.
        selectedDate = arguments?.getString("astroDate") ?: DateTimeUtil.getNowTime("yyyy-MM-dd")
        val astroCalendar = DateTimeUtil.stringToCalendar(selectedDate, "yyyy-MM-dd")

        binding.apply {
            val astroDate = arguments?.getString("astroDate")
            if (!astroDate.isNullOrEmpty()) {
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = sdf.parse(astroDate)
                SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(date)
            }
            //时间轴
            timelineAdapter = CalendarAstroTimelineAdapter()
            dateListView.adapter = timelineAdapter
            dateListView.addItemDecoration(TimelineDecoration())
            dateListView.layoutManager = LinearLayoutManager(context)
            timelineAdapter?.setOnItemClickListener { _, _, position ->
                if (position < timelineAdapter!!.itemCount) {
                    val bean = timelineAdapter!!.getItem(position)
                    val jump = bean.target
                    val url = bean.link
                    RouteUtils.navigate(context, jump, url)
                }

            }
            // Adds a transparent 10dp gap between birthday items.
            recyclerView.addItemDecoration(
                DividerDecoration.Builder(context)
                    .setHeight(DisplayUtils.dp2px(10f).toFloat())
                    .setColor(Color.TRANSPARENT)
                    .build()
            )
            //出生提醒
            birthHintAdapter = CalendarBirthHintAdapter()
            recyclerView.adapter = birthHintAdapter
            // The item is cast to AstroCalendarBirthEntity, so the adapter's data must hold only
            // that type.
            birthHintAdapter?.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as AstroCalendarBirthEntity
                val jump = item.target
                val url = item.link
                RouteUtils.navigate(context, jump, url)
            }
            recyclerView.layoutManager = LinearLayoutManager(context)

            recyclerView.visible()

            // The YEAR and MONTH fields of today and of the selected date are compared, and the month
            // data is fetched only when either differs. setDate does not repeat this check.
            val nowCalendar = DateTimeUtil.stringToCalendar(DateTimeUtil.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd")
            if (nowCalendar[java.util.Calendar.MONTH]!= astroCalendar[java.util.Calendar.MONTH] || nowCalendar[java.util.Calendar.YEAR]!= astroCalendar[java.util.Calendar.YEAR]) {
                LogUtils.e("nowData:$selectedDate")
                viewModel.fetchAstroCalendarMonth(selectedDate)
            }

            //查询有没有登陆+档案信息
            if (UserInstance.isLoggedOut || UserInstance.archivesInfo == null) {
                nextStep.text = chooseByLogin("添加档案，查看更多内容","添加档案，查看更多个人运势")
                nextStep.visible()
                nextStep.setOnClickListener {
                    // Disabling the view for one second before re-enabling it stops rapid taps
                    // from starting the activity twice.
                    it.isClickable = false
                    if (UserInstance.isLoggedOut) {
                        activity?.startActivity(
                            Intent(
                                activity,
                                LoginActivity::class.java
                            ).withExtras()
                        )
                    } else {
                        activity?.startActivity(
                            Intent(
                                activity,
                                AddArchivesActivity::class.java
                            ).withExtras()
                        )
                    }
                    it.postDelayed({
                        it.isClickable = true
                    }, 1000)
                }
            }
        }
        // Passes this.view, which is already created at this point, so the recommendation block
        // can attach to the fragment's layout.
        GoodRecommendView(context, 1, this.view, "天象日历页").setup()
    }

    override fun createObserver() {
        val detailResult = VmResult<AstroCalendarDetailEntity>().apply {
                onSuccess = {
                    binding.run {
                        // A null payload leaves every section as it was.
                        if (it != null) {
                            //控制生日提醒显示与否
                            if (UserInstance.isCalendarBirthdayOpen) {
                                if (!it.birthday_list.isNullOrEmpty()) {
                                    recyclerView.visible()
                                    LogUtils.e("detailEntity.birthday_list:${it.birthday_list.size}")
                                    birthHintAdapter!!.setList(it.birthday_list)
                                } else {
                                    recyclerView.gone()
                                }
                            } else {
                                recyclerView.gone()
                            }
                            // The title text is set even when the list is empty, but in that case
                            // both the title and the list are hidden below.
                            textView11.text = it.underway_astro_title
                            if (!it.underway_astro.isNullOrEmpty()) {
                                textView11.visible()
                                dateListView.visible()
                                timelineAdapter?.setList(it.underway_astro)
                            } else {
                                textView11.gone()
                                dateListView.gone()
                            }
                            if (!it.now_astro.info_list.isNullOrEmpty()) {
                                month.visible()
                                day.visible()
                                month.text = it.now_astro?.title
                                val sb = StringBuilder()
                                // Joins the lines with a newline between them but none after the
                                // last one. For example, ["a","b","c"] becomes "a\nb\nc".
                                for ((index, s) in it.now_astro.info_list.withIndex()) {
                                    sb.append(s)
                                    if (index < it.now_astro.info_list.size - 1) {
                                        sb.append("\n")
                                    }
                                }
                                day.text = sb.toString()
                                // The listener captures this payload, so a later result replaces
                                // it with a new listener. The bundle tags the navigation with this
                                // page's source name.
                                month.setOnClickListener { view: View? ->
                                    val bundle = Bundle()
                                    bundle.putString("forward_address_name", "天象日历页")
                                    RouteUtils.navigateWithBundle(
                                        context,
                                        it.now_astro.target,
                                        it.now_astro.link,
                                        bundle
                                    )
                                }
                            } else {
                                day.gone()
                                month.gone()
                            }
                            handleInfoList(it.astro_info_list)
                        }
                    }
                }
            }
        // Tied to the fragment's lifecycle. Success and Error each call onComplete after their own
        // handler, while Loading calls only onLoading.
        viewModel.astroCalendarDetailLiveData.observe(this) { state ->
            if (state is VmState.Loading) {
                detailResult.onLoading.invoke()
            } else if (state is VmState.Success) {
                detailResult.onSuccess.invoke(state.data)
                detailResult.onComplete.invoke()
            } else if (state is VmState.Error) {
                LogUtil.e("error:${state.error}")
                detailResult.onError.invoke(state.error)
                detailResult.onComplete.invoke()
            }
        }

        // Only success is handled for month data; loading and error go through VmResult's own
        // callbacks.
        val monthResult = VmResult<AstroCalendarMonthResponse>().apply {
                onSuccess = {
                    handleMonthResponse(it)
                }
            }
        viewModel.astroCalendarMonthLiveData.observe(this) { state ->
            if (state is VmState.Loading) {
                monthResult.onLoading.invoke()
            } else if (state is VmState.Success) {
                monthResult.onSuccess.invoke(state.data)
                monthResult.onComplete.invoke()
            } else if (state is VmState.Error) {
                LogUtil.e("error:${state.error}")
                monthResult.onError.invoke(state.error)
                monthResult.onComplete.invoke()
            }
        }
    }

    /**
     * Reads selectedDate, so it must run after initView or after setDate has assigned it.
     */
    override fun initData() {
        viewModel.fetchCalendarDetailInfo(selectedDate)
        viewModel.fetchGoodRecommend()
    }


    /**
     * Assigns the date before re-fetching so the request uses the new value. Only the detail and
     * recommendation data are reloaded, not the month data.
     */
    fun setDate(time: String){
        selectedDate=time;
        initData()
    }

    companion object {
        /**
         * Stores the date under the same "astroDate" key that initView reads.
         */
        fun newInstance(astroDate:String): NewAstrologicalCalendarFragment2 {
            val args = Bundle()
            args.putString("astroDate", astroDate)
            val fragment = NewAstrologicalCalendarFragment2()
            fragment.arguments = args
            return fragment
        }
    }

	/**
	 * Returns the constructor's layout, so BaseVmFragment inflates the same root that the binding
	 * delegate binds through R.id.root.
	 */
}
