/*
 * Keeps Compose-observable state for a divination screen that offers dice questions, tarot and
 * question card draws, and sends every call through a lazily created Retrofit service via
 * launchComposeRequest. getTaroIntro and questionDrawIntro write server results into snapshot
 * lists and flags that the UI reads. The start, info and check methods instead hand results to
 * caller callbacks and store nothing. Draw tabs, recommended questions, the background and
 * tabSelected stay empty or default until questionDrawIntro succeeds, and checkQuestion sends
 * whatever questionText holds at call time.
 */
package com.talletra.goddess.ui.divination.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.api.DivinationApi2
import app.di.RetrofitClientManager
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.beans.TaroIntro
import com.talletra.goddess.beans.divination.QuestionDetailData
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.taro.DivinationQuestionEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.UnknownHostException

class DiceAndTaroViewModel : BaseComposeViewModel() {
    var defaultSelectType: Int = 0

    var questionText by mutableStateOf("")

    /**
     * tab选中状态
     */
    var tabSelected = MutableStateFlow(0)
        /**
         * Only the setter is private, and the flow itself stays mutable, so questionDrawIntro
         * updates it through value. It holds an entry's type, not a list index.
         */
        private set

    /**
     * 标题
     */
    val questionTitles = mutableStateListOf<String>()

    /**
     * 标题对应的类型
     */
    val questionTypes = mutableStateListOf<Int>()

    /**
     * Built on first use, so the service is created when the first request runs, not with the view
     * model.
     */
    private val service by lazy { RetrofitClientManager.getService(DivinationApi2::class.java) }

    /**
     * 背景
     */
    var bgImage by mutableStateOf<String?>(null)

    /**
     * 推荐问题
     */
    val recommendQuestions = mutableStateListOf<String>()
    /**
     * 塔罗Tab
     */
    val taroTabs = mutableStateListOf<TaroIntro.TaroTab>()

    /**
     * 问题抽牌选择类型
     */
    val drawTabs = mutableStateListOf<QuestionDrawIntro.QuestionDrawTab>()

    /**
     * 问题抽牌选择类型子类
     */
    val drawItemTabs = mutableStateListOf<QuestionDrawIntro.QuestionDrawTab>()

    /**
     * 问题抽牌
     */
    val drawIntros = mutableStateListOf<QuestionDrawIntro>()

    /**
     * TOP标题文字
     */
    var title by mutableStateOf("使用骰子发起提问")

    /**
     * 回答的卡牌
     */
    var taroCardList by mutableStateOf<TaroIntro.TaroCardList?>(null)

    /**
     * 问题抽牌选中的
     */
    var selectedQuestion by mutableStateOf<QuestionDrawIntro.QuestionListItem?>(null)

    /**
     * 是否网络错误
     */
    var networkError by mutableStateOf(false)

    /**
     * 加载中
     */
    var loading by mutableStateOf(false)

    /**
     * 当前选中的Tab
     */
    var selectedTab by mutableIntStateOf(0)

    /**
     * 当前选中的问题抽取Tab
     */
    var selectedDrawType by mutableIntStateOf(0)

    /**
     * Logs the starting tab value, which is still 0 here because nothing has loaded yet.
     */
    init {
        viewModelScope.launch {
            LogUtils.e("mark: tabSelected.value=" + tabSelected.value)
        }
    }

    fun getDivinationStart(
        question: String,
        timezone: Float,
        longitude: Float,
        latitude: Float,
        onSuccess: (DivinationQuestionEntity?) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        // The result goes straight to the caller and is not kept in state. The default onError
        // silently drops failures.
        launchComposeRequest(
            { service.getDivinationQuestion(question, timezone, longitude, latitude) },
            onSuccess = { onSuccess(it) },
            onError = { onError(it) }
        )
    }

    fun getTaroIntro() {
        launchComposeRequest(
            { service.getTarotIntro() },
            { taroIntro ->
                networkError = false
                // A successful load clears any earlier network-error flag before the tabs are
                // refreshed.
                taroTabs.replaceOrAddAll(taroIntro.tabList)
            },
            onError = { error ->
                if (error.cause is ConnectException || error.cause is UnknownHostException) {
                    // The flag is set only when the failure's cause is a connection or
                    // unknown-host exception. Any other error leaves the flag as it was.
                    networkError = true
                }
            }
        )
    }

    fun questionDrawIntro(defaultSelectType: Int) {
        LogUtils.e("mark: defaultSelectType=$defaultSelectType")
        launchComposeRequest(
            { service.getQuestionIntro(defaultSelectType) },
            { intro ->
                networkError = false
                drawIntros.replaceOrAddAll(intro)
                // Titles and types are cleared and rebuilt together, so index i in both lists
                // describes the same entry. For example, the second title pairs with the second
                // type.
                questionTitles.clear()
                questionTypes.clear()
                intro.forEach { questionDrawIntro ->
                    questionTitles.add(questionDrawIntro.title)
                    questionTypes.add(questionDrawIntro.type)
                    // If several entries have is_selected set to 1, the last one wins. If none do,
                    // tabSelected keeps its previous value.
                    if (questionDrawIntro.is_selected == 1) {
                        tabSelected.value = questionDrawIntro.type
                    }
                    // Each type feeds different state: type 1 gives the background and recommended
                    // questions, type 2 the draw tabs, and type 3 the sub-tabs.
                    if (questionDrawIntro.type == 1) {
                        bgImage = questionDrawIntro.img
                        recommendQuestions.replaceOrAddAll(questionDrawIntro.recommend_list.map { it.question })
                    }
                    if (questionDrawIntro.type == 2) {
                        drawTabs.replaceOrAddAll(questionDrawIntro.tab_list)
                    }
                    if (questionDrawIntro.type == 3) {
                        drawItemTabs.replaceOrAddAll(questionDrawIntro.tab_list)
                        // Each type-3 tab's list is replaced with a single item built from that
                        // tab's own fields. Any items the server sent are discarded.
                        questionDrawIntro.tab_list.forEach {
                            it.list = arrayListOf(
                                QuestionDrawIntro.QuestionListItem(
                                    type_id = it.type,
                                    intro = it.intro,
                                    icon = it.icon,
                                    img = it.img,
                                    name = it.name
                                )
                            )
                        }
                    }
                }
            },
            onError = { error ->
                if (error.cause is ConnectException || error.cause is UnknownHostException) {
                    networkError = true
                }
            }
        )
    }


    fun questionDrawStart(
        question: String,
        type: Int,
        onSuccess: (QuestionDetailData) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        launchComposeRequest(
            {
                // Waits two seconds inside the request before calling the server, so a draw always
                // takes at least that long to report back.
                delay(2000)
                service.addQuestionDraw(question, type)
            },
            onSuccess = { onSuccess(it) },
            onError = { onError(it) }
        )
    }

    fun getQuestionDrawInfo(
        id: String,
        onSuccess: (QuestionDetailData) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        launchComposeRequest(
            {
                // Adds the same two-second wait before fetching the draw details by id.
                delay(2000)
                service.getQuestionDrawInfo(id)
            },
            onSuccess = { onSuccess(it) },
            onError = { onError(it) }
        )
    }

    fun checkQuestion(onSuccess: () -> Unit) {
        // Only a success callback is given, and it receives no data, so the caller learns only
        // that the check passed.
        launchComposeRequest(
            {
                service.checkChatQuestion(questionText)
            },
            onSuccess = { onSuccess() }
        )
    }
}
