/*
 * Shows each saved ArchivesInfo as its name beside a circular avatar. The avatar is loaded from
 * the full URL of its path, with my_head as the placeholder drawable.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.util.StringUtil

class SearchArchivesResultsAdapter : BaseQuickAdapter<ArchivesInfo, BaseViewHolder>(R.layout.item_archivesresults) {
    override fun convert(helper: BaseViewHolder, item: ArchivesInfo) {
        helper.setText(R.id.tvArchivesName, item.name)
        helper.getView<GlideImageView>(R.id.img).loadCircleImage(StringUtil.getWholeUrl(item.avatar), R.drawable.my_head)
    }
}
