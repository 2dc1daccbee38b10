/*
 * Binds each CommentDetail into a consultation card. The question in question_data fills the top
 * ReplyLayout, and every entry in answer_data is inflated as its own reply row inside
 * mReplyContent. Each entry is shown as audio or text depending on its duration, and tag icons are
 * placed before the question text through SpanTextBuilder. Violation styling applies only after
 * setAuditMode(1). The mode is read during binding, so after changing it the host must refresh the
 * list to restyle the rows already shown.
 */
package com.talletra.goddess.ui.answer.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.CommentDetail
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.example.module_ui.ReplyLayout

@StabilityInferred(parameters = 0)
class ConsultantReplyAdapter :
    BaseQuickAdapter<CommentDetail, BaseViewHolder>(R.layout.rv_consulant_item_layout) {

    /**
     * Starts at 0, which skips all violation hint and color handling; only the value 1 turns it
     * on.
     */
    private var auditMode = 0

    override fun convert(holder: BaseViewHolder, item: CommentDetail) {
        val mContentTxt = holder.getView<ReplyLayout>(R.id.mContentTxt)
        item.question_data?.let { data ->
            var url = StringUtil.getWholeUrl(data.avatar) ?: ""
            mContentTxt.replyHeader = url
            mContentTxt.nickName = data.nickname?.replace("\n", "")
            mContentTxt.createTime = data.create_time
            mContentTxt.enableConsultant = false
            // Null or empty content turns audio off and clears the text.
            if (!data.content.isNullOrEmpty() && data.content!!.length > 0) {
                // A positive duration means the content is an audio path, played from the fixed
                // host prefix plus the content. A null or zero duration shows the content as text.
                if (data.duration != null && data.duration!! > 0) {
                    mContentTxt.enableAudio = true
                    mContentTxt.setAudioInfo("https://files.example/" + data.content, data.duration, "讨论", -1)
                } else {
                    mContentTxt.enableAudio = false
                    mContentTxt.content = data.content
                }
            } else {
                mContentTxt.enableAudio = false
                mContentTxt.content = ""
            }
            // The hint is always set. Status 2 shows the violation marker, 3 hides it and switches
            // to the second color, and any other value hides it with the first color.
            if (auditMode == 1) {
                mContentTxt.violationsHint = data.tips ?: ""
                when (data.status) {
                    2 -> {
                        mContentTxt.violationsColor = Color.parseColor("#9FA1AA")
                        mContentTxt.enableViolations = true
                    }

                    3 -> {
                        mContentTxt.violationsColor = Color.parseColor("#FFB500")
                        mContentTxt.enableViolations = false
                    }

                    else -> {
                        mContentTxt.violationsColor = Color.parseColor("#9FA1AA")
                        mContentTxt.enableViolations = false
                    }
                }
            }
        }
        // 添加标签，使用 SpanTextBuilder
        val builder = SpanTextBuilder.create("")
        // Each tag value of 1 or 2 adds its digit, its report icon and a space in front of the
        // question content, and other values add nothing. For tag_list [2, 1], the text starts
        // with the value-2 icon and then the value-1 icon.
        item.question_data?.tag_list?.map {
            when (it) {
                1 -> {
                    builder.setText("1")
                    builder.setDrawableResource(
                        R.mipmap.ic_report_white_bg
                    )
                    builder.setText(" ")
                }

                2 -> {
                    builder.setText("2")
                    builder.setDrawableResource(R.mipmap.ic_white_bg_infringement_report)
                    builder.setText(" ")
                }

                else -> {}
            }
        }
        val s = item.question_data?.content?:""
        builder.setText(s)
        // This also runs when question_data is null, and then writes empty text into
        // spanContentTxt.
        builder.applyTo(mContentTxt.spanContentTxt)
        // 回复内容
        if (!item.answer_data.isNullOrEmpty()) {
            holder.setGone(R.id.mReplyContent, false)
            val llchatLayou = holder.getView<LinearLayout>(R.id.mReplyContent)
            // Reply rows are rebuilt on every bind because a reused holder can still contain rows
            // from the item it showed before.
            if (llchatLayou.childCount > 0) {
                llchatLayou.removeAllViews()
            }
            item.answer_data?.forEach {
                // Because the parent is null, the layout params on the root of the inflated row
                // are not applied, and addView gives the row the container's default params.
                val replyLayout = LayoutInflater.from(context).inflate(R.layout.rv_sub_message_list_layout,null)
                val childReplyHeader = replyLayout.findViewById<ReplyLayout>(R.id.replyHeader)
                childReplyHeader.nickName = it.nickname?.replace("\n", "")
                childReplyHeader.createTime = it.create_time
                var childUrl = StringUtil.getWholeUrl(it.avatar) ?: ""
                childReplyHeader.replyHeader = childUrl
                // Answers are marked as consultant rows, while the question row has this turned
                // off.
                childReplyHeader.enableConsultant = true
                if (!it.content.isNullOrEmpty() && it.content!!.length > 0) {
                    if (it.duration != null && it.duration!! > 0) {
                        childReplyHeader.enableAudio = true
                        val duration = it.duration
                        duration?.let { seconds ->
                            childReplyHeader.setAudioInfo("https://files.example/" + it.content,
                                seconds.toInt(),"讨论", -1
                            )
                        }
                    } else {
                        childReplyHeader.enableAudio = false
                        childReplyHeader.content = it.content
                    }
                    // The extra right-side title for type 2 is added only when the answer has
                    // content.
                    if (it.type ==2){
                        childReplyHeader.tvTbRightTitleTxt = "申诉补充内容"
                    }
                }
                // Answer rows take their hint and status from the parent question, not from the
                // answer itself, so all answers in a card share one violation state.
                if (auditMode == 1) {
                    childReplyHeader.violationsHint = item.question_data?.tips ?: ""
                    when (item.question_data?.status) {
                        2 -> {
                            childReplyHeader.violationsColor = Color.parseColor("#9FA1AA")
                            childReplyHeader.enableViolations = true
                        }

                        3 -> {
                            childReplyHeader.violationsColor = Color.parseColor("#FFB500")
                            childReplyHeader.enableViolations = false
                        }

                        else -> {
                            childReplyHeader.violationsColor = Color.parseColor("#9FA1AA")
                            childReplyHeader.enableViolations = false
                        }
                    }
                }
                llchatLayou.addView(replyLayout)
            }
        } else {
            // With no answers the container is gone and takes no space.
            holder.setGone(R.id.mReplyContent, true)
        }
    }

    /**
     * Call this before rows are bound: 1 turns violation styling on, and any other value leaves it
     * off.
     */
    fun setAuditMode(mode: Int) {
        auditMode = mode
    }
}
