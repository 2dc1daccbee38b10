/*
 * Shows a question's detail screen: it loads the detail from the intent's id and question text,
 * and reloads it after a payment succeeds. The composed content runs an unlock flow through view
 * model state. Confirming sets drawCount to 1, a launched effect then unlocks and draws or fetches
 * the unlock detail, and a chat dialog shows the result until dismissing it resets drawCount to 0.
 */
package com.talletra.goddess.ui.divination.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.UnlockQuestion
import com.talletra.goddess.beans.divination.DataListObject
import com.talletra.goddess.beans.divination.DrawDataDetails
import com.talletra.goddess.beans.divination.ListObject
import com.talletra.goddess.beans.divination.QuestionDetailData
import com.talletra.goddess.beans.divination.TableDataObject
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.viewmodel.QuestionDrawViewModel
import com.talletra.goddess.ui.tarot.view.AiPayDialog
import com.talletra.goddess.ui.tarot.view.TypingIndicator
import eventbus.MessageBus

class QuestionResultActivity : BaseComposeActivity(
    toolbarBgColor = mutableStateOf(Color.Transparent),
    statusColor = mutableStateOf(Color.Transparent),
    darkTheme = false,
    toolbarTextColor = mutableStateOf("#8A8C98".toColor())
) {
    val drawViewModel: QuestionDrawViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleText.value = "详情"
        // A missing id extra yields 0, so the request is made for the id string "0".
        drawViewModel.id = intent.getIntExtra("id", 0).toString()
        drawViewModel.inputText = intent.getStringExtra("question") ?: ""
        drawViewModel.requestQuestionDetail()

        // Each success observer refetches the detail and clears submitting; any other result value
        // is ignored.
        MessageBus.get("WECHAT_PAY_RESULT_EVENTCODE").observe(this, Observer<Int?> {
            if (it == 0) {
                drawViewModel.requestQuestionDetail()
                drawViewModel.isSubmitting = false
            }
        })
        MessageBus.get("ALI_PAY_RESULT_EVENTCODE").observe(this, Observer<String?> {
            if (it == "9000") {
                drawViewModel.requestQuestionDetail()
                drawViewModel.isSubmitting = false
            }
        })
        // Any emission of this event counts as success, with no check on its value.
        MessageBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this, Observer<Any?> {
            drawViewModel.requestQuestionDetail()
            drawViewModel.isSubmitting = false
        })
    }

    @Composable
    override fun setContentView() {
        var showChatDialog by remember { mutableStateOf(false) }
        // Confirming sets drawCount to 1, which enters the branch below; cancelling clears
        // unlocked so this dialog is hidden.
        if (drawViewModel.isUnlocked) {
            CommonPopDialog(
                title = "确认要消耗次数查看AI解读吗？",
                onConfirm = {
                    drawViewModel.drawCount = 1
                },
                onDismissRequest = {
                    drawViewModel.isUnlocked = false
                }
            )
        }
        if (drawViewModel.drawCount > 0) {
            // The effect is keyed on Unit, so it runs once each time the drawCount > 0 branch
            // enters composition. A change from 1 to 2 while still inside that branch does not
            // rerun it.
            LaunchedEffect(Unit) {
                if (drawViewModel.drawCount == 1) {
                    drawViewModel.unlockAndDraw {
                        showChatDialog = true
                    }
                } else {
                    drawViewModel.requestUnlockDetail()
                }
            }
            // For counts other than 1 the chat dialog opens at once, while a count of 1 waits for
            // unlockAndDraw's callback.
            if (drawViewModel.drawCount != 1) {
                showChatDialog = true
            }
        }
        if (showChatDialog) {
            // drawData stays null until unlockQuestion is loaded, and the question falls back to
            // an empty string.
            val drawData: UnlockQuestion.DrawData? = drawViewModel.unlockQuestion?.draw_data
            val question = drawViewModel.questionDetail?.question ?: ""
            ChatDialog(
                question = question,
                drawData = drawData,
                onDismissRequest = {
                    drawViewModel.drawCount = 0
                    drawViewModel.isStreamStopped = true
                    showChatDialog = false
                }
            )
        }
        DetailView()
    }
}

