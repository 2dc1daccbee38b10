/*
 * Presents a fixed fragment list as a 500-page pager that cycles through the same fragments.
 * fragmentList must not be empty, because positions are reduced modulo its size.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

class FortuneShareAdapter(
    private val fm: FragmentManager,
    private val fragmentList: List<Fragment>
) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // A page left behind by a jump (0 to 240) holds the fragment a kept page of the same
        // position % size shows now: that fragment stays.
        val pager = container as ViewPager
        val away = Math.floorMod(position - pager.currentItem, fragmentList.size)
        if (`object` === fragmentList[position % fragmentList.size] &&
            (away <= pager.offscreenPageLimit || away >= fragmentList.size - pager.offscreenPageLimit)) return
        super.destroyItem(container, position % fragmentList.size, `object`)
    }

    override fun getCount() = 500
    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The reduced index is what reaches getItem, so page 7 with three fragments builds
        // fragment 1.
        return super.instantiateItem(container, position % fragmentList.size)
    }


}
