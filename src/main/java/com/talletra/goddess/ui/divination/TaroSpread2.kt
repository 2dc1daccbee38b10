/*
 * Composable pieces for tarot spread screens, with TaroTimeSpread as the main one. TaroTimeSpread
 * shows a small card that turns around its vertical axis. Taps on that card, or on an item in the
 * arc layout below it, raise a shared click counter. A coroutine waits 2000 ms after the last tap
 * and then flips the transition target. The animated angle picks which face is drawn:
 * TaroCardFront, whose artwork depends on the period codes declared here, or TaroCardBack. Both
 * faces, like the other spreads, build their text with TaroLabelText, and each preview composes
 * one spread with empty snapshot lists.
 */
package com.talletra.goddess.ui.divination

import android.content.res.Resources
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.getImageLoader
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * Period codes that TaroCardFront matches against currentDay. TODAY and WEEK share one image,
 * MONTH and YEAR share another, and TIME draws only the blank card.
 */
const val TODAY = 0
const val WEEK = 1
const val MONTH = 2
const val YEAR = 3
const val TIME = 4

/**
 * Spread state held in snapshot lists, so adding to or removing from any of them recomposes the
 * composables that read it. exclusionList gets a fresh empty list for each instance unless one is
 * passed in.
 */
class NewTaroSpreadUIState(
    val spreadData: NewTaroSpreadEnumModel,
    val list: SnapshotStateList<NewTaroSpread.SpreadData>,
    val num: Int,
    val holeList: SnapshotStateList<Int>,
    val exclusionList: SnapshotStateList<Int> = mutableStateListOf()
)

/**
 * Text chip that draws a pill-shaped outline when selected. clickable comes before padding, so the
 * touch area is 10 dp wider on each side and 4 dp taller above and below than the outline.
 */
@Composable
fun NewTaroSwitchText(
    text: String,
    isSelected: Boolean,
    onItemSelected: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable { onItemSelected() }
            .padding(horizontal = 10.dp, vertical = 4.dp)
            .then(
                if (isSelected) {
                    // RoundedCornerShape(50) is fifty percent of the height, which gives the
                    // border fully round ends. The shadow uses a separate 5 dp corner shape.
                    Modifier
                        .border(
                            width = 1.dp,
                            color = Color(0xFF999083),
                            shape = RoundedCornerShape(50)
                        )
                        .shadow(
                            elevation = 0.5.dp,
                            shape = RoundedCornerShape(5.dp),
                            ambientColor = Color.Black,
                            spotColor = Color.Black
                        )
                } else Modifier
            )
    ) {
        // Selection changes only the weight, from Medium to Bold. The colour stays the same and
        // the text is cut to one line with an ellipsis.
        Text(
            text = text,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
            fontSize = 9.sp,
            color = Color(0xFF91836E),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
        )
    }
}

/**
 * Tab-like item in a fixed 35 dp column. When selected it fills black and turns its text white.
 */
