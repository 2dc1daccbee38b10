/*
 * Binds tarot result cards into adapter_tarot_result rows. convert fills the title, location,
 * keyword, expandable description and image, and sizes and hides the lock from two adapter-wide
 * fields. setUnlocked only changes those fields, so a row reflects them the next time convert runs
 * for it.
 */
package com.talletra.goddess.ui.tarot.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.taro.TarotResultCardInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.view.ExpandableBottomtTextViewTaro

class TarotResultAdapter : BaseQuickAdapter<TarotResultCardInfo, BaseViewHolder>(R.layout.adapter_tarot_result) {

    private var unlocked = false
    private var imageHeight = 0

    init {
        // Taps on the lock and the image are reported through BaseQuickAdapter's item child click
        // listener, not handled here.
        addChildClickViewIds(R.id.ivLock, R.id.ivImage)
    }

    override fun convert(holder: BaseViewHolder, item: TarotResultCardInfo) {
        holder.getView<ExpandableBottomtTextViewTaro>(R.id.content).setExpand_content(item.desc, false)
        holder.setText(R.id.tvTitle, item.name)
            .setText(R.id.desc, item.location)
            .setText(R.id.tvDesc, item.keyword)
            .setGone(R.id.ivLock, unlocked)
        holder.getView<GlideImageView>(R.id.ivImage).loadImage(StringUtil.getWholeUrl(item.img))
        // imageHeight stays 0 until setUnlocked has been called.
        holder.getView<ImageView>(R.id.ivLock).layoutParams.height = imageHeight
    }

    fun setUnlocked(isUnlock: Boolean) {
        unlocked = isUnlock
        // With a 1080 px screen and dp2px(130f) = 390, (1080 - 390) * 314 / 735 = 294 px in
        // integer division.
        imageHeight =
            (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(130f)) * 314 / 735
    }

}
