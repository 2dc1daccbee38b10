/*
 * Runs the good-day calculation screen. The user picks one person or a pair, a date range and a
 * tid, and BaZiViewModel.simulateGoodTime returns a GoodOccasionResult. The goodTimeRsp observer
 * stores that result, then fills the header and two month pagers with tab strips (original and
 * optimized), and decides whether to scroll. Selection callbacks only update fields that the next
 * request reads. Both "latest" buttons rotate the month lists around the current page. The click
 * listeners read the stored result and fields through their activity reference.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.GoodOccasionResult
import com.talletra.goddess.databinding.ActivityGoodOccasionBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.util.RouteUtils
import win.regin.base.BaseVmActivity

/**
 * 推算好日
 */
class GoodOccasionActivity(override val layoutId: Int = R.layout.activity_good_occasion) : BaseVmActivity() {
    private val binding by viewBinding(ActivityGoodOccasionBinding::bind, R.id.root)
    private val model by lazy { BaZiViewModel() }
    /**
     * Archive ids for the request. Index 0 is the first person and index 1 the partner, which is
     * read only when selectedType isn't 1.
     */
    private lateinit var archivesList: ArrayList<String>
    /**
     * 1 means a single person. Any other value means a pair, and then the selector shows the
     * sample layout instead of sending a request.
     */
    private var selectedType: Int = 1
    private var selectedTid: String = ""
    private lateinit var startDate: String
    private lateinit var endDate: String
    /**
     * Last successful response. It stays null until the first success and is read later by
     * refreshData and both click listeners.
     */
    private var result: GoodOccasionResult? = null

