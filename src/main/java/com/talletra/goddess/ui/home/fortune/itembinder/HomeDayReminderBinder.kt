/*
 * Binds the "Day Focus" item of the daily page. It picks a title from `UserInfoUtils.isHg()` and
 * `chooseByLogin`, then shows the entity's `revive_day` list through a single
 * `DailyFortuneDay2Adapter`. That adapter sits in a vertical list that cannot scroll by itself.
 * The adapter is created on the first bind and shared by later binds, so each bind replaces its
 * whole list.
 */
package com.talletra.goddess.ui.home.fortune.itembinder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talletra.goddess.beans.home.HomeDayItem6Entity
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayoutItem6Binding
import com.talletra.goddess.ui.home.adapter.DailyFortuneDay2Adapter
import com.talletra.goddess.util.chooseByLogin
import com.kwad.sdk.R
import win.regin.user.UserInfoUtils

/**
 * 首页 - 每日 - Day Focus
 */
class HomeDayReminderBinder :
    QuickViewBindingItemBinder<HomeDayItem6Entity, FragmentHomeFortuneDayLayoutItem6Binding>() {

    private var rootLayout: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Exposed read-only so the owner can reach the same adapter the list displays.
     */
    var dayAdapter: DailyFortuneDay2Adapter? = null
        private set

    override fun convert(
        holder: BinderVBHolder<FragmentHomeFortuneDayLayoutItem6Binding>,
        data: HomeDayItem6Entity
    ) {
        rootLayout = holder.getView(R.id.root)
        recyclerView = holder.getView(com.talletra.goddess.R.id.dayRecyclerView)
        if (dayAdapter == null) {
            dayAdapter = DailyFortuneDay2Adapter()
        }

        holder.viewBinding.run {
            // The first string is used whenever `isHg()` is true; otherwise `chooseByLogin`
            // chooses between the two strings.
            titleText.text = if (UserInfoUtils.isHg()) "重点提醒" else chooseByLogin("重点提醒", "运势提点")
            recyclerView.layoutManager = DayLayoutManager(recyclerView.context)
            recyclerView.adapter = dayAdapter
            // `setList` swaps in the new data, so an empty `revive_day` leaves the list empty, not
            // stale.
            dayAdapter?.setList(data.revive_day)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): FragmentHomeFortuneDayLayoutItem6Binding {
        return FragmentHomeFortuneDayLayoutItem6Binding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    /**
     * Vertical scrolling is off, so the items scroll together with the enclosing list.
     */
    private class DayLayoutManager(context: Context) :
        LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
