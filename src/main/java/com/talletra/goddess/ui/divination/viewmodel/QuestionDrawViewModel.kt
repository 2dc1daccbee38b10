/*
 * Drives a question-draw screen: it loads question detail and goods info, unlocks a question or
 * fetches its unlock detail, then streams an answer into observable state. Both unlock paths store
 * the result, publish its status to countFlow, convert id to numericId and start getStream, so id
 * must be set first. getStream reads the body on IO and switches to Main to append each chunk.
 * Setting isStreamStopped during reading makes the loop close the stream.
 */
package com.talletra.goddess.ui.divination.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.api.DivinationApi2
import app.di.RetrofitClientManager
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.UnlockQuestion
import com.talletra.goddess.beans.divination.QuestionDetailData
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.nio.charset.Charset
import kotlin.text.Charsets

class QuestionDrawViewModel : BaseComposeViewModel() {
    private val service by lazy { RetrofitClientManager.getService(DivinationApi2::class.java) }
    private val loadingFlag = mutableStateOf(false)
    /**
     * Incremented when the stream starts, after every chunk, on stop, at the end and once more 200
     * ms later, so observers see a change at each step; its value means nothing else.
     */
    val chunkCount = mutableIntStateOf(0)
    private val drawCountState = mutableIntStateOf(0)

    var drawCount: Int
        get() = drawCountState.intValue
        set(value) {
            drawCountState.intValue = value
        }

    /**
     * Holds the status of the latest unlock or unlock-detail response.
     */
    val countFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    var isStreamStopped = false

    var isStreaming by mutableStateOf(false)  // 读取流出错时为 true
    var isUnlocked by mutableStateOf(false)
    var isSubmitting by mutableStateOf(false)

    var goodsInfo by mutableStateOf<PlaceOrderGoodInfoEntity?>(null)

    // 请求流式接口时使用的数字形式的 id
    var numericId: Number = 0

    fun requestGoodsInfo() {
        launchComposeRequest(
            request = { service.getGoodsInfo(30) },
            onSuccess = { goodsInfo = it }
        )
    }

    var streamText by mutableStateOf("")

    /**
     * typeId is not used; the request always sends numericId.
     */
    fun getStream(typeId: Int? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Both flags are cleared before each request so an earlier error or stop does not
                // carry over. If the request itself fails, the error flag is set.
                isStreaming = false
                isStreamStopped = false

                RetrofitClientManager.createNoLogRetrofit()
                    .create(DivinationApi2::class.java)
                    .streamQuestionDrawAnswer(numericId)
            }.onSuccess { body ->
                try {
                    val inputStream = body.byteStream()

                    val buffer = ByteArray(1024)
                    var bytesRead = 0
                    // Keeps every byte read so far. The whole array is decoded on each chunk, so a
                    // multi-byte UTF-8 character split across two 1024-byte reads shows correctly
                    // once both halves arrive.
                    var totalBytes = byteArrayOf()
                    var stopped = false

                    streamText = " "

                    withContext(Dispatchers.Main) {
                        chunkCount.intValue++
                    }

                    while (!stopped && inputStream.read(buffer).also { bytesRead = it } != -1) {
                        withContext(Dispatchers.Main) {
                            // The flag is checked once per chunk, so a stop takes effect on the
                            // next read.
                            if (!isStreamStopped) {
                                val chunk = buffer.copyOf(bytesRead)
                                LogUtils.e("chunk:" + String(chunk, Charsets.UTF_8))
                                totalBytes += chunk
                                streamText = String(totalBytes, Charset.forName("UTF-8"))
                                chunkCount.intValue++
                            } else {
                                // Resets the flag and closes the stream; the text already in
                                // streamText is kept.
                                isStreamStopped = false
                                stopped = true
                                chunkCount.intValue++

                                withContext(Dispatchers.IO) {
                                    inputStream.close()
                                }
                            }
                        }
                    }

                    withContext(Dispatchers.Main) {
                        val text = String(totalBytes, Charset.forName("UTF-8"))
                        // If the final text contains this character, a fixed notice and a toast
                        // replace the streamed answer.
                        if (text.contains("θ")) {
                            ToastUtils.showShort("内容敏感，请更换问题。")
                            streamText = "准准认为你的问题包含敏感信息，换个问题再试试吧。"
                        } else {
                            streamText = text
                        }
                        chunkCount.intValue++
                    }

                    // Launched on viewModelScope's default dispatcher, so this last bump lands 200
                    // ms after the final text update.
                    viewModelScope.launch {
                        delay(200)
                        chunkCount.intValue++
                    }
                    inputStream.close()

                } catch (e: Exception) {
                    isStreaming = true
                    body.close()
                }
            }.onFailure {
                isStreaming = true
            }
        }

    }

    var questionDetail by mutableStateOf<QuestionDetailData?>(null)
    var id by mutableStateOf<String>("")

    fun requestQuestionDetail() {
        launchComposeRequest(
            request = { service.getQuestionDrawInfo(id) },
            onSuccess = {
                questionDetail = it
                buttonName = it.btn_name
            }
        )
    }

    var unlockQuestion by mutableStateOf<UnlockQuestion?>(null)

    /**
     * On success it reloads detail, stores the unlock, runs the callback, then publishes status
     * and starts streaming. On error it only resets drawCount to 0. id must parse as a number.
     */
    fun unlockAndDraw(onSuccess: () -> Unit) {
        launchComposeRequest(
            request = { service.unlockQuestionDrawAnswer(id) },
            onSuccess = {
                requestQuestionDetail()
                unlockQuestion = it
                onSuccess()
                countFlow.value = it.status
                numericId = id.toDouble()
                getStream()
            },
            onError = {
                drawCount = 0
            }
        )
    }

    /**
     * Starts streaming like unlockAndDraw, but it neither reloads detail nor changes drawCount.
     */
    fun requestUnlockDetail() {
        launchComposeRequest(
            request = {
                service.getQuestionDrawDetail(id)
            },
            onSuccess = {
                unlockQuestion = it
                countFlow.value = it.status
                numericId = id.toDouble()
                getStream()
            }
        )
    }

    var inputText by mutableStateOf("")

    // 按钮的文字
    var buttonName by mutableStateOf("")

}
