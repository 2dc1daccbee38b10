/*
 * Reacts to tab selection by rendering that position and then storing a fixed label for it in
 * tabType.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.flyco.tablayout.listener.OnTabSelectListener as TabChangeListener

class TabSelectListener(fragment: FragmentConstellationMy) : TabChangeListener {

    val this0 = fragment

    override fun onTabSelect(position: Int) {
        this0.renderTabFromPosition(position)
        // Rendering runs before this assignment, so it sees the previous tabType; any position
        // outside 0 to 3, such as 5, gets the same label as position 0.
        this0.tabType = when (position) {
            0 -> {
                "星座解读"
            }

            1 -> {
                "星座成分"
            }

            2 -> {
                "行星能量"
            }

            3 -> {
                "格局"
            }

            else -> {
                "星座解读"
            }
        }
    }

    override fun onTabReselect(position: Int) {

    }

}
