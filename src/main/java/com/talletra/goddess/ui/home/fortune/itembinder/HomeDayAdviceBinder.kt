/*
 * Binds the daily fortune-advice item, which holds two nested lists: general advice and
 * constellation tips. Each list has its own lazily created adapter, kept across binds, and a
 * linear manager that cannot scroll. The constellation block (icon, name, tips) is shown only when
 * `astro_tips` has entries and is hidden otherwise. The advice list is refreshed on every bind
 * either way.
 */
package com.talletra.goddess.ui.home.fortune.itembinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talletra.goddess.beans.home.HomeDayItem7Entity
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayoutItem7Binding
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.home.adapter.DailyFortuneAdviceAdapter
import com.talletra.goddess.ui.home.adapter.DailyFortuneTipsAdapter
import com.kwad.sdk.R

/**
 * 首页 - 每日 - 今日运势建议
 */
class HomeDayAdviceBinder :
    QuickViewBindingItemBinder<HomeDayItem7Entity, FragmentHomeFortuneDayLayoutItem7Binding>() {

    private var rootLayout: LinearLayout? = null
    /**
     * Both adapters live as long as the binder, so each bind overwrites their lists; neither is
     * rebuilt.
     */
    private var adviceAdapter: DailyFortuneAdviceAdapter? = null
    private var tipsAdapter: DailyFortuneTipsAdapter? = null
    private var adviceRecyclerView: RecyclerView? = null

    override fun convert(
        holder: BinderVBHolder<FragmentHomeFortuneDayLayoutItem7Binding>,
        data: HomeDayItem7Entity
    ) {
        rootLayout = holder.getView(R.id.root)
        adviceRecyclerView = holder.getView(com.talletra.goddess.R.id.adviceRecyclerView)
        if (adviceAdapter == null) {
            adviceAdapter = DailyFortuneAdviceAdapter()
        }
        if (tipsAdapter == null) {
            tipsAdapter = DailyFortuneTipsAdapter()
        }

        holder.viewBinding.run {
            // New managers on each bind, because a layout manager cannot be shared between
            // RecyclerViews.
            adviceRecyclerView.layoutManager = AdviceLayoutManager(adviceRecyclerView.context)
            adviceRecyclerView.adapter = adviceAdapter

            tipsRecyclerView.layoutManager = TipsLayoutManager(tipsRecyclerView.context)
            tipsRecyclerView.adapter = tipsAdapter

            val astroNameText = holder.viewBinding.astroNameText
            // A null list and an empty list both fall through to the hidden state: null via the
            // outer else, empty via the inner one.
            if (data.astro_tips != null) {

                val hasTips = !data.astro_tips.isNullOrEmpty()
                if (hasTips) {
                    astroIcon.visibility = View.VISIBLE
                    astroLayout.visibility = View.VISIBLE

                    // The relative `astro_icon_url` is turned into a full URL first;
                    // `base_icon_app` is the drawable passed with it to `loadImage`.
                    astroIcon.loadImage(
                        StringUtil.getWholeUrl(data.astro_icon_url),
                        com.talletra.goddess.R.drawable.base_icon_app
                    )

                    astroNameText.text = data.astro_name

                    // The tips list is only replaced on this branch, so while the block is hidden
                    // `tipsAdapter` keeps the list from its last visible bind.
                    tipsAdapter?.setList(data.astro_tips)

                } else {
                    // GONE rather than INVISIBLE, so the hidden block takes no space in the item.
                    astroLayout.visibility = View.GONE
                    astroIcon.visibility = View.GONE
                }
            } else {
                astroLayout.visibility = View.GONE
                astroIcon.visibility = View.GONE
            }

            // Runs after the astro branch in every case, so advice appears even without tips.
            adviceAdapter?.setList(data.fortune_advice)
        }

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): FragmentHomeFortuneDayLayoutItem7Binding {
        return FragmentHomeFortuneDayLayoutItem7Binding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    /**
     * Both managers disable vertical scrolling so nested rows do not take scroll gestures from the
     * page.
     */
    private class AdviceLayoutManager(context: Context) :
        LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    private class TipsLayoutManager(context: Context) :
        LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
}
