/*
 * Hosts a live room whose page runs in a transparent CustomWebView layered over a native AliPlayer
 * SurfaceView. The page drives native behaviour by posting EventCenter events on the event bus:
 * COMMON_JS_TO_NATIVE_TRANSFER_DATA carries JSON with an integer "type" that starts or stops the
 * stream, asks for the microphone, opens a small window and so on. Native code answers through
 * sendPayDataToJs and runJs. When the user leaves for another page or for recharge,
 * FloatingService may be started with the stream URL. onResume stops that service and reloads the
 * player. Flags such as isNeedRefreshOnResume, isJsResume, isNeedRefreshPayDialog and
 * pendingRechargeJump carry state from event handlers and onActivityResult into onPause and
 * onResume.
 */
package com.talletra.goddess.ui.live.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import android.view.SurfaceHolder
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import eventbus.EventBusHelper
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.nativeclass.PlayerConfig
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.baseKt.BaseActivityKt
import com.talletra.goddess.databinding.ActivityLiveRoomLayoutForWebBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.live.EndInfo
import com.talletra.goddess.model_bean.live.PopAnswerRefresh
import com.talletra.goddess.model_bean.live.PopLiveAnswerOpen
import com.talletra.goddess.model_bean.live.RechargeInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.FloatingService
import com.talletra.goddess.ui.live.view.EndDialog
import com.talletra.goddess.ui.mine.activity.MineCGCoinDepositActivity
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.ImageSaver
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.PermissionUtils2
import com.talletra.goddess.util.ServiceUtils
import com.talletra.goddess.webview.CustomWebView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.util.StatusBarUtils
import com.mivizo.project.mvvm.core.widget.dialog.newMessageCenterDialog
import com.mivizo.project.mvvm.core.widget.dialog.newTitleMessageDialog
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import eventbus.MessageBus
import app.ui.gone
import app.ui.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import rtc.RtcEngineManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import win.regin.utils.MmKvUtils

/**
 * Activity whose layout, player and event-bus registration are all set up in initView, so every
 * handler below assumes initView has already run.
 */
class LiveRoomActivityForWeb : BaseActivityKt() {
    init {
        // Runs at construction, so the RtsSDK native library is loaded before initView creates the
        // player.
        System.loadLibrary("RtsSDK")
    }

    /**
     * One Intent instance serves both startService and stopService for FloatingService;
     * startFloatingService writes fresh extras onto it before each start.
     */
    private val floatingIntent by lazy {
        Intent(this, FloatingService::class.java)
    }

    /**
     * The first access inflates the layout and sets it as the content view, so the first touch of
     * binding in initView is what puts the screen up.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityLiveRoomLayoutForWebBinding>(
            this,
            R.layout.activity_live_room_layout_for_web
        ).apply {
            lifecycleOwner = this@LiveRoomActivityForWeb
        }
    }
    /**
     * Read once from the launching intent; the web page URL, the web view, FloatingService and the
     * analytics properties all use this value.
     */
    private val liveId by lazy {
        intent?.getStringExtra("live_id")
    }
    private val liveRecordId by lazy {
        intent.getStringExtra("live_record_id")
    }
    private val isManage by lazy {
        intent.getIntExtra("is_manage", 0)
    }
    /**
     * Holds the most recently shown overlay-permission dialog, so a second prompt is not stacked
     * on a visible one and type 3 or a permission result can dismiss it.
     */
    var floatingDialog: Dialog? = null
    /**
     * Created in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var aliYunVodPlayer: AliPlayer
    private val baseSettingEntity by lazy { AstroResourceUtils.loadBaseSettingInfo(this@LiveRoomActivityForWeb) }
    /**
     * Whole sign name looked up from the user's sun value in initView and sent with the pause
     * analytics.
     */
    private var signName: String? = null
    /**
     * When true, onResume does not reload the web page; it is set before leaving for permission
     * screens or direct jumps so the page keeps its state.
     */
    private var isJsResume = false
    /**
     * Recharge target that onResume turns into a local game link and opens once, then clears.
     */
    private var pendingRechargeJump: RechargeInfo? = null
    /**
     * Recharge info held while the overlay settings screen is open (request code 13); it becomes
     * pendingRechargeJump only after permission is granted.
     */
    private var pendingRechargeCandidate: RechargeInfo? = null
    /**
     * Becomes false once the user picks "暂不开启", so neither the skip handler nor the recharge
     * observer shows the overlay prompt again in this activity.
     */
    private var isNeedSeeErrorOverlay = true
    /**
     * skipTarget, skipLink and skipBundle keep the last LIVE_WEB_SKIP request, so the jump can be
     * replayed after the settings screen returns with code 12.
     */
    private var skipTarget: String? = null
    private var skipLink: String? = null
    private var skipBundle: Bundle? = null
    /**
     * While true, onKeyDown passes the back key to the page instead of the activity.
     */
    private var isSupportBackKey = false
    /**
     * Stream URL received from the page (type 1); FloatingService gets it so the small window
     * plays the same stream.
     */
    private var rts_info3_play_url: String? = null

