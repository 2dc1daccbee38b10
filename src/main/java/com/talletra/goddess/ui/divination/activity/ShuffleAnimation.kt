/*
 * For each card, appends an offset from the dialog's randomCardOffset, given the index and screen
 * metrics, and a random rotation to two snapshot lists. Entries are only appended, so entry i
 * matches card i only if both lists start empty.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset

/**
 * 洗牌动画
 *
 * 为每张卡牌生成随机的位置和旋转角度。
 *
 * @param cards 卡牌列表
 * @param randomPosition 随机位置列表
 * @param dialog 塔罗牌切换对话框
 * @param density 密度
 * @param screenWidth 屏幕宽度
 * @param screenHeight 屏幕高度
 * @param randomRotation 随机旋转角度列表
 */
internal fun shuffleAnimation(
    cards: List<Int>,
    randomPosition: SnapshotStateList<Offset>,
    dialog: NewTarotSwitch2Dialog,
    density: Float,
    screenWidth: Float,
    screenHeight: Float,
    randomRotation: SnapshotStateList<Float>
) {
    // The range 0..360 is inclusive, giving 361 possible whole-degree angles.
    cards.forEachIndexed { index, cardResId ->
        "Generating random position for card $index"
        // 生成随机位置，并将其添加到randomPositions列表中
        randomPosition.add(
            dialog.randomCardOffset(
                index,
                density = density,
                screenWidth = screenWidth,
                screenHeight = screenHeight
            )
        )
        // 生成0到360之间的随机旋转角度，并将其添加到randomRotation列表中
        randomRotation.add((0..360).random().toFloat())
    }
}
