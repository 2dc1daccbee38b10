/*
 * Lists time options from GoodsList, reusing the relation item layout, and highlights the entry
 * whose gname equals the chosen name.
 */
package com.talletra.goddess.ui.mine.natal.kotlin.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.natal.GoodsList

class CompositeTimeSelectAdapter :
    BaseQuickAdapter<GoodsList, BaseViewHolder>(R.layout.zmxy_item_relation) {
    private var selectedName: String? = null

    override fun convert(holder: BaseViewHolder, item: GoodsList) {
        holder.getView<TextView>(R.id.tv_alias).text = item.gname
        // Matching is by name, so two goods that share a gname would both be highlighted.
        holder.getView<ImageView>(R.id.iv_bg).isSelected = item.gname.equals(selectedName)
    }

    fun setSelectedName(name: String) {
        // Rebinds every row, so the old choice loses its highlight and the new one gains it.
        selectedName = name
        notifyDataSetChanged()
    }


}