    /**
     * When enabled, the back key reaches the page through commonNativeToJs instead of closing the
     * activity.
     */
    fun setBackKeyEnabled(enabled: Boolean) {
        isSupportBackKey = enabled
    }

    /*
     * 申请麦克风权限
     */
    @SuppressLint("CheckResult")
    private fun openAudioPermission() {
        // Every path ends by reporting to the page with code 20: "1" when the microphone is
        // granted, "0" when it is refused. isJsResume is set so returning from the system
        // permission prompt does not reload the page.
        if (!PermissionUtils2.hasRecordAudioPermission(this)) {
            isJsResume = true
            val newTwoButtonDialog = newMessageChoiceDialog(
                this, "小准准提示您：开启麦克风权限，才能使用连麦功能", "不允许",
                {
                    binding.webView.sendPayDataToJs(20, "0")
                    ToastUtils.showShortSafe("拒绝打开麦克风，连麦失败！")
                }, "允许"
            ) {
                // RxPermissions emits a single boolean: true only if RECORD_AUDIO was granted.
                val rxPermission = RxPermissions(this@LiveRoomActivityForWeb)
                rxPermission.request(android.Manifest.permission.RECORD_AUDIO)
                    .subscribe { isRequest ->
                        if (isRequest) {
                            binding.webView.sendPayDataToJs(20, "1")

                        } else {
                            binding.webView.sendPayDataToJs(20, "0")
                            ToastUtils.showShortSafe("拒绝打开麦克风，连麦失败！")
                        }
                    }
            }
            // Not cancelable, so the user must press a button, and both buttons end with an answer
            // to the page.
            newTwoButtonDialog.show().setCancelable(false)
        } else {
            binding.webView.sendPayDataToJs(20, "1")

        }
    }

