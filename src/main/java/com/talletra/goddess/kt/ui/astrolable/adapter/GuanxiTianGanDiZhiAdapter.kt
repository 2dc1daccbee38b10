/*
 * Shows each string as large 26sp text colored from colorMap, with a dark default when the string
 * has no entry. Cells are a sixth of the screen width minus 32dp, a smaller deduction than the
 * 51dp used by the other six-column adapters.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.kwad.sdk.R

class GuanxiTianGanDiZhiAdapter(private val colorMap: Map<String, String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.ability_item_ba_zi_only_tv, null) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(cn.admobiletop.adsuyi.adapter.baidu.R.id.name)
        textView.text = item
        textView.textSize = 26f
        val color = colorMap[item]
        textView.setTextColor(
            Color.parseColor(color ?: "#24252A")
        )

        // Example: at 1080px wide and 3x density, 32dp is 96px, giving (1080 - 96) / 6 = 164px per
        // cell.
        val itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(32f)) / 6
        holder.getView<FrameLayout>(com.kwad.sdk.R.id.root).apply {
            val params = this.layoutParams
            params.width = itemWidth
            layoutParams = params
        }
    }
}
