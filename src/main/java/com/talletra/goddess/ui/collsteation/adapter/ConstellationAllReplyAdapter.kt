/*
 * Renders each reply into a single ReplyLayout: one or two nicknames, content, time, identity tag,
 * like state and a framed avatar. Like, content and more taps go to nullable callbacks, which are
 * read at tap time and may be assigned after binding. Positions come from bindingAdapterPosition,
 * read when the tap happens.
 */
package com.talletra.goddess.ui.collsteation.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.example.module_ui.ReplyLayout

class ConstellationAllReplyAdapter :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_constellation_all_reply),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        val replyLayout: ReplyLayout = holder.getView(R.id.replyLayout)
        // A single nickname is shown in full; when there are two, each one longer than 3
        // characters is cut to its first 3 plus "...", so "Aquarius" becomes "Aqu...".
        if (item.nickname2.isNullOrEmpty()) {
            replyLayout.apply {
                nickName2 = ""
                nickName = item.nickname1
            }
        } else {
            replyLayout.apply {
                nickName = if ((item.nickname1
                        ?: "").length > 3
                ) (item.nickname1 ?: "").substring(0, 3) + "..." else item.nickname1
                nickName2 = if ((item.nickname2
                        ?: "").length > 3
                ) (item.nickname2 ?: "").substring(0, 3) + "..." else item.nickname2
            }
        }
        replyLayout.apply {
            content = item.content
            createTime = item.create_time
            identity = item.user_tag ?: 0
            setGive(item.is_good == 1)
            giveCount = item.good_num ?: 0
            // The Boolean that ReplyLayout gives likeClick is passed through unchanged; nothing
            // fires when the reply has no id.
            likeClick = {
                item.id?.let { id ->
                    onLikeClick?.invoke(holder.bindingAdapterPosition, id, it)
                }
            }
            // Sends the reply id and nickname1 (empty when null); nothing fires without an id.
            replyContentClick = {
                item.id?.let { id -> onReplyContentClick?.invoke(id, item.nickname1 ?: "") }
            }
            moreClick = {
                onMoreClick?.invoke(it, holder.bindingAdapterPosition, item)
            }
            // The frame URL goes on replyLayout while enableFrame goes on civReplyHeader, and this
            // whole step is skipped when civReplyHeader is null.
            civReplyHeader?.apply {
                if (item.avatar_adorn.isNullOrEmpty()) {
                    enableFrame = 4
                } else {
                    replyLayout.frameAvatar = StringUtil.getWholeUrl(item.avatar_adorn) ?: ""
                    enableFrame = 0
                }
            }
            replyHeader = StringUtil.getWholeUrl(item.avatar) ?: ""
            civReplyHeader?.let {
                it.avatarAndFrameSize = 26f
            }
        }
    }

    /**
     * Receives the reply id and the first nickname.
     */
    var onReplyContentClick: ((String, String) -> Unit)? = null

    var onMoreClick: ((View, Int, UserInfo) -> Unit)? = null

    /**
     * Receives the adapter position, the reply id and the Boolean from ReplyLayout's like tap.
     */
    var onLikeClick: ((Int, String, Boolean) -> Unit)? = null

}
