/*
 * Highlights the tab whose name equals selectedTab by setting its TextView selected state, so the
 * layout's selector can restyle it. setSelectedTab stores the new name and rebinds all rows.
 */
package com.talletra.goddess.ui.mine.kotlin.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.MessageTabInfo

class MessageCenterTabLayoutAdapter : BaseQuickAdapter<MessageTabInfo, BaseViewHolder>(R.layout.item_mgs_tab_layout) {

    /**
     * Names are compared as exact strings, so this literal default stays highlighted until
     * setSelectedTab is first called.
     */
    private var selectedTab = "全部"

    override fun convert(holder: BaseViewHolder, item: MessageTabInfo) {
        holder.getView<TextView>(R.id.tab_name_item).isSelected = item.name == selectedTab
        holder.setText(R.id.tab_name_item, item.name)
    }

    fun setSelectedTab(name: String) {
        this.selectedTab = name
        notifyDataSetChanged()
    }

}
