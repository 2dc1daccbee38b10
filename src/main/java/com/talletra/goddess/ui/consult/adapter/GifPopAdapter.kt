/*
 * Binds gift rows for a list: title, description, an image loaded from the full URL, and a
 * remaining-time label. Selection is tracked by a single gift id. Callers pass it through
 * setSelectedGiftId, which rebinds every row so that only the matching row is marked. When
 * isEnable is false, selection is ignored and each row gets a fixed background.
 */
package com.talletra.goddess.ui.consult.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrUsableGift
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.SpanUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.util.toFullUrl

class GifPopAdapter(private val isEnable: Boolean = true) :
    BaseQuickAdapter<AstrUsableGift.AstrUsableGiftList, BaseViewHolder>(
        R.layout.item_gift_yesgs
    ) {
    /**
     * Starts at 0, so no row is selected until an id is set, unless some gift has gift_id 0.
     */
    private var selectedGiftId = 0
    override fun convert(holder: BaseViewHolder, item: AstrUsableGift.AstrUsableGiftList) {
        holder.setText(R.id.title, item.title)
            .setText(R.id.desc, item.desc)
        holder.getView<GlideImageView>(R.id.img)
            .loadImage(item.img.toFullUrl())
        // The label is spanned text built from three appended pieces around item.remaining_time,
        // with a 24sp size converted to pixels for the styled part.
        holder.getView<TextView>(R.id.remain)
            .text = SpanUtils()
            .append("剩余").append(item.remaining_time.toString())
            .setFontSize(DisplayUtils.sp2px(24f))
            .append("分钟")
            .create()
        val root = holder.getView<ConstraintLayout>(R.id.root)
        // Selectable lists mark the chosen gift; otherwise every item gets the plain background
        if (isEnable) {
            // Assigning true or false on every bind keeps recycled views from carrying over a
            // stale selection.
            root.isSelected = selectedGiftId == item.gift_id
        } else {
            root.setBackgroundResource(R.drawable.shape_bg_gift)
        }
    }

    fun setSelectedGiftId(id: Int) {
        selectedGiftId = id
        // The whole list is refreshed because the previously selected row's position is not kept.
        notifyDataSetChanged()
    }
}
