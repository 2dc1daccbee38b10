/*
 * The text chat screen of ChatActivity: the conversation rows of the activity's MainViewModel, newest
 * at the bottom, the questions left, and the input row that sends a question. Rows are keyed by
 * chat_id; while the last row is visible the view model writes streamed answer text into it.
 * Outside the home chat (guoXueChat, the GuoXue and ZiWei screens) a chart card's note opens the
 * chart-time sheet (astroSettingDialog) titled by the screen. An answer's 举报 opens the report
 * dialog as the voice chat's does; the ticked reasons report the answer.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.ChatInput
import com.talletra.goddess.beans.MessageEntity.TestAnswer
import com.talletra.goddess.beans.MessageEntity.TestChat
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.view.QuestionSharePopup
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import com.lxj.xpopup.XPopup

/**
 * Writes a whole ChatInput into the input state, replacing the text and every other field
 * together.
 */
internal fun setChatInput(input: MutableState<ChatInput>, value: ChatInput) {
    input.value = value
}

/**
 * The extension and the top-level setChatInput would compile to the same static JVM signature, so
 * this one needs a different JVM name.
 */
@JvmName("setChatInputOf")
internal fun MutableState<ChatInput>.setChatInput(value: ChatInput) {
    this.value = value
}

/**
 * Plain setter and getter for the boolean flags that open and close this screen's dialogs.
 */
internal fun writeFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun readFlagState(state: MutableState<Boolean>): Boolean = state.value

