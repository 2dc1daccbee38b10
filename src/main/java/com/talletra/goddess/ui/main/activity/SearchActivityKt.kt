/*
 * Renders parts of the search screen in Jetpack Compose: a horizontal tab strip whose selection
 * lives in SearchViewModel, and a bordered row card for a tool search result. SearchTabLayout
 * reads the selected index from the view model's flow and sends taps back through
 * SearchTabClickAction, so the highlight changes only when that flow emits a new value.
 * SearchToolItem holds no state and hands navigation to RouteUtils using the item's target and
 * link.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.SearchResultEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.vm.SearchViewModel
import com.talletra.goddess.util.RouteUtils
import com.dalsaria.rtc.base.TabRow
import android.app.Activity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.talletra.goddess.beans.CommunityPlazaEntity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.talletra.goddess.AdManager
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import java.io.Serializable
import java.util.ArrayList
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.kt.ui.archives.RelationDetailsActivity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.util.AstroResourceUtils
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import com.talletra.goddess.base.compose.ImageGif
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.getWholeUrl
import com.talletra.goddess.ui.main.kotlin.activity.CommunityPlazaDetailsActivity
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.ImeAction
import com.talletra.goddess.base.compose.CustomTextField
import com.talletra.goddess.libbase.utils.ToastUtils
import androidx.compose.ui.ExperimentalComposeUiApi
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.beans.SearchRecommendEntity
import com.talletra.goddess.beans.Astr
import com.talletra.goddess.beans.ConsultListAstro
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.talletra.goddess.base.compose.CommonPopDialog
import win.regin.user.UserInfoUtils
import androidx.compose.foundation.layout.fillMaxSize
import com.talletra.goddess.base.compose.LottieLoader

@Composable
fun SearchTabLayout(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables on the same screen that call it share this selection state.
    val vm = viewModel<SearchViewModel>()
    // Collection pauses when the lifecycle drops below STARTED; the value read here drives both
    // the TabRow indicator and each tab's bold state.
    val selectedTab = vm.selectedTab.collectAsStateWithLifecycle()
    // Labels are matched to the selected index by list position, so reordering them changes which
    // index each tab reports on click.
    val tabs = listOf("全部", "功能", "咨询师", "档案", "视频", "星文", "动态")
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TabRow(
            selectedTabIndex = selectedTab.getStateValue(),
            indicatorPadding = 5.dp,
        ) {
            tabs.forEachIndexed { index, name ->
                val isSelected = selectedTab.getStateValue() == index
                // Runs on every recomposition of the tab content, once per tab.
                LogUtils.e("mark:tab index=$index,isSelected=$isSelected")
                Tab(
                    selected = isSelected,
                    onClick = SearchTabClickAction(vm, index), content = {
                        Text(
                            text = name,
                            textAlign = TextAlign.Center,
                            fontSize = 14.sp,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium
                        )
                    }
                )
            }
        }
        Spacer(
            modifier = modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(id = R.color.color_EDEDED))
        )
    }
}

/**
 * Reading value during composition subscribes the caller, so a new index recomposes the tab row.
 */
private fun State<Int>.getStateValue(): Int {
    return this.value
}

