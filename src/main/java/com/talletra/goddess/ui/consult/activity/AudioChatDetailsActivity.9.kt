/*
 * Renders chat rows for an audio chat detail screen as Compose functions that a list can call per
 * entry. OthersMessage and OwnMessage mirror each other: each puts an optional centred timestamp
 * above a row holding a 36dp avatar and the ContentItem bubble. For OthersMessage the avatar comes
 * first; for OwnMessage the row is pushed to the right with the avatar last. Both forward itemW as
 * collectId and set isOwn to match the layout. OwnMessage can also add a fixed notice under the
 * row.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.ChatDetailList

class AudioChatDetailsActivity :
    AppCompatActivity() {

    @Composable
    fun OthersMessage(
        modifier: Modifier = Modifier,
        itemW: Float,
        entity: ChatDetailList.ChatDetailsEntity,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The timestamp is drawn only when time_des is neither null nor empty, and that check
            // smart-casts it to String for TimeText.
            if (!entity.time_des.isNullOrEmpty()) TimeText(entity.time_des)
            Row(
                modifier = modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {



                // A null avatar becomes an empty URL, so the 36dp slot is still laid out and the
                // bubble keeps its offset.
                AvatarImageForUrl(
                    modifier = modifier
                        .padding(end = 10.dp)
                        .noEffectClick {
                        },
                    url = entity.avatar ?: "",
                    size = 36.dp
                )


                ContentItem(
                    modifier = modifier,
                    entity = entity,
                    collectId = itemW,
                    isOwn = false,
                )
            }
        }
    }

    @Composable
    fun OwnMessage(
        modifier: Modifier = Modifier,
        itemW: Float,
        entity: ChatDetailList.ChatDetailsEntity,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (!entity.time_des.isNullOrEmpty()) TimeText(entity.time_des)
            // fillMaxWidth lets Arrangement.End push the bubble and avatar to the right edge;
            // without it the row would wrap its content and sit at the Column's start.
            Row(
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                ContentItem(
                    modifier = modifier,
                    collectId = itemW,
                    entity = entity,
                    isOwn = true,
                )

                AvatarImageForUrl(
                    modifier = modifier
                        .padding(start = 10.dp),
                    url = entity.avatar ?: "",
                    size = 36.dp
                )
            }


            // The notice appears whenever intercept_tips is non-empty, but its text is never
            // shown; a fixed platform-rules warning is displayed instead.
            if (!entity.intercept_tips.isNullOrEmpty()) {
                // A fresh Modifier is used here, so the caller's modifier does not reach the
                // notice, and align centres it although the Column aligns children to the start.
                Text(
                    "安全巡查已介入，为保障你的权益，请遵守平台规则",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .background(
                            color = colorResource(id = R.color.FFE5EB),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(horizontal = 10.dp, vertical = 3.dp)
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(id = R.color.FF2260),
                    fontSize = 12.sp,
                )
            }
        }
    }


    /**
     * Full width combined with centred text keeps the time in the middle of the row, and the
     * bottom padding separates it from the message below.
     */
    @Composable
    fun TimeText(
        text: String,
    ) {
        Text(
            text,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            color = colorResource(id = R.color.FFAAB3),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
