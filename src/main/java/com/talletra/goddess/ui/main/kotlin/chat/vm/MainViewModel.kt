/*
 * The view model of the AI chat screens (ChatActivity, GuoXueChatActivity, ZiWeiChatActivity): the
 * chat rows of one conversation, the archive pair it is about (rid1 in questionText, rid2 in
 * questionFlow), the remaining question count, and the requests of ChatApi. A question is sent, the
 * answer row the server returns is appended, and the answer text is then read from the answer stream
 * block by block through StreamChunkReader until markSensitiveChunk closes the row.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.talletra.goddess.beans.AstroSetting
import com.talletra.goddess.beans.ChatQuestion
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.beans.ChatTip
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.beans.ToolList
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.main.kotlin.chat.ChatApi
import eventbus.MessageBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import win.regin.base.common.BaseEntity
import win.regin.user.UserInfoUtils
import kotlin.jvm.internal.Ref

class MainViewModel : BaseViewModel() {

    val api: ChatApi by lazy { ChatServiceProvider().invoke() }

    /** The rows of the conversation, oldest first. */
    val chatList = mutableStateListOf<MessageEntity.TestChat>()

    /** Raised on every streamed block so that the list recomposes. */
    val counterState = mutableIntStateOf(0)
    val loading = mutableStateOf(false)

    /** True while the end of the list is shown; streamed text is written into the rows only then. */
    val chatLoading = mutableStateOf(true)

    /** Raised to stop the answer being read; the reader clears it. */
    @set:JvmName("putStreaming")
    var streaming = false
    var indexSyncPending = false
    var messageCount = 0
    val vibrateCountFlow = MutableStateFlow(0)

    /** aiChatType: 0 astro, 1 GuoXue, 2 ZiWei. */
    val selectedPage = mutableIntStateOf(0)

    /** rid1, the archive the chat is about ("0" none). */
    val questionText = MutableStateFlow("0")

    /** rid2, the second archive of a synastry chat ("0" none). */
    val questionFlow = MutableStateFlow("0")
    val statusMessage = MutableLiveData<String>()
    var archivesInfo: ArchivesInfo? = null
    var currentArchive: ArchivesInfo? = null
    val onArchivesSelected: ArchivesInfo? get() = currentArchive
    var errorMessage: String? = null
    val archivesList = MutableStateFlow<List<ArchivesInfo>>(emptyList())

    /** The avatar of the rid1 archive. */
    @set:JvmName("putInputText")
    var inputText = ""
    var chatText = ""
    @set:JvmName("putLastChatId")
    var lastChatId = 0.0
    @set:JvmName("putSelectedIndex")
    var selectedIndex = 0
    var chatSubtitle: String? = null
    var draftText = ""

    /** Questions left. */
    val num = MutableStateFlow(0)
    val vipRecommend = MutableStateFlow<MessageEntity.VipRecommend?>(null)
    val officialAvatar = MutableStateFlow<String?>(null)
    val typingFlow = MutableStateFlow(false)
    val inputEnabled = MutableStateFlow(true)
    val loginFlag = MutableStateFlow(false)
    val tipVisible = mutableStateOf(false)

    @set:JvmName("putShowTyping")
    var showTyping = false

    @set:JvmName("putDiceReady")
    var isDiceReady = false
    /** Shows the chart-time sheet of the GuoXue and ZiWei chats. */
    @set:JvmName("putDicePending")
    var dicePending by mutableStateOf(false)
    val isExpanded: Boolean get() = UserInfoUtils.isLoggedIn()

    val chatTip = MutableStateFlow<List<ChatTip>>(emptyList())
    val toolList = MutableStateFlow<List<ToolList>>(emptyList())
    val recommendQuestions = MutableStateFlow<List<MessageEntity.RecommendQuestion.Lists>>(emptyList())
    val commonProblem = MutableStateFlow<MessageEntity.CommonProblem?>(null)
    val goodsInfo = MutableStateFlow<PlaceOrderGoodInfoEntity?>(null)
    val astroSetting = MutableStateFlow<AstroSetting?>(null)
    val astroSettingBackup = MutableStateFlow<AstroSetting?>(null)

    val aiChatType: Int get() = selectedPage.intValue

    init {
        // The rid1 archive gives the title and the avatar; "0" or empty means none.
        viewModelScope.launch {
            questionText.collect { rid ->
                val archive = if (rid.isEmpty() || rid == "0") null
                else KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(rid)
                archivesInfo = archive
                inputText = archive?.avatar ?: ""
                archive?.let { statusMessage.value = it.name }
            }
        }
    }

    fun setStreaming(value: Boolean) {
        streaming = value
    }

    fun setStreaming2(value: Boolean) {
        streaming = value
    }

    fun setShowTyping(value: Boolean) {
        showTyping = value
    }

    fun setDiceReady(value: Boolean) {
        isDiceReady = value
    }

    fun setDicePending(value: Boolean) {
        dicePending = value
    }

    fun setInputEnabled(value: Boolean) {
        inputEnabled.value = value
    }

    fun setInputText(value: String) {
        chatText = value
    }

    fun setLastChatId(value: Double) {
        lastChatId = value
    }

    fun setSelectedIndex(value: Int) {
        selectedIndex = value
    }

    fun addVibrateEventFrom() {
        vibrateCountFlow.value = vibrateCountFlow.value + 1
    }

    /** Runs the request and hands on its data when the envelope says 200, else shows its message. */
    private fun <T> request(call: suspend ChatApi.() -> BaseEntity<T>?, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            val result = try {
                api.call()
            } catch (e: Exception) {
                LogUtils.e("chat request failed: $e")
                null
            }
            when {
                result == null -> ToastUtils.showShort("网络异常，请稍后重试")
                result.code == BaseEntity.SUCCESS_CODE -> onSuccess(result.data)
                else -> ToastUtils.showShort(result.msg)
            }
        }
    }

    /** Reloads the conversation of the current archive pair, with its tools and questions. */
    fun refresh(withAnim: Boolean = false) {
        LogUtils.d("chat refresh withAnim=$withAnim")
        request({ getChatDetails(null, questionText.value, questionFlow.value, aiChatType) }) { details ->
            chatList.clear()
            chatList.addAll(details.data)
            applyDetails(details)
            indexSyncPending = true
            // An answer still being written by the server is read again from its stream.
            details.data.lastOrNull { it.type == 1 && it.stream == 1 }?.let { readAnswer(it.chat_id) }
        }
        request({ getToolList(aiChatType) }) { toolList.value = it }
        loadRecommendQuestions()
        request({ getCommonProblemList(aiChatType) }) { commonProblem.value = it }
        getChatTip()
    }

    /** Loads the rows older than the first one shown and puts them in front. */
    fun forecast(immediate: Boolean) {
        val first = chatList.firstOrNull() ?: return refresh(immediate)
        request({ getChatDetails(first.chat_id, questionText.value, questionFlow.value, aiChatType) }) {
            chatList.addAll(0, it.data.filter { row -> chatList.none { old -> old.chat_id == row.chat_id } })
            indexSyncPending = true
        }
    }

    private fun applyDetails(details: MessageEntity.ChatDetails) {
        num.value = details.num
        vipRecommend.value = details.vip_recommend
        officialAvatar.value = details.official_avatar
        chatSubtitle = details.input_text
        details.rid?.let { if (it != questionText.value) questionText.value = it }
        details.rid2?.let { if (it != questionFlow.value) questionFlow.value = it }
    }

    fun getChatTip() {
        request({ getChatTipData(questionText.value, aiChatType) }) { chatTip.value = it }
    }

    private val chatQuestion = MutableLiveData<ChatQuestion>()

    /** The question an answer row replies to (the share card shows it). */
    fun getChatQuestion(): LiveData<ChatQuestion> = chatQuestion

    fun loadChatQuestion(chatId: Double) {
        request({ getChatQuestion(chatId) }) { chatQuestion.value = it }
    }

    fun loadRecommendQuestions() {
        request({ getRecommendQuestions(questionText.value) }) { recommendQuestions.value = it }
    }

    /** Goods of the chat package (type 8), for buying more questions. */
    fun loadGoodsInfo() {
        request({ getGoodsInfo(8) }) { goodsInfo.value = it }
    }

    fun loadAstroSetting() {
        request({ getAstroSettingTime(questionText.value, aiChatType) }) {
            astroSetting.value = it
            astroSettingBackup.value = it
        }
    }

    /** Sends the chosen chart times and posts the row the server answers with. */
    fun saveAstroSetting() {
        val setting = astroSettingBackup.value ?: return
        request({
            setAstroTime(questionText.value, aiChatType, setting.time_model1, setting.time_model2, setting.time_model3)
        }) {
            astroSetting.value = setting
            addMessage(it)
        }
    }

    /**
     * Sends a typed or tapped question. The question is shown at once; the row the server returns
     * (the answer, with its chat_id) is appended and its text is read from the answer stream.
     */
    fun sendQuestion(question: String, isRecommend: Int = 0) {
        if (question.isBlank() || loading.value) return
        if (num.value <= 0 && vipRecommend.value == null && chatList.isNotEmpty()) {
            ToastUtils.showShort("请购买次数！")
            showTyping = true
            return
        }
        loading.value = true
        chatList.add(MessageEntity.TestChat(chat_id = -(chatList.size + 1).toDouble(), type = 2, content = question))
        viewModelScope.launch {
            val result = try {
                api.sendQuestion(question, questionText.value, isRecommend, aiChatType)
            } catch (e: Exception) {
                LogUtils.e("send_question failed: $e")
                null
            }
            if (result == null || result.code != BaseEntity.SUCCESS_CODE) {
                ToastUtils.showShort(result?.msg ?: "网络异常，请稍后重试")
                loading.value = false
                return@launch
            }
            val answer = result.data
            if (num.value > 0) num.value = num.value - 1
            if (answer.stream == 1 || answer.content.isNullOrEmpty()) {
                addMessage(answer.copy(content = ""))
                readAnswer(answer.chat_id)
            } else {
                simulateStreamingData(answer)
            }
        }
    }

    fun addMessage(chat: MessageEntity.TestChat, scroll: Boolean = true) {
        chatList.add(chat)
        if (scroll) counterState.intValue++
    }

    /**
     * Reads the answer of chatId from the stream into its row (a tarot, dice or question-draw row's
     * answer into its card), then closes the row.
     */
    fun readAnswer(chatId: Double) {
        val index = Ref.IntRef().apply { element = chatList.indexOfFirst { it.chat_id == chatId } }
        if (index.element < 0) return
        val tarot = chatList[index.element].tarot_info
        val dice = chatList[index.element].dice_info
        val draw = chatList[index.element].question_draw
        loading.value = true
        lastChatId = chatId
        viewModelScope.launch {
            val totalChunk = Ref.ObjectRef<ByteArray>().apply { element = ByteArray(0) }
            try {
                val body = api.getAnswerStream(questionText.value, chatId)
                if (body == null) {
                    when {
                        tarot != null -> TarotErrorResetA(this@MainViewModel, index, tarot)(this)
                        dice != null -> resetDiceResult(index, dice)
                        draw != null -> handleQuestionFailure(index, draw)
                        else -> markAnswerFailed(index)
                    }
                    return@launch
                }
                val reader = StreamChunkReader()
                val buffer = ByteArray(1024)
                val bytesRead = Ref.IntRef()
                withContext(Dispatchers.IO) {
                    body.byteStream().use { input ->
                        while (input.read(buffer).also { bytesRead.element = it } != -1) {
                            withContext(Dispatchers.Main) {
                                when {
                                    tarot != null -> readTarotStream(input, buffer, bytesRead, totalChunk, index, chatId, tarot)
                                    dice != null -> AnswerStreamForDiceChunk(
                                        this@MainViewModel, input, buffer, bytesRead, totalChunk, index, chatId, dice
                                    )()
                                    draw != null -> pumpAnswerChunk(input, buffer, bytesRead, totalChunk, index, chatId, draw)
                                    else -> reader(this@MainViewModel, buffer, bytesRead, totalChunk, index, input, chatId)
                                }
                            }
                            if (!loading.value) break
                        }
                    }
                }
                if (loading.value && index.element in chatList.indices) when {
                    tarot != null -> finishTarotChunk(totalChunk, index, tarot)
                    dice != null -> AnswerStreamForDiceContentCheck(totalChunk, this@MainViewModel, index, dice)()
                    draw != null -> finishQuestionChunk(index, draw, totalChunk)
                    else -> markSensitiveChunk(totalChunk, index)
                }
                bumpMessageCountAfterDelay()
            } catch (e: Exception) {
                LogUtils.e("answer stream failed: $e")
                when {
                    tarot != null -> TarotErrorResetB(this@MainViewModel, index, tarot)(this)
                    dice != null -> resetDiceResultAfterCheck(index, dice)
                    draw != null -> handleQuestionFailureOnException(index, draw)
                    else -> markAnswerFailed(index)
                }
            }
        }
    }

    private fun markAnswerFailed(index: Ref.IntRef) {
        ToastUtils.showShort("出现了意外~请稍后重试！")
        if (index.element in chatList.indices) {
            chatList[index.element] = chatList[index.element].copy(isRetry = true, stream = 0)
        }
        loading.value = false
    }

    /** Likes (type 1) or dislikes (type 2) an answer. */
    fun likeAnswer(chatId: Double, type: Int) {
        request({ likeChat(chatId, type, null) }) {
            val i = chatList.indexOfFirst { it.chat_id == chatId }
            if (i >= 0) chatList[i] = chatList[i].copy(zan = type)
        }
    }

    fun reportAnswer(chatId: Double, reason: String) {
        request({ reportChat(chatId, reason) }) { ToastUtils.showShort("举报成功") }
    }

    /** Picks option selectIndex of a sentence-option row; the rows it answers with are appended. */
    fun selectOption(chatId: Double, selectIndex: Int) {
        request({ chooseSentenceOption(chatId, selectIndex, questionText.value) }) { addMessage(it) }
    }

    fun requestDiceQuestion(question: String) {
        request({
            try {
                diceQuestion(question, questionText.value, aiChatType)
            } finally {
                // The dice loader (ChatDicePop) closes on this key once the question is answered.
                MessageBus.get("DissmissChatDicePop").post(true)
            }
        }) { appendRows(it) }
    }

    fun requestDrawQuestion(question: String) = requestDrawQuestionWithChat(question, null)

    fun requestDrawQuestionWithChat(question: String, chatId: Double?) {
        request({ questionDrawAdd(question, chatId, aiChatType, questionText.value, selectedIndex) }) { appendRows(it) }
    }

    private fun appendRows(result: MessageEntity.SynastryChoose) {
        num.value = result.num
        result.input_text?.let { chatSubtitle = it }
        result.list?.forEach { row ->
            val i = chatList.indexOfFirst { it.chat_id == row.chat_id }
            if (i >= 0) chatList[i] = row else addMessage(row)
        }
        isDiceReady = false
    }

    /** Starts a dice divination; onSuccess gets the rows it posts into the chat. */
    fun requestDivinationStart(
        question: String?,
        timezone: Float,
        longitude: Float,
        latitude: Float,
        chatId: String,
        onSuccess: (MessageEntity.DivinationTarotStart) -> Unit
    ) {
        request({ startDivination(question, timezone, longitude, latitude, chatId) }, onSuccess)
    }

    /** Re-reads the answer of a dice row. */
    fun retryAnswer(tip: String, chatId: Double, isStartDouble: Boolean) {
        LogUtils.d("retryAnswer $tip start=$isStartDouble")
        readAnswer(chatId)
    }

    /** Re-reads the reading of a tarot row. */
    fun retryTarotAnswer(question: String, chatId: Double, isStartDouble: Boolean) {
        LogUtils.d("retryTarotAnswer $question start=$isStartDouble")
        readAnswer(chatId)
    }

    companion object {
        fun addVibrateEventFrom(model: MainViewModel) = model.addVibrateEventFrom()

        fun getServiceFrom(model: MainViewModel): ChatApi = model.api
    }
}
