/*
 * Builds the consultation message screen: a header with an unread count and a feedback entry, an
 * optional ad banner, a push-notification prompt, an interaction-message row and, for logged-in
 * users, a pull-to-refresh list of conversations. All data comes from one MessageListModel.
 * ListItemLayout also calls viewModel(), so under the same ViewModelStoreOwner it reads the same
 * instance that MessageScreen refreshes. Login state is collected from the UserInfoUtils logged-in
 * flow, and a change in it recomposes the screen, so the ad, the list and the click handlers
 * re-read it. The smaller composables draw what they are given and report taps through lambdas,
 * except where they open screens themselves through RouteUtils, WebViewActivity, LoginActivity or
 * the notification settings.
 */
package com.talletra.goddess.ui.consult.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.AvatarImage
import com.talletra.goddess.base.compose.AvatarImageForUrl
import com.talletra.goddess.base.compose.EmptyLayout
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.base.compose.theme.Dalsaria_Mediation_Theme
import com.talletra.goddess.beans.MessageListEntity
import com.talletra.goddess.beans.mine.AdData
import com.talletra.goddess.beans.mine.InteractMsg
import com.talletra.goddess.ui.consult.vm.MessageListModel
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.NotificationSettingUtils

import kotlinx.coroutines.launch

import win.regin.user.UserInfoUtils

/**
 * 消息列表页
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageScreen(model: MessageListModel = viewModel()) {
    // 下拉刷新状态
    var isRefreshing by remember { mutableStateOf(false) }
    // 协程作用域，用于启动刷新操作
    val coroutineScope = rememberCoroutineScope()
    // 创建下拉刷新状态，关联当前刷新状态和刷新回调
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            coroutineScope.launch {
                // The flag is set before calling refresh so the PullRefreshIndicator shows. It is
                // cleared as soon as model.refresh() returns in this coroutine, so the indicator
                // stays up only as long as that call runs.
                isRefreshing = true
                model.loadChatList()
                isRefreshing = false
            }
        }
    )
    // This is read on every recomposition. When it returns false, the notification prompt below is
    // shown.
    val moreVisible = model.getCanLoadMore()

    // 登录状态
    val status by UserInfoUtils.getLoggedInFlow().collectAsStateWithLifecycle()
    // 广告数据
    val adData = model.adData
    // 是否显示广告：广告数据不为空且已登录
    val isShowAd by remember(adData, status) {
        // The value is recomputed only when adData or the collected login status changes, since
        // those are the remember keys. The ad shows only when the model holds ad data and the
        // flow's current value is true.
        derivedStateOf { model.adData != null && UserInfoUtils.getLoggedInFlow().value }
    }
    // 当前上下文
    val context = LocalContext.current
    // 是否已登录
    val isLogin = UserInfoUtils.isLoggedIn()

    // On API 26 (Android O) and lower the column gets a fixed 30dp top inset; newer versions get
    // none here. The pullRefresh modifier sits on the whole column, so a pull anywhere in it
    // triggers onRefresh.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.c10))
            .padding(top = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) 30.dp else 0.dp)
            .pullRefresh(pullRefreshState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 顶部栏
        TopLayout(model.msgNum, model.feedbackNew) {
            // Clears the feedback dot once the feedback entry is tapped, whether the tap opened
            // the web page or the login screen.
            model.feedbackNew = false
        }

        // 广告布局
        if (isShowAd) {
            // Re-reads model.adData rather than the captured adData, so a null set after the check
            // is skipped instead of drawn.
            model.adData?.let { AdLayout(it) }
        }
        // 通知警告布局
        if (!moreVisible) {
            // Shown whenever canLoadMore() is false, regardless of login state.
            NotificationWarnLayout()
        }
        // 互动消息项
        model.interactMsg?.let { interactMsg ->
            InteractMsgItem(interactMsg) {
                // isLogin is captured at composition. A login change recomposes this screen and
                // rebuilds the lambda with the new value.
                if (isLogin) {
                    // The badge is cleared before navigating, and only when it is above zero, so a
                    // row with no unread count causes no extra state write. copy keeps every other
                    // field of the message unchanged.
                    if ((model.interactMsg?.msg_num ?: 0) > 0) {
                        model.interactMsg = model.interactMsg!!.copy(msg_num = 0)
                    }
                    RouteUtils.jump(
                        context,
                        "flutter",
                        "community_interaction_message?need_auth=2"
                    )
                } else {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is
                    // not an Activity.
                    context.startActivity(Intent(context, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
            }
        }

        // Logged-out users see only the header, prompts and interaction row. Neither the list nor
        // the indicator is composed, though the pull gesture on the column still calls onRefresh.
        if (isLogin) {
            // 消息列表
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                ListItemLayout()
                // Drawn after the list inside the Box, so it overlays the list's top center
                // instead of taking space above it.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 20.dp),
                    contentColor = colorResource(id = R.color.main_color),
                )
            }
        }

    }
}

/**
 * 列表项布局
 * @param model 消息列表模型，默认使用viewModel创建
 */
