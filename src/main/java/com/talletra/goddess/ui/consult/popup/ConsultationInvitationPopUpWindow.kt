/*
 * Invitation popup that renders ConsultationInvitationPopUpWindowContent (below) in a ComposeView
 * and reacts to its Boolean result. Any result dismisses the popup. If the result is true and the user is logged in,
 * it opens AudioChatDetailsActivity with showDialog and astroId as id. If the user is not logged
 * in, it opens LoginActivity instead.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lxj.xpopup.core.BasePopupView
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.login.activity.LoginActivity
import java.io.Serializable
import win.regin.user.UserInfoUtils

/**
 * 咨询邀约
 */
class ConsultationInvitationPopUpWindow(
    context: Context, private val homePageEntity: HomePageEntity,
    private val astroId: Int
) : BasePopupView(context) {


    override fun getInnerLayoutId(): Int {
        return R.layout.conultation_invitation_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ComposeView>(R.id.composeView).setContent {
            ConsultationInvitationPopUpWindowContent(homePageEntity) {
                dismiss()
                if (it) {
                    // Extras are built as name-value pairs and then copied into a Bundle by their
                    // runtime type below.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "showDialog" to true,
                        "id" to astroId
                    )
                    // 已登录则进入详情页，否则跳转登录
                    if (UserInfoUtils.isLoggedIn()) {
                        val intent = Intent(context, AudioChatDetailsActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            val bundle = Bundle()
                            for (pair in pairs) {
                                // Branch order matters because Int, Boolean and String are also
                                // Serializable, so their specific put methods must be checked
                                // first. Here showDialog goes through putBoolean and id through
                                // putInt. A value that matches no branch, such as null, is
                                // dropped.
                                when (val second = pair.second) {
                                    is Int -> bundle.putInt(pair.first, second)
                                    is Float -> bundle.putFloat(pair.first, second)
                                    is Double -> bundle.putDouble(pair.first, second)
                                    is Long -> bundle.putLong(pair.first, second)
                                    is Boolean -> bundle.putBoolean(pair.first, second)
                                    is String -> bundle.putString(pair.first, second)
                                    is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                                    is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(pair.first, second)
                                    is Parcelable -> bundle.putParcelable(pair.first, second)
                                }
                            }
                            intent.putExtras(bundle)
                        }
                        // NEW_TASK is set because context may not be an Activity, and starting an
                        // activity from a non-Activity context requires this flag.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        // The login screen gets no extras, so the chosen astroId is not carried
                        // through login.
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

}

/*
 * Draws a consultation invitation card that shows the host's avatar, rating badge, name, text
 * tags, icon tags, service minutes and recommendation count from one HomePageEntity. All content
 * is layered inside a single Box over a background image, and each block is pinned to a corner or
 * edge by alignment rather than stacked in sequence. The only output is the onClick callback:
 * false from the reject button and true from the connect-now button. Nothing is held between
 * recompositions; every value is read from the entity on each pass.
 */
//邀请咨询弹窗
@Composable
private fun ConsultationInvitationPopUpWindowContent(homePageEntity: HomePageEntity, onClick: (connection: Boolean) -> Unit) {
    // Box children are drawn in declaration order, so the background image goes underneath and
    // later blocks overlap it. The Box's height comes from its tallest child. statusBarsPadding
    // sits between the horizontal padding and the 20dp top padding, so the card starts 20dp below
    // the status bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .statusBarsPadding()
            .padding(top = 20.dp), contentAlignment = Alignment.TopStart
    ) {
        //背景
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.mipmap.icon_consultation_invitation_popup_bg),
            contentDescription = null, contentScale = ContentScale.Crop
        )
        //右上角的服务时长和推荐次数的提示
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 10sp base style applies to the whole string, and the SpanStyle raises only the
            // appended number to 16sp semibold, so the value stands out from its "服务"/"分钟" label.
            Text(
                text = buildAnnotatedString {
                    append("服务 ")
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.color_F0BAE2),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(homePageEntity.serviceTimes)
                    }
                    append(" 分钟")
                }, fontSize = 10.sp, color = colorResource(id = R.color.color_677E75)
            )
            // The 16dp start padding is the only gap between the two counters, because the Row
            // uses Arrangement.Start with no spacing.
            Text(
                text = buildAnnotatedString {
                    append("推荐 ")
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.color_F0BAE2),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(homePageEntity.recommendedNums)
                    }
                    append(" 次")
                }, fontSize = 10.sp,
                color = colorResource(id = R.color.color_677E75),
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        //女神的头像 用户名 标签 女神分级图标
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 50.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The avatar and the rating badge share this Box so that the badge can be aligned
            // relative to the avatar alone.
            Box {
                // Padding comes before size, so the slot is 53dp tall with a 48dp image in it. The
                // clip comes after size, so only the 48dp image is rounded.
                ImageForUrl(
                    url = homePageEntity.avatar,
                    modifier = Modifier
                        .padding(bottom = 5.dp)
                        .size(48.dp)
                        .clip(CircleShape)
                )
                // Levels 2 to 6 each map to their own icon. Any other value, such as 1, 0, 7 or a
                // negative number, falls back to the level-1 icon. For example, level 7 shows
                // ic_goddess_rating_1.
                val goddess_rating =
                    when (homePageEntity.level) {
                        2 -> R.mipmap.ic_goddess_rating_2
                        3 -> R.mipmap.ic_goddess_rating_3
                        4 -> R.mipmap.ic_goddess_rating_4
                        5 -> R.mipmap.ic_goddess_rating_5
                        6 -> R.mipmap.ic_goddess_rating_6
                        else -> R.mipmap.ic_goddess_rating_1
                    }
                // The badge is 18dp tall and aligned to the bottom of the 53dp slot, so it
                // overlaps the lower 13dp of the circular avatar.
                Image(
                    modifier = Modifier
                        .size(30.dp, 18.dp)
                        .align(Alignment.BottomCenter),
                    painter = painterResource(id = goddess_rating),
                    contentDescription = null
                )
            }
            // The name follows directly below the avatar Box, with only 2dp of spacing.
            Text(
                text = homePageEntity.name, fontSize = 14.sp,
                color = colorResource(id = R.color.color_333333),
                modifier = Modifier.padding(top = 2.dp)
            )
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                //显示标签
                homePageEntity.tags?.forEach {
                    // The first padding sits outside the border and the second sits inside it.
                    // Together with the Row's 5dp spacing, neighbouring tags are 11dp apart and
                    // the first tag is indented 6dp. Interpolating "$it" turns any element type
                    // into text. When tags is null, nothing is drawn and the Row is empty.
                    Text(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .border(
                                width = 0.5.dp, color = colorResource(id = R.color.color_A09AB0), shape = RoundedCornerShape(5.dp)
                            )
                            .padding(horizontal = 4.dp, vertical = 1.dp),
                        text = "$it",
                        fontSize = 10.sp,
                        color = colorResource(id = R.color.color_677E75)
                    )
                }
            }
            // This works like the text tag row but draws one remote image per entry. A null
            // tagsIcon leaves it empty.
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                //显示图标标签
                homePageEntity.tagsIcon?.forEach {
                    ImageForUrl(url = it)
                }
            }

        }
        //底部两个按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp)
                .padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight 1f, so they split the remaining width equally. For example,
            // a 328dp content width loses 32dp of horizontal padding and the 20dp gap, leaving
            // 138dp per button. The background is applied before the padding, so the pill includes
            // the 8dp vertical padding. This button reports false.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        color = colorResource(id = R.color.color_ECE6F0),
                        shape = RoundedCornerShape(18.dp)
                    )
                    .padding(vertical = 8.dp)
                    .noEffectClick { onClick.invoke(false) },
                text = "拒绝", color = colorResource(id = R.color.color_615773), fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // The connect-now button reuses the reject button's background colour for its text and
            // the accent colour for its fill. It reports true through the same callback.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .background(
                        color = colorResource(id = R.color.color_F0BAE2),
                        shape = RoundedCornerShape(18.dp)
                    )
                    .padding(vertical = 8.dp)
                    .noEffectClick { onClick.invoke(true) },
                text = "现在连线", color = colorResource(id = R.color.color_ECE6F0), fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }


    }
}
