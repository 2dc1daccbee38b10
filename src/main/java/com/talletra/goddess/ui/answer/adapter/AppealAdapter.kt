/*
 * Shows report reasons as a selectable list. Each ReportListsEntity becomes a full-width title row
 * whose left icon follows its check flag. Taps on the title go to the host as child clicks, so the
 * host decides how the selection changes and rebinds.
 */
package com.talletra.goddess.ui.answer.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.goddess.ReportListsEntity
import com.talletra.goddess.model_bean.R
import win.regin.utils.DisplayUtils2 as DisplayUtils

@StabilityInferred(parameters = 0)
class AppealAdapter : BaseQuickAdapter<ReportListsEntity, BaseViewHolder>(R.layout.rv_appeal_item_layout) {

    init {
        // Registering tvTitle lets the host's child-click listener get taps on it; this adapter
        // never changes check itself.
        addChildClickViewIds(R.id.tvTitle)
    }

    override fun convert(holder: BaseViewHolder, item: ReportListsEntity) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.name
        tvTitle.setTextSize(14f) // 设置字体大小为14sp
        tvTitle.compoundDrawablePadding = DisplayUtils.dpToPx(6, context) // 设置图标与文字之间的间距为6dp
        // New layout params with a 10dp bottom margin are set on every bind, replacing the ones
        // from the layout file.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(10, context)) // 设置底部边距为10dp
        tvTitle.layoutParams = layoutParams
        // Only the left drawable is set, and the top, right and bottom positions are cleared with
        // 0.
        if (item.check) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_report_because_selected,
                0,
                0,
                0
            )
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_select_gary,
                0,
                0,
                0
            )
        }
    }
}
