/*
 * Runs a tarot shuffle as a chain of coroutine effects over shared state lists. randomItemOffsets
 * and randomItemRotation hold the target pose of each of the 78 visible cards, and each card
 * animates toward its entry over 900 ms whenever an effect rewrites those lists. An effect keyed
 * on a counter scatters the deck once a second until the count passes 4, then reveals the two
 * buttons. Setting finalArrangementAnim starts a second sequence: it stacks the cards, moves the
 * stack, then sends each card to a fan slot measured from an invisible copy of the fan before
 * calling onShuffleFinish.
 */
package com.talletra.goddess.ui.divination.activity

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import kotlinx.coroutines.delay
import kotlin.math.cos
import kotlin.math.sin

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
            randomItemOffsets.add(randomCardOffset(index, density, screenWidth, screenHeight))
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
                        screenWidth,
                        screenHeight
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
                randomItemOffsets.add(centerOffset(density, screenWidth, screenHeight))
                randomItemRotation.add(0f)
            }

            delay(1000)

            randomItemOffsets.clear()
            randomItemRotation.clear()
            hundredPercentList.forEachIndexed { index, _ ->
                randomItemOffsets.add(centerOffset(density, screenWidth, 280f + screenHeight))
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
                        .noEffectClick { introClick(finalArrangementAnim, cardClickable) },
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
                        .noEffectClick { reshuffleClick(shuffleCount, cardClickable) },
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
                            scatterItemOffsets.add(coordinates.positionInRoot())
                        }
                        .alpha(0f)
                        .zIndex(index.toFloat())
                )
            }
        }
    }
}
