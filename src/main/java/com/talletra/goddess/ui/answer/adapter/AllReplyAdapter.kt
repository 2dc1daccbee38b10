/*
 * Binds each UserInfo reply into a ReplyLayout row of a paged list that supports load-more,
 * filling nicknames, content, time, identity tag, like state, avatar and avatar frame. Like,
 * reply-content and more taps are passed out through three optional callbacks that the host
 * assigns. The callbacks are read only when a tap happens, so they can be set or replaced after
 * rows are bound.
 */
package com.talletra.goddess.ui.answer.adapter

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.example.module_ui.ReplyLayout

@StabilityInferred(parameters = 0)
class AllReplyAdapter :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.rv_sub_message_list_layout),
    LoadMoreModule {
    /**
     * Gets the reply id and its first nickname, or empty text when that nickname is null; it is
     * not called when the item has no id.
     */
    var replyContentClick: ((String, String)->Unit)?= null
    /**
     * Gets the adapter position at tap time, the reply id and the like state reported by the
     * layout; it is skipped when the id is null.
     */
    var likeClick: ((Int, String, Boolean)->Unit)?=null
    var moreClick: (( View, Int, UserInfo)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        val replyHeader = holder.getView<ReplyLayout>(R.id.replyHeader)
        // With no second nickname, the second slot is set to empty text and the first name is
        // shown whole.
        if (item.nickname2.isNullOrEmpty()) {
            replyHeader.nickName2 = ""
            replyHeader.nickName = item.nickname1
        }else{
            // 同时显示两个昵称时，超过3个字截断
            var nickName1 = if((item.nickname1?.length ?: 0) >3){
                // For example, a five-character name becomes its first three characters plus
                // "...", while a name of exactly three characters stays whole.
                item.nickname1?.substring(0,3)+"..."
            }else{
                item.nickname1
            }
            replyHeader.nickName = nickName1
            var nickName2 = if((item.nickname2?.length ?: 0) >3){
                item.nickname2?.substring(0,3)+"..."
            }else{
                item.nickname2
            }
            replyHeader.nickName2 = nickName2
        }
        replyHeader.content = item.content
        replyHeader.createTime = item.create_time
        replyHeader.identity = item.user_tag ?: 0
        replyHeader.setGive(item.is_good==1)
        replyHeader.giveCount = item.good_num?:0

        replyHeader.likeClick = { isClick->
            item?.id?.let { id->
                likeClick?.invoke(holder.bindingAdapterPosition,id,isClick)
            }
        }
        replyHeader.replyContentClick = {
            item?.id?.let { id->
                replyContentClick?.invoke(id,item.nickname1?:"")
            }
        }
        replyHeader.moreClick = { view->
            moreClick?.invoke(view, holder.bindingAdapterPosition,item)
        }
        replyHeader.civReplyHeader?.let { view->
            var isAvatarFrame = View.VISIBLE
            // An empty frame path makes the frame INVISIBLE, so it keeps its space. Otherwise the
            // frame image is set from the full URL and the frame is shown.
            if(item.avatar_adorn1.isNullOrEmpty()){
                isAvatarFrame = View.INVISIBLE
            }else{
                var url = StringUtil.getWholeUrl(item.avatar_adorn1)
                replyHeader.frameAvatar = url?:""
            }
            view.enableFrame = isAvatarFrame
        }
        var url = StringUtil.getWholeUrl(item.avatar1)
        replyHeader.replyHeader = url?:""
        replyHeader.civReplyHeader?.avatarAndFrameSize = 26f
    }

}
