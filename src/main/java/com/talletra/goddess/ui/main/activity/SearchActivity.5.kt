/*
 * Renders a Compose card for one astrologer. Tapping the whole card opens NewAstrologerActivity
 * with the astrologer id. A nested consult button opens AudioChatDetailsActivity or LoginActivity,
 * depending on UserInfoUtils.isLoggedIn. Every launch uses the composition's context with
 * FLAG_ACTIVITY_NEW_TASK. The content is a horizontally centered column: avatar, one-line name,
 * recommend count with an icon, then the button.
 */
package com.talletra.goddess.ui.main.activity

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.activity.NewAstrologerActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import win.regin.user.UserInfoUtils

// Card for a single astrologer: avatar, name, recommend count and a consult button.
@Composable
private fun AstrItemLayout(
    modifier: Modifier = Modifier,
    id: Int, avatar: String, name: String, recommend_num: String
) {
    // The context is read during composition so the click lambdas, which run later outside
    // composition, can still start activities with it.
    val context = LocalContext.current
    // The click handler is chained onto the caller's modifier before the full width and the 1dp
    // rounded border are added, so the whole bordered card area responds to taps.
    val content = modifier.noEffectClick {
        val intent = Intent(context, NewAstrologerActivity::class.java)
        intent.putExtra("id", id)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so this launch works whatever kind of context LocalContext
        // supplies.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }.fillMaxWidth().border(1.dp, "#F1F1F1".toColor(), RoundedCornerShape(10.dp))
    Column(
        modifier = content,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AvatarImageForUrl(
            modifier = modifier.padding(top = 20.dp),
            url = avatar,
            size = 44.dp,
        )
        // The name is limited to one unwrapped line with an ellipsis, so a long name never adds
        // height to the card.
        Text(
            text = name,
            color = colorResource(id = R.color.CB),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = modifier
                .padding(top = 12.dp)
                .padding(horizontal = 10.dp),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // The icon and the count are vertically centered on each other, so the 9dp icon lines up
        // with the 10sp text.
        Row(modifier = modifier.padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.mipmap.hot),
                contentDescription = "",
                modifier = modifier.size(9.dp)
            )
            Text(
                text = recommend_num,
                color = "#B9BCC6".toColor(),
                fontSize = 10.sp,
                modifier = modifier.padding(start = 5.dp)
            )
        }
        // Modifier order shapes this button. The 12dp vertical padding sits outside both the
        // border and the click area. The border encloses the clickable region. The last padding
        // (22dp by 4dp) sizes the pill around the label and also belongs to the clickable area.
        Text(
            text = "咨询",
            color = colorResource(id = R.color.TA),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            modifier = modifier
                .padding(top = 12.dp, bottom = 12.dp)
                .border(1.dp, colorResource(id = R.color.TA), RoundedCornerShape(14.dp))
                .clickable {
                    LogUtils.e("点击了咨询按钮")
                    // Logged-in users open the chat details screen with showDialog set to true and
                    // the same id. Users who are not logged in go to the login screen, and no id
                    // is put on that intent.
                    if (UserInfoUtils.isLoggedIn()) {
                        val intent = Intent(context, AudioChatDetailsActivity::class.java)
                            .putExtra("showDialog", true)
                            .putExtra("id", id)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(context, LoginActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
                .padding(horizontal = 22.dp, vertical = 4.dp)
        )
    }
}
