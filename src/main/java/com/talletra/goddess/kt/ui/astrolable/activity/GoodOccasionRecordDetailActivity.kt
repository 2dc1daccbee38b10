/*
 * Shows one good-time record. The id from the launching intent goes to BaZiViewModel, and the
 * observed result is stored in detail, which drives a full rebuild of the screen. updateUI
 * inflates a header with the title, description and day count, builds a horizontal row of month
 * tabs, and fills the day list for the first month. Tapping a tab restyles every tab and refills
 * the day list through renderDaysOfMonth, which filters day_list by the month of each date.
 * Tapping a day opens a time popup for it, and the toolbar's right title opens an archive screen.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.Day
import com.talletra.goddess.beans.GoodTimeRecordDetail
import com.talletra.goddess.databinding.ActivityGoodOccasionRecord2Binding
import com.talletra.goddess.kt.ui.astrolable.view.GoodOccasionTimePopup
import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel
import com.talletra.goddess.ui.archives.activity.ArchivesNewDetailsActivity
import com.talletra.goddess.ui.archives.activity.ArchivesNewDetailsActivity2
import com.lxj.xpopup.XPopup
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.hide
import app.ui.setShapeBackground
import app.ui.show
import java.text.SimpleDateFormat
import java.util.Calendar
import win.regin.base.BaseVmActivity
import win.regin.base.common.withExtras
import win.regin.base.ext.setBoldTypeface
import win.regin.base.ext.setNormalTypeface
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.utils.DisplayUtils2

/**
 * layoutResId defaults to the record layout and is what getLayoutId returns to the base class.
 */
