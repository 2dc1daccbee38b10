/*
 * Binds each Dayun item to a list row: it sets two header texts and colors the row background by
 * selection state. It builds a stacked, per-entry colored tian_di column, and a shishen column
 * that is hidden when the list is null or empty.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.archives.Dayun
import com.talletra.goddess.libbase.utils.SpanUtils
import com.kwad.sdk.R

class LiuYunAdapter(private val colorMap: Map<String, String>?, private var selectBgColor: String = "#E8C795",
                    private var bgColor:String = "#FEFBF5", private val isLiuYue: Boolean = false) : BaseQuickAdapter<Dayun, BaseViewHolder>(R.layout.astro_liu_yun_item) {
    override fun convert(holder: BaseViewHolder, item: Dayun) {
        holder.setText(R.id.h1, item.h1)
            .setText(R.id.h2, item.h2)
            .setGone(R.id.shishen, item.shishen == null || item.shishen!!.isEmpty())
        val root = holder.getView<LinearLayout>(R.id.root)
        if (!isLiuYue) {
            // Only non-liuYue rows get a background; is_select() == 1 picks selectBgColor, and any
            // other value falls back to bgColor.
            root.setBackgroundColor(Color.parseColor(if (item.is_select == 1) selectBgColor else bgColor))
        }
        val tianDi = item.tian_di
        val tianDis = holder.getView<TextView>(R.id.tian_di)
        var tianDiBuilder = SpanUtils()
        for (s in tianDi) {
            // Selected rows ignore colorMap; otherwise a null map or a string missing from it
            // falls back to the same dark color.
            if (item.is_select == 1) {
                tianDiBuilder.append(s + "\n")
                    .setForegroundColor(Color.parseColor("#24252A"))
            } else {
                tianDiBuilder.append(s + "\n")
                    .setForegroundColor(Color.parseColor(colorMap?.get(s) ?: "#24252A"))
            }
        }
        tianDis.setText(tianDiBuilder.create());
        val shiShenBuilder = SpanUtils()
        item.shishen?.let {
            for ((index, value) in it.withIndex()) {
                if (index == 0) {
                    // The first entry gets an extra blank line, middle entries one newline and the
                    // last none, so [a,b,c] gives "a\n \nb\nc"; a one-entry list takes this branch
                    // and keeps the trailing blank line.
                    shiShenBuilder.append("$value\n \n")
                } else if (index == item.shishen!!.size - 1) {
                    shiShenBuilder.append(value)
                } else {
                    shiShenBuilder.append("$value\n")
                }
            }

        }
        holder.setText(R.id.shishen, shiShenBuilder.create())
    }
}
