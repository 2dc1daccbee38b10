// Stand-in for DslTabLayout (com.angcyo.tablayout): keeps a ViewPager2 and a DslTabLayout on the same index.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout

class ViewPager2Delegate private constructor() {
    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, tabLayout: DslTabLayout?) {
            tabLayout ?: return
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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
