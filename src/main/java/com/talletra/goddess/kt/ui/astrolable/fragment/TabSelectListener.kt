/*
 * Reacts to tab selection by swapping the single child of eighthLayout for the fragment's view
 * that matches the tab. Every selection builds the layout again from empty, and reselecting a tab
 * does nothing.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.beans.archives.BaZiBean
import com.talletra.goddess.databinding.ActivityAstroAndBaziLayoutBinding
import com.talletra.goddess.libbase.view.tablayout.listener.OnTabSelectListener

class TabSelectListener(
    private val binding: ActivityAstroAndBaziLayoutBinding,
    private val fragment: BaZiFragment,
    private val bean: BaZiBean?
) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        // Old views are cleared first so that only one tab view is ever attached.
        if (binding.eighthLayout.childCount > 0) {
            binding.eighthLayout.removeAllViews()
        }
        binding.eighthLayout.addView(
            when (position) {
                0 -> fragment.getArchivesView()
                1 -> fragment.getLiuYunView()
                // Tab 2 reads the bean, so a null bean throws here but not for tabs 0 or 1. A
                // shensha of 0 shows the GuanXi view, and any other value shows the ShenSha view.
                // Positions 3 and above also fall back to GuanXi.
                2 -> if (bean!!.config_info.shensha == 0) {
                    fragment.getGuanXiView()
                } else {
                    fragment.getShenShaView()
                }
                else -> fragment.getGuanXiView()
            }
        )
    }

    override fun onTabReselect(position: Int) {
    }
}
