/*
 * Renders each comment through Compose: the row layout holds a ComposeView whose content is
 * replaced on every bind with feedbackItem for that comment, so recycled holders show the current
 * item. LoadMoreModule adds paging.
 */
package com.talletra.goddess.ui.consult.adapter

import androidx.compose.ui.platform.ComposeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.Comment

class FeedbackAdapter : BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.layout_feedback),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Comment) {
        val composeView: ComposeView = holder.getView(R.id.composeView)
        // 设置 Compose 内容
        composeView.setContent {
            FeedbackItem(item)
        }
    }
}