/*
 * Renders the result screen for a divination question with Jetpack Compose, with every composable
 * reading and writing one shared QuestionDrawViewModel obtained through viewModel(). DetailView
 * stacks a scrolling column of QuestionContent (question header and drawn image) and
 * QuestionResultCommon (cards of titled sections, body text, dividers and two-column tables built
 * from TextWithBorder) under a fixed bottom bar. The bar's button compares use_num with num to
 * pick one of three outcomes: set drawCount, open the payment dialog, or mark the question
 * unlocked. ChatDialog shows a bottom-sheet chat bubble with the question, an optional drawn card
 * and the answer. It scrolls to the end whenever scrollKey changes, and SystemContent renders the
 * answer's "@@"-delimited spans in bold.
 */
/**
 * Full result screen: the scrolling content and the bottom bar share one Box, so the bar overlays
 * the content instead of taking space from it.
 */
@Composable
fun DetailView() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this call and
    // the ones in the child composables all see the same state, and a write here recomposes every
    // reader.
    val viewModel = viewModel<QuestionDrawViewModel>()
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        Column {
            Spacer(modifier = Modifier.height(90.dp))
            // verticalScroll is applied after the horizontal padding, so the 16dp margins stay
            // fixed while only the inner content scrolls.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(scrollState)
            ) {
                QuestionContent()
                Spacer(modifier = Modifier.height(30.dp))
                QuestionResultCommon()
                // The 140dp tail is taller than the 90dp bottom bar drawn over this column, so the
                // last card can scroll fully clear of the bar.
                Spacer(modifier = Modifier.height(140.dp))
            }
        }
        // Declared after the scrolling column in the same Box, so it is drawn on top and pinned to
        // the bottom; the white background hides whatever content scrolls beneath it.
        Column(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(alignment = Alignment.BottomCenter)
                .height(90.dp)
                .background(color = Color.White)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .noEffectClick {
                        // Three outcomes depend on the loaded detail. use_num 0 sets drawCount to
                        // 2. use_num 3 with num 2 goes to payment. use_num 2 with num 2 unlocks.
                        // With no detail loaded, null == 0 is false and 0 > 0 is false, so the
                        // click sets isUnlocked.
                        if (viewModel.questionDetail?.use_num == 0) {
                            viewModel.drawCount = 2
                        } else {
                            // Logs only the boolean result of the same use_num > num comparison
                            // that the next branch tests.
                            LogUtils.e("user:" + ((viewModel.questionDetail?.use_num ?: 0) > (viewModel.questionDetail?.num ?: 0)))
                            if ((viewModel.questionDetail?.use_num
                                    ?: 0) > (viewModel.questionDetail?.num ?: 0)
                            ) {
                                // 付费
                                viewModel.requestGoodsInfo()
                                // Raising isSubmitting makes the check after the Box show
                                // AiPayDialog with whatever goodsInfo the view model holds at that
                                // recomposition.
                                viewModel.isSubmitting = true
                            } else {
                                viewModel.isUnlocked = true
                            }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The Box wraps this background image, so the image sets the button's size and the
                // label below is centred over it.
                Image(
                    painter = painterResource(id = R.drawable.home_btn_bg),
                    contentDescription = null
                )
                androidx.compose.material3.Text(
                    text = viewModel.buttonName,
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // A small grey note under the button; its top padding is the only spacing between the
            // two.
            Text(
                text = "该结果依据来源传统古籍，仅供参考",
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 8.dp),
                color = "#CCCCCC".toColor(),
                fontSize = 10.sp
            )
        }
    }
    // Placed outside the Box so the dialog never affects layout. Dismissing clears the flag, and
    // the next payment click raises it again.
    if (viewModel.isSubmitting) {
        AiPayDialog(
            goodsInfo = viewModel.goodsInfo,
            onDismissRequest = {
                viewModel.isSubmitting = false
            })
    }
}

/**
 * Header row with an avatar image plus the question's creation time and text, followed by the
 * drawn image with an optional name drawn over it.
 */
