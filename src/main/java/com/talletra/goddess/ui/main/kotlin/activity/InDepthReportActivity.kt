/*
 * Shows two report pages in a swipeable pager under a tab bar, with a back icon that closes the
 * screen. initView hides the base header and pushes the content below the status bar. It then
 * links the tabs to the pager and fills the pager with two fragments that both receive this
 * activity's intent extras.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.os.Bundle
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.viewBinding

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.talletra.goddess.databinding.ActivityInDepthReportBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.main.kotlin.adapter.SearchResultsFragmentAdapter
import com.talletra.goddess.ui.main.kotlin.fragment.InDepthReportFragment
import com.talletra.goddess.ui.main.kotlin.fragment.RelationResearchFragment
import com.gyf.immersionbar.ImmersionBar
import com.kwad.sdk.R

import win.regin.base.BaseVmActivity

class InDepthReportActivity(private val layoutId: Int = 2131558576) : BaseVmActivity() {
    /**
     * The binding is looked up from the inflated view, so it can be used only once the layout
     * exists, as in initView.
     */
    private val binding by viewBinding(ActivityInDepthReportBinding::bind, R.id.root)
    override fun createObserver() {
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(false)
        ImmersionBar.with(this).fitsSystemWindows(false).init()
        binding.run {
            iconBack.setOnClickListener {
                // Block repeated taps until the delay has passed
                iconBack.isClickable = false
                finish()
                iconBack.postDelayed(Runnable {
                    iconBack.isClickable = true
                }, 1000)
            }
            val layoutParams = contentLayout.layoutParams as FrameLayout.LayoutParams
            // A top margin equal to the status-bar height keeps the content from drawing under it.
            layoutParams.topMargin = DisplayUtils.getStatusHeight(this@InDepthReportActivity)
            contentLayout.layoutParams = layoutParams
            // Linking happens before the adapter is set, so the tabs follow page changes.
            ViewPager2Delegate.install(viewPage2, tabLayout)
            // The list order sets the page order: the in-depth report comes first and the relation
            // research second.
            viewPage2.adapter = SearchResultsFragmentAdapter(this@InDepthReportActivity, arrayListOf(
                InDepthReportFragment().newInstance(intent.extras),
                RelationResearchFragment().withArguments(intent.extras)
            ))
        }
    }
}
