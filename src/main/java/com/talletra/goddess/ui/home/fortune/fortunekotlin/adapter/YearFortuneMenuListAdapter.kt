/*
 * Renders a table of contents in which sub-entries show only their title and top-level entries
 * show a numbered heading.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.report.MenuList

class YearFortuneMenuListAdapter: BaseQuickAdapter<MenuList, BaseViewHolder>(R.layout.layout_list_item_menu_list) {


    override fun convert(holder: BaseViewHolder, item: MenuList) {
        if (item.isSubList) {
            holder.setGone(R.id.tv_sub_title, false)
                .setText(R.id.tv_sub_title, item.title)
                .setGone(R.id.tv_index_title, true)
        } else {
            // Top-level headings join index and title with a dot, so index 2 with title "Love"
            // reads "2.Love".
            holder.setGone(R.id.tv_index_title, false)
                .setText(R.id.tv_index_title, "${item.index}.${item.title}")
                .setGone(R.id.tv_sub_title, true)
        }
    }
}
