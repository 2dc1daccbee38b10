/*
 * Shows a mutable list of tag strings as TextViews and highlights at most one of them. convert
 * compares each item with selectedTag, so setSelectedTag must redraw every row to move the
 * highlight.
 */
package com.talletra.goddess.kt.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R

class TagAdapter(private val list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_custom_tag, list) {
    
    private var selectedTag: String? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tagTextView).apply {
            text = item
            // Equal strings all match, so duplicate tags are highlighted together.
            isSelected = (item == selectedTag)
        }
    }

    fun getItems(): List<String> {
        return list
    }

    fun setSelectedTag(tag: String?) {
        selectedTag = tag
        notifyDataSetChanged()
    }
}
