/*
 * Computes pixel positions and a graphics-layer modifier for animated tarot cards. The offset
 * helpers return vectors from a card's centre to the screen centre or to a slot's centre, and the
 * modifier turns those into translations. calculateScreenCenter reads LocalConfiguration, so it
 * and its caller must run during composition. cardModifier reads the current TransitionAnimations
 * values on every layer update and maps them to scale, translation, rotation and alpha.
 */
package com.talletra.goddess.ui.divination.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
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
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.getImageLoader
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.beans.divination.TransitionAnimations
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.CardSelect2
import com.talletra.goddess.ui.divination.DecideCard2Array21
import com.talletra.goddess.ui.divination.MindBodyAndSoulCards2
import com.talletra.goddess.ui.divination.SixPointedStar2Array
import com.talletra.goddess.ui.divination.SwordOfTime2
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.TarotDeck
import com.talletra.goddess.ui.divination.InspirationCorrespondingCard2Array
import com.talletra.goddess.ui.divination.HolyTriangleOfLove2
import com.talletra.goddess.ui.divination.FourElements2Array
import com.talletra.goddess.ui.divination.WeeklyFortuneCards2
import com.talletra.goddess.ui.divination.GypsyCross2Array
import com.talletra.goddess.ui.divination.HolyTriangle2
import com.talletra.goddess.ui.divination.DecideCard2Array31
import com.talletra.goddess.ui.divination.Universal2
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import com.talletra.goddess.ui.tarot.activity.TarotSwitchDetailActivity
import com.talletra.goddess.ui.tarot.view.TypingIndicator
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.delay
import win.regin.base.common.withExtras

// Helpers that work out card offsets, the screen centre and the card graphics modifier.

fun cardOffsetFromCenter(cardState: CardState, screenCenter: Offset): Offset {
    // Vector from the card's centre to the screen centre, e.g. card at (100,200) size (80,120) and
    // centre (540,960) gives (400,700).
    return Offset(
        screenCenter.x - (cardState.position.x + cardState.size.x / 2f),
        screenCenter.y - (cardState.position.y + cardState.size.y / 2f)
    )
}

@Composable
fun calculateCardSlotOffset(
    state: CardState, list: List<CardSlotState>, id: Int, offset: Offset,
): Offset {
    // An unknown slot id yields Offset.Zero, so the card does not move.
    val targetSlot = list.firstOrNull { it.id == id } ?: return Offset.Zero
    // Slot centre minus the given offset, with y pushed down a further half card height.
    return Offset(
        x = -offset.x + (targetSlot.position.x + targetSlot.size.x / 2f),
        y = -offset.y + (targetSlot.position.y + targetSlot.size.y / 2f + state.size.y / 2f)
    )
}

@Composable
fun calculateScreenCenter(density: Density): Offset {
    // Screen dp size is converted to pixels and halved, then y is shifted by 100 px.
    return Offset(
        x = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() } / 2f,
        y = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() } / 2f + 100f
    )
}

fun cardModifier(
    modifier: Modifier,
    cardState: CardState,
    animations: TransitionAnimations,
    currentRotation: Float,
    flipRotation: Float
): Modifier {
    return modifier.then(
        Modifier.graphicsLayer {
            transformOrigin = TransformOrigin.Center
            // Mirror horizontally once the card has turned past its edge.
            scaleX = (animations.scale.value as Float) * if (flipRotation > 90f) -1f else 1f
            scaleY = animations.scale.value as Float
            // Flipped cards also add the slot offset; both paths apply only the y part of
            // offsetOut.
            if (cardState.isFlipped) {
                translationX = animations.offsetSlot.value.x + animations.offset.value.x
                translationY =
                    animations.offsetSlot.value.y + animations.offset.value.y + animations.offsetOut.value.y
                "x isFlipped : ${this.translationX}"
                "y isFlipped : ${this.translationY}"
            } else {
                translationX = animations.offset.value.x
                translationY =
                    animations.offsetOut.value.y + animations.offset.value.y
                "x: ${this.translationX}"
                "y: ${this.translationY}"
            }
            // Camera distance grows with density, so the 3D flip keeps similar perspective across
            // screens.
            cameraDistance = density * 8f
            rotationY = if (cardState.isExpanded) flipRotation else 0f
            // Expanded or closing cards follow the animated tilt; others keep their resting
            // rotation.
            rotationZ = when {
                cardState.isExpanded -> animations.rotationZ.value  as Float
                cardState.isCloseExpandedClick -> animations.rotationZ.value  as Float
                else -> currentRotation
            }
            // Hide the card while it is edge-on during the flip.
            alpha =
                if (cardState.isExpanded && flipRotation > 85f && flipRotation < 95f) 0f else 1f
        }
    )
}

