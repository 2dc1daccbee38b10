/*
 * Binds video cards, each with a rounded thumbnail, the tips, title and desc texts, and a state
 * that depends on status. Status 1 shows a reservation button styled by live_subscribe_status.
 * Status 2 hides the button and shows the play icon, iv_living and a colored ll_bg_sound badge.
 * Each bind first resets the play icon, the button's enabled state, its background and its text
 * color, so recycled rows start from the same defaults before the status branch changes them.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.main.entity.MakeVideoBean
import app.ui.hide
import app.ui.setShapeBackground
import app.ui.show
import win.regin.base.ext.setTextColorRes
import win.regin.utils.DisplayUtils2

class VideoAdapter : BaseQuickAdapter<MakeVideoBean, BaseViewHolder>(R.layout.item_video) {

    init {
        // Clicks on tv_event are delivered through the adapter's child-click listener, not handled
        // in this adapter.
        addChildClickViewIds(R.id.tv_event)
    }

    override fun convert(holder: BaseViewHolder, item: MakeVideoBean) {
        val iv_play = holder.getView<ImageView>(R.id.iv_play)
        iv_play.hide()
        // The thumbnail URL goes through the CenterCrop and z transforms, with z given 4dp converted to
        // pixels. It falls back to bg_default when loading fails.
        Glide.with(context)
            .load(StringUtil.getWholeUrl(item.img))
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(DisplayUtils2.dpToPx(4, context))
                    )
            )
            .error(R.mipmap.bg_default)
            .into(holder.getView<ImageView>(R.id.iv_thumb))

        //标题，内容，活动/直播
        holder.setText(R.id.tv_live_goddess, item.tips ?: " ")
        holder.setText(R.id.tv_video_title, item.title)
        holder.setText(R.id.tv_video_content, item.desc)


        // The button starts disabled on every bind. Only live_subscribe_status 0 or 1 enables it
        // again, so status 2 rows and reservation status 2 leave it disabled.
        holder.setEnabled(R.id.tv_event, false)
        val tvEvent = holder.getView<TextView>(R.id.tv_event)

        //更新button的背景
        tvEvent.setShapeBackground(
            "#FFFFFF",
            DisplayUtils2.dpToPx(20, context),
            "#00D8D3",
            1
        )
        tvEvent.setTextColorRes(R.color.color_00D8D3)
        if (item.status == 1) {
            tvEvent.show()
            holder.setGone(R.id.iv_living, true)
            holder.setGone(R.id.ll_bg_sound, true)
            //按预约状态设置按钮
            val live_subscribe_status = item.live_subscribe_status
            // Statuses 0 and 2 both set the already_reserve text, but only 0 keeps the button
            // visible and clickable. Status 1 switches to reserve_start with 333333 text and an
            // E8E8E8 border on the same white 20dp shape.
            if (live_subscribe_status == 0) {
                holder.setText(R.id.tv_event, context.getString(R.string.already_reserve))
                tvEvent.isEnabled = true
            } else if (live_subscribe_status == 1) {
                holder.setText(R.id.tv_event, context.getString(R.string.reserve_start))
                holder.setTextColor(R.id.tv_event, ContextCompat.getColor(context, R.color.color_333333))
                tvEvent.setShapeBackground(
                    "#FFFFFF",
                    DisplayUtils2.dpToPx(20, context),
                    "#E8E8E8",
                    1
                )
                tvEvent.isEnabled = true
            } else if (live_subscribe_status == 2) {
                holder.setText(R.id.tv_event, context.getString(R.string.already_reserve))
                holder.setGone(R.id.tv_event, true)
            }

        } else if (item.status == 2) {
            // Here iv_living and ll_bg_sound become visible, the reverse of status 1. Any other
            // status keeps the defaults set above.
            tvEvent.hide()
            iv_play.show()
            iv_play.setShapeBackground("#000000", DisplayUtils2.dpToPx(4, context))
            holder.setGone(R.id.iv_living, false)
            holder.setGone(R.id.ll_bg_sound, false)
            holder.getView<LinearLayout>(R.id.ll_bg_sound).setShapeBackground(
                "#fd5e2e",
                DisplayUtils2.dpToPx(20, context)
            )
        }
    }
}
