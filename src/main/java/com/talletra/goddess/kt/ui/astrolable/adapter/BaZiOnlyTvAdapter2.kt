/*
 * Binds plain strings into the same six-column cells as the BaziOnlyTv version, with the same
 * type-based text size and cell width. Here the text color is always the fixed grey.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.R

class BaZiOnlyTvAdapter2(private val colorList: MutableList<String>?, val type: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.ability_item_ba_zi_only_tv, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setVisible(R.id.line, holder.layoutPosition == 4 && colorList != null)
            .setText(
                cn.admobiletop.adsuyi.adapter.baidu.R.id.name,
                item
            )
        val textView = holder.getView<TextView>(cn.admobiletop.adsuyi.adapter.baidu.R.id.name)
        textView.textSize = if (type == 1) 26f else 12f
        // The color never depends on the item or on colorList, so no entry of colorList is ever
        // read.
        val color = "#828385"
        textView.setTextColor(
            Color.parseColor(color)
        )

        // colorList still matters as a null check: it controls the divider at position 4 and
        // whether the typeface is reset to normal.
        if (colorList == null) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // Integer division drops any leftover pixels, so the six cells together can fall a few
        // pixels short of the available width.
        val itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(51f)) / 6

        holder.getView<FrameLayout>(com.kwad.sdk.R.id.root).apply {
            val params = this.layoutParams
            params.width = itemWidth
            layoutParams = params
        }
    }
}
