/*
 * Supplies fragments to a pager by index, with each page titled from the parallel titles list. The
 * count comes only from fragments, so titles needs at least that many entries.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyPagerAdapter(private var fragments:ArrayList<Fragment>,private var titles:ArrayList<String>,fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
