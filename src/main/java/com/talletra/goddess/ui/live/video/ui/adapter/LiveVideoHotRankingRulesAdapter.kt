/*
 * Binds the hot ranking's rules, one rule text a row, under the header the ranking fragment sets.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R

class LiveVideoHotRankingRulesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_ranking_rule) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_rule, item)
    }
}
