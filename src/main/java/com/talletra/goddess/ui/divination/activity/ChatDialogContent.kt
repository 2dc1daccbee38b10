/*
 * Renders a full-screen chat dialog for a tarot reading. From top to bottom it shows a card with
 * the user's question led by an inline element, a title strip with a close button, and a scrolling
 * answer bubble. A footer tip is pinned over the bottom edge. The class only stores its
 * constructor arguments, and `Content` reads `answerText`, `loadFailed` and `scrollTrigger` from
 * the view model as it composes, so the dialog follows the model as an answer arrives or fails.
 * Drawing the card list and the answer text is handed to composables on the activity, closing goes
 * through `onDismissRequest`, and retrying goes through `model.reload()`.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.activity.NewTarotSwitchActivity
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel
import com.talletra.goddess.ui.tarot.view.TypingIndicator

/**
 * Holds everything the dialog needs so that `Content` can be called with no parameters. The
 * question's leading inline element is drawn only if `inlineContent` has an entry under
 * `inlineId`.
 */
class ChatDialogContent(
    private val modifier: Modifier,
    private val inlineContent: Map<String, InlineTextContent>, 
    private val model: com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel, 
    private val inlineId: String, 
    private val question: String, 
    private val onDismissRequest: () -> Unit, 
    private val dirty: Int, 
    private val tarotCards: List<TaroSaveInfo.TarotCards>?, 
    private val activity: NewTarotSwitchActivity
) {
    /**
     * The outer Box lets the footer overlay the bottom of the Column. The Column's 40.dp bottom
     * padding equals the footer height, so the chat's own area ends where the footer begins.
     */
    @Composable 
    fun Content() {
        Box(modifier = Modifier) {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(bottom = 40.dp)
                    .navigationBarsPadding()
            ) {

                // The inline content is appended before the question, so it sits at the start of
                // the first line. The status bar padding comes first so the card starts below the
                // status bar. The background is applied after the 10.dp side padding and before
                // the inner padding, so the coloured card is inset from the screen edges and the
                // text is inset a further 12.dp by 10.dp inside it.
                Text(
                    buildAnnotatedString {
                        appendInlineContent(inlineId)
                        append(question)

                    }, modifier = Modifier
                        .statusBarsPadding()
                        .padding(top = 16.dp)
                        .padding(start = 10.dp, end = 10.dp)
                        .fillMaxWidth()
                        .background(
                            "#6785FF".toColor(),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    colorResource(R.color.ffffffcc), inlineContent = inlineContent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 23.sp,
                )
                Spacer(modifier = modifier.height(12.dp))

                Box(modifier = Modifier) {

                    // Box children are drawn in order, so this cropped background strip sits
                    // beneath the role image, the title and the close icon. Only its top corners
                    // are rounded, which lets it meet the content area below with a straight edge.
                    Image(
                        painter = painterResource(R.mipmap.ic_magic_title_bg),
                        contentDescription = null,
                        modifier = modifier
                            .fillMaxWidth()
                            .height(46.dp)
                            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
                        contentScale = ContentScale.Crop
                    )
                    Image(
                        painter = painterResource(R.mipmap.ic_magic_title_rolebg),
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 13.dp, top = 1.dp)
                            .size(width = 43.dp, height = 45.dp),
                    )
                    Text(
                        "AI准准为你解答", modifier = modifier.align(
                            Alignment.Center
                        ), color = colorResource(R.color.ffffffcc),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The close icon is aligned to the right end. The 6.dp end padding is applied
                    // before the 36.dp size, so it moves the icon in from the edge without
                    // shrinking it. A tap calls `onDismissRequest` through `noEffectClick`.
                    Image(
                        painter = painterResource(R.drawable.ic_gray_close_type_two),
                        contentDescription = null,
                        modifier = modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 6.dp)
                            .size(36.dp)
                            .noEffectClick { onDismissRequest() },
                    )
                }

                val scrollState = rememberScrollState()
                val screenWidth = ScreenWidthDp()
                // Caps the answer bubble's width relative to the screen; for example, a 360 dp
                // wide screen gives 246.dp. The value is keyed on `screenWidth`, so it is computed
                // again only when the width changes, such as on rotation.
                val bubbleMaxWidth = remember(screenWidth) { (screenWidth - 114).dp }
                // Scroll the chat to the end whenever its content changes
                LaunchedEffect(model.scrollTrigger.value) {
                    // `maxValue` is read when the effect starts, and it scrolls the Row below.
                    // Each change of `scrollTrigger` cancels any running animation and starts a
                    // new one toward the current end.
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(colorResource(2131100177))
                ) {
                    // The whole Row scrolls vertically, so the avatar and the bubble move
                    // together, and the bubble grows downward as the answer lengthens.
                    Row(
                        modifier = modifier
                            .verticalScroll(scrollState)
                            .fillMaxSize()
                            .padding(top = 16.dp, bottom = 20.dp)
                            .navigationBarsPadding()
                    ) {
                        // An avatar image, followed by a small image placed against the bubble's
                        // upper left side.
                        Image(
                            painter = painterResource(2131232106),
                            contentDescription = null,
                            modifier = modifier
                                .padding(start = 12.dp, top = 3.dp)
                                .size(36.dp),
                        )
                        Image(
                            painter = painterResource(2131232334),
                            contentDescription = "",
                            modifier = modifier
                                .padding(start = 3.dp, top = 8.dp)
                                .size(width = 6.dp, height = 12.dp),
                        )
                        Column(modifier = Modifier) {
                            // The background is set before `widthIn`, so the colour covers only
                            // the bubble and not the full row. The cap applies to the bubble, and
                            // its 12.dp by 9.dp inner padding is counted inside that cap.
                            Column(
                                modifier = modifier
                                    .background(
                                        colorResource(R.color.ffffffcc),
                                        RoundedCornerShape(8.dp)
                                    )
                                    .widthIn(max = bubbleMaxWidth)
                                    .padding(horizontal = 12.dp, vertical = 9.dp)
                            ) {
                                Spacer(modifier = modifier.height(3.dp))
                                // The card list is drawn only when `tarotCards` is non-null. An
                                // empty list still draws its framed Box.
                                if (tarotCards != null) {
                                    Box(
                                        modifier = Modifier
                                            .background(
                                                colorResource(2131100177),
                                                RoundedCornerShape(10.dp)
                                            )
                                            .padding(horizontal = 16.dp, vertical = 10.dp)
                                    ) {
                                        activity.TarotCardList(tarotCards)
                                    }
                                }
                                Row(
                                    modifier = modifier.padding(top = 12.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Three states are possible. With no answer yet and no
                                    // failure, a typing indicator and a waiting line are shown.
                                    // With `loadFailed`, a fixed error message replaces the answer
                                    // even if some text already arrived; for example, a partial
                                    // `answerText` with `loadFailed` true shows only the error. In
                                    // every other case `answerText` is shown as it is.
                                    if (model.answerText.isEmpty() && !model.loadFailed) {
                                        TypingIndicator()
                                        Text(
                                            "AI准准正在思考中...",
                                            color = colorResource(2131100114),
                                            fontSize = 14.sp,
                                        )
                                    } else {
                                        activity.AnswerText(
                                            text = if (model.loadFailed) "加载失败，请重新加载" else model.answerText
                                        )
                                    }
                                }
                            }
                            // The retry link appears only after a failure. It sits right-aligned
                            // under the bubble and calls `model.reload()` without any click
                            // ripple.
                            if (model.loadFailed) {
                                Text(
                                    "重新加载",
                                    modifier = modifier
                                        .align(Alignment.End)
                                        .padding(8.dp)
                                        .noEffectClick { model.reload() },
                                    color = "#4B90FF".toColor(),
                                    fontSize = 14.sp,
                                )
                            }
                        }
                    }
                }

            }
            // The footer is aligned to the bottom of the outer Box and lifted above the navigation
            // bar. It is 40.dp tall, matching the bottom padding the Column reserves.
            Box(
                modifier = modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(colorResource(2131100177))
            ) {
                // The text and its colour come from `UserInstance.footerTip` each time this
                // composes. The colour is a string that `toColor` converts.
                Text(
                    UserInstance.footerTip.content,
                    modifier = modifier.align(Alignment.Center),
                    color = UserInstance.footerTip.color.toColor(),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

}

/*
 * Renders the body of a tarot chat dialog as an extension on NewTarotSwitchDialog, with a
 * highlighted question header, a title bar with a close button, and a scrolling reply bubble from
 * the system. The bubble reads state from NewTaroSwitchViewModel and can show three things: the
 * drawn cards through taroView, a typing indicator while the answer is still empty, and then the
 * streamed answerText through invokeSystemContent. When isAnswerFinished is set, the bubble shows
 * a failure message instead, plus a reload action that calls reRequestOrder. Every change of
 * streamChunkCount scrolls the reply to the bottom so new streamed text stays visible. A fixed
 * 40dp footer showing UserInstance.aiTipInfo is laid over the bottom of the whole dialog.
 */
/**
 * The header icon comes from the inlineContent entry keyed by inlineId, so the two arguments must
 * agree. A null tarotCards hides the card block entirely, and onDismissRequest runs only from the
 * close icon.
 */
@Composable
fun NewTarotSwitchDialog.ChatDialogContent(
    inlineId: String,
    question: String,
    onDismissRequest: () -> Unit,
    tarotCards: List<TaroSaveInfo.TarotCards>?,
    model: NewTaroSwitchViewModel,
    modifier: Modifier,
    inlineContent: Map<String, InlineTextContent>
) {
    // The outer Box lets the footer below overlay the column. The column's 40dp bottom padding
    // matches the footer height, so the chat area ends just above the footer.
    Box {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(bottom = 40.dp)
                .navigationBarsPadding(),
        ) {
            // 🚩 构建带图标的标题
            Text(
                text = buildAnnotatedString {
                    // 1. 填入图标
                    appendInlineContent(inlineId)
                    // 2. 填入文字
                    append(question)
                },
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 16.dp)
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth()
                    .background(
                        "#6785FF".toColor(),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                color = colorResource(id = R.color.color_wihte),
                fontSize = 12.sp,
                lineHeight = 23.sp,
                fontWeight = FontWeight.Companion.SemiBold,
                inlineContent = inlineContent // 🚩 必须传入定义好的替换规则
            )
            // This spacer separates the question header from the title bar.
            Spacer(modifier = modifier.height(12.dp))
            // All four children share this one Box, so they stack over the 46dp banner image: the
            // icon sits at the start, the title in the centre, and the close button at the end.
            Box(contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(id = 2131231483),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = modifier
                        .fillMaxWidth()
                        .height(46.dp)
                        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                )
                Image(
                    painter = painterResource(id = R.drawable.iocn_tarot_aj),
                    contentDescription = null,
                    modifier = modifier
                        .padding(start = 13.dp, top = 1.dp)
                        .size(43.dp, 45.dp)
                )
                Text(
                    text = "AI准准为你解答",
                    fontSize = 16.sp,
                    color = colorResource(id = R.color.color_wihte),
                    fontWeight = FontWeight.Companion.SemiBold,
                    modifier = modifier.align(Alignment.Center)
                )
                // Tapping the 36dp close icon calls onDismissRequest through noEffectClick.
                Image(
                    painter = painterResource(id = R.drawable.icon_close5),
                    contentDescription = null,
                    modifier = modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 6.dp)
                        .size(36.dp)
                        .noEffectClick { onDismissRequest() })
            }
            // This one scroll state is shared by the scrolling Row below and the LaunchedEffect
            // that drives it.
            val verticalScrollState = rememberScrollState()
            val screenWidthDp = ScreenWidthDp()
            // The bubble's maximum width is the screen width minus 114dp. For example, a 360dp
            // screen gives a 246dp cap, which leaves room on the left for the avatar and the
            // arrow.
            val widthIn = remember(screenWidthDp) {
                // 仅在屏幕宽度变化时重新计算
                (screenWidthDp - 114).dp
            }
            // This effect is keyed on the chunk counter, so it restarts each time a streamed chunk
            // arrives. Compose cancels the previous scroll and starts a new one towards the
            // current maxValue, so the view follows the growing answer.
            LaunchedEffect(model.streamChunkCount.value) {
                verticalScrollState.animateScrollTo(verticalScrollState.maxValue)
            }
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.alertBackGround2)),
            ) {
                // The avatar, arrow and bubble sit in one vertically scrolling Row, so they scroll
                // together as the answer gets longer.
                Row(
                    modifier = modifier
                        .verticalScroll(state = verticalScrollState)
                        .fillMaxSize()
                        .padding(top = 16.dp, bottom = 20.dp)
                        .navigationBarsPadding()
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_system),
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 12.dp, top = 3.dp)
                            .size(36.dp)
                    )
                    // This is a 6x12dp tail image placed between the avatar and the bubble.
                    Image(
                        painter = painterResource(id = 2131232334),
                        contentDescription = "",
                        modifier = modifier
                            .padding(start = 3.dp, top = 8.dp)
                            .size(6.dp, 12.dp)
                    )
                    Column {
                        // The bubble grows with its content until it reaches the widthIn cap, and
                        // after that its text wraps.
                        Column(
                            modifier = modifier
                                .background(
                                    colorResource(id = R.color.color_wihte),
                                    RoundedCornerShape(8.dp)
                                )
                                .widthIn(max = widthIn)
                                .padding(horizontal = 12.dp, vertical = 9.dp),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            Spacer(modifier = modifier.height(3.dp))
                            ///抽的卡
                            if (tarotCards != null) {
                                // The card panel appears whenever tarotCards is non-null. An empty
                                // list still draws the padded background box.
                                Box(
                                    modifier = Modifier
                                        .background(
                                            colorResource(id = R.color.alertBackGround2),
                                            RoundedCornerShape(10.dp)
                                        )
                                        .padding(horizontal = 16.dp, vertical = 10.dp)
                                ) {
                                    taroView(
                                        tarotCards = tarotCards
                                    )
                                }
                            }
                            //解答文案
                            Row(
                                modifier = modifier.padding(top = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Three states are possible here. Empty text that is not yet
                                // finished shows the thinking indicator. A finished answer shows
                                // the failure message. Otherwise the text streamed so far is
                                // shown.
                                if (model.answerText.isEmpty() && !model.isAnswerFinished) {
                                    // 文案为空，显示加载动画
                                    TypingIndicator()
                                    Text(
                                        text = "AI准准正在思考中...",
                                        color = colorResource(id = R.color.ff111111),
                                        fontSize = 14.sp,
                                    )
                                } else {
                                    // Once isAnswerFinished is true, the failure text replaces
                                    // answerText even when answerText already holds content.
                                    invokeSystemContent(
                                        content = if (model.isAnswerFinished) "加载失败，请重新加载" else model.answerText,
                                    )
                                }
                            }
                        }
                        // The reload link appears under the bubble, aligned to the right, in
                        // exactly the state where the failure message is shown.
                        if (model.isAnswerFinished) {
                            Text(
                                text = "重新加载",
                                color = "#4B90FF".toColor(),
                                fontSize = 14.sp,
                                modifier = modifier
                                    .align(Alignment.End)
                                    .padding(8.dp)
                                    .noEffectClick {
                                        // This asks the view model to request the answer again,
                                        // and the bubble then reflects whatever state the model
                                        // exposes next.
                                        model.reRequestOrder()
                                    }
                            )
                        }
                    }
                }
            }
        }
        // The footer is a fixed 40dp strip aligned to the bottom and kept above the navigation
        // bar. It uses the same background colour as the chat area.
        Box(
            modifier = modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(40.dp)
                .background(colorResource(id = R.color.alertBackGround2)),
        ) {
            // The tip text and its colour string are read from UserInstance.aiTipInfo on each
            // recomposition, and toColor turns the stored colour string into a Color.
            Text(
                text = UserInstance.aiTipInfo.content,
                fontSize = 10.sp,
                color = UserInstance.aiTipInfo.color.toColor(),
                modifier = modifier.align(Alignment.Center),
                textAlign = TextAlign.Center
            )
        }
    }
}
