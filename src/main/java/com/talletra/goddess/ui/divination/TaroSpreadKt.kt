/*
 * Lays out a seven-slot tarot spread: a guidance sign pinned to the top-right corner sits above a
 * row of three card columns. Tapping the sign sends code 6002 to the shared
 * NewTaroSwitchViewModel. In dialog mode it starts a reading, and otherwise it saves that code as
 * the default. Six slots are DropTargetOther with fixed indices 1–6 and labels, while the middle
 * column ends in a dropTarget that takes only text. isHistory and isDialog pass unchanged to every
 * slot and to the sign.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

@Composable
fun DecideCardArray31(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the sign
    // callback acts on state shared with other composables under that owner.
    val vm = viewModel<NewTaroSwitchViewModel>()
    Box(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligned to the Box's top end, the sign overlays the corner and takes no space in the row
        // below.
        GuidanceSign(
            Modifier
                .align(Alignment.TopEnd)
                .padding(end = 19.dp), isHistory, 7, isDialog
        ) {
            // The same code, 6002, goes to either call; only the dialog flag decides whether a
            // reading starts or the code is just saved.
            if (isDialog) {
                vm.startTarot(6002)
            } else {
                vm.saveTarotDefault(6002)
            }
        }
        // The 70dp top padding pushes the card row down beneath the corner sign.
        Row(
            modifier = Modifier.padding(top = 70.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 左列（两个牌位）
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // In each side column the upper slot has the higher index, e.g. 2 above 1, so
                // indices count bottom to top.
                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    targetPos = 2,
                    text = "A未来",
                )
                Spacer(modifier = Modifier.height(16.dp))

                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    targetPos = 1,
                    text = "A现状",
                )
            }

            // This spacer and the one after the middle column both have weight 1f, so leftover row
            // width is split equally between the two gaps.
            Spacer(modifier = Modifier.weight(1f))
            // 中列（三个牌位）
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    targetPos = 4,
                    text = "B未来",
                )
                Spacer(modifier = Modifier.height(16.dp))

                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    targetPos = 3,
                    text = "B现状",
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Unlike the six slots around it, this one gets no index.
                dropTarget(
                    modifier = Modifier,
                    isHistory = isHistory,
                    isDialog = isDialog,
                    text = "现在的状态",
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // 右列（两个牌位）
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The right column mirrors the left with 6 above 5, and it is vertically centered
                // against the taller three-slot middle column.
                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    targetPos = 6,
                    text = "C未来",
                )
                Spacer(modifier = Modifier.height(16.dp))

                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    targetPos = 5,
                    text = "C现状",
                )
            }
        }
    }
}

/*
 * Renders one slot of a tarot spread as a Compose drop target. When a dragged card lands, the slot
 * marks itself filled and either moves the shared drag index to the next slot or hands off to
 * nextFun. A flip card shows a hand image on its back, in dialog mode only, and the card face from
 * getTaroItem. Tapping the slot asks the shared NewTaroSwitchViewModel to refresh card data once
 * enough draws have happened.
 */
