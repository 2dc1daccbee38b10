/*
 * Shows a full-screen bottom dialog with the user's question, an optional tarot card strip and a
 * streamed answer from NewTaroSwitch2ViewModel, plus helpers that place and animate tarot cards.
 * chatDialog reads chunkCount, answerContent and isFinished from the view model; each change of
 * chunkCount scrolls the answer area to its end, and systemContent draws the answer with
 * "@@"-delimited segments in bold. When isFinished is set, a failure message and a reload link
 * appear, and the link calls question() again. The offset helpers work out vectors between card
 * centres, slot centres and the screen centre, and cardModifier turns TransitionAnimations values
 * into a graphicsLayer transform for moving, rotating and flipping a card.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.ScrollState
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TransitionAnimations
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import com.talletra.goddess.ui.tarot.view.TypingIndicator

/**
 * onDismissRequest is both the dialog's dismiss callback and the close icon's click handler.
 * Through DialogProperties, back presses and outside taps are set not to dismiss, and
 * usePlatformDefaultWidth = false lets the content span the full width.
 */
@Composable
private fun chatDialog(
    modifier: Modifier = Modifier,
    question: String,
    tarotCards: MutableList<TaroSaveInfo.TarotCards>? = null,
    onDismissRequest: () -> Unit
) {
    // chunkCount is read through .value, so the LaunchedEffect below restarts each time the view
    // model publishes a new count.
    val viewModel: NewTaroSwitch2ViewModel = viewModel()

    // This key must match both the appendInlineContent call and the map entry, or the placeholder
    // is not laid out.
    val inlineId = "myQuestionImg"
    // The placeholder reserves a 56×20 sp slot, vertically centred, in front of the question text.
    // Its content lambda draws nothing, so the slot is blank space, and because it is sized in sp
    // it scales with the font size.
    val inlineContentMap = mapOf(
        inlineId to InlineTextContent(
            Placeholder(
                width = 56.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {

        },
    )
    BottomDialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        )
    ) {
        // The outer Box lets the 40 dp footer overlay the bottom of the column. The column's 40 dp
        // bottom padding matches that height, so the scrolling answer does not end underneath the
        // footer.
        Box {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(bottom = 40.dp)
                    .navigationBarsPadding()
            ) {
                // Modifier order matters here. The status-bar and outer paddings come before
                // background, so they stay transparent, while the 12/10 dp padding added after
                // background sits inside the blue bubble.
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent(inlineId)
                        append(question)
                    },
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(top = 16.dp)
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .background(
                            "#6785FF".toColor(),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    fontSize = 12.sp,
                    color = colorResource(R.color.white),
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 23.sp,
                    inlineContent = inlineContentMap
                )
                Spacer(modifier = modifier.height(12.dp))
                // Header layers are drawn in order: a 46 dp strip with rounded top corners, an
                // icon at the start, a title centred over it and a close icon at the end, which
                // dismisses the dialog.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painterResource(R.drawable.img_11202),
                        contentDescription = null,
                        modifier = modifier
                            .fillMaxWidth()
                            .height(46.dp)
                            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
                        contentScale = ContentScale.Crop
                    )
                    Image(
                        painterResource(R.drawable.img_111800),
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 13.dp, top = 1.dp)
                            .size(43.dp, 45.dp)
                    )
                    Text(
                        "AI准准为你解答",
                        color = colorResource(R.color.white),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = modifier.align(Alignment.Center)
                    )
                    Image(
                        painterResource(R.drawable.close2),
                        contentDescription = null,
                        modifier = modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 6.dp)
                            .size(36.dp)
                            .noEffectClick { onDismissRequest() }
                    )
                }

                // The scroll state belongs to the Row below and is also the one the LaunchedEffect
                // scrolls to the end.
                val scrollState: ScrollState = rememberScrollState()
                val screenWidth = ScreenWidthDp()
                // This caps the answer bubble's width. For example, a 360 dp screen gives 360 −
                // 114 = 246 dp. Because it is keyed on screenWidth, it is recomputed only when the
                // width changes.
                val messageWith = remember(screenWidth) {
                    Dp(screenWidth - 114f)
                }
                // Keep the newest answer text in view
                LaunchedEffect(viewModel.chunkCount.value) {
                    // maxValue is read when the effect runs, and scrollTo jumps there without
                    // animation. If the count does not change, no scroll happens even when the
                    // text changes.
                    scrollState.scrollTo(scrollState.maxValue)
                }
                Box(
                    modifier
                        .fillMaxSize()
                        .background(color = colorResource(R.color.color_f4f4f4))
                ) {
                    // The Row holds the avatar, the triangle tail and the bubble side by side, and
                    // the whole Row scrolls vertically.
                    Row(
                        modifier
                            .verticalScroll(
                                state = scrollState,
                            )
                            .fillMaxSize()
                            .padding(top = 16.dp, bottom = 20.dp)
                            .navigationBarsPadding()

                    ) {
                        Image(
                            painterResource(R.drawable.im88b8725fv),
                            contentDescription = null,
                            modifier = modifier
                                .padding(start = 12.dp, top = 3.dp)
                                .size(36.dp),
                        )
                        Image(
                            painterResource(R.drawable.triangle_icon),
                            contentDescription = "",
                            modifier = modifier
                                .padding(start = 3.dp, top = 8.dp)
                                .size(6.dp, 12.dp),
                        )
                        Column {
                            Column(
                                modifier
                                    .background(
                                        color = colorResource(id = R.color.white),
                                        shape = RoundedCornerShape(8.dp)
                                    )

                                    .widthIn(max = messageWith)
                                    .padding(horizontal = 12.dp, vertical = 9.dp)
                            ) {
                                Spacer(modifier = modifier.height(3.dp))
                                // The card strip appears whenever the list is non-null, so an
                                // empty list still shows the grey box with no cards in it.
                                if (tarotCards != null) {
                                    Box(
                                        modifier = Modifier
                                            .background(
                                                color = colorResource(id = R.color.color_f4f4f4),
                                                shape = RoundedCornerShape(10.dp)
                                            )
                                            .padding(
                                                horizontal = 16.dp, vertical = 10.dp,
                                            )
                                    ) {
                                        TarotItemList(tarotCards)
                                    }
                                }
                                Row(
                                    modifier = modifier.padding(top = 12.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // There are three outcomes. Empty text while not finished
                                    // shows the typing indicator. isFinished always shows the
                                    // failure text, even if some answer text already arrived.
                                    // Otherwise the streamed answer is shown.
                                    if (viewModel.answerContent.isEmpty() && !viewModel.isFinished) {
                                        TypingIndicator()
                                        Text(
                                            text = "AI准准正在思考中...",
                                            color = colorResource(R.color.theme_text_c),
                                            fontSize = 14.sp
                                        )
                                    } else {
                                        systemContent(
                                            content = if (viewModel.isFinished) {
                                                "加载失败，请重新加载"
                                            } else {
                                                viewModel.answerContent
                                            },
                                        )
                                    }
                                }
                            }
                            // The reload link sits right-aligned under the bubble and is shown
                            // only in the isFinished state.
                            if (viewModel.isFinished) {
                                Text(
                                    text = "重新加载",
                                    modifier = modifier
                                        .align(Alignment.End)
                                        .padding(8.dp)
                                        .noEffectClick {
                                            // question() is called with no arguments, so this
                                            // composable's question parameter is not passed to it.
                                            viewModel.question()
                                        },
                                    color = "#4B90FF".toColor(),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
            }
            // The footer text and its colour string come from UserInstance.aiTipInfo, and the
            // colour is converted with toColor.
            Box(
                modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(colorResource(R.color.color_f4f4f4))
            ) {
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

/**
 * Renders answer text in 14 sp dark grey, with "@@" acting as a bold on/off marker.
 */
@Composable
private fun systemContent(
    modifier: Modifier = Modifier,
    content: String
) {
    Box {
        // Segments separated by "@@" alternate between normal and bold text
        val annotatedString = buildAnnotatedString {
            var isBold = false
            // Segments alternate between normal and bold, starting with normal. For example,
            // "a@@b@@c" gives a normal, b bold and c normal. "@@x" gives an empty normal segment,
            // then x in bold. An unmatched marker, as in "a@@b", leaves b bold to the end.
            content.split("@@").forEach {
                if (isBold) {
                    withStyle(
                        SpanStyle(fontWeight = FontWeight.SemiBold)
                    ) {
                        append(it)
                    }
                } else {
                    append(it)
                }
                isBold = !isBold
            }
        }
        androidx.compose.material3.Text(
            text = annotatedString,
            modifier = modifier.padding(
                top = 4.dp
            ),
            color = Color(0xFF272727),
            fontSize = 14.sp
        )
    }
}

@Composable
@Preview
private fun tarotScreenPre() {
}

/**
 * Returns the vector from the card's centre to the screen centre, in the same units as its inputs.
 * For example, a centre of (540, 1170) and a card at (100, 200) with size (200, 300) gives a card
 * centre of (200, 350) and a result of (340, 820).
 */
private fun cardOffsetFromCenter(
    cardState: CardState,
    screenCenter: Offset
): Offset {
    return Offset(
        screenCenter.x - (cardState.position.x + cardState.size.x / 2),
        screenCenter.y - (cardState.position.y + cardState.size.y / 2)
    )
}

/**
 * Returns Offset.Zero when no slot has the given id. Otherwise it returns the vector from the
 * screen centre to a point half a card height below the slot centre. For example, a slot at (300,
 * 400) with size (100, 150), a card height of 300 and a centre of (540, 1170) give (−540 + 350,
 * −1170 + 400 + 75 + 150) = (−190, −545).
 */
@Composable
private fun cardSlotOffset(
    cardState: CardState,
    cardSlotList: List<CardSlotState>,
    slotId: Int,
    screenCenter: Offset
): Offset {
    val cardSlotState: CardSlotState =
        cardSlotList.find { it.id == slotId } ?: return Offset.Zero
    return Offset(
        -screenCenter.x + (cardSlotState.position.x + cardSlotState.size.x / 2),
        -screenCenter.y + (cardSlotState.position.y + cardSlotState.size.y / 2 + cardState.size.y / 2)
    )
}

/**
 * Converts the configuration's screen size from dp to px and halves it. For example, 360×780 dp at
 * density 3 gives (540, 1170).
 */
@Composable
private fun screenCenter(density: Density): Offset {
    return Offset(
        with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() } / 2,
        with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() } / 2
    )
}

/**
 * Builds a graphicsLayer transform for a card. All values are read inside the layer block, so
 * animation changes update the transform rather than the layout.
 */
private fun Modifier.cardModifier(
    cardState: CardState,
    transitionAnimations: TransitionAnimations,
    rotationZ: Float,
    rotationY: Float
): Modifier {

    return then(
            Modifier.graphicsLayer {

                transformOrigin = TransformOrigin.Center
                // Once rotationY passes 90°, the card's back faces the viewer and would appear
                // mirrored. Negating scaleX flips it back. For example, at 120° the scaleX is
                // −scale.
                scaleX = transitionAnimations.scale.value.toFloat() * if (rotationY > 90f) {
                    -1f
                } else {
                    1f
                }
                scaleY = transitionAnimations.scale.value.toFloat()
                // Flipped cards also add offsetSlot on both axes. offsetOut contributes only on
                // the y axis in both branches, and its x value is never applied.
                if (cardState.isFlipped) {
                    translationX =
                        transitionAnimations.offsetSlot.value.x + transitionAnimations.offset.value.x
                    translationY =
                        (transitionAnimations.offsetSlot.value.y + transitionAnimations.offset.value.y + transitionAnimations.offsetOut.value.y)
                } else {
                    translationX = transitionAnimations.offset.value.x
                    translationY =
                        transitionAnimations.offsetOut.value.y + transitionAnimations.offset.value.y
                }
                // density here is the layer's own density, so the camera distance scales with the
                // screen and keeps the 3D perspective similar across devices.
                cameraDistance = 8f * density
                // Y rotation applies only while the card is expanded; otherwise the card lies
                // flat.
                this.rotationY = if (cardState.isExpanded) rotationY else 0f
                // Expanded cards, and cards whose expansion is being closed, follow the animated Z
                // rotation. Other cards keep the static rotationZ argument.
                this.rotationZ = if (cardState.isExpanded) {
                    transitionAnimations.rotationZ.value.toFloat()
                } else {
                    if (cardState.isCloseExpandedClick) {
                        transitionAnimations.rotationZ.value.toFloat()
                    } else {
                        rotationZ
                    }
                }
                // While expanded, the card is hidden when rotationY is strictly between 85° and
                // 95°, that is, while it is seen edge-on during the flip. For example, 90° gives
                // alpha 0, and 85° or 95° gives alpha 1.
                this.alpha = when {
                    !cardState.isExpanded -> 1f
                    else -> if (rotationY < 95f && rotationY > 85f) 0f else 1f
                }
            }
    )
}
