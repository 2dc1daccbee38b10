/*
 * Binds GoddessDynamicEntity items as cover cards. Every cover is thumbWidth wide, with a height
 * kept to the thumbnail's aspect ratio. data_type decides whether the title, time, upper row and
 * like views show. Implementing LoadMoreModule lets the quick adapter library attach its load-more
 * support.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import kotlin.math.roundToInt

class HomeVideoAdapter
    : BaseQuickAdapter<GoddessDynamicEntity, BaseViewHolder>(R.layout.layout_home_video_item),
    LoadMoreModule {

    // This value is computed once, on first access. For example, if getScreenWidth returns 1080
    // and dp2px(30f) returns 90, integer division gives (1080 - 90) / 2 = 495.
    private val thumbWidth by lazy {
        (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(30f)) / 2
    }

    override fun convert(holder: BaseViewHolder, item: GoddessDynamicEntity) {
        val mCover = holder.getView<GlideImageView>(R.id.take_video_ai_cover)
        val mParams = mCover.layoutParams
        mParams.width = thumbWidth
        // Without thumbnail sizes the cover is square. Otherwise its height follows height over
        // width, so a 720 by 1280 thumbnail at width 495 gets 495 * 1280 / 720 = 880.
        if (item.thumb_width == 0 || item.thumb_height == 0) {
            mParams.height = thumbWidth
        } else {
            val ratio = item.thumb_height * 1f / item.thumb_width * 1f
            mParams.height = (thumbWidth * ratio).roundToInt()
        }
        mCover.layoutParams = mParams
        mCover.loadImage(StringUtil.getWholeUrl(item.thumb))
        // data_type 2 hides these five views; every other type shows them.
        holder.setGone(R.id.upper_rl, item.data_type == 2)
            .setGone(R.id.take_video_ai_title, item.data_type == 2)
            .setGone(R.id.take_video_ai_time, item.data_type == 2)
            .setGone(R.id.good_iv, item.data_type == 2)
            .setGone(R.id.good_num, item.data_type == 2)

        val mTitle = holder.getView<TextView>(R.id.take_video_ai_title)
        val mTime = holder.getView<TextView>(R.id.take_video_ai_time)
        val mGoodNum = holder.getView<TextView>(R.id.good_num)
        val mGoodIv = holder.getView<ImageView>(R.id.good_iv)
        if (item.data_type == 1) {
            mTitle.text = item.title?: ""
            mTime.text = item.time?: ""
            mGoodNum.text = "${item.good_num}"
        }

        // Only is_good equal to 1 shows the red icon; any other value, including 0, shows the gray
        // one.
        val isGood = item.is_good
        mGoodIv.setImageResource(
            if (isGood == 1) R.drawable.icon_good_red else R.drawable.icon_good_gray
        )
    }
}
