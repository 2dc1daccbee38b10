/*
 * Binds each reply to a list row showing a circular avatar, one or two nicknames, the time, the
 * content and a like count. The support checkbox reflects whether the reply is liked, and taps on
 * the registered child views go to the adapter's child click listener for the host to handle.
 */
package com.talletra.goddess.ui.collsteation.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.util.toFullUrl
import com.talletra.goddess.util.truncate
import com.kwad.sdk.R

class ConstellationDiscussCommentReplayAdapter :
    BaseQuickAdapter<ReplyList, BaseViewHolder>(R.layout.answer_item_first_replay_show) {

    init {
        // Taps on views reach the child click listener only if their ids are registered here.
        addChildClickViewIds(R.id.cb_support, 2131364491)
    }

    override fun convert(holder: BaseViewHolder, item: ReplyList) {
        holder.getView<GlideImageView>(R.id.sdv_header)
            .loadCircleImage(item.avatar?.toFullUrl(), R.mipmap.ic_default)

        // When nickname2 is non-empty, the first nickname is cut with truncate(4) so both fit on
        // the row. Otherwise the full nickname is shown.
        val nickname = item.nickname2?.takeIf { it.isNotEmpty() }?.let {
            item.nickname?.truncate(4)
        } ?: item.nickname

        holder.setText(R.id.tv_username, nickname)
            .setGone(R.id.tv_username2, item.nickname2.isNullOrEmpty())
            .setText(R.id.tv_username2, item.nickname2?.truncate(4))
            .setText(R.id.tv_time, item.create_time)
            .setText(R.id.content, item.content)
            .setText(2131364278, (item.good_num ?: 0).toString())
            .setGone(2131364278, 0 == item.good_num)

        // Only is_good equal to 1 selects the checkbox.
        holder.getView<CheckBox>(R.id.cb_support).isSelected = item.is_good == 1
    }

}
