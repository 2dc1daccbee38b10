/*
 * Previews of divination spreads, each in a top-start Column under a different size constraint
 * (wrap content, full width or full size) so layouts can be checked in the IDE. The previews share
 * no state and can render in any order.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

@Composable
@Preview
private fun WrapContentSpreadPanel() {
    // With no modifier the column wraps its content, so MindBodyAndSoulCards shows at its own
    // natural size.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MindBodyAndSoulCards()
    }
}

@Composable
@Preview
private fun FullWidthSpreadPanel() {
    // fillMaxWidth fixes the width to the preview while height still wraps the cards.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WeeklyFortuneCards()
    }
}

@Preview
@Composable
private fun FullSizeSpreadPanel() {
    // fillMaxSize hands TaroSwitchPanel both preview dimensions.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TaroSwitchPanel()
    }
}

@Preview
@Composable
private fun FullSizeSpreadPanelAlt() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InspirationCorrespondingCardArray()
    }
}

@Composable
@Preview(backgroundColor = 0xFFFFFFFF)
private fun TaroSwitchViewModelScreen() {
    // Obtains the view model so it exists for the previewed spread; the spread does not receive it
    val viewModel = viewModel<NewTaroSwitchViewModel>()
    // The white background matches the preview's backgroundColor.
    SwordOfTime(
        Modifier
            .background(Color.White)
    )
}

/*
 * Builds a five-position tarot spread inside a Column: two rows of two slots each, then one
 * centred slot. The four upper slots use DropTargetOther with indices 1 to 4, and the last slot
 * uses dropTarget with no index. Only the slot with index 4 reacts to clicks, through the shared
 * NewTaroSwitchViewModel.
 */
