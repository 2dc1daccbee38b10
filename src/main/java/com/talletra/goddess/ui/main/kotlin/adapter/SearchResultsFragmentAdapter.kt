/*
 * Serves a fixed list of fragments, built before the adapter is created, to a ViewPager2 by
 * position. The page count equals the list size, and position n returns the fragment at index n.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchResultsFragmentAdapter(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {
    private val fragments: List<Fragment>

    init {
        this.fragments = fragmentList
    }

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
