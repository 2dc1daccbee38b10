/*
 * Binds search-result topics into item_search_topic_results rows with load-more paging. Each row
 * shows the topic's content and desc text, and the hot icon is hidden whenever is_hot is 0.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.TopicList

class SearchTopicResultsAdapter : BaseQuickAdapter<TopicList, BaseViewHolder>(R.layout.item_search_topic_results),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: TopicList) {
        holder.setText(R.id.tv_topic, item.content)
            .setText(R.id.tv_pv, item.desc)
            .setGone(R.id.iv_hot, item.is_hot == 0)

    }
}
