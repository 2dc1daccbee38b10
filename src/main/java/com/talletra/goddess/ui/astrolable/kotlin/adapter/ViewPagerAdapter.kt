/*
 * Supplies a fixed list of fortune fragments to a ViewPager, one page per list entry.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page reaches the resumed state.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talletra.goddess.ui.astrolable.kotlin.fragment.AstroFortuneChangeFragment2

class ViewPagerAdapter(fm: FragmentManager, private val fragmentList: List<AstroFortuneChangeFragment2>) :
    FragmentStatePagerAdapter(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