@Composable
fun NewTaroSwitchItem(
    text: String,
    isSelected: Boolean,
    onItemSelected: () -> Unit
) {
    Column(modifier = Modifier.width(35.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // clip comes before background, so the black fill takes the 5 dp rounded corners. padding
        // comes after background, so the fill also covers the padding. With 10 dp of horizontal
        // padding on each side, only 15 dp of the 35 dp width is left for text, and longer text is
        // ellipsized.
        Box(
            modifier = Modifier
                .clickable { onItemSelected() }
                .clip(RoundedCornerShape(5.dp))
                .then(
                    if (isSelected) {
                        Modifier
                            .background(Color.Black)
                    } else Modifier
                )
                .padding(horizontal = 10.dp, vertical = 2.dp)
        ) {
            Text(
                text = text,
                fontWeight = FontWeight.Medium,
                fontSize = 10.sp,
                color = if (isSelected) Color.White else Color(0xFF999083),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
            )
        }
    }
}

/**
 * Preview that renders TaroTimeSpread on white with empty card lists.
 */
@Preview(backgroundColor = 0xFFFFFFFF)
@Composable
private fun 时间之剑() {
    val viewModel: NewTaroSwitchViewModel = viewModel()
    TaroTimeSpread(
        Modifier.background(Color.White),
        align = true,
        cellList = SnapshotStateList(),
        cellRankList = SnapshotStateList()
    )
}



/**
 * Flippable card plus the spread area beneath it. dayIndex and currentDay together decide whether
 * the prompt and the framed spread are shown. currentDay is also passed to the front face to
 * choose its artwork.
 */
@Composable
fun TaroTimeSpread(
    modifier: Modifier = Modifier
        .background(color = Color.White),
    complete: Boolean = false,
    align: Boolean = true,
    dayIndex: Int? = null,
    currentDay: Int = 0,
    cellList: SnapshotStateList<Any>,
    cellRankList: SnapshotStateList<Any>,
) {
    val scrollState2 = rememberScrollState()
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // true means the front is facing. Only targetState is written, and the transition
            // moves currentState to match it once the turn finishes.
            val isFront = remember { MutableTransitionState(true) }
            var clickCount by remember { mutableStateOf(0) }

            // The effect is started once and keeps collecting for the life of this composable.
            // snapshotFlow first emits the current clickCount, and the filter drops the initial 0.
            // collectLatest cancels a pending delay when a new tap arrives, so the flip happens
            // 2000 ms after the last tap. A new flip is scheduled only when clickCount changes
            // again, so each burst of taps turns the card once.
            LaunchedEffect(Unit) {
                snapshotFlow { clickCount }
                    .filter { it > 0 }
                    .collectLatest {
                        delay(2000)
                        isFront.targetState = !isFront.currentState
                    }
            }

            // The angle runs linearly over 500 ms, from 0 degrees on the front to 180 degrees on
            // the back.
            val transition = updateTransition(isFront, label = "Card Transition")
            val rotation by transition.animateFloat(
                label = "Rotation Animation",
                transitionSpec = { tween(durationMillis = 500, easing = LinearEasing) }
            ) { state -> if (state) 0f else 180f }

            // Compose takes cameraDistance in pixels. Multiplying by the system display density
            // keeps the perspective depth similar across screen densities.
            Box(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .graphicsLayer(
                        rotationY = rotation,
                        cameraDistance = 12f * Resources.getSystem().displayMetrics.density
                    )
                    .clickable {
                        // Each tap only increments the counter. The flip itself is left to the
                        // effect above, which makes rapid taps collapse into a single flip.
                        clickCount += 1
                    }
            ) {
                // The back is drawn only once the angle reaches exactly 180. For the whole turn,
                // including past 90 degrees where the card is seen from behind, the front face is
                // the one composed.
                if (180f <= rotation) {
                    TaroCardBack(rotation = rotation, first = cellList, second = cellRankList)
                } else {
                    TaroCardFront(rotation = rotation, currentDay = currentDay)
                }
            }

            // weight(1f, fill = false) lets this scrolling column take at most the height left
            // under the card. It can still shrink to its content when that is shorter.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState2)
                    .weight(1f, fill = false),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The prompt and framed spread appear when no day is pinned, or when the pinned
                // day is today. For example, dayIndex = 2 with currentDay = 2 shows them, while
                // dayIndex = 1 with currentDay = 2 hides both and leaves only the 12 dp spacer.
                val isShowText = dayIndex == null || dayIndex == currentDay
                if (isShowText) {
                    Text(
                        text = "下面的牌不要取出来，请开始暗示",
                        fontSize = 12.sp,
                        color = Color(0xFF91836E),
                        maxLines = Int.MAX_VALUE,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // 添加框架图片背景
                if (isShowText) {
                    // Fixed 316 by 265 dp frame. Its children stack from the top-start corner. The
                    // arc layout is pushed down 64 dp, the indicator is placed at 166 dp and the
                    // seed row is offset 185 dp, all measured against this frame.
                    Box(
                        modifier = Modifier
                            .width(316.dp)
                            .height(265.dp)
                    ) {
                        // FillBounds stretches the frame picture to the exact box size without
                        // keeping its aspect ratio.
                        Image(
                            painter = painterResource(R.drawable.new_taro_sp83),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.FillBounds
                        )

                        // 使用增强版弧形卡片布局
                        EnhancedArcCardLayout(
                            items = TarotDeck.cards,
                            modifier = Modifier
                                .padding(top = 64.dp)
                                .fillMaxSize(),
                            onItemSelected = { index, offsetX, offsetY, cardWidth, cardHeight ->
                                clickCount += 1
                            },

                        )

                        // 主牌区域指示标签
                        CustomIndicator(
                            label = "\n中位卡\nOutcome",
                            topPosition = 166.dp
                        )

                        // 种子字
                        Row(
                            modifier = Modifier.offset(y = 185.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // First of two shaded single-glyph cells placed side by side. Each
                            // cell carries 4 dp of end padding inside its own background.
                            Column(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .background(color = Color(0xFFCDC3B2)),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "-种-",
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 12.sp,
                                    color = Color(0xFF91836E),
                                    maxLines = Int.MAX_VALUE,
                                    overflow = TextOverflow.Ellipsis,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }

                            // Second shaded cell. It matches the first in padding, colour and text
                            // style.
                            Column(
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .background(color = Color(0xFFCDC3B2)),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "-子-",
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 12.sp,
                                    color = Color(0xFF91836E),
                                    maxLines = Int.MAX_VALUE,
                                    overflow = TextOverflow.Ellipsis,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}

/**
 * Preview that passes its own Column scope as the columnScope argument of ChoiceSpreadTwo.
 */
@Composable
@Preview
private fun 抉择牌阵2选1() {
    Column(modifier = Modifier.fillMaxSize()) {
        ChoiceSpreadTwo(this, cellList = SnapshotStateList(), cellRankList = SnapshotStateList())
    }
}

/**
 * Preview of ChoiceSpreadThree with empty lists inside a full-size column.
 */
@Composable
@Preview
private fun 抉择牌阵3选1() {
    Column(modifier = Modifier.fillMaxSize()) {
        ChoiceSpreadThree(cellList = SnapshotStateList(), cellRankList = SnapshotStateList())
    }
}

/**
 * Three stacked card images whose horizontal offsets come from spring animations. The code reads
 * indices 0, 1 and 2 of the animation list, so cardCount must be at least 3.
 */
@Composable
fun AnimatedCardStack(
    modifier: Modifier,
    animateSpeed: Int = 1000,
    cardCount: Int = 3,
    cardHeight: Dp,
    cardWidth: Dp,
    cardBGColor: Color,
    onBack: () -> Unit,
) {
    // Target x values are -50 * (1.dp).value * index. Dp.value is the plain number of dp, so
    // (1.dp).value is 1f. For three cards the targets are 0, -50 and -100.
    val ls = remember { mutableListOf<Float>() }
    var cardX = remember { mutableStateOf(0f) }
    var cardY = remember { mutableStateOf(0f) }
    var cardZ = remember { mutableStateOf(0f) }
    if (ls.isEmpty()) ls.apply {
        repeat(cardCount) {
            val density = (1.dp).value
            add(-50f * density * it)
        }
    }
    // Each offset is animated with a bouncy, very low-stiffness spring toward (x, 500).
    // animateIntOffsetAsState starts at its target on first composition, so movement happens only
    // when a target later changes.
    val animList = ls.map { animateIntOffsetAsState(targetValue = IntOffset(it.toInt(),500),
        animationSpec = spring(Spring.DampingRatioMediumBouncy,
            Spring.StiffnessVeryLow ), label = "") }
    // The flow re-emits whenever any animated value changes. It copies the x of the first three
    // animations into the three card states, which the boxes below read as dp offsets.
    LaunchedEffect(animList) {
        snapshotFlow { animList.map { it.value } }.collectLatest {
            cardX.value = animList[0].value.x.toFloat()
            cardY.value = animList[1].value.x.toFloat()
            cardZ.value = animList[2].value.x.toFloat()
        }
    }
    // Later boxes draw on top of earlier ones. In each box the first width and height pair fixes
    // the size at 100 dp, and the following cardWidth and cardHeight modifiers are held to that
    // constraint.
    Box(modifier = modifier){
        Box(modifier = Modifier
            .width(100.dp)
            .height(100.dp)
            .width(cardWidth)
            .height(cardHeight)
            .offset(cardX.value.dp, 0f.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(cardBGColor)
        ){
            Image(
                painter = painterResource(id = R.drawable.chozhu_icon_neizuo),
                contentScale = ContentScale.Crop,
                contentDescription = "")
        }

        Box(modifier = Modifier
            .width(100.dp)
            .height(100.dp)
            .width(cardWidth)
            .height(cardHeight)
            .offset(cardY.value.dp, 0f.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(cardBGColor)
        ){
            Image(
                painter = painterResource(id = R.drawable.chozhu_icon_neizuo),
                contentScale = ContentScale.Crop,
                contentDescription = "")

        }
        // Only the top card is clickable. A tap moves the first card to x = 10 (10.dp.value is
        // 10f) until the collector above writes an animated value into it again.
        Box(modifier = Modifier
            .width(100.dp)
            .height(100.dp)

            .width(cardWidth)
            .height(cardHeight)
            .offset(cardZ.value.dp, 0f.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(cardBGColor)
            .clickable {
                cardX.value = 10.dp.value
            }
        ){
            Image(
                painter = painterResource(id = R.drawable.chozhu_icon_neizuo),
                contentScale = ContentScale.Crop,
                contentDescription = "")

        }
    }

}

/**
 * Box whose centered column is shifted 35 dp down. The column shows the prompt when isShowText is
 * true and is always followed by a 12 dp spacer.
 */
@Composable
fun ChoiceSpreadTwo(
    columnScope: ColumnScope,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp),
    isShowText: Boolean = true,
    align: Boolean = true,
    currentDay: Int = 0,
    cellList: SnapshotStateList<Any>,
    cellRankList: SnapshotStateList<Any>,
) {
    val fontSize1 = 13.sp
    Box(
        modifier = modifier,
    ) {
        // fillMaxHeight fills the height the outer box allows. The 35 dp offset moves the drawing
        // down without changing the measured size, so the content can spill below the box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .offset(y = 35.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            if (isShowText) {
                Text(
                    text = "下面的牌不要取出来,请开始暗示",
                    fontWeight = FontWeight(500),
                    fontSize = fontSize1,
                    color = Color(0xFF91836E),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(Modifier.height(12.dp))
        }
    }

}

/**
 * Preview that hands its Column scope to WeeklyFortuneSpread together with empty lists.
 */
@Composable
@Preview
private fun 每周运势牌阵() {
    Column(modifier = Modifier.fillMaxWidth()) {
        WeeklyFortuneCards2(cardSlot = SnapshotStateList(), cardSlotState = SnapshotStateList())
    }
}

@Composable
fun ChoiceSpreadThree(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp),
    isShowText: Boolean = true,
    align: Boolean = true,
    currentDay: Int = 0,
    cellList: SnapshotStateList<Any>,
    cellRankList: SnapshotStateList<Any>,
){
    Column {
    }
}

/**
 * Back face of the 52 by 85 dp card, with a pink border. The caller draws it only when the parent
 * is turned to 180 degrees.
 */
@Composable
fun TaroCardBack(
    rotation: Float,
    first: SnapshotStateList<Any>,
    second: SnapshotStateList<Any>,
) {
    Box(
        modifier = Modifier
            .padding(0.dp)
            .width(52.dp)
            .height(85.dp)
            .graphicsLayer {
                // This counter-rotation cancels the parent's 180 degree turn. Without it the label
                // would appear mirrored. The layer comes before the background and border, so
                // those are turned as well.
                rotationY = 180f
            }
            .background(
                color = Color(0xFFF5F2EB),
                shape = RoundedCornerShape(20.dp)
            )
            .border(
                width = 3.dp,
                color = Color(0xFFEFB7CF),
                shape = RoundedCornerShape(20.dp)
            )
    ) {
        // The check is rotation >= 180. Since TaroTimeSpread passes only such angles, that caller
        // always gets the single centred label. The two-line variant appears only when other
        // callers pass a smaller angle.
        if (rotation >= 180f) {
            TaroLabelText(text = "正", index = 2, modifier = Modifier.align(Alignment.Center))
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp, horizontal = 8.dp)
            ) {
                TaroLabelText(text = "-过", index = 0, modifier = Modifier.align(Alignment.CenterHorizontally))
                Spacer(Modifier.height(10.dp))
                TaroLabelText(text = "去-", index = 1, modifier = Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }
}

/**
 * Front face of the card, the same size as the back but with a blue border. Its artwork and glyphs
 * depend on the period code in currentDay.
 */
@Composable
fun TaroCardFront(
    rotation: Float,
    currentDay: Int,
) {
    Box(
        modifier = Modifier
            .padding(0.dp)
            .width(52.dp)
            .height(85.dp)
            .background(
                color = Color(0xFFF5F2EB),
                shape = RoundedCornerShape(20.dp)
            )
            .border(
                width = 3.dp,
                color = Color(0xFF9BBED3),
                shape = RoundedCornerShape(20.dp)
            )
    ) {
        // TaroTimeSpread calls this only below 180 degrees, so from that caller the content here
        // is always drawn.
        if (rotation < 180f) {
            when (currentDay) {
                TODAY, WEEK -> {
                    Image(
                        painter = painterResource(R.drawable.new_taro_timeline_image2),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    //占位2个汉字
                    Box {
                        // Both labels show the same glyph. currentDay == 0 means TODAY, so WEEK
                        // gets the other glyph. The first label is fully transparent and only
                        // takes up layout space.
                        TaroLabelText(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .alpha(0f),
                            text = if (currentDay == 0) "今" else "下",
                        )
                        TaroLabelText(
                            modifier = Modifier.align(Alignment.Center),
                            text = if (currentDay == 0) "今" else "下",
                        )
                    }

                }

                // Two centred columns, each with two glyphs. The second glyph of each column is
                // chosen by MONTH versus YEAR, so any other value in this branch can only be YEAR.
                MONTH, YEAR -> {
                    Image(
                        painter = painterResource(R.drawable.new_taro_timeline_image1),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Column(
                            modifier = Modifier.padding(end = 4.dp)
                        ) {
                            TaroLabelText(
                                text = "上",
                            )
                            TaroLabelText(
                                text = if (currentDay == MONTH) "月" else "年",
                            )
                        }
                        Column(

                        ) {
                            TaroLabelText(
                                text = "下",
                            )
                            TaroLabelText(
                                text = if (currentDay == MONTH) "月" else "年",
                            )
                        }
                    }

                }

                // TIME, and any code not listed, leaves only the card's background and border.
                TIME -> {

                }

            }
        }
    }
}

/**
 * Shows a fixed spread image 400 dp tall, inset 17 dp on each side and placed under a 12 dp
 * spacer. ContentScale.Fit keeps the picture's aspect ratio inside that area.
 */
@Composable
fun InspirationSpread(
    columnScope: ColumnScope,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp),
    isShowText: Boolean = true,
    align: Boolean = true,
    currentDay: Int = 0,
    cellList: SnapshotStateList<Any>,
    cellRankList: SnapshotStateList<Any>,
) {

    Row(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier,
        ) {
            Spacer(Modifier.height(12.dp))
            Image(
                modifier = Modifier
                    .padding(horizontal = 17.dp)
                    .height(400.dp),
                painter = painterResource(R.drawable.new_taro_sp1),
                contentDescription = "",
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Preview that gives InspirationSpread its Column scope and empty lists.
 */
@Composable
@Preview
private fun 灵感对应牌阵() {
    Column(modifier = Modifier.fillMaxSize()) {
        InspirationSpread(this, cellList = SnapshotStateList(), cellRankList = SnapshotStateList())
    }
}

@Composable
@Preview
fun CardPasswordSpread(
    modifier: Modifier = Modifier,
    isShowText: Boolean = true,
    align: Boolean = true,
    currentDay: Int = 0,
    cellList: SnapshotStateList<Any> = SnapshotStateList<Any>(),
    cellRankList: SnapshotStateList<Any> = SnapshotStateList<Any>(),
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (isShowText) {
            Text(
                text = "卡片\n密码",
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }


        // With 15 dp of padding on every side, the 300 by 150 dp stretched image takes up 330 by
        // 180 dp in the row.
        Image(
            modifier = Modifier
                .padding(15.dp)
                .width(300.dp)
                .height(150.dp)
                .rotate(0f),
            painter = painterResource(R.drawable.new_taro_cpm),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Shared one-line glyph style for the card faces. The Column wrapper lets a caller's align or
 * alpha modifier act on the text as a whole.
 */
@Composable
@Preview
fun TaroLabelText(
    modifier: Modifier = Modifier,
    text: String = "",
    index: Int = 0,
) {
    val fontSize = 12.sp
    // A 15 sp line height on 12 sp text adds 3 sp of leading to each line. Text longer than one
    // line is cut with an ellipsis.
    val lineHeight = 15.sp
    Column(modifier = modifier) {
        Text(
            text = text,
            fontWeight = FontWeight(500),
            fontSize = fontSize,
            lineHeight = lineHeight,
            color = Color(0xFF554A38),
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/*
 * Lays out five tarot card positions inside the caller's Column: two cards on top, a narrower pair
 * in the middle and one centred card at the bottom. Every card gets the same slot lists, history
 * and dialog flags, and current slot id, so all positions read one shared state. Only cardIndex
 * and the title differ between cards. Weighted spacers between the rows share out the Column's
 * spare height.
 */
// 二选一牌阵：五张牌分三行排列
@Composable
fun ColumnScope.DecideCard2Array21(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
) {

    val viewModel = viewModel<NewTaroSwitchViewModel>()

    // 第一行：A的未来发展 和 B的未来发展
    Row(
        modifier = Modifier.padding(horizontal = 50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The caller's modifier is chained into every card and spacer here, so whatever it carries
        // is applied to each child separately rather than once to the whole layout.
        TarotCardIem(
            modifier = modifier
                .widthIn(min = 85.dp),
            slotId = 3,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "选择A的未来发展",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // Takes all width left in the row, pushing card 3 to the left edge and card 5 to the right
        // edge inside the 50 dp padding.
        Spacer(
            modifier = modifier.weight(1f)
        )
        TarotCardIem(
            modifier = modifier
                .widthIn(min = 85.dp),
            slotId = 5,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "选择B的未来发展",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }

    // This spacer and the one after the middle row have equal weight, so leftover Column height is
    // split evenly above and below the middle row.
    Spacer(
        modifier = modifier
            .weight(1f)
    )


    // 第二行：A的现状 和 B的现状
    Row(
        modifier = Modifier.padding(horizontal = 90.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 90 dp padding is wider than the top row's 50 dp, which pulls cards 2 and 4 inward so
        // the middle pair sits inside the top pair.
        TarotCardIem(
            modifier = modifier
                .widthIn(min = 85.dp),
            slotId = 2,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "选择A的现状",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        Spacer(
            modifier = modifier
                .weight(1f)
        )

        // 选择B的现状
        TarotCardIem(
            modifier = modifier
                .widthIn(min = 85.dp),
            slotId = 4,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "选择B的现状",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
    // Below this spacer, card 1 sits on its own line and is centred through the Column's
    // horizontal alignment instead of a Row.
    Spacer(
        modifier = modifier
            .weight(1f)
    )

    // 第三行：现在的状态（居中）
    TarotCardIem(
        modifier = modifier
            .align(Alignment.CenterHorizontally),
        slotId = 1,
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,
        text = "现在的状态",
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )
}

/*
 * Lays out an eight-card tarot spread in Compose, with a guide card in the top-right corner over a
 * row of three columns holding two, three and two cards. Every card is drawn by TarotCardItem
 * inside the view model's apply scope. All cards receive the same slot lists, currentSlotId and
 * flags, and differ only in cardID and title. Card IDs map to positions: 1 is the present state,
 * 2–3 are option A, 4–5 are option B, 6–7 are option C, and 8 is the guide card.
 */
/**
 * Passes isHistory, isDialog and currentSlotId unchanged to every card as taroIndex. Because
 * cardSlot and cardSlotState are snapshot lists, a change to them recomposes the cards that read
 * them.
 */
@Composable
fun DecideCard2Array31(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables under the same owner get the same NewTaroSwitchViewModel.
    val newTaroSwitchViewModel: NewTaroSwitchViewModel = viewModel()

    // The Box stacks its children, so the guide card and the card row overlap in the same area;
    // the row's 72dp top padding keeps the row below the guide card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 30.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        newTaroSwitchViewModel.apply {
            // The guide card (指引牌, cardID 8) is pinned to the top-right corner, inset 19dp on top
            // of the Box's 30dp horizontal padding.
            TarotCardIem(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 19.dp),
                slotId = 8,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "指引牌",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
        }
        newTaroSwitchViewModel.apply {
            // Each column lists the future card above the present-state card, so the spread reads
            // from bottom to top.
            Row(
                modifier = Modifier.padding(top = 72.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Option A's two-card column is centred vertically in the row so that it lines up
                // against the taller three-card middle column.
                Column(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TarotCardIem(
                        slotId = 3,
                        currentSlotId = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        text = "A未来",
                        cardSlot = cardSlot,
                        cardSlotState = cardSlotState
                    )
                    // The same 2dp gap separates cards in every column, which keeps the stacks
                    // visually even.
                    Spacer(modifier = Modifier.height(2.dp))
                    TarotCardIem(
                        slotId = 2,
                        currentSlotId = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        text = "A现状",
                        cardSlot = cardSlot,
                        cardSlotState = cardSlotState
                    )
                }
                // The two weight-1 spacers take equal shares of the leftover row width, so the
                // middle column sits halfway between the outer ones.
                Spacer(modifier = modifier.weight(1f))
                // The middle column has no alignment of its own, so it follows the row's Top
                // alignment and sets the row's height with its three cards.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TarotCardIem(
                        slotId = 5,
                        currentSlotId = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        text = "B未来",
                        cardSlot = cardSlot,
                        cardSlotState = cardSlotState
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    TarotCardIem(
                        slotId = 4,
                        currentSlotId = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        text = "B现状",
                        cardSlot = cardSlot,
                        cardSlotState = cardSlotState
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // The overall present state (现在的状态, cardID 1) sits at the bottom of the centre
                    // column, beneath option B's pair.
                    TarotCardIem(
                        modifier = Modifier,
                        slotId = 1,
                        currentSlotId = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        text = "现在的状态",
                        cardSlot = cardSlot,
                        cardSlotState = cardSlotState
                    )
                }
                Spacer(modifier = modifier.weight(1f))
                // Option C mirrors option A on the right, centred vertically against the middle
                // column.
                Column(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TarotCardIem(
                        slotId = 7,
                        currentSlotId = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        text = "C未来",
                        cardSlot = cardSlot,
                        cardSlotState = cardSlotState
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    TarotCardIem(
                        slotId = 6,
                        currentSlotId = currentSlotId,
                        isHistory = isHistory,
                        isDialog = isDialog,
                        text = "C现状",
                        cardSlot = cardSlot,
                        cardSlotState = cardSlotState
                    )
                }
            }
        }
    }
}

/*
 * Lays out a five-card tarot spread inside a caller's Column: two cards in a top row, one centred
 * card, then two cards in a bottom row. Every card is drawn by TarotCardItem with the same slot
 * lists, current slot id and history/dialog flags, plus its own position and title. The shared
 * SnapshotStateList values therefore drive all five cards at once. Weighted spacers push each
 * row's cards to opposite edges and share the column's leftover height between the gaps.
 */
/**
 * Needs a ColumnScope receiver because the spacers between rows use ColumnScope.weight and the
 * centre card uses align(CenterHorizontally). Positions run 1 top-left, 2 top-right, 3
 * bottom-right, 4 bottom-left and 5 in the middle, so they do not follow reading order.
 */
@Composable
fun ColumnScope.FourElements2Array(modifier : Modifier = Modifier,isHistory:Boolean=false, isDialog: Boolean = false, currentSlotId: Int = 1,cardSlot: SnapshotStateList<CardSlot>,cardSlotState:SnapshotStateList<CardSlotState>) {
    val taroViewModel: NewTaroSwitchViewModel = viewModel()
    // Both rows use the same horizontal inset, so each top card sits directly above the bottom
    // card on the same side.
    val rowPadding: Dp = 53.dp
    val cardWidth = 65.dp
    Row(
        modifier = Modifier.padding(horizontal = rowPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardIem(
            slotId = 1,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "火-行动",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // This RowScope weight spacer takes all width left over after the two cards and pushes
        // card 2 against the right inset. The caller's modifier is chained onto this spacer and
        // the others, never onto a card.
        Spacer(modifier = modifier.weight(1f))
        TarotCardIem(
            modifier = Modifier.widthIn(min = cardWidth),
            slotId = 2,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "风-沟通、思想",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
    // This spacer and the one before the bottom row have equal weight, so they split the spare
    // height evenly: 100dp spare gives 50dp above the centre card and 50dp below it.
    Spacer(modifier = modifier.weight(1f))
    TarotCardIem(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        slotId = 5,
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,
        text = "指引牌",
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )
    Spacer(modifier = modifier.weight(1f))
    // This row mirrors the top row's padding and spacer, with card 4 on the left and card 3 on the
    // right.
    Row(
        modifier = Modifier.padding(horizontal = rowPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardIem(
            modifier = Modifier.widthIn(min = cardWidth),
            slotId = 4,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "土-物质",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        Spacer(modifier = modifier.weight(1f))
        TarotCardIem(
            modifier = Modifier.widthIn(min = cardWidth),
            slotId = 3,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "水-情感",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
}

/*
 * Lays out two tarot spreads with Compose by placing TarotCardItem composables at fixed slot
 * numbers. Every card gets the same cardSlot and cardSlotState lists and the same isHistory,
 * isDialog and currentSlotId values, so the cards differ only in slot number and hint text.
 * GypsyCross2Array must be called inside a Column, because it uses ColumnScope's align and weight.
 * HolyTriangle2 emits a spacer and a row straight into whatever layout calls it.
 */
// Five-card cross: slot 1 on top, slots 3, 5 and 4 in the middle row, slot 2 at the bottom.
@Composable
fun ColumnScope.GypsyCross2Array(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
) {
    val viewModel: NewTaroSwitchViewModel = viewModel()

    // align is available only because the function extends ColumnScope, and it centers the top
    // card whatever the width of the row below.
    TarotCardIem(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        slotId = 1,
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,
        text = "对方目前的心情及想法",
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )

    // Both spacers take weight 0.5, so spare column height is split evenly above and below the
    // middle row: 100dp spare gives 50dp to each. The caller's modifier is chained onto these
    // spacers, not onto any card.
    Spacer(modifier.weight(0.5f))
    // SpaceAround gives each card equal space on both sides, so each gap at the edge is half a gap
    // between cards.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // From left to right the row shows slots 3, 5 and 4, so the screen order is not the slot
        // order. widthIn keeps each card at least 110dp wide.
        TarotCardIem(
            modifier = Modifier.widthIn(min = 110.dp),
            slotId = 3,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "自己对对方的态度",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        TarotCardIem(
            modifier = Modifier.widthIn(min = 110.dp),
            slotId = 5,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "两人关系最后的结果",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        TarotCardIem(
            modifier = Modifier.widthIn(min = 110.dp),
            slotId = 4,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "两人目前的周遭环境状况",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
    Spacer(modifier.weight(0.5f))
    TarotCardIem(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        slotId = 2,
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,
        text = "目前自己的状况",
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )
}

// Three cards in a row, the middle one (slot 1) shifted down to form a triangle.
@Composable
fun HolyTriangle2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
) {
    // The 40dp spacer and the row are separate children of the caller's layout, so inside a Column
    // the spacer pushes the row down.
    Spacer(Modifier.height(40.dp))
    Row(
        modifier = modifier
            .padding(horizontal = 45.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardIem(
            slotId = 2,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "问题的状况",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // The two spacers of weight 1 split the row's free width equally, which centers slot 1
        // between the outer cards even with Arrangement.Start. For example, 300dp of inner width
        // with three 80dp cards leaves 60dp, so each spacer gets 30dp.
        Spacer(Modifier.weight(1f))
        // Because the row aligns tops, this 48dp padding gives the whole vertical offset, and it
        // can make the row taller.
        TarotCardIem(
            modifier = Modifier.padding(top = 48.dp),
            slotId = 1,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "问题的成因",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        Spacer(Modifier.weight(1f))
        TarotCardIem(
            slotId = 3,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "事件结果",
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
}

/*
 * Lays out four tarot card slots for a love spread in a stepped triangle, placing each card by a
 * fixed slot id and a top offset. Every card gets the same caller-owned cardSlot and cardSlotState
 * lists, plus currentSlotId, isHistory and isDialog. Card state is therefore read from and kept in
 * those shared lists, not in this layout. Left to right, the row holds slot 2, a column with slots
 * 3 and 4, then slot 1.
 */
/**
 * currentSlotId defaults to 1, the slot drawn rightmost and lowest.
 */
@Composable
fun HolyTriangleOfLove2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,    // 上层传入的卡槽列表
    cardSlotState: SnapshotStateList<CardSlotState>,    // 上层传入的卡槽状态列表
) {
    val viewModel: NewTaroSwitchViewModel = viewModel()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
        ) {
        // SpaceAround spreads the three children evenly across the full width. Top alignment makes
        // each padding-top value an offset from one common top line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Slot 2 sits 132dp down, halfway between slot 3 at 0dp and slot 1 at 264dp, which
            // gives the stepped shape.
            TarotCardIem(
                modifier =Modifier
                    .padding(top = 132.dp)
                    .widthIn(min = 85.dp),
                slotId = 2,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text="对方的状态及态度",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TarotCardIem(
                    slotId = 3,
                    currentSlotId = currentSlotId,
                    isHistory = isHistory,
                    isDialog = isDialog,
                    text="发展趋势",
                    cardSlot = cardSlot,
                    cardSlotState = cardSlotState,
                )
                // Slot 4 is the only card passed isTransparent = true, and it hangs 50dp below
                // slot 3 in the centre column.
                TarotCardIem(
                    modifier = Modifier
                        .padding(top = 50.dp)
                        .widthIn(min = 85.dp),
                    slotId = 4,
                    currentSlotId = currentSlotId,
                    isHistory = isHistory,
                    isDialog = isDialog,
                    isKeyItem = true,
                    text="指引牌",
                    cardSlot = cardSlot,
                    cardSlotState = cardSlotState,
                )
            }
            // This card is declared last, so it is the rightmost child. Its 264dp offset is twice
            // slot 2's 132dp.
            TarotCardIem(
                slotId = 1,
                modifier =Modifier
                    .padding(top = 264.dp)
                    .widthIn(min = 85.dp),
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text="你的状态",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState,
            )
        }
    }
}

/*
 * Lays out a seven-slot tarot spread inside a parent Column. The slot-7 card sits centred on top,
 * with two rows of three cards below it: slots 1–3 and then slots 4–6. Every card receives the
 * same currentSlotId, history and dialog flags, and the same cardSlot and cardSlotState lists. The
 * cards differ only in their slotId and label, so slot numbers rather than screen position
 * identify each card.
 */
// Guide card on top, then two rows of three relationship cards.
@Composable
fun ColumnScope.InspirationCorrespondingCard2Array(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    val model: NewTaroSwitchViewModel = viewModel()

    // Alignment.CenterHorizontally on the caller's modifier is available only because this is a
    // ColumnScope extension. The caller's modifier is the base for every card and spacer here, so
    // anything it sets repeats on each of them.
    TarotCardIem(
        modifier = modifier.align(Alignment.CenterHorizontally),
        slotId = 7,
        text = "指引牌",
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog=isDialog,
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )

    // This spacer and the one below both have weight 1f, so they split the Column's leftover
    // height equally. That keeps the gap above each row the same size.
    Spacer(modifier = modifier.weight(1f))
    // SpaceAround leaves equal space around each of the three cards. Top alignment keeps their
    // tops level even if the cards end up with different heights.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // The 99.dp minimum width per card means a row needs at least 297dp before the cards stop
        // shrinking to fit.
        TarotCardIem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 1,
            text = "我在对方心中的位置",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        TarotCardIem(

            modifier = modifier.widthIn(min = 99.dp),
            slotId = 2,
            text = "对方心中目前的关系",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        TarotCardIem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 3,
            text = "对方期待的关系发展",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
    Spacer(modifier = modifier.weight(1f))

    // This row has the same layout as the row above, holding slots 4–6.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardIem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 4,
            text = "对方在我心中的位置",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )

        TarotCardIem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 5,
            text = "目前的关系状态",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // Slot 6 is the last card on screen, while slot 7 is drawn first at the top.
        TarotCardIem(
            modifier = modifier.widthIn(min = 99.dp),
            slotId = 6,
            text = "我们未来的发展",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog=isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
}

/*
 * Lays out a four-card tarot spread inside the caller's Column: one card at the top, a guidance
 * card in the middle, and a bottom row of two cards. Each card is a TarotCardItem told its
 * position by type (3 on top, 4 in the middle, 1 and 2 below). All cards receive the same
 * currentSlotId, history and dialog flags, and shared slot lists, so state changes show on every
 * card together.
 */
/**
 * 塔罗牌阵—身心灵牌阵
 */
@Composable
fun ColumnScope.MindBodyAndSoulCards2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    val model: NewTaroSwitchViewModel = viewModel()
    // The top card is built from a fresh Modifier, not the caller's, and its end padding of 30dp
    // shifts it left of the horizontal center.
    TarotCardIem(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(end = 30.dp),
        slotId = 3,
        currentSlotId = currentSlotId,
        text = "灵",
        isHistory = isHistory,
        isDialog = isDialog,
        cardSlot = cardSlot,
        cardSlotState = cardSlotState
    )
    // Each weight(1f) spacer takes an equal share of the Column's free height, so with 200dp left
    // over this one and the later spacer get 100dp each. Because it chains onto the caller's
    // modifier, whatever the caller set also applies here.
    Spacer(modifier = modifier.weight(1f))
    // Only the middle card passes showHint = true.
    TarotCardIem(
        slotId = 4,
        text = "指引牌",
        modifier = Modifier.align(Alignment.CenterHorizontally),
        currentSlotId = currentSlotId,
        isHistory = isHistory,
        isDialog = isDialog,

        cardSlot = cardSlot,
        cardSlotState = cardSlotState,
        isKeyItem = true
    )
    Spacer(modifier = modifier.weight(1f))
    // The caller's modifier plus 55dp of horizontal padding keeps the bottom pair inset from both
    // edges.
    Row(
        modifier = modifier.padding(horizontal = 55.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TarotCardIem(
            slotId = 1,
            text = "身",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
        // This weight spacer fills the row's free width, pushing card 2 to the right end and card
        // 1 to the left.
        Spacer(modifier = modifier.weight(1f))
        TarotCardIem(
            slotId = 2,
            text = "心",
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            cardSlot = cardSlot,
            cardSlotState = cardSlotState
        )
    }
}

/*
 * Arranges seven tarot positions into a centred row of three Compose columns, two cards on each
 * side and three in the middle, each drawn by TarotCardItem. Every item receives the same
 * currentSlotId, isHistory and isDialog values and the same two snapshot lists; only sectionIndex
 * and title differ between them. The on-screen order of sectionIndex values does not follow their
 * numeric order, so the index, not the position in the layout, is what ties a drawn card to its
 * slot.
 */
// Six-pointed star spread: three columns of card slots, the middle one holding the guide card.
@Composable
fun SixPointedStar2Array(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, creating one
    // only if that owner has none yet.
    val viewModel: NewTaroSwitchViewModel = viewModel()
    // Top is only the default vertical alignment here; the two side columns override it with
    // align(CenterVertically), while the middle column keeps it.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Left column, holding sections 2 and 6. Being two cards tall against the middle column's
        // three, it is centred vertically so its cards sit level with the gaps around the middle
        // card.
        Column(
            modifier = Modifier
                .widthIn(min=125.dp)
                .align(Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TarotCardIem(
                slotId = 2,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "现在正在进行的事情",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
            // The same 16dp gap is used in every column, so the side cards line up evenly against
            // the middle stack.
            Spacer(modifier = Modifier.height(16.dp))
            TarotCardIem(
                slotId = 6,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "解决方案和对应方法",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
        }

        // Middle column, sections 4, 7 and 1 from top to bottom. As the tallest column it sets the
        // row's height, and with no align override it starts at the row's top. With three columns
        // of at least 125dp each, the row is at least 375dp wide.
        Column(
            modifier = Modifier
                .widthIn(min=125.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TarotCardIem(
                slotId = 4,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "事情会发生的原因",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Section 7 sits between 4 and 1, so the guide card lands at the centre of the star.
            TarotCardIem(
                slotId = 7,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "指引牌",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
            Spacer(modifier = Modifier.height(16.dp))
            TarotCardIem(
                slotId = 1,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "过去已经发生的状况",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
        }

        // Right column, holding sections 3 then 5. It mirrors the left column's width and vertical
        // centring so the layout stays symmetric.
        Column(
            modifier = Modifier
                .widthIn(min=125.dp)
                .align(Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TarotCardIem(
                slotId = 3,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "未来事情的发展情况",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
            Spacer(modifier = Modifier.height(16.dp))
            TarotCardIem(
                slotId = 5,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "影响事情的周围环境因素",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
        }
    }
}

/*
 * Lays out a three-card tarot spread in Compose: a fixed gap, then one TarotCardItem per position
 * in a single evenly spaced row. All three items receive the same snapshot lists of slots and slot
 * states, the same current slot id and the same history and dialog flags; they differ only in
 * index, title and top padding.
 */
// Time spread: a spacer, then the past, present and future card items in one row,
// with the outer two items set lower than the middle one.
@Composable
fun SwordOfTime2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    rid: String = "",
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    val viewModel = viewModel<NewTaroSwitchViewModel>()
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied to this spacer rather than to the Column, so any
        // padding or size the caller passes affects the gap above the row, not the whole spread.
        Spacer(modifier = modifier.height(60.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Indices 1 to 3 mark the positions; currentSlotId and both lists are passed unchanged
            // to every item.
            TarotCardIem(
                modifier = Modifier.padding(top = 53.dp),
                slotId = 1,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "过去",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )

            // The row uses Alignment.Top and this middle card has no padding, so it sits 53dp
            // higher than the two outer cards.
            TarotCardIem(
                slotId = 2,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "现在",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )

            TarotCardIem(
                modifier = Modifier.padding(top = 53.dp),
                slotId = 3,
                currentSlotId = currentSlotId,
                isHistory = isHistory,
                isDialog = isDialog,
                text = "未来",
                cardSlot = cardSlot,
                cardSlotState = cardSlotState
            )
        }
    }
}

// A single tarot card slot: the card image and its label.
@Composable
fun TarotCardIem(
    modifier: Modifier = Modifier,
    slotId: Int,
    currentSlotId: Int,
    isHistory: Boolean,
    isDialog: Boolean,
    text: String,
    nextFun: (() -> Unit)? = null,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>,
    isKeyItem: Boolean = false,
    cardStyle: Boolean = false //新样式
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so every slot
    // drawn on the same screen reads and writes one shared tarotCards list and selectedCard.
    val model: NewTaroSwitch2ViewModel = viewModel()

    val state = LocalDragTargetInfo.current

    Column(
        modifier = modifier.noEffectClick(false, onClick = {
            if (model.tarotCards.isNotEmpty()) {
                // Slot ids are treated as 1-based: tapping slot 1 selects tarotCards[0]. The
                // emptiness check keeps a tap from indexing a list that has not been filled yet.
                model.selectedCard = model.tarotCards[slotId-1]
            }
            nextFun?.invoke()
        }),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally // 水平居中
    ) {

        // The Box stacks the frame image under the smaller card image, both centred, so the card
        // appears inside the frame.
        Box(modifier = Modifier.align(alignment = Alignment.CenterHorizontally)) {
            // The frame is shown only while this slot is the current one and still has no card
            // image. For example, with slotId 3, currentSlotId 3 and no url, alpha is 1; once a
            // url exists, alpha is 0. Alpha 0 hides the frame but keeps its size in the layout.
            Image(
                modifier = (if (cardStyle) Modifier
                    .size(width = 130.dp, height = 190.dp) else Modifier
                    .size(width = 82.dp, height = 119.dp))
                    .alpha(
                        if (getCardImageUrl(cardSlot = cardSlot, index = slotId) == null &&
                            slotId == currentSlotId
                        ) 1.0f else 0.0f
                    ),
                painter = painterResource(id = if (isKeyItem) R.drawable.icon_key_pokemoncard else R.drawable.bg_tarot_card),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            // After every layout pass, this slot's measured size and root-relative position are
            // written into cardSlotState keyed by slotId. Other code can use those bounds to
            // locate the slot on screen. Name and card are left null in the entry.
            AsyncImage(
                modifier = (if (cardStyle) Modifier
                        .size(width = 100.dp, height = 160.dp) else Modifier
                        .size(width = 62.dp, height = 99.dp)) // 图片宽高
                        .align(alignment = Alignment.Center) // 图片居中（相对于它所在的 Box 父元素）
                        .onGloballyPositioned { layoutCoordinates ->
                            val updatedSlotState = CardSlotState(
                                id = slotId,
                                size = Offset(
                                    x = layoutCoordinates.size.width.toFloat(),
                                    y = layoutCoordinates.size.height.toFloat()
                                ),
                                position = layoutCoordinates.positionInRoot(),
                                card = null
                            )

                            // 检查是否已经存在相同ID的slotState，如果存在则替换
                            val index = cardSlotState.indexOfFirst { it.id == slotId }
                            // Keeps one entry per slot id. An existing entry is replaced in place;
                            // otherwise a new one is appended. Repeated layout passes therefore
                            // never add duplicates.
                            if (index != -1) {
                                cardSlotState[index] = updatedSlotState // 更新现有的
                            } else {
                                cardSlotState.add(updatedSlotState) // 添加新的
                            }
                        },
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        getCardImageUrl(cardSlot = cardSlot, index = slotId)
                        // 这里的 `data` 应该是图片的 URL
                            ?: (if (slotId == currentSlotId) {
                                // With no card image, the current slot shows a card back, or the
                                // key placeholder when isKeyItem is set. Every other empty slot
                                // shows the empty image.
                                if (isKeyItem) R.drawable.icon_key_card_placeholder else R.drawable.tarot_item_back
                            } else R.drawable.tarot_empty)
                    )
                    .build(),
                contentDescription = null,
                imageLoader = LocalContext.current.getImageLoader(),
                contentScale = ContentScale.Crop // 缩放模式，裁剪以适应 Box
            )
        }


        // In the new cardStyle the label is hidden with alpha rather than removed, so the column
        // keeps the same height in both styles.
        Text(
            modifier = Modifier
                .padding(top = 0.dp) // 调整内边距
                .offset(y = -(2.dp))
                .alpha(if (!cardStyle) 1.0f else 0.0f),
            text = text,
            color = colorResource(
                if (isDialog) 2131100058
                else getCardImageUrl(cardSlot, slotId)?.let {
                    // Once a card image exists, the label uses the key text colour for key items
                    // and white otherwise. isDialog overrides all of these and always uses the
                    // fixed raw colour id.
                    if (isKeyItem) R.color.txt_key_pokemoncard else R.color.white
                } ?: if (slotId == currentSlotId) {
                    // An empty slot that is the current one gets a highlighted label colour. Empty
                    // slots that are not current are greyed, so the next slot to fill stands out.
                    if (isKeyItem) R.color.txt_key_pokemoncard else 2131100058
                } else R.color.white_grey_9
            ),
            fontSize = 11.sp,
        )


    }
}

/*
 * Shows one tarot card in a modal dialog: a header with the card image and two lines of text, a
 * scrollable body with the description and keywords, and a full-width action button at the bottom.
 * The image comes from the view model's selected card, while all text comes from the passed
 * tarotDetails, so the two only match when the caller passes the selected card. Button clicks go
 * to buttonClick and dismissal to onDismissRequest. The dialog never hides itself; the caller
 * decides whether it stays in the composition.
 */
/**
 * btnName overrides the button label: it is ignored only for type 1 when null or empty, and is
 * used whenever non-null for types 2 and 3.
 */
@Composable
fun TarotDetailsDialog2(
    model: NewTaroSwitch2ViewModel,
    tarotDetails: TaroSaveInfo.TarotCards,
    btnName: String? = null,
    buttonClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // A back press or a tap outside the content calls onDismissRequest. Nothing here changes state
    // in response.
    Dialog(onDismissRequest = onDismissRequest) {
        // 显示的弹框
        Column(
            modifier = Modifier
                .height(475.dp)
                .background(
                    Color.White,
                    RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the image is read from model.selectedCard; the text below comes from
                // tarotDetails.
                val img = model.selectedCard?.img ?: ""
                ImageForUrl(
                    url = img,
                    modifier = Modifier.size(DpSize(49.dp, 77.dp))
                )
                Column(modifier = Modifier.padding(start = 10.dp),verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Text(
                        text = tarotDetails.tip,
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.color_doing_di)
                    )
                    Text(
                        text = tarotDetails.name,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color(0xFF554A38)
                    )
                }
            }
            // weight(1f) gives this body whatever height the fixed 475dp column has left after the
            // header row and the 76dp button box. A long description therefore scrolls here
            // instead of pushing the button out of the dialog.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val des = tarotDetails.desc
                Text(
                    text = des,
                    color = Color(0xFF554A38),
                    fontSize = 12.sp,
                    lineHeight = 21.sp
                )
                Text(
                    text = "主要代表意向",
                    modifier = Modifier.padding(top = 16.dp),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.color_doing_di)
                )
                Text(
                    text = tarotDetails.keyword,
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color(0xFF554A38),
                    fontSize = 12.sp,
                    lineHeight = 21.sp
                )
            }
            // The box is a fixed 76dp tall. The button's 24dp top padding sits inside it, so the
            // visible button starts 24dp below the scrolling body.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(76.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Button(
                    onClick = buttonClick,
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(
                            id = R.color.color_divination_btn_enabled
                        ),
                        contentColor = Color.White
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                ) {
                    // The label is picked by type and btnName. For example, type 1 with btnName
                    // null or empty shows the fixed text below, and type 1 with btnName set shows
                    // btnName. Type 2 or 3 shows btnName, or its own fixed text when btnName is
                    // null. Any other type leaves the button with no label.
                    val tarotType = tarotDetails.status
                    if (tarotType == 1 && btnName.isNullOrEmpty()) {
                        Text(
                            text = "知道了",
                            fontSize = 13.sp,
                            color = Color.White.copy(0.7f),
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                )
                        )
                    }

                    // This is the exact complement of the previous condition, so exactly one label
                    // renders for type 1. Because btnName is non-empty here, the elvis fallback
                    // text is never reached.
                    if (tarotType == 1 && btnName.isNullOrEmpty().not()) {
                        Text(
                            text = btnName ?: "成功解读揭晓，连我家豆豆都没我理解的这么深",
                            fontSize = 13.sp,
                            color = Color.White.copy(0.7f),
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                )
                        )
                    }

                    // Only null falls back to the fixed text here. An empty btnName is shown as an
                    // empty label, unlike type 1.
                    if (tarotType == 2) {
                        Text(
                            text = btnName ?: "立马解析",
                            fontSize = 13.sp,
                            color = Color.White.copy(0.7f),
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                )
                        )
                    }

                    // Same rule as type 2: null falls back to the fixed text, and an empty btnName
                    // gives an empty label.
                    if (tarotType == 3) {
                        Text(
                            text = btnName ?: "立即购买",
                            fontSize = 13.sp,
                            color = Color.White.copy(0.7f),
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 6.dp,
                                    end = 8.dp,
                                    bottom = 6.dp
                                )
                        )
                    }
                }
            }
        }
    }
}

/*
 * Lays out two tarot spreads as composables: one centred card titled as the core of the question,
 * and a seven-card week spread with one card per weekday. Both spreads hand the same cardSlot and
 * cardSlotState snapshot lists, plus currentSlotId, isHistory and isDialog, to every
 * TarotCardItem. Each card is told apart only by its 1-based cardIndex. Only the single-card
 * spread wires a click, which it sends to NewTaroSwitchViewModel.
 */
// 通用牌阵：单张“问题核心”牌
@Composable
fun Universal2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this card
    // talks to the same NewTaroSwitchViewModel as other composables under that owner.
    val viewModel =
        viewModel<NewTaroSwitchViewModel>()
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The click branches on isDialog: inside a dialog it calls startTarot, otherwise
        // saveTarotDefault, and both get the same 2002 code.
        TarotCardIem(
            modifier = Modifier.padding(top = 53.dp),
            slotId = 1,
            currentSlotId = currentSlotId,
            isHistory = isHistory,
            isDialog = isDialog,
            text = "问题核心",
            nextFun = {
                if (isDialog)
                    viewModel.startTarot(2002)
                else viewModel.saveTarot(2002)
            },
            cardSlot = cardSlot,
            cardSlotState = cardSlotState,
        )
    }
}
// 一周运势布阵（7 张：周一~周日）
@Composable
fun ColumnScope.WeeklyFortuneCards2(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    currentSlotId: Int = 1,
    cardSlot: SnapshotStateList<CardSlot>,
    cardSlotState: SnapshotStateList<CardSlotState>
) {
    // Both spacers take the caller's modifier, so what is passed in shapes the gap above the first
    // row and the 80 dp gap between rows.
    Spacer(modifier = modifier.height(40.dp))
    // The first row holds Monday to Thursday as cards 1 to 4, and SpaceEvenly leaves equal gaps
    // before, between and after them.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        TarotCardIem(slotId = 1, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, text = "周一", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardIem(slotId = 2, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, text = "周二", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardIem(slotId = 3, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, text = "周三", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardIem(slotId = 4, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, text = "周四", cardSlot = cardSlot, cardSlotState = cardSlotState)
    }
    Spacer(modifier = modifier.height(80.dp))
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // This 60 dp spacer is itself a child of the SpaceEvenly row, so it takes one of four
        // evenly spaced places and pushes Friday to Sunday, cards 5 to 7, to the right of centre.
        Spacer(modifier = Modifier.width(60.dp))
        TarotCardIem(slotId = 5, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, text = "周五", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardIem(slotId = 6, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, text = "周六", cardSlot = cardSlot, cardSlotState = cardSlotState)
        TarotCardIem(slotId = 7, currentSlotId = currentSlotId, isHistory = isHistory, isDialog = isDialog, text = "周日", cardSlot = cardSlot, cardSlotState = cardSlotState)
    }
}

/** The image address of the card drawn into slot [index], or null while the slot is empty. */
private fun getCardImageUrl(cardSlot: List<CardSlot>, index: Int): String? =
    cardSlot.firstOrNull { it.id == index }?.tarotCardInfo?.let {
        "https://cdn.app.example" + String.format(Locale.US, "/test/tarot/new_cards/%d-%d.png", it.card_id, it.direction)
    }
