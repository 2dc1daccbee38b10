/*
 * Shows a two-page astrological calendar screen. initData requests the current month's data, and
 * when the view model reports success, createObserver builds the fragments, puts them in a pager
 * with tab titles, and moves to the page index passed in the intent. The tab row is hidden and
 * swiping is disabled, so the page shown is the one chosen by that index.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.databinding.ActivityAstrologicalCalendarLayoutBinding
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.ui.home.kotlin.fragment.AstrologicalCalendarFragment1
import com.talletra.goddess.ui.home.kotlin.fragment.AstrologicalCalendarFragment2
import com.talletra.goddess.ui.home.kotlin.vm.AstrologicalCalendarViewModel
import com.talletra.goddess.ui.main.kotlin.adapter.SearchResultsFragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.kwad.sdk.R
import app.ui.hide
import win.regin.base.BaseVmActivity
import win.regin.base.ext.vmObserver
import win.regin.user.UserInfoUtils

class AstrologicalCalendarActivity(private val layoutId: Int = core.well_serviced.well.R.layout.activity_astrological_calendar_layout) :
    BaseVmActivity() {
    private val binding by viewBinding(ActivityAstrologicalCalendarLayoutBinding::bind, R.id.root)
    private val model by lazy { AstrologicalCalendarViewModel() }
    private var currentDate = ""
    /**
     * Read once from the launching intent and defaults to the first page.
     */
    private val tabIndex by lazy { intent.getIntExtra("top_tab_index", 0) }
    private val fragments = ArrayList<Fragment>()

    private val titleArray by lazy {
        arrayOf(
            "星运变动",
            "天象日历",
        )
    }

    override fun createObserver() {
        model.astroCalendarMonthLiveData.vmObserver(
            this
        ) {
            onSuccess {
                // Only when isHg is false is the first page added; otherwise the pager holds just
                // the second fragment.
                if (UserInfoUtils.isHg().not()) {
                    fragments.add(
                        AstrologicalCalendarFragment1().newInstance( intent.extras?.apply {
                            putSerializable("astroCalendarMonthResponse",it)
                        } ?:Bundle().apply {
                            putSerializable("astroCalendarMonthResponse",it)
                        }))
                }
                // The date defaults to today in yyyy-MM-dd form when the intent has no
                // "astroDate".
                fragments.add(AstrologicalCalendarFragment2().newInstance(it, intent.getStringExtra("astroDate") ?: DateTimeUtil.getNowTime("yyyy-MM-dd")))
                binding.pager.adapter = SearchResultsFragmentAdapter(this@AstrologicalCalendarActivity, fragments)
                TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                    tab.text = titleArray[position]
                }.attach()
                binding.pager.currentItem = tabIndex
            }
        }
    }

    override fun getLayoutId(): Int = layoutId
    override fun initData() {
        // Asks for the current month as "yyyy-MM"; the result reaches the observer registered in
        // createObserver.
        model.fetchAstroCalendarMonth(DateTimeUtil.getNowTime("yyyy-MM"))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(false)
        currentDate = DateTimeUtil.getNowTime("yyyy-MM-dd")
        binding.run {
            tabLayout.hide()
            // Ignore repeated taps on the back button for one second
            imageView.setOnClickListener {
                imageView.isClickable = false
                finish()
                imageView.postDelayed({ imageView.isClickable = true }, 1000L)
            }
            pager.isUserInputEnabled = false
            // A limit of 2 keeps both pages created while the other one is showing.
            pager.offscreenPageLimit = 2
        }
    }
}
