/*
 * RecyclerView adapter for good specification entries that binds each item's title into the
 * formatName TextView of the item_mall_good_format row; BaseQuickAdapter handles row inflation and
 * holder reuse.
 */
package com.talletra.goddess.ui.mine.mall.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.mall.GoodSpectEntity

class MallFormatAdapter :
    BaseQuickAdapter<GoodSpectEntity, BaseViewHolder>(R.layout.item_mall_good_format) {
    override fun convert(holder: BaseViewHolder, item: GoodSpectEntity) {
        holder.getView<TextView>(R.id.formatName).text = item.title
    }
}
