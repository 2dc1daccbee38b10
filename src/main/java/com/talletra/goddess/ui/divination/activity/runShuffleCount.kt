/*
 * Runs one shuffle step: unless animationCount has passed totalAnimationCount, every card gets a
 * fresh random offset from the dialog and a random rotation, the new layout is held for one
 * second, and then the count advances.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import com.talletra.goddess.libbase.utils.LogUtils
import kotlinx.coroutines.delay

suspend fun runShuffleCount(
 totalAnimationCount:Int,
 randomPosition:SnapshotStateList<Offset>,
 randomRotation:SnapshotStateList<Float>,
 cards:List<Int>,
 animationCount:MutableState<Int>,
 dialog:NewTarotSwitch2Dialog,
 density:Float,
 screenWidth:Float,
 screenHeight:Float,
 showBotton:MutableState<Boolean>
){


    LogUtils.e(" start Shuffling cards${animationCount.value}")


    // The check uses >, so with a total of 3 a call at count 3 still shuffles, and only a call at
    // count 4 reveals the button.
    if(animationCount.value>totalAnimationCount){
       showBotton.value=true
        return
    }

    // 每次抖动都是一定范围内随机旋转角度
    randomPosition.clear()
    randomRotation.clear()
    cards.forEachIndexed { index, _ ->
        randomPosition.add(
            dialog.randomCardOffset(index, density, screenWidth, screenHeight)
        )
        // The range 0..360 is inclusive, so both 0 and 360 can be drawn.
        randomRotation.add(
            (0..360).random().toFloat()
        )
    }

    delay(1000) // 每次抖动间隔 1 秒

    // The count rises only after the one-second hold, so each layout stays on screen that long
    // before the count changes.
    animationCount.value++
}
