/*
 * Shows one year's per-item scores as a chart. The YearFortuneInfo stored in the arguments Bundle
 * under "yearFortuneInfo" is read lazily on first use. initView turns its score_list into two
 * parallel lists, scores and labels, and hands them to randarView. The chart is only made visible
 * when that list is non-empty.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.os.Bundle
import android.view.View
import app.ui.visible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentOverallFortuneChartLayoutBinding
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import win.regin.base.BaseVmFragment

class OverallFortuneChartFragment(override val layoutId: Int = R.layout.fragment_overall_fortune_chart_layout) : BaseVmFragment() {
    /**
     * Read once on first access, so the arguments must already be set when initView runs;
     * newInstance is what attaches them under the same key.
     */
    private val yearFortuneInfo: YearFortuneInfo by lazy {
        arguments?.getSerializable("yearFortuneInfo") as YearFortuneInfo
    }

    fun newInstance(yearFortuneInfo: YearFortuneInfo): OverallFortuneChartFragment {
        val args = Bundle()
        args.putSerializable("yearFortuneInfo", yearFortuneInfo)
        val fragment = OverallFortuneChartFragment()
        fragment.arguments = args
        return fragment
    }

    private val binding by viewBinding(FragmentOverallFortuneChartLayoutBinding::bind, R.id.root)


    override fun createObserver() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Create the binding as soon as the view exists
        binding
        yearFortuneInfo.score_list?.let {
            if (it.isNotEmpty()) {
                // Index i of the scores matches index i of the labels, because both lists are
                // filled in the same pass.
                val scoreListStr = arrayListOf<Int>()
                val title = arrayListOf<String>()
                yearFortuneInfo.score_list?.forEach {
                    scoreListStr.add(it.score)
                    // Two-part titles are joined with a line break so the label spans two lines,
                    // for example ["A","B"] becomes "A\nB"; any parts past the second are left
                    // out.
                    if (it.title.size > 1) {
                        title.add(it.title[0] + "\n" + it.title[1])
                    } else {
                        title.add(it.title[0])
                    }
                }
                // Visibility is set only on the non-empty path, so an absent or empty score_list
                // leaves the chart in its layout state.
                binding.chartView.visible()
                binding.chartView.setDataList(scoreListStr, title)
                binding.chartView.setStyleType(7)
            }
        }
    }


    override fun initData() {
    }

}
