/*
 * Renders each comment through Compose: the row layout holds a ComposeView whose content is
 * replaced on every bind with feedbackItem for that comment, so recycled holders show the current
 * item. LoadMoreModule adds paging.
 *
 * Renders one user review as a Compose card, stacked top to bottom: a header row with avatar, name
 * and time and the score at the far end, then the tags in a wrapping row, then the review text.
 * Missing avatar, name or tags fall back to an empty string or no chips. The score also picks the
 * colours of the tag chips. A preview function builds a sample Comment so the layout can be seen
 * in the IDE.
 */
package com.talletra.goddess.ui.consult.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.RatingBar2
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

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeedbackItem(comment: Comment) {
    Column(
        modifier = Modifier.background(colorResource(R.color.color_FEECF1)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AvatarImageForUrl(url = comment.avatar ?: "", size = 30.dp)
            // weight(1f) takes all width left after the avatar, which pushes the score column to
            // the row's right edge while name and time stack on top of each other.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = comment.name ?: "", color = colorResource(R.color.color_3B1662),
                    fontSize = 14.sp
                )
                Text(
                    text = comment.time, color = colorResource(R.color.color_7C7489),
                    fontSize = 12.sp
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The score is passed as selectNum, and the same value later picks the tag
                // colours.
                RatingBar2(selectNum = comment.score)
            }
        }
        // Chips wrap onto new lines when the row is full, with 5dp gaps both across and between
        // lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            modifier = Modifier.padding(top = 10.dp)
        ) {
            // A null tag list adds no chips, but the FlowRow still adds its 10dp top padding, so a
            // gap remains above the content.
            comment.tags?.let {
                it.forEach {
                    // A score above 2 (3, 4 or 5) gives color_9714EC chips with color_FFFFFF text,
                    // and 2 or less gives color_EDE9F4 chips with color_7C7489 text. The
                    // background comes before the padding, so the chip colour also fills the
                    // 6dp/1dp padding.
                    Text(
                        text = it,
                        modifier = Modifier
                            .background(
                                colorResource(
                                    if (comment.score > 2)
                                        R.color.color_9714EC else R.color.color_EDE9F4
                                ), RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 6.dp, vertical = 1.dp),
                        color = colorResource(if (comment.score > 2) R.color.color_FFFFFF else R.color.color_7C7489),
                        fontSize = 10.sp
                    )
                }
            }
        }
        Text(
            text = comment.content,
            modifier = Modifier.padding(top = 10.dp),
            color = colorResource(R.color.color_7C7489),
            fontSize = 13.sp
        )
    }
}

@Preview(showBackground = true)
@Composable
fun FeedbackItemPrev() {
    // The sample uses score 5, so its tags show the above-2 chip colours.
    FeedbackItem(
        Comment(
            "测的哦哦哦哦哦",
            "/uploads/20230821/aed1295783c2d1ee97dc66088e837f1d.jpg",
            "2023.08.21 13:33", arrayListOf(
                "妙语连珠", "妙语连珠", "妙语连珠"
            ), 5, "sssss"
        )
    )
}
