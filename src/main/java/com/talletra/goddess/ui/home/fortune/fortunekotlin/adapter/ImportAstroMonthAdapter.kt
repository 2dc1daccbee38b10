/*
 * Renders month numbers in a list and enlarges and darkens the one equal to selectedMonth.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R

/**
 * 说明：推演详情页面适配器
 */

class ImportAstroMonthAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.list_item_astro_month) {

    private var selectedMonth: Int = 0

    override fun convert(holder: BaseViewHolder, item: Int) {
        bindMonth(holder, item)
    }

    protected fun bindMonth(holder: BaseViewHolder, item: Int) {
        val mTvMonth = holder.getView<TextView>(R.id.tv_month)
        // The selected month is drawn at 16 sp in dark text and the others at 14 sp in light gray.
        // The label is the number itself, so 3 shows as "3".
        mTvMonth.setTextSize(if (selectedMonth == item) 16f else 14f)
        mTvMonth.setTextColor(
            Color.parseColor(if (selectedMonth == item) "#24252A" else "#B2B4BB")
        )
        mTvMonth.text = "$item"
    }

    fun setSelectedMonth(month: Int) {
        this.selectedMonth = month
        notifyDataSetChanged()
    }
}
