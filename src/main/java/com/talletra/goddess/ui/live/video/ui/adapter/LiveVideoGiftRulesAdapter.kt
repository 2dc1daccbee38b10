/*
 * Binds GiftRules rows, showing the title and all rules joined into one text block.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.GiftRules

class LiveVideoGiftRulesAdapter : BaseQuickAdapter<GiftRules, BaseViewHolder>(
    layoutResId = R.layout.item_gift_rule_layout,
    data = null
) {

    override fun convert(holder: BaseViewHolder, item: GiftRules) {
        holder.setText(com.talletra.goddess.model_bean.R.id.tvTitle, item.title)
        val builder = StringBuilder()
        // Each rule is followed by a newline, so two rules give two lines plus a trailing break.
        // Null rules leave the text empty.
        item.rules?.forEach {
            builder.append(it + "\n")
        }
        holder.setText(R.id.tv_gift_coin, builder.toString())
    }
}