@Composable
fun SearchToolItem(
    modifier: Modifier = Modifier,
    item: SearchResultEntity.Tool
) {
    val context = LocalContext.current
    Row(
        modifier = modifier.noEffectClick {
            RouteUtils.jumpTo(context, item.target, item.link)
        }.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(
                width = 1.dp,
                color = "#F4F4F4".toColor(),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageForUrl(
            url = item.icon,
            size = 30.dp,
        )
        Text(
            text = item.name,
            modifier = modifier.padding(start = 8.dp),
            fontSize = 14.sp,
            color = colorResource(id = R.color.color_333333)
        )
        // The weighted spacer takes the leftover width, pushing the arrow to the row's end.
        Spacer(modifier = modifier.weight(1f))
        Image(
            painter = painterResource(id = com.kwad.sdk.R.drawable.ksad_ic_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(14.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.color_999999))
        )
    }
}

/*
 * Builds the search screen's top bar and its video result list. The top bar takes a
 * SearchViewModel and writes to it: the clear icon resets the input and loading state, and the
 * search label hides the keyboard and then calls search. VideoListLayout only draws a list that it
 * is given, so results reach it through its caller rather than through the view model.
 */
@Composable
fun TopSearchLayout(modifier: Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under that owner share this state.
    val viewModel: SearchViewModel = viewModel()
    // The back click casts this to Activity, so this layout must be hosted where LocalContext is
    // the Activity itself.
    val context = LocalContext.current
    // This can be null when no controller is available, which is why the search click uses a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(verticalAlignment = Alignment.CenterVertically){
        Image(
            painter = painterResource(id = R.mipmap.base_navi_back_black),
            contentDescription = null,
            modifier = modifier.noEffectClick {
                (context as Activity).finish()
            }
                .padding(start = 16.dp)
                .size(22.dp)
                .padding(3.dp)
        )
        // The weight gives the grey rounded box all the width left after the back icon and the
        // search label. Because padding comes before background, the 8dp start gap stays outside
        // the grey shape.
        Row(
            modifier = modifier
                .weight(1f)
                .padding(start = 8.dp)
                .background(
                    color = colorResource(id = R.color.grey_f6f6f6),
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the input fill the box, while the clear icon keeps its own size plus
            // 10dp on each side.
            EditTextLayout(modifier.weight(1f))
            Image(
                painter = painterResource(id = R.mipmap.clear_icon),
                contentDescription = "",
                modifier = modifier.noEffectClick {
                    // Clearing also turns loading off, not just the text.
                    viewModel.inputText.value = ""
                    viewModel.loading.value = false
                }.padding(horizontal = 10.dp)
            )
        }
        Text(
            text = "搜索",
            fontSize = 14.sp,
            color = Color.Black,
            modifier = modifier
                .noEffectClick {
                    keyboardController?.hide()
                    viewModel.search()
                }
                .padding(start = 10.dp, end = 16.dp)
        )
    }
}

/**
 * Every item is followed by a divider, including the last one. An empty list shows only the
 * header. The modifier is applied to the header and to each divider, not to the Column.
 */
@Composable
fun VideoListLayout(modifier: Modifier = Modifier, items: List<CommunityPlazaEntity.DataItem>) {
    Column {
        Text(
            text = "视频",
            fontSize = 16.sp,
            color = colorResource(id = R.color.grey_333),
            fontWeight = FontWeight.SemiBold,
            modifier = modifier.padding(16.dp)
        )
        items.forEach { item ->
            CommunityPlazaLayout(item = item)
            // Padding comes before the size and the background, so the drawn line is inset 16dp on
            // each side and takes 49dp of height in total.
            Spacer(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(color = colorResource(id = R.color.grey_f6f6f6))
            )
        }
    }
}

// Shows the number when it is non-zero, otherwise the default title
fun titleOrNumber(defTitle: String, num: Int): String {
    // For example, ("Likes", 0) gives "Likes", and ("Likes", 5) gives "5".
    return if (num != 0) num.toString() else defTitle
}

/*
 * Renders the AI chat card shown among search results, taking live chat state from the shared
 * SearchViewModel and static card data from the aiData parameter. The collected chatId2 value
 * picks the header action: with no chat id, a button opens the archive-creation screen; with no
 * remaining uses and no VIP, a button opens the order screen. The message area shows streamed chat
 * content, a retry prompt or an ad-unlock prompt, and a tap on it runs the matching action. Each
 * change to streamTick scrolls the message to its end, so new streamed text stays in view.
 */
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

/*
 * Renders a list of archive entries passed in by the caller, reading the selected tab from the
 * shared SearchViewModel to decide how many rows to draw. Each row's click packs that entry's id,
 * comments, name and avatar into an Intent and starts RelationDetailsActivity, so that screen gets
 * its data from extras rather than a lookup.
 */
// Archives list section of the search screen: a titled column of archive rows,
// each with an avatar, a name and an arrow icon, where a tap opens the relation
// details screen.
@Composable
fun ArchivesListLayout(modifier: Modifier = Modifier, archives: List<ArchivesInfo>) {
    val ctx= LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this reads
    // the same tab state that other composables under that owner set.
    val viewModel=viewModel<SearchViewModel>()
    // Collecting as state makes the list recompose when the tab changes, and collection pauses
    // while the lifecycle is below STARTED.
    val tabType=viewModel.selectedTab.collectAsStateWithLifecycle()
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "档案",
            modifier = modifier.padding(16.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(R.color.color_614D37)
        )
        // Rows are spaced 10dp apart; for example, with 8 archives tab 0 shows 5 and any other tab
        // shows all 8, while take never fails when the list is shorter than five.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)){
            // At most five archives are shown while tab 0 is selected
            archives.take(if(tabType.value==0) 5 else archives.size).forEach { item ->
                Row(
                    modifier
                        .fillMaxWidth()
                        .noEffectClick(onClick = {
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "archives_id" to item.id,
                                "comment" to item.comments,
                                "name" to item.name,
                                "avatar" to item.avatar
                            )
                            Intent(ctx,RelationDetailsActivity::class.java).run {
                                // The extras are built only at click time, so they reflect the
                                // item captured by this row.
                                val bundle = Bundle()
                                for ((key, value) in pairs) {
                                    // The first matching branch wins, so a String goes to
                                    // putString before the Serializable check and an Int goes to
                                    // putInt; a null value or a type matching no branch adds no
                                    // extra.
                                    when (value) {
                                        is Int -> bundle.putInt(key, value)
                                        is Float -> bundle.putFloat(key, value)
                                        is Double -> bundle.putDouble(key, value)
                                        is Long -> bundle.putLong(key, value)
                                        is Boolean -> bundle.putBoolean(key, value)
                                        is String -> bundle.putString(key, value)
                                        is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                                        is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                                        is Serializable -> bundle.putSerializable(key, value)
                                        is Parcelable -> bundle.putParcelable(key, value)
                                    }
                                }
                                putExtras(bundle)
                                // This flag lets startActivity succeed even when LocalContext is
                                // not an Activity context.
                                flags=Intent.FLAG_ACTIVITY_NEW_TASK
                                // Inside run the receiver is the Intent, so this refers to the
                                // Intent just filled.
                                ctx.startActivity(this)
                            }
                        }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The Box stacks the badge over the avatar, with the badge pinned to the
                    // bottom-end corner.
                    Box(modifier = modifier.padding(start = 16.dp), contentAlignment = Alignment.TopStart) {
                        // The sign icon comes from the integer before the first dash of sun, so
                        // "5-12" gives 5; a value whose first part is not an integer makes toInt
                        // throw.
                        AvatarImageForUrl(
                            url = item.avatar,
                            size = 42.dp,
                            defaultRes = AstroResourceUtils.getSignIconDarkRes(
                                item.sun.split(
                                    "-"
                                )[0].toInt()
                            )
                        )
                        // type 1 shows icon_middle and every other type shows icon_precision.
                        Image(
                            painter = painterResource(id = if (item.type == 1) R.mipmap.icon_middle else R.mipmap.icon_precision),
                            contentDescription = "",
                            modifier = modifier.align(Alignment.BottomEnd)
                        )

                    }


                    Text(
                        item.name,
                        modifier = modifier.padding(start = 24.dp),
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.color_614D37)
                    )
                    // With no weight on the name, the arrow sits 6dp after the text rather than at
                    // the row's end.
                    Image(painter = painterResource(id = R.drawable.icon_right_arrow),
                        contentDescription ="",
                        modifier=modifier.padding(start=6.dp))
                }

            }
        }
    }
}

