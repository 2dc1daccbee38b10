/*
 * Binds the month-calendar item of the daily page. Month and year titles come from `date`, and the
 * day cells come from one `DailyFortuneDateAdapter` laid out in a seven-column grid that does not
 * scroll. The entity's `fortune` and `time` lists mark secondary and highlighted days. A cell
 * choice reaches the owner through `timeListener`. `date` must be set before `convert` runs,
 * because both the titles and `setBaseDate` read it there.
 */
package com.talletra.goddess.ui.home.fortune.itembinder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.HomeDayItem1Entity
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayoutItem1Binding
import com.talletra.goddess.ui.home.adapter.DailyFortuneDateAdapter
import com.talletra.goddess.util.DateTimeUtils

/**
 * 首页 - 每日 - 日期日历
 */
class HomeDayCalendarBinder :
    QuickViewBindingItemBinder<HomeDayItem1Entity, FragmentHomeFortuneDayLayoutItem1Binding>() {

    /**
     * Called with the adapter's unlock flag and chosen time; while null, choices are dropped by
     * the safe call.
     */
    var timeListener: ((unLock: Boolean, time: String) -> Unit)? = null
    private var recyclerView: RecyclerView? = null

    var dateAdapter: DailyFortuneDateAdapter? = null
        private set
    /**
     * Read only inside `convert`, so a new value shows after the item is bound again.
     */
    var date: String? = null

    override fun convert(
        holder: BinderVBHolder<FragmentHomeFortuneDayLayoutItem1Binding>,
        data: HomeDayItem1Entity
    ) {
        recyclerView = holder.viewBinding.recyclerView
        // Created once and reused for every holder this binder binds, so data set here replaces
        // what an earlier bind gave it.
        if (dateAdapter == null) {
            dateAdapter = DailyFortuneDateAdapter(context)
        }
        dateAdapter?.setBaseDate(date)

        holder.viewBinding.run {
            titleText.text = DateTimeUtils.getMonth(date)
            contentText.text = "/" + DateTimeUtils.getYear3(date)
            // A fresh manager on each bind, since a RecyclerView layout manager may belong to only
            // one RecyclerView.
            recyclerView.layoutManager = DateGridLayoutManager(context)
            recyclerView.adapter = dateAdapter
            dateAdapter?.setSecondaryDays(data.fortune)
            dateAdapter?.setHighlightDays(data.time)
            // Re-registered on every bind, which replaces the previous callback.
            dateAdapter?.setDateChoiceListener { unLock, time ->
                timeListener?.invoke(unLock, time)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): FragmentHomeFortuneDayLayoutItem1Binding {
        return FragmentHomeFortuneDayLayoutItem1Binding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    /**
     * Seven spans per row, with scrolling off in both directions, so the grid never takes scroll
     * gestures from the outer list.
     */
    private class DateGridLayoutManager(context: Context?) :
        GridLayoutManager(context, 7) {
        override fun canScrollHorizontally(): Boolean {
            return false
        }

        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
