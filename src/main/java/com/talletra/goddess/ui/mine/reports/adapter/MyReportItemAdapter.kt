/*
 * Binds report orders with a status label, name, time and tips, plus an action on tv_done for
 * statuses 1 to 3 only. Clicks on tv_done and layout_report_content reach the host through the
 * child-click listener, and LoadMoreModule provides paging.
 */
package com.talletra.goddess.ui.mine.reports.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.report.MineReportItem

class MyReportItemAdapter : BaseQuickAdapter<MineReportItem, BaseViewHolder>(R.layout.item_my_report_layout), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_done, R.id.layout_report_content)
    }

    override fun convert(holder: BaseViewHolder, item: MineReportItem) {
        holder.setText(R.id.tv_status, when(item.status) {
            1 -> "等待接单"
            2 -> "进行中"
            3 -> "去查看"
            4 -> "已失效"
            else -> "等待审核"
        })
            .setText(R.id.tv_report_name, item.question_name)
            .setText(R.id.tv_submit_time, item.create_time)
            .setText(R.id.tv_tips, item.tips)
        // Status 1 or 2 offers "取消订单" and status 3 offers "售后反馈". Any other status hides the
        // button and sets empty text.
        holder.setText(R.id.tv_done, when (item.status) {
            1, 2 -> "取消订单"
            3 -> "售后反馈"
            else -> null
        }).setGone(R.id.tv_done, item.status !in 1..3)
        val textView = holder.getView<TextView>(R.id.tv_status)
        // Example: status 3 or 4 gets a right arrow of 10 by 16 dp with 5 dp padding, while 0, 1
        // and 2 clear it. The clear matters because rows are recycled.
        if (item.status > 2) {
            val drawable = ContextCompat.getDrawable(context, R.drawable.arrow_right_white_img)!!
            drawable.setBounds(
               0,0, DisplayUtils.dp2px(10f), DisplayUtils.dp2px(16f)
            )
            textView.compoundDrawablePadding = DisplayUtils.dp2px(5f)
            textView.setCompoundDrawables(null, null, drawable, null)
        } else
            textView.setCompoundDrawables(null, null, null, null)

    }
}
