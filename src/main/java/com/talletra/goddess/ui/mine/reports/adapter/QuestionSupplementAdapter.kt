/*
 * Binds answer options in two modes. Multi-select draws each item's own isselect flag, while
 * single-select highlights only the item whose option, parsed as an Int, equals selectedOption.
 * Clicks on btn_answer are passed on as child clicks for the host to handle.
 */
package com.talletra.goddess.ui.mine.reports.adapter

import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.report.ExtendInfo

class QuestionSupplementAdapter(private var multiSelect: Boolean = true) :
    BaseQuickAdapter<ExtendInfo.OptionList, BaseViewHolder>(R.layout.item_answer_layout) {

    private var selectedOption = 0 // 记录单选模式下选中的选项ID

    init {
        addChildClickViewIds(R.id.btn_answer)
    }

    override fun convert(holder: BaseViewHolder, item: ExtendInfo.OptionList) {

        val buttonView = holder.getView<Button>(R.id.btn_answer)
        val textView = holder.getView<TextView>(R.id.tvName)
        holder.setText(R.id.tvName, item.content)
        if (multiSelect) {
            // 多选模式逻辑
            buttonView.isSelected = item.isselect
            if (item.isselect) {
                textView.setTextColor(Color.parseColor("#00D8D3"))
            } else {
                textView.setTextColor(Color.parseColor("#9FA1AA"))
            }
        } else {
            // In this mode, toInt throws NumberFormatException for an option that is not numeric.
            if (selectedOption == item.option.toInt()) {
                buttonView.isSelected = true
                textView.setTextColor(Color.parseColor("#00D8D3"))
            } else {
                buttonView.isSelected = false
                textView.setTextColor(Color.parseColor("#9FA1AA"))
            }
        }

    }

    fun setSelectedOption(option: Int) {
        selectedOption = option
        // The switch only goes one way. Once an option is chosen, the adapter stays single-select
        // and every row is rebound, so the previous choice loses its highlight.
        multiSelect = false // 切换到单选模式
        notifyDataSetChanged()
    }
}
