/*
 * Shows one history card per consultation record, with the person's name and avatar and a nested
 * list of message rows. For each record, convert clears the llMessage container and inflates one
 * item_consult view per entry in item.list, styling it and wiring its clicks directly rather than
 * through the base adapter. Copy actions put the entry's description on the clipboard and show a
 * short toast. Paging comes from LoadMoreModule.
 */
package com.talletra.goddess.ui.consult.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.ConsultInfo
import com.talletra.goddess.beans.ConsultListInfoData
import com.talletra.goddess.libbase.utils.ClipboardUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.mvvm.util.StringUtil
import app.ui.gone
import app.ui.visible
import win.regin.base.ext.setNormalTypeface
import win.regin.base.ext.setTextColorRes
import win.regin.base.ext.setTextSizePx

class ConsultHistoryAdapter :
    BaseQuickAdapter<ConsultListInfoData, BaseViewHolder>(R.layout.item_consult_history),
    LoadMoreModule {

    private fun copyDescription(item: ConsultInfo, adapter: ConsultHistoryAdapter, view: View) {
        ClipboardUtils.copy(item.des, adapter.context)
        ToastUtils.showShort("已复制")
    }

    /**
     * Only type 2 entries copy when their description is tapped; other types ignore the click.
     */
    private fun copyDescriptionIfType2(item: ConsultInfo, adapter: ConsultHistoryAdapter, view: View) {
        if (item.type == 2) {
            ClipboardUtils.copy(item.des, adapter.context)
            ToastUtils.showShort("已复制")
        }
    }

    override fun convert(holder: BaseViewHolder, item: ConsultListInfoData) {
        holder.setText(R.id.tvBirth, item.name)
        Glide.with(context).load(StringUtil.getWholeUrl(item.avatar)).into(holder.getView<ImageView>(R.id.ivPic))

        val llMessage = holder.getView<LinearLayout>(R.id.llMessage)
        // Holders are reused, so old message views are removed first; otherwise a row would keep
        // the previous record's entries alongside the new ones.
        llMessage.removeAllViews()

        // A null list leaves the container empty.
        item.list?.forEach { info ->
            val view: View = LayoutInflater.from(context).inflate(R.layout.item_consult, null)

            val tvCopy = view.findViewById<TextView>(R.id.tvCopy)
            val TvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvDesc = view.findViewById<TextView>(R.id.tvDesc)
            val llStar = view.findViewById<LinearLayout>(R.id.llStar)
            val line = view.findViewById<View>(R.id.line)

            line.gone()

            TvTitle.text = info.title
            tvDesc.text = info.des
            TvTitle.setNormalTypeface()
            TvTitle.setTextColorRes(R.color.color_16)
            tvDesc.setTextColorRes(R.color.color_child_title)
            TvTitle.setTextSizePx(14f)
            tvDesc.setTextSizePx(14f)
            tvCopy.setBackgroundResource(0)
            // Types other than 1 and 2 keep the visibility that the layout declares.
            when (info.type) {
                1 -> {
                    tvDesc.visible()
                    llStar.gone()
                }
                2 -> {
                    tvDesc.visible()
                    llStar.visible()
                    tvCopy.visible()
                }
            }
            // The copy button copies for every type, while the description copies only for type 2.
            tvCopy.setOnClickListener { copyDescription(info, this, it) }
            tvDesc.setOnClickListener { copyDescriptionIfType2(info, this, it) }

            llMessage.addView(view)
        }
    }
}
