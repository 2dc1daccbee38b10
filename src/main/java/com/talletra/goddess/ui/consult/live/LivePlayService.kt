/*
 * Plays a live record's audio from a background service. onStartCommand reads a live_record_id
 * and, unless it repeats the current one, calls fetchPlayMediaInfo. The response yields decrypted
 * credentials into tokenState and a decrypted vid. startPlayback then prepares the player and
 * seeks to the server's start offset. fetchPlayMediaInfo calls startPlayback, which does nothing
 * until credentials exist. When a track
 * completes, the info is fetched again: status 0 stops the service, and a start offset past the
 * duration triggers retries one second apart.
 */
package com.talletra.goddess.ui.consult.live

import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.di.RetrofitClientManager
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.source.VidSts
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.SecretSRAUtils
import com.talletra.goddess.model_bean.player.VideoPlayerTokenEntity
import com.talletra.goddess.util.FlutterBridge
import eventbus.MessageBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import win.regin.user.UserInfoUtils

class LivePlayService : LifecycleService() {

    /**
     * Created in onCreate; every other method assumes onCreate has already run.
     */
    private lateinit var aliPlayer: AliPlayer

    private var mediaId = 0
    private var liveRecordId = 0

    /**
     * Counts consecutive responses whose start offset exceeds the duration, and is reset to 0 by a
     * playable response.
     */
    private var retryCount = 0

    /**
     * Held in seconds; seekTo turns it into milliseconds.
     */
    private var startPosition = 0f

    /**
     * The Retrofit service is built on the first request and reused afterwards.
     */
    private val serviceLazy = lazy {
        RetrofitClientManager.getService(LivePlayApi::class.java)
    }
    private fun getApiService(): LivePlayApi = serviceLazy.value

    /**
     * Stays null until parseStsSign succeeds, and startPlayback returns early while it is null.
     */
    private val tokenState = MutableStateFlow<VideoPlayerTokenEntity?>(null)

    private var vid = ""
    /**
     * isCompletion is true only when called from the completion listener, so the bridge
     * notification is sent only after playback has ended.
     */
    private fun fetchPlayMediaInfo(isCompletion: Boolean = false) {
        launchComposeRequest(
            {
                getApiService().getPlayMediaInfo(liveRecordId)
            },
            { data ->
                parseStsSign(data.sts_sign)
                if (isCompletion) {
                    //告诉下面播放已经结束
                    FlutterBridge.invokeFlutterMethod(
                        "flutter_engine_common", "function", "live_audio_change"
                    )
                }
                // Status 0 ends the service, and onDestroy then stops the player.
                if (data.status == 0) {
                    stopSelf()
                } else {
                    // For example, start_duration 120 with duration 100 schedules another request
                    // after one second instead of playing.
                    if (data.start_duration > data.duration) {
                        LogUtils.e("获取失败嘞：$retryCount")
                        retryCount++
                        if (retryCount == 30) {
                            return@launchComposeRequest
                        }
                        // Runs in lifecycleScope, so a pending retry is cancelled if the service
                        // is destroyed.
                        lifecycleScope.launch {
                            LogUtils.e("获取失败嘞：进行重复请求了")
                            delay(1000)
                            fetchPlayMediaInfo(false)
                        }
                    } else {
                        if (!data.live_avatar.isNullOrEmpty()) {
                            LogUtils.e("info.user_avatar:${data.live_avatar}")
                            MessageBus.get("UpdateFloatViewAvatar")
                                .post(data.live_avatar)
                        }
                        retryCount = 0
                        // The vid is decrypted from data.audio with the same key and IV that
                        // parseStsSign uses.
                        vid = SecretSRAUtils.decryptAESPKCS5Padding(
                            data.audio, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER"
                        )
                        startPosition = data.start_duration.toFloat()
                        mediaId = data.id
                        startPlayback()
                    }
                }
            }
        )
    }


    private fun startPlayback() {
        // Guards against a response whose credentials failed to parse.
        if (tokenState.value == null) {
            return
        }
        aliPlayer.setDataSource(VidSts().apply {
            vid = this@LivePlayService.vid
            accessKeyId = tokenState.value?.accessKeyId
            accessKeySecret = tokenState.value?.accessKeySecret
            securityToken = tokenState.value?.securityToken
        })
        // prepare is asynchronous; the prepared listener starts playback, and the seek here sets
        // where it begins.
        aliPlayer.prepare()
        seekTo(startPosition)
    }


    private fun parseStsSign(stsSign: String) {
        // The decrypted text must be a JSON object holding all four keys. If any key is missing, a
        // JSONException is caught and tokenState keeps its previous value.
        val json = SecretSRAUtils.decryptAESPKCS5Padding(stsSign, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER")
        try {
            val keysObject = JSONObject(json)
            val accessKeyId = keysObject.getString("AccessKeyId")
            val accessKeySecret = keysObject.getString("AccessKeySecret")
            val expiration = keysObject.getString("Expiration")
            val securityToken = keysObject.getString("SecurityToken")
            // Assigning a new value resumes the collector in onCreate, which only logs it.
            tokenState.value =
                VideoPlayerTokenEntity(accessKeySecret, accessKeyId, expiration, securityToken)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        aliPlayer = AliPlayerFactory.createAliPlayer(this)
        aliPlayer.setOnPreparedListener {
            LogUtils.e("setOnPreparedListener====")
            aliPlayer.start()
        }
        aliPlayer.setOnErrorListener {
            val errorCode = it.code
            val errorMsg = it.msg
            LogUtils.e("errorCode:${errorCode} errorMsg:${errorMsg}")
        }
        aliPlayer.setOnInfoListener {
            if (it.code == InfoCode.CurrentPosition) {
                LogUtils.i("extraValue:${it.extraValue}")
            }
        }
        // The server decides what follows a finished track: either another playable track or
        // status 0, which stops the service.
        aliPlayer.setOnCompletionListener {
            fetchPlayMediaInfo(true)
        }
        val config: PlayerConfig = aliPlayer.config
        // Video decoding is disabled, so only audio plays.
        config.mDisableVideo = true
        aliPlayer.config = config
        lifecycleScope.launch {
            tokenState.collect {
                LogUtils.i("tokenState updated")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("onDestroy:=====")
        aliPlayer.stop()
        aliPlayer.release()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent changes nothing, and a repeated id leaves current playback untouched.
        intent?.let {
            val currentId = it.getIntExtra("live_record_id", it.getStringExtra("live_record_id")?.toIntOrNull() ?: 0) // a route gives it as text
            if (liveRecordId == currentId) {
                return super.onStartCommand(intent, flags, startId)
            }
            // The id is stored before the privacy check, so a later intent with the same id is
            // ignored even if no fetch happened.
            liveRecordId = currentId
            // The fetch happens only while getPrivacyAgreed returns false. Otherwise the flag is
            // cleared and nothing is requested.
            if (!UserInfoUtils.getPrivacyAgreed()) {
                fetchPlayMediaInfo()
            } else {
                UserInfoUtils.setPrivacyAgreed(false)
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Converts seconds to milliseconds, e.g. 12.5 becomes 12500.
     */
    fun seekTo(position: Float) {
        aliPlayer.seekTo((position * 1000).toLong())
    }
}