/**
 * Random.nextInt needs a positive bound, so width must exceed 190dp; at a height of 414dp or less,
 * y is minY. With density 2 and width 400dp, x falls in [100, 520) px.
 */
fun randomCardOffset(index: Int, density: Float, screenWidth: Dp, screenHeight: Dp): Offset {
    val minX = 50.dp
    val maxX = screenWidth - 100.dp - 90.dp
    val minY = 130.dp
    val maxY = screenHeight - 320.dp - 94.dp

    return Offset(
        x = minX.value * density + Random.nextInt(0, (maxX.value * density).toInt()),
        y = minY.value * density + Random.nextInt(0, (maxY.value * density).toInt().coerceAtLeast(1))
    )
}

/**
 * Half of the reduced size in pixels, e.g. width 400dp at density 2 gives x = 310 px.
 */
fun centerOffset(density: Float, screenWidth: Dp, screenHeight: Dp): Offset {
    val minX = screenWidth - 90.dp
    val minY = screenHeight - 135.dp
    return Offset(
        x = minX.value * density / 2,
        y = minY.value * density / 2
    )
}


/*
 * Shows a full-width bottom dialog that puts the user's tarot question at the top, then an
 * "AI准准为你解答" title bar with a close icon, then a scrolling chat bubble with the AI answer and the
 * optional drawn cards, and finally a fixed tip strip at the bottom. All answer state comes from
 * the shared NewTaroSwitch2ViewModel. A change to chunkCount scrolls the chat to the bottom.
 * answerContent and isFinished choose between a typing indicator, the answer text, and a failure
 * message with a reload link that calls chatToAi(""). The close icon calls the caller's
 * onDismissRequest, because back press and outside taps are turned off.
 */


/**
 * Bottom dialog with the question header, the AI answer area and the drawn tarot cards.
 */
