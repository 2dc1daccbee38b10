/*
 * Lists candidate share-poster backgrounds, each either a marker string or an image path, and
 * outlines the one equal to selectedUrl.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.libbase.view.image.RCRelativeLayout
import com.talletra.goddess.mvvm.util.StringUtil

/**
 * 说明：年报分享背景图列表适配器
 */

class FortuneShareBgListAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_list_item_fortune_share_bg) {

    /**
     * Selection uses plain string equality, so a marker such as "custom" can also be selected. The
     * whole list is rebound to move the outline.
     */
    var selectedUrl: String? = null
        set(url) {
            field = url
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The "custom" entry shows only the album icon. Every other entry hides that icon and
        // shows the thumbnail.
        holder.setVisible(
            R.id.iv_album,
            item == "custom"
        )
            .setGone(R.id.iv_thumb, item == "custom")
        // "DayMode" and "DarkMode" use bundled drawables. Any other string is treated as a path,
        // completed by StringUtil.getWholeUrl, and then loaded.
        if (item == "custom") {
            //noop
        } else if (item == "DayMode") {
            holder.getView<GlideImageView>(R.id.iv_thumb).setImageResource(R.drawable.pic_light_poster11_shape)
        } else if (item == "DarkMode") {
            holder.getView<GlideImageView>(R.id.iv_thumb).setImageResource(R.drawable.pic_dark_poster11_shape)
        } else {
            holder.getView<GlideImageView>(R.id.iv_thumb).apply {
                loadImage(StringUtil.getWholeUrl(item))
            }
        }
        holder.getView<RCRelativeLayout>(R.id.rcl_bg).isSelected = selectedUrl == item
    }
}