// Drop target for one slot of the spread: shows the card with its label below and,
// once a card is dropped on it, moves on to the next slot or calls nextFun.
@Composable
fun DropTargetOther(
    modifier: Modifier = Modifier,
    isHistory: Boolean,
    isDialog: Boolean,
    targetPos: Int,
    text: String,
    nextFun: (() -> Unit)? = null
) {
    // viewModel() without a key resolves to the nearest owner's instance, so every slot on the
    // screen reads the same drawCount, cards and tarotId.
    val viewModel = viewModel<NewTaroSwitchViewModel>()

    // Shared drag state, whose currentIndex decides which slot is the active one.
    val currentState = LocalDragTargetInfo.current
    DropTarget(modifier, targetPos) { isInBound, pos, dragTag ->
        val hasDropped = remember { mutableStateOf(false) }
        // Keyed on drawCount, so each new draw clears the filled flag and the slot returns to its
        // empty look.
        LaunchedEffect(viewModel.drawCount) {
            if (hasDropped.value) {
                hasDropped.value = false
            }
        }
        // A non-null dragTag means a card was dropped here; for example, a drop on pos 0 with no
        // nextFun sets the index to 1, making the next slot active.
        if (dragTag != null) {
            hasDropped.value = true
            if (nextFun == null)
                currentState.setCurrentIndex(pos + 1)
            else
                nextFun()
        }
        Column(
            modifier = Modifier.noEffectClick {
                // Before any draw there is no card data to refresh.
                if (viewModel.drawCount == 0) {
                    return@noEffectClick
                }
                // Needs at least two draws plus either a positive tarotId or a third draw;
                // drawCount 2 with tarotId 0 does nothing, while drawCount 3 refreshes.
                if ((viewModel.tarotId.value > 0 || viewModel.drawCount >= 3)
                    && viewModel.drawCount >= 2
                ) {
                    viewModel.updateCardData()
                }
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FlipCard(backContent = {
                if (isDialog) {
                    // Hiding by alpha keeps the image in layout, so inactive slots keep their
                    // size.
                    val backAlpha = if (currentState.currentIndex == pos) 1f else 0f
                    // The hand switches to its apply variant while a card hovers over the slot
                    // (isInBound) or after a drop.
                    Image(
                        modifier = Modifier.graphicsLayer {
                            alpha = backAlpha
                        },
                        painter = painterResource(id =
                        if (hasDropped.value || isInBound) R.mipmap.ic_tarot_hand_apply
                        else R.mipmap.ic_tarot_hand
                        ),
                        contentDescription = null
                    )
                }
            }, cardFace = {
                TarotCard(
                    modifier = Modifier,
                    data = getTaroItem(isDialog, pos),
                    showText = false,
                    isAiReading = viewModel.isAiReading,
                )
            }, viewModel.isAiReading, viewModel.cards.isEmpty())

            //下方的文字
            val isShowContentText = currentState.currentIndex == pos || hasDropped.value || isHistory
            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = if (isShowContentText) text else "",
                color = if (isDialog) {
                    // In dialog mode a filled slot's label turns to the highlight color; outside
                    // dialogs one fixed color is used.
                    colorResource(id = if (hasDropped.value) R.color.colorEDC479 else R.color.color_white_text_desc)
                } else colorResource(id = R.color.color_light25_text_txt),
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/*
 * Draws a four-slot tarot spread inside a caller's Column, with two drop targets on top, a
 * centered guidance card and two drop targets below. The side slots pass their own indices and
 * labels, while the guidance card uses index 4 and reports clicks to a shared view model.
 */
// 四元素阵
@Composable
fun ColumnScope.FourElementsArray(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so it survives
    // recomposition and is shared with other composables under that owner.
    val switchViewModel: NewTaroSwitchViewModel = viewModel()
    // All four slots share this minimum width so narrow content cannot shrink them.
    val minDropWidth = 65.dp
    
    // Top row: fire and wind
    Row(
        modifier = Modifier.padding(horizontal = 53.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 火-行动
        dropTarget(Modifier.widthIn(min = minDropWidth), isHistory, isDialog, "火-行动")
        // The spacer weights are applied on the caller's modifier
        Spacer(modifier.weight(1.0f))
        // Index 1: 风-沟通、思想
        DropTargetOther(Modifier.widthIn(min = minDropWidth), isHistory, isDialog, 1, "风-沟通、思想")
    }
    
    // These two equal 0.2 weights split leftover column height evenly, keeping the guidance card
    // centered between the rows.
    Spacer(modifier.weight(0.2f))
    // Index 4: 中央指引牌
    GuidanceSign(Modifier.align(Alignment.CenterHorizontally), isHistory, 4, isDialog) { 
        // The same code, 4002, goes to either call; only isDialog decides which one runs.
        if (isDialog) {
            switchViewModel.startTarot(4002)
        } else {
            switchViewModel.saveTarotDefault(4002)
        }
    }
    Spacer(modifier.weight(0.2f))
    
    // Bottom row: earth and water
    Row(
        modifier = Modifier.padding(horizontal = 53.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Index 3: 土-物质
        DropTargetOther(Modifier.widthIn(min = minDropWidth), isHistory, isDialog, 3, "土-物质")
        // Weight 1 takes all remaining row width, pushing the two slots to opposite edges inside
        // the 53dp padding.
        Spacer(modifier.weight(1.0f))
        // Index 2: 水-情感
        DropTargetOther(Modifier.widthIn(min = minDropWidth), isHistory, isDialog, 2, "水-情感")
    }
}

/*
 * Lays out a three-card tarot spread in Compose. A full-width top row holds one card slot on the
 * left and a centre column on the right, with a second slot stacked above a guidance sign. A third
 * slot sits in the outer column below that row. The isHistory and isDialog flags pass unchanged to
 * every child. Only the guidance sign's click reaches the view model.
 */
@Composable
fun HolyTriangleOfLove(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // viewModel() returns the instance owned by the nearest ViewModelStoreOwner, so recompositions
    // reuse one view model rather than creating a new one.
    val viewModel = viewModel<NewTaroSwitchViewModel>()
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceAround spreads the left slot and the centre column evenly across the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Index 1 and the title follow the named arguments positionally, so they depend on
            // this function's parameter order.
            DropTargetOther(
                modifier = Modifier
                    .padding(top = 132.dp)
                    .widthIn(min = 85.dp),
                isHistory = isHistory,
                isDialog = isDialog,
                1,
                "对方的状态及态度"
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    targetPos = 2,
                    text = "发展趋势"
                )
                // Index 3 completes the numbering begun by the two slots above. This child gets no
                // title.
                GuidanceSign(
                    modifier = Modifier
                        .padding(top = 50.dp)
                        .widthIn(min = 85.dp),
                    isHistory = isHistory,
                    targetPos = 3,
                    isDialog = isDialog
                ) {
                    // isDialog picks the call: startTarot in dialog mode, saveTarotDefault
                    // otherwise. Both receive 1001.
                    if (isDialog) {
                        viewModel.startTarot(1001)
                    } else {
                        viewModel.saveTarotDefault(1001)
                    }
                }
            }
        }
        // The 264.dp top padding is twice the first slot's 132.dp. This slot gets a title but no
        // index.
        dropTarget(
            modifier = Modifier
                .padding(top = 264.dp)
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            "你的状态"
        )
    }
}

/*
 * Builds a tarot spread screen from three centred columns: five numbered drop slots, one
 * unnumbered slot and a guidance sign in the middle. Each slot gets a position index and a Chinese
 * caption giving that position's meaning. The isHistory and isDialog flags pass unchanged to every
 * slot and to the sign. isDialog also decides which view model call the sign makes when tapped.
 */
// Six-pointed star layout: a row of three columns holding the card slots
// and the guidance sign, all tied to a shared view model.
@Composable
fun SixPointedStarArray(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // error throws IllegalStateException during composition when no ViewModelStoreOwner is in
    // scope. So the view model is always scoped to the owner the caller provides.
    val viewModel: NewTaroSwitchViewModel = viewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The side columns align to CenterVertically, which overrides the row's Top alignment.
        // They are centred against the row height, which the tallest column sets, while the middle
        // column stays pinned to the top.
        Column(
            modifier = Modifier
                .widthIn(min = 125.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // Indices do not run left to right. The left column holds 1 and 5, the middle holds 3,
            // and the right holds 2 and 4, so changing an index moves a slot's meaning, not its
            // place.
            DropTargetOther(
                targetPos = 1,
                text = "现在正在进行的事情",
                isHistory = isHistory,
                isDialog = isDialog,
            )
            Spacer(modifier = Modifier.height(16.dp))
            DropTargetOther(
                targetPos = 5,
                text = "解决方案和对应方法",
                isHistory = isHistory,
                isDialog = isDialog,
            )
        }
        // 六芒星
        Column(
            modifier = Modifier
                .widthIn(min = 125.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            DropTargetOther(
                targetPos = 3,
                text = "事情会发生的原因",
                isHistory = isHistory,
                isDialog = isDialog,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The sign sits between slot 3 and the unnumbered slot below it. Its nextFun branches
            // on isDialog: it starts a tarot with 4003 in a dialog, and otherwise saves 4003 as
            // the default.
            GuidanceSign(
                targetPos= 6,
                isDialog = isDialog,
                isHistory = isHistory,
                nextFun ={
                    if(isDialog){
                        viewModel.startTarot(4003)
                    }else{
                        viewModel.saveTarotDefault(4003)
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Unlike every other slot, this one gets no index argument.
            dropTarget(
                text = "过去已经发生的状况",
                isHistory = isHistory,
                isDialog = isDialog,
            )
        }

        Column(
            modifier = Modifier
                .widthIn(min = 125.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // These two slots mirror the left column's layout and spacing.
            DropTargetOther(
                targetPos = 2,
                text = "未来事情的发展情况",
                isHistory = isHistory,
                isDialog = isDialog,
            )
            Spacer(modifier = Modifier.height(16.dp))
            DropTargetOther(
                targetPos = 4,
                text = "影响事情的周围环境因素",
                isHistory = isHistory,
                isDialog = isDialog,
            )
        }

    }
}

/*
 * Lays out tarot spread slots as Compose drop targets: one centred slot for a single-card spread,
 * and a seven-slot weekly spread split over two rows. Both composables fetch
 * NewTaroSwitchViewModel through viewModel(), so they get the instance scoped to the current
 * owner. Only the final slot of each layout gets a click handler, which starts a reading when
 * shown in a dialog or otherwise saves a default, passing the spread's numeric code.
 */
@Composable
fun Universal(
    modifier: Modifier = Modifier, isHistory: Boolean = false, isDialog: Boolean = false
) {
    val viewModel: NewTaroSwitchViewModel = viewModel()
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // In a dialog the click starts a reading with code 2002; elsewhere it saves 2002 as the
        // default.
        dropTarget(Modifier.padding(top = 53.dp), isHistory, isDialog, "问题核心", onClick = {
            if (isDialog) viewModel.startTarot(2002)
            else viewModel.saveTarotDefault(2002)
        })
    }
}

@Composable
fun ColumnScope.WeeklyFortuneCards(
    modifier: Modifier = Modifier, isHistory: Boolean = false, isDialog: Boolean = false
) {

    // Resolved up front so that Sunday's click lambda can capture it.
    val viewModel: NewTaroSwitchViewModel = viewModel()

    val state = localDragTargetInfo.current

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // Monday uses dropTarget with no index, while Tuesday to Thursday use DropTargetOther with
        // indices 1 to 3.
        dropTarget(isHistory = isHistory, isDialog = isDialog, text = "周一")
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, targetPos = 1, text = "周二")
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, targetPos = 2, text = "周三")
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, targetPos = 3, text = "周四")
    }

    // 添加占位
    Spacer(
        modifier = modifier.weight(0.2f)
    )

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
        // SpaceEvenly treats this spacer as a child, so it takes the first position and pushes
        // Friday to Sunday to the right.
        Spacer(Modifier.width(60.dp))
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, targetPos = 4, text = "周五")
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, targetPos = 5, text = "周六")
        // Sunday, index 6, closes the spread and follows the same dialog or default split as
        // Universal, with code 3001.
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, targetPos = 6, text = "周日",
            nextFun = {
                if (isDialog) viewModel.startTarot(3001)
                else viewModel.saveTarotDefault(3001)
            }
        )
    }
}
