/*
 * Shows remark tags whose highlight comes from two sources. Tags with a nonzero id are selected
 * when they match selectedId, while id 0 tags follow their own is_checked flag. setSelectedId
 * redraws every row, and setList clears the selection.
 */
package com.talletra.goddess.ui.mine.reports.adapter

import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.report.CustomReportRemarkTagEntity

class CustomReportCommentTagAdapter :
    BaseQuickAdapter<CustomReportRemarkTagEntity, BaseViewHolder>(R.layout.item_custom_report_comment_tag_layout) {
    private var selectedId = 0
    fun setSelectedId(id: Int) {
        selectedId = id
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CustomReportRemarkTagEntity) {
        holder.setText(R.id.tv_tag_name, item.tname)
        val textView = holder.getView<TextView>(R.id.tv_tag_name)
        val bgLayout = holder.getView<RelativeLayout>(R.id.relayout_bg_layout)
        // Example: with selectedId 5, tag id 5 is highlighted and tag id 7 is not. An id 0 tag is
        // highlighted only when is_checked is 1, and its text color follows the same rule.
        if (item.id != 0) {
            bgLayout.isSelected = selectedId == item.id
        } else {
            bgLayout.isSelected = item.is_checked == 1
        }
        if (item.id != 0) {
            if (selectedId == item.id)
                textView.setTextColor(Color.parseColor("#FFFFFF"))
            else
                textView.setTextColor(Color.parseColor("#A4A4A4"))
        } else {
            if (item.is_checked == 1)
                textView.setTextColor(Color.parseColor("#FFFFFF"))
            else
                textView.setTextColor(Color.parseColor("#A4A4A4"))
        }
    }

    fun getSelectedId() = selectedId
    override fun setList(list: Collection<CustomReportRemarkTagEntity>?) {
        // The reset happens before the new list is bound, so no nonzero-id tag starts out
        // highlighted.
        selectedId = 0
        super.setList(list)
    }
}