// Lays out the decision card array for option A and option B,
// with their future and present states and the current state below.
@Composable
fun ColumnScope.DecideCardArray21(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {

    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the click
    // handler below acts on the same model other composables in that scope see.
    val model: NewTaroSwitchViewModel = viewModel<NewTaroSwitchViewModel>()

    // row1
    Row(
        modifier = Modifier
            .padding(horizontal = 50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Indices do not follow screen order: the top row holds 2 and 4, and the second row holds
        // 1 and 3.
        DropTargetOther(
            modifier = modifier
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            index = 2,
            text = "选择A的未来发展",
        )

        // This spacer pushes the next card to the row's right edge, and it reuses the caller's
        // modifier as well.
        Spacer(modifier = modifier.weight(1f))

        // In dialog mode the click calls startTarot, otherwise saveTarotDefault, both with the
        // same code.
        DropTargetOther(
            modifier = modifier
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            index = 4,
            text = "选择B的未来发展",
            onClick = {
                if (isDialog) model.startTarot(6001) else model.saveTarotDefault(6001)
            },
        )
    }

    // The two 0.2 Column weights split the leftover height evenly between the gaps.
    Spacer(modifier = modifier.weight(0.2f))

    // row2
    Row(
        modifier = Modifier
            .padding(horizontal = 90.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 90.dp padding, against 50.dp above, sets this pair further inward.
        DropTargetOther(
            modifier = modifier
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            index = 1,
            text = "选择A的现状",
        )

        Spacer(modifier = modifier.weight(1f))

        DropTargetOther(
            modifier = modifier
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            index = 3,
            text = "选择B的现状",
        )
    }

    Spacer(modifier = modifier.weight(0.2f))

    // The slot is centred horizontally in the Column.
    dropTarget(
        modifier = modifier.align(alignment = Alignment.CenterHorizontally),
        isHistory = isHistory,
        isDialog = isDialog,
        text = "现在的状态",
    )

}

/**
 * Draws one drop slot of a taro spread as a card with a caption below it. When something is
 * dropped here, it either calls nextFun or moves the shared drag state on to the next index.
 * Clicking the slot asks the view model to choose this index facing ITaroSpread.FORWARD.
 */
@Composable
fun dropTarget(
    modifier: Modifier = Modifier,
    isHistory: Boolean,
    isDialog: Boolean,
    text: String,
    nextFun: (() -> Unit)? = null
) {
    // viewModel() scopes the model to the enclosing owner, so every slot on the same screen reads
    // the same drawCount and cards.
    val model: NewTaroSwitchViewModel = viewModel()
    val currentState = LocalDragTargetInfo.current
    DropTarget<Int>(modifier, 0) { isInBound, index, data ->
        val isCardBack = remember {
            // remember keeps the dropped flag across recompositions of this slot until the
            // LaunchedEffect below clears it.
            mutableStateOf(false)
        }
        // Reset the highlight whenever the draw count changes
        LaunchedEffect(model.drawCount) {
            isCardBack.value = false
        }

        // Each composition that sees non-null dropped data sets the flag and runs the next step
        // again.
        data?.let {
            isCardBack.value = true
            // invoke on a non-null nextFun returns Unit, never null, so run executes only when
            // nextFun itself is null. For example, a drop on index 2 then sets the current index
            // to 3.
            nextFun?.invoke() ?: run {
                currentState.setCurrentIndex(index + 1)
            }
        }
        Column(
            modifier = Modifier.noEffectClick {
                model.mustChoose(index to ITaroSpread.FORWARD, ITaroSpread.FORWARD to -1)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // shouldDraw holds only while the model has no cards, and isHistory picks which face
            // is shown.
            FlipCard(
                cardFront = {
                    Image(
                        painter = painterResource(if (isDialog && (isInBound || isCardBack.value)) R.drawable.card_back else R.drawable.card_back),
                        contentDescription = "Card Back",
                        modifier = Modifier.size(70.dp, 110.dp)
                    )
                },
                cardBack = {
                    Image(
                        painter = painterResource(R.drawable.card_back),
                        contentDescription = "Card Front",
                        modifier = Modifier.size(70.dp, 110.dp)
                    )
                },
                isBack = isHistory,
                shouldDraw = model.cards.isEmpty()
            )
            // Outside a dialog the caption is always split_line. Inside one it is colorPrimaryDark
            // once a drop has set the flag, and colorAccent otherwise.
            Text(
                text = text,
                modifier = Modifier.padding(top = 6.dp),
                color = colorResource(if (isDialog) if (isCardBack.value) R.color.colorPrimaryDark else R.color.colorAccent else R.color.split_line),
                fontSize = 11.sp
            )
        }
    }
}

/*
 * Renders one slot of a tarot spread as a drop target backed by the shared NewTaroSwitchViewModel.
 * The drop callback supplies a position and drawPosition, which drive the flip state and the
 * label. A tap takes the card back out through the view model. The model's drawCount resets the
 * local flip flag for each new draw.
 */
/**
 * 指引牌拖放目标：签放下后标记已翻开并回调 [nextFun]，下方显示「指引牌」文字。
 */
@Composable
fun GuidanceSign(
    modifier: Modifier = Modifier,
    isHistory: Boolean,
    targetPos: Int,
    isDialog: Boolean,
    nextFun: () -> Unit
) {
    // viewModel() returns the instance scoped to the current owner, so drawCount, cards and
    // isAiReading are shared with the other composables that use it.
    val taroModel: NewTaroSwitchViewModel = viewModel()
    val dragTargetInfo = localDragTargetInfo.current
    DropTarget<Int>(
        modifier = modifier,
        dataToDrop = targetPos
    ) { isInBound, position, drawPosition ->
        val isPictureReverse = remember {
            mutableStateOf(false)
        }
        // Reading drawCount here lets LaunchedEffect restart whenever the model's draw count
        // changes.
        val isPick = taroModel.drawCount
        LaunchedEffect(isPick) {
            // Each new drawCount clears the flag, so a fresh draw starts with the picture not yet
            // revealed.
            isPictureReverse.value = false
        }
        // A non-null drawPosition means a card has been placed in this slot; the next step runs
        // in an effect keyed on it, once per placement.
        if (drawPosition != null) {
            isPictureReverse.value = true
        }
        LaunchedEffect(drawPosition) {
            if (drawPosition != null) {
                nextFun()
            }
        }
        Column(
            modifier = modifier.noEffectClick {
                // Taps do nothing while isAiReading is true, so the spread cannot change during a
                // reading.
                if (!taroModel.isAiReading) {
                    taroModel.removeCard(position)
                    taroModel.isPick = true
                }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The front is reversed only while the dragged item's index equals this slot's
            // position and the pointer is inside the bounds.
            FlipCard(
                cardFront = {
                    val isReverse = dragTargetInfo.currentIndex == position && isInBound
                    GuidanceSignFront(
                        isReverse,
                        Modifier,
                        isDialog = isDialog,
                        isPictureReverse = isPictureReverse.value
                    )
                },
                cardBack = {
                    GuidanceSignBack(
                        Modifier,
                        isDialog = isDialog,
                        taroModel = taroModel,
                        position = position
                    )
                },
                taroModel.isAiReading,
                taroModel.cards.isEmpty()
            )
            // In history mode the label always shows; otherwise an empty Text is still laid out
            // with its top padding.
            val text = if (dragTargetInfo.currentIndex == position || isPictureReverse.value || isHistory) {
                "指引牌"
            } else {
                ""
            }
            Text(
                text = text,
                modifier = Modifier
                    .padding(top = 6.dp),
                color = colorResource(id = if (isDialog) R.color.Color_60000000 else R.color.T_OR_BIN_BLUE),
                fontSize = 11.sp
            )
        }
    }
}

/*
 * Two composable tarot spread layouts arrange labelled drop targets, one unlabelled by number
 * through dropTarget and the others numbered through DropTargetOther. Each layout passes isHistory
 * and isDialog unchanged to every target. Only one target per spread gets a callback, which uses
 * the shared NewTaroSwitchViewModel to start or save the reading for that spread's id.
 */
/**
 * It extends ColumnScope so that align and weight can place its children inside the caller's
 * Column.
 */
@Composable
fun ColumnScope.GypsyCrossArray(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // viewModel returns the instance held by the nearest ViewModelStoreOwner, so this is the same
    // model that other composables under that owner use.
    val model = viewModel<NewTaroSwitchViewModel>()

    dropTarget(
        Modifier.align(Alignment.CenterHorizontally),
        isHistory,
        isDialog,
        "对方目前的心情及想法"
    )
    // Both spacers take weight 0.5 from the caller's modifier, so leftover column height splits
    // evenly above and below the row.
    Spacer(modifier = modifier.weight(0.5f))
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // With SpaceAround, each of the three targets is at least 110dp wide and free width is
        // shared around them.
        DropTargetOther(
            Modifier.widthIn(min = 110.dp),
            isHistory,
            isDialog,
            2,
            "自己对对方的态度"
        )
        DropTargetOther(
            Modifier.widthIn(min = 110.dp),
            isHistory,
            isDialog,
            4,
            "两人关系最后的结果",
            {
                // Spread 1002 starts a reading in dialog mode and is saved as the default
                // otherwise.
                if (isDialog) model.startTarot(spreadId = 1002)
                else model.saveTarotDefault(spreadId = 1002)
            }
        )
        DropTargetOther(
            Modifier.widthIn(min = 110.dp),
            isHistory,
            isDialog,
            3,
            "两人目前的周遭环境状况"
        )
    }

    Spacer(modifier = modifier.weight(0.5f))
    DropTargetOther(
        Modifier.align(Alignment.CenterHorizontally),
        isHistory,
        isDialog,
        1,
        "目前自己的状况"
    )
}

@Composable
fun HolyTriangle(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    val model = viewModel<NewTaroSwitchViewModel>()
    Row(
        modifier = modifier
            .padding(horizontal = 45.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DropTargetOther(
            modifier = Modifier,
            isHistory,
            isDialog,
            1,
            "问题的状况"
        )
        Spacer(modifier = Modifier.weight(1f))
        // The Row aligns its children to the top, so a 48dp top padding sets this middle target
        // below the two outer ones.
        dropTarget(
            modifier = Modifier.padding(top = 48.dp),
            isHistory,
            isDialog,
            "问题的成因"
        )
        // Equal weights give both gaps the same share of the free width.
        Spacer(modifier = Modifier.weight(1f))
        DropTargetOther(
            modifier = Modifier,
            isHistory,
            isDialog,
            2,
            "事件结果",
            {
                // The same dialog rule applies here, using spread 4004.
                if (isDialog) model.startTarot(spreadId = 4004)
                else model.saveTarotDefault(spreadId = 4004)
            }
        )
    }
}

/*
 * Lays out two tarot spreads as extensions of ColumnScope, so their spacers can take weighted
 * shares of the parent column's leftover height. Each spread gets the NewTaroSwitchViewModel from
 * viewModel() and wires its GuidanceSign click to it. In a dialog the click calls startTarot with
 * the spread's number, and otherwise it calls saveTarotDefault with the same number. Card slots
 * sit in rows: the first slot goes through dropTarget and the rest through DropTargetOther with an
 * index. isHistory and isDialog are passed unchanged to every child.
 */
//一、灵感塔罗牌阵
@Composable
fun ColumnScope.InspirationCorrespondingCardArray(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog : Boolean = false
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so both spreads
    // under the same owner share one NewTaroSwitchViewModel.
    val model : NewTaroSwitchViewModel = androidx.lifecycle.viewmodel.compose.viewModel()

    GuidanceSign(
        modifier = modifier
            .align(Alignment.CenterHorizontally),
        isHistory = isHistory,
        targetPos = 6,
        isDialog = isDialog,
        nextFun = {
            if (isDialog){ model.startTarot(5001) }else{ model.saveTarotDefault(5001) }
        }
    )
    // The two 0.2f spacers split the column's spare height equally, keeping the sign and the two
    // rows evenly apart.
    Spacer(modifier
        .weight(0.2f))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // This slot has no index and goes through dropTarget; the other slots carry indexes 1 to 5
        // in reading order across both rows.
        dropTarget(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, text = "我在对方心中的位置")
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, index = 1, text = "对方心中目前的关系")
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, index = 2, text = "对方期待的关系发展")
    }
    Spacer(modifier
        .weight(0.2f))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, index = 3, text = "对方在我心中的位置")
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog, index = 4, text = "目前的关系状态")
        DropTargetOther(modifier = modifier.widthIn(min = 99.dp), isHistory = isHistory, isDialog = isDialog,  index = 5, text = "我们未来的发展")
    }
}