@Composable
internal fun ListItemLayout(model: MessageListModel = viewModel()) {
    // Returns the same model as MessageScreen when both run under one ViewModelStoreOwner, because
    // viewModel() hands back the existing instance for that owner and class.
    val list = model.messageList
    // The cast requires this composable to be hosted in an Activity context; any other context
    // type throws ClassCastException.
    val context = LocalContext.current as Activity
    val showDelete = remember { mutableStateOf(false) }
    // An empty list shows EmptyLayout in place of the LazyColumn.
    if (list.isEmpty()) EmptyLayout()
    else {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.c10))
        ) {
            // Each row is keyed by entity.hashCode(). A row keeps its composition state across
            // list updates only while that value stays the same.
            items(list, key = { it.hashCode() }) { entity ->
                // A tap opens the chat with that consultant; a long press shows or hides the delete
                // strip beside the rows, whose tap deletes that chat.
                Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                    Box(modifier = Modifier.weight(1f)) {
                        MessageListItem(entity, onLongClick = { showDelete.value = !showDelete.value }) {
                            context.startActivity(Intent(context, AudioChatDetailsActivity::class.java).putExtra("id", entity.id))
                        }
                    }
                    if (showDelete.value) {
                        Box(modifier = Modifier.noEffectClick { showDelete.value = false; model.deleteChat(entity) }) { DeleteBox() }
                    }
                }
            }
        }
    }
}

/**
 * 消息列表项
 * @param entity 消息列表实体类
 * @param onClick 点击事件回调
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MessageListItem(entity: MessageListEntity, onLongClick: () -> Unit = {}, onClick: () -> Unit) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order sets the tap area. The 9dp top padding lies outside the click area, while
        // the 16dp side padding lies inside it. As a result the full row width, 72dp high,
        // responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 9.dp)
                .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                .padding(horizontal = 16.dp)
                .height(72.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                AvatarImageForUrl(url = entity.avatar, size = 48.dp)
                if (entity.msgNum > 0) {
                    // An 18dp white circle behind a 16dp red one leaves a 1dp white ring around
                    // the count. The badge is drawn only when msgNum is above zero.
                    Box(
                        modifier = Modifier
                            .background(Color.White, CircleShape)
                            .size(18.dp)
                            .align(Alignment.TopEnd),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier
                                .background(Color(0xFFFF5151), CircleShape)
                                .size(16.dp)
                                .align(Alignment.Center),
                            text = entity.msgNum.toString(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            color = colorResource(id = R.color.c10)
                        )
                    }
                }
            }
            Column(
                modifier = Modifier
                    .padding(start = 14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Weight 2f gives the name all the width left after the time text, pushing the
                    // time to the row's end.
                    Text(
                        text = entity.name,
                        fontSize = 16.sp,
                        modifier = Modifier.weight(2f),
                        color = colorResource(id = R.color.c1)
                    )
                    Text(
                        entity.time,
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.c4)
                    )
                }
                // The colour comes from the entity's desColor string through toColor. The text is
                // cut to one line with an ellipsis.
                Text(
                    text = entity.des,
                    modifier = Modifier.padding(top = 4.dp),
                    fontSize = 14.sp,
                    color = entity.desColor.toColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // A full-width 1dp divider drawn under every row, outside the clickable area.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colorResource(id = R.color.c14667A1))
        )
    }
}

/**
 * 通知警告布局
 * 显示提醒用户开启消息推送的提示
 */
