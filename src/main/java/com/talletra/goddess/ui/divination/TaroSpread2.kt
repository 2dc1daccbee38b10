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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel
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
        modifier = Modifier.fillMaxWidth(),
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

            // The effect is keyed on currentState, so it restarts each time a flip completes.
            // snapshotFlow first emits the current clickCount, and the filter drops the initial 0.
            // collectLatest cancels a pending delay when a new tap arrives, so the flip happens
            // 2000 ms after the last tap. Because clickCount stays above zero after the first tap,
            // each restart gets a value at once and schedules another flip 2000 ms later. After
            // the first tap the card therefore keeps turning.
            LaunchedEffect(isFront.currentState) {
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
                            items = TaroRepository().taroDeck,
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
    ls.apply {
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
        WeeklyFortuneSpread(this, cellList = SnapshotStateList(), cellRankList = SnapshotStateList())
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
