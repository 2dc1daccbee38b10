/*
 * Drives speech recognition from the dialog flag. True ends playback, configures the recognizer
 * and starts listening. Results are appended to the view model's current text, and the question is
 * sent on the last result. False stops listening. Ending speech, errors and final or disabled
 * results all call onTalkTimerCancelled.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import android.os.Bundle

/** 语音输入弹窗状态 observer。 */
internal class SpeechDialogObserver(
    private val activity: AudioChatActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        LogUtils.e("是否显示说话弹窗：${value}")
        if (value) {
            // Playback ends before listening begins; if speechRecognizerOf returns null, listening
            // is not started.
            activity.settingCurrentInfoNull()
            activity.configureRecognizer()
            val mRecognizerDialog = activity.speechRecognizer
            mRecognizerDialog?.startListening(object : RecognizerListener {
                override fun onBeginOfSpeech() {
                    LogUtils.e("开始说话")
                }

                override fun onEndOfSpeech() {
                    LogUtils.e("结束说话")
                    activity.cancelTalkTimer()
                }

                override fun onError(error: SpeechError?) {
                    val errorCode = error?.errorCode
                    val errorDescription = error?.errorDescription
                    LogUtils.i("识别错误：${errorCode}  ${errorDescription}")
                    // An error is shown as a short toast with its description and then calls
                    // onTalkTimerCancelled.
                    ToastUtils.showShort(errorDescription)
                    activity.cancelTalkTimer()
                }

                override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
                    LogUtils.i("识别事件：${p0}  ${p1}  ${p2}  ${p3}")
                }

                override fun onResult(results: RecognizerResult?, isLast: Boolean) {
                    // Each result is appended to currentText, so partial results add up, and a
                    // null result adds an empty string.
                    activity.viewModel.currentText = activity.viewModel.currentText + results?.resultString.orEmpty()
                    // On the last result, with enabledFlow true, the wav path is built from
                    // lastChatId + 1. For example, lastChatId 4 gives .../msc/iat5.wav.
                    // countFlow's value is passed as an Int.
                    if (isLast && activity.viewModel.enabledFlow.value) {
                        activity.viewModel.sendQuestion(
                            activity.viewModel.currentText,
                            activity.getExternalFilesDir("msc")!!.absolutePath + "/iat" + (activity.viewModel.lastChatId + 1) + ".wav",
                            activity.viewModel.countFlow.value.toInt(),
                        )
                        activity.cancelTalkTimer()
                    }
                    // When enabledFlow is false, the collected text is cleared on every result,
                    // not only the last one.
                    if (!activity.viewModel.enabledFlow.value) {
                        activity.viewModel.currentText = ""
                        activity.cancelTalkTimer()
                    }
                    LogUtils.e("识别结果为：${results?.resultString}  是否为最后的结果：${isLast} isSend：${activity.viewModel.enabledFlow.value}")
                }

                override fun onVolumeChanged(volume: Int, data: ByteArray?) {
                    // onVolumeChanged cannot suspend, so each volume level is emitted to pageFlow
                    // from a new lifecycle coroutine.
                    activity.lifecycleScope.launch {
                        activity.viewModel.pageFlow.emit(volume)
                    }
                }
            })
        } else {
            // False only stops the recognizer, and text already in currentText is left as it is.
            LogUtils.e("关闭说话弹窗 stopListening")
            activity.speechRecognizer?.stopListening()
        }
    }
}
