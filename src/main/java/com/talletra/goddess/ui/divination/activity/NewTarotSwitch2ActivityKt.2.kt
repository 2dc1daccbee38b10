/*
 * Shows a full-width bottom dialog that puts the user's tarot question at the top, then an
 * "AI准准为你解答" title bar with a close icon, then a scrolling chat bubble with the AI answer and the
 * optional drawn cards, and finally a fixed tip strip at the bottom. All answer state comes from
 * the shared NewTaroSwitch2ViewModel. A change to chunkCount scrolls the chat to the bottom.
 * answerContent and isFinished choose between a typing indicator, the answer text, and a failure
 * message with a reload link that calls chatToAi(""). The close icon calls the caller's
 * onDismissRequest, because back press and outside taps are turned off.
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
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import com.talletra.goddess.ui.tarot.view.TypingIndicator

/**
 * Bottom dialog with the question header, the AI answer area and the drawn tarot cards.
 */
@Composable
private fun ChatDialog(
    modifier: Modifier = Modifier,
    question: String,
    tarotCards: List<TaroSaveInfo.TarotCards>? = null,
    onDismissRequest: () -> Unit
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so this dialog
    // reads the same answer state as any other caller of viewModel<NewTaroSwitch2ViewModel>()
    // under that owner, rather than getting a private copy.
    val viewModel = viewModel<NewTaroSwitch2ViewModel>()
    // 图文混排的图片占位
    val inlineContent = mapOf(
        "myQuestionImg" to InlineTextContent(
            placeholder = Placeholder(
                width = 56.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            // Inline image drawn in the slot that appendInlineContent("myQuestionImg") reserves in
            // the question text. The map key and that id must match, or no icon appears. The
            // placeholder reserves 56x20 sp of line space and the image fills it at 56x20 dp.
            Image(
                modifier = Modifier.size(56.dp, 20.dp),
                painter = painterResource(id = R.drawable.question),
                contentDescription = "",
            )
        }
    )

    // Back press and outside taps are both disabled, so the close icon in the title bar is the way
    // this composable itself asks to dismiss. usePlatformDefaultWidth = false lets the content
    // span the whole screen width instead of the platform dialog width.
    BottomDialog(
        onDismissRequest = { onDismissRequest() },
        dialogProperties = DialogProperties(
            dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false
        )
    ) {
        // bottomHeight serves twice: as the content Column's bottom padding and as the tip strip's
        // height. This keeps the scrolling chat from ending underneath the strip; change both
        // together.
        val bottomHeight = 40.dp
        val mediumSpace = 16.dp
        val smallSpace = 10.dp
        val mediumSpace2 = 12.dp
        val smallSpace2 = 3.dp
        val smallSpace3 = 6.dp
        val normalSpace2 = 8.dp
        // Layers two children: the content Column fills the Box, and the tip strip is aligned to
        // BottomCenter and drawn after it, so it sits on top.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The caller's modifier is applied here and is also the starting point for many child
            // modifiers below, such as the Spacer, the title images and the chat Row. Anything
            // passed in, such as padding or size, is therefore repeated on each of those children,
            // not only on this Column.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(bottom = bottomHeight)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 富文本内容，这里用 AnnotatedString 拼接文字 + 图标
                val annotatedQuestion = buildAnnotatedString {
                    // 添加图标
                    appendInlineContent("myQuestionImg")
                    // 添加文字
                    append(question)
                }
                // Modifier order matters here. statusBarsPadding and the outer paddings come
                // before background, so they act as margins outside the blue rounded box. The
                // padding after background is inner spacing between the box edge and the text.
                Text(
                    text = annotatedQuestion,
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(top = mediumSpace)
                        .padding(horizontal = smallSpace)
                        .fillMaxWidth()
                        .background(
                            color = "#6785FF".toColor(),
                            RoundedCornerShape(smallSpace)
                        )
                        .padding(horizontal = mediumSpace2, vertical = smallSpace),
                    color = colorResource(id = R.color.white),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 23.sp,
                    inlineContent = inlineContent
                )

                // Built from the caller's modifier, so a size passed in by the caller would also
                // apply to this gap.
                Spacer(modifier = modifier.height(mediumSpace2))

                // chat top title
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart,) {
                    //背景图
                    Image(
                        painter = painterResource(id = R.drawable.bg_chat_top_title),
                        contentDescription = null,
                        modifier = modifier
                            .fillMaxWidth()
                            .height(46.dp)
                            .clip(
                                RoundedCornerShape(
                                    topStart = smallSpace, topEnd = smallSpace
                                )
                            ),
                        contentScale = ContentScale.Crop
                    )
                    // left icon
                    Image(
                        painter = painterResource(id = R.drawable.bg_chat_icon),
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 13.dp, top = 1.dp)
                            .size(width = 43.dp, height = 45.dp)
                    )

                    // center icon title text
                    Text(
                        text = "AI准准为你解答",
                        modifier = modifier.align(Alignment.Center),
                        color = colorResource(id = R.color.white),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )

                    // right close btn
                    Image(
                        painter = painterResource(id = R.drawable.icon_close_dialog_chat_title),
                        contentDescription = null,
                        modifier = modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = smallSpace3)
                            .size(36.dp)
                            .noEffectClick(
                                onClick = { onDismissRequest() }
                            )
                    )
                }

                // The scroll state belongs to the chat Row below and is also read by the
                // auto-scroll effect, so both must use this same instance.
                val scrollState = rememberScrollState()
                val screenWidth = ScreenWidthDp()
                // Recomputed only when the screen width changes. For example, on a 360 dp wide
                // screen the answer bubble may grow to at most 246 dp.
                val answerBoxMaxWidth = remember(screenWidth) { (screenWidth - 114).dp }

                // scroll to the bottom when the answer updates
                LaunchedEffect(viewModel.chunkCount.value) {
                    // The effect is keyed on chunkCount, so each new value cancels any running
                    // scroll and starts a new one toward maxValue as read at launch. If content
                    // grows after that launch, it is reached by the next change in the count.
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
                // Fills the remaining height under the title bar with the main background colour,
                // so the area stays coloured even when the answer is short.
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.main_bg_color)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // chat
                    Row(
                        modifier = modifier
                            .verticalScroll(scrollState)
                            .fillMaxSize()
                            .padding(top = mediumSpace, bottom = mediumSpace + 4.dp)
                            .navigationBarsPadding(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // AI avatar at the left of the chat row, offset down by smallSpace2 to
                        // line up with the bubble's top.
                        Image(
                            painter = painterResource(id = R.drawable.bg_chat_icon2),
                            contentDescription = null,
                            modifier = modifier
                                .padding(start = mediumSpace2, top = smallSpace2)
                                .size(36.dp)
                        )
                        // Small pointer image between the avatar and the bubble. Its 6x12 dp size
                        // and 8 dp top offset place the tip beside the bubble's first line.
                        Image(
                            painter = painterResource(id = R.drawable.bg_chat_ai_arrow),
                            contentDescription = "",
                            modifier = modifier
                                .padding(start = smallSpace2, top = normalSpace2)
                                .size(width = smallSpace3, height = mediumSpace2)
                        )
                        // Stacks the white answer bubble and, below it, the reload link. The link
                        // is aligned to the End of this Column, so it lines up with the bubble's
                        // right edge.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // ai_answer
                            Column(
                                modifier = modifier
                                    .background(
                                        color = colorResource(id = R.color.white),
                                        RoundedCornerShape(normalSpace2)
                                    )
                                    .widthIn(max = answerBoxMaxWidth)
                                    .padding(horizontal = mediumSpace2, vertical = 9.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Spacer(modifier = modifier.height(smallSpace2))
                                // The card area is shown only when tarotCards is non-null. An
                                // empty list still draws the tinted card box, with an empty
                                // taroView inside it.
                                tarotCards?.let {
                                    Box(
                                        modifier = Modifier
                                            .background(
                                                color = colorResource(id = R.color.main_bg_color),
                                                shape = RoundedCornerShape(smallSpace)
                                            )
                                            .padding(horizontal = mediumSpace, vertical = smallSpace),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        // The drawn cards are passed on to taroView unchanged;
                                        // this dialog does not filter or reorder them.
                                        taroView(cards = it)
                                    }
                                }
                                Row(
                                    modifier = modifier.padding(top = mediumSpace2),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Picks one of three states. An empty answer that is not
                                    // finished shows the typing indicator with "AI准准正在思考中...". A
                                    // finished state shows the failure text. Anything else shows
                                    // the answer so far. For example, answerContent "" with
                                    // isFinished false shows the indicator, and "你的牌面…" with
                                    // isFinished false shows that text through renderLabel.
                                    if (viewModel.answerContent.isEmpty() && !viewModel.isFinished) {
                                        TypingIndicator()
                                        Text(
                                            text = "AI准准正在思考中...",
                                            color = colorResource(id = R.color.black_666666),
                                            fontSize = 14.sp
                                        )
                                    } else {
                                        // isFinished takes precedence over answerContent here:
                                        // once it is true, the failure message replaces any text
                                        // already received.
                                        renderLabel(s = if (viewModel.isFinished) "加载失败，请重新加载" else viewModel.answerContent)
                                    }
                                }
                            }

                            // The reload link appears only together with the failure text. Tapping
                            // it calls chatToAi with an empty string.
                            if (viewModel.isFinished){
                                Text(
                                    text = "重新加载",
                                    modifier = modifier
                                        .align(Alignment.End)
                                        .padding(normalSpace2)
                                        .noEffectClick { viewModel.chatToAi("") },
                                    color = "#4B90FF".toColor(),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
            }

            // bottom tip
            Box(
                modifier = modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .height(bottomHeight)
                    .background(colorResource(id = R.color.main_bg_color)),
                contentAlignment = Alignment.TopStart
            ) {
                // Both the tip text and its colour come from the global UserInstance.aiTipInfo,
                // with the colour string turned into a Color by toColor. The strip's fixed
                // bottomHeight leaves room for about one or two lines at 10 sp.
                Text(
                    text = UserInstance.aiTipInfo.content,
                    modifier = modifier.align(Alignment.Center),
                    color = UserInstance.aiTipInfo.color.toColor(),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
