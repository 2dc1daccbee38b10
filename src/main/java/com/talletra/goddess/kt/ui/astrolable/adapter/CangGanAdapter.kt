/*
 * Renders each list of strings as one block of styled text in a cell a sixth of the screen width
 * minus 51dp wide. Each entry gets its own foreground color from colorMap, or a dark default when
 * the map has no entry for it.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.graphics.Color
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.SpanUtils
import com.kwad.sdk.R

class CangGanAdapter(private val colorMap: Map<String, String>) :
    BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.ability_item_cang_gan, null) {

    override fun convert(holder: BaseViewHolder, item: List<String>) {

        val spanUtils = SpanUtils()
        // Line break after every second entry, except the last one
        item.forEachIndexed { index, s ->
            spanUtils.append(if (index % 2 == 1 && index != item.size - 1) "$s\n" else s)
                .setForegroundColor(Color.parseColor(colorMap[s] ?: "#24252A"))
        }

        holder.setText(R.id.name, spanUtils.create())
        val itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(51f)) / 6
        holder.getView<FrameLayout>(com.kwad.sdk.R.id.root).apply {
            val params = this.layoutParams
            params.width = itemWidth
            layoutParams = params
        }
    }
}
