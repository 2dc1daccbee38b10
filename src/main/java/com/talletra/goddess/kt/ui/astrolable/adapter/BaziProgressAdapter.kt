/*
 * Draws one horizontal progress bar per X, with its start color taken from item.color and its
 * progress from item.score converted to an Int. One name can be marked as selected:
 * setSelectedName stores it and redraws every row. convert then compares each row's name with the
 * stored one to set the bold typeface, the selected state and the icon's visibility.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.admobiletop.adsuyi.adapter.baidu.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.archives.X
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar2

class BaziProgressAdapter(private val height: Int) :
    BaseQuickAdapter<X, BaseViewHolder>(R.layout.ability_item_progress_horizontal, null) {

    /**
     * It starts empty, so no row is highlighted until setSelectedName is called. Matching is by
     * exact name, so every row sharing that name is highlighted.
     */
    private var selectedName = ""

    override fun convert(holder: BaseViewHolder, item: X) {
        val progress =
            holder.getView<VerticalHorizontalLinearProgressBar2>(cn.admobiletop.adsuyi.adapter.baidu.R.id.progress)
        progress.setStartColor(Color.parseColor(item.color))
        progress.setProgress(item.score.toInt())

        // A height of zero or less keeps whatever height the layout file gives the bar.
        if (height > 0) {
            val params = progress.layoutParams
            params.height = height
            progress.layoutParams = params
        }

        val ivSelected =
            holder.getView<ImageView>(butterknife.R.id.icon)
        val name = holder.getView<TextView>(cn.admobiletop.adsuyi.adapter.baidu.R.id.name)
        name.isSelected = selectedName == item.name
        name.text = item.name
        name.setTypeface(null, if (selectedName == item.name) Typeface.BOLD else Typeface.NORMAL)
        ivSelected.visibility = if (selectedName == item.name) {
            View.VISIBLE
        } else View.GONE
    }

    fun setSelectedName(name: String) {
        selectedName = name
        // A full refresh is needed because both the old and the new selected rows must be rebound.
        notifyDataSetChanged()
    }

}
