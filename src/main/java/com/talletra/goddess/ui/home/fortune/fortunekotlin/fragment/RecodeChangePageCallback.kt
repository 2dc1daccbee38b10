/*
 * On each ViewPager2 page selection, looks up that page's analysis entry. It then either fills in
 * and shows the archive change warning with its tip, description and button label, or hides the
 * warning. The button gets a new click listener on every selection, replacing the previous page's,
 * so a tap routes with the data of the page currently selected.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import androidx.viewpager2.widget.ViewPager2
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import app.ui.gone
import app.ui.visible

class RecodeChangePageCallback(
    private val info: YearFortuneInfo?,
    private val fragment: YearFortuneReportFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // A null info or analysis_data gives null here, which takes the hide branch.
        val data = info?.analysis_data?.get(position)
        if (data != null && data.recode_change_data != null) {
            fragment.binding.llUnlockRecodeInfoView.csArchivesChangeWarnView.visible()
            fragment.binding.llUnlockRecodeInfoView.tvTip.text = data.recode_change_data!!.tip
            fragment.binding.llUnlockRecodeInfoView.tvDes.text = data.recode_change_data!!.des
            fragment.binding.llUnlockRecodeInfoView.tvOpenAgain.text = data.recode_change_data!!.btn_name
            fragment.binding.llUnlockRecodeInfoView.tvOpenAgain.setOnClickListener(
                RecodeChangeClickListener(
                    fragment.binding.llUnlockRecodeInfoView.tvOpenAgain,
                    1000L,
                    fragment,
                    data
                )
            )
        } else {
            fragment.binding.llUnlockRecodeInfoView.csArchivesChangeWarnView.gone()
        }
    }
}
