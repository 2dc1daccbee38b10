/*
 * Renders a home-screen fortune feed in a RecyclerView, where each adapter position is looked up
 * in fortuneMap and the stored response's type picks both the row layout and the binding branch.
 * getItemViewType reads the map, onCreateViewHolder inflates the matching layout through
 * getLayoutResId, and onBindViewHolder fills day bar charts, week text, month and year cards, or a
 * loading or failure hint. Month and year cards switch between unlocked and locked states from
 * btn_info.status, and locked cards open a web page through openWeb. The child-row helpers clear
 * their container before adding rows because view holders are reused; fortuneMap starts empty,
 * and onCreateViewHolder takes layoutInflater and context from the parent.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.home.HomeFortuneMonthUnderwayEntity
import com.talletra.goddess.beans.home.HomeFortuneResponse
import com.talletra.goddess.beans.home.HomeFortuneTodayEntity
import com.talletra.goddess.beans.home.HomeFortuneYearSummarizeEntity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.PointView
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.AstroDivinationHelper

import app.ui.gone
import app.ui.isClickIntervalPassed
import app.ui.visible

@Suppress("DEPRECATION")
class HomeFortuneAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Used by onCreateViewHolder and every child-row helper; as a lateinit it throws if read
     * before it has been assigned.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Only read to resolve string resources and to start the web page, and each of those uses
     * skips its work when context is null.
     */
    var context: Context? = null
        private set
    /**
     * Backs getItemCount, so the list shows exactly this many rows regardless of how many entries
     * fortuneMap holds.
     */
    private var itemCount = 0

    /**
     * Keyed by adapter position; a position with no entry falls back to the loading layout, and
     * each value's type selects how that row is drawn.
     */
    private var fortuneMap: HashMap<Int, HomeFortuneResponse> = HashMap()

    /**
     * Both day-card click handlers call through this with a safe call, so while it is null those
     * clicks do nothing.
     */
    private val adapterCallback: AdapterCallback? = null

    @Suppress("DEPRECATION")
    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * The layout decision has three outcomes: a stored response returns its own type, a key mapped
     * to null returns -1 (the failure hint), and a missing key returns 0 (the loading hint). For
     * example, with only key 0 holding type 3, position 0 gets the month layout and position 1
     * gets the hint layout.
     */
    override fun getItemViewType(position: Int): Int {
        LogUtils.e("=============adapter===========fortuneMap.keys${fortuneMap.keys}")
        LogUtils.e("=============adapter===========fortuneMap.type${fortuneMap[position]?.type}====position$position")
        return if (fortuneMap.containsKey(position)) {
            fortuneMap[position]?.type ?: -1
        } else {
            0
        }
    }

    /**
     * Binding only happens for positions present in fortuneMap, so a position without an entry
     * keeps the hint layout exactly as inflated and nothing is filled in.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        LogUtils.e("=============adapter===========itemViewType:" + holder.itemViewType)
        LogUtils.e("=============adapter===========position:$position")
        LogUtils.e("=============adapter===========containsKey:" + fortuneMap.containsKey(position))
        LogUtils.e("=============adapter===========fortuneMap value:" + fortuneMap[position].toString())
        if (fortuneMap.containsKey(position)) {
            fortuneMap[position]?.let {
                LogUtils.e("=============adapter===========进来了:" + holder.itemViewType)
                // The branch uses the holder's view type, which came from getItemViewType and
                // therefore matches the layout that was inflated for this row.
                when (holder.itemViewType) {
                    HOME_FORTUNE_DAY -> {
                        val dayInfo = it.today
                        // Both the bar container and the legend container are rebuilt from the
                        // same day entity, so the two lists are refreshed together.
                        holder.getView<LinearLayout>(R.id.llFortuneToday)
                            .let { chartLayout ->
                                holder.getView<LinearLayout>(R.id.llFortuneTodayHint)
                                    .let { chartHintLayout ->
                                        bindDayChart(chartLayout, chartHintLayout, dayInfo)
                                    }
                            }
                        // The whole chart and the question row trigger the same callback, and each
                        // one fires only when isClickIntervalPassed accepts its view.
                        holder.getView<View>(R.id.llFortuneToday)
                            .setOnClickListener { _ ->
                                if (isClickIntervalPassed(holder.getView<View>(R.id.llFortuneToday))) {
                                    adapterCallback?.onFortuneByQuestionClicked()
                                }
                            }
                        holder.getView<View>(R.id.llToDayQuestion)
                            .setOnClickListener { _ ->
                                if (isClickIntervalPassed(holder.getView<View>(R.id.llToDayQuestion))) {
                                    adapterCallback?.onFortuneByQuestionClicked()
                                }
                            }
                    }

                    HOME_FORTUNE_WEEK -> {
                        val weekInfo = it.week
                        // The week card is plain text plus an icon resource that getHouseIconRes
                        // picks from sign_id; nothing is generated at runtime.
                        holder
                            .setImageResource(R.id.ivIcon, AstroDivinationHelper.getHouseIconRes(weekInfo.sign_id, holder.itemView.context))
                            .setText(R.id.tvTitle, weekInfo.title)
                            .setText(R.id.tvTime, weekInfo.create_time)
                            .setText(R.id.tvText, weekInfo.second_title)
                            .setText(R.id.tvFortuneContent, weekInfo.content)
                    }

                    // The loading and failure rows share item_home_fortune_hint and differ only in
                    // the icon and the hint text written here.
                    HOME_FORTUNE_HINT_LOADING -> {
                        holder
                            .setImageResource(R.id.iv_loading, R.drawable.icon_page_getdata_loading)
                            .setText(R.id.loading_hint, "加载中...")
                    }

                    HOME_FORTUNE_HINT_FAIL -> {
                        holder
                            .setImageResource(R.id.iv_loading, R.drawable.icon_page_getdata_failed)
                            .setText(R.id.loading_hint, "加载失败，点击刷新")
                    }

                    HOME_FORTUNE_MONTH -> {
                        // 月运信息
                        val monthInfo = it.month
                        // When btn_info is null the month card is left unbound, so the holder
                        // keeps whatever a previous binding put in it.
                        if (monthInfo.btn_info != null) {
                            // Status 2 is the unlocked state: the lock row and divider are hidden
                            // and the hint row is shown, and every other status does the reverse.
                            // The hint text uses open_lock for status 1 and bar_title_right for
                            // all other values.
                            holder
                                .setText(R.id.tvFortuneMonth, monthInfo.month_date)
                                .setText(R.id.tvBulletScreen, monthInfo.title)
                                .setGone(R.id.llFortuneMonthLock, monthInfo.btn_info.status == 2)
                                .setGone(R.id.rlFortuneMonthHint, monthInfo.btn_info.status != 2)
                                .setGone(R.id.vLine, monthInfo.btn_info.status == 2)
                                .setText(
                                    R.id.tvFortuneHint,
                                    if (monthInfo.btn_info.status == 1) {
                                        context?.getString(R.string.open_lock)
                                    } else {
                                        context?.getString(R.string.bar_title_right)
                                    }
                                )
                            // Only an unlocked card shows a rating; a locked card gets a click
                            // listener on the lock row that opens the month page.
                            if (monthInfo.btn_info.status == 2) {
                                holder.getView<RatingBar>(R.id.rbLevel)
                                    .rating = monthInfo.star_level.toFloat()
                            } else {
                                // 设置点击事件
                                holder.getView<View>(R.id.llFortuneMonthLock)
                                    .setOnClickListener { v ->
                                        if (isClickIntervalPassed(v)) {
                                            context?.let { ctx ->
                                                openWeb(ctx, "https://wechat.horoscope.example/web/fortune_month/index?v=1")
                                            }
                                        }
                                    }
                            }
                            // The underway list is drawn in both states, and the flag decides
                            // whether each row shows its description text.
                            holder.getView<LinearLayout>(R.id.llFortuneMonth).let { chartLayout ->
                                bindMonthFortuneList(
                                    chartLayout,
                                    monthInfo.underway_fortune,
                                    monthInfo.btn_info.status == 2
                                )
                            }
                        }
                    }

                    HOME_FORTUNE_YEAR -> {
                        val yearInfo = it.year
                        // A null btn_info leaves the year card unbound, just as in the month
                        // branch.
                        if (yearInfo.btn_info != null) {
                            holder
                                .setGone(R.id.llFortuneYearLockHint, yearInfo.btn_info.status == 2)
                                .setGone(R.id.rlFortuneYearHint, yearInfo.btn_info.status != 2)
                                .setGone(R.id.vLine, yearInfo.btn_info.status == 2)
                                .setText(
                                    R.id.tvFortuneYearHint,
                                    if (yearInfo.btn_info.status == 1) {
                                        context?.getString(R.string.open_lock)
                                    } else {
                                        context?.getString(R.string.bar_title_right)
                                    }
                                )
                            // An unlocked year card shows the rating and the underway list in
                            // llFortuneYear, while a locked card puts a single summary view into
                            // that same container instead. Because the two states share the
                            // container, each helper clears it before adding rows.
                            if (yearInfo.btn_info.status == 2) {
                                holder.getView<RatingBar>(R.id.rbLevelYear)
                                    .rating = yearInfo.star_level.toFloat()
                                holder.getView<LinearLayout>(R.id.llFortuneYear).let { chartLayout ->
                                    bindMonthFortuneList(
                                        chartLayout,
                                        yearInfo.underway_fortune,
                                        true
                                    )
                                }
                            } else {
                                // The year lock row passes the nullable context straight on, and
                                // openYearFortuneWeb skips the launch when it is null.
                                holder.getView<View>(R.id.llFortuneYearLockHint)
                                    .setOnClickListener { _ ->
                                        openYearFortuneWeb(context)
                                    }
                                bindYearSummary(
                                    holder.getView<LinearLayout>(R.id.llFortuneYear),
                                    yearInfo.summarize
                                )
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        LogUtils.e("=============adapter===========viewType:$viewType")
        layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        // The parent is passed only for layout parameters; with attachToRoot false the
        // RecyclerView attaches the view itself.
        val view = layoutInflater.inflate(getLayoutResId(viewType), parent, false)
        return BaseViewHolder(view)
    }

    /**
     * 根据type获取布局
     */
    private fun getLayoutResId(type: Int): Int {
        // Types -1 and 0, and any value not listed, all fall through to the shared hint layout, so
        // an unknown type still gets a valid view.
        return when (type) {
            HOME_FORTUNE_WEEK -> R.layout.item_home_fortune_week
            HOME_FORTUNE_MONTH -> R.layout.item_home_fortune_month
            HOME_FORTUNE_YEAR -> R.layout.item_home_fortune_year
            HOME_FORTUNE_DAY -> {
                R.layout.item_home_fortune_day
            }

            else -> {
                R.layout.item_home_fortune_hint
            }
        }
    }


    private fun bindDayChart(
        chartLayout: LinearLayout,
        chartHintLayout: LinearLayout,
        dayInfo: HomeFortuneTodayEntity,
    ) {
        // A null or empty bar list hides the chart and adds nothing.
        if (!dayInfo.list.isNullOrEmpty()) {
            chartLayout.visible()
            // Old bars are removed first because a recycled holder still has the bars from its
            // previous binding, and without this step they would pile up.
            if (chartLayout.childCount > 0) {
                chartLayout.removeAllViews()
            }
            dayInfo.list.forEach { itemInfo ->
                val view = layoutInflater.inflate(R.layout.item_chart_view, null)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With 15dp on each side, two neighbouring bars end up 30dp apart.
                params.leftMargin = DisplayUtils.dp2px(15f)
                params.rightMargin = DisplayUtils.dp2px(15f)
                view.layoutParams = params
                view.findViewById<VerticalHorizontalLinearProgressBar>(R.id.v_progress)
                    .let { vProgress ->
                        vProgress.startColor = StringUtils.getColor(itemInfo.color)
                        // The bar receives the integer form of score, while the label beneath
                        // prints score as it is, followed by a percent sign.
                        vProgress.progress = itemInfo.score.toInt()
                    }
                view.findViewById<TextView>(R.id.tv_type).text = itemInfo.name
                view.findViewById<TextView>(R.id.tv_des).text = "${itemInfo.score}%"
                chartLayout.addView(view)
            }
        } else {
            chartLayout.gone()
        }

        // The legend is handled on its own, so a day with bars but no luck_adversity entries shows
        // the chart with the legend hidden.
        if (!dayInfo.luck_adversity.isNullOrEmpty()) {
            chartHintLayout.visible()
            if (chartHintLayout.childCount > 0) {
                chartHintLayout.removeAllViews()
            }
            dayInfo.luck_adversity.forEach { itemInfo ->
                val view = layoutInflater.inflate(R.layout.item_chart_hint_view, null)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER
                // Every legend item gets weight 1 and centered gravity, so the items share the row
                // width equally whatever their count.
                params.weight = 1f
                view.layoutParams = params
                view.findViewById<PointView>(R.id.v_point)
                    .setBgColor(StringUtils.getColor(itemInfo.color))
                view.findViewById<TextView>(R.id.tv_text).text = itemInfo.name
                chartHintLayout.addView(view)
            }
        } else {
            chartHintLayout.gone()
        }

    }

    private fun bindMonthFortuneList(
        monthFortuneLayout: LinearLayout,
        monthFortuneList: List<HomeFortuneMonthUnderwayEntity>,
        status: Boolean // true 表示已解锁
    ) {
        // An empty list hides the container; otherwise old rows are cleared and one inflated row
        // is added for each entry, in list order.
        if (!monthFortuneList.isNullOrEmpty()) {
            monthFortuneLayout.visible()
            if (monthFortuneLayout.childCount > 0) {
                monthFortuneLayout.removeAllViews()
            }
            monthFortuneList.forEach { itemInfo ->
                val view = layoutInflater.inflate(R.layout.item_month_underway_view, null)
                view.findViewById<GlideImageView>(R.id.iv_icon)
                    .loadImage(StringUtil.getWholeUrl(itemInfo.icon))
                view.findViewById<TextView>(R.id.tv_title).text = itemInfo.title
                val tvFortuneType = view.findViewById<TextView>(R.id.tv_fortune_status)
                // Status 1 is shown as good and 2 as a warning, and any other value, including
                // unexpected ones, falls back to the neutral style.
                when (itemInfo.status) {
                    1 -> {
                        tvFortuneType.setBackgroundResource(R.drawable.color_status_good_bg)
                        tvFortuneType.text = "吉利"
                    }

                    2 -> {
                        tvFortuneType.setBackgroundResource(R.drawable.color_status_warming_bg)
                        tvFortuneType.text = "警戒"
                    }

                    else -> {
                        tvFortuneType.setBackgroundResource(R.drawable.color_status_center_bg)
                        tvFortuneType.text = "平平"
                    }
                }
                view.findViewById<TextView>(R.id.tv_time_des).text = itemInfo.time_progress_des
                val tvDes = view.findViewById<TextView>(R.id.tv_fortune_des)
                // The description is visible only on unlocked cards; locked rows show the title,
                // icon, status tag and time text only.
                if (status) {
                    tvDes.visible()
                    tvDes.text = itemInfo.text
                } else {
                    tvDes.gone()
                }
                // Locked rows get new parameters on clMonthFortuneItem carrying a 5dp bottom
                // margin, and these replace any parameters that view already had.
                if (!status) {
                    val params = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = DisplayUtils.dp2px(5f)
                    }
                    view.findViewById<ConstraintLayout>(R.id.clMonthFortuneItem)
                        .layoutParams = params
                }
                // The row itself is added with the container's default LinearLayout parameters,
                // because its XML root parameters were lost when it was inflated with a null
                // parent.
                monthFortuneLayout.addView(view)
            }
        } else {
            monthFortuneLayout.gone()
        }
    }

    private fun bindYearSummary(
        yearFortuneLayout: LinearLayout,
        yearSummarize: HomeFortuneYearSummarizeEntity?
    ) {
        // A null summary hides the container; otherwise it is cleared and exactly one summary view
        // is added.
        if (yearSummarize != null) {
            yearFortuneLayout.visible()
            if (yearFortuneLayout.childCount > 0) {
                yearFortuneLayout.removeAllViews()
            }
            val view = layoutInflater.inflate(R.layout.item_year_summarize_view, null)
            view.findViewById<TextView>(R.id.tv_fortune_type).text = yearSummarize.name
            view.findViewById<TextView>(R.id.tv_fortune_title).text = yearSummarize.keyword_des
            view.findViewById<TextView>(R.id.tv_fortune_content).text = yearSummarize.text
            yearFortuneLayout.addView(view)
        } else {
            yearFortuneLayout.gone()
        }
    }

    /**
     * The context is nullable because the lock listener passes the adapter's field directly, and
     * nothing is launched while it is null.
     */
    private fun openYearFortuneWeb(context: Context?) {
        context?.let {
            openWeb(it, "https://wechat.horoscope.example/web/fortune_year/index?v=6")
        }
    }

    /**
     * 打开网页，地址通过 "address" 传入
     */
    private fun openWeb(context: Context, url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("address", url)
        intent.putExtras(bundle)
        // The adapter's context is not necessarily an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * This is the hook for the day card's two click targets, and both of them call the same
     * method.
     */
    interface AdapterCallback {
        fun onFortuneByQuestionClicked()
    }

    /**
     * These values must match the type field carried by HomeFortuneResponse, because
     * getItemViewType returns that field unchanged. The loading value 0 is also the fallback for
     * positions missing from fortuneMap.
     */
    companion object {
        private const val HOME_FORTUNE_HINT_FAIL = -1
        private const val HOME_FORTUNE_HINT_LOADING = 0
        private const val HOME_FORTUNE_DAY = 1
        private const val HOME_FORTUNE_WEEK = 2
        private const val HOME_FORTUNE_MONTH = 3
        private const val HOME_FORTUNE_YEAR = 4
    }
}
