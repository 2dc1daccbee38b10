/*
 * Binds topic entries to layout_home_star_topic_item, setting a rank icon, the content as title,
 * desc as description, and the hot badge.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.TopicList

class HomeStarTopicItemAdapter : BaseQuickAdapter<TopicList, BaseViewHolder>(
    R.layout.layout_home_star_topic_item
) {
    override fun convert(holder: BaseViewHolder, item: TopicList) {
        holder.setImageResource(R.id.hot_topic_iv,
            when (holder.layoutPosition) {
                1 -> R.drawable.recommend1
                2 -> R.drawable.recommend2
                else -> R.drawable.recommend0
            }
        ).setText(R.id.title_tv,item.content)
            .setText(R.id.desc_tv,item.desc)
            .setGone(R.id.hot_iv,item.is_hot == 0)
    }
}