@Composable
internal fun NotificationWarnLayout() {
    // The Activity cast is required because openNotificationSetting is handed this context, so the
    // prompt must be hosted in an Activity.
    val context = LocalContext.current as Activity
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.c107))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(painter = painterResource(id = R.drawable.icon_open_notification), contentDescription = null)
        // Weight 1f makes the message take the remaining width, which pins the action text to the
        // right edge.
        Text(
            modifier = Modifier
                .padding(start = 9.dp)
                .weight(1f),
            text = "开启通知，及时收到咨询消息",
            fontSize = 14.sp,
            color = colorResource(id = R.color.c3)
        )
        Text(
            modifier = Modifier.clickable {
                NotificationSettingUtils.openNotificationSetting(context as Activity)
            },
            text = "前往开启",
            fontSize = 14.sp,
            color = colorResource(id = R.color.c6),
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * 顶部布局
 * 显示背景图片、标题以及反馈信息
 */
@Composable
internal fun TopLayout(
    unreadMsgNum: Int,
    feedbackNew: Boolean,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // The header's height comes from the full-width cropped background image. The title row is
    // aligned to the bottom of that Box, lifted 15dp, with status-bar padding on top.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.bg),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = 16.dp)
                .padding(bottom = 15.dp)
                .align(Alignment.BottomStart)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The back arrow finishes the hosting Activity, so this cast also requires an Activity
            // context.
            Image(
                modifier = Modifier
                    .size(16.dp)
                    .noEffectClick { (context as Activity).finish() },
                painter = painterResource(id = com.talletra.goddess.model_bean.R.drawable.icon_back_black),
                contentDescription = "返回"
            )
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = "咨询消息",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(id = R.color.c1)
            )
            // Weight 1f makes this text fill the remaining width so the feedback entry lands at
            // the right edge. For 3 unread it reads "(3未读)"; for 0 it is empty but still fills the
            // gap.
            Text(
                modifier = Modifier.weight(1f),
                text = if (unreadMsgNum > 0) "(${unreadMsgNum}未读)" else "",
                fontSize = 14.sp,
                color = colorResource(id = R.color.c4)
            )
            Box(contentAlignment = Alignment.TopStart) {
                Text(
                    modifier = Modifier
                        .clickable {
                            // Login is checked at tap time, not at composition, so a login that
                            // happens while the screen is open is seen here.
                            if (UserInfoUtils.isLoggedIn()) {
                                val intent = Intent(context, WebViewActivity::class.java)
                                val bundle = Bundle()
                                // The page address goes in the "address" extra, and
                                // isFitsSystemWindows is passed as false alongside it in the same
                                // bundle.
                                bundle.putString(
                                    "address",
                                    "https://web.app.example/web/feedback/index?need_auth=2&dalsaria_not_show_nav=1&dalsaria_nav_text_color=1"
                                )
                                bundle.putBoolean("isFitsSystemWindows", false)
                                intent.putExtras(bundle)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            } else {
                                val intent = Intent(context, LoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }
                            // Runs after either branch, so the caller clears its flag even when
                            // the user is sent to login instead.
                            onClick()
                        }
                        .padding(end = if (feedbackNew) 4.dp else 0.dp),
                    text = "反馈",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.c1)
                )

                // The 8dp red dot with a 1dp white border sits at the Box's top-end corner, over
                // the 4dp end padding that the text gains only while feedbackNew is true.
                if (feedbackNew) {
                    Spacer(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(8.dp)
                            .background(Color.Red, CircleShape)
                            .border(
                                width = 1.dp,
                                color = Color.White,
                                shape = CircleShape
                            )
                    )
                }
            }
        }
    }
}