@Composable
fun ChatHome(isHome: Boolean = true, enabled: Boolean = true) {
    // viewModel() resolves against the nearest ViewModelStoreOwner; inside ChatActivity that is
    // the activity, which gives the same MainViewModel it observes.
    val model = viewModel<MainViewModel>()
    val astroSetting by model.astroSetting.collectAsState()
    // Held with remember, so the typed text survives recomposition but not recreation of the
    // activity.
    val input = remember { mutableStateOf(ChatInput(text = TextFieldValue(""))) }
    val scrollState = rememberLazyListState()
    val rid by model.questionText.collectAsState()
    val num by model.num.collectAsState()
    // derivedStateOf lets readers react only when the total item count changes, not on every
    // layout pass.
    val totalItemsCount = remember { derivedStateOf { scrollState.layoutInfo.totalItemsCount } }
    // Bubble width cap in dp: three quarters of the screen, so 270 dp on a 360 dp wide screen.
    val itemW = LocalConfiguration.current.screenWidthDp * 0.75f
    val reportChat = remember { mutableStateOf<TestChat?>(null) }

    // Runs on first composition and again whenever questionText changes, such as after a new
    // archive choice; with enabled false the chat is not refreshed.
    LaunchedEffect(rid) {
        if (enabled) model.refresh(withAnim = false)
    }
    // Keyed on the list state, so one collection starts and lasts while the screen is composed;
    // snapshotFlow emits again each time a state its lambda reads changes.
    LaunchedEffect(scrollState) {
        snapshotFlow(LastItemVisibleLambda(scrollState, totalItemsCount))
            .collect(LastItemVisibleCollector(model.chatLoading))
    }
    // Re-runs when a row is added or removed or the counter changes, so the list follows new rows;
    // an empty list is not scrolled.
    LaunchedEffect(model.chatList.size, model.counterState.intValue) {
        if (model.chatList.isNotEmpty()) scrollToLastItem(scrollState)
    }

    // The chart-time sheet shows only outside the home chat while dicePending is set; dismissing
    // it clears the flag.
    if (!isHome && model.dicePending) {
        astroSettingDialog(astroSetting) { model.setDicePending(false) }
    }
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.main_color))) {
        LazyColumn(
            state = scrollState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            val rows = model.chatList
            // Lazy list keys must be unique, so two rows producing the same key would throw;
            // stable keys let rows keep their state when rows are inserted.
            items(
                count = rows.size,
                key = ItemKeyLookup(ChatItemKey, rows),
            ) { index ->
                ChatItemContent(rows, itemW, { chat, _ -> reportChat.value = chat }, { }, model)(this, index)
                ChatHomeItemSpacer(this)
            }
        }
        // The recommended questions fill the input; the tools run their ToolClickAction.
        val context = LocalContext.current
        val recommend by model.recommendQuestions.collectAsState()
        val tools by model.toolList.collectAsState()
        // Reads choiceList from the returned intent: its first entry becomes questionText and its
        // second questionFlow, each "0" if missing, so ["12"] gives "12" and "0". A result with no
        // list changes nothing.
        val changeArchivesInfo = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringArrayExtra("choiceList")?.let {
                model.questionText.value = it.getOrElse(0) { "0" }
                model.questionFlow.value = it.getOrElse(1) { "0" }
            }
        }
        // The common-question, dice and draw tools set these; each popup shows while its state is set.
        val showCommonProblemDialog = remember { mutableStateOf(false) }
        val addDicePopShow = remember { mutableStateOf(false) }
        val addQuestionDrawPopShow = remember { mutableStateOf(false) }
        // Receives the archive-choice intent, the launcher and the three dialog flags, which is
        // how a tool opens the dialogs below.
        val toolItemContent = ToolItemContent(
            model, context, Intent(context, ArchivesChoiceAndPackageActivity::class.java), changeArchivesInfo,
            LocalFocusManager.current, showCommonProblemDialog, addDicePopShow, addQuestionDrawPopShow
        )
        val commonProblem by model.commonProblem.collectAsState()
        // The dialog needs both the flag and loaded data; a set flag with a null commonProblem
        // shows nothing.
        commonProblem?.takeIf { showCommonProblemDialog.value }?.let { problem ->
            val close = { writeFlagState(showCommonProblemDialog, false) }
            Dialog(onDismissRequest = close) {
                // A non-null chosen question fills the input, and the dialog closes whether or not
                // one was chosen.
                commonProblemDialogContent(problem, close) { chosen ->
                    chosen?.let(SetChatInputAction(input))
                    close()
                }
            }
        }
        // Dismissing from outside and closing from inside both clear the same flag.
        if (addDicePopShow.value) {
            Dialog(onDismissRequest = { writeFlagState(addDicePopShow, false) }) { dicePopContent { writeFlagState(addDicePopShow, false) } }
        }
        if (addQuestionDrawPopShow.value) {
            Dialog(onDismissRequest = { writeFlagState(addQuestionDrawPopShow, false) }) { questionDrawPopContent { writeFlagState(addQuestionDrawPopShow, false) } }
        }
        // Shown while reportChat holds a row, which the row's 举报 sets.
        reportChat.value?.let { chat ->
            val reasons = viewModel<AudioChatViewModel>().selectedIds
            ShowFeedbackOrReportDialog(feedBackContent = "", reasonsList = reportReasons, isReport = true) { flag ->
                if (flag) model.reportAnswer(chat.chat_id, reasons.joinToString(","))
                reasons.clear()
                reportChat.value = null
            }
        }
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            // A recommended question that hands back a non-null input replaces the text field's
            // content with it.
            recommend.forEach { question ->
                toolItem(question.icon, question.question, RecommendQuestionClickAction(model, context, question) {
                    it?.let(SetChatInputAction(input))
                })
            }
        }
        Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            tools.forEach { toolItemContent(it) }
        }
        // Shows the num state as the count of questions left.
        Text(
            text = "剩余提问次数：$num",
            fontSize = 12.sp,
            color = colorResource(R.color.color999999),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
        )
        Row(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f)) {
                // The Box stacks the placeholder under the field, and it shows only while the text
                // is empty.
                if (input.value.text.text.isEmpty()) ChatHomePlaceholderAsk()
                BasicTextField(
                    value = input.value.text,
                    onValueChange = { ChatInputUpdater(input)(input.value.copy(text = it)) },
                    enabled = enabled,
                    textStyle = TextStyle(fontSize = 14.sp, color = colorResource(R.color.color000000)),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Text(
                text = "发送",
                fontSize = 16.sp,
                color = colorResource(R.color.color3F66ED),
                modifier = Modifier.padding(start = 12.dp).noEffectClick(onClick = {
                    val question = input.value.text.text.trim()
                    if (enabled && question.isNotEmpty()) {
                        model.sendQuestion(question)
                        SetChatInputAction(input)(ChatInput(text = TextFieldValue("")))
                    }
                })
            )
        }
    }
}