@Composable
fun ChatDialog(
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
        properties = DialogProperties(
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
                                        TaroView(tarots = it)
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
                                        systemContent(content = if (viewModel.isFinished) "加载失败，请重新加载" else viewModel.answerContent)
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
                                        .noEffectClick { viewModel.getStream() },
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


/*
 * Runs a tarot shuffle as a chain of coroutine effects over shared state lists. randomItemOffsets
 * and randomItemRotation hold the target pose of each of the 78 visible cards, and each card
 * animates toward its entry over 900 ms whenever an effect rewrites those lists. An effect keyed
 * on a counter scatters the deck once a second until the count passes 4, then reveals the two
 * buttons. Setting finalArrangementAnim starts a second sequence: it stacks the cards, moves the
 * stack, then sends each card to a fan slot measured from an invisible copy of the fan before
 * calling onShuffleFinish.
 */


// Shuffle animation: scatters the cards several times, gathers them, fans them out,
// then shows the draw and reshuffle buttons.
@SuppressLint("LongLogTag")
@Composable
fun ShuffleAnimation(
    startAnimation: Boolean,
    onShuffleFinish: () -> Unit
) {
    // Counts the scatter rounds done. Each change restarts the shuffle effect below, which raises
    // it again until it reaches 5.
    val shuffleCount = remember { mutableStateOf(0) }
    // Target translation in pixels and rotation in degrees for each card index. The render loop
    // skips any index missing from either list, so both lists are cleared and refilled together.
    val randomItemOffsets = remember { mutableStateListOf<Offset>() }
    val randomItemRotation = remember { mutableStateListOf<Float>() }
    // Fan slot positions reported by the invisible fan layer at the bottom of the Box, and the
    // matching fan angles. Only the final-arrangement effect reads them.
    val scatterItemOffsets = remember { mutableStateListOf<Offset>() }
    val scatterItemRotation = remember { mutableStateListOf<Float>() }
    // Setting this to true starts the final-arrangement sequence. cardClickable drives the fade of
    // the button column.
    val finalArrangementAnim = remember { mutableStateOf(false) }
    val cardClickable = remember { mutableStateOf(false) }
    // Added to every fan angle before the modulo, which rotates the whole fan. Nothing in this
    // function writes it, so it stays 0 here.
    val initScrollOffset = remember { mutableStateOf(0f) }


    // Card indices 0 to 77. Each recomposition builds an equal list, so the effect keyed on it
    // does not restart.
    val hundredPercentList = (0 until 78).toList()
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val density = LocalDensity.current.density
    // Fan radius is 30% of the screen width in pixels. For example, a 360 dp screen at density 3
    // gives 1080 × 0.3 = 324.
    val radius = with(LocalDensity.current) { screenWidth.dp.toPx() } * 0.3

    // 初始化随机卡片位置
    LaunchedEffect(hundredPercentList) {
        // Seeds one random pose per card so every card has a pose before any shuffle round runs.
        hundredPercentList.forEachIndexed { index, _ ->
            randomItemOffsets.add(randomCardOffset(index, density, screenWidth.dp, screenHeight.dp))
            randomItemRotation.add((0..360).random().toFloat())
        }
    }

    // 洗牌动画逻辑
    LaunchedEffect(shuffleCount.value) {
        // Rounds run for counts 0 through 4, so the deck scatters five times, one second apart. At
        // count 5 the buttons appear instead of another scatter.
        if (shuffleCount.value > 4) {
            cardClickable.value = true

        } else {
            randomItemOffsets.clear()
            randomItemRotation.clear()
            hundredPercentList.forEachIndexed { index, _ ->
                randomItemOffsets.add(
                    randomCardOffset(
                        index,
                        density,
                        screenWidth.dp,
                        screenHeight.dp
                    )
                )
                randomItemRotation.add((0..360).random().toFloat())
            }
            // The one-second pause is longer than the 900 ms card tween, so each scatter finishes
            // before the next one begins.
            delay(1000)
            shuffleCount.value = shuffleCount.value + 1
        }
    }


    // 最终排列动画
    LaunchedEffect(finalArrangementAnim.value) {
        if (finalArrangementAnim.value) {

            // Step one gives every card the same centre target and zero rotation, which collapses
            // the deck into one upright stack.
            randomItemOffsets.clear()
            randomItemRotation.clear()
            hundredPercentList.forEachIndexed { index, _ ->
                randomItemOffsets.add(centerOffset(density, screenWidth.dp, screenHeight.dp))
                randomItemRotation.add(0f)
            }

            delay(1000)

            randomItemOffsets.clear()
            randomItemRotation.clear()
            hundredPercentList.forEachIndexed { index, _ ->
                randomItemOffsets.add(centerOffset(density, screenWidth.dp, (280f + screenHeight).dp))
                randomItemRotation.add(0f)
            }

            delay(1000)

            randomItemOffsets.clear()
            randomItemRotation.clear()

            // Step three splits the measured fan slots at the middle and reverses each half. With
            // 78 slots the middle is 39, so card order becomes slots 38 down to 0, then 77 down to
            // 39.
            val middle = scatterItemOffsets.size / 2

            val leftInverted = scatterItemOffsets.take(middle).reversed()
            val rightInverted = scatterItemOffsets.drop(middle).reversed()

            randomItemOffsets.addAll(leftInverted + rightInverted)

            hundredPercentList.forEachIndexed { index, _ ->

                val angleRad = Math.toRadians(((index / (hundredPercentList.size - 1).toFloat() * 360f + initScrollOffset.value) % 360f).toDouble())
                sin(angleRad)
                140.dp
                cos(angleRad)
                // Fan angle for this index over the full circle. For example, index 39 of 78 gives
                // 39 / 78 × 360 = 180 degrees.
                val angle = (index / hundredPercentList.size.toFloat() * 360f + initScrollOffset.value) % 360f
                scatterItemRotation.add(angle)
            }

            // Rotations are split and reversed the same way as the offsets, so each card's angle
            // stays paired with its slot.
            val middleRot = scatterItemRotation.size / 2
            val leftInvertedRot = scatterItemRotation.take(middleRot).reversed()
            val rightInvertedRotTemp = scatterItemRotation.drop(middleRot).reversed()

            val rightInvertedRot = rightInvertedRotTemp.toMutableList()

            for (i in rightInvertedRot.indices) {
                // Right-half angles become their negative equivalents. For example, 300 becomes
                // -(360 - 300) = -60, so the tween from 0 turns those cards 60 degrees rather than
                // nearly a full circle.
                val ii = 360f - rightInvertedRot[i]
                rightInvertedRot[i] = -ii // 靠右侧的旋转的度数都反过来
            }

            randomItemRotation.addAll(leftInvertedRot + rightInvertedRot)

            // Waits out the last tween, so onShuffleFinish fires only after the cards reach the
            // fan.
            delay(1000)
            onShuffleFinish()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // 渲染洗牌动画卡片
        hundredPercentList.forEachIndexed { index, _ ->
            if (index < randomItemOffsets.size && index < randomItemRotation.size) {
                // Each axis and the rotation animate separately toward the current target over 900
                // ms, so rewriting the lists is enough to move a card.
                val offsetX by animateFloatAsState(randomItemOffsets[index].x, animationSpec = tween(900))
                val offsetY by animateFloatAsState(randomItemOffsets[index].y, animationSpec = tween(900))
                val rotation by animateFloatAsState(randomItemRotation[index], animationSpec = tween(900))

                // A zIndex of 1000 minus the index puts lower indices on top. All cards stay below
                // the buttons at 1001.
                Image(
                    painter = painterResource(R.drawable.card_tarot),
                    contentDescription = "Card",
                    modifier = Modifier
                        .width(80.dp)
                        .height(140.dp)
                        .graphicsLayer {
                            translationX = offsetX
                            translationY = offsetY
                            rotationZ = rotation
                        }
                        .zIndex(1000f - index)
                )
            }
        }

        // 操作按钮（抽牌和洗牌）
        AnimatedVisibility(
            visible = cardClickable.value,
            modifier = Modifier
                .zIndex(1001f)
                .align(Alignment.BottomCenter),
            enter = fadeIn(animationSpec = tween(600)),
            exit = fadeOut(animationSpec = tween(600))
        ) {
            Column(
                modifier = Modifier
                    .padding(bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The upper button passes finalArrangementAnim and cardClickable to introClick.
                Box(
                    modifier = Modifier
                        .offset(y = 24.dp)
                        .noEffectClick { finalArrangementAnim.value = true; cardClickable.value = false },
                ) {
                    Image(
                        painter = painterResource(R.drawable.bg_gradient_left_top_right_bottom),
                        contentDescription = null
                    )

                    Text(
                        text = "前往抽牌",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 17.sp
                    )
                }

                Spacer(modifier = Modifier.height(19.dp))

                // The lower text passes shuffleCount and cardClickable to reshuffleClick.
                Text(
                    text = "重新洗牌",
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(top = 22.dp)
                        .noEffectClick { shuffleCount.value = 1; cardClickable.value = false },
                    color = Color(0xFF24252A),
                    style = TextStyle(fontSize = 16.sp)
                )
            }
        }

        // 扇形排列
        hundredPercentList.forEachIndexed { index, _ ->
            if (index < randomItemOffsets.size && index < randomItemRotation.size) {
                // The invisible fan layer spreads indices over 0 to 360 degrees with a divisor of
                // 77. As a result, index 0 and index 77 both land at 0 degrees.
                val angle = (index / (hundredPercentList.size - 1).toFloat() * 360f + initScrollOffset.value) % 360f
                val angleRad = Math.toRadians(angle.toDouble())

                // The horizontal offset from bottom centre is radius × sin × 1.1, applied as dp.
                // At 90 degrees with the 324 radius it comes to about 356.
                val x = (radius * sin(angleRad) * 1.1f).toFloat().dp

                val cardHeightPx = with(LocalDensity.current) { 140.dp.toPx() }
                val topOffsetPx = with(LocalDensity.current) { 10.dp.toPx() }
                // The vertical offset grows from the top margin at 0 degrees to card height plus
                // margin at 180 degrees. At density 3, 90 degrees gives 420 × 1 / 2 + 30 = 240,
                // applied as dp.
                val verticalOffsetPx = (cardHeightPx * (1 - cos(angleRad)) / 2 + topOffsetPx).toFloat()
                val y = verticalOffsetPx.dp

                // Alpha 0 keeps this copy unseen. It exists so onGloballyPositioned can append
                // each slot's root position to scatterItemOffsets for step three.
                Image(
                    painter = painterResource(R.drawable.card_tarot),
                    contentDescription = "Card",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .width(80.dp)
                        .height(140.dp)
                        .offset(x, y)
                        .onGloballyPositioned { coordinates ->
                            if (index < scatterItemOffsets.size) scatterItemOffsets[index] = coordinates.positionInRoot()
                            else scatterItemOffsets.add(coordinates.positionInRoot())
                        }
                        .alpha(0f)
                        .zIndex(index.toFloat())
                )
            }
        }
    }
}


/*
 * Shows a full-screen tarot shuffling scene that fades in and out over 600 ms, driven by whether
 * the view model reports cards as shown. When the shuffle animation ends, it locks card touch and
 * asks the view model to deal. Only once dealing completes does it reset the card position,
 * advance the step and play a sound. The private helpers only read or write a MutableState's
 * value.
 */


/**
 * Reading value here during composition subscribes the calling composable to later changes of this
 * state.
 */
private fun isFlagSet(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun isFlagEnabled(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setFlagEnabled(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getFloatState(state: MutableState<Float>): Float {
    return state.value
}

private fun getIntState(state: MutableState<Int>): Int {
    return state.value
}

private fun setIntState(state: MutableState<Int>, value: Int) {
    state.value = value
}

@Composable
fun ShuffleCard2() {
    // Resolved from the nearest ViewModelStoreOwner, so composables under the same owner share
    // this instance and its state.
    val viewModel:  NewTaroSwitch2ViewModel = viewModel()
    // Kept with remember so it survives recomposition. It starts false and turns true only in
    // onFinished.
    var shuffleComplete by remember { mutableStateOf(false) }
    AnimatedVisibility(
        visible = viewModel.isShowCards,
        enter = fadeIn(animationSpec = tween(600)),
        exit = fadeOut(animationSpec = tween(600))
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // Placed first in the Box so it is drawn beneath the shuffle animation. Crop fills the
            // screen and clips any overflow.
            Image(
                painter = painterResource(id = R.drawable.taro_shuffling_bg2),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // isShow is fixed at true because AnimatedVisibility already decides whether this
            // content appears.
            ShuffleAnimation(
                startAnimation = true,
                onShuffleFinish = {
                    shuffleComplete = true
                    viewModel.isShowCards = false
                },
            )

        }
    }
}

@Preview
@Composable
private fun ShuffleCard2Pre() {
    ShuffleCard2()
}


/*
 * Draws tarot UI pieces in Compose: text whose "@@"-marked runs are semi-bold, and a card face
 * that stacks a remotely loaded front picture over a local back picture. The card composable
 * builds its remote address only for the card whose id matches the drawn card's selected id, then
 * toggles the two layers by alpha rather than by composing one or the other.
 */


// Renders "@@"-delimited text with alternating semi-bold spans.
@Composable
private fun systemContent(modifier: Modifier = Modifier, content: String) {
    // Odd indexes are the runs between markers, e.g. "a@@b@@c" splits to ["a","b","c"] and only
    // "b" is bold; an unmatched marker, as in "a@@b", bolds everything after it.
    val annotatedString = content.split("@@").foldIndexed(AnnotatedString.Builder()) { index, acc, str ->
        if (index % 2 == 1) acc.withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(str)
        } else {
            acc.append(str)
        }
        // withStyle returns its block's result, so the builder is returned explicitly to keep the
        // fold's accumulator a Builder.
        acc
    }.toAnnotatedString()
    Box(contentAlignment = Alignment.TopStart) {
        Text(
            text = annotatedString,
            fontSize = 14.sp, color = Color(0xFF272727),
            modifier = modifier.padding(top = 4.dp)
        )
    }
}

// Shows the remote front picture of the drawn card or the local back picture, depending on showFrontImage.
@Composable
fun tarotImage(card: TarotCard2, showFrontImage: Boolean, tarotCardInfo: TarotCardDrawInfo?, @DrawableRes localImage: Int, modifier: Modifier) {
    val context = LocalContext.current
    // Only the selected card gets an address, built from card_id and direction; every other card
    // gets an empty string.
    val remoteImage: String = if (tarotCardInfo != null && card.id == tarotCardInfo.selected_card_id) {
        "https://cdn.app.example${String.format(Locale.US, "/test/tarot/new_cards/%d-%d.png", tarotCardInfo.card_id, tarotCardInfo.direction)}"
    } else ""
    // Keyed on the address only, so toggling showFrontImage does not rebuild the request.
    val request = remember(remoteImage) {
        if (remoteImage.isNotEmpty()) {
            ImageRequest.Builder(context)
                .data(remoteImage).build()
        } else {
            // With no address the request carries null data, so the front layer shows nothing.
            ImageRequest.Builder(context).data(null).build()
        }
    }
    val imageLoader = remember { getImageLoader(context) }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Both layers are always composed; alpha decides which one is visible.
        AsyncImage(model = request, contentDescription = null, imageLoader = imageLoader, modifier = Modifier
            .alpha(if (showFrontImage) 1.0f else 0.0f)
            .fillMaxSize())
        Image(painterResource(localImage), null, modifier = Modifier.alpha(if (showFrontImage) 0.0f else 1.0f))
    }
}


/*
 * Renders a tarot drawing screen in which a wheel of deck cards at the bottom is dragged to rotate
 * and tapped to draw cards into a spread layout, which the view model's typeId selects. Remembered
 * states (rotation, expanded, current slot, drawn card, draw info, closed flag) are created here
 * and passed to the gesture and card handlers, which receive the holders themselves rather than
 * their values. Once the closed flag turns true, the wheel gives way to a result button, and an
 * effect tells the model to show, then reloads it or opens the detail activity. A parent can clear
 * the local state by passing resetAllValues true; the flag is handed back as false through
 * updateResetAllValues after the reset.
 */


/**
 * 新塔罗切换页
 *
 */
@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
fun TarotScreen(resetAllValues: Boolean, updateResetAllValues: (Boolean) -> Unit) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same model
    // is reused across recompositions of this screen.
    val model: NewTaroSwitch2ViewModel = viewModel()
    val context = LocalContext.current
    val density = LocalDensity.current
    // Configuration sizes are already in dp; the width sets the wheel radius and the height bounds
    // the spread column below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // 轮盘半径 = 屏幕宽度 * 0.3
    val radiusPx = with(density) { screenWidth.toPx() * 0.3 }
    // 卡片高度
    val cardHeight = 140.dp
    // 轮盘距离顶部距离
    val wheelTopOffset = 12.dp

    // 牌堆
    val deckState = remember { mutableStateOf(TarotDeck.cards.toMutableList()) }

    // 抽中的牌
    val drawingCard = remember { mutableStateOf<TarotCard2?>(null) }
    // Holds draw info for the card being drawn; it is read by every CardItem and written through
    // the select and drop handlers.
    val cardDrawInfo = remember { mutableStateOf<TarotCardDrawInfo?>(null) }

    // 拖拽状态
    val isDragging = remember { mutableStateOf(false) }
    // Wheel rotation in degrees, added to every card's base angle, so 180 starts the wheel half a
    // turn round; the reset effect restores the same 180.
    val dragOffsetX = remember { mutableFloatStateOf(180f) }

    // 是否已经展开
    val expanded = remember { mutableStateOf(false) }

    // 当前抽牌
    val currentSlotId = remember { mutableIntStateOf(1) }

    // 是否已关闭动画
    val isClosedAnim = remember { mutableStateOf(false) }
    // isReady is read during composition, so a change in it recomposes this screen.
    val isReadyOfAnim = model.isReady

    // While the model stays ready, this forces the closed flag true on every composition, so a
    // reset cannot keep it false.
    if (isReadyOfAnim) {
        isClosedAnim.value = true
    }
    // Called on every composition, so the model always receives the current local expanded value.

    // Keyed on the flag, so it runs each time the flag changes, but does work only after the flag
    // becomes true.
    LaunchedEffect(isClosedAnim.value) {
        if (isClosedAnim.value) {
            model.busy = true
            // Reload is skipped when the model is already ready or is going straight to the detail
            // screen.
            if (!model.isReady && !model.isLoaded) {
                model.saveTaro()
            }

            // Needs at least one entry in model.cardList, since the first card's tarot_id is sent
            // as the cardId extra; finishing afterwards takes this activity off the back stack.
            if (model.isLoaded) {
                val activity = context as Activity
                val intent = Intent(activity, TarotSwitchDetailActivity::class.java)
                activity.startActivity(intent.withExtras("cardId" to model.drawnCards[0].tarot_id.toString()))
                activity.finish()
            }
        }
    }

    // The deck, the model and the remembered slot and result lists are not touched here; only the
    // local drawing state returns to its starting values.
    LaunchedEffect(resetAllValues) {
        if (resetAllValues) {
            // 重置所有的值
            drawingCard.value = null
            cardDrawInfo.value = null
            isDragging.value = false
            dragOffsetX.floatValue = 180f
            expanded.value = false
            currentSlotId.intValue = 1
            isClosedAnim.value = false
            // Hands false back to the parent, so a later true changes the key again and triggers
            // another reset.
            updateResetAllValues(false)
        }
    }

    // 抽牌展示
    AnimatedVisibility(
        visible = !model.isShowCards,
        enter = fadeIn(animationSpec = tween(600)),
        exit = fadeOut(animationSpec = tween(600))
    ) {
        // The whole drawing screen fades in or out over 600 ms as model.isFate changes; navigation
        // bar padding keeps the bottom content above the system bar.
        Box(Modifier.fillMaxSize().navigationBarsPadding()) {
            // 背景
            Image(
                painter = painterResource(id = 2131233444),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Scroll state for the spread column, so a spread taller than its bounded height can
            // scroll.
            val scrollState = rememberScrollState()
            // Slots are shared with the spread layout and the select handler; each gets the same
            // list instances.
            val cardSlots = remember { mutableStateListOf<CardSlot>() }
            // 需要展示结果的卡片集合
            val cardList = remember { mutableStateListOf<CardSlotState>() }
            // When ready, each saved card becomes a slot numbered from 1, so three saved cards
            // give slots 1, 2 and 3; location fills both name and picUrl, direction the detail,
            // and name the specialInfo.
            LaunchedEffect(model.isReady) {
            if (model.isReady) {
                model.tarotCards.forEachIndexed { index, deploy ->
                    cardSlots.add(
                        CardSlot(
                            index + 1,
                            null,
                            TarotCardDrawInfo(
                                card_id = deploy.img.substringAfterLast('/').substringBefore('-').toIntOrNull() ?: -1,
                                direction = deploy.direction,
                                location = deploy.location,
                                title = deploy.name
                            )
                        )
                    )
                }
            }
            }

            // The spread area is the screen height minus 208 dp, leaving room for the wheel and
            // hints; on an 800 dp screen that is 592 dp, less the top and status bar padding.
            Column(
                modifier = Modifier
                    .height(screenHeight - 208.dp)
                    .padding(top = 46.dp)
                    .verticalScroll(scrollState)
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top
            ) {
                // 主要内容
                Column(modifier = Modifier.padding(8.dp)) {
                    // 根据抽牌类型显示不同布局
                    when (model.typeId) {
                        // Every branch passes the same two false flags, then the current slot id,
                        // the slots and the result list; a typeId not listed renders no spread.
                        1001 -> {
                            HolyTriangleOfLove2(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        1002 -> {
                            GypsyCross2Array(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        2001 -> {
                            // This layout takes an extra null argument before the slot id.
                            SwordOfTime2(Modifier, false, false, "", currentSlotId.intValue, cardSlots, cardList)
                        }

                        2002 -> {
                            Universal2(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        3001 -> {
                            WeeklyFortuneCards2(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        5001 -> {
                            InspirationCorrespondingCard2Array(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        9999 -> {
                            CardSelect2(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        6001 -> {
                            DecideCard2Array21(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        6002 -> {
                            DecideCard2Array31(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        4001 -> {
                            MindBodyAndSoulCards2(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        4002 -> {
                            FourElements2Array(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        4003 -> {
                            SixPointedStar2Array(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        4004 -> {
                            HolyTriangle2(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        else -> {}
                    }
                }
            }
            // Hint text sits 130 dp above the bottom; after closing, alpha 0 hides it but keeps
            // its space in the layout.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 130.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .alpha(if (isClosedAnim.value) 0f else 1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "中途不要改变主意",
                    color = colorResource(id = R.color.color_8B4EFF),
                    fontSize = 14.sp
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    "跟随自己的内心用第一直觉抽取卡牌",
                    color = colorResource(id = R.color.color_6879C1),
                    fontSize = 14.sp
                )
            }
            // 轮盘起始位置（底部）
            if (!isClosedAnim.value) {
                // The wheel exists only until the closed flag turns true, so its cards and drag
                // handling leave composition together.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .pointerInput(Unit) {
                            // pointerInput(Unit) never restarts the gesture coroutine on
                            // recomposition; this works because it keeps the state holders and
                            // reads their current values rather than captured ones.
                            detectTarotDrag(
                                hasExpandedCard = expanded,
                                isDragging = isDragging,
                                context = context,
                                horizontalOffset = dragOffsetX
                            )
                        }
                ) {
                    // 渲染卡片
                    getCards2(deckState).forEachIndexed { index, card ->
                        key(card.id) {
                            // 计算卡片角度
                            val angle = (index.toFloat() / getCards2(deckState).size * 360f + dragOffsetX.floatValue) % 360f
                            // Each card sits on a circle: θ = (index/size·360 + rotation) mod
                            // 360, x = sin θ·radiusPx·1.1, y = cardHeightPx·(1−cos θ)/2 +
                            // wheelTopOffsetPx. With 12 cards, index 6 and rotation 180, θ = 180 +
                            // 180 = 360 → 0, so x = 0; at density 3, y = 36. At θ = 180, y becomes
                            // 420 + 36 = 456. zIndex equal to the index draws later cards over
                            // earlier ones.
                            val modifier = Modifier
                                .width(80.dp)
                                .height(height = cardHeight)
                                .align(Alignment.BottomCenter)
                                .offset(
                                    x = with(density) { (sin(
                                        Math.toRadians(
                                            (((index.toFloat() / getCards2(deckState).size * 360f) + dragOffsetX.floatValue) % 360f).toDouble()
                                        )
                                    ) * radiusPx * 1.1f).toFloat().toDp() },
                                    y = with(density) { (with(density) { cardHeight.toPx() } * (1 - cos(
                                        Math.toRadians(
                                            (((index.toFloat() / getCards2(deckState).size * 360f) + dragOffsetX.floatValue) % 360f).toDouble()
                                        )
                                    )) / 2 + with(density) {
                                        wheelTopOffset.toPx()
                                    }).toFloat().toDp() }
                                )
                                .zIndex(index.toFloat())
                            // The select handler receives the drawn card, slot counter, draw info,
                            // slot list, result list and closed flag, which are the states this
                            // screen reacts to. The drop handler receives the model, draw info,
                            // slot counter and this card.
                            CardItem(
                                card = card,
                                index = index,
                                currentRotation = angle,
                                modifier = modifier,
                                isExpanded = expanded.value,
                                isDragging = isDragging.value,
                                onExpandChange = expandedCardSetter(expanded),
                                slotId = currentSlotId.intValue,
                                cardSlotState = cardList,
                                upDateActiveCard = tarotCardPicker(
                                    drawingCard,
                                    currentSlotId,
                                    cardDrawInfo,
                                    cardSlots,
                                    cardList,
                                    isClosedAnim
                                ),
                                tarotCardInfo = cardDrawInfo.value,
                                drawTarotInfo = tarotCardInfoLoader(model, cardDrawInfo, currentSlotId, card)
                            )
                        }
                    }
                }
            } else {
                // After closing, the result button is shown only when the model is not going
                // straight to the detail screen.
                if (!model.isLoaded) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .align(alignment = Alignment.BottomCenter)
                            .padding(bottom = 90.dp)
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Shown once drawing is over, in place of the earlier hints.
                            Text(
                                "点击已经抽取的牌可查看对应解释",
                                color = colorResource(id = R.color.color_8B4EFF),
                                fontSize = 14.sp
                            )
                            // The 24 dp offset moves the button down without changing its measured
                            // size; a tap runs the handler built from the model.
                            Box(Modifier.offset(y = 24.dp).noEffectClick(onClick = tarotSaveConfirm(model))) {
                                Image(
                                    painter = painterResource(id = R.drawable.icon_get_my_fate),
                                    contentDescription = null
                                )
                                // The label comes from model.btnName, so the model decides the
                                // button text.
                                Text(
                                    text = model.btnName,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 17.sp
                                )
                            }
                        }
                    }
                }
            }
            // The black-tinted mask shows only while the wheel is expanded; zIndex 1500 draws it
            // above the other children of this Box, including the wheel.
            Image(
                painter = painterResource(id = R.drawable.icon_tarot_top_mask),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (expanded.value) 1f else 0f)
                    .align(Alignment.BottomCenter)
                    .zIndex(1500f),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color.Black)
            )
        }
    }
}

@Preview
@Composable
private fun TarotScreenPre() {
}

/**
 * Reading deckState.value during composition subscribes to it, so replacing the list recomposes
 * the wheel; changes made inside the same list object are not observed.
 */
private fun getCards2(deckState: MutableState<MutableList<TarotCard2>>) = deckState.value
