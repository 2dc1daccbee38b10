/*
 * Exercises AudioChatViewModel under Robolectric in three ways. It drives the streamed answer
 * against a ReplyServer over /replies/audiochat, the talk button's press action built by
 * SendAudioDragAction, and TalkTimeCollector's reaction to elapsed seconds. setUp points every
 * client the view model may call at the same server: the goddess.baseUrl property,
 * RetrofitClientManager and HttpClientManager. The stream test pumps the main looper until five
 * requests have reached the server. It then checks the row's text, its merged audio file, the
 * files next to it and the exact request order.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import app.di.RetrofitClientManager
import com.blankj.utilcode.util.Utils
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import kotlinx.coroutines.runBlocking

/** A voice-chat answer is read from its stream, spoken sentence by sentence and uploaded as one file. */
@RunWith(RobolectricTestRunner::class)
class AudioChatViewModelTest {
    private lateinit var server: ReplyServer

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserInfoUtils.setApplicationContext(app)
        BaseUtils.init(app)
        MmKvUtils.init(app)
        AppContextHolder.init(app)
        Utils.init(app)
        Robolectric.buildActivity(Activity::class.java).setup()
        server = ReplyServer.start(File(javaClass.getResource("/replies/audiochat")!!.toURI()))
        // The property and HttpClientManager get the base URL with a trailing slash;
        // RetrofitClientManager gets it without one.
        System.setProperty("goddess.baseUrl", server.baseUrl() + "/")
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl() + "/"))
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so the property set in setUp does not reach later tests.
        System.clearProperty("goddess.baseUrl")
    }

    @Test
    fun theStreamedAnswerIsSpokenInSentencesAndUploadedAsOneFile() {
        val model = AudioChatViewModel()
        // The row has the chat_id later passed to requestStreamText, and stream is 1, so the read
        // finds its row in messages.
        model.messages.add(MessageEntity.TestChat(chat_id = 7.0, type = 1, stream = 1))
        model.requestStreamText(7.0)
        val deadline = System.currentTimeMillis() + 10_000
        // Five is the length of the expected request list below: one stream, two TTS calls, one
        // file upload and one audio upload. The 10 s deadline lets a missing request fail on the
        // assertions instead of hanging.
        while (server.requests.size < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more drain, so callbacks posted after the fifth request are run before the row is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val row = model.messages[0]
        // The text shows without the currency sign; each sentence is one TTS segment, merged in order.
        assertEquals("你好。今天很好！", row.completeContent)
        assertEquals("MP3MP3", File(row.path!!).readText())
        // sorted makes the check independent of File.list order, which is not guaranteed; the
        // folder must hold exactly these three names.
        assertEquals(listOf("tts_audio_0.mp3", "tts_audio_1.mp3", "tts_audio_total.mp3"),
            File(row.path!!).parentFile!!.list()!!.sorted())
        assertEquals(true, row.isAudioReady)
        assertEquals("https://cdn/audio/7.mp3", row.play_path)
        assertEquals(
            listOf(
                "POST /api/v49/call_chat/get_answer_stream",
                "POST /api/v49/call_chat/get_chat_tts",
                "POST /api/v49/call_chat/get_chat_tts",
                "POST /api/v1/upload_file?type=6",
                "POST /api/v49/call_chat/upload_answer_audio"
            ),
            server.requests
        )
    }

    /** The talk timer: from 10 s a countdown shows, at 20 s listening stops, below 10 s no countdown. */
    @Test
    fun theTalkButtonListensOnlyWithQuestionsLeft() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val model = AudioChatViewModel()
        // ObjectRef boxes let the test read back the position the action writes; origin is where
        // the press starts.
        val origin = kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.ui.geometry.Offset>().apply {
            element = androidx.compose.ui.geometry.Offset(20f, 800f)
        }
        val dragged = kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.ui.geometry.Offset>()
        val press = com.talletra.goddess.ui.main.kotlin.chat.composeLayout.SendAudioDragAction(
            app, model, dragged, origin, androidx.compose.runtime.mutableStateOf(false)
        )
        // With no questions left, the press only shows the toast and loadingFlow stays false.
        model.num = 0
        press(androidx.compose.ui.geometry.Offset(50f, 15f))
        assertEquals("语音解答需要消耗对话次数，请前往购买", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(false, model.loadingFlow.value)
        model.num = 1
        press(androidx.compose.ui.geometry.Offset(50f, 15f))
        assertEquals(true, model.loadingFlow.value) // the recognizer starts listening
        // dragged is origin plus the press offset: (20 + 50, 800 + 15) = (70, 815).
        assertEquals(androidx.compose.ui.geometry.Offset(70f, 815f), dragged.element)
    }

    @Test
    fun talkTimeShowsACountdownFromTenAndStopsAtTwenty() = runBlocking {
        val model = AudioChatViewModel()
        val timer = TalkTimeCollector(model)
        model.loadingFlow.value = true
        // At 13 s the countdown text starts with 7, which is 20 minus 13, and listening goes on.
        timer.emit(13)
        assertTrue(model.autoSendText.startsWith("7"))
        assertEquals(true, model.loadingFlow.value)
        // Reaching 20 s ends listening, so loadingFlow drops to false.
        timer.emit(20)
        assertEquals(false, model.loadingFlow.value)
        // Below 10 s there is no countdown, so the text is emptied.
        timer.emit(1)
        assertEquals("", model.autoSendText)
    }
}