/**
 * One chat row: the user's question on the right (type 2), an answer on the left (type 1) with the
 * options of a sentence-option row, each of which is picked through onSelectOption(chat_id, index),
 * and the BaZi or ZiWei chart card of a GuoXue or ZiWei answer. A finished answer can be liked,
 * reported (showFeedbackDialog) or shared as a card (QuestionSharePopup).
 */
@Composable
fun ChatItem(
    modifier: Modifier,
    itemW: Float,
    item: TestChat,
    onSelectOption: (Double, Int) -> Unit,
    showFeedbackDialog: (TestChat, TestAnswer) -> Unit,
    onClick: (TestAnswer) -> Unit
) {
    val mine = item.type == 2
    Box(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp),
        contentAlignment = if (mine) Alignment.TopEnd else Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = itemW.dp)
                .background(
                    if (mine) colorResource(R.color.color3F66ED) else Color.White,
                    RoundedCornerShape(12.dp)
                )
                .padding(12.dp)
        ) {
            // Loading rows, and streaming rows with no content yet, show "..."; a retry row
            // appends the error notice to whatever content it has; any other row shows content,
            // then title, then an empty string.
            val text = when {
                item.showLoading || (item.content.isNullOrEmpty() && item.stream == 1) -> "..."
                item.isRetry -> (item.content ?: "") + "\n出现了意外~请稍后重试！"
                else -> item.content ?: item.title ?: ""
            }
            Text(
                text = text,
                fontSize = 15.sp,
                color = if (mine) Color.White else colorResource(R.color.color000000)
            )
            // Options react only while option_info.status is 1; the index passed on is the
            // option's position in option_list.
            item.option_info?.option_list?.forEachIndexed { index, option ->
                Text(
                    text = option.text,
                    fontSize = 14.sp,
                    color = colorResource(R.color.color3F66ED),
                    modifier = Modifier.padding(top = 8.dp).noEffectClick(onClick = {
                        if (item.option_info.status == 1) onSelectOption(item.chat_id, index)
                    })
                )
            }
            item.bazi_info?.let { baZiItem(it) }
            item.ziwei_info?.let { ziWeiItem(ziwei_info = it) }
            // Like, report and share appear only on answers that are neither streaming nor
            // loading.
            if (!mine && item.stream != 1 && !item.showLoading) Row(modifier = Modifier.padding(top = 8.dp)) {
                val model = viewModel<MainViewModel>()
                val context = LocalContext.current
                // The label follows zan, but each tap sends 1 to likeAnswer.
                toolItem("", if (item.zan == 1) "已赞" else "赞") { model.likeAnswer(item.chat_id, 1) }
                // An empty TestAnswer is passed; ChatHome's handler uses only the chat.
                toolItem("", "举报") { showFeedbackDialog(item, TestAnswer()) }
                toolItem("", "分享") {
                    // The share popup receives the whole row and the view model's aiChatType.
                    XPopup.Builder(context).asCustom(QuestionSharePopup(context, isShareImage = true, bean = item, aiChatType = model.aiChatType)).show()
                }
            }
        }
    }
}

/**
 * Returns the string state's current value.
 */
internal fun MutableState<String>.stateText(): String = value

/** One entry of the chat's tool bar or recommended questions: its name, which runs onClick. */
@Composable
internal fun toolItem(icon: String, name: String, onClick: () -> Unit) {
    // Only the name is drawn, and it is the whole tap target for onClick.
    Text(
        text = name,
        fontSize = 13.sp,
        color = colorResource(R.color.color3F66ED),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp).noEffectClick(onClick = onClick)
    )
}