/**
 * 互动消息项
 * @param entity 互动消息实体类
 * @param onClick 点击事件回调
 */
@Composable
internal fun InteractMsgItem(entity: InteractMsg, onClick: () -> Unit) {
    // Unlike MessageListItem, the background comes after the horizontal padding. The tinted area
    // is therefore inset 16dp on each side, while the click area spans the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
            .height(72.dp)
            .background(color = colorResource(id = R.color.interact_msg_bg)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            AvatarImage(null, R.drawable.icon_interact_msg, 48.dp)
            // Same two-circle badge as the conversation rows. The count is reset to zero by
            // MessageScreen's click handler before it navigates.
            if (entity.msg_num > 0) {
                Box(
                    modifier = Modifier
                        .background(Color.White, CircleShape)
                        .size(18.dp)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier
                            .background(Color(0xFFFF5151), CircleShape)
                            .size(16.dp)
                            .align(Alignment.Center),
                        text = entity.msg_num.toString(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.c10)
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(start = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "互动消息",
                    fontSize = 16.sp,
                    modifier = Modifier.weight(2f),
                    color = colorResource(id = R.color.c2)
                )
            }
            // The description colour is parsed from des_color; the text is limited to one
            // ellipsized line.
            Text(
                entity.des,
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 14.sp,
                color = entity.des_color.toColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * 广告布局
 * @param advData 广告数据
 */
@Composable
internal fun AdLayout(advData: AdData) {
    // Banner width is the screen width minus the 16dp margins on each side, and the height scales
    // with it. For example, a 360dp screen gives 328dp wide and about 52.6dp high.
    val trueWidth = ScreenWidthDp().dp - 32.dp
    val height = 0.16034986f * trueWidth
    val context = LocalContext.current
    // Tapping anywhere on the banner passes target and link to RouteUtils.jump.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .noEffectClick { RouteUtils.jump(context, advData.target, advData.link) }

    ) {
        ImageForUrl(
            modifier = Modifier
                .size(trueWidth, height)
                .height(55.dp)
                .clip(RoundedCornerShape(10.dp)),
            url = advData.img,
            placeholder = R.drawable.adv_default_bg
        )
        // The close icon is aligned to the banner's top-end corner and inset 8dp.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .noEffectClick { },
            painter = painterResource(id = R.drawable.close),
            contentDescription = null
        )
    }
}

/**
 * 删除按钮布局
 */
@Composable
internal fun DeleteBox() {
    // A fixed 50dp-wide red strip that stretches to its parent's full height, with the label at
    // the top start.
    Box(
        modifier = Modifier
            .width(50.dp)
            .fillMaxHeight()
            .background(Color.Red),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "删除",
            fontSize = 16.sp,
            color = Color.White
        )
    }
}

/**
 * 消息列表屏幕预览
 */
@Composable
@Preview(showBackground = true)
fun MessageScreenPrev() {
    // Wraps the full screen in the app theme. The model comes from viewModel() at preview time.
    Dalsaria_Mediation_Theme {
        MessageScreen()
    }
}

/**
 * 广告预览
 */
@Composable
@Preview(showBackground = true)
fun AdPrev() {
    Dalsaria_Mediation_Theme {
        // Empty link and target with a sample image address are enough to draw the banner layout.
        AdLayout(
            AdData(
                link = "",
                target = "",
                img = "https://cdn.app.example/images/ad_preview.jpeg"
            )
        )
    }
}
