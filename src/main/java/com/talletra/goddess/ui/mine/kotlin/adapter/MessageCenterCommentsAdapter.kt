/*
 * Binds message center comment rows: nickname, content, time, comment type, a bracketed tip title
 * followed by its content, a label chosen from the numeric type, the avatar, and an identity
 * badge. Three adapter-wide states shape every row: edit mode shows check boxes, the checked id
 * list selects them, and the all-read flag hides every unread dot. Each setter stores its value
 * and calls notifyDataSetChanged, so all visible rows rebind with the new state.
 */
package com.talletra.goddess.ui.mine.kotlin.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.mine.MessageCentDataInfo
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.google.android.material.imageview.ShapeableImageView
import com.kwad.sdk.R
import app.ui.gone
import app.ui.visible
import app.image.utils.ImageLoadUtils

class MessageCenterCommentsAdapter :
    BaseQuickAdapter<MessageCentDataInfo, BaseViewHolder>(R.layout.item_mgs_comments),
    LoadMoreModule {

    private var editMode = false
    /**
     * Null until setCheckedIds is called, so in edit mode every box starts unselected.
     */
    private var checkedIds: List<String>? = null
    /**
     * When true, unread dots stay hidden on every row whatever each item's is_read says.
     */
    private var allRead: Boolean = false

    fun setEditMode(isEditMode: Boolean){
        this.editMode = isEditMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MessageCentDataInfo) {
        val checkLayout= holder.getView<ImageView>(R.id.iv_check)
        if (editMode) {
            checkLayout.visibility = View.VISIBLE
            // A box is selected only when the item's id appears in checkedIds; lookup is by exact
            // string match.
            checkLayout.isSelected = checkedIds?.contains(item.id) ?: false
        } else {
            checkLayout.visibility = View.GONE
        }

        // Line breaks are removed from the nickname so it stays on one line.
        holder.setText(R.id.text_nickname, item.nickName?.replace("\n", ""))
            .setText(R.id.content, item.content)
            .setText(R.id.txt_time, item.create_time)
            .setText(R.id.text_type, item.comment_type)
            .setText(R.id.text_reply_info,"【${item.tip_title}】${item.tip_content}")
            .setText(R.id.text_reply_type, when (item.type ?: 1) {
                1 -> "星文"
                2 -> "女神动态"
                3 -> "女神专区"
                4 -> "问答"
                5 -> "星座讨论"
                6 -> "星运讨论"
                7 -> "你会怎么做"
                8 -> "许愿"
                else -> ""
            })
            .setGone(R.id.txt_point,  item.is_read == 1)

        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        val mImageView = holder.getView<ShapeableImageView>(R.id.iV_head)
        val container = holder.getView<FrameLayout>(R.id.container)
        ImageLoadUtils.load(mImageView, StringUtil.getWholeUrl(item.avatar), R.drawable.default_head)
        // Runs after the is_read check, so allRead wins over an unread item.
        if (allRead) {
            holder.getView<View>(R.id.txt_point).gone()
        }

        // Identity 0 hides the badge, while 1 and 2 show it with different icons.
        when (item.identity) {
            0 -> imgVip.gone()
            1 -> {
                imgVip.visible()
                imgVip.setImageResource(R.mipmap.icon_anchor)
            }
            2 -> {
                imgVip.visible()
                imgVip.setImageResource(R.mipmap.icon_bell)
            }
        }
        // Empty or null content hides the content view, leaving only the reply info below the
        // header.
        if (item.content.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.content).visibility = View.GONE
        }
    }

    fun setCheckedIds(checkLists: List<String>) {
        LogUtils.e("=====checkLists===$checkLists")
        this.checkedIds = checkLists
        notifyDataSetChanged()
    }

    fun setAllRead(allRead: Boolean) {
        this.allRead = allRead
        notifyDataSetChanged()
    }

}