/*
 * Lays out one community plaza post's author header from the item's fields alone, with no state of
 * its own and nothing to call in order. The caller's modifier is chained into the text column, the
 * second text line and the spacer, so whatever it carries is applied in all three places.
 */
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

/*
 * Renders one community plaza feed item as a Compose card and handles taps on it. A tap on an item
 * whose data_type is not 1 packs its id and data type into a Bundle and starts
 * CommunityPlazaDetailsActivity, while data_type 1 passes the article's target and link to
 * JumpUtil. The body draws the header through communityPlazaAvatarLayout first, then branches on
 * data_type. Articles show a thumbnail card whose shape depends on article_data.type. Every other
 * post shows tags, text, photos, record, astronomy info, comments and a counter bar. The caller's
 * modifier is passed to many inner elements as well as to the outer Column, so anything it carries
 * is applied at each of those points.
 */
/**
 * 广场条目布局
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CommunityPlazaLayout(modifier: Modifier = Modifier, item: CommunityPlazaEntity.DataItem) {
    // The Context is read here during composition because the click lambda runs outside
    // composition and cannot read LocalContext itself.
    val context = LocalContext.current
    // The click modifier sits on the outer Column before fillMaxWidth and padding, so taps
    // anywhere in the card navigate, including the header and the 16.dp side padding.
    Column(
        modifier = modifier
            .noEffectClick {
                // Only data_type 1 is routed by the article's own target and link. Every other
                // value goes to the detail screen, including values the body does not draw
                // specially.
                if (item.data_type != 1) {
                    // The pairs are typed Any? so the loop below can choose the Bundle setter from
                    // each value's runtime type. The detail screen must read "detailId" and
                    // "dataType" with the getter that matches the type stored here.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "detailId" to item.id,
                        "dataType" to item.data_type
                    )
                    val intent = Intent(context, CommunityPlazaDetailsActivity::class.java)
                    val bundle = Bundle()
                    for ((key, value) in pairs) {
                        // The first matching branch wins, so an Int is stored with putInt before
                        // the Serializable check is reached. A value that matches no branch, null
                        // included, is left out of the Bundle without any error.
                        when (value) {
                            is Int -> bundle.putInt(key, value)
                            is Float -> bundle.putFloat(key, value)
                            is Double -> bundle.putDouble(key, value)
                            is Long -> bundle.putLong(key, value)
                            is Boolean -> bundle.putBoolean(key, value)
                            is String -> bundle.putString(key, value)
                            is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                            is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                            is Serializable -> bundle.putSerializable(key, value)
                            is Parcelable -> bundle.putParcelable(key, value)
                        }
                    }
                    // putExtras copies every entry of the bundle into the intent's extras in one
                    // call.
                    intent.putExtras(bundle)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the Context is not
                    // an Activity. Assigning the property replaces any existing flags rather than
                    // adding to them.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent);
                } else {
                    // When article_data is null, both target and link reach JumpUtil as null,
                    // because each safe call yields null on its own.
                    RouteUtils.jumpByTarget(
                        context,
                        item.article_data?.target,
                        item.article_data?.link
                    )
                }


            }
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        //布局1
        CommunityPlazaAvatarLayout(item, modifier)
        /// 下部分的布局2
        Column(
            modifier = modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Article items draw everything from article_data. If article_data is null, the apply
            // block below is skipped and only the header appears above an empty padded Column.
            if (item.data_type == 1) {
                // Inside apply, bare names such as type, thumb, title and introduction resolve to
                // article_data's fields. The counters and is_zan are still read from item.
                item.article_data?.apply {
                    // Types 1, 6 and 3 use a full-width banner with the title underneath. Any
                    // other type, unlisted values included, falls to the side-by-side layout with
                    // a 124 by 190 image.
                    if (type == 1 || type == 6 || type == 3) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The Box overlays children in the same area, so the star icon drawn
                            // after the banner lands on top of it.
                            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                                // The banner is full width and 78.dp tall. The clip comes after
                                // the size modifiers, so the 10.dp corners are cut at the final
                                // size.
                                ImageForUrl(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .height(78.dp)
                                        .clip(RoundedCornerShape(10.dp))
                                    , url = thumb
                                )

                                // In this layout only type 3 gets the star overlay. The
                                // side-by-side layout below always draws it.
                                if (type == 3) {

                                    // align(TopEnd) pins the icon to the Box's top-right corner.
                                    // The padding then insets it 7.dp from the top and 9.dp from
                                    // the end.
                                    Image(
                                        painter = painterResource(id = R.drawable.lbank_homepage_community_star_icon),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(top = 7.dp, end = 9.dp)
                                    )
                                }
                            }
                            // A null title becomes an empty Text, so its 12.dp top padding still
                            // takes up space.
                            Text(
                                text = title ?: "",
                                modifier = modifier.padding(top = 12.dp),
                                color = colorResource(id = R.color.color_text_normal_primary),
                                fontSize = 16.sp
                            )
                            // This row holds the read and like counters.
                            Row(
                                modifier = modifier.padding(top = 12.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The weighted Spacer takes all free width in the row, which
                                // pushes both counters to the end edge.
                                Spacer(modifier = modifier.weight(1f))
                                //阅读
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    Image(
                                        painter = painterResource(id = R.drawable.lbank_homepage_community_plaza_detail_read_num_icon),
                                        contentDescription = ""
                                    )
                                    // In the article branch the read count is always printed as
                                    // is. The -99 hiding rule applies only in the post branch
                                    // further down.
                                    Text(
                                        text = item.read_num.toString(),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )

                                }
                                //赞数
                                Row(
                                    modifier = modifier.padding(start = 24.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    // The selected icon appears only when is_zan equals 1. Every
                                    // other value, 2 included, shows the normal icon here.
                                    Image(
                                        painter = painterResource(id = if (item.is_zan == 1) R.drawable.lbank_homepage_community_plaza_zan_selected_icon else R.drawable.lbank_homepage_community_plaza_zan_normal_icon),
                                        contentDescription = ""
                                    )
                                    // The label is picked by data_type (4 gives "鼓励", 5 gives
                                    // "祝福", anything else "赞同"). Inside this branch data_type is
                                    // always 1, so the label here is always "赞同". The colour
                                    // switches on zan_num being exactly 1: a count of 1 uses the
                                    // on-primary-container colour, and 0 or 2 use the
                                    // surface-variant one.
                                    Text(
                                        text = titleOrNumber(
                                            if (item.data_type == 4) "鼓励" else if (item.data_type == 5) "祝福" else "赞同",
                                            item.zan_num
                                        ),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = colorResource(id = if (item.zan_num == 1) R.color.color_text_on_primary_container else R.color.color_text_on_surface_variant),
                                        fontSize = 12.sp
                                    )

                                }
                            }

                        }
                    } else {
                        // The fixed 190.dp height matches the image height. It also gives the text
                        // column a bounded height, which its weighted Spacer needs in order to
                        // push the counters to the bottom.
                        Row(
                            modifier = modifier
                                .height(190.dp)
                            ,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                                // The image is fixed at 124 by 190 dp with 4.dp corners, whatever
                                // the size of the source image.
                                ImageForUrl(
                                    modifier = Modifier
                                        .size(width = 124.dp, height = 190.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                    , url = thumb
                                )
                                // In this layout the star overlay is drawn for every type that
                                // reaches it.
                                Image(
                                    painter = painterResource(id = R.drawable.lbank_homepage_community_star_icon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding(top = 7.dp, end = 9.dp)
                                )
                            }

                            // The text column starts 16.dp after the image and shares the row's
                            // 190.dp height.
                            Column(
                                modifier = modifier.padding(start = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The title is capped at two lines of 22.sp, so it uses at most
                                // 44.sp before the ellipsis.
                                Text(
                                    text = title ?: "",
                                    color = colorResource(id = R.color.color_text_normal_primary),
                                    fontSize = 16.sp,
                                    lineHeight = 22.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                                // The introduction is capped at five lines of 20.sp (100.sp) plus
                                // a 6.dp gap. Together with the title, this keeps the text within
                                // the 190.dp row in most cases.
                                Text(
                                    text = introduction ?: "",
                                    modifier = modifier.padding(top = 6.dp),
                                    color = colorResource(id = R.color.text_color_on_surface_variant),
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 5
                                )
                                // Inside the height-bounded Column, this weighted Spacer absorbs
                                // the leftover height, so the counter row always sits at the
                                // bottom of the card.
                                Spacer(modifier = modifier.weight(1f))

                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    // Here the Spacer absorbs the row's spare width, so the
                                    // counters align to the end edge, as in the banner layout.
                                    Spacer(modifier = modifier.weight(1f))
                                    //阅读
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start,
                                    ) {
                                        Image(
                                            painter = painterResource(id = R.drawable.lbank_homepage_community_plaza_detail_read_num_icon),
                                            contentDescription = ""
                                        )
                                        // This is the same unfiltered read count as in the banner
                                        // layout.
                                        Text(
                                            text = item.read_num.toString(),
                                            modifier = modifier.padding(start = 2.dp),
                                            color = "#AFB1B7".toColor(),
                                            fontSize = 12.sp
                                        )

                                    }
                                    //赞数
                                    Row(
                                        modifier = modifier.padding(start = 24.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start,
                                    ) {
                                        // The icon rule is the same as above: only is_zan equal to
                                        // 1 selects the highlighted icon.
                                        Image(
                                            painter = painterResource(id = if (item.is_zan == 1) R.drawable.lbank_homepage_community_plaza_zan_selected_icon else R.drawable.lbank_homepage_community_plaza_zan_normal_icon),
                                            contentDescription = ""
                                        )
                                        // data_type is 1 throughout this branch, so the label
                                        // resolves to "赞同" every time.
                                        Text(
                                            text = titleOrNumber(
                                                if (item.data_type == 4) "鼓励" else if (item.data_type == 5) "祝福" else "赞同",
                                                item.zan_num
                                            ),
                                            modifier = modifier.padding(start = 2.dp),
                                            color = colorResource(id = if (item.zan_num == 1) R.color.color_text_on_primary_container else R.color.color_text_on_surface_variant),
                                            fontSize = 12.sp
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // The post branch handles every data_type other than 1. Each optional section
                // below is drawn only when its field is non-null, so absent sections leave no gap.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //话题标签
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start

                    ) {
                        // The tag text and the tag images are checked separately. When tag_info is
                        // null, the images can still appear on their own.
                        val tagInfo = item.tag_list?.tag_info
                        if (tagInfo != null) {
                            // All tags go into one annotated string, so they flow and wrap as a
                            // single Text while each segment keeps its own colour.
                            Text(
                                text = buildAnnotatedString {
                                    // Each tag is wrapped in '#' marks and followed by a space.
                                    // For example, tags titled A and B render as "#A# #B# ", and a
                                    // null title gives "## ".
                                    for (info in tagInfo) {
                                        // When a tag has no color string, it falls back to the
                                        // on-primary-container colour resource.
                                        withStyle(
                                            SpanStyle(
                                                color = info.color?.toColor()
                                                    ?: colorResource(id = R.color.color_text_on_primary_container)
                                            )
                                        ) {
                                            append("#" + (info.title ?: "") + "# ")
                                        }
                                    }
                                },
                                fontSize = 14.sp
                            )
                        }
                        // The tag images are drawn after the tag text in the same vertically
                        // centred row.
                        val tagImg = item.tag_list?.tag_img
                        if (tagImg != null) {
                            // The nested Row keeps all tag images side by side as one unit after
                            // the text.
                            Row {
                                for (img in tagImg) {
                                    // Each image's URL is passed through getWholeUrl before it is
                                    // loaded.
                                    ImageGif(url = img.getWholeUrl())
                                }
                            }
                        }
                    }
                    // The post title has no line limit, so the whole text is shown with 26.sp line
                    // spacing. A null title yields an empty Text that still keeps its 8.dp top
                    // padding.
                    Text(
                        text = item.title ?: "",
                        modifier = modifier.padding(top = 8.dp),
                        color = colorResource(id = R.color.color_text_normal_primary),
                        fontSize = 14.sp,
                        lineHeight = 26.sp
                    )
                    //图片
                    item.photo_list?.let { photoList ->
                        Row(
                            modifier = modifier.padding(top = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // 三张图平分屏幕宽度减去边距和间隔后的空间
                            val photoSize = (ScreenWidthDp() - 62) / 3f
                            // Every photo gets the same square size. For example, a screen width
                            // of 375 gives (375 - 62) / 3 ≈ 104.3.dp per photo.
                            for (photo in photoList) {
                                // The placeholder drawable stands in until the photo loads. The
                                // clip follows the size, so each square has 10.dp corners.
                                ImageForUrl(
                                    modifier = modifier
                                        .size(photoSize.dp)
                                        .clip(RoundedCornerShape(10.dp)),
                                    url = photo,
                                    placeholder = R.drawable.community_plaza_photo_placeholder
                                )
                            }
                        }
                    }
                    // The record row is drawn only when recode_data is present. It shows a 13.dp
                    // icon followed by the name.
                    item.recode_data?.let { recodeData ->
                        Row(
                            modifier = modifier.padding(top = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ImageForUrl(url = recodeData.icon, size = 13.dp)
                            Text(
                                text = recodeData.name,
                                modifier = modifier.padding(start = 2.dp),
                                color = colorResource(id = R.color.color_text_on_primary_container),
                                fontSize = 12.sp
                            )
                        }
                    }
                    // The outer padding comes before the background, so the 16.dp top gap stays
                    // outside the rounded fill. The second padding insets the contents by 12 by 7
                    // dp inside it.
                    item.astronomy_info?.let { astronomyInfo ->
                        Row(
                            modifier = modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth()
                                .background(
                                    colorResource(id = R.color.community_plaza_astronomy_bg),
                                    RoundedCornerShape(18.dp)
                                )
                                .padding(horizontal = 12.dp, vertical = 7.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The background comes before the padding, so the white 4.dp-rounded
                            // fill extends behind the 6 by 2 dp padding and frames the title as a
                            // chip.
                            Text(
                                text = astronomyInfo.title ?: "",
                                modifier = modifier
                                    .background(Color.White, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = colorResource(id = R.color.community_plaza_astronomy_title),
                                fontSize = 12.sp
                            )
                            // widthIn(min = 117.dp) keeps the content at least 117.dp wide even
                            // when it is short. Longer content is cut to one line with an
                            // ellipsis.
                            Text(
                                text = astronomyInfo.content ?: "",
                                modifier = modifier
                                    .padding(start = 5.dp)
                                    .widthIn(min = 117.dp),
                                color = colorResource(id = R.color.text_color_on_surface_variant),
                                fontSize = 13.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // Each astronomy tag gets its own small Row, so its dot and name stay
                            // centred together.
                            for (tag in astronomyInfo.tag_list) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The padding is applied before the size and the background.
                                    // That gives a 12.dp gap followed by a 6 by 6 dp circle, and
                                    // only the circle is filled. A null tag colour falls back to
                                    // the on-primary-container colour.
                                    Spacer(
                                        modifier = modifier
                                            .padding(start = 12.dp)
                                            .size(6.dp)
                                            .background(
                                                tag.color?.toColor()
                                                    ?: colorResource(id = R.color.color_text_on_primary_container),
                                                CircleShape
                                            )
                                    )
                                    // A null tag name shows as an empty Text, but its coloured dot
                                    // is still drawn.
                                    Text(
                                        text = tag.name ?: "",
                                        modifier = modifier.padding(start = 5.dp),
                                        color = colorResource(id = R.color.color_text_normal_primary),
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                    }
                    //评论
                    item.comment_list?.let { commentList ->
                        Column(
                            modifier = modifier.padding(top = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(5.dp)
                        ) {
                            // Comments are stacked with 5.dp between them. Each one is a
                            // full-width pill with 22.dp corners.
                            for (comment in commentList) {
                                Row(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .background("#FAFAFA".toColor(), RoundedCornerShape(22.dp))
                                        .padding(5.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The 20.dp avatar is followed by the comment text on the same
                                    // centred line.
                                    AvatarImageForUrl(url = comment.avatar, size = 20.dp)
                                    // The comment text is cut to one line with an ellipsis, so
                                    // long comments never grow the pill vertically.
                                    Text(
                                        text = comment.content ?: "",
                                        modifier = modifier.padding(start = 4.dp),
                                        fontSize = 12.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }
                    //赞同等有关的布局
                    Row(
                        modifier = modifier.padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The badge appears only when text_placeholder is neither null nor empty.
                        // Otherwise the row starts directly with the Spacer.
                        if (!item.text_placeholder.isNullOrEmpty()) {
                            // The background and the border share the same 17.dp shape, and the
                            // padding comes after both, so the text sits inside the outlined pill.
                            Row(
                                modifier = modifier
                                    .background("#F1FEFF".toColor(), RoundedCornerShape(17.dp))
                                    .border(1.dp, "#D3F8FC".toColor(), RoundedCornerShape(17.dp))
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.community_plaza_text_placeholder_icon),
                                    contentDescription = ""
                                )
                                Text(
                                    text = item.text_placeholder ?: "",
                                    modifier = modifier.padding(start = 6.dp),
                                    color = "#1EDBE7".toColor(),
                                    fontSize = 12.sp
                                )
                            }
                        }
                        // The weighted Spacer pushes the counter group to the end edge, whether or
                        // not the badge is shown on the left.
                        Spacer(modifier = modifier.weight(1f))
                        // -99 表示不显示该计数
                        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                            //阅读
                            if (item.read_num != -99) {
                                // The parent spacedBy(24.dp) puts gaps only between counters that
                                // are actually shown. A hidden counter takes no space, and the
                                // others close up.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Image(
                                        painter = painterResource(id = R.drawable.lbank_homepage_community_plaza_detail_read_num_icon),
                                        contentDescription = ""
                                    )
                                    // When shown, the read count is printed as the raw number.
                                    Text(
                                        text = item.read_num.toString(),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            //评论
                            if (item.comment_num != -99) {
                                // The comment counter follows the same -99 rule as the read
                                // counter.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Image(
                                        painter = painterResource(id = R.drawable.community_plaza_comment_icon),
                                        contentDescription = ""
                                    )
                                    Text(
                                        text = item.comment_num.toString(),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            //反对
                            if (item.zan_num2 != -99) {
                                // The oppose counter has its own count in zan_num2.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // The oppose icon is highlighted only when is_zan equals 2,
                                    // while the like icon below needs is_zan 1. This way one
                                    // is_zan value highlights at most one of the two.
                                    Image(
                                        painter = painterResource(id = if (item.is_zan == 2) R.drawable.community_plaza_oppose_selected_icon else R.drawable.community_plaza_oppose_normal_icon),
                                        contentDescription = ""
                                    )
                                    // The colour switches on zan_num2 being exactly 1. A count of
                                    // 1 uses the first hex colour, and 0 or 3 use the grey.
                                    Text(
                                        text = titleOrNumber("反对", item.zan_num2),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = if (item.zan_num2 == 1) "#00D8D3".toColor() else "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            //赞数
                            if (item.zan_num != -99) {
                                // The like counter is the last in the group, so it always sits at
                                // the end edge when shown.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Image(
                                        painter = painterResource(id = if (item.is_zan == 1) R.drawable.lbank_homepage_community_plaza_zan_selected_icon else R.drawable.lbank_homepage_community_plaza_zan_normal_icon),
                                        contentDescription = ""
                                    )
                                    // Here data_type can be any value other than 1, so the label
                                    // really varies. For example, data_type 5 gives "祝福", 4 gives
                                    // "鼓励" and 2 gives "赞同". The colour follows the same exact-1
                                    // rule applied to zan_num.
                                    Text(
                                        text = titleOrNumber(
                                            if (item.data_type == 4) "鼓励" else if (item.data_type == 5) "祝福" else "赞同",
                                            item.zan_num
                                        ),
                                        modifier = modifier.padding(start = 2.dp),
                                        color = if (item.zan_num == 1) "#00D8D3".toColor() else "#AFB1B7".toColor(),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}

/*
 * Builds a single-line rounded search field whose text lives in the SearchViewModel and is written
 * straight back to the view model on every edit, with the keyboard's search key hiding the
 * keyboard and then calling the view model's search. The text is clipped to 20 characters with a
 * toast. A design-time preview renders CommunityPlazaLayout with one filled-in sample post.
 */
