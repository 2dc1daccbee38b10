/*
 * The divination home (route "divination_tarot"), written from its callers in this package: the
 * type tabs of DiceAndTaroViewModel.questionTitles (1 dice, 2 tarot spreads, 3 question draw), each
 * with its pager of draws, the question input, the recommended questions and a bottom button, plus
 * the dice, spread and question tip dialogs. The question, dialog flags and chosen card list live in
 * remembered states that the click pieces set through the companion's accessors. A dice question
 * asks for the location as BaseLocationFragment does, then starts the divination with the place and
 * time zone and opens DivinationResultActivity.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.anthonycr.grant.PermissionsManager
import com.anthonycr.grant.PermissionsResultAction
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.beans.TaroIntro
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.PermissionUtils2
import org.joda.time.DateTime

class DiceAndTaroActivity : FragmentActivity(), AMapLocationListener {
    val viewModel: DiceAndTaroViewModel by viewModels()

    private var locationClient: AMapLocationClient? = null
    private var longitude = 116.403873970
    private var latitude = 39.914889080
    private var zoom = 8f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Screen() }
        // As BaseLocationFragment: with the permission held, locating starts at once, so a question asks at the first fix.
        if (PermissionUtils2.hasLocationPermission(this)) initLocation(this)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Screen() {
        // The view model and the activity as Context are held in locals, so the action objects and
        // dialogs below capture them directly.
        val model = viewModel
        val context: Context = this
        val tab by model.tabSelected.collectAsState()
        // These use remember rather than rememberSaveable, so the question text and the three
        // dialog flags return to their starting values whenever the activity is recreated.
        val question = remember { mutableStateOf("") }
        val showDiceTipsDialog = remember { mutableStateOf(false) }
        val showTarotTipsDialog = remember { mutableStateOf(false) }
        val showQuestionTipsDialog = remember { mutableStateOf(false) }
        // The effect restarts each time the selected type changes, and Compose cancels the run
        // started for the previous type.
        LaunchedEffect(tab) { DiceAndTaroLaunchedEffect(model).invoke(this) }

        // Each intro load writes the dice tab's recommended questions; the tarot and question tabs then
        // put their own back, keyed on the list.
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFF1D1B3A)).padding(top = 10.dp)) {
            // Only the rest of the Column is skipped here; the dialogs and the loading spinner
            // below are still evaluated in the error state.
            if (model.networkError) {
                NetWorkErrorLayout(onRetry = DiceOrTaroRetryAction(model))
                return@Column
            }
            // The title bar's right text: the records of the three kinds of questions.
            Text(
                text = "记录",
                color = Color.White,
                fontSize = 14.sp,
                modifier = Modifier.align(Alignment.End).padding(horizontal = 16.dp)
                    .noEffectClick(onClick = RightLayoutAction(model, this@DiceAndTaroActivity))
            )
            // With questionTypes [1, 2, 3] and tab 2, indexOf gives 1. A tab missing from the list
            // gives -1, which coerceAtLeast turns into 0, so the first tab is highlighted.
            if (model.questionTitles.isNotEmpty()) {
                ScrollableTabRow(
                    selectedTabIndex = model.questionTypes.indexOf(tab).coerceAtLeast(0),
                    backgroundColor = Color.Transparent,
                    edgePadding = 0.dp
                ) {
                    // questionTypes is indexed by title position, so it must hold at least as many
                    // entries as questionTitles.
                    model.questionTitles.forEachIndexed { index, title ->
                        Tab(selected = model.questionTypes[index] == tab, onClick = TabLayoutNoEffectClick(model, index)) {
                            Text(text = title, color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(10.dp))
                        }
                    }
                }
            }
            // weight(1f) makes this scrolling area take the height left between the tab row and
            // the bottom button.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                when (tab) {
                    2 -> if (model.drawTabs.isNotEmpty()) {
                        // toList() makes a snapshot that is compared by equality. A change in the
                        // list's contents, not just a new list object, therefore restarts the
                        // load.
                        LaunchedEffect(model.selectedTab, model.drawTabs.size, model.recommendQuestions.toList()) { loadTaroRecommendQuestions(model) }
                        ScrollableTabRow(selectedTabIndex = model.selectedTab, backgroundColor = Color.Transparent, edgePadding = 0.dp) {
                            TarotScrollableTab2Content(model)()
                        }
                        // selectedTab is clamped into range: with 3 tabs, 5 becomes 2. The
                        // isNotEmpty check above keeps the range from 0 to size minus 1 valid,
                        // since coerceIn throws when the minimum exceeds the maximum.
                        DrawPager(model, model.drawTabs[model.selectedTab.coerceIn(0, model.drawTabs.size - 1)])
                    }
                    3 -> if (model.drawItemTabs.isNotEmpty()) {
                        LaunchedEffect(model.selectedDrawType, model.drawItemTabs.size, model.recommendQuestions.toList()) { loadRecommendQuestions(model) }
                        ScrollableTabRow(selectedTabIndex = model.selectedDrawType, backgroundColor = Color.Transparent, edgePadding = 0.dp) {
                            QuestionScrollableTabs(model)
                        }
                        // This is the same clamp as on the tarot tab, applied to selectedDrawType
                        // and drawItemTabs.
                        DrawPager(model, model.drawItemTabs[model.selectedDrawType.coerceIn(0, model.drawItemTabs.size - 1)])
                    }
                }
                InputQuestion()
                // Each recommendation's click action gets the shared question state and all three
                // dialog flags, along with the text and the model.
                model.recommendQuestions.forEach { text ->
                    Text(
                        text = text,
                        color = Color.White,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)
                            .noEffectClick(onClick = RecommendationClickAction(text, model, question, showDiceTipsDialog, showTarotTipsDialog, showQuestionTipsDialog))
                    )
                }
            }
            // The bottom button shows model.title and hands its click to BottomButtonSubmitAction
            // with the model, the context and this activity.
            Text(
                text = model.title,
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
                    .background("#23CFCB".toColor(), RoundedCornerShape(8.dp))
                    .padding(12.dp)
                    .noEffectClick(onClick = BottomButtonSubmitAction(model, context, this@DiceAndTaroActivity))
            )
        }
        // The dialogs sit outside the Column, so they can show over the network error layout as
        // well. Dismissing one clears its flag through the companion setter.
        if (showDiceTipsDialog.value) {
            Dialog(onDismissRequest = { setShowDiceTipsDialog(showDiceTipsDialog, false) }) {
                DiceTipsDialogContent(RecommendationDivinationAction(context, this@DiceAndTaroActivity, showDiceTipsDialog, question), getQuestion(question))
            }
        }
        // The tarot dialog needs both its flag and a non-null selectedQuestion; while
        // selectedQuestion is null, nothing shows even if the flag is true. The same
        // HideTarotTipsAction serves as the dismiss callback and as the content's close action.
        val tarotItem = model.selectedQuestion
        if (showTarotTipsDialog.value && tarotItem != null) {
            Dialog(onDismissRequest = HideTarotTipsAction(showTarotTipsDialog)) {
                TarotTipsDialogContent(HideTarotTipsAction(showTarotTipsDialog), tarotItem, getQuestion(question), context, model)()
            }
        }
        if (showQuestionTipsDialog.value) {
            Dialog(onDismissRequest = { setShowQuestionTipsDialog(showQuestionTipsDialog, false) }) {
                QuestionDialogContent(RecommendationLayoutDrawClick(context, model, showQuestionTipsDialog, question), getQuestion(question), this@DiceAndTaroActivity)
            }
        }
        // The spinner is composed last, so it draws over the content and any open dialog area. It
        // is driven by the loading flag that divineWithQuestion sets and clears.
        if (model.loading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }

    /** The draws of one tab, paged; the page shown becomes the model's selected draw. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun DrawPager(model: DiceAndTaroViewModel, pageInfo: QuestionDrawIntro.QuestionDrawTab) {
        // Returning on an empty list means pageInfo.list[0] below never throws.
        if (pageInfo.list.isEmpty()) return
        val pagerState = rememberPagerState(pageCount = PageCountProvider(pageInfo))
        // This state is remembered without a key, so it keeps its first value when pageInfo
        // changes. It is passed to TarotPagerSelectCard together with the pager and the model.
        val selected = remember { mutableStateOf(pageInfo.list[0]) }
        LaunchedEffect(pageInfo) { TarotPagerScrollToFirst(pagerState).invoke(this) }
        // The effect reruns on every settled page change and whenever pageInfo is replaced.
        LaunchedEffect(pageInfo, pagerState.currentPage) { TarotPagerSelectCard(pageInfo, pagerState, model, selected).invoke(this) }
        HorizontalPager(state = pagerState, modifier = Modifier.padding(10.dp)) { page ->
            with(DiceAndTaroPagerContent(pageInfo, Modifier)) { Content(page) }
        }
    }

    /** The dice draw of the typed question, from the bottom button. */
    fun startDiceDraw() {
        // The question comes from viewModel.questionText, not from the question state remembered
        // in Screen.
        startQuestionDivination(this, viewModel.questionText)
    }

    /** Starts the location client; the first fix replaces the default place. */
    fun initLocation(context: Context) {
        // zoom holds the time zone offset in hours and is later sent to getDivinationStart; until
        // this runs, the initial 8f is what gets sent.
        zoom = AstroResourceUtils.getTimeZoneOffsetHours()
        // Any earlier client is destroyed first, so a repeated call leaves only one client
        // delivering fixes to this listener.
        locationClient?.onDestroy()
        locationClient = AMapLocationClient(context).also {
            val option = AMapLocationClientOption()
            it.setLocationListener(this)
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // The interval is 120000 ms, two minutes between fixes, but onLocationChanged stops
            // the client after its first fix with error code 0.
            option.interval = 120000
            it.setLocationOption(option)
            it.startLocation()
        }
    }

    override fun onLocationChanged(location: AMapLocation) {
        // With any other error code, the previous coordinates stay (the field defaults if no fix
        // has come yet) and the client keeps locating.
        if (location.errorCode == 0) {
            longitude = location.longitude
            latitude = location.latitude
            locationClient?.stopLocation()
        }
    }

    /** Asks the dice divination for the question, then opens its result. */
    fun divineWithQuestion(question: String) {
        viewModel.loading = true
        // Float keeps about seven significant digits, so a longitude of 116.403873970 is sent as
        // roughly 116.40387.
        viewModel.getDivinationStart(question, zoom, longitude.toFloat(), latitude.toFloat(), { entity ->
            viewModel.loading = false
            // When the entity is null, the spinner is cleared and no result screen opens.
            if (entity != null) {
                val bundle = Bundle()
                bundle.putString("did", entity.did)
                // entity.time is treated as seconds and multiplied by 1000 for DateTime's
                // milliseconds. It is formatted in the device's default time zone.
                bundle.putString("time", DateTime(entity.time * 1000).toString("yyyy.MM.dd HH:mm"))
                bundle.putString("question", question)
                // Type 1 matches the dice entry among the question types.
                bundle.putInt("type", 1)
                startActivity(Intent(this, DivinationResultActivity::class.java).putExtras(bundle))
            }
        }, { viewModel.loading = false })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the answer to the PermissionsManager, whose waiting action is LocationPermissionCallback's.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }

    override fun onDestroy() {
        // The client is stopped only if it is running, then destroyed before super.onDestroy.
        locationClient?.let {
            if (it.isStarted) it.stopLocation()
            it.onDestroy()
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getQuestion(state: MutableState<String>): String = state.value

        @JvmStatic
        fun setQuestion(state: MutableState<String>, value: String) {
            state.value = value
        }

        @JvmStatic
        fun setShowDiceTipsDialog(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun setShowTarotTipsDialog(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun setShowQuestionTipsDialog(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun getTaroCardList(state: MutableState<TaroIntro.TaroCardList>): TaroIntro.TaroCardList = state.value

        @JvmStatic
        fun setTaroCardList(state: MutableState<TaroIntro.TaroCardList>, value: TaroIntro.TaroCardList) {
            state.value = value
        }

        /**
         * Divines the question with the device's place: with the location permission at once; without
         * it, asks for it unless the last refusal is recent, and divines either way.
         */
        @JvmStatic
        fun startQuestionDivination(activity: DiceAndTaroActivity, question: String) {
            // One callback object serves every branch, so the granted and denied paths run the
            // same code with a different flag.
            val callback = LocationPermissionCallback(activity, question)
            when {
                PermissionUtils2.hasLocationPermission(activity) -> callback(true)
                // While the last refusal has not expired, no prompt is shown. The divination runs
                // with the current coordinates, which are the defaults if no fix has arrived.
                !UserInstance.isLocationRefusalExpired -> activity.divineWithQuestion(question)
                else -> PermissionUtils2.requestLocationPermission(activity, object : PermissionsResultAction() {
                    override fun onGranted() = callback(true)
                    override fun onDenied(permission: String) = callback(false)
                })
            }
        }
    }
}
