/*
 * Shows a live stream in a small draggable overlay window after the live room is minimised, and
 * reopens the room when the overlay is tapped. onCreate builds the shared window layout parameters
 * and the player, and onStartCommand passes the intent's stream details to showFloatWindow, which
 * inflates the view, wires the surface, touch and click handlers, starts playback and adds the
 * window. onTouch moves the window using those same layout parameters. Events switch the
 * anchor-avatar panel on or off, and onDestroy stops the player and removes the window.
 */
package com.talletra.goddess.ui.live

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.gone
import app.ui.visible
import org.greenrobot.eventbus.EventBus
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.ui.live.activity.LiveRoomActivityForWeb
import com.talletra.goddess.util.loadImageWithPlaceholder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rtc.RtcEngineManager
import win.regin.utils.MmKvUtils
import kotlin.math.pow
import kotlin.math.sqrt

/*
   悬浮服务类，直播间最小化后变成悬浮窗得服务
 */
class FloatingService : Service(), View.OnTouchListener {
    private var floatView: View? = null//悬浮窗View

    private lateinit var aliYunVodPlayer: AliPlayer
    private var playerContainer: RelativeLayout? = null
    private var anchorAvatarIv: ImageView? = null
    /**
     * The last raw pointer position seen while dragging, used to turn each move into a small
     * offset.
     */
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var x2: Int = 0
    private var y2: Int = 0
    /**
     * The raw position where the current touch went down; onTouch compares it with x2 and y2 when
     * the finger lifts.
     */
    private var x: Int = 0
    private var y: Int = 0
    private var anchorAvatar: String = ""
    /**
     * Created on first use, and used to add, move and remove the overlay.
     */
    private val windowManger by lazy {//在程序中添加WindowManager
        getSystemService(WINDOW_SERVICE) as WindowManager
    }
    /**
     * Shared by onCreate, which fills it in, showFloatWindow, which adds the view with it, and
     * onTouch, which changes its x and y while dragging.
     */
    private val windowMangerLayoutParams by lazy {
        //设置LayoutParam
        WindowManager.LayoutParams()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        //设置LayoutParam

        windowMangerLayoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // An opaque pixel format, so the window has no alpha channel.
        windowMangerLayoutParams.format = PixelFormat.RGB_888
        windowMangerLayoutParams.gravity = Gravity.LEFT or Gravity.TOP
        //设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作)
        windowMangerLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        // 设置悬浮窗口长宽数据
        windowMangerLayoutParams.width = DisplayUtils.dp2px(131f)
        windowMangerLayoutParams.height = DisplayUtils.dp2px(233f)

        // Puts the window flush against the right edge. For example, a 1080 px screen and a 393 px
        // window give x = 687. The top offset equals the window height.
        windowMangerLayoutParams.x = (DisplayUtils.getScreenWidth(this) - windowMangerLayoutParams.width).toInt()
        windowMangerLayoutParams.y = windowMangerLayoutParams.height

        aliYunVodPlayer = AliPlayerFactory.createAliPlayer(applicationContext)
        // With auto-play on, playback starts as soon as prepare() finishes, and the prepared
        // callback then shows the video surface.
        aliYunVodPlayer.isAutoPlay = true
        aliYunVodPlayer.scaleMode = IPlayer.ScaleMode.SCALE_TO_FILL
        aliYunVodPlayer.setOnPreparedListener {
            showVideoSurface()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        aliYunVodPlayer.stop()
        aliYunVodPlayer.release()
        // floatView is only set once the overlay permission check passes, so nothing is removed
        // when no window was shown.
        if (floatView != null) {
            windowManger.removeView(floatView)
        }
        EventBus.getDefault().unregister(this)
    }


    /*
        接受信息
         LIVE_TO_FLOAT_START 显示主播头像
         LIVE_TO_FLOAT_END 隐藏主播头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(centers: EventCenter<String>?) {
        centers ?: return
        when (centers.eventCode) {
            BaseRequestCode.LIVE_TO_FLOAT_START -> {
                playerContainer?.apply { visible(this) }
                // The event data must be a JSON string with a "data" field that holds the avatar
                // path; getString throws if that field is missing.
                val reqObj = JSONObject(centers.data)
                anchorAvatarIv?.loadImageWithPlaceholder(StringUtil.getWholeUrl(reqObj.getString("data")) ?: "", placeholderImage = R.mipmap.personal_bg)
            }
            BaseRequestCode.LIVE_TO_FLOAT_END -> {
                // Ending the avatar mode turns the sound back on, undoing the mute set when the
                // window opened during a call.
                aliYunVodPlayer.isMute = false
                playerContainer?.apply { gone(this) }
            }
        }
    }

    /*
        悬浮 视频播放功能
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("url")
        val live_id = intent?.getStringExtra("live_id")
        val live_record_id = intent?.getStringExtra("live_record_id")
        val anchor_avatar = intent?.getStringExtra("anchorAvatar")
        // live_native is null when the intent is null. A null value does not equal 0, so a tap
        // then opens LiveRoomActivity.
        val live_native = intent?.getIntExtra("live_native", 0)
        LogUtils.e("???????")
        // The window is shown only when the url, live_id and live_record_id extras are all
        // present.
        if (url == null || live_id == null || live_record_id == null) {
        } else {
            showFloatWindow(url, live_id, live_record_id, live_native)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showFloatWindow(url: String, liveId: String, liveRecordId: String, live_native: Int?) {
        //检查是否已经按了自动允许权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            //获取浮动窗口视图所在布局
            floatView = LayoutInflater.from(this).inflate(R.layout.layout_float_view, null)
            val livePlayerView = floatView?.findViewById<SurfaceView>(R.id.live_player)
            //关闭按钮
            val closeBtn = floatView?.findViewById<ImageView>(R.id.close_window)
            playerContainer = floatView?.findViewById(R.id.rl_video_container)
            anchorAvatarIv = floatView?.findViewById(R.id.avatar_iv)
            livePlayerView?.setOnTouchListener(this)
            LogUtils.e("======anchorAvatar==$anchorAvatar")

            // During a call the avatar panel is shown and the stream is muted. The avatar URI
            // comes from the "anchor_picture" value kept in MmKvUtils.
            if (RtcEngineManager.getInstance().isInCall) {
                //连麦中显示主播头像
                playerContainer?.apply { visible(this) }
                anchorAvatar = MmKvUtils.getString3("anchor_picture", "").toString()
                anchorAvatarIv?.setImageURI(Uri.parse(anchorAvatar))
                aliYunVodPlayer.isMute = true
            }
            livePlayerView?.setOnClickListener {
                val intent = Intent()
                // A live_native of 0 opens the web-based room. Any other value opens the native
                // room.
                if (live_native == 0) {
                    intent.setClass(this, LiveRoomActivityForWeb::class.java)
                } else {
                    intent.setClass(this, LiveRoomActivity::class.java)
                }
                intent.putExtra("live_id", liveId)
                intent.putExtra("live_record_id", liveRecordId)
                // This activity is started from a Service context, not from an activity, so it
                // needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            closeBtn?.setOnClickListener {
                if (RtcEngineManager.getInstance().isInCall) {
                    // The call is released before stopSelf, and stopSelf leads to onDestroy, which
                    // stops the player and removes the window.
                    RtcEngineManager.getInstance().release()
                }
                stopSelf()
            }

            livePlayerView?.holder?.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    LogUtils.e("=======surfaceChanged")
                    // Tells the player the surface size changed, for example after the window is
                    // laid out again.
                    aliYunVodPlayer.surfaceChanged()
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    LogUtils.e("=======surfaceDestroyed")
                    // Detaches the player from the surface once it is gone, so frames are no
                    // longer drawn to a dead surface.
                    aliYunVodPlayer.setSurface(null)
                }

                override fun surfaceCreated(holder: SurfaceHolder) {
                    LogUtils.e("=======surfaceCreated")
                    // The player draws video only after this point, once the surface really
                    // exists.
                    aliYunVodPlayer.setSurface(holder.surface)
                }

            })
            // The delay and buffer limits are applied before the data source is set and before
            // prepare, so they take effect for this stream.
            aliYunVodPlayer.config = aliYunVodPlayer.config.apply {
                mMaxDelayTime = 1000
                mHighBufferDuration = 10
                mStartBufferDuration = 10
            }
            aliYunVodPlayer.setDataSource(UrlSource().apply {
                uri = url
            })
            aliYunVodPlayer.prepare()

            // The view is added last, after every listener and the player are in place.
            windowManger.addView(floatView, windowMangerLayoutParams)
        }
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX.toInt()//获取触摸事件触摸位置的原始X坐标
                lastY = event.rawY.toInt()
                x = event.rawX.toInt()//获取触摸事件触摸位置的原始X坐标
                y = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                val dx = x - lastX
                val dy = y - lastY
                lastX = x
                lastY = y
                // The window moves by how far the finger moved since the last event. For example,
                // lastX = 300 and a new rawX of 310 give dx = 10, so the window's x grows by 10
                // and lastX becomes 310.
                windowMangerLayoutParams.x += dx
                windowMangerLayoutParams.y += dy
                windowManger.updateViewLayout(floatView, windowMangerLayoutParams)
            }
            MotionEvent.ACTION_UP -> {
                x2 = event.rawX.toInt() //获取触摸事件触摸位置的原始X坐标
                y2 = event.rawY.toInt() //获取触摸事件触摸位置的原始Y坐标
                LogUtils.e("=========x2==${x2}")
                LogUtils.e("=========y2==${y2}")
                // 移动距离不小于 5 时视为拖动，消费事件，不触发点击
                return sqrt((x - x2).toDouble().pow(2.0) + (y - y2).toDouble().pow(2.0)) >= 5
            }
        }
        // DOWN and MOVE return false so the view still tracks the press and can report a click on
        // release.
        return false
    }

    /**
     * Called from the player's prepared listener, so the surface is made visible only once video
     * can be drawn.
     */
    private fun showVideoSurface() {
        floatView?.findViewById<SurfaceView>(R.id.live_player)?.apply {
            visible(this)
        }
    }
}