//二、身心灵塔罗牌阵
@Composable
fun ColumnScope.MindBodyAndSoulCards(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog : Boolean = false
) {


    val model : NewTaroSwitchViewModel = androidx.lifecycle.viewmodel.compose.viewModel()

    // Here the top slot is index 2, the bottom left uses dropTarget and the bottom right is index
    // 1. The end padding shifts the top slot left of center.
    DropTargetOther(modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(end = 30.dp), isHistory = isHistory, isDialog = isDialog, index = 2 , text = "灵")
    Spacer(modifier
        .weight(0.2f))

    GuidanceSign(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        isHistory = isHistory,
        targetPos = 3,
        isDialog = isDialog,
        nextFun = {
            if (isDialog){ model.startTarot(4001) }else{ model.saveTarotDefault(4001) }
        }
    )
    Spacer(modifier
        .weight(0.2f))

    Row(
        modifier = modifier.padding(horizontal = 55.dp),//固定两边，中间伸缩
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        dropTarget(isHistory = isHistory, isDialog = isDialog, text = "身")
        // With weight 1f this spacer takes all the width the Row has left, so 身 stays at the start
        // and 心 at the end.
        Spacer(modifier = modifier
            .weight(1f))
        DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 1, text = "心")
    }
}

/*
 * Lays out a three-slot tarot spread in one row labelled past, present and future, with the two
 * outer slots pushed down so the middle one sits highest. The view model is fetched once and used
 * only by the future slot's click handler, which branches on whether the spread is shown in a
 * dialog.
 */
