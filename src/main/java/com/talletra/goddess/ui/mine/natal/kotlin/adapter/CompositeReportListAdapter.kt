/*
 * Binds each SynastryReport to a row of the composite report list: two circular avatars, both
 * names, the relation, the time range and a status label. Taps on btn_see, on the content view and
 * on the delete icon go to the adapter's child-click listener, so the host screen decides what
 * opening or deleting a report does.
 */
package com.talletra.goddess.ui.mine.natal.kotlin.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.natal.SynastryReport
import com.talletra.goddess.mvvm.util.StringUtil

class CompositeReportListAdapter :
    BaseQuickAdapter<SynastryReport, BaseViewHolder>(R.layout.zmxy_adapter_composite_report) {
    init {
        // These ids must be registered here, or the child-click listener never fires for those
        // views.
        addChildClickViewIds(R.id.btn_see, com.kwad.sdk.R.id.content, R.id.ivDelete)
    }

    override fun convert(holder: BaseViewHolder, item: SynastryReport) {
        holder.getView<GlideImageView>(R.id.head1)
            .loadCircleImage(
                StringUtil.getWholeUrl(item.avatar1),
                R.drawable.goddess_shape_default_head
            )
        holder.getView<GlideImageView>(R.id.head2)
            .loadCircleImage(StringUtil.getWholeUrl(item.avatar2), R.drawable.goddess_shape_default_head)

        val view: TextView = holder.getView(com.talletra.goddess.model_bean.R.id.status_btn)
        // Only status 1 and 2 set a label; any other value clears the text of the recycled view.
        if (item.status == 1) {
            view.text = "计算中"
        } else if (item.status == 2) {
            view.text = "已完成"
        } else {
            view.text = ""
        }

        holder.setText(R.id.name1, item.name1)
            .setText(R.id.name2, item.name2)
            .setText(R.id.roleName, item.relation)
            .setText(R.id.timeRange, item.time_range)
    }


}
