/*
 * Feeds a fixed, pre-built list of fragments to ViewPager2, one page per fragment in list order.
 * createFragment returns the instance already held in the list instead of building a new one.
 */
package com.talletra.goddess.ui.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveDialogFragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