@Composable
fun SwordOfTime(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false,
    rid: String = ""
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so every
    // recomposition works with the same object.
    val newTaroSwitchViewModel = viewModel<NewTaroSwitchViewModel>()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // The 53dp top padding on the first and third slots, with none on the index 1 slot,
            // gives the arched shape.
            dropTarget(
                modifier = Modifier.padding(top = 53.dp),
                isHistory = isHistory,
                isDialog = isDialog,
                text = "过去",
            )

            DropTargetOther(isHistory = isHistory, isDialog = isDialog, index = 1, text = "现在")

            DropTargetOther(
                modifier =  Modifier.padding(top = 53.dp),
                isHistory = isHistory,
                isDialog = isDialog,
                index = 2,
                text = "未来",
                onClick = { if (isDialog) newTaroSwitchViewModel.startTarot(2001) else newTaroSwitchViewModel.saveTarotDefault(2001) }
            )
        }
    }
}

/*
 * Shows one tarot card's details in a modal dialog: a header with the card image, tip and name, a
 * scrolling body with the description and keyword, and a single action button at the bottom. The
 * card text comes from the passed TaroSaveInfo.TarotCards, while the image URL comes from the
 * selected card held in NewTaroSwitchViewModel, so the two must be kept in step by whoever sets
 * that selection.
 */
