// Stand-in for DslTabLayout (com.angcyo.tablayout): keeps a ViewPager and a DslTabLayout on the same index.
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout

class ViewPager1Delegate private constructor() {
    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager, tabLayout: DslTabLayout?) {
            tabLayout ?: return
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // Follows settled pages only; the library's indicator also slides with scroll
                // offsets.
                override fun onPageSelected(position: Int) {
                    if (tabLayout.currentItemIndex != position) tabLayout.setCurrentItem(position)
                }
            })
            tabLayout.addPagerListener { index -> viewPager.currentItem = index }
        }
    }
}
