/*
 * Handles selection of a score column by its position: it reveals the marker, the chart hint text,
 * the score layout and the bottom layout, hides the spacer margin, moves the marker over the
 * chosen column and loads that item into the year chart. The column count and the item data both
 * come from the current value of the view model's year-info result on every call, so position must
 * index into that score list.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthAndYearHistoryFortuneViewModel

class ScoreSelectedHandler(
    private val activity: MonthAndYearHistoryFortuneActivity,
    private val viewModel: MonthAndYearHistoryFortuneViewModel
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        activity.binding.fortuneYearScoreRectImg.visible()
        activity.binding.fortuneYearScoreChatHinttext.visible()
        activity.binding.fortuneYearScoreLayout.visible()
        activity.binding.fortuneYearBottomLayout.visible()
        activity.binding.fortuneYearScoreMargin.gone()
        val layoutParams = activity.binding.fortuneYearScoreRectImg.layoutParams as ConstraintLayout.LayoutParams
        // Align the marker with the center of the selected score column
        val divider =
            DisplayUtils.getScreenWidth(activity) / ((viewModel.getYearInfoResult().value?.fortune_score_list?.size
                ?: 1) * 2)
        // Each column is screenWidth/size wide and its center sits at an odd multiple of divider.
        // For example, with width 1080 and 3 items, divider is 180, so position 1 gives 3*180 =
        // 540, minus 11dp. With no list, size counts as 1.
        layoutParams.marginStart =
            (position * 2 + 1) * divider - DisplayUtils.dp2px(11.0f)
        activity.binding.fortuneYearScoreRectImg.layoutParams = layoutParams
        // If the year info or its list is null, the hint text and chart are left unchanged.
        viewModel.getYearInfoResult().value?.fortune_score_list?.get(position)?.let { data ->
            activity.binding.fortuneYearScoreChatHinttext.text = data.name + "曲线运势"
            activity.binding.yearChartView.setChartData(
                data.color,
                data.score_list,
                activity.getViewModel().isYearTime()
            )
        }
    }
}