/**
 * The dialog never closes itself: both the button and onDismissRequest only call back, so the
 * caller must hide it.
 */
@Composable
fun TarotDetailsDialog(
    tarotDetails: TaroSaveInfo.TarotCards,
    btnName: String? = null,
    buttonClick: () -> Unit,
    onDismissRequest: () -> Unit) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this reads
    // the same selectedCard that other screens under that owner set.
    val model: NewTaroSwitchViewModel = viewModel()
    Dialog(onDismissRequest = onDismissRequest) {
        // The fixed 475dp height bounds the dialog; the header and the 76dp button box keep their
        // sizes and the body gets what is left.
        Column(
            modifier = Modifier
                .height(475.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When no card is selected the image gets an empty URL instead of a null, because
                // the header always renders.
                ImageForUrl(url = model.selectedCard?.img ?: "", size = DpSize(49.dp, 77.dp))
                Column(
                    modifier = Modifier.padding(start = 10.dp), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = tarotDetails.tip,
                        color = colorResource(id = R.color.theme_text_color),
                        fontSize = 14.sp
                    )
                    Text(
                        text = tarotDetails.name,
                        color = colorResource(id = R.color.text_card),
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
            // weight(1f) gives this column only the space left after the header and button box,
            // and verticalScroll lets a long description scroll there instead of pushing the
            // button out of the 475dp card.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

            ) {
                Text(
                    text = tarotDetails.desc,
                    color = colorResource(id = R.color.text_card),
                    fontSize = 12.sp,
                    lineHeight = 21.sp
                )
                // Fixed heading placed between the description and the keyword text.
                Text(
                    text = "主要代表意向",
                    color = colorResource(id = R.color.theme_text_color),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 16.dp)
                )
                Text(
                    text = tarotDetails.keyword,
                    color = colorResource(id = R.color.text_card),
                    fontSize = 12.sp,
                    lineHeight = 21.sp,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
            // The 76dp box reserves the button area, and the button's 24dp top padding leaves 52dp
            // of it for the button itself.
            Box(
                   modifier = Modifier
                       .fillMaxWidth()
                       .height(76.dp),
                contentAlignment = Alignment.TopStart,
            ){
                Button(
                    onClick = buttonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.color_light_purple),
                        contentColor = Color.White)
                ) {
                    // The label is built from btnName, which may be null, together with the card,
                    // so callers can omit a name.
                    tarotDetailsButtonContent(btnName, tarotDetails)
                }
            }
        }
    }
}