/**
 * The caller's modifier is extended here with a fixed 32dp height and 5dp end padding. The field
 * keeps no local state; what it shows always comes from the view model's inputText.
 */
@Composable
fun EditTextLayout(modifier: Modifier){
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables calling it under the same owner share this input text and search call.
    val viewModel: SearchViewModel= viewModel()
    // Collection runs only while the lifecycle is at least STARTED, so updates made while stopped
    // show up once the screen is started again.
    val inputText by viewModel.inputText.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    var inputModifier = modifier
        .height(32.dp)
        .padding(0.dp,0.dp,5.dp,0.dp)
    // keyboardController can be null when no software keyboard controller is available; the safe
    // call then skips hiding, but search() still runs. Hiding comes before search so the keyboard
    // is gone before the request starts.
    var keyboardOp=KeyboardActions(
        onSearch = { keyboardController?.hide();viewModel.search()},

        )

    // The field's text comes only from inputText, so a typed character appears only after
    // onValueChange writes it back to the view model.
    CustomTextField(value = inputText,
        onValueChange = {
            LogUtils.e("onValueChange====")
            // Input is capped at 20 characters
            if(it.length>20){
                ToastUtils.showShort("最多输入20个字")
                // The length is already over 20 here, so substring(0, 20) cannot go out of range:
                // pasting 25 characters keeps indices 0 to 19 and drops the last five.
                viewModel.inputText.value=it.substring(0,20)
            }else{
                // Text of 20 characters or fewer, including empty text after clearing, is stored
                // unchanged.
                viewModel.inputText.value=it
            }
        },

        fontSize = 12.sp,

        modifier=inputModifier,

        shape = RoundedCornerShape(16.dp),
        singleLine = true,
        placeholder = {
            Text(text = "", fontSize = 12.sp)
        },
        leadingIcon = {
            Image(
                painter = painterResource(id = R.mipmap.tiaozi_search_icon),
                contentDescription = "",
                modifier = modifier.size(20.dp),
                colorFilter = ColorFilter.tint(colorResource(R.color.color_FF2e2938))
            )
        },

        keyboardOptions= KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = keyboardOp,
        colors = TextFieldDefaults.textFieldColors(
            textColor = colorResource(R.color.color_white),
            backgroundColor=colorResource(R.color.color_FF181521),
            cursorColor= colorResource(2131100058),
            focusedIndicatorColor= Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
    )
}
/**
 * Used only by the IDE preview; none of the sample values reach the running app.
 */
@Preview(showBackground = true)
@Composable
private fun CommunityPlazaLayoutPreview() {
    // The sample has two comments, one tag and an empty list, so the layout can be checked with
    // both filled and empty collections.
    CommunityPlazaLayout(
        item = CommunityPlazaEntity.DataItem(
            id = "1",
            data_type = 1,
            nickname = "张飞",
            create_time = "5分钟前",
            user_des = "日霜越写生出",
            title = "我下个月的考试能顺利过关吗？我下个月的考试能顺利过关吗？",
            comment_num = 133,
            photo_list = listOf("photo1", "photo2"),
            tag_list = CommunityPlazaEntity.TagList(
                tag_info = listOf(
                    CommunityPlazaEntity.TagInfo(
                        title = "星座",
                        color = "#FF0000" // 红色
                    )
                ),
                tag_search = CommunityPlazaEntity.TagSearch(in_sign = 1, relation_id = 1),
                tag_img = listOf("sample_img_url")
            ),
            comment_list = mutableListOf(
                CommunityPlazaEntity.Comment(avatar = "avatar_url", content = "First comment!"),
                CommunityPlazaEntity.Comment(avatar = "avatar_url2", content = "Second comment...")
            ),
            astronomy_info = CommunityPlazaEntity.AstronomyInfo(
                title = "三限",
                content = "天王星在金牛座逆天王星在金牛座逆",
                tag_list = emptyList()
            ),
            recode_data = CommunityPlazaEntity.RecodeData("icon_url", "单人星盘", "", ""),
            read_num = 133,
            is_zan = 1
        )
    )
}

/*
 * Shows suggested search keywords from SearchViewModel and sends a tapped keyword back to it as a
 * search. EveryoneIsSearchingLayout collects the view model's recommendation flow and reads it
 * through recommendOf. The title and the keyword grid are built from that value, and each tap
 * hides the keyboard and then calls model.search.
 */
/**
 * "Everyone is searching" block: a title and a two-column grid of suggested keywords,
 * followed by a divider line.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EveryoneIsSearchingLayout(modifier: Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under the same owner share this model and its state.
    val model: SearchViewModel = viewModel()
    // Collection follows the lifecycle, and each new value recomposes this block.
    val state = model.recommend.collectAsStateWithLifecycle()
    // The controller may be null, which is why the hide call uses a safe call.
    val softwareKeyboard = LocalSoftwareKeyboardController.current
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // While no recommendation has arrived, the null value gives an empty title and an empty
        // list, so the block still renders.
        Text(
            text = recommendOf(state)?.title1 ?: "",
            color = colorResource(id = 2131100075),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The caller's modifier is reused here and on each keyword and the spacer, so anything it
        // carries applies to all of them.
        VerticalGrid(
            modifier.padding(top = 16.dp),
            recommendOf(state)?.guess_list ?: emptyList(),
            2,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) { keyword: String ->
            Text(
                text = keyword,
                modifier = modifier
                    .noEffectClick {
                        // Hiding the keyboard first keeps it from covering the results that the
                        // search brings in.
                        softwareKeyboard?.hide()
                        model.inputText.value = keyword
                        model.search()
                    }
                    .fillMaxWidth()
                    .background("#F2F6FF".toColor(), RoundedCornerShape(2.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                color = colorResource(id = 2131100075),
                fontSize = 12.sp
            )
        }
    }
    // This sits outside the Column, so the caller's layout decides where the divider goes.
    Spacer(
        modifier = modifier
            .padding(vertical = 24.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(1.dp)
            .background(colorResource(id = 2131100177))
    )
}

/**
 * Reading state.value during composition subscribes the caller to later changes.
 */
private fun recommendOf(state: State<SearchRecommendEntity?>): SearchRecommendEntity? = state.value

/*
 * Lays out recommended astrologers as a three-column grid of labeled tags from either of two bean
 * types; each function maps its bean's fields onto the same AstrItemLayout parameters so both
 * lists render alike.
 */
@Composable
fun recommendAstrListLayout(modifier: Modifier = Modifier, astrList: List<Astr>?) {
    // A null list is replaced by an empty one, so the grid simply shows no cells; cells are spaced
    // 10dp apart in both directions.
    VerticalGrid(
        list = astrList ?: mutableListOf(),
        columns = 3,
        modifier = modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        it.run {
            AstrItemLayout(
                modifier = modifier,
                id = astr_id,
                avatar = avatar,
                name = nickname,
                recommend_num = recommend_num
            )
        }
    }
}

@Composable
fun recommendConsultListLayout(modifier: Modifier = Modifier, astrList: List<ConsultListAstro>?) {
    VerticalGrid(
        list = astrList ?: mutableListOf(),
        columns = 3,
        modifier = modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // id is converted with toInt and a null tips2 becomes an empty string, so this bean fits
        // the same parameters the Astr list passes directly.
        it.run {
            AstrItemLayout(
                modifier = modifier,
                id = id.toInt(),
                avatar = avatar,
                name = name,
                recommend_num = tips2 ?: ""
            )
        }
    }
}

/*
 * Draws the search-history block of the search screen: a header row with a delete icon, the saved
 * terms as wrapping chips, and a one-pixel divider. All state comes from the SearchViewModel
 * returned by viewModel(), so history and inputText are shared with other composables under the
 * same owner. Tapping the icon sets a local flag that shows a confirm dialog. Confirming empties
 * the in-memory list and stores null through UserInfoUtils. Tapping a chip copies its text into
 * the input, starts a search and hides the soft keyboard.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalComposeUiApi::class)
@Composable
fun SearchHistoryLayout(modifier: Modifier = Modifier) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this
    // composable reads the same history and input as its siblings rather than a fresh copy.
    val searchViewModel = viewModel<SearchViewModel>()
    val keyboard = LocalSoftwareKeyboardController.current
    // remember keeps the flag across recompositions, and writing it triggers the recomposition
    // that brings in the dialog below.
    var showDeleteDialog by remember {
        mutableStateOf(false)
    }
    // The dialog is composed only while the flag is true, and only the delete icon sets it.
    if (showDeleteDialog) {
        CommonPopDialog(
            title = "确定要删除所有历史吗",
            onConfirm = { searchViewModel.history.clear(); UserInfoUtils.setHistoryList(null) },
            onCancel = { showDeleteDialog = false })
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "搜索历史",
                color = colorResource(id = R.color.theme_light_color),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
            )
            // A weight of 1 takes up the leftover width, which pushes the delete icon to the end
            // of the row.
            Spacer(modifier = modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.history_delete),
                contentDescription = null,
                modifier = Modifier.noEffectClick {
                    showDeleteDialog = true
                }
            )
        }
        // FlowRow wraps chips onto a new line when the width runs out, with 10dp gaps both ways.
        FlowRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // One chip is drawn for each history entry, in list order.
            searchViewModel.history.forEach {
                Text(
                    text = it,
                    modifier = modifier
                        .noEffectClick {
                            // inputText is assigned before search() is called, so the field
                            // already holds the chip's text when the search starts.
                            searchViewModel.run {
                                inputText.value = it
                                this.search()
                            }
                            // A safe call is used because the keyboard controller can be null.
                            keyboard?.hide()
                        }.background(colorResource(id = R.color.gray), RoundedCornerShape(2.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = "#9C9EAA".toColor(),
                    fontSize = 14.sp,
                )
            }
        }
        // A 1dp-tall gray spacer serves as the divider under the chips.
        Spacer(
            modifier = modifier
                .padding(top = 14.dp, bottom = 24.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .background(colorResource(id = R.color.gray))
        )
    }
}

/*
 * Builds the search screen: a top search bar, then either the result view (tabs plus results) or a
 * scrollable discovery list, picked by the view model's loading state. The Box lets a centered
 * Lottie loader overlay whichever branch is shown. The caller's modifier is passed down to
 * children and the Spacer, so any size it carries also applies to them.
 */
/**
 * Reading value inside a composable subscribes that scope, so it recomposes when the state
 * changes.
 */
private fun readBooleanState(state: State<Boolean>): Boolean = state.value

@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so it survives
    // recomposition and configuration changes.
    val searchViewModel: SearchViewModel = viewModel()
    // Collects only while the lifecycle is at least STARTED, holding the last value otherwise.
    val isSearchResult = searchViewModel.loading.collectAsStateWithLifecycle()
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TopSearchLayout(modifier)
            Spacer(modifier.height(16.dp))
            // 当前在哪个状态
            if (readBooleanState(isSearchResult)) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SearchTabLayout()
                    SearchResultLayout()
                }
            } else {
                // Only this discovery branch scrolls.
                Column(
                    modifier = modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null or empty history hides the history section.
                    if (searchViewModel.history.isNullOrEmpty().not()) {
                        SearchHistoryLayout(modifier)
                    }
                    EveryoneIsSearchingLayout(modifier)
                    RecommendedByConsultantLayout(modifier)
                    FunctionalRecommendations(modifier)
                }
            }


        }
        // Declared after the Column, so the loader draws on top of it.
        if (searchViewModel.showLoading) {
            LottieLoader(modifier = modifier
                .align(Alignment.Center)
                .size(100.dp))
        }
    }
}
