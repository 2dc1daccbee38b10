/*
 * Implements long-press drag and drop of cards between composables that share one TaroDragState
 * through LocalDragTargetInfo. DragableScreen supplies that state and draws a floating box that
 * follows the finger while a drag is active. DragCard starts a drag, feeds the finger movement
 * into the state and hides itself after a drop. DropTarget records its window bounds under its pos
 * and, once dragging stops over it, adds the dragged data to the state's drag items. A card whose
 * data is in those items renders as a Spacer, so a dropped card leaves its source slot. FlipCard
 * is independent and animates between a front and a back face.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.consumeAllChanges
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import app.ui.vibrate3

import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.libbase.utils.DisplayUtils

/**
 * Composables read outside a DragableScreen fall back to a TaroDragState built by this lambda,
 * which is separate from any state that a screen provides.
 */
val LocalDragTargetInfo = compositionLocalOf { TaroDragState() }

@Composable
fun <T> DragCard(
    modifier: Modifier = Modifier,
    reset: Int,
    isDialog: Boolean = false,
    dataToDrop: T,
    content: @Composable (() -> Unit)
) {
    // Holds the card's top-left corner in window coordinates, refreshed on every layout.
    // onDragStart adds the touch point to it to get the pointer's window position.
    var initialPosition by remember { mutableStateOf(Offset.Zero) }
    val currentState = LocalDragTargetInfo.current
    var isHoveringTarget by remember { mutableStateOf(false) }
    var alpha/*when decide(dropped) should make alpha to 0.0f */ by remember { mutableFloatStateOf(1.0f) }
    val context = LocalContext.current
    // This list is also an effect key below, so the effect reruns when a different list instance
    // is returned.
    val list = currentState.dragItems

    // Restores full opacity whenever reset or the list changes, so a card that was hidden by a
    // drop can reappear.
    LaunchedEffect(key1 = reset, key2 = list) {
        alpha = 1.0f
    }


    // If this card's data is already among the drag items, a Spacer with the same modifier takes
    // its place and keeps the layout slot.
    if (!currentState.dragItems.contains(dataToDrop))
        Box(
            modifier = modifier
                .alpha(alpha)
                .onGloballyPositioned {
                    // localToWindow gives window coordinates, which is the space DropTarget uses
                    // with boundsInWindow. Hit tests compare the two, so they must use the same
                    // space.
                    val offset = it.localToWindow(Offset.Zero)
                    initialPosition = offset
                }
                .pointerInput(Unit) {
                    // Example: for a card at (100, 200) touched at (10, 20), the pointer offset
                    // becomes (110, 220). Each onDrag step adds its delta to the start offset and
                    // hit tests the sum. End and cancel both clear dragging and reset the start
                    // offset. The card stays invisible if the finger was over a target when
                    // released.
                    detectDragGesturesAfterLongPress(
                        onDragStart = { offset ->
                            vibrate3(context)
                            alpha = 0.0f
                            currentState.dragData = dataToDrop
                            currentState.dragging = true
                            val pos = initialPosition + offset
                            currentState.pointerOffset = pos
                            currentState.dragContent = content
                        },
                        onDragEnd = {
                            currentState.dragging = false
                            alpha = if (isHoveringTarget) 0.0f else 1.0f
                            currentState.startOffset = Offset.Zero

                            if (isHoveringTarget)
                                vibrate3(context)
                        },
                        onDragCancel = {
                            currentState.dragging = false
                            alpha = if (isHoveringTarget) 0.0f else 1.0f
                            currentState.startOffset = Offset.Zero
                        },
                        onDrag = { change, dragAmount ->
                            change.consumeAllChanges()
                            // diff amount
                            currentState.startOffset = currentState.startOffset + Offset(dragAmount.x, dragAmount.y)
                            isHoveringTarget = currentState.hitTest(currentState.pointerOffset + currentState.startOffset)
                        }
                    )
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The same content lambda is passed to the state at drag start through setDragContent.
            content()
        } else
    Spacer(
        modifier = modifier
    )
}

@Composable
fun DragableScreen(
    modifier: Modifier = Modifier,
    isDialog: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
        val context = LocalContext.current
        // The sum is in pixels and is subtracted only when isDialog is true.
        val topPadding = DisplayUtils.getStatusHeight(context) + 10.dp.dpToPx()
        // A single remembered state is provided to every descendant, which lets cards and targets
        // exchange data.
        val state = remember { TaroDragState() }
        CompositionLocalProvider(LocalDragTargetInfo provides state) {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                content()
                // The floating box is drawn after content so it sits on top, and it is composed
                // only while a drag is active.
                if (state.dragging) {
                    var targetSize by remember {
                        mutableStateOf(IntSize.Zero)
                    }

                    val width = 72.dp
                    val height = 90.dp

                    Box(
                        modifier = Modifier
                            .size(width, height)
                            .graphicsLayer {
                                // This is the same pointer-plus-delta sum that DragCard hit tests,
                                // so the box follows the position being tested.
                                val offset = (state.pointerOffset + state.startOffset)
                                scaleX = 1.15f
                                scaleY = 1.15f
                                // The box stays invisible until its first measurement. Before
                                // that, the centring below would subtract zero and place it
                                // off-centre.
                                alpha = if (targetSize == IntSize.Zero) 0.0f else .9f
                                // Centres the box on the pointer. For example, an x offset of 300
                                // with a measured width of 200 gives a translation of 200. The
                                // 1.15 scale is applied around the centre, so the centring holds.
                                translationX = offset.x.minus(targetSize.width / 2)
                                //dialog中此界面有一个statusbar的padding
                                translationY =
                                    offset.y.minus(targetSize.height / 2 + if (isDialog) topPadding.toInt() else 0)
                            }
                            .onGloballyPositioned {
                                targetSize = it.size
                            },
                        contentAlignment = Alignment.TopStart
                    )
                    {

                        Image(
                            painter = painterResource(id = com.otaliastudios.cameraview.R.drawable.background_translucent_rounded_4dp),
                            contentDescription = null,
                            modifier = Modifier,
                        )
                    }
                }
            }
        }
    }

