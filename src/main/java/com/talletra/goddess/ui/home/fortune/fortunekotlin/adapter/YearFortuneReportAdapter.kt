/*
 * Binds analysis sections with a title, a description, a tip and an action button driven by
 * btn_data.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.report.AnalyslsData

/**
 * 说明：月报详情
 */

class YearFortuneReportAdapter :
    BaseQuickAdapter<AnalyslsData, BaseViewHolder>(R.layout.layout_list_month_fortune_analysis) {

    init {
        // Registering these ids sends taps on the button and the tip to the adapter's child-click
        // listener instead of the row click.
        addChildClickViewIds(R.id.loadMoreText, R.id.tv_tip)
    }

    override fun convert(holder: BaseViewHolder, item: AnalyslsData) {
        holder.setText(R.id.title, item.title)
            .setText(R.id.des, item.des)
            .setText(R.id.tv_tip, item.tip)

        holder.getView<TextView>(R.id.loadMoreText).apply {
            this.text = item.btn_data?.name
            // The button is selected only when btn_data status is 2. A null btn_data leaves the
            // label null and the button unselected but still enabled.
            this.isSelected = (item.btn_data?.status == 2)
            this.isEnabled = true
        }
    }
}
