/*
 * One astrologer row of the consult lists (the consult tab, followed astrologers, search results,
 * the astrologers a gift pack covers): avatar, name, description and tags, with the titles of the
 * astrologer's consult buttons. A tap opens the chat with that astrologer.
 */
package com.talletra.goddess.ui.consult.fragment

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.beans.ConsultListAstro
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity

/**
 * A tap anywhere on the row opens the chat. Because padding comes after clickable, the vertical
 * padding is part of the touch area.
 */
@Composable
fun AstrConsultItem(modifier: Modifier = Modifier, item: ConsultListAstro) {
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                val intent = Intent(context, AudioChatDetailsActivity::class.java)
                // The id arrives as a string: "123" gives 123, while a non-numeric id gives 0.
                intent.putExtra("id", item.id.toIntOrNull() ?: 0)
                context.startActivity(intent)
            }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImageForUrl(url = item.avatar, size = 56.dp)
        // weight(1f) gives this column the width that is left, so the button column keeps its
        // natural width at the end of the row.
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(item.name, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = Color(0xFF24252A))
            // Long descriptions are cut to two lines.
            Text(item.des, fontSize = 12.sp, color = Color(0xFF666666), maxLines = 2)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), modifier = Modifier.padding(top = 4.dp)) {
                item.tags.forEach {
                    // The background is applied before the padding, so the purple chip also covers
                    // its inner padding.
                    Text(
                        it, fontSize = 10.sp, color = Color.White,
                        modifier = Modifier
                            .background(Color(0xFF6A3DE8), RoundedCornerShape(4.dp))
                            .padding(horizontal = 6.dp, vertical = 1.dp)
                    )
                }
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            // These titles are plain labels with no click of their own, so a tap on them falls
            // through to the row and opens the chat.
            item.btn_data.forEach {
                Text(
                    it.title, fontSize = 12.sp, color = Color.White,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(Color(0xFF00D8D3), RoundedCornerShape(14.dp))
                        .padding(horizontal = 12.dp, vertical = 5.dp)
                )
            }
        }
    }
}
