/*
 * Binds StateList rows, each with a circular avatar and rating, title and tips text.
 */
package com.talletra.goddess.ui.mine.reports.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.report.StateList
import com.talletra.goddess.mvvm.util.StringUtil

class StarStateRecyclerAdapter constructor(layoutId: Int = R.layout.item_star_state_layout, state_list: MutableList<StateList>? = null) :
    BaseQuickAdapter<StateList, BaseViewHolder>(layoutId, state_list) {

    override fun convert(helper: BaseViewHolder, item: StateList) {
        val avatar = helper.getView<GlideImageView>(R.id.iv_head)
        // The avatar goes through StringUtil.getWholeUrl before loading, and
        // R.drawable.placeholder is used as the placeholder image.
        avatar.loadCircleImage(StringUtil.getWholeUrl(item.avatar),R.drawable.placeholder)
        helper.setText(R.id.tv_grade,item.rating).setText(R.id.tv_nick_name,item.title)
            .setText(R.id.tv_time,item.tips)
    }
}