@Composable
fun <T> DropTarget(
    modifier: Modifier,
    pos: Int,
    content: @Composable BoxScope.(Boolean, Int, T?) -> Unit
) {
        val currentState = LocalDragTargetInfo.current
        // Both values are captured at composition, and the layout callback below tests against
        // these captured values.
        val dragPosition = currentState.pointerOffset
        val dragOffset = currentState.startOffset
        var isCurrentDropTarget by remember {
            mutableStateOf(false)
        }

        Box(
            modifier = modifier.onGloballyPositioned {
                // Stores this target's window bounds in the state's map under pos on every layout.
                currentState.itemBounds[pos] = it.boundsInWindow()
                isCurrentDropTarget = it.boundsInWindow().contains(dragPosition + dragOffset)
            },
            contentAlignment = Alignment.TopCenter
        ) {

            // A drop is accepted only when the pointer was inside this box, dragging has ended and
            // pos equals getCurrentIndex. The data is then added to the drag items, which turns
            // the source DragCard into a Spacer. In any other case, data found in the items is
            // removed and null is passed on.
            val item: T? =
                if (isCurrentDropTarget && !currentState.dragging && pos == currentState.currentIndex) {
                    currentState.dragItems.add(currentState.dragData)
                    // This cast is unchecked, so the caller's T must match the dataToDrop type
                    // used by DragCard.
                    currentState.dragData as T
                } else if (currentState.dragItems.contains(currentState.dragData)) {
                    currentState.dragItems.remove(currentState.dragData)
                    null
                } else
                    null

            content(isCurrentDropTarget, pos, item)
        }
    }

@Composable
fun FlipCard(
    frontContent: @Composable () -> Unit,
    backContent: @Composable () -> Unit,
    isHistory: Boolean,
    isFront: Boolean = true
) {
    // Animates between 0 and 180 degrees over 1000 ms whenever isFront changes.
    val rotationY1 = animateFloatAsState(
        targetValue = if (isFront) 0f else 180f,
        animationSpec = tween(1000),
        label = ""
    )

    // History cards show the back face straight away, with no rotation.
    if (isHistory) {
        backContent()
    } else {
        Box(
            modifier = Modifier
                .graphicsLayer {
                    this.rotationY = rotationY1.value
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Swaps the face at 90 degrees, when the card is edge-on, so the change is not
            // visible.
            if (rotationY1.value < 90) {
                frontContent()
            } else
                backContent()
        }
    }
}
