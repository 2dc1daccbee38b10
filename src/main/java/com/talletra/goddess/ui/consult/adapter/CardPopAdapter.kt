/*
 * Fills each popup card row with the discount card's name, description and time text, chaining the
 * holder's setters so all three are written in one pass; the adapter keeps no state of its own.
 */
package com.talletra.goddess.ui.consult.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.MineDiscountCardItemEntity
import com.talletra.goddess.R

class CardPopAdapter : BaseQuickAdapter<MineDiscountCardItemEntity, BaseViewHolder>(R.layout.item_card_pup) {
    override fun convert(holder: BaseViewHolder, item: MineDiscountCardItemEntity) {
        holder.setText(R.id.discount, item.name)
            .setText(R.id.desc, item.desc)
            .setText(R.id.time_des, item.time_des)
    }
}
