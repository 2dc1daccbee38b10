/*
 * Runs an audio chat screen that turns the launching intent's rid extras into view-model flows,
 * loads chat details and shows a Compose screen inside the bound layout. createObserver connects
 * view-model flows to observer objects and connects payment and playback events from MessageBus
 * to reloads of chat details and goods. One ExoPlayer is shared by the whole screen: it is stopped
 * and cleared on pause and on "clearPlay", and when playback ends or fails, settingCurrentInfoNull
 * clears the selected message's playing flag. A speech recognizer is created after the speech
 * utility is set up, and a coroutine counts talk time once per second into countFlow.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.annotation.OptIn
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.databinding.ActivityAudioChatBinding
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.AudioChatLayout
import com.talletra.goddess.ui.main.kotlin.chat.vm.AudioChatViewModel
import com.talletra.goddess.ui.main.kotlin.chat.vm.TalkTimeCollector
import com.talletra.goddess.util.ServiceUtils
import com.gyf.immersionbar.ImmersionBar
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.lxj.xpopup.core.BasePopupView
import com.lzf.easyfloat.EasyFloat
import eventbus.MessageBus
import app.ui.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.java.KoinJavaComponent
import win.regin.base.BaseVmActivity
import win.regin.user.UserInfoUtils

/**
 * The layout id defaults to the audio chat layout and reaches the base class only through
 * getLayoutId.
 */