    override fun createObserver() {
        model.goodTimeRsp.observe(this) {
            it.initState()
            {
                // The progress dialog shows while loading and is dismissed in onComplete after
                // both success and failure.
                onLoading { showProgressDialog(false) }
                // Swaps the sample for the result area and stores the response before the init
                // calls, because refreshData and the click listeners read result later.
                onSuccess {
                    binding.lkSampleLayout.visibility = View.GONE
                    binding.lkRefreshBtn.visibility = View.VISIBLE
                    binding.lkResultLayout.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    binding.lkSpaceView.visibility = View.VISIBLE
                    result = it.result
                    initUserInfoView(result!!)
                    initOriginalData(result!!)
                    initOptimizedData(result!!)
                    // Posted so the layout pass after the visibility changes above has run when it
                    // sums child heights.
                    binding.lkScrollView.post { autoScrollView() }
                }
                onComplete { hideProgressDialog() }
                onError {
                    binding.emptyView.setError(Constant.DEFAULT_ERROR_MSG)
                    // Retry re-runs handleAccompanySelection with the current selectedType, so
                    // with a pair selected it only brings the sample back.
                    binding.emptyView.refresh { handleAccompanySelection(selectedType) }
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initData() {
        UserInstance.ifAndroidCheck(
            { binding.hintTv.text = "该功能使用传统生辰，仅供参考" },
            { binding.hintTv.text = "该功能使用传统国学，仅供参考" }
        )
        // Both ends default to today's date as yyyy-MM-dd in the default locale, so the range
        // covers one day until the picker changes it.
        startDate = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        endDate = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        selectedTid = ""

        // Two empty entries keep indexes 0 and 1 valid for handleAccompanySelection and
        // ArchiveCompareClickListener.
        archivesList = ArrayList()
        archivesList.add("")
        archivesList.add("")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.topBar.setTitle("推算好日")
        // Hides the refresh button, back button and result area until the first response arrives.
        showSimulateGoodOccasionView()
        binding.accompanyView.onSelectedTypeChange {
            // selectedType is set before handleAccompanySelection runs, because that method reads
            // the field, not its argument, when it picks the partner archive.
            selectedType = it
            handleAccompanySelection(it)
        }
        binding.simulationRangeView.onDateChanged { startDate, endDate -> updateDateRange(startDate, endDate) }
        binding.updateStarView.onSelectedTidChange { selectedTid = it }
        // Blocks repeated taps for 1200 ms after each click.
        binding.lkRefreshBtn.setOnClickListener(ArchiveCompareClickListener(binding.lkRefreshBtn, 1200, this@GoodOccasionActivity))
        binding.emptyView.refresh { handleAccompanySelection(selectedType) }
        binding.backLatestBtn.setOnClickListener { scrollToLatest() }
        binding.lkLatestBtn.setOnClickListener { scrollToLatest() }
        binding.lkDirectionCardView.setOnClickListener(DelayUnlockClickListener(binding.lkDirectionCardView, 1200, this@GoodOccasionActivity))
    }

    /**
     * Only type 1 sends a request, and it sends an empty partner archive. For example, type 2 just
     * shows the sample layout and hides the result, card and error views.
     */
    private fun handleAccompanySelection(type: Int) {
        if (type == 1) {
            binding.lkResultLayout.visibility = View.VISIBLE
            model.simulateGoodTime(archivesList[0], selectedTid, startDate, endDate, if (selectedType == 1) "" else archivesList.getOrNull(1) ?: "")
            binding.lkSampleLayout.visibility = View.GONE
            binding.lkDirectionCardView.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
        } else {
            binding.lkResultLayout.visibility = View.GONE
            binding.lkSampleLayout.visibility = View.VISIBLE
            binding.lkDirectionCardView.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun showSimulateGoodOccasionView() {
        binding.backLatestBtn.visibility = View.GONE
        binding.lkRefreshBtn.visibility = View.GONE
        binding.lkResultLayout.visibility = View.GONE
    }

    private fun initUserInfoView(result: GoodOccasionResult) {
        // A single person shows individual_name only. A pair joins both names with 和 before the
        // text goes into the notice.
        val starName = if (selectedType == 1) "${result.base_analyz_work?.individual_name}" else "${result.base_analyz_work?.individual_name}和${result.base_analyz_work?.couple_name}"
        binding.lkNoticeTv.text = "为您在$starName星灵位于${result.base_analyz_work?.start_tm}-${result.base_analyz_work?.end_tm}的好时机"
        // Old detail views are removed so repeated successes don't stack IndividualInfoView
        // copies.
        binding.lkDetailView.removeAllViews()
        binding.lkDetailView.addView(IndividualInfoView(this).showData(result.base_analyz_work))
    }

    private fun initOriginalData(result: GoodOccasionResult) {
        binding.lkOriginalViewpager.initData(result.month_analyz_work)
        // Each tab label is the zero-padded second dash-separated part of date, then des on a new
        // line. For example, a part of 3 gives 03, and a date without a dash gives an empty month.
        result.month_analyz_work?.let { dataList ->
            val labels = dataList.map { data ->
                val monthStr = data?.`date`?.split("-")?.getOrNull(1)?.padStart(2, '0') ?: ""
                "$monthStr\n${data?.des ?: ""}"
            }
            binding.lkOriginalTabLayout.init(StyleType.NORMAL, labels, binding.lkOriginalViewpager)
        }
    }

    /**
     * Works like initOriginalData, but for the optimized month list with its own pager and tabs.
     */
    private fun initOptimizedData(result: GoodOccasionResult) {
        binding.lkOptimizedViewpager.initData(result.optimization_month_analyz_work)
        result.optimization_month_analyz_work?.let { dataList ->
            val labels = dataList.map { data ->
                val monthStr = data?.`date`?.split("-")?.getOrNull(1)?.padStart(2, '0') ?: ""
                "$monthStr\n${data?.des ?: ""}"
            }
            binding.lkOptimizedTabLayout.init(StyleType.NORMAL, labels, binding.lkOptimizedViewpager)
        }
    }

    private fun updateDateRange(start: String, end: String) {
        startDate = start
        endDate = end
    }

    /**
     * Scrolls to the original month block, then rotates both lists through refreshData.
     */
    private fun scrollToLatest() {
        binding.lkScrollView.scrollTo(0, binding.lkOriginalLayout.top)
        refreshData()
    }

    /**
     * The threshold is three screen heights. For example, on a 2000 px screen, content of 4500 px
     * is under 6000, so the spacer height is set to 0 and nothing scrolls. Content over 6000 px
     * scrolls to the original month block instead.
     */
    private fun autoScrollView() {
        val needManualScroll = resources.displayMetrics.heightPixels * 3 > getViewSize()
        if (needManualScroll) {
            binding.lkSpaceView.layoutParams.height = 0
        } else {
            binding.lkScrollView.scrollTo(0, binding.lkOriginalLayout.top)
        }
    }

    /**
     * Sums the heights of children that aren't GONE, so INVISIBLE children still count. The
     * heights come from the last layout pass.
     */
    private fun getViewSize(): Int {
        var height = 0
        for (i in 0 until binding.lkScrollContainer.childCount) {
            val child = binding.lkScrollContainer.getChildAt(i)
            height += if (child.visibility == View.GONE) 0 else child.height
        }
        return height
    }

    /**
     * Rotates each month list so the page after the current one comes first. For example, with 5
     * months and page 1 shown, the new order is 2, 3, 4, 0, 1. If the last page is shown, or the
     * list is empty, the list is reversed instead. The pager and tab strip are then rebuilt from
     * the new list.
     */
    private fun refreshData() {
        val originalTotal = result?.month_analyz_work?.size ?: 0
        val reorderedList: ArrayList<MonthAnalyzWorkItem>

        if (binding.lkOriginalViewpager.getCurrentItem() < originalTotal - 1) {
            val currentIndex = binding.lkOriginalViewpager.getCurrentItem()
            reorderedList = ArrayList()

            for (j in currentIndex + 1 until (result?.month_analyz_work?.size ?: 0)) {
                result?.month_analyz_work?.getOrNull(j)?.let { reorderedList.add(it) }
            }
            for (j in 0..currentIndex) {
                result?.month_analyz_work?.getOrNull(j)?.let { reorderedList.add(it) }
            }
        } else {
            // 数组倒序
            reorderedList = ArrayList(result?.month_analyz_work?.reversed() ?: listOf())
        }
        binding.lkOriginalViewpager.initData(reorderedList)
        binding.lkOriginalTabLayout.init(StyleType.NORMAL, reorderedList.map {
            // Uses the same label format as the init methods: padded month, newline, des.
            (it.date?.split("-")?.getOrNull(1)?.padStart(2, '0') ?: "") + "\n" +
                    (it.des ?: "")
        }, binding.lkOriginalViewpager)

        // Applies the same rotation to the optimized list, using the optimized pager's current
        // page.
        val optimizedTotal = result?.optimization_month_analyz_work?.size ?: 0
        val reorderedOptimizedList: ArrayList<OptimizationMonthAnalyzWorkItem>

        if (binding.lkOptimizedViewpager.getCurrentItem() < optimizedTotal - 1) {
            val currentIndex = binding.lkOptimizedViewpager.getCurrentItem()
            reorderedOptimizedList = ArrayList()

            for (j in currentIndex + 1 until (result?.optimization_month_analyz_work?.size ?: 0)) {
                result?.optimization_month_analyz_work?.getOrNull(j)?.let { reorderedOptimizedList.add(it) }
            }
            for (j in 0..currentIndex) {
                result?.optimization_month_analyz_work?.getOrNull(j)?.let { reorderedOptimizedList.add(it) }
            }
        } else {
            // 数组倒序
            reorderedOptimizedList = ArrayList(result?.optimization_month_analyz_work?.reversed() ?: listOf())
        }
        binding.lkOptimizedViewpager.initData(reorderedOptimizedList)
        binding.lkOptimizedTabLayout.init(StyleType.NORMAL, reorderedOptimizedList.map {
            (it.date?.split("-")?.getOrNull(1)?.padStart(2, '0') ?: "") + "\n" +
                    (it.des ?: "")
        }, binding.lkOptimizedViewpager)
    }

    /**
     * Opens the route from result.delay_unlock_data, using an empty target and link before any
     * result arrives. Further taps are blocked until delayMillis passes.
     */
    private class DelayUnlockClickListener(
        private val targetView: View,
        private val delayMillis: Long,
        private val activity: GoodOccasionActivity
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            targetView.isClickable = false
            RouteUtils.navigate(activity, activity.result?.delay_unlock_data?.target ?: "", activity.result?.delay_unlock_data?.link ?: "")
            targetView.postDelayed({ targetView.isClickable = true }, delayMillis)
        }
    }

    private class ArchiveCompareClickListener(
        private val targetView: View,
        private val delayMillis: Long,
        private val activity: GoodOccasionActivity
    ) : View.OnClickListener {

        /**
         * Refuses to run when a pair is selected and both archives are equal. Otherwise it sends the request with the
         * stored fields, including the partner archive only when selectedType isn't 1. The view
         * becomes clickable again after delayMillis in both cases.
         */
        override fun onClick(v: View?) {
            targetView.isClickable = false
            val archives1: String = activity.archivesList[0]
            val archives2: String = if (activity.archivesList.size > 1) activity.archivesList[1] else ""
            if (activity.selectedType != 1 && archives1 == archives2) {
                ToastUtils.showShort("您选择的两个档案相同，不能进行推算哦！")
            } else {
                activity.model.simulateGoodTime(archives1, activity.selectedTid, activity.startDate, activity.endDate, if (activity.selectedType == 1) "" else archives2)
            }
            targetView.postDelayed({ targetView.isClickable = true }, delayMillis)
        }
    }
}
