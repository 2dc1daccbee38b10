/*
 * Binds two-string items into a row's sx and sz texts and sizes each row to one sixth of the
 * usable screen width.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.kwad.sdk.R

class ShiJianAdapter : BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.astro_shi_jian_item) {
    override fun convert(holder: BaseViewHolder, item: List<String>) {
        // Items of any other size set nothing, so the holder keeps whatever it showed before.
        if (item.size == 2) {
            holder.setText(R.id.sx, item.get(0))
                .setText(R.id.sz, item.get(1))
            val view = holder.getView<LinearLayout>(R.id.root)
            // six items share the screen width minus the 51dp margins
            val width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(51f)) /6
            val layoutParams = view.layoutParams
            layoutParams.width = width
            view.layoutParams = layoutParams
        }
    }
}
