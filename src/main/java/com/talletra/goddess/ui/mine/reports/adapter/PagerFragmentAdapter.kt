/*
 * Feeds a fixed fragment list to a ViewPager2. A null or empty list gives zero pages, so the !! in
 * createFragment is never reached.
 */
package com.talletra.goddess.ui.mine.reports.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerFragmentAdapter(fragmentActivity: FragmentActivity, private val fragments: List<Fragment>?) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int) = fragments!![position]
    override fun getItemCount(): Int {
        return if (fragments.isNullOrEmpty()) {
            0
        } else{
            fragments.size
        }
    }

}
