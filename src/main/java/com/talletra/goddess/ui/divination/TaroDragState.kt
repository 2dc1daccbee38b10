/*
 * Keeps a card drag in Compose snapshot state, so composables that read it recompose when a drag
 * starts, moves or ends. Slots record their bounds in itemBounds by index. hitTest checks a
 * pointer position only against the bounds of the slot at currentIndex, and it returns false if
 * that slot has no bounds recorded.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * 拖动状态管理类
 * @property dragging 是否正在拖动
 * @property pointerOffset 指针偏移量
 * @property startOffset 起始偏移量
 * @property dragContent 拖动内容
 * @property dragData 拖动数据
 * @property dragItems 拖动项列表
 * @property itemBounds 项目边界映射
 * @property currentIndex 当前索引
 */
class TaroDragState {
    var dragging by mutableStateOf(false)
    var pointerOffset by mutableStateOf(Offset.Zero)
    var startOffset by mutableStateOf(Offset.Zero)
    var dragContent by mutableStateOf<(@Composable () -> Unit)?>(null)
    var dragData by mutableStateOf<Any?>(null)
    val dragItems = mutableStateListOf<Any?>()
    /**
     * This is a plain map, not snapshot state, so writing bounds here triggers no recomposition.
     */
    val itemBounds = mutableMapOf<Int, Rect>()
    /**
     * This is the slot that is due for the next card. GuidanceSignBox compares its pos with this
     * value.
     */
    var currentIndex by mutableIntStateOf(0)

    /**
     * 点击测试方法，用于拖动的时候 当前拖动的物体，是否是占位图上
     * @return 是否命中测试
     */
    fun hitTest(position:Offset) = itemBounds[currentIndex]?.contains(position) ?: false
}
