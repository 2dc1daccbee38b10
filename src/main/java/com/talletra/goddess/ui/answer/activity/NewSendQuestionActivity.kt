/*
 * Collects a question plus an astrology, tarot or divination attachment and submits it through
 * SendQuestionViewModel. The activity reads and writes its state through that view model and shows
 * it in SendQuestionLayout. The title-bar button checks that state for the selected category and
 * builds one SubmitQuestionInfo. Archive picks come back through onActivityResult, where request
 * code 100 fills the first archive slot and 200 fills the second. A post on the
 * "send_question_activity_finish" event-bus key closes the screen.
 */
package com.talletra.goddess.ui.answer.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.ToastUtils
import com.google.gson.Gson
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.ui.answer.bean.AstroDataInfo
import com.talletra.goddess.ui.answer.bean.DraftInfo
import com.talletra.goddess.ui.answer.bean.SubmitQuestionInfo
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel
import eventbus.MessageBus
import org.koin.java.KoinJavaComponent
import win.regin.user.UserInfoUtils
import android.view.MotionEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.ui.answer.WebDialog
import com.talletra.goddess.util.showPopupDefault
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.viewinterop.AndroidView
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.answer.TarotSelectionViewForQa
import com.talletra.goddess.R

class NewSendQuestionActivity : BaseComposeActivity(
    titleText = mutableStateOf("提问"),
    toolbarBgColor = mutableStateOf(Color.White),
) {
    private val viewModel: SendQuestionViewModel by viewModels()
    /**
     * Falls back to "0" when the launching intent carries no "qid" extra.
     */
    private val qid: String by lazy { intent.getStringExtra("qid") ?: "0" }
    private val title: String by lazy { intent.getStringExtra("title") ?: "" }
    /**
     * The extra is read as a string and parsed, so it must hold an integer string; when it is
     * absent the value is 1.
     */
    private val qtype: Int by lazy { intent.getStringExtra("qtype")?.toInt() ?: 1 }

    @Composable
    override fun rightLayout(modifier: Modifier) {
        // The keyboard is hidden before validation, so any error toast appears with the keyboard
        // already dismissed.
        val keyboard = LocalSoftwareKeyboardController.current
        Box(
            modifier = modifier.noEffectClick {
                keyboard?.hide()
                onSubmitClick()
            },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = "发布悬赏",
                modifier = Modifier.align(Alignment.CenterStart)
                    .background(
                        color = colorResource(R.color.main_color_primary),
                        shape = RoundedCornerShape(15.dp)
                    ).padding(
                        horizontal = 10.dp,
                        vertical = 4.dp
                    ),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to this activity's lifecycle, and any value posted on this key
        // finishes the activity.
        MessageBus.get("send_question_activity_finish").observe(this) {
            finish()
        }
        // The divination result hands on its question and dice as SendQuestionActivity reads them; the dice tab starts with them.
        if (savedInstanceState == null) {
            intent.getStringExtra("DraftInfo")?.let { Gson().fromJson(it, DraftInfo::class.java).question }?.let { viewModel.setQuestionText(it) }
            intent.getStringExtra("DiceData")?.let {
                viewModel.setDiceData(Gson().fromJson(it, DiceData::class.java))
                viewModel.setSelectedType(2)
            }
        }
    }

    /**
     * Only delegates to the base class and adds no requests of its own.
     */
    override fun requestNetwork() {
        super.requestNetwork()
    }

    @Composable
    override fun setContentView() {
        // setContentView is composable and can run again on recomposition, and only a non-empty
        // "title" extra pre-fills the question text.
        if (title.isNotEmpty()) {
            viewModel.setQuestionText(title)
        }

        // Every composable under SendQuestionLayout reads LocalIsHg as the current
        // UserInfoUtils.isHg() value.
        CompositionLocalProvider(LocalIsHg provides UserInfoUtils.isHg()) {
            SendQuestionLayout()
        }
    }

    /**
     * 提交问题
     */
    private fun onSubmitClick() {
        // Every category needs question text, so this check comes before the category-specific
        // checks.
        if (viewModel.getQuestionText().isEmpty()) {
            ToastUtils.showShortSafe("请输入要咨询的问题！")
            return
        }

        // Maps the selected category to a submit type. Category 0 becomes 0 with one archive or 1
        // with two, category 1 becomes 2 and category 2 becomes 3. Any other value submits
        // nothing.
        when (viewModel.getSelectedType()) {
            0 -> {
                // 占星
                if (viewModel.isSecondArchiveSelected()) {
                    // Both slots must be filled before comparing, because a null id on both sides
                    // would otherwise match.
                    if (viewModel.getSecondArchiveInfo() == null || viewModel.getArchiveInfo() == null) {
                        ToastUtils.showShortSafe("请选择两个档案！")
                        return
                    }
                    // Rejects the same archive chosen twice: ids "a" and "a" stop here, while "a"
                    // and "b" go on to submit type 1.
                    if (viewModel.getSecondArchiveInfo()?.id == viewModel.getArchiveInfo()?.id) {
                        ToastUtils.showShortSafe("请选择不同档案！")
                        return
                    }
                    submitByType(1)
                } else {
                    if (viewModel.getArchiveInfo() == null) {
                        ToastUtils.showShortSafe("请选择一个档案！")
                        return
                    }
                    submitByType(0)
                }
            }
            1 -> {
                // 塔罗
                if (!viewModel.isDiceAllowed()) {
                    ToastUtils.showShortSafe("请抽取3张牌")
                    return
                }
                submitByType(2)
            }
            2 -> {
                // 占卜
                if (viewModel.getDiceData() == null) {
                    ToastUtils.showShortSafe("请投出骰子！")
                    return
                }
                submitByType(3)
            }
        }
    }

    /**
     * 根据类型提交问题
     */
    private fun submitByType(type: Int) {
        // Each branch fixes the payload's type and amount. Submit types 0 and 1 both send type 1,
        // with astro type 1 for id1 only and astro type 2 for id1 plus id2. Submit type 2 sends
        // type 3 with the tarot list, and submit type 3 sends type 2 with dice. In every branch
        // isAnonymous is 1 when anonymous, and isOpen is inverted, so an open question sends 0 and
        // a closed one sends 1.
        when (type) {
            0 -> {
                viewModel.submitQuestion(
                    SubmitQuestionInfo(
                        qid = qid,
                        qtype = qtype,
                        question_type = 1,
                        question = viewModel.getQuestionText(),
                        is_anonymity = if (viewModel.isAnonymous()) 1 else 0,
                        astro_data = AstroDataInfo(
                            id1 = viewModel.getArchiveInfo()?.id,
                            type = 1
                        ),
                        is_hide = if (viewModel.isQuestionOpen()) 0 else 1,
                        gid = "77",
                    )
                )
            }
            1 -> {
                viewModel.submitQuestion(
                    SubmitQuestionInfo(
                        qid = qid,
                        qtype = qtype,
                        question_type = 1,
                        question = viewModel.getQuestionText(),
                        is_anonymity = if (viewModel.isAnonymous()) 1 else 0,
                        astro_data = AstroDataInfo(
                            id1 = viewModel.getArchiveInfo()?.id,
                            id2 = viewModel.getSecondArchiveInfo()?.id,
                            type = 2
                        ),
                        is_hide = if (viewModel.isQuestionOpen()) 0 else 1,
                        gid = "77",
                    )
                )
            }
            2 -> {
                viewModel.submitQuestion(
                    SubmitQuestionInfo(
                        qid = qid,
                        qtype = qtype,
                        question_type = 3,
                        question = viewModel.getQuestionText(),
                        is_anonymity = if (viewModel.isAnonymous()) 1 else 0,
                        tarot_data = viewModel.getTarotList(),
                        is_hide = if (viewModel.isQuestionOpen()) 0 else 1,
                        gid = "78",
                    )
                )
            }
            3 -> {
                viewModel.submitQuestion(
                    SubmitQuestionInfo(
                        qid = qid,
                        qtype = qtype,
                        question_type = 2,
                        question = viewModel.getQuestionText(),
                        is_anonymity = if (viewModel.isAnonymous()) 1 else 0,
                        dice_data = viewModel.getDiceData(),
                        is_hide = if (viewModel.isQuestionOpen()) 0 else 1,
                        gid = "79",
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves both archive slots untouched.
        when (resultCode) {
            RESULT_OK -> {
                // 根据返回的档案id查找档案
                val archivesInfo =
                    KoinJavaComponent.getKoin().get<ArchivesListManager>()
                        .getArchivesInfo(data?.getStringExtra("archives_id"))
                // When no archive matches the returned "archives_id", neither slot changes.
                archivesInfo?.let {
                    // Request code 100 fills the first archive and 200 fills the second, and any
                    // other code is ignored.
                    when (requestCode) {
                        100 -> {
                            viewModel.setArchiveInfo(archivesInfo)
                        }
                        200 -> {
                            viewModel.setSecondArchiveInfo(archivesInfo)
                        }
                    }
                }
            }
        }
    }
}


/*
 * Builds the question-sending screen in Compose: an input area, then a settings column, then one
 * of three tool views below. The view model's selectedType is the shared state here: the tool
 * selector writes it, and both the help dialog's link and the bottom view read it. Touches in the
 * settings column hide the soft keyboard.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SendQuestionLayout(modifier: Modifier = Modifier) {
    val model = viewModel<SendQuestionViewModel>()
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(top = 20.dp)
    ) {
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
        ) {

            InputLayout()
            // Returning false leaves the event unconsumed, so the switch and selectors inside
            // still get their taps. The keyboard hides only on ACTION_DOWN, so once per gesture.
            Column(modifier = Modifier.pointerInteropFilter(onTouchEvent = {
                if (it.action == MotionEvent.ACTION_DOWN) keyboard?.hide() //收键盘
                return@pointerInteropFilter false
            })) {

                SwitchLayout(modifier, model)
                CommonLine(modifier = modifier.padding(top = 20.dp))
                // The dialog link is built when the title is clicked, so it carries the type
                // selected at that moment.
                SelectionQaToolTitle(
                    modifier = modifier.padding(top = 16.dp),
                    onClick = {
                        showPopupDefault(
                            WebDialog(
                                context, "https://app.example/web/agreement/guide?type=${model.getSelectedType()}"
                            )
                        )
                    }
                )
                // The chosen index is written back to the model, so the help link and the view
                // shown below follow the same selection.
                selectionQaToolContent(
                    selectIndex = model.getSelectedType(),
                    onClick = {
                        model.setSelectedType(it)
                    }
                )
                CommonLine(
                    modifier = modifier.padding(top = 20.dp, bottom = 16.dp)
                )
            }
        }
        // Only 0, 1 and 2 map to a view; any other selectedType leaves the area below the settings
        // empty.
        when (model.getSelectedType()) {
            0 -> {
                AstroView()
            }

            1 -> {
                TarotSelectionView()
            }

            2 -> {
                DiceView()
            }
        }
    }
}

/**
 * Renders the full screen with the default Modifier.
 */
@Preview
@Composable
private fun SendQuestionLayoutPreview() {
    SendQuestionLayout()
}


/*
 * Hosts the tarot selection View inside a scrollable, navigation-bar-padded Box and passes its
 * callbacks into SendQuestionViewModel. viewModel() returns the instance scoped to the current
 * owner, so other composables there share this selection state. Cards are requested once while the
 * list is empty. The factory builds the View from the current list, and update pushes the list
 * again later.
 */
@Composable
fun TarotSelectionView(modifier: Modifier = Modifier) {
    val model: SendQuestionViewModel = viewModel()
    val tarotList = model.getTarotList()
    // Load three tarot cards the first time the panel is shown
    if (tarotList.isEmpty()) {
        // Keyed on Unit, the load runs once while this branch stays in composition, and a
        // recomposition with a non-empty list removes the effect.
        LaunchedEffect(Unit) {
            model.loadTaroOrDice(3)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier sizes only the hosted View, while the Box always fills the
        // available space.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                val selectionView = TarotSelectionViewForQa(context)
                selectionView.setTaroList(model.getTarotList(), model.isDiceAllowed())
                val callback = object : ITarotSelectionCallback {
                    override fun onSelected(index: Int) {
                        // The chosen card is kept apart from the position reported through
                        // onIndexChange.
                        model.selectedIndex = index
                    }

                    override fun onDice() {
                        println("aaa 掷骰子")
                        // Both dice callbacks clear isNeedGuide.
                        model.isNeedGuide = false
                    }

                    override fun onHasDice() {
                        println("aaa 需要掷骰子")
                        model.isNeedGuide = false
                    }

                    override fun onIndexChange(index: Int) {
                        model.currentSelectionIndex = index
                    }
                }

                // The view reports dealt groups and resets through its ActionListener, which
                // TarotSelectionCallback passes on to the model.
                selectionView.setActionListener(TarotSelectionCallback(model))
                return@AndroidView selectionView
            },
            update = { view ->
                val item = model.getTarotList()
                if (item.isNotEmpty()) {
                    // An empty list is skipped so the View keeps what factory set, and a non-empty
                    // list is applied again with the dice flag false.
                    LogUtils.e("aaa ???")
                    view.setTaroList(model.getTarotList(), false)
                }
            }
        )
    }
}
