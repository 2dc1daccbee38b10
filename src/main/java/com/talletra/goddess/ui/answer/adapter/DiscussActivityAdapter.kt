/*
 * Binds each top-level comment (a UserInfo) into a row of a paged list. It fills in the author,
 * text, time, like count and identity badge, then up to two preview replies in two ReplyLayout
 * views. This class does not handle taps on the comment text, the reply-count line, a reply's
 * content, a reply's more button or any like toggle. Each tap goes to one of three nullable
 * callbacks, along with the row's current layout position and the relevant id, so the hosting
 * screen must assign the callbacks for taps to have any effect. Load-more behaviour comes from the
 * library module the class implements.
 */
package com.talletra.goddess.ui.answer.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.example.module_ui.ReplyLayout
import com.example.module_ui.UIAvatar
import app.ui.ViewVisibility

class DiscussActivityAdapter() : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_discuss_activity_layout),
    LoadMoreModule {
    /**
     * Called with the tapped view, the row position, the reply id, the preview slot that was
     * tapped (0 or 1) and the reply's is_owner flag (0 when absent).
     */
    var moreClickCallback: ((view: View, layoutPosition: Int, id: String, replyItemIndex: Int, isOwner: Int) -> Unit)? =
        null
    /**
     * The last argument is true for a like on the top-level comment and false for a like on a
     * preview reply.
     */
    var likeCallback: ((layoutPosition: Int, id: String, isChecked: Boolean, isDiscuss: Boolean) -> Unit)? = null
    /**
     * Always receives the top-level comment's id. The name argument is the comment author for taps
     * on the comment text or reply-count line, and the replier's nickname1 for taps on a reply's
     * content.
     */
    var itemClickCallback: ((layoutPosition: Int, id: String, name: String, item: UserInfo) -> Unit)? = null

    init {
        // Registers these views (查看回复 and the comment's more button) so that the base adapter's
        // child-click listener fires for them.
        addChildClickViewIds(R.id.layout_see_reply, R.id.iv_more)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Binding returns early when there are no replies or only one, so each reply view is
     * explicitly shown or hidden on every path. Without this, recycled rows would keep a previous
     * comment's replies visible.
     */
    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        helper.getView<TextView>(R.id.tv_user_name).text =
            item.nickname?.replace("\n", "")
        helper.setText(R.id.tv_discuss, item.content)
        helper.setText(R.id.tv_discuss_time, item.create_time)
        helper.setText(
            R.id.tv_give_count, if ((item.good_num?.compareTo(1) ?: -1) == -1) "" else {
                item.good_num.toString()
            }
        )
        val cbGive = helper.getView<CheckBox>(R.id.cb_give_count)
        // The liked state drives the checkbox's selected and checked states and the count colour.
        cbGive.isSelected = item.is_good == 1
        cbGive.setOnCheckedChangeListener(null)
        cbGive.isChecked = item.is_good == 1
        helper.setTextColor(
            R.id.tv_give_count,
            if (item.is_good == 1) {
                ContextCompat.getColor(context, R.color.color_e25f3c)
            } else {
                ContextCompat.getColor(context, R.color.color_666666)
            }
        )

        // The listener is replaced on each bind, so it reports for the item now bound to this row
        // rather than an earlier one.
        cbGive.setOnCheckedChangeListener { _, checked ->
            onLikeChanged(item, this, helper, checked)
        }

        // user_tag values 1 and 2 each show a different badge image; any other value, including
        // null, hides the badge.
        when (item.user_tag) {
            1 -> {
                ViewVisibility.show(helper.getView(R.id.tv_identity))
                helper.getView<ImageView>(R.id.tv_identity).setImageResource(R.mipmap.ic_guanwei_round)
            }
            2 -> {
                ViewVisibility.show(helper.getView(R.id.tv_identity))
                helper.getView<ImageView>(R.id.tv_identity).setImageResource(R.mipmap.ic_shiren_round)
            }
            else -> ViewVisibility.hide(helper.getView(R.id.tv_identity))
        }

        val userHeader = helper.getView<UIAvatar>(R.id.iv_user_img)
        userHeader.imgHeaderUrl = StringUtil.getWholeUrl(item.avatar) ?: ""

        // A frame is shown only when avatar_adorn is non-empty, and its URL is resolved through
        // StringUtil.getWholeUrl just like the avatar.
        if (item.avatar_adorn.isNullOrEmpty()) {
            userHeader.enableFrame = View.INVISIBLE
        } else {
            userHeader.frameAvatar = StringUtil.getWholeUrl(item.avatar_adorn) ?: ""
            userHeader.enableFrame = View.VISIBLE
        }
        userHeader.avatarAndFrameSize = 30f

        // The view stays unclickable for a second after a tap to ignore repeated taps
        with(helper.getView<View>(R.id.tv_discuss)) {
            setOnClickListener {
                isClickable = false
                item.id?.let { id ->
                    itemClickCallback?.invoke(helper.layoutPosition, id, (item.nickname) ?: "", item)
                }
                // The re-enable is posted to the view's own message queue, so it runs 1000 ms
                // later even if the row has been rebound in between.
                postDelayed({ isClickable = true }, 1000)
            }
        }
        //回复
        with(helper.getView<View>(R.id.tv_reply_item)) {
            setOnClickListener {
                isClickable = false
                item.id?.let { id ->
                    itemClickCallback?.invoke(helper.layoutPosition, id, (item.nickname) ?: "", item)
                }
                postDelayed({ isClickable = true }, 1000)
            }
        }

        //查看全部回复
        val wordSource = context.getString(R.string.look_all_reply)
        helper.setText(R.id.tv_reply_item, String.format(wordSource, "${(item.reply_num)}"))
        // The reply-count line is visible only when more than two replies exist, since up to two
        // are already previewed. For example, reply_num 2 hides it, 3 shows it, and null counts as
        // 0.
        helper.setGone(R.id.tv_reply_item, !((item.reply_num ?: 0) > 2))

        // A null or empty reply_list hides both preview slots and stops binding here.
        if (item.reply_list?.isNotEmpty() != true) {
            ViewVisibility.hide(helper.getView(R.id.rl_reply_one))
            ViewVisibility.hide(helper.getView(R.id.rl_reply_two))
            return
        }

        ViewVisibility.show(helper.getView(R.id.rl_reply_one))
        val replyOneView = helper.getView<ReplyLayout>(R.id.rl_reply_one)
        val replyOne = item.reply_list?.get(0)

        // Names longer than three characters are cut to their first three plus "...", so "Stella"
        // becomes "Ste...". nickName2 is cleared when the reply has no second name, so a recycled
        // view does not keep an old one.
        if (replyOne?.nickname2 == "" || replyOne?.nickname2 == null) {
            replyOneView.nickName2 = ""
            replyOneView.nickName = if ((replyOne?.nickname1?.length ?: 0) > 3) {
                "${replyOne?.nickname1?.substring(0, 3)}..."
            } else {
                replyOne?.nickname1
            }
        } else {
            replyOneView.nickName = if ((replyOne?.nickname1?.length ?: 0) > 3) {
                "${replyOne?.nickname1?.substring(0, 3)}..."
            } else {
                replyOne?.nickname1
            }
            replyOneView.nickName2 = if ((replyOne?.nickname2?.length ?: 0) > 3) {
                "${replyOne?.nickname2?.substring(0, 3)}..."
            } else {
                (replyOne?.nickname2) ?: ""
            }
        }

        replyOneView.content = replyOne?.content
        replyOneView.giveCount = (replyOne?.good_num) ?: 0
        replyOneView.createTime = replyOne?.create_time
        replyOneView.identity = (replyOne?.user_tag) ?: 0

        // The reply's own liked flag is set directly, independent of the top-level comment's
        // is_good.
        replyOneView.setGive(replyOne?.is_good == 1)

        if (replyOne?.avatar_adorn1.isNullOrEmpty()) {
            replyOneView.enableFrame = View.INVISIBLE
        } else {
            replyOneView.civReplyHeader?.frameAvatar = StringUtil.getWholeUrl(replyOne?.avatar_adorn1) ?: ""
            replyOneView.enableFrame = View.VISIBLE
        }

        replyOneView.civReplyHeader?.avatarAndFrameSize = 28f
        replyOneView.civReplyHeader?.imgHeaderUrl = StringUtil.getWholeUrl(replyOne?.avatar1) ?: ""
        // Each lambda captures this reply and reads helper.layoutPosition at tap time, so the
        // reported position stays current even if rows shift after binding.
        replyOneView.moreClick =
            {
                replyOne?.id?.let { replyId ->
                    moreClickCallback?.invoke(it, helper.layoutPosition, replyId, 0, replyOne?.is_owner ?: 0)
                }
            }
        // Passes the parent comment's id, not the reply's, together with the replier's name.
        replyOneView.replyContentClick =
            {
                item.id?.let { id ->
                    itemClickCallback?.invoke(helper.layoutPosition, id, (replyOne?.nickname1 ?: ""), item)
                }
            }
        // A like on a reply carries the reply's id and false as the last argument, which separates
        // it from a like on the comment itself.
        replyOneView.likeClick =
            {
                replyOne?.id?.let { id ->
                    likeCallback?.invoke(helper.layoutPosition, id, it, false)
                }
            }


        // With exactly one reply, the second slot is hidden and binding ends.
        if (item.reply_list?.size == 1) {
            ViewVisibility.hide(helper.getView(R.id.rl_reply_two))
            return
        }

        ViewVisibility.show(helper.getView(R.id.rl_reply_two))
        val replyTwoView = helper.getView<ReplyLayout>(R.id.rl_reply_two)
        // The second slot mirrors the first, using index 1 both for reply_list and for the slot
        // index passed to moreClickCallback.
        val replyTwo = item.reply_list?.get(1)

        if (replyTwo?.nickname2 == "" || replyTwo?.nickname2 == null) {
            replyTwoView.nickName2 = ""
            replyTwoView.nickName = if ((replyTwo?.nickname1?.length ?: 0) > 3) {
                "${replyTwo?.nickname1?.substring(0, 3)}..."
            } else {
                replyTwo?.nickname1
            }
        } else {
            replyTwoView.nickName = if ((replyTwo?.nickname1?.length ?: 0) > 3) {
                "${replyTwo?.nickname1?.substring(0, 3)}..."
            } else {
                replyTwo?.nickname1
            }
            replyTwoView.nickName2 = if ((replyTwo?.nickname2?.length ?: 0) > 3) {
                "${replyTwo?.nickname2?.substring(0, 3)}..."
            } else {
                (replyTwo?.nickname2) ?: ""
            }
        }
        replyTwoView.content = replyTwo?.content
        replyTwoView.giveCount = (replyTwo?.good_num) ?: 0
        replyTwoView.createTime = replyTwo?.create_time
        replyTwoView.identity = (replyTwo?.user_tag) ?: 0

        replyTwoView.setGive(replyTwo?.is_good == 1)

        if (replyTwo?.avatar_adorn1.isNullOrEmpty()) {
            replyTwoView.enableFrame = View.INVISIBLE
        } else {
            replyTwoView.civReplyHeader?.frameAvatar = StringUtil.getWholeUrl(replyTwo?.avatar_adorn1) ?: ""
            replyTwoView.enableFrame = View.VISIBLE
        }
        replyTwoView.civReplyHeader?.imgHeaderUrl = StringUtil.getWholeUrl(replyTwo?.avatar1) ?: ""
        replyTwoView.civReplyHeader?.avatarAndFrameSize = 28f
        replyTwoView.moreClick =
            {
                replyTwo?.id?.let { id ->
                    moreClickCallback?.invoke(it, helper.layoutPosition, id, 1, replyTwo?.is_owner ?: 0)
                }
            }
        replyTwoView.replyContentClick =
            {
                item.id?.let { id ->
                    itemClickCallback?.invoke(helper.layoutPosition, id, (replyTwo?.nickname1 ?: ""), item)
                }
            }
        replyTwoView.likeClick =
            {
                replyTwo?.id?.let { id ->
                    likeCallback?.invoke(helper.layoutPosition, id, it, false)
                }
            }
    }

    /**
     * Forwards a checkbox change on the top-level comment to likeCallback with true as the last
     * argument. Nothing happens if the comment id is null or no callback is set.
     */
    private fun onLikeChanged(
        item: UserInfo,
        adapter: DiscussActivityAdapter,
        helper: BaseViewHolder,
        checked: Boolean
    ) {
        item.id?.let { id ->
            adapter.likeCallback?.invoke(helper.layoutPosition, id, checked, true)
        }
    }
}
