/*
 * Renders each chat message as one styled line by adding segments to a SpanTextBuilder and
 * applying the result to the TextView once at the end. The segments always come in this order:
 * rank text with its drawable, VIP text with its drawable, the sender name in the name colour,
 * then the message body. If the content is missing or empty, nothing is written to the view.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.PopMsg
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder

class LiveVideoMessageAdapter(private val mContext: Context) :
    BaseQuickAdapter<PopMsg, BaseViewHolder>(R.layout.item_live_danmu) {
    override fun convert(holder: BaseViewHolder, item: PopMsg) {
        val view = holder.getView<TextView>(R.id.tvDanmuContent)
        if ((item?.msg_info?.content?.length ?: 0) > 0) {
            val builder = SpanTextBuilder.create("")
            // The rank segment is added only when rank_index exists and rankLevelDrawable is not
            // 11. The trailing space separates it from the VIP segment.
            if (item.user_info?.rank_index != null && item?.user_info?.rankLevelDrawable != 11) {
                builder.setText(item.user_info?.rank_index.toString())
                item.user_info?.let {
                    builder.setDrawableResource(it.rankLevelDrawable)
                }
                builder.setText(" ")
            }
            if (item.user_info?.vip_level != null && item?.user_info?.vipDrawable != 0) {
                builder.setText(item.user_info?.vip_level.toString())
                item.user_info?.let { builder.setDrawableResource(it.vipDrawable) }

            }
            if (item.user_info != null && (item.user_info?.name?.length
                    ?: 0) > 0
            ) {
                // Newlines are removed from the name so it stays on the same line as the message.
                // The colour call follows the name text, matching how the body is coloured.
                builder.setText(" " + item.user_info?.name?.replace("\n", "") + ": ")
                builder.setForegroundColor(
                    ContextCompat.getColor(
                        (mContext),
                        R.color.user_name_color
                    )
                )
            }
            builder.setText(item.msg_info?.content?.replace("\n", "").toString())
            // A missing colour, or one that Color.parseColor cannot parse, falls back to white.
            builder.setForegroundColor(
                try {
                    Color.parseColor(item.msg_info?.color ?: "#FFFFFF")
                } catch (e: RuntimeException) {
                    Color.WHITE
                }
            )
            builder.applyTo(view)
        }
    }

    init {
        // Taps on ivContent are sent to the adapter's item-child click listener.
        addChildClickViewIds(R.id.ivContent)
    }
}
