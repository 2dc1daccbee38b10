/*
 * View model of the voice chat (AudioChatActivity): the call_chat conversation of one archive (or
 * a pair), the spoken question sent as text with its recording, the answer read from the answer
 * stream and then turned into speech sentence by sentence (processTextGetTTsAudio writes each TTS
 * segment and appends it to one merged file per chat, which is uploaded when the last one is in).
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import android.media.MediaMetadataRetriever
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.ExoPlayMediaItem
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.main.kotlin.chat.ChatApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.nio.charset.Charset
import kotlin.jvm.internal.Ref

class AudioChatViewModel : ViewModel() {

    val chatApi: ChatApi by lazy { ChatServiceProvider().invoke() }
    val service: ChatApi get() = chatApi

    val messages = mutableStateListOf<MessageEntity.TestChat>()
    val selectedMessage = MutableStateFlow<MessageEntity.TestChat?>(null)
    val ridFlow = MutableStateFlow("0")
    val rid2Flow = MutableStateFlow("0")
    val titleFlow = MutableStateFlow("")
    /** True while the user holds 按住 说话: the activity listens, masks the screen and times the talk. */
    val loadingFlow = MutableStateFlow(false)
    /** Whether what is being said will be sent; false once the finger is dragged up off the button. */
    val enabledFlow = MutableStateFlow(true)
    /** The speech area of the recording overlay in the window; a finger inside it sends. */
    var bounds: Rect? = null
    /** The report dialog shows while isPlaying; reportChatId is the answer it reports. */
    var isPlaying by mutableStateOf(false)
    var reportChatId = 0.0
    val autoScrollFlow = MutableStateFlow(true)
    /** Each TTS segment as soon as its file is complete, in sentence order, for the player. */
    val mediaFlow = MutableSharedFlow<ExoPlayMediaItem>(extraBufferCapacity = 64)
    /** Seconds of the recording in progress, counted by the activity's talk timer. */
    val countFlow = MutableStateFlow(0)
    /** The recogniser's volume while the user speaks. */
    val pageFlow = MutableStateFlow(0)
    /** The question packs offered by the buy button (the pay dialog shows while showNameChange). */
    var goodsInfo by mutableStateOf<PlaceOrderGoodInfoEntity?>(null)
    var showNameChange by mutableStateOf(false)
    var hasMore = false
    var refreshing = false

    /** The merged TTS file of the answer being spoken; open from its first segment to the upload. */
    var audioStream: FileOutputStream? = null
    var archivesInfo: ArchivesInfo? = null
    var partnerArchivesInfo: ArchivesInfo? = null
    var avatar = ""
    var partnerAvatar = ""
    /** The voice assistant's avatar, from the conversation. */
    var callAvatar = ""
    var lastChatId = 0.0
    var pageOffset = 0
    /** Raised each time older rows go in front (unreadCount of them), so the list keeps its place. */
    val pageNumber = mutableIntStateOf(0)
    val unreadCount = mutableIntStateOf(0)
    var num = 0
    var currentText = ""
    var autoSendText = ""
    /** The seconds left before the talk limit, shown in place of the volume bars. */
    fun showCountdown(seconds: Int) { autoSendText = "${seconds}秒后自动发送" }
    var inputText = ""
    var isTextQuestionPending = false
    var feedbackReasons: List<MessageEntity.FeedbackReason> = emptyList()
    /** The reasons ticked in the feedback dialog. */
    val selectedIds = mutableStateListOf<Int>()

    /** Runs block with the position of the message chatId; nothing when it is not in the list. */
    fun findChatIndex(chatId: Double, block: (Int) -> Unit) {
        val index = messages.indexOfFirst { it.chat_id == chatId }
        if (index >= 0) block(index)
    }

    fun markGenerationFailed(chatId: Double) {
        findChatIndex(chatId) {
            messages[it] = messages[it].copy(isAudioLoading = false)
            TestChatCopyAt(this)(it)
        }
    }

    /** Loads the conversation of ridFlow (and rid2Flow); refresh replaces it, else older rows go in front. */
    fun loadChatDetails(refresh: Boolean) {
        val minId = if (refresh) null else messages.firstOrNull()?.chat_id
        launchComposeRequest(
            request = { chatApi.getCallChatDetails(minId, ridFlow.value, rid2Flow.value)!! },
            onSuccess = { details ->
                if (refresh) {
                    messages.clear()
                    pageOffset = 0
                }
                messages.addAll(0, details.data)
                if (!refresh) {
                    unreadCount.intValue = details.data.size
                    pageNumber.intValue++
                }
                num = details.num
                avatar = details.avatar.orEmpty()
                callAvatar = details.call_avatar.orEmpty()
            }
        )
    }

    fun loadGoodsInfos() {
        launchComposeRequest(request = { chatApi.getGoodsInfo(8)!! }, onSuccess = { goodsInfo = it })
    }

    /** Reports reportChatId with the ticked reasons (their ids, comma separated) and clears them. */
    fun postReport() {
        val reason = selectedIds.joinToString(",")
        selectedIds.clear()
        launchComposeRequest(request = { chatApi.reportCallChat(reportChatId, reason)!! }, onSuccess = { ToastUtils.showShort("举报成功") })
    }

    fun loadFeedbackReasons() {
        launchComposeRequest(request = { chatApi.getFeedbackReasons()!! }, onSuccess = { feedbackReasons = it })
    }

    /** position is the finger in the window: it sends while over the speech area, else cancels. */
    fun onRecordDrag(position: Offset) {
        enabledFlow.value = bounds?.contains(position) ?: true
    }

    /** Sends the recognised question with its recording, then reads the answer (SendTextQuestion). */
    fun sendQuestion(text: String, recordPath: String, audioDuration: Int) {
        if (text.isBlank() || isTextQuestionPending) return
        isTextQuestionPending = true
        currentText = text
        viewModelScope.launch { SendTextQuestion(recordPath, this@AudioChatViewModel, audioDuration).invoke(this) }
    }

    /**
     * Reads the answer of chatId from the call_chat answer stream. Each read decodes all bytes so
     * far, so a character split across reads comes out whole; the text shows as it arrives. A
     * reply marked sensitive (θ) removes the row; otherwise the whole answer is spoken.
     */
    fun requestStreamText(chatId: Double) {
        viewModelScope.launch {
            val text = Ref.ObjectRef<String>().apply { element = "" }
            try {
                val body = chatApi.getCallAnswerStream(ridFlow.value, chatId) ?: error("no answer stream")
                var total = ByteArray(0)
                val buffer = ByteArray(1024)
                withContext(Dispatchers.IO) {
                    body.byteStream().use { input ->
                        var read = input.read(buffer)
                        while (read != -1) {
                            total += buffer.copyOf(read)
                            text.element = String(total, Charset.forName("UTF-8"))
                            withContext(Dispatchers.Main) { SensitiveTextReplacer(this@AudioChatViewModel, text, chatId).invoke() }
                            read = input.read(buffer)
                        }
                    }
                }
                if (text.element.contains("θ")) {
                    SensitiveContentReset(this@AudioChatViewModel, chatId).invoke()
                } else {
                    sendChatText(text.element.replace("￥", "").replace("准准", "奇姐"), chatId, autoPlay = true)
                }
            } catch (e: Exception) {
                LogUtils.e("call answer stream failed: $e")
                FailureMarkRunner(this@AudioChatViewModel, chatId).invoke()
            }
        }
    }

    /** Speaks text: one TTS request per sentence, in order; the last one finishes the merged file. */
    fun sendChatText(text: String, chatId: Double, autoPlay: Boolean = false) {
        LogUtils.d("sendChatText chatId=$chatId autoPlay=$autoPlay")
        findChatIndex(chatId) { messages[it] = messages[it].copy(isAudioLoading = true) }
        val sentences = Regex("[^。！？!?\n]+[。！？!?\n]*").findAll(text).map { it.value }.toList()
        viewModelScope.launch {
            try {
                if (sentences.isEmpty()) processTextGetTTsAudio(0, true, "", chatId, this@AudioChatViewModel)
                sentences.forEachIndexed { i, sentence ->
                    processTextGetTTsAudio(i, i == sentences.lastIndex, sentence, chatId, this@AudioChatViewModel)
                }
            } catch (e: Exception) {
                LogUtils.e("tts failed: $e")
                audioStream?.close()
                audioStream = null
                markTtsGenerationFailed(this@AudioChatViewModel, chatId)
            }
        }
    }

    /** Uploads the merged answer audio and tells the server its address (UploadAnswerAudioBlock). */
    fun uploadAnswer(path: String, chatId: Double, duration: Int) {
        viewModelScope.launch { UploadAnswerAudioBlock(path, this@AudioChatViewModel, chatId, duration)(this) }
    }

    /** The length of an audio file in milliseconds; 0 when it can't be read. */
    fun getAudioDuration(path: String): Long = try {
        MediaMetadataRetriever().run {
            try {
                setDataSource(path)
                val duration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                duration?.toLongOrNull() ?: 0L
            } finally {
                release()
            }
        }
    } catch (e: Exception) {
        0L
    }
}
