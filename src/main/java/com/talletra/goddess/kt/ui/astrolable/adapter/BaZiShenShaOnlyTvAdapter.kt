/*
 * Turns each list of strings into one column of the grid. Every string is stacked in the column's
 * LinearLayout as its own centered, grey, 12sp TextView. The column's root is then given a fixed
 * width of a sixth of the screen width minus 51dp.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.google.android.material.R
import win.regin.base.ext.setTextColorRes

class BaZiShenShaOnlyTvAdapter() :
    BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.ability_item_ba_zi_shen_sha_only_tv, null) {

    override fun convert(holder: BaseViewHolder, item: List<String>) {
        val layout = holder.getView<LinearLayout>(R.id.layout)
        layout.removeAllViews()
        // An empty list adds no views. Each string adds exactly one, so three strings give three
        // stacked rows.
        item.forEach {
            val textView = TextView(context)
            val param = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 10dp bottom margin spaces the stacked texts apart; the last one keeps it as
                // well.
                bottomMargin = DisplayUtils.dp2px(10f)
            }
            textView.textSize = 12f
            textView.setTextColorRes(com.kwad.sdk.R.color.text_color_828385)
            textView.text = it
            textView.gravity = Gravity.CENTER
            textView.layoutParams = param
            layout.addView(textView)
        }

        // Example: at 1080px wide and 3x density, (1080 - 153) / 6 gives 154px, the same width as
        // the other six-column cells.
        val itemWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(51f)) / 6
        holder.getView<LinearLayout>(com.kwad.sdk.R.id.root).apply {
            val params = this.layoutParams
            params.width = itemWidth
            layoutParams = params
        }
    }
}
