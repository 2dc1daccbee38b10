/*
 * Shows reward options and highlights one of them. setSelectedId stores the chosen id and rebinds
 * all rows, and convert marks the matching row's container as selected and recolours its three
 * text views.
 */
package com.talletra.goddess.ui.live.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.model_bean.live.CoinList

class RewardListAdapter() : BaseQuickAdapter<CoinList, BaseViewHolder>(R.layout.layout_reward_item) {

    private var selectedId: String = ""

    fun setSelectedId(selectId: String) {
        this.selectedId = selectId
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CoinList) {
        holder.getView<LinearLayout>(R.id.item_layout).isSelected = selectedId == item.id
        holder.getView<TextView>(R.id.content2).setTextColor(
            if (selectedId == item.id) Color.parseColor("#00d8d3")
            else Color.parseColor("#8a8c97")
        )
        holder.getView<TextView>(R.id.gold).setTextColor(
            if (selectedId == item.id) Color.parseColor("#00d8d3")
            else Color.parseColor("#8a8c97")
        )
        // In its unselected state the money text uses a different grey from the other two views.
        holder.getView<TextView>(R.id.money).setTextColor(
            if (selectedId == item.id) Color.parseColor("#00d8d3")
            else Color.parseColor("#9FA1AA")
        )

        // The coin amount goes into content2 and the description into money.
        holder.setText(R.id.content2, item.coin)
            .setText(R.id.money, item.des)
    }
}
