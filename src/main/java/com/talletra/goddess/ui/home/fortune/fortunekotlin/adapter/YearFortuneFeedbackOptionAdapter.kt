/*
 * Lists feedback options by name and marks the row whose id equals selectedId as selected, which
 * makes it a single-choice list.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.report.FortuneYearFeedbackOptionItemEntity

/**
 * 说明：年报反馈列表适配器
 */

class YearFortuneFeedbackOptionAdapter :
    BaseQuickAdapter<FortuneYearFeedbackOptionItemEntity, BaseViewHolder>(R.layout.list_item_year_fortune_feedback) {

    private var selectedId: String? = null

    override fun convert(holder: BaseViewHolder, item: FortuneYearFeedbackOptionItemEntity) {
        holder.setText(R.id.tv_option, item.option_name)
        holder.getView<RelativeLayout>(R.id.rl_item).isSelected = item.id == selectedId
    }

    /**
     * Replacing the id and rebinding every row clears the previous mark, so only rows with that id
     * appear selected.
     */
    fun setSelectedId(checkedId: String) {
        this.selectedId = checkedId
        notifyDataSetChanged()
    }
}
