/*
 * Shows relation options as a single-choice list, marking as selected the background of the item
 * whose id matches the stored selection.
 */
package com.talletra.goddess.ui.mine.natal.kotlin.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.natal.Relation

class CompositeReportRelationAdapter :
    BaseQuickAdapter<Relation, BaseViewHolder>(R.layout.zmxy_item_relation) {
    private var selectedId: String? = null

    override fun convert(holder: BaseViewHolder, item: Relation) {
        holder.getView<TextView>(R.id.tv_alias).text = item.name
        // item.id is turned into a string before comparing. With no selection set, no item is
        // highlighted.
        holder.getView<ImageView>(R.id.iv_bg).isSelected = item.id.toString() == selectedId
    }

    fun setSelectedId(id: String) {
        selectedId = id
        notifyDataSetChanged()
    }


}