@Composable
fun QuestionContent() {
    val viewModel = viewModel<QuestionDrawViewModel>()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.home_header_bg),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                // run only executes for a loaded detail. When questionDetail is null the text
                // column stays empty, but the avatar image still shows.
                viewModel.questionDetail?.run {
                    Text(
                        text = create_time,
                        color = "#9FA1AA".toColor(),
                        fontSize = 12.sp
                    )
                    Text(
                        modifier = Modifier.padding(top = 2.dp),
                        text = question, color = "#24252A".toColor(), fontSize = 14.sp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(30.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                ImageForUrl(url = viewModel.questionDetail?.draw_data?.img)
                val type = viewModel.questionDetail?.draw_data?.type
                // The name overlay needs three conditions: type is the string "2", name_color is
                // non-empty, and it converts to a non-null Color. A null name then shows as an
                // empty string.
                if (type == "2") {
                    val name_color = viewModel.questionDetail?.draw_data?.name_color
                    if (!name_color.isNullOrEmpty()) {
                        val color = viewModel.questionDetail?.draw_data?.name_color?.toColor()
                        if (color != null) {
                            Text(
                                text = viewModel.questionDetail?.draw_data?.name ?:"",
                                color = color,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier
                                    .align(Alignment.Center)
                            )
                        }
                    }

                }
            }

        }
    }
}

/**
 * Assigns previewData to the view model during composition, so every recomposition of the preview
 * writes the same sample again before rendering the result cards.
 */
@Preview(backgroundColor = 0)
@Composable
private fun QuestionPreview(modifier: Modifier = Modifier) {
    val viewModel = viewModel<QuestionDrawViewModel>()
    viewModel.questionDetail = previewData
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        QuestionResultCommon()
    }
}

/**
 * Builds one shadowed card per entry of questionDetail.list. When the list or the detail is null,
 * nothing is drawn inside the column.
 */
@Composable
fun QuestionResultCommon(modifier: Modifier = Modifier) {
    val viewModel = viewModel<QuestionDrawViewModel>()
    val listData = viewModel.questionDetail?.list
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        listData?.forEach { item ->
            QuestionResultBgView {
                // The title image and the 8dp gap above it appear only when title_img is non-null.
                item.title_img?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    ImageForUrl(url = item.title_img)
                }
                // The first entry's title gets 16dp of top padding and later ones get 24dp, so
                // titles sit closer to the card top than to each other. In a three-entry list the
                // paddings are 16, 24 and 24dp.
                item.data_list.forEachIndexed { index,it ->
                    if (!it.title.isNullOrEmpty()) {
                        Text(
                            text = it.title,
                            modifier = Modifier.padding(top = if(index == 0) 16.dp else 24.dp),
                            color = "#24252A".toColor(),
                            fontSize = 14.sp,
                        )
                    }
                    // An empty or null body is skipped entirely, including its 10dp top padding.
                    if(!it.content.isNullOrEmpty()) {
                        Text(
                            text = it.content,
                            color = "#9FA1AA".toColor(),
                            fontSize = 14.sp,
                            modifier = Modifier.padding(top = 10.dp),
                            lineHeight = 22.sp,
                            letterSpacing = 1.sp
                        )
                    }
                    // Only the exact value 1 draws the divider; 0 or any other value draws
                    // nothing.
                    if (it.is_bottom_line == 1) {
                        Divider(
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .background(color = Color.Black),
                            color = "#F0F0F0".toColor(),
                            thickness = 1.dp
                        )
                    }
                    // Each table row pairs a type-0 cell (fixed 90dp, default dark text) for the
                    // name with a type-1 cell that fills the rest of the row in a lighter colour
                    // for the value.
                    if (!it.table_data.isNullOrEmpty()) {
                        Spacer(modifier = Modifier
                            .height(12.dp)
                            .background(color = Color.Red))
                        // Inside this loop `it` is the table entry, shadowing the data_list entry
                        // of the outer forEachIndexed.
                        it.table_data.forEach {
                            Row(   verticalAlignment = Alignment.Top,
                            ) {
                                TextWithBorder(0, it.name)
                                TextWithBorder(1, it.value, "#8A8C98".toColor())
                            }
                        }
                    }

                }
            }
            // A 16dp gap follows every card, including the last one.
            Spacer(modifier = Modifier
                .height(16.dp)
                .background(color = Color.Black))
        }
    }
}