class GoodOccasionRecordDetailActivity(
    private val layoutResId: Int = R.layout.activity_good_occasion_record2
) : BaseVmActivity() {
    companion object {
        /**
         * Spacing in dp. Tab side margins and day padding use it directly, and the gap between day
         * items uses twice it (16 dp).
         */
        private const val DEFAULT_GAP = 8
    }

    /**
     * Bound against the view with id root in the inflated layout.
     */
    private val binding by viewBinding(ActivityGoodOccasionRecord2Binding::bind, R.id.root)

    /**
     * Built directly on first access rather than through a ViewModelProvider, so this activity
     * instance owns it.
     */
    private val model by lazy { BaZiViewModel() }

    /**
     * Null until the view model delivers a success, and every render reads from here.
     */
    private var detail: GoodTimeRecordDetail? = null

    /**
     * Falls back to an empty string when the extra is absent.
     */
    private val detailId: String
        get() = intent.getStringExtra("detailId") ?: ""

    /**
     * Both point into the header inflated by the latest updateUI call and are replaced on each
     * rebuild.
     */
    private var monthScrollContainer: LinearLayout? = null
    private var dayListContainer: LinearLayout? = null

    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * updateUI runs once here before any data arrives, so the first render has no title, no month
     * tabs and no days. The success callback renders again.
     */
    override fun initData() {
        setRightTitle("档案信息")
        model.horoscopeGoodTimeDetail(detailId)
        updateUI()
        // Disables the title for one second after a tap so that repeated taps are ignored.
        tvTbRightTitle?.setOnClickListener { view ->
            view.isClickable = false
            // This is null when the record has no unlock info, and it is passed on as it is.
            val detail = detail?.unlock_recode_info?.info
            startActivity(
                Intent(this@GoodOccasionRecordDetailActivity, ArchivesNewDetailsActivity2::class.java)
                    .withExtras("infoList" to detail)
            )
            view.postDelayed({
                view.isClickable = true
            }, 1000)
        }
    }

    override fun onClickListener() {
        // Installs a different action on the same title view. Whichever of initData and
        // onClickListener runs later leaves its listener in place.
        tvTbRightTitle?.setOnClickListener { view ->
            view.isClickable = false
            startActivity(
                Intent(this@GoodOccasionRecordDetailActivity, ArchivesNewDetailsActivity::class.java)
                    .withExtras()
            )
            view.postDelayed({
                view.isClickable = true
            }, 1000)
        }
    }

    override fun createObserver() {
        // Only onSuccess is overridden here. The loading, error and completion callbacks keep
        // whatever VmResult provides.
        val result = VmResult<GoodTimeRecordDetail>()
        result.onSuccess = {
            detail = it
            updateUI()
        }
        model.goodTimeRecordDetail.observe(this, Observer {
            when (it) {
                is Result2.Loading -> {
                    result.onLoading.invoke()
                }

                is Result2.Success -> {
                    // Success runs onSuccess with the data before onComplete. An error is logged,
                    // then runs onError and then onComplete. Other Result2 states are ignored.
                    result.onSuccess.invoke(it.data)
                    result.onComplete.invoke()
                }

                is Result2.Error -> {
                    LogUtil.warn("error:${it.error}")
                    result.onError.invoke(it.error)
                    result.onComplete.invoke()

                }

                else -> {}
            }
        })
    }

    /**
     * Builds the popup for the tapped day with XPopup and shows it at once.
     */
    private fun showTimePopup(day: Day) {
        XPopup.Builder(this)
            .hasShadowBg(true)
            .asCustom(GoodOccasionTimePopup(this, day))
            .show()
    }


    /**
     * Rebuilds everything from scratch. Clearing the container first keeps repeated calls from
     * stacking headers.
     */
    private fun updateUI() {
        val detail = detail
        setTitle(detail?.title)
        val container = binding.container
        container.removeAllViews()
        val headerLayoutId = R.layout.good_ocsasion_list_item_header
        val headerView = layoutInflater.inflate(headerLayoutId, null)
        // Looked up on the new header so that tab and day rendering target the views just
        // inflated.
        monthScrollContainer = headerView.findViewById(R.id.ll_month)
        dayListContainer = headerView.findViewById(R.id.ll_day_list)
        headerView.findViewById<Group>(R.id.gpExpand).show()
        headerView.findViewById<TextView>(R.id.tvUnLockExpand).hide()
        headerView.findViewById<TextView>(R.id.txt_main_title).text = detail?.title ?: ""
        headerView.findViewById<TextView>(R.id.txt_sub_title).text = detail?.des ?: ""
        headerView.findViewById<TextView>(R.id.tv_good_occasion_list_header_dates).text =
            detail?.day_num?.toString() ?: ""
        container.addView(headerView)
        // The first month in month_list is preselected, which matches the tab styled as selected
        // below. The 1 fallback applies only to a null first element.
        if ((detail?.month_list?.size ?: 0) > 0) {
            renderDaysOfMonth(detail?.month_list?.get(0) ?: 1)
        }
        val scrollView = HorizontalScrollView(this)
        val monthScrollInnerContainer = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        detail?.month_list?.forEachIndexed { index, month ->
            val monthItemLayoutId = R.layout.good_ocsasion_month_item
            val monthItemView = layoutInflater.inflate(monthItemLayoutId, null)
            // The month value in the tag is how onMonthTabSelected matches tabs and picks the
            // month to render.
            monthItemView.tag = month
            monthItemView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            monthItemView.layoutParams =
                (monthItemView.layoutParams as LinearLayout.LayoutParams).apply {
                    // 8 dp on each side, so neighbouring tabs sit 16 dp apart.
                    setMargins(DisplayUtils2.dpToPx(DEFAULT_GAP, this@GoodOccasionRecordDetailActivity), 0,
                        DisplayUtils2.dpToPx(DEFAULT_GAP, this@GoodOccasionRecordDetailActivity), 0)
                }
            val monthIcon = monthItemView.findViewById<ImageView>(R.id.iv_ocsasion_month_item_icon)
            monthIcon.layoutParams = LinearLayout.LayoutParams(
                DisplayUtils2.dpToPx(6, this),
                DisplayUtils2.dpToPx(4, this)
            )
            monthIcon.setImageResource(R.mipmap.icon_ocsasion_expend)
            // Rotated half a turn. Only the first tab's icon starts visible, and INVISIBLE keeps
            // the space of the others so the tabs do not shift.
            monthIcon.rotation = 180f
            if(index==0){
                monthIcon.visibility = View.VISIBLE
            }else{
                monthIcon.visibility = View.INVISIBLE}
            val monthTv = monthItemView.findViewById<TextView>(R.id.tv_ocsasion_month_item_month)
            monthTv.setPadding(DisplayUtils2.dpToPx(6, this), 0, DisplayUtils2.dpToPx(6, this), 0)
            monthTv.setTextSizePx(14f)
            // The selected tab shows the month with 月 after it, bold and in fa652f. The rest show
            // the bare number in op50, for example 3月 next to 4 and 5.
            val txtContent = if (index == 0){
                monthTv.setBoldTypeface()
                monthTv.setTextColorRes(R.color.fa652f)
                "${month}月"
            }
            else {
                monthTv.setTextColorRes(R.color.op50)
                "$month"
            }
            monthTv.text = txtContent
            // Passes the row so that the handler can restyle every sibling tab.
            monthItemView.setOnClickListener {
                onMonthTabSelected(
                    monthScrollInnerContainer,
                    it
                )
            }
            monthScrollInnerContainer.tag = index
            monthScrollInnerContainer.addView(monthItemView)
        }
        scrollView.addView(monthScrollInnerContainer)
        monthScrollContainer?.addView(scrollView)
    }

    private fun onMonthTabSelected(monthScrollInnerContainer: LinearLayout, view: View) {
        // Walks every tab and compares its tag with the tapped one. Days are rendered on each
        // match, so a month repeated in month_list renders more than once, and each call clears
        // the list first.
        monthScrollInnerContainer.children.forEachIndexed { index, _ ->
            if (monthScrollInnerContainer.getChildAt(index)?.tag == view.tag) {
                renderDaysOfMonth(view.tag as Int)
                monthScrollInnerContainer.getChildAt(index)?.findViewById<ImageView>(R.id.iv_ocsasion_month_item_icon)
                    ?.show()
                monthScrollInnerContainer.getChildAt(index)?.findViewById<TextView>(R.id.tv_ocsasion_month_item_month)
                    ?.let {
                        it.text = "${view.tag}月"
                        it.setTextColorRes(R.color.fa652f)
                        it.setBoldTypeface()
                    }
            } else {
                monthScrollInnerContainer.getChildAt(index)?.findViewById<ImageView>(R.id.iv_ocsasion_month_item_icon)
                    ?.hide()
                monthScrollInnerContainer.getChildAt(index)?.findViewById<TextView>(R.id.tv_ocsasion_month_item_month)
                    ?.let {
                        // Unselected tabs get back the bare month number taken from their own tag.
                        it.text = "${monthScrollInnerContainer.getChildAt(index)?.tag}"
                        it.setTextColorRes(R.color.op50)
                        it.setNormalTypeface()
                    }
            }
        }
    }

    /**
     * Clears the day list before the null checks, so a missing detail or day_list leaves it empty.
     */
    private fun renderDaysOfMonth(month: Int) {
        dayListContainer?.removeAllViews()
        detail ?: return
        val dayList = detail?.day_list ?: return
        // Keep only the days whose date falls into the selected month
        val monthDayList = mutableListOf<Day>()
        dayList.forEach {
            // Each date must be yyyy-MM-dd. SimpleDateFormat.parse throws ParseException for text
            // it cannot parse, and nothing here catches it.
            val date = SimpleDateFormat("yyyy-MM-dd").parse(it.date)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH is zero-based, so a March date gives 2, which becomes 3 to match tab
            // 3. The year is not compared, so the same month from different years is listed
            // together.
            val monthOfDay = calendar.get(Calendar.MONTH) + 1
            if (monthOfDay == month) {
                monthDayList.add(it)
            }
        }
        monthDayList.forEach { day ->
            val dayItemView = LinearLayout(this)
            dayItemView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 16 dp above each day item separates consecutive entries.
                setMargins(
                    0, DisplayUtils2.dpToPx(DEFAULT_GAP * 2, this@GoodOccasionRecordDetailActivity), 0, 0
                )
            }
            dayItemView.orientation = LinearLayout.HORIZONTAL
            dayItemView.setShapeBackground(
                "#FBFBFC",
                DisplayUtils2.dpToPx(18, this@GoodOccasionRecordDetailActivity),
                "#E6E6E6",
                DisplayUtils2.dpToPx(1, this@GoodOccasionRecordDetailActivity)
            )
            dayItemView.setPadding(
                DisplayUtils2.dpToPx(14, this@GoodOccasionRecordDetailActivity),
                DisplayUtils2.dpToPx(DEFAULT_GAP, this@GoodOccasionRecordDetailActivity),
                DisplayUtils2.dpToPx(14, this@GoodOccasionRecordDetailActivity),
                DisplayUtils2.dpToPx(DEFAULT_GAP, this@GoodOccasionRecordDetailActivity)
            )
            val dayTv = TextView(this)
            dayTv.text = day.date
            dayTv.setTextSizePx(14f)
            dayTv.setTextColorRes(R.color.fa652f)
            val dateDesTv = TextView(this)
            // Fills the rest of the row, sitting 12 dp from the date with the good-time icon at
            // its end.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            lp.setMargins(
                DisplayUtils2.dpToPx(12, this@GoodOccasionRecordDetailActivity),
                0,
                0,
                0
            )
            dateDesTv.layoutParams = lp
            dateDesTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_good_time, 0)
            dateDesTv.text = day.date_des
            dateDesTv.setTextSizePx(14f)
            dateDesTv.setTextColorRes(R.color.op50)
            dayItemView.addView(dayTv)
            dayItemView.addView(dateDesTv)
            // Disable the item briefly to ignore repeated clicks
            dayItemView.setOnClickListener {
                dayItemView.isClickable = false
                showTimePopup(day)
                dayItemView.postDelayed({ dayItemView.isClickable = true }, 1000)
            }
            dayListContainer?.addView(dayItemView)
        }
    }
}
