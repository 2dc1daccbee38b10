/*
 * Renders the AI chat card shown among search results, taking live chat state from the shared
 * SearchViewModel and static card data from the aiData parameter. The collected chatId2 value
 * picks the header action: with no chat id, a button opens the archive-creation screen; with no
 * remaining uses and no VIP, a button opens the order screen. The message area shows streamed chat
 * content, a retry prompt or an ad-unlock prompt, and a tap on it runs the matching action. Each
 * change to streamTick scrolls the message to its end, so new streamed text stays in view.
 */
package com.talletra.goddess.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.AdManager
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.SearchResultEntity
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.ui.main.vm.SearchViewModel
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.util.RouteUtils
import java.io.Serializable
import java.util.ArrayList

@Composable
fun AiChatLayout(
    modifier: Modifier = Modifier,
    aiData: SearchResultEntity.AiData
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the state read
    // here is the same as the hosting screen's when they share an owner.
    val searchModel = viewModel<SearchViewModel>()
    // Collection runs only while the lifecycle is at least STARTED, and each new chatId2 value
    // recomposes the card.
    val chatId = searchModel.chatId2.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Keying on the tick's int value restarts this effect on every increment, and
    // animateScrollTo(maxValue) moves the message to its last line.
    LaunchedEffect(key1 = searchModel.streamTick.intValue) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    Column(
        modifier = modifier
            .noEffectClick(enabled = !searchModel.streaming) {
                if (searchModel.aiData != null) {
                    val target = searchModel.aiData!!.target
                    RouteUtils.navigate(context, target, searchModel.aiData!!.link)
                }
            }
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.verticalGradient(listOf("#F3F9FF".toColor(), "#E2F1FF".toColor())),
                shape = RoundedCornerShape(10.dp))
            .border(
                width = 1.dp, color = "#F3F9FF".toColor(),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp, vertical = 12.dp)
    ) {
        Image(painter = painterResource(id = R.drawable.ic_aichat_white_top), contentDescription = "")
        // Branch order matters: a null chat id wins even when uses are exhausted; for example,
        // chat id "x" with num 0 and is_vip 0 shows the VIP button, and any other case shows no
        // button.
        if (readStateString(chatId) == null) {
            Image(
                painter = painterResource(id = R.drawable.ic_aichat_col_button),
                contentDescription = "",
                modifier = modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .noEffectClick {
                        val intent = Intent(context, AddArchivesActivity::class.java)
                        // NEW_TASK lets startActivity work when the composition context is not an
                        // Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    },
                contentScale = ContentScale.FillWidth
            )
        } else if (aiData.num < 1 && aiData.is_vip == 0) {
            Image(
                painter = painterResource(id = R.drawable.ic_aichat_go_vip),
                contentDescription = "",
                modifier = modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .noEffectClick {
                        // The only extra is g_type = 8, an Int, so the loop below stores it
                        // through putInt.
                        val pairs = arrayOf<Pair<String, Any?>>("g_type" to 8)
                        val intent = Intent(context, MinePlaceOrderActivity::class.java)
                        val bundle = Bundle()
                        // Put each extra into the bundle according to its value type
                        for (pair in pairs) {
                            // when takes the first matching branch, so Int, String and other boxed
                            // values go to their typed put calls before the Serializable branch
                            // could catch them; a null value or one matching no branch is skipped.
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
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    },
                contentScale = ContentScale.FillWidth
            )
        } else {

        }
        // The checks use safe calls, so a null aiData makes both num comparisons false and falls
        // through to the streamed content.
        val message = buildAnnotatedString {
            if (searchModel.chatString.isRetry){
                append("...\n")
                append("生成失败了,请")
                // Only this underlined, colored span marks the tappable part of the prompt; the
                // click handler below covers the whole Text.
                withStyle(SpanStyle(color = "#00D8D3".toColor(), textDecoration = TextDecoration.Underline)) {
                    append("重新生成")
                }
            } else if (searchModel.aiData?.num == 0 && searchModel.aiData?.is_adv_add_num == 1) {
                append("...\n")
                append("今日机会已用尽,")
                withStyle(SpanStyle(color = "#00D8D3".toColor(), textDecoration = TextDecoration.Underline)) {
                    append("观看广告")
                }
                append("后可查看AI回复")
            } else {
                append(searchModel.chatString.content)
            }

        }
        // The text has a fixed 61dp height, scrolls with the same scrollState the effect above
        // animates, and keeps a 19sp line height.
        Text(text = message,
            fontSize = 12.sp, color = colorResource(id = R.color.app_color_tips),
            modifier = modifier
                .padding(top = 16.dp)
                .noEffectClick {
                    // These conditions mirror the ones that built the message, so a tap acts on
                    // the prompt currently shown and does nothing for plain content.
                    val isRetry = searchModel.chatString.isRetry
                    if (isRetry) {
                        // A retry passes isRetry = true, while the ad path below calls
                        // streamAnswer with its default arguments.
                        searchModel.streamAnswer(isRetry = true)
                    } else if (searchModel.aiData?.num == 0 && searchModel.aiData?.is_adv_add_num == 1) {
                        // Without an adv_id nothing loads; LocalContext must be an Activity here,
                        // since the cast throws otherwise.
                        searchModel.aiData?.adv_id?.let { id ->
                            AdManager.loadRewardAd(context as Activity, id) {
                                // streamAnswer runs only from the callback passed to loadRewardAd,
                                // after the ad flow reaches it.
                                searchModel.streamAnswer()
                            }
                        }
                    }
                }
                .fillMaxWidth()
                .height(61.dp)
                .verticalScroll(scrollState), lineHeight = 19.sp,
        )
        Row(
            verticalAlignment = Alignment.Top,
            modifier = modifier
                .padding(top = 8.dp)
        ) {
            // The Box stacks the corner image over the tip pill so it can sit at the pill's bottom
            // end.
            Box(
                modifier = Modifier
            ) {
                Row(
                    modifier = modifier
                        .background( // 背景的渐变色色
                            Brush.horizontalGradient(listOf("#EAF4FF".toColor(), "#FEFEFF".toColor())),
                            shape = RoundedCornerShape(10.dp))
                        .padding(vertical = 6.dp)
                ) {
                    // The tip row pairs a fixed label with aiData.use_ai_tip, the tip styled pink
                    // and semibold.
                    Text(text = "问过", fontSize = 10.sp, color = colorResource(id = R.color.app_color_theme_1),
                        modifier = modifier.padding(start = 10.dp))
                    Text(
                        text = aiData.use_ai_tip,
                        fontSize = 10.sp,
                        color = "#FF6CA9".toColor(),
                        modifier = modifier.padding(start = 6.dp, end = 11.dp),
                        fontWeight = FontWeight.SemiBold
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_aichat_right_bottom),
                    contentDescription = "",
                    modifier = modifier
                        .align(Alignment.BottomEnd) // 根据父元素对齐
                )
            }
            // The weighted spacer takes the leftover width, pushing the send image to the row's
            // end.
            Spacer(modifier = modifier.weight(1f))
            // 正在流式显示时换用另一张按钮图
            Image(
                painter = painterResource(
                    id = if (searchModel.streaming) R.drawable.ic_aichat_btn_sent else R.drawable.ic_aichat_btn_send
                ),
                contentDescription = ""
            )
        }
    }
}

/**
 * Reading State.value during composition subscribes the caller, so a change in chatId2 recomposes
 * AiChatLayout and re-runs the branch choice.
 */
private fun readStateString(state: State<String?>): String? {
    return state.value
}

@Preview(showBackground = true)
@Composable
private fun AichatLayoutPreview() {
    // Renders the card with fixed sample data in the IDE preview.
    AiChatLayout(aiData = SearchResultEntity.AiData("", 0, 0, 0, "", 8, "45555","","", "5w人"))
}
