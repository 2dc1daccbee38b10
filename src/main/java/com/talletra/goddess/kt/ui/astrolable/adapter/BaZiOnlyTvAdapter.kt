/*
 * Binds one BaziOnlyTv to each cell of a six-column row. The text comes from the item, and the
 * text color is looked up in colorList at item.index. When colorList is null, the adapter uses a
 * plain style instead: grey text, a normal typeface and no divider.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.archives.BaziOnlyTv
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.R

class BaZiOnlyTvAdapter(val colorList: MutableList<String>?, val type: Int) :
    BaseQuickAdapter<BaziOnlyTv, BaseViewHolder>(R.layout.ability_item_ba_zi_only_tv, null) {
    override fun convert(holder: BaseViewHolder, item: BaziOnlyTv) {
        // The divider shows only at layout position 4, and only when a color list was given.
        holder.setVisible(R.id.line, holder.layoutPosition == 4 && colorList != null)
            .setText(
                cn.admobiletop.adsuyi.adapter.baidu.R.id.name,
                item.tv
            )
        val textView = holder.getView<TextView>(cn.admobiletop.adsuyi.adapter.baidu.R.id.name)
        // A type of 1 gives large 26sp text; any other value gives 12sp.
        textView.textSize = if (type == 1) 26f else 12f
        val color = colorList?.get(item.index) ?: "#828385"
        textView.setTextColor(
            Color.parseColor(color)
        )

        if (colorList == null) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // Example: on a 1080px screen at 3x density, 51dp is 153px, so each cell is (1080 - 153) /
        // 6 = 154px after integer division.
        val itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(51f)) / 6

        holder.getView<FrameLayout>(com.kwad.sdk.R.id.root).apply {
            val params = this.layoutParams
            params.width = itemWidth
            layoutParams = params
        }
    }
}
