/*
 * Lays out one community plaza post's author header from the item's fields alone, with no state of
 * its own and nothing to call in order. The caller's modifier is chained into the text column, the
 * second text line and the spacer, so whatever it carries is applied in all three places.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.beans.CommunityPlazaEntity

// Author row of a community plaza post: avatar with optional frame, nickname and time,
// tag image or user description, and an options icon for posts whose data_type isn't 1.
@Composable
fun CommunityPlazaAvatarLayout(item: CommunityPlazaEntity.DataItem, modifier: Modifier) {
    // Top alignment applies only to children that don't override it; the avatar box and the text
    // column both center themselves vertically instead.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Because the box centers its children, the 42 dp frame sits over the 38 dp avatar with a
        // 2 dp margin on every side, since (42 - 38) / 2 = 2.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.align(Alignment.CenterVertically),
        ) {
            AvatarImageForUrl(url = item.avatar, size = 38.dp)
            // An empty frame URL is treated like null, so no frame is drawn over the plain avatar.
            if (!item.avatar_adorn.isNullOrEmpty()) {
                AvatarImageForUrl(url = item.avatar_adorn, size = 42.dp)
            }

        }
        Column(
            modifier = modifier
                .padding(start = 10.dp).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.nickname?.replace("\n", "") ?: "",
                    color =  colorResource(R.color.white),
                    fontSize = 14.sp,
                )
                Text(
                    text = " / ${item.create_time ?: ""}",
                    color = colorResource(R.color.gray_787397),
                    fontSize = 12.sp,
                )
            }
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = modifier.padding(top = 3.dp),
            ) {
                // A non-empty tag takes priority, so user_des is shown only when there is no tag.
                if (item.tag.isNullOrEmpty())
                    Text(
                        text = item.user_des ?: "",
                        color = colorResource(R.color.gray_787397),
                        fontSize = 12.sp,
                    )
                else
                    ImageForUrl(modifier = Modifier.width(100.dp),
                        url = item.tag)
            }
        }
        // The weighted spacer takes up the remaining width and pushes the options icon to the end
        // of the row.
        Spacer(modifier = modifier.weight(1f))
        // The icon appears for every data_type other than 1.
        if (item.data_type != 1) {
            Icon(
                painter = painterResource(id = R.drawable.ic_more_options),
                contentDescription = "More Options",
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(20.dp)
                    .padding(2.dp),
                tint = colorResource(R.color.link_text_color),
            )
        }
    }
}