class AudioChatActivity(@LayoutRes private val layoutId: Int = R.layout.activity_audio_chat) :
    BaseVmActivity() {

    internal val viewModel: AudioChatViewModel by viewModels()

    internal val binding: ActivityAudioChatBinding by viewBinding(ActivityAudioChatBinding::bind, R.id.root)

    /**
     * The player is built the first time any code touches it, whether a listener, an observer or
     * onDestroy, and it is released only in onDestroy, after super.onDestroy().
     */
    internal val exoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    internal var popupView: BasePopupView? = null
    internal var speechRecognizer: SpeechRecognizer? = null
    /**
     * Keeping the job lets turnOnTalkTimer cancel the previous loop before it starts a new one;
     * without this, two loops would both add to countFlow.
     */
    internal var talkTimerJob: Job? = null

    private var playerListener: Player.Listener? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        viewModel.loadFeedbackReasons()
    }

    @OptIn(UnstableApi::class)
    override fun createObserver() {
        // Each collector runs in lifecycleScope and is cancelled when the activity is destroyed;
        // loadingFlow is collected twice, once by each of two separate observers.
        lifecycleScope.launch { viewModel.loadingFlow.collect(MaskingLayerObserver(this@AudioChatActivity)) }
        lifecycleScope.launch { viewModel.enabledFlow.collect(SendStateObserver) }
        lifecycleScope.launch { viewModel.loadingFlow.collect(SpeechDialogObserver(this@AudioChatActivity)) }
        lifecycleScope.launch { viewModel.countFlow.collect(TalkTimeCollector(viewModel)) }
        lifecycleScope.launch { viewModel.titleFlow.collect(SubtitleCollector(this@AudioChatActivity)) }
        lifecycleScope.launch { viewModel.ridFlow.collect(ArchivesNameCollector(this@AudioChatActivity)) }
        lifecycleScope.launch { viewModel.rid2Flow.collect(NamePairCollector(this@AudioChatActivity)) }

        //支付成功，订阅主聊天页面刷新底部交易信息
        MessageBus.get<Any?>("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this) {
            viewModel.loadChatDetails(true)
            viewModel.loadGoodsInfos()
            viewModel.refreshing = false
        }

        //微信支付成功，订阅主聊天页面刷新底部交易信息
        MessageBus.get<Int>("WECHAT_PAY_RESULT_EVENTCODE").observe(this) {
            // A null result is ignored, and only a result of 0 triggers the reload; every other
            // code leaves the screen unchanged.
            if (it == null) return@observe
            if (it == 0) {
                viewModel.loadChatDetails(true)
                viewModel.loadGoodsInfos()
                viewModel.refreshing = false
            }
        }

        //支付宝支付成功，订阅主聊天页面刷新底部交易信息
        MessageBus.get<String>("ALI_PAY_RESULT_EVENTCODE").observe(this) {
            // This is an exact string match, so a null result or any other value skips the reload.
            if (it == "9000") {
                viewModel.loadChatDetails(true)
                viewModel.loadGoodsInfos()
                viewModel.refreshing = false
            }
        }

        // The event's payload is never read; any post stops playback and drops the queued items.
        MessageBus.get<Any?>("clearPlay").observe(this) {
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
        }

        lifecycleScope.launch { viewModel.mediaFlow.collect(PlayerMediaItemCollector(this@AudioChatActivity)) }
        lifecycleScope.launch { viewModel.selectedMessage.collect(CurrentChatCollector(this@AudioChatActivity)) }
        lifecycleScope.launch { viewModel.autoScrollFlow.collect(SpeakerphoneObserver(this@AudioChatActivity)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EasyFloat.dismiss("floating")
        EasyFloat.dismiss()
        ServiceUtils.stopService(this, "com.talletra.goddess.ui.meditation.MeditateService")
        ServiceUtils.stopService(this, "com.talletra.goddess.ui.consult.live.LivePlayService")
        setHeadVisibility(false)
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        // The rid1 extra fills ridFlow first. The next check then overwrites it when the extra is
        // missing or equals "0".
        intent?.getStringExtra("rid1")?.let {
            viewModel.ridFlow.value = it
        }

        // If UserInfoUtils also returns null, ridFlow keeps its current value, for example "0"
        // when that was the extra.
        if (intent?.getStringExtra("rid1") == null || intent?.getStringExtra("rid1") == "0") {
            UserInfoUtils.getArchivesIdOrNull()?.let {
                viewModel.ridFlow.value = it
            }
        }

        // The archives info for rid2 comes from the Koin-provided ArchivesListManager, so the
        // partner info and rid2Flow are both set from the same id.
        intent?.getStringExtra("rid2")?.let {
            viewModel.rid2Flow.value = it
            viewModel.partnerArchivesInfo =
                KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(it)
        }

        // This runs after both rid flows are filled, so the first load sees the ids from the
        // intent.
        viewModel.loadChatDetails(true)

        binding.run {

            topBar.layout.visible()
            topBar.ivChatBack.setOnClickListener(FinishClickListener(topBar.ivChatBack, 1000, this@AudioChatActivity))
            topBar.linUserStatus.setOnClickListener(ConversationModeClickListener(topBar.linUserStatus, 1000, this@AudioChatActivity))
            topBar.toolbarDotIv.setOnClickListener(HistoryClickListener(topBar.toolbarDotIv, 1000, this@AudioChatActivity))
            topBar.layout.alpha = 1f
            topBar.ivChatBack.setImageResource(com.talletra.goddess.model_bean.R.drawable.icon_back_black)
            topBar.tvUserStatus.text = "莫小奇"
            topBar.tvChatType.setImageResource(R.drawable.mode_v2)

            // The title opens the archives dialog of the pair (or adds an archive, or logs in).
            topBar.tvChatTitle.setOnClickListener(ArchivesClickListener(topBar.tvChatTitle, 1000, this@AudioChatActivity, this))

            composeView.setContent { AudioChatLayout() }
        }

        // The speech utility has to exist before initSpeechRecognizer calls
        // SpeechRecognizer.createRecognizer.
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID")
        initSpeechRecognizer()
    }

    override fun onDestroy() {
        viewModel.run {
            LogUtils.e("model.rid1.value===${ridFlow.value} model.rid2.value===${rid2Flow.value}")
            // The current rid pair is posted before super.onDestroy(), while the view model and
            // its flow values are still reachable.
            MessageBus.get<MessageEntity.ChatRidInfo>("ChatRidInfo").post(MessageEntity.ChatRidInfo(ridFlow.value,rid2Flow.value))
        }

        super.onDestroy()
        exoPlayer.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // If no archives entity matches the extra, nothing happens. If the entity's id differs
        // from ridFlow, rid2Flow is reset to "-1" before ridFlow switches; if the id is the same,
        // the details are only reloaded.
        val archivesId = intent.getStringExtra("archives_id")
        val entity = get<ArchivesListManager>().getArchivesInfo(archivesId)
        if (entity != null) {
            if (entity.id != viewModel.ridFlow.value) {
                viewModel.rid2Flow.value = "-1"
                viewModel.ridFlow.value = entity.id
            }
            viewModel.loadChatDetails(true)
        }
    }

    /**
     * Leaving the screen stops audio and clears the playing flag, so no message stays marked as
     * playing while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        settingCurrentInfoNull()
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            hasMore = UserInfoUtils.isLoggedIn()
            loadGoodsInfos()
        }
        // Playback end and playback errors both go through settingCurrentInfoNull, so the playing
        // flag is cleared whether playback finishes or fails.
        playerListener?.let { exoPlayer.removeListener(it) }
        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        LogUtils.e("STATE_IDLE 初始状态")
                    }

                    Player.STATE_BUFFERING -> {
                        LogUtils.e("STATE_BUFFERING 缓冲中")
                    }

                    Player.STATE_READY -> {
                        LogUtils.e("STATE_READY 准备就绪")
                    }

                    Player.STATE_ENDED -> {
                        LogUtils.e("STATE_ENDED 播放结束 播放了${exoPlayer.duration}")
                        settingCurrentInfoNull()
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                settingCurrentInfoNull()
            }
        }.also { exoPlayer.addListener(it) }
    }

    /**
     * Media3 Util maps a legacy stream type to a usage and content type; passing false means the
     * player does not manage audio focus itself.
     */
    @OptIn(UnstableApi::class)
    fun configureAudioAttributes(audioPlayer: ExoPlayer, streamType: Int) {
        val usage = Util.getAudioUsageForStreamType(streamType)
        val contentType = Util.getAudioContentTypeForStreamType(streamType)

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(usage)
            .setContentType(contentType)
            .build()

        audioPlayer.setAudioAttributes(audioAttributes, false)
    }

    private fun initSpeechRecognizer() {
        speechRecognizer = SpeechRecognizer.createRecognizer(this) {
            onSpeechRecognizerInit(it)
        }
    }

    private fun onSpeechRecognizerInit(code: Int) {
        LogUtils.e("SpeechRecognizer init() code = $code ${if (code == ErrorCode.SUCCESS) "初始化成功" else "初始化失败"}")
    }

    /**
     * Passing null for PARAMS first resets earlier settings, so each call starts from a clean set.
     * VAD_BOS and VAD_EOS are given in milliseconds (3000 and 20000). The recording file name adds
     * 1 to lastChatId, the name under which SpeechDialogObserver sends it under the msc external files folder.
     */
    internal fun configureRecognizer() {
        if (speechRecognizer != null) {// 清空参数
            speechRecognizer!!.setParameter(SpeechConstant.PARAMS, null)// 设置听写引擎
            speechRecognizer!!.setParameter(
                SpeechConstant.ENGINE_TYPE,SpeechConstant.TYPE_CLOUD
            )// 设置返回结果格式
            speechRecognizer!!.setParameter(SpeechConstant.RESULT_TYPE, "plain")// 设置语言
            speechRecognizer!!.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
            speechRecognizer!!.setParameter(SpeechConstant.ACCENT, "mandarin")
            speechRecognizer!!.setParameter(SpeechConstant.VAD_BOS, "3000")
            speechRecognizer!!.setParameter(SpeechConstant.VAD_EOS, "20000")
            speechRecognizer!!.setParameter(SpeechConstant.ASR_PTT, "1")
            speechRecognizer!!.setParameter(SpeechConstant.AUDIO_FORMAT, "wav")
            speechRecognizer!!.setParameter(
                SpeechConstant.ASR_AUDIO_PATH,
                "${getExternalFilesDir("msc")!!.absolutePath}/iat${(viewModel.lastChatId + 1)}.wav"
            )
        }
    }

    /**
     * The selected message is found by chat_id, and its list entry is replaced with a copy whose
     * isTalking is false. selectedMessage is then set to null in every case, even when no message
     * was selected.
     */
    internal fun settingCurrentInfoNull() {
        viewModel.selectedMessage.value?.let { message ->
            viewModel.findChatIndex(message.chat_id) {
                LogUtils.e("index===${it}")
                viewModel.messages[it] = viewModel.messages[it].copy(
                    isTalking = false
                )
            }
        }
        viewModel.selectedMessage.value = null
    }

    /**
     * Cancelling the job and resetting the count to 0 always happen together, so the displayed
     * time restarts from zero.
     */
    internal fun cancelTalkTimer() {
        LogUtils.e("talkTimerJobCancel====")
        talkTimerJob?.cancel()
        viewModel.countFlow.value = 0
    }

    /**
     * Because emit runs before the delay, the count reads 1 at once, 2 after one second, 3 after
     * two seconds, and so on. The loop stops only when the job or lifecycleScope is cancelled.
     */
    internal fun turnOnTalkTimer() {
        LogUtils.e("开启说话计时 turnOnTalkTimer===")
        cancelTalkTimer()
        talkTimerJob = lifecycleScope.launch {
            while (true) {
                viewModel.countFlow.run {
                    emit(value + 1)
                }
                delay(1000L)
            }
        }
    }
}
