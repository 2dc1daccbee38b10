/*
 * Plays the closing sequence once finishShuffle is true. All cards first stack at the dialog's
 * card centre, and then the stack moves down. Positions are then taken from cardPosition in a
 * reordered sequence, and the rotations fan out evenly from horizontalOffset. Each stage is held
 * for one second before onShuffleFinish is called, and randomPosition and randomRotation are
 * cleared before each refill.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.delay
import kotlin.math.cos
import kotlin.math.sin

suspend fun runShuffleFinish(
 randomPosition:SnapshotStateList<Offset>,
 randomRotation:SnapshotStateList<Float>,
 cards:List<Int>,
 cardPosition:SnapshotStateList<Offset>,
 cardRotation:SnapshotStateList<Float>,
 onShuffleFinish:() -> Unit,
 finishShuffle:MutableState<Boolean>,
 dialog:NewTarotSwitch2Dialog,
 density:Float,
 screenWidth:Float,
 screenHeight:Float,
 arcRadius:Double,
 overlapFactor:Float,
 topOffset:Float,
 horizontalOffset:MutableState<Float>

){


    // The whole sequence is skipped while finishShuffle is false, and this function never changes
    // that flag.
    if (!finishShuffle.value) {
        return
    }

    // 停牌时，所有牌重置到同一位置，堆叠效果
    randomPosition.clear()
    randomRotation.clear()
    cards.forEachIndexed { index, item ->
        randomPosition.add(dialog.computeCardCenter(density, screenWidth, screenHeight))
        randomRotation.add(0f)
    }

    delay(1000) // 停顿 1 秒

    // 所有牌一起下移 280dp
    randomPosition.clear()
    randomRotation.clear()
    cards.forEachIndexed { index, item ->
        randomPosition.add(
            dialog.computeCardCenter(
                density,
                screenWidth,
                (280.dp + screenHeight.dp).value
            )
        )
        randomRotation.add(0f)
    }

    delay(1000) // 停顿 1 秒

    // 将卡牌展开为顺序的卡牌列表
    randomPosition.clear()
    randomRotation.clear()

    // With five positions p0..p4, take(2) and drop(2) give [p0,p1] and [p2,p3,p4], so the result
    // is [p1,p0,p4,p3,p2]: each half is reversed, and an odd extra element falls in the second
    // half.
    val size = cardPosition.size

    val firstHalf = cardPosition.take(size / 2) // 前半部分
    val secondHalf = cardPosition.drop(size / 2) // 后半部分

    val reversedFirstHalf = firstHalf.reversed() // 前半部分倒序
    val reversedSecondHalf = secondHalf.reversed() // 后半部分倒序

// 拼接后的列表
    val result = reversedFirstHalf + reversedSecondHalf

    randomPosition.addAll(result)
    LogUtils.e(cardPosition.toList().size.toString())
    LogUtils.e(cardPosition.toList().toString())
    cards.forEachIndexed { index, item ->
        // 扇形上的角度，其正弦、余弦分量未被使用
        val angle =
            ((index.toFloat() / (cards.size - 1)) * 360f + horizontalOffset.value) % 360f

        val angleInRadians = Math.toRadians(angle.toDouble())

        sin(angleInRadians)
        140.dp
        cos(angleInRadians)

        // 计算每张卡的旋转角度，保持与弧线方向一致
        cardRotation.add(((index.toFloat() / cards.size) * 360f + horizontalOffset.value) % 360)
    }

    val size1 = cardRotation.size

    val firstHalf1 = cardRotation.take(size1 / 2) // 前半部分
    val secondHalf1 = cardRotation.drop(size1 / 2) // 后半部分

    LogUtils.e(cardRotation.toList().size.toString())
    LogUtils.e(cardRotation.toList().toString())

    val reversedFirstHalf1 = firstHalf1.reversed() // 前半部分倒序
    val reversedSecondHalf1 = secondHalf1.reversed()  // 后半部分倒序

    // The second half is mapped through (360 − r) × −1, which equals r − 360, so 270 becomes −90.
    val mutableList = reversedSecondHalf1.toMutableList()
    mutableList.forEachIndexed { index, item ->
        mutableList[index] = (360f - item) * -1f
    }

// 拼接后的列表
    val result2 = reversedFirstHalf1 + mutableList

    LogUtils.e(reversedFirstHalf1.toList().size.toString())
    LogUtils.e(reversedFirstHalf1.toList().toString())
    LogUtils.e(mutableList.toList().size.toString())
    LogUtils.e(mutableList.toList().toString())


    // Starting from an empty cardRotation with four cards, [0,90] reversed is [90,0] and [180,270]
    // reversed then mapped is [-90,-180], giving [90,0,-90,-180].
    randomRotation.addAll(result2)

    delay(1000) // 停顿 1 秒

    // The callback runs only after the fan layout has been held for one second.
    onShuffleFinish()
}
