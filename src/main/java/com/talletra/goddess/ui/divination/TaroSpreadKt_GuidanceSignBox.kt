/*
 * Draws one slot of a tarot spread from the shared drag state, the slot's pos and two flags. The
 * slot at TaroDragState.currentIndex is drawn at 68x100dp and flush to the top, while other slots
 * are drawn at 60x90dp and pushed down 10dp. Reading hasDragTarget and currentIndex, both Compose
 * state, makes the box recompose when either changes.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * 引导牌背盒子
 * @property currentState 当前拖动状态
 * @property pos 位置
 * @property isCurrentDropTarget 是否是当前拖动目标
 * @property isDialog 是否是对话框
 * @property hasDragTarget 是否有拖动目标
 */
private class GuidanceSignBox(
    private val currentState: TaroDragState,
    private val pos: Int,
    private val isCurrentDropTarget: Boolean,
    private val isDialog: Boolean,
    private val hasDragTarget: MutableState<Boolean>
) {
    /**
     * 绘制牌盒子内容
     */
    @Composable
    fun Content() {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            //有拖动目标时先在底层绘制一张牌背
            if (hasDragTarget.value) {
                // This card back is drawn at the full 68x100dp. When hasDragTarget is true the top
                // image shrinks to 60x90dp, so this back shows around it.
                Image(
                    painter = painterResource(2131233883),
                    contentDescription = null,
                    modifier = Modifier
                        .size(68.dp, 100.dp)
                )
            }

            // hasDragTarget is tested first, so it overrides the slot choice. For example, with
            // pos 2, currentIndex 2 and hasDragTarget true, the first branch still wins.
            val imageRes = when {
                //有拖动目标
                hasDragTarget.value -> 2131232750
                // Inside the current slot, isDialog outranks isCurrentDropTarget, so every dialog
                // case falls through to else.
                currentState.currentIndex == pos -> when {

                    //当前应该抽的牌，且是当前拖动目标（非对话框）
                    isCurrentDropTarget && !isDialog -> 2131233882

                    //当前应该抽的牌，但不是当前拖动目标（非对话框）
                    !isCurrentDropTarget && !isDialog -> 2131233883

                    //当前应该抽的牌（对话框）
                    else -> 2131233884
                }

                //其他槽位
                else -> 2131233881
            }
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = if (currentState.currentIndex != pos) 10.dp else 0.dp)
                    .size(
                        if (currentState.currentIndex == pos && !hasDragTarget.value) {
                            // Only the current slot without a drag target gets the large size;
                            // e.g. the current slot during a drag still uses 60x90dp.
                            DpSize(68.dp, 100.dp)
                        } else {
                            DpSize(60.dp, 90.dp)
                        }
                    )
            )
        }
    }
}
