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
            mContentTxt.setReplyHeader(url)
            mContentTxt.setNickName(data.nickname?.replace("\n", ""))
            mContentTxt.setCreateTime(data.create_time)
            mContentTxt.setEnableConsultant(false)
            // Null or empty content sets neither audio nor text.
            if (!data.content.isNullOrEmpty() && data.content!!.length > 0) {
                // A positive duration means the content is an audio path, played from the fixed
                // host prefix plus the content. A null or zero duration shows the content as text.
                if (data.duration != null && data.duration!! > 0) {
                    mContentTxt.setEnableAudio(true)
                    mContentTxt.setAudioInfo("https://files.example/" + data.content, data.duration, "讨论", -1)
                } else {
                    mContentTxt.setEnableAudio(false)
                    mContentTxt.setContent(data.content)
                }
            }
            // The hint is always set. Status 2 shows the violation marker, 3 hides it and switches
            // to the second color, and any other value hides it with the first color.
            if (auditMode == 1) {
                mContentTxt.setViolationsHint(data.tips ?: "")
                when (data.status) {
                    2 -> {
                        mContentTxt.setViolationsColor(Color.parseColor("#9FA1AA"))
                        mContentTxt.setEnableViolations(true)
                    }

                    3 -> {
                        mContentTxt.setViolationsColor(Color.parseColor("#FFB500"))
                        mContentTxt.setEnableViolations(false)
                    }

                    else -> {
                        mContentTxt.setViolationsColor(Color.parseColor("#9FA1AA"))
                        mContentTxt.setEnableViolations(false)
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
                    builder.concat("1")
                    builder.appendImage(
                        R.mipmap.ic_report_white_bg
                    )
                    builder.concat(" ")
                }

                2 -> {
                    builder.concat("2")
                    builder.appendImage(R.mipmap.ic_white_bg_infringement_report)
                    builder.concat(" ")
                }

                else -> {}
            }
        }
        val s = item.question_data?.content?:""
        builder.concat(s)
        // This also runs when question_data is null, and then writes empty text into
        // spanContentTxt.
        builder.into(mContentTxt.spanContentTxt)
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
                childReplyHeader.setNickName(it.nickname?.replace("\n", ""))
                childReplyHeader.setCreateTime(it.create_time)
                var childUrl = StringUtil.getWholeUrl(it.avatar) ?: ""
                childReplyHeader.setReplyHeader(childUrl)
                // Answers are marked as consultant rows, while the question row has this turned
                // off.
                childReplyHeader.setEnableConsultant(true)
                if (!it.content.isNullOrEmpty() && it.content!!.length > 0) {
                    if (it.duration != null && it.duration!! > 0) {
                        childReplyHeader.setEnableAudio(true)
                        val duration = it.duration
                        duration?.let { seconds ->
                            childReplyHeader.setAudioInfo("https://files.example/" + it.content,
                                seconds.toInt(),"讨论", -1
                            )
                        }
                    } else {
                        childReplyHeader.setEnableAudio(false)
                        childReplyHeader.setContent(it.content)
                    }
                    // The extra right-side title for type 2 is added only when the answer has
                    // content.
                    if (it.type ==2){
                        childReplyHeader.setTvTbRightTitleTxt("申诉补充内容")
                    }
                }
                // Answer rows take their hint and status from the parent question, not from the
                // answer itself, so all answers in a card share one violation state.
                if (auditMode == 1) {
                    childReplyHeader.setViolationsHint(item.question_data?.tips ?: "")
                    when (item.question_data?.status) {
                        2 -> {
                            childReplyHeader.setViolationsColor(Color.parseColor("#9FA1AA"))
                            childReplyHeader.setEnableViolations(true)
                        }

                        3 -> {
                            childReplyHeader.setViolationsColor(Color.parseColor("#FFB500"))
                            childReplyHeader.setEnableViolations(false)
                        }

                        else -> {
                            childReplyHeader.setViolationsColor(Color.parseColor("#9FA1AA"))
                            childReplyHeader.setEnableViolations(false)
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
