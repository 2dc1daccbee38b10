/*
 * Shows each string in a fixed-color 12sp text inside a cell a sixth of the screen width minus
 * 51dp wide. Unlike the other single-text cells, it has no color map, no divider and no size
 * switch.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.kwad.sdk.R

class BaZiZiZuoOnlyTvAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.ability_item_ba_zi_only_tv, null) {

    override fun convert(holder: BaseViewHolder, item: String) {

        val textView = holder.getView<TextView>(cn.admobiletop.adsuyi.adapter.baidu.R.id.name)
        textView.text = item
        textView.setTextColor(
            Color.parseColor("#CF6314")
        )

        textView.textSize = 12f

        // The same width formula as the sibling adapters keeps these cells lined up with their
        // columns.
        val itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(51f)) / 6
        holder.getView<FrameLayout>(R.id.root).apply {
            val params = this.layoutParams
            params.width = itemWidth
            layoutParams = params
        }
    }
}