    /*
     *打开悬浮窗
     */
    private fun openFloatingWindow() {
        // Overlay permission only exists from API 23; on older systems a toast is shown and
        // nothing else happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                floatingDialog = newTitleMessageDialog(
                    "开启悬浮窗功能",
                    "开启直播小窗模式需要您在系统设置中手动开启系统权限后，才能使用悬浮窗播放功能") { val alert = this
                    alert.apply {
                        // Declining closes the room, and any active RTC call is released first so
                        // it does not outlive the activity.
                        leftButton("关闭直播", onClicked = {
                            alert.dismiss()
                            if (RtcEngineManager.getInstance().isInCall) {
                                RtcEngineManager.getInstance().release()
                            }
                            finish()
                        })
                        // Request code 11 is handled in onActivityResult, which starts the
                        // floating service and finishes the activity if the permission was
                        // granted.
                        rightButton("开启", onClicked = {
                            startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + this@LiveRoomActivityForWeb.packageName)
                                ),
                                11
                            )

                        })

                    }
                }.show() as Dialog
            } else {
                // Permission already present: start the small window and finish this activity
                // (stopLive = true).
                startFloatingService(true)
            }
        } else {
            ToastUtils.showShortSafe("当前系统暂不支持！")
        }
    }

    /**
     *开启浮动窗
     */
    private fun startFloatingService(stopLive: Boolean) {
        // If the service is already running, the method returns before the stopLive finish, so the
        // activity stays open in that case.
        if (ServiceUtils.isServiceRunning(
                this,
                "com.talletra.goddess.ui.live.FloatingService"
            )
        ) {
            return
        }
        // The service needs the stream URL and both IDs to continue the same room; live_native 0
        // is passed as a fixed flag.
        floatingIntent.putExtra("url", rts_info3_play_url)
        floatingIntent.putExtra("live_id", liveId)
        floatingIntent.putExtra("live_record_id", liveRecordId)
        floatingIntent.putExtra("live_native", 0)
        LogUtils.e(("======去开启了"))
        startService(floatingIntent) //开启service
        if (stopLive) {
            finish() //结束当前activity
        }
    }


    /**
     * Names the analytics event; onPause fills the properties that go with it.
     */
    override fun setProperties() {
        setEventName("LiveView")
        super.setProperties()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The page handles back; returning false does not close the activity, and the page decides
        // later through onBack whether to go back or finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && isSupportBackKey) {
            //调用web端的返回
            binding.webView.runJavascript("commonNativeToJs('local','back')")
            return false
        }
        return super.onKeyDown(keyCode, event)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base activity reads it during its own setup.
        setStatusBarEnabled(false)
        super.onCreate(savedInstanceState)
    }


    override fun getViewModel(): BaseViewModel? {
        return null
    }


    override fun initView() {

        StatusBarUtils.setTransparent(this)
        EventBusHelper.getInstance().register(this)
        UserInstance.loginSource = liveId?.toInt()

        binding.apply {
            // Zero background colour and zero background alpha make the web view see-through, so
            // the player surface below shows through the page.
            webView.setBackgroundColor(0)
            webView.setEnableLoadCache(true)
            webView.background.alpha = 0

            // The page is given the live ID, the record ID and the manage flag as query
            // parameters.
            webView.loadUrl(
                "https://h5.example/web/live/index2?dalsaria_not_show_nav=1&need_auth=0&live_id=$liveId&live_record_id=$liveRecordId&is_manage=$isManage"
            )
            webView.setLiveId(liveId)
            webView.setLiveRecordId(liveRecordId)
            // The web view gets the IDs and this activity so its JS bridge can call back into it.
            webView.setActivity(this@LiveRoomActivityForWeb)
            val sign = baseSettingEntity.sign
            // The sun value is split on "-" and its first part is used as the sign key; for
            // example, a value "a-b" looks up key "a" and stores that entry's whole name. A
            // missing value leaves signName null.
            val splitSun = UserInstance.archivesInfo?.sun?.split("-")?.toTypedArray()
            signName = sign[splitSun?.get(0)]?.whole
            // onFinish closes the room. onBack first walks the web history and finishes only when
            // there is no page to go back to.
            webView.setOnWebPageListener(object : CustomWebView.PageListener {
                override fun onFinish() {
                    finish()
                }

                override fun onBack() {
                    // Posted to the UI thread because WebView navigation calls must run there.
                    runOnUiThread {
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            finish()
                        }
                    }
                }

                override fun onBackKeyEnabledChanged(isUse: Boolean) {
                }

                override fun onPageFinished() {
                }
            })
            // Uses the application context so the player does not hold a reference to the
            // activity.
            aliYunVodPlayer = AliPlayerFactory.createAliPlayer(applicationContext)
            //设置拉流画面填充模式
            aliYunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
            // Playback starts only here, after prepare completes: the loading overlay is hidden,
            // the background turns black and the surface becomes visible.
            aliYunVodPlayer.setOnPreparedListener {

                LogUtils.e(("????Prepared===="))
                loadingView.gone()
                rootLayout.setBackgroundColor(Color.BLACK)
                surfaceView.visible()
                surfaceView.alpha = 1f
                aliYunVodPlayer.start()

            }
            aliYunVodPlayer.setOnLoadingStatusListener(LoadingListener())
            aliYunVodPlayer.setOnStateChangedListener { newState ->
                LogUtils.e(("状态改变=========="+newState))
            }
            // On a player error the loading view becomes a "加载失败" state. Tapping statusText
            // reloads, prepares and starts again, and puts back the loading icon and text.
            aliYunVodPlayer.setOnErrorListener { errorInfo ->
                loadingView.visible()
                loadingIcon.visible()
                val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.black_loading_error, null)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                loadingIcon.setCompoundDrawables(null, drawable, null, null)
                loadingIcon.text = "加载失败"
                statusText.visible()
                statusText.setOnClickListener {
                    aliYunVodPlayer.reload()
                    aliYunVodPlayer.prepare()
                    aliYunVodPlayer.start()
                    statusText.gone()
                    val drawable: Drawable? = ResourcesCompat.getDrawable(statusText.resources,
                        R.mipmap.black_loading, null)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    loadingIcon.setCompoundDrawables(null, drawable, null, null)
                    loadingIcon.text = "努力加载中..."
                }
            }
            // Binds the player's output to the surface's lifetime: the surface is attached when
            // created, resized on change and set to null when destroyed, so the player never draws
            // to a dead surface.
            surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    LogUtils.e(("=======surfaceChanged"))
                    aliYunVodPlayer.surfaceChanged()
                }

                override fun surfaceCreated(holder: SurfaceHolder) {
                    LogUtils.e(("=======surfaceCreated"))
                    aliYunVodPlayer.setSurface(holder.surface)
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    LogUtils.e(("=======surfaceDestroyed"))
                    aliYunVodPlayer.setSurface(null)
                }
            })
            //切换轨道
            aliYunVodPlayer.setOnTrackChangedListener(TrackListener())

        }
    }

    /**
     * Only logs the result of track switches.
     */
    class TrackListener() : IPlayer.OnTrackChangedListener {

        override fun onChangedFail(info: TrackInfo?, error: ErrorInfo?) {
            LogUtils.e(("切换失败====="+error))
        }

        override fun onChangedSuccess(info: TrackInfo?) {
            LogUtils.e(("切换成功===="+info?.mType))
        }
    }
    /**
     * Only logs buffering events; the loading UI is driven by the prepared and error listeners.
     */
    class LoadingListener() :  IPlayer.OnLoadingStatusListener {
        override fun onLoadingBegin() {
            LogUtils.e(("=========onLoadingBegin"))
        }

        override fun onLoadingEnd() {
            LogUtils.e(("=========onLoadingEnd"))
        }

        override fun onLoadingProgress(p0: Int, p1: Float) {
            LogUtils.e(("=========onLoadingProgress"))
        }
    }


    override fun initData() {

    }
    private var anchorPicture: String? = null

    /**
     * 接收其他界面发来的EventCenter，在主线程处理，可以更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventCenter: EventCenter<String>?) {
        // All page-to-native commands arrive here on the main thread, so the handlers can touch
        // views and the player directly.
        LogUtils.e(("=========code==="+eventCenter?.eventCode))
        if (eventCenter != null) {
            if (eventCenter.getEventCode() == BaseRequestCode.COMMON_JS_TO_NATIVE_TRANSFER_DATA) {
                LogUtils.i("=======commonJsToNativeTransferData data=" + eventCenter.getData())
                try {
                    // Payload shape is {"type": int, "data": ...}. A JSONException from any
                    // missing field is caught at the end, and the rest of that branch is skipped.
                    val mData = JSONObject(eventCenter.getData())
                    val type = mData.getInt("type")
                    // Type 1 carries the stream URL. The config is tuned for live play: maximum
                    // delay 1000, start and high buffers 10, network timeout 5000, each in the
                    // player's own units.
                    if (type == 1) {
                        binding.loadingView.visible()
                        rts_info3_play_url = mData.getString("data")
                        //准备播放
                        rts_info3_play_url?.run {
                            val urlSource = UrlSource()
                            urlSource.uri = this
                            //获取配置
                            val config: PlayerConfig = aliYunVodPlayer.getConfig()
                            config.mMaxDelayTime = 1000
                            config.mHighBufferDuration = 10
                            config.mStartBufferDuration = 10
                            config.mNetworkTimeout = 5000
                            aliYunVodPlayer.setConfig(config)
                            aliYunVodPlayer.setDataSource(urlSource)
                            // When a resume refresh is pending, prepare is not called here;
                            // onResume's reload and start bring the stream up instead.
                            if (!isNeedRefreshOnResume){
                                aliYunVodPlayer.prepare()
                            }
                        }
                    }else if (type == 14) {
                        // Type 14 posts null on "CLOSE", whereas type 31 posts a filled
                        // PopLiveAnswerOpen on the same channel.
                        MessageBus.get<PopLiveAnswerOpen?>("CLOSE").post(null)
                    } else if (type == 3) {
                        // Type 3 stops the stream and hides the loading view; it also removes any
                        // overlay prompt, since there is nothing left to keep playing in a small
                        // window.
                        binding.loadingView.gone()
                        aliYunVodPlayer.stop()
                        if (floatingDialog != null && floatingDialog!!.isShowing) {
                            floatingDialog!!.dismiss()
                        }
                    } else if (type == 4) {//开启悬浮球窗口
                        // Type 4 opens the small window, asking for the overlay permission if
                        // needed.
                        openFloatingWindow()
                    } else if (type == 20) {
                        // Type 20 saves the anchor avatar as a JPEG in the app directory and
                        // stores the path under "anchor_picture". This runs asynchronously, apart
                        // from the microphone request that follows.
                        Glide.with(this).asBitmap()
                            .load(StringUtil.getWholeUrl(mData.getString("data")))
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) {}

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    anchorPicture = ImageSaver.saveJpegToAppDir(
                                        this@LiveRoomActivityForWeb, resource,
                                        "avatar", "avatarAnchor"
                                    )
                                    MmKvUtils.put("anchor_picture", anchorPicture)

                                }
                            })
                        openAudioPermission()
                    }else if (type == 21) {
                        // Type 21 turns the player's sound on.
                        aliYunVodPlayer.isMute = false
                    }else if (type == 30) {
                        LogUtils.e(("=======data======"+mData))
                        // Type 30's "data" is itself a JSON string holding target, link, type and
                        // force_open. With force_open 1 it opens the target first; either way it
                        // posts on "refresh".
                        val str = mData["data"].toString()
                        val dataJson = JSONObject(str)

                        val target =
                            dataJson.getString("target")
                        val link =
                            dataJson.getString("link")
                        val type =
                            Integer.parseInt(dataJson.getString("type"))
                        val forceOpen =
                            Integer.parseInt(dataJson.getString("force_open"))
                        val refreshInfo = PopAnswerRefresh(
                            target,
                            link,
                            type,
                            forceOpen
                        )
                        LogUtils.e(("=======refreshInfo======"+refreshInfo))
                        if (refreshInfo.force_open==1){
                            RouteUtils.jumpTo(this, refreshInfo.target, refreshInfo.link)
                            MessageBus.get<Any?>("refresh").post(null)
                        }else{
                            MessageBus.get<Any?>("refresh").post(null)
                        }
                    } else if (type == 31) {
                        // Type 31 nests JSON the same way and forwards type, toast and pay_type on
                        // the "CLOSE" channel.
                        val popAnswerOpen = mData["data"].toString()
                        val dataJson = JSONObject(popAnswerOpen)
                        val type =
                            Integer.parseInt(dataJson.getString("type"))
                        val toast =
                            dataJson.getString("toast")
                        val payType =
                            dataJson.getString("pay_type")
                        val popAnswer = PopLiveAnswerOpen(
                            type,
                            toast,
                            payType
                        )
                        MessageBus.get<PopLiveAnswerOpen?>("CLOSE").post(popAnswer)

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else if (eventCenter.getEventCode() == BaseRequestCode.COMMON_JS_TO_NATIVE_FINISH_LIVE) {
                // Before closing, other screens are told to refresh their data.
                EventBusHelper.getInstance().post(EventCenter<String>(BaseRequestCode.AFTER_LOGIN_REFRESH_DATA))
                finish()
            } else if (eventCenter.getEventCode() == BaseRequestCode.WECHAT_PAY_RESULT_EVENTCODE || eventCenter.getEventCode() == BaseRequestCode.ALI_PAY_RESULT_EVENTCODE) {
                // Payment results only set a flag; onResume reports them to the page when the user
                // is back here.
                isNeedRefreshPayDialog = true
            } else if (eventCenter.getEventCode() == BaseRequestCode.FINISH_LIVE) {
                finish()
            } else if (eventCenter.getEventCode() == BaseRequestCode.LIVE_WEB_SKIP) {
                // LIVE_WEB_SKIP carries a Bundle with "target" and "link"; it is also stored so it
                // can be replayed after the overlay permission flow.
                skipBundle = eventCenter.data as Bundle
                val bundle =skipBundle ?: return
                skipTarget = bundle.getString("target")
                skipLink = bundle.getString("link")
                // Local links tagged "直播间" as their source and are reported to analytics before
                // routing.
                if (skipTarget == "local") {
                    skipBundle?.putString("forward_address_name", "直播间")
                    // 上传埋点
                    resetReferName("全局跳转", skipLink)
                    // Links naming the room's own pages open directly without a small window; for
                    // example, "live_dice?id=5" contains "live_dice" and takes this branch.
                    if (skipLink != null && (skipLink!!.contains("liver_page")
                                    || skipLink!!.contains("live_astro")
                                    || skipLink!!.contains("live_dice") ||
                                    skipLink!!.contains("live_tarot"))
                    ) {
                        RouteUtils.jumpTo(
                            this,
                            skipTarget,
                            skipLink
                        )
                        isJsResume = true
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val canDrawOverlays = Settings.canDrawOverlays(this)
                        // The prompt is shown only when overlay is missing and the user has not
                        // declined before; otherwise the jump happens at once.
                        if (!canDrawOverlays && isNeedSeeErrorOverlay) {
                            if (floatingDialog != null && floatingDialog!!.isShowing) {
                                return
                            }
                            floatingDialog = newTitleMessageDialog(
                    "开启悬浮窗功能",
                                "开启悬浮窗功能，可以小窗继续观看精彩直播"
                            ) { val alert = this
                                alert.apply {
                                    // Declining still performs the jump, without a small window,
                                    // and stops future prompts.
                                    leftButton("暂不开启", onClicked = {
                                        isJsResume = true
                                        isNeedSeeErrorOverlay = false
                                        alert.dismiss()
                                        if (skipTarget != null && skipLink != null) {
                                            RouteUtils.jumpWithBundle(
                                                this@LiveRoomActivityForWeb,
                                                skipTarget,
                                                skipLink,
                                                skipBundle
                                            )
                                        }
                                    })
                                    // Code 12 makes onActivityResult replay the saved jump and
                                    // start the small window once permission is granted.
                                    rightButton("开启", onClicked = {
                                        isJsResume = true
                                        startActivityForResult(
                                            Intent(
                                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                                Uri.parse("package:" + packageName)
                                            ),
                                            12
                                        )
                                    })
                                }
                            }.show() as Dialog
                        } else {
                            if (skipTarget != null && skipLink != null) {
                                RouteUtils.jumpWithBundle(
                                    this@LiveRoomActivityForWeb,
                                    skipTarget,
                                    skipLink,
                                    skipBundle
                                )
                                if (!skipLink!!.contains("liver_page")) {
                                    // The jump goes ahead and the small window keeps the stream
                                    // playing, unless the link contains liver_page.
                                    startFloatingService(false)
                                }
                                // Marks the player to pause in onPause and reload in onResume.
                                isNeedRefreshOnResume = true
                            }
                        }
                    }
                } else {
                    // Non-local targets are handed to JumpUtils as they are.
                    RouteUtils.jumpTo(
                        this,
                        skipTarget,
                        skipLink
                    )
                }
            } else if (eventCenter.getEventCode() == BaseRequestCode.LIVE_PAY) {
                isNeedRefreshPayDialog = true
            } else if (eventCenter.getEventCode() == BaseRequestCode.LIVE_SHARE) {
                // Sharing leaves the activity, so the stream is paused and reloaded around it.
                isNeedRefreshOnResume = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the event bus, since the registration in initView would otherwise keep
        // this activity subscribed.
        EventBusHelper.getInstance().unregister(this)
        aliYunVodPlayer.stop()
        aliYunVodPlayer.release()
    }
    private var isNeedRefreshOnResume = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Settings.canDrawOverlays can still report the old value right after returning from the
        // settings screen, so the check waits 500 ms.
        Handler().postDelayed({
            // The codes come from openFloatingWindow (11), the skip prompt (12) and the recharge
            // prompt (13).
            if (requestCode == 11 ||
                requestCode == 12 ||
                requestCode == 13) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (floatingDialog != null && floatingDialog!!.isShowing) {
                        floatingDialog!!.dismiss()
                    }
                    if (!Settings.canDrawOverlays(this)) {
                        ToastUtils.showShortSafe("授权失败！")
                    } else {//已授权浮动窗口
                        ToastUtils.showShortSafe("授权成功！")
                        isNeedRefreshOnResume = true
                        // For 12, the saved jump is replayed and the small window started without
                        // finishing. If no skip was saved, control falls through to the code-11
                        // path and the activity finishes.
                        if (requestCode == 12) {
                            if (skipTarget != null && skipLink != null) {
                                RouteUtils.jumpWithBundle(
                                    this@LiveRoomActivityForWeb,
                                    skipTarget,
                                    skipLink,
                                    skipBundle
                                )
                                startFloatingService(false)
                                return@postDelayed
                            }
                        }


                        // For 13, the held recharge info becomes pending, so returning here opens
                        // the game page; the deposit screen opens while the small window plays.
                        if (requestCode == 13) {
                            pendingRechargeJump = pendingRechargeCandidate
                            val intent = Intent(
                                this@LiveRoomActivityForWeb,
                                MineCGCoinDepositActivity::class.java
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            startFloatingService(false)
                        } else {
                            // For code 11, start the small window and finish this activity.
                            startFloatingService(true)
                        }
                    }
                }
            }

        },500)
    }

    override fun onPause() {
        // Analytics for the pause event; a missing live or record ID is sent as 0.
        getProperties()?.apply {
            put("is_login", !UserInstance.isLoggedOut)
            put("sign_name", signName)
            put("live_id", liveId?.toInt() ?: 0)
            put("live_record_id", liveRecordId?.toInt() ?: 0)
            put("\$is_first_time", true)
        }
        super.onPause()
        // The player pauses only when a refresh is scheduled, which is when the user leaves for
        // another screen.
        if (isNeedRefreshOnResume) {
            LogUtils.e("========aliYunVodPlayer.pause()")
            aliYunVodPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the page a payment finished, once per flag.
        if (isNeedRefreshPayDialog) {
            binding.webView.notifyPayResult(0, true)
            isNeedRefreshPayDialog = false
        }
        // Back in the room, the small window is no longer needed, so it is stopped.
        if (ServiceUtils.isServiceRunning(
                this,
                "com.talletra.goddess.ui.live.FloatingService"
            )
        ) {
            stopService(floatingIntent)

        }
        //释放重新启动直播
        if (isNeedRefreshOnResume) {
            // Rebuilds the stream after a pause or a deferred prepare, then clears the flag so
            // this happens once per return.
            aliYunVodPlayer.reload()
            aliYunVodPlayer.start()
            isNeedRefreshOnResume = false
        }

        // The page reloads on resume unless a flow set isJsResume or an RTC call is active,
        // because a reload would drop the page's call state.
        if (!isJsResume && !RtcEngineManager.getInstance().isInCall) {
            LogUtils.e(("======== binding.webView.reload()"))
            binding.webView.reload()
        }
        isJsResume = false
        // With teenager mode on, the room cannot be watched; acknowledging the dialog closes it.
        if (UserInstance.isOpenTeenager) {
            newMessageCenterDialog(this, "您当前青少年模式不可观看直播", "知道了") {
                finish()
            }.show()
        }
        if (pendingRechargeJump != null) {
            val url = pendingRechargeJump!!.type
            // Recharge type picks the game page: 1 gives live_astro with need_auth=1, 2 gives
            // live_dice and any other value gives live_tarot, both with need_auth=2. For example,
            // type 2, id 7, record 9 gives "live_dice?id=7&need_auth=2&live_record_id=9".
            val s: String = if (url == 1) {
                "live_astro?id=${pendingRechargeJump!!.id}&need_auth=1&live_record_id=${pendingRechargeJump!!.liveRecordId}"
            } else if (url == 2) {
                "live_dice?id=${pendingRechargeJump!!.id}&need_auth=2&live_record_id=${pendingRechargeJump!!.liveRecordId}"
            } else {
                "live_tarot?id=${pendingRechargeJump!!.id}&need_auth=2&live_record_id=${pendingRechargeJump!!.liveRecordId}"
            }
            RouteUtils.jumpTo(
                this@LiveRoomActivityForWeb,
                "local",
                s
            )
            // Cleared so the game page opens only once per recharge.
            pendingRechargeJump = null
        }
    }

    /**
     * Set by payment events and consumed by onResume.
     */
    private var isNeedRefreshPayDialog = false

    override fun startObserve() {


        // Forwards "finish" payloads to the page under code 30.
        MessageBus.get<String?>("finish").observe(
            this
        ) { jsonData ->
            binding.webView.sendPayDataToJs(30, jsonData)
        }
        // Shows the end-of-live dialog with no animation whenever "endInfo" posts.
        MessageBus.get<EndInfo>("endInfo").observe(
            this
        ) { endInfoEntity ->
            XPopup.Builder(this@LiveRoomActivityForWeb)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .asCustom(EndDialog(this@LiveRoomActivityForWeb, endInfoEntity))
                .show()
        }
        // Recharge follows the same overlay rule as page jumps. Declining opens the deposit screen
        // and queues the game jump. Accepting waits for code 13. With the permission already
        // present, it opens the deposit screen and small window and queues both the refresh and
        // the jump.
        MessageBus.get<RechargeInfo?>(
            "Recharge"
        ).observe(
            this
        ) { info ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val canDrawOverlays = Settings.canDrawOverlays(this)
                if (!canDrawOverlays && isNeedSeeErrorOverlay) {
                    if (floatingDialog != null && floatingDialog!!.isShowing) {
                        return@observe
                    }
                    floatingDialog = newTitleMessageDialog(
                    "开启悬浮窗功能", "开启悬浮窗功能，可以小窗继续观看精彩直播"
                    ) { val alert = this
                        alert.apply {
                            leftButton("暂不开启", onClicked = {
                                isJsResume = true
                                isNeedSeeErrorOverlay = false
                                alert.dismiss()
                                val intent = Intent(
                                    this@LiveRoomActivityForWeb,
                                    MineCGCoinDepositActivity::class.java
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                pendingRechargeJump = info
                            })
                            rightButton("开启", onClicked = {
                                isJsResume = true
                                startActivityForResult(
                                    Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + packageName)
                                    ),
                                    13
                                )
                                pendingRechargeCandidate = info

                            })
                        }
                    }.show() as Dialog
                } else {
                    val intent =
                        Intent(this@LiveRoomActivityForWeb, MineCGCoinDepositActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    startFloatingService(false)//开启悬浮窗
                    isNeedRefreshOnResume = true
                    pendingRechargeJump = info
                }
            }
        }
    }


}
