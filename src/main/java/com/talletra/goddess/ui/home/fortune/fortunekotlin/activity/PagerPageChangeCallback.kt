/*
 * Adjusts the pager's decoration whenever a page is selected. bottomImg is shown only on the first
 * page, and the pager background uses the end-card image only on the last page, which is judged by
 * the size of the fragments list.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.setVisibleOrGone
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityMonthAndYearHistoryFortuneLayoutBinding

class PagerPageChangeCallback(
    private val binding: ActivityMonthAndYearHistoryFortuneLayoutBinding,
    private val fragments: ArrayList<Fragment>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.pager.bottomImg.setVisibleOrGone(position == 0)
        // With three fragments, only position 2 gets the end image. With a single fragment,
        // position 0 is both first and last, so bottomImg shows and the end image is also used.
        binding.pager.viewPager.setBackgroundResource(
            if (position == fragments.size - 1)
                R.drawable.head_card_bg_image_end
            else
                R.drawable.head_card_bg_image
        )
    }
}
