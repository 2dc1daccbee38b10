/*
 * Lists remark entries, each showing its time and content. Edit and delete buttons are reported
 * through child clicks, and LoadMoreModule adds paging.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.astrolable.kotlin.entity.RemarkTimeData
import com.mivizo.project.mvvm.core.util.DateUtil

class RemarkAdapter : BaseQuickAdapter<RemarkTimeData, BaseViewHolder>(R.layout.page_cell_astro_remark),LoadMoreModule {
    init {
        addChildClickViewIds(R.id.edit_remark, R.id.remark_delete)
    }

    override fun convert(holder: BaseViewHolder, item: RemarkTimeData) {
        // The time is read as seconds and shown as year.month.day hour:minute.
        holder.setText(R.id.time, DateUtil.formatSeconds(item.time,  "yyyy.MM.dd HH:mm"))
            .setText(R.id.content, item.content)
    }


}
