/*
 * Shows tag chips with an optional section title above each one. setSelectedId stores a single id,
 * and convert marks every chip whose id equals it as selected.
 */
package com.talletra.goddess.ui.mine.relation.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.BeldaZoInfo
import app.ui.gone
import app.ui.visible

class BeldaZoTagItemAdapter :
    BaseQuickAdapter<BeldaZoInfo.TagList.TagListItem, BaseViewHolder>(R.layout.item_ideal_type_tag_info) {

    /**
     * Starts at 0, so an item with id 0 appears selected before setSelectedId is ever called.
     */
    private var selectedId: Int = 0


    override fun convert(holder: BaseViewHolder, item: BeldaZoInfo.TagList.TagListItem) {
        val textView = holder.getView<TextView>(R.id.name)
        val tvTitle = holder.getView<TextView>(R.id.title)
        if (item.title != null) {
            tvTitle.text = item.title
            tvTitle.visible()
        } else {
            tvTitle.gone()
        }
        textView.text = item.tname
        textView.isSelected = item.id == selectedId
    }

    /**
     * Calls notifyDataSetChanged so that every row rebinds, because both the old and the new
     * selected chip must refresh.
     */
    fun setSelectedId(id: Int) {
        this.selectedId = id
        this.notifyDataSetChanged()
    }
}
