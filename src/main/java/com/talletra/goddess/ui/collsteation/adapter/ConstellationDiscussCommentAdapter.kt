/*
 * Binds one discussion comment per row, filling in its author name, avatar with an optional frame,
 * tag badge, like state and count, and up to two inline replies. No tap does any work here. Each
 * one goes out through one of the three nullable callbacks, which the owner must assign. Each
 * callback reads holder.layoutPosition when the tap happens, so it reports the row's current
 * position even if items have moved since the bind. Listeners and reply fields are set again on
 * every bind, and each branch shows some views and hides others, so a recycled row keeps nothing
 * from the item it showed before.
 */
package com.talletra.goddess.ui.collsteation.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.example.module_ui.ReplyLayout
import com.example.module_ui.UIAvatar
import app.ui.hide
import app.ui.show

class ConstellationDiscussCommentAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.zidong_item_comment_discuss),
    LoadMoreModule {

    //回复列表 更多点击回调
    var moreClickCallback: ((View, position:Int, id: String, rl_reply_more_position: Int, is_owner: Int) -> Unit)? = null
    //评论点赞点击回调
    var likeCallback: ((position: Int, id: String, isLike: Boolean, is_comment: Boolean) -> Unit)? = null
    //评论/回复 内容点击回调
    var contentClickCallback: ((position: Int, id: String, nickName: String, item: UserInfo) -> Unit)? = null

    /**
     * Registers the more icon as a child click target, so its taps go to any child click listener
     * set on this adapter rather than to the callbacks declared above.
     */
    init {
        //评论和回复，更多点击回调
        addChildClickViewIds(R.id.ivMore)
    }

    /**
     * Runs on every bind, including when a recycled row is rebound, so every view touched here is
     * set again from item.
     */
    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        holder.getView<TextView>(R.id.tvNickName).text = item.nickname?.replace("\n", "")
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvCreateTime, item.create_time)
        // A like count below 1 shows blank text, while a count of 5 shows "5".
        holder.setText(R.id.tvGiveTotal,  if (item.good_num?.let { it < 1 } == true) "" else item.good_num?.toString().orEmpty())
        // The like state is set through isSelected, not isChecked, so this line does not fire the
        // change listener attached below.
        holder.getView<CheckBox>(R.id.cbGive).isSelected = item.is_good == 1
        holder.setTextColor(R.id.tvGiveTotal, if (item.is_good == 1) ContextCompat.getColor(context, R.color.c56C2FF) else ContextCompat.getColor(context, R.color.c898989))

        //评论点赞
        this.let { adapter ->
            val cbGive = holder.getView<CheckBox>(R.id.cbGive)
            cbGive.setOnCheckedChangeListener(null)
            cbGive.isChecked = item.is_good == 1
            // The listener is replaced on each bind so a recycled box reports the current item,
            // and true as the last argument marks a like on the top-level comment.
            cbGive.setOnCheckedChangeListener { buttonView, isChecked ->
                onLikeChecked(item, adapter, holder, buttonView, isChecked)
            }
        }

        //用户标签
        when (item.user_tag) {
            // Tags 1 and 2 each pick a badge image, and any other value, null included, hides the
            // badge.
            1 -> {
                holder.getView<View>(R.id.ivStatu).show()
                holder.getView<ImageView>(R.id.ivStatu).setImageResource(R.mipmap.ic_user_status_1)
            }
            2 -> {
                holder.getView<View>(R.id.ivStatu).show()
                holder.getView<ImageView>(R.id.ivStatu).setImageResource(R.mipmap.v_man)
            }
            else -> {
                holder.getView<View>(R.id.ivStatu).hide()
            }
        }

        holder.getView<UIAvatar>(R.id.civHeader).apply {
            imgHeaderUrl = StringUtil.getWholeUrl(item.avatar).orEmpty()
            // The frame is loaded only when avatar_adorn has text. Otherwise enableFrame gets
            // View.INVISIBLE and frameAvatar is not touched.
            enableFrame = if (item.avatar_adorn.isNullOrEmpty()) View.INVISIBLE else {
                frameAvatar = StringUtil.getWholeUrl(item.avatar_adorn).orEmpty()
                View.VISIBLE
            }
            avatarAndFrameSize = 30.0f
        }

        //评论内容点击
        holder.getView<View>(R.id.tvContent).let { view ->
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    //避免重复点击
                    view.isClickable = false

                    // When the comment has no id, a tap does nothing except start the one-second
                    // lockout.
                    item.id?.let {
                        contentClickCallback?.invoke(holder.layoutPosition, it, item.nickname.orEmpty(), item)
                    }

                    view.postDelayed({
                        view.isClickable = true
                    }, 1000)
                }
            })
        }
        //查看全部点击
        holder.getView<View>(R.id.tvReplyAll).let { view ->
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    //避免重复点击
                    view.isClickable = false

                    item.id?.let {
                        // Tapping "view all replies" calls the same content callback, with the
                        // same arguments, as tapping the comment text.
                        contentClickCallback?.invoke(holder.layoutPosition, it, item.nickname.orEmpty(), item)
                    }

                    view.postDelayed({
                        view.isClickable = true
                    }, 1000)
                }
            })
        }

        holder.setText(R.id.tvReplyAll, String.format(context.getString(R.string.look_all_reply), item.reply_num.toString()))
        // The link shows only when reply_num is greater than 2, with null counted as 0. For
        // example, 3 replies shows it and 2 hides it.
        holder.setGone(R.id.tvReplyAll, !((item.reply_num ?:0) > 2))

        val replyList = item.reply_list ?: arrayListOf()
        // With no replies, both inline reply slots are hidden.
        if (replyList.isNullOrEmpty() || replyList.size <= 0) {
            holder.getView<View>(R.id.replyFirst).hide()
            holder.getView<View>(R.id.replySecond).hide()

        } else {
            //回复第一条
            holder.getView<View>(R.id.replyFirst).show()
            // The second slot is hidden first and shown again below only when a second reply
            // exists, so a one-reply row never keeps a second reply left over from a recycled row.
            holder.getView<View>(R.id.replySecond).hide()

            val replyFirst = holder.getView<ReplyLayout>(R.id.replyFirst)
            //回复第一条 用户层级（昵称超过3个字截断）
            if (replyList[0].nickname2 != "" && replyList[0].nickname2 != null){
                replyFirst.nickName = if ((replyList[0].nickname1?.length?:0)>3) replyList[0].nickname1?.substring(0, 3)+"..." else replyList[0].nickname1
                replyFirst.nickName2 = if ((replyList[0].nickname2?.length?:0)>3) replyList[0].nickname2?.substring(0, 3)+"..." else replyList[0].nickname2
            }else{
                replyFirst.nickName2 = ""
                replyFirst.nickName = if ((replyList[0].nickname1?.length?:0)>3) replyList[0].nickname1?.substring(0, 3)+"..." else replyList[0].nickname1
            }
            replyFirst.content = replyList[0].content //回复内容
            replyFirst.giveCount = replyList[0].good_num ?: 0 //点赞次数
            replyFirst.createTime = replyList[0].create_time //回复时间
            //用户标签
            when (replyList[0].user_tag) {
                1->{
                    replyFirst.ivReplyStatus?.show()
                    replyFirst.ivReplyStatus?.setImageResource(R.mipmap.ic_user_status_1)
                }
                2->{
                    replyFirst.ivReplyStatus?.show()
                    replyFirst.ivReplyStatus?.setImageResource(R.mipmap.v_man)
                }
                else-> replyFirst.ivReplyStatus?.hide()
            }
            replyFirst.setGive(replyList[0].is_good == 1) //是否点赞
            // Same rule as the comment avatar: a frame is set only when avatar_adorn1 has text,
            // and otherwise the frame is made invisible.
            replyFirst.enableFrame = if (replyList[0].avatar_adorn1.isNullOrEmpty()) View.INVISIBLE else{
                replyFirst.civReplyHeader?.frameAvatar = StringUtil.getWholeUrl(replyList[0].avatar_adorn1).orEmpty()
                View.VISIBLE }

            replyFirst.civReplyHeader?.avatarAndFrameSize = 28.0f
            replyFirst.civReplyHeader?.imgHeaderUrl = StringUtil.getWholeUrl(replyList[0].avatar1).orEmpty() //回复头像

            //回复 更多回调
            replyFirst.moreClick = { v ->
                replyList[0].id?.let {
                    // Index 0 tells the callback which inline slot was tapped, and a missing
                    // is_owner is passed as 0. Nothing is sent when the reply has no id.
                    moreClickCallback?.invoke(v, holder.layoutPosition, it, 0, replyList[0].is_owner ?: 0)
                }
            }

            //用户 回复列表点击 （主题 评论）
            replyFirst.replyContentClick = {
                item.id?.let {
                    // Sends the parent comment's id and item together with this reply author's
                    // nickname1, so the callback gets both the comment and the name shown in the
                    // slot.
                    contentClickCallback?.invoke(holder.layoutPosition, it, replyList[0].nickname1.orEmpty(), item)
                }
            }

            //回复 点赞回调
            replyFirst.likeClick = { likeBoo ->
                replyList[0].id?.let {
                    // Sends the reply's own id rather than the comment's, and false marks this as
                    // a reply like, not a comment like.
                    likeCallback?.invoke(holder.layoutPosition, it, likeBoo, false)
                }
            }

            //第二条回复
            if (replyList.size > 1) {
                // Only the first two entries of reply_list are drawn. Any further entries are not
                // shown in the row.
                holder.getView<View>(R.id.replySecond).show()
                val replySecond = holder.getView<ReplyLayout>(R.id.replySecond)
                if (replyList[1].nickname2 != "" && replyList[1].nickname2 != null){
                    replySecond.nickName = if ((replyList[1].nickname1?.length?:0)>3) replyList[1].nickname1?.substring(0, 3)+"..." else replyList[1].nickname1
                    replySecond.nickName2 = if ((replyList[1].nickname2?.length?:0)>3) replyList[1].nickname2?.substring(0, 3)+"..." else replyList[1].nickname2
                }else{
                    replySecond.nickName2 = ""
                    replySecond.nickName = if ((replyList[1].nickname1?.length?:0)>3) replyList[1].nickname1?.substring(0, 3)+"..." else replyList[1].nickname1
                }
                replySecond.content = replyList[1].content
                replySecond.giveCount = replyList[1].good_num ?: 0
                replySecond.createTime = replyList[1].create_time
                //用户标签
                when (replyList[1].user_tag) {
                    1->{
                        replySecond.ivReplyStatus?.show()
                        replySecond.ivReplyStatus?.setImageResource(R.mipmap.ic_user_status_1)
                    }
                    2->{
                        replySecond.ivReplyStatus?.show()
                        replySecond.ivReplyStatus?.setImageResource(R.mipmap.v_man)
                    }
                    else-> replySecond.ivReplyStatus?.hide()
                }
                replySecond.setGive(replyList[1].is_good == 1)
                replySecond.enableFrame = if (replyList[1].avatar_adorn1.isNullOrEmpty()) View.INVISIBLE else{
                    replySecond.civReplyHeader?.frameAvatar = StringUtil.getWholeUrl(replyList[1].avatar_adorn1).orEmpty()
                    View.VISIBLE }

                replySecond.civReplyHeader?.let {
                    it.imgHeaderUrl = StringUtil.getWholeUrl(replyList[1].avatar1).orEmpty()
                    it.avatarAndFrameSize = 28.0f
                }

                replySecond.moreClick = { v ->
                    replyList[1].id?.let {
                        // Index 1 marks the second slot, and the reply's id and is_owner are
                        // passed just as for the first slot.
                        moreClickCallback?.invoke(v, holder.layoutPosition, it, 1, replyList[1].is_owner ?: 0)
                    }
                }

                //用户 回复列表点击（主题 评论）
                replySecond.replyContentClick = {
                    item.id?.let {
                        // As in the first slot, the parent comment's id is sent, paired with the
                        // second reply's author name.
                        contentClickCallback?.invoke(holder.layoutPosition, it, replyList[1].nickname1.orEmpty(), item)
                    }
                }

                replySecond.likeClick = { likeBoo->
                    replyList[1].id?.let {
                        likeCallback?.invoke(holder.layoutPosition, it, likeBoo, false)
                    }
                }
            }
        }
    }

    //点赞/取消点赞 (评论)
    private fun onLikeChecked(item: UserInfo, adapter: ConstellationDiscussCommentAdapter, holder: BaseViewHolder, buttonView: CompoundButton, isChecked: Boolean) {
        // The only caller passes this adapter as adapter. The position is read when the box
        // changes, not when the row was bound, and a comment with no id sends nothing.
        item.id?.let { id ->
            adapter.likeCallback?.invoke(holder.layoutPosition, id, isChecked, true)
        }
    }
}