/**
 * Card wrapper for each result group: a white rounded box with a shadow, laid out as a top-aligned
 * column.
 */
@Composable
fun QuestionResultBgView(view: @Composable () -> Unit) {
    // The shadow comes before the background with the same 10dp rounded shape, so the shadow
    // follows the rounded corners. The padding is applied last, so it becomes the card's inner
    // spacing.
    return Column(
        modifier = Modifier
            .shadow(4.dp, shape = RoundedCornerShape(10.dp))
            .background(
                color = colorResource(id = R.color.white),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        view()
    }
}

/**
 * Previews the whole screen using whatever state the view model holds, without preview data.
 */
@Preview(showBackground = true)
@Composable
fun QuestionResultPreview() {
    DetailView()
}

/**
 * Full-screen bottom dialog that shows a chat exchange: a header, one bubble with the question, an
 * optional drawn card and the answer or loading state, and an overlaid bottom panel with a close
 * button and a tip line.
 */
@Composable
private fun ChatDialog(
    modifier: Modifier = Modifier,
    question: String,
    drawData: UnlockQuestion.DrawData? = null,
    onDismissRequest: () -> Unit
) {
    val viewModel = viewModel<QuestionDrawViewModel>()
    val inlineContent = mapOf(
        "myQuestionImg" to InlineTextContent(
            Placeholder(56.sp, 20.sp, PlaceholderVerticalAlign.Center)
        ) {}
    )
    // Back press and outside taps are both disabled, so the dialog closes only through the header
    // image's click or the host Activity finishing. Turning off the platform default width lets
    // the content span the screen.
    BottomDialog(onDismissRequest = { onDismissRequest() },
    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)) {
        // The outer Box lets the bottom panel sit over the chat column rather than below it.
        Box {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
            ) {
                Spacer(modifier = modifier.height(120.dp))
                // Layers, in drawing order: the rounded header strip, an icon at the start, the
                // centred title, and a tappable image at the end that calls onDismissRequest.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(46.dp)
                            .clip(
                                shape = RoundedCornerShape(
                                    topStart = 10.dp,
                                    topEnd = 10.dp
                                )
                            ),
                        painter = painterResource(id = R.drawable.chat_list_bg),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                    )
                    Image(
                        modifier = modifier
                            .padding(start = 13.dp, top = 1.dp)
                            .size(43.dp, 45.dp),
                        painter = painterResource(id = R.drawable.home_btn_3),
                        contentDescription = null
                    )
                    Text(
                        text = "AI准准为你解答",
                        modifier = modifier.align(alignment = Alignment.Center),
                        color = colorResource(id = R.color.grey2),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Image(
                        modifier = modifier
                            .align(alignment = Alignment.CenterEnd)
                            .padding(end = 6.dp)
                            .size(36.dp)
                            .noEffectClick { onDismissRequest() },
                        painter = painterResource(id = R.drawable.tarot_update_btn),
                        contentDescription = null
                    )
                }
                val scrollState = rememberScrollState()
                // For example, a 360dp-wide screen gives a bubble at most 246dp wide. remember
                // keyed on the width recomputes this only when the screen width changes.
                val screenWidth = ScreenWidthDp()
                // Chat bubble may take the screen width minus avatar and margins
                val maxBubbleWidth = remember(screenWidth) { (screenWidth - 114).dp }
                // Each change of scrollKey cancels any running scroll and animates to the maxValue
                // read when the effect starts. Content that grows later scrolls again only when
                // the key changes.
                LaunchedEffect(viewModel.chunkCount.value) {
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(colorResource(id = 2131100177))
                ) {
                    // The 100dp bottom padding keeps the end of the bubble scrollable above the
                    // bottom panel that overlays this area.
                    Row(
                        modifier = modifier
                            .verticalScroll(scrollState)
                            .fillMaxSize()
                            .padding(top = 16.dp, bottom = 100.dp)
                    ) {
                        Image(
                            modifier = modifier
                                .padding(start = 12.dp, top = 3.dp)
                                .size(36.dp),
                            painter = painterResource(id = 2131232106),
                            contentDescription = null
                        )
                        // A 6×12dp image placed between the avatar and the bubble, offset 8dp down
                        // to line up near the bubble's top.
                        Image(
                            modifier = modifier
                                .padding(start = 3.dp, top = 8.dp)
                                .size(6.dp, 12.dp),
                            painter = painterResource(id = 2131232334),
                            contentDescription = ""
                        )
                        Column {
                            Column(
                                modifier = modifier
                                    .background(
                                        color = colorResource(id = R.color.grey2),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .widthIn(max = maxBubbleWidth)
                                    .padding(horizontal = 12.dp, vertical = 9.dp)
                            ) {
                                Spacer(modifier = modifier.height(3.dp))
                                Text(
                                    text = "问题：" + question,
                                    color = colorResource(id = 2131100075),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // The drawn-card block and its 10dp vertical padding appear only
                                // when drawData is passed. The name text overlays the 209×78dp
                                // image only when draw_name is non-empty.
                                if (drawData != null) {
                                    Box(modifier = Modifier.padding(vertical = 10.dp)) {
                                        ImageForUrl(modifier = Modifier.size(209.dp, 78.dp), url = drawData.bg_img)
                                        if (!drawData.draw_name.isNullOrEmpty()) {
                                            Text(
                                                text = drawData.draw_name,
                                                modifier = Modifier.align(Alignment.Center),
                                                color = drawData.draw_name_color.toColor(),
                                                fontSize = 16.sp
                                            )
                                        }
                                    }
                                }
                                Row(
                                    modifier = modifier.padding(top = 2.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Failure takes priority over any partial answer. An empty
                                    // answer with no failure shows the typing indicator. A failure
                                    // always shows the failure message even if some answer text
                                    // exists. Otherwise the answer is rendered through
                                    // SystemContent.
                                    if (viewModel.streamText.isEmpty() && !viewModel.isStreaming) {
                                        TypingIndicator()
                                        Text(
                                            text = "AI准准正在思考中...",
                                            color = colorResource(id = 2131100114),
                                            fontSize = 14.sp
                                        )
                                    } else {
                                        SystemContent(
                                            content = if (viewModel.isStreaming) "加载失败，请重新加载" else viewModel.streamText
                                        )
                                    }
                                }
                            }
                            // The retry link appears only in the failed state, aligned to the end
                            // of the column under the bubble, and calls reloadAnswer on the shared
                            // view model.
                            if (viewModel.isStreaming) {
                                Text(
                                    text = "重新加载",
                                    modifier = modifier
                                        .align(Alignment.End)
                                        .padding(8.dp)
                                        .noEffectClick { viewModel.getStream() },
                                    color = "#4B90FF".toColor(),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
            }
            // Aligned to the bottom of the outer Box and padded above the navigation bar, so it
            // stays in place while the chat scrolls behind it.
            Box(
                modifier = modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .fillMaxWidth()
            ) {
                Image(
                    modifier = modifier.fillMaxWidth(),
                    painter = painterResource(id = 2131230976),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                // The context is read during composition because composition locals cannot be read
                // inside the onClick lambda.
                val context = LocalContext.current
                Column {
                    // Finishes the host Activity instead of just dismissing the dialog. If the
                    // context is not an Activity, the cast yields null and the click does nothing.
                    Button(
                        onClick = { (context as? Activity)?.finish() },
                        modifier = modifier
                            .padding(top = 38.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        elevation = null,
                        shape = RoundedCornerShape(22.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = 2131100058),
                            contentColor = Color.White
                        )
                    ) {
                        Text(text = "我知道了")
                    }
                    // Both the text and its colour come from UserInstance.tipConfig, read on each
                    // recomposition.
                    Text(
                        text = UserInstance.aiTipInfo.content,
                        modifier = modifier.align(Alignment.CenterHorizontally),
                        color = UserInstance.aiTipInfo.color.toColor(),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

}


@Composable
private fun SystemContent(
    modifier: Modifier = Modifier,
    content: String
) {
    Box {
        // 使用 AnnotatedString 来构建混合风格的文本
        val annotatedText = buildAnnotatedString {
            var isBold = false
            content.split("@@").forEach { part ->
                if (isBold) {
                    // 加粗文本
                    withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                        append(part)
                    }
                } else {
                    // 普通文本
                    append(part)
                }
                // The flag flips after every part, including empty ones, so adjacent markers like
                // "@@@@" still switch style correctly.
                isBold = !isBold
            }
        }
        androidx.compose.material3.Text(
            text = annotatedText,
            modifier = modifier.padding(top = 4.dp),
            color = Color(0xFF272727),
            fontSize = 14.sp,
        )
    }
}

/**
 * Table cell 29dp high with a line drawn on each of its four edges. type 0 fixes the cell at 90dp
 * wide, and any other type stretches it across the remaining row width.
 */
@Composable
fun TextWithBorder(type:Int = 0,text:String,color: Color = "#24252A".toColor(),
    topBorderWidth: Dp = 1.dp,
    bottomBorderWidth: Dp = 1.dp,
    startBorderWidth: Dp = 1.dp,
    endBorderWidth: Dp = 1.dp) {
    Box(
        modifier = Modifier
            .height(29.dp)
            .let {
                // remember is keyed on the four stroke widths, so the drawing lambda is reused
                // across recompositions until a width changes. Each line is centred on its edge,
                // so the shared edges of neighbouring cells and rows fall on the same coordinates.
                it.drawBehind(
                    remember<DrawScope.() -> Unit>(topBorderWidth, bottomBorderWidth, startBorderWidth, endBorderWidth) {
                        {
                            // 上边框
                            drawLine(
                                color = "#24252A".toColor(),
                                start = Offset(0f, 0f),
                                end = Offset(size.width, 0f),
                                strokeWidth = topBorderWidth.toPx()
                            )
                            // 下边框
                            drawLine(
                                color = "#24252A".toColor(),
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = bottomBorderWidth.toPx()
                            )
                            // 左边框
                            drawLine(
                                color = "#24252A".toColor(),
                                start = Offset(0f, 0f),
                                end = Offset(0f, size.height),
                                strokeWidth = startBorderWidth.toPx()
                            )
                            // 右边框
                            drawLine(
                                color = "#24252A".toColor(),
                                start = Offset(size.width, 0f),
                                end = Offset(size.width, size.height),
                                strokeWidth = endBorderWidth.toPx()
                            )
                        }
                    }
                )
            }
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box has no width of its own and takes the Text's width, so this modifier decides the
        // cell width. With fillMaxWidth the value cell takes whatever the Row leaves after the
        // 90dp name cell.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center).let {
                if (type == 0) {
                    it.width(90.dp)
                } else
                    it.fillMaxWidth()
            },
            color = color, textAlign = TextAlign.Center
        )

    }

}

/**
 * Sample detail used only by QuestionPreview. Arguments are positional, so they must follow the
 * constructor order of each bean. The first data entry carries a 1 and a two-row table, and the
 * other two carry 0 and empty lists, so the preview covers both the divider and table branches and
 * the cases where they are skipped.
 */
private val previewData = QuestionDetailData(
    1,
    DrawDataDetails(
        "Image", "https://cdn.example/test/ai/divination_tarot_ai.png",
        "Drawing 1", "#000000"
    ),
    listOf(
        ListObject(
            "https://cdn.example/test/ai/divination_tarot_ai.png", listOf(
                DataListObject(
                    "Data List 1", "Content of Data List 1", 1, listOf(
                        TableDataObject("Name", "John"),
                        TableDataObject("Age", "30")
                    )
                ),
                DataListObject(
                    "Data List 1", "Content of Data List 1", 0, listOf(

                        )
                ),
                DataListObject(
                    "Data List 1", "Content of Data List 1", 0, listOf(

                        )
                )
            )
        )
    ),
    1,
    "最近三个月我们两个就有进一步的发展吗？", "Submit", 5, "Survey", "2025.02.24 21:23 "
)
