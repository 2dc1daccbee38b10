/*
 * Binds chat history records, each showing the sender's nickname, message text and circular
 * avatar. A marker appears only for the user's own messages. LoadMoreModule lets the list load
 * older records page by page.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.view.image.GlideImageView

/**
 * 对话历史记录的 adapter
 */
class ConversationHistoryAdapter :
    BaseQuickAdapter<MessageEntity.RecordList, BaseViewHolder>(R.layout.item_conversation_record),
    LoadMoreModule {

    init {
        // Clicks on the layout view go to the adapter's child click listener rather than the item
        // click listener.
        addChildClickViewIds(R.id.layout)
    }

    override fun convert(holder: BaseViewHolder, item: MessageEntity.RecordList) {
        holder.setText(R.id.nickname, item.nickname).setText(R.id.message, item.message)
        // The isSelf view is visible only when is_self equals 1, and gone for any other value.
        holder.setGone(R.id.isSelf, item.is_self != 1)
        // A null avatar becomes an empty URL, so the default avatar placeholder is what gets
        // loaded.
        holder.getView<GlideImageView>(R.id.avatar).loadCircleImage(
            item.avatar?.getWholeUrl() ?: "", R.mipmap.ic_msg_default_avatar
        )
    }
}
