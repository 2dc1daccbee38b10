/*
 * Shows a list of strings as banner pages, one line of text per page. onCreateHolder inflates the
 * item layout, and BannerViewHolder looks up its three views once. onBindView then writes the
 * string and its text styling, and hides the hint and point views. The banner library decides when
 * each of these is called.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.R
import com.talletra.goddess.libbase.view.PointView
import com.youth.banner.adapter.BannerAdapter
import app.ui.gone
import win.regin.base.ext.setNormalTypeface
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizeSp

class AstroViewVerticalBannerAdapter(private val datas: List<String>?, val context: Context) :
    BannerAdapter<String, AstroViewVerticalBannerAdapter.BannerViewHolder>(datas) {
    override fun onBindView(
        holder: BannerViewHolder,
        data: String?,
        position: Int,
        size: Int
    ) {
        // Text size, typeface and colour are written on every bind along with the text, so each
        // page gets the same styling whichever page the holder showed before.
        holder.timeText.text = data
        holder.timeText.setTextSizeSp(12f)
        holder.timeText.setNormalTypeface()
        holder.timeText.setTextColorRes(R.color.color_80FFFC)
        // This adapter only uses the time text, so the hint text and point view are hidden on
        // every bind.
        holder.hintText.gone()
        holder.pointView.gone()
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The parent is passed so the item's layout params resolve against it, but attachToRoot is
        // false because the banner attaches the view itself.
        val view = LayoutInflater.from(this.context)
            .inflate(R.layout.astro_view_vertical_banner_item, parent, false)
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hintText: TextView = view.findViewById(R.id.hinttext)!!
        val timeText: TextView = view.findViewById(R.id.tvTime)!!
        val pointView: PointView = view.findViewById(R.id.pointview)!!
    }
}
