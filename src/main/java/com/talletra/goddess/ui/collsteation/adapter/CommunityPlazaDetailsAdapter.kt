/*
 * Binds each top-level comment of a post detail page into a row that shows nickname, content, like
 * state, owner tag and framed avatar, with a nested RecyclerView of its replies underneath. Taps
 * are not handled here; likes, reply taps, reply child taps and "see more" are passed to the
 * nullable callback properties. Each callback gets holder.layoutPosition, read at tap time, so the
 * host can find the row. Every bind builds a fresh ConstellationDiscussCommentReplayAdapter and
 * fresh listeners, so each one captures the item currently shown.
 */
package com.talletra.goddess.ui.collsteation.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.util.truncate
import com.example.module_ui.UIAvatar
import win.regin.base.ext.setTextColorRes

/**
 * 帖子详情页回复列表适配器
 */
class CommunityPlazaDetailsAdapter :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_collsteation_community_plaza_details),
    LoadMoreModule {

    /**
     * Receives row position, comment id, new checked state and a flag this adapter always passes
     * as true; it is not fired when the comment has no id.
     */
    var onGoodChanged: ((Int, String, Boolean, Boolean) -> Unit)? = null
    /**
     * Receives the nested adapter, row position, parent comment id (empty string when null) and
     * the tapped reply.
     */
    var onReplyClick: ((ConstellationDiscussCommentReplayAdapter, Int, String, ReplyList) -> Unit)? =
        null
    /**
     * Receives the nested adapter, row position, index inside the nested list, the clicked child
     * view and that reply.
     */
    var onReplyChildClick: ((ConstellationDiscussCommentReplayAdapter, Int, Int, View, ReplyList) -> Unit)? =
        null
    /**
     * Receives row position, comment id, the comment's reply_min_id (0 when null) and the comment
     * itself.
     */
    var onLoadMoreReply: ((Int, String, Int, UserInfo) -> Unit)? = null

    /**
     * 自定义“查看全部回复”文案，为空时使用带回复数的默认文案
     */
    var moreRepliesText: String? = null

    /**
     * Blocks repeat taps on "see more": the anchor stops being clickable on a tap and becomes
     * clickable again delayMs later.
     */
    class DebouncedClickListener(
        private val anchor: View,
        private val delayMs: Long,
        private val info: UserInfo,
        private val adapter: CommunityPlazaDetailsAdapter,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {

        class ClickableResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        /**
         * The anchor is disabled even when the id is null and no request is sent, so it still
         * waits out the full delay.
         */
        override fun onClick(v: View?) {
            anchor.isClickable = false
            info.id?.let { replyId ->
                adapter.onLoadMoreReply?.invoke(
                    holder.layoutPosition,
                    replyId,
                    info.reply_min_id ?: 0,
                    info
                )
            }
            // The re-enable is posted on the anchor itself; binding the row again also makes it
            // clickable again, because setOnClickListener does that.
            anchor.postDelayed(ClickableResetRunnable(anchor), delayMs)
        }
    }

    init {
        // Registers these ids so the item-child click listener set by the host receives their
        // taps.
        addChildClickViewIds(
            R.id.ivMore,
            R.id.tvReplay
        )
    }

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        val tvNick: TextView = holder.getView(R.id.tvNick)
        // Line breaks are removed before truncating so the nickname stays on one line.
        tvNick.text = item.nickname?.replace("\n", "")?.truncate(5)
        // A positive astr_id gives the nickname a bold, light colour; the same value also decides
        // whether the reply buttons show further down.
        val isVip = item.astr_id > 0
        tvNick.setTextColorRes(if (isVip) R.color.color_FFF0F0F7 else R.color.color_8E8FAC)
        tvNick.typeface = if (isVip) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvCreateTime, item.create_time)
        // Counts below 1 show as empty text: 0 gives "" and 5 gives "5".
        holder.setText(
            R.id.tvReplayCount,
            item.good_num?.takeIf { it < 1 }?.let { "" } ?: item.good_num?.toString() ?: ""
        )
        val cbGood: CheckBox = holder.getView(R.id.cbGood)
        // The like state is shown through selected rather than checked, so binding never fires the
        // checked-change listener set below.
        cbGood.isSelected = item.is_good == 1
        holder.setTextColor(
            R.id.tvReplayCount,
            if (item.is_good == 1) ContextCompat.getColor(
                context,
                R.color.color_FFF0BE66
            ) else ContextCompat.getColor(context, R.color.color_666762)
        )
        holder.getView<CheckBox>(R.id.cbGood).setOnCheckedChangeListener { buttonView, isChecked ->
            onGoodCheckedChanged(item, holder, buttonView, isChecked)
        }
        holder.setGone(
            R.id.tvAuthor,
            item.owner_tag.isNullOrEmpty()
        ).setText(R.id.tvAuthor, item.owner_tag)
        holder.getView<UIAvatar>(R.id.ivAvatar).apply {
            imgHeaderUrl = StringUtil.getWholeUrl(item.avatar) ?: ""
            // Without an adornment enableFrame is 4; with one, the frame URL is set first and then
            // enableFrame is 0.
            if (item.avatar_adorn.isNullOrEmpty()) {
                enableFrame = 4
            } else {
                frameAvatar = StringUtil.getWholeUrl(item.avatar_adorn) ?: ""
                enableFrame = 0
            }
            avatarAndFrameSize = 30f
        }
        holder.getView<View>(R.id.tv_see_more).apply {
            setOnClickListener(DebouncedClickListener(this, 1000, item, this@CommunityPlazaDetailsAdapter, holder))
        }
        // moreRepliesText, when set, replaces the default look_all_reply text that is formatted
        // with reply_num.
        val moreRepliesLabel = moreRepliesText
            ?: String.format(context.getString(R.string.look_all_reply)
                , item.reply_num.toString())
        holder.setText(
            R.id.tv_see_more,
            moreRepliesLabel
        )
        val totalReplyNum = item.reply_num ?: 0
        val loadedReplyNum = item.reply_list?.size ?: 0
        // For example, reply_num 5 with 3 loaded keeps "see more" visible, 3 of 3 hides it, and a
        // null reply_num counts as 0 and hides it.
        holder.setGone(R.id.tv_see_more, totalReplyNum <= loadedReplyNum)
        val astrId = item.astr_id
        holder.setGone(R.id.tvReplay, astrId <= 0)
        holder.setGone(R.id.tvSubmitReply, astrId <= 0)

        holder.getView<RecyclerView>(R.id.rvReply).apply {
            // Clicks from the nested list go to the private forwarders below, together with this
            // row's holder.
            val discussCommentReplayAdapter = ConstellationDiscussCommentReplayAdapter()
            discussCommentReplayAdapter.setList(item.reply_list)
            discussCommentReplayAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                onReplyChildClick(
                    discussCommentReplayAdapter,
                    holder,
                    baseQuickAdapter, view, position
                )
            }
            discussCommentReplayAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                onReplyClick(discussCommentReplayAdapter, holder, item, baseQuickAdapter, view, position)
            }
            adapter = discussCommentReplayAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun onGoodCheckedChanged(
        item: UserInfo,
        holder: BaseViewHolder,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        item.id?.let {
            onGoodChanged?.invoke(
                holder.layoutPosition,
                it,
                item.is_good != 1,
                true,
            )
        }
    }

    private fun onReplyChildClick(
        discussCommentReplayAdapter: ConstellationDiscussCommentReplayAdapter,
        holder: BaseViewHolder,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        // The cast relies on the nested adapter holding only ReplyList items.
        val reply = baseQuickAdapter.data[pos] as ReplyList
        onReplyChildClick?.invoke(
            discussCommentReplayAdapter,
            holder.layoutPosition,
            pos,
            view,
            reply
        )
    }

    private fun onReplyClick(
        discussCommentReplayAdapter: ConstellationDiscussCommentReplayAdapter,
        holder: BaseViewHolder,
        item: UserInfo,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        // A null comment id becomes an empty string here, while the like and load-more paths are
        // skipped when the id is null.
        onReplyClick?.invoke(
            discussCommentReplayAdapter,
            holder.layoutPosition,
            item.id ?: "",
            baseQuickAdapter.data[pos] as ReplyList
        )
    }
}
