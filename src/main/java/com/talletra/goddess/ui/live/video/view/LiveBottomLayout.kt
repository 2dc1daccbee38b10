/*
 * A live-room bottom bar that swaps between a collapsed row (the rightContainer with a hint label
 * and icon buttons) and an expanded input row (the leftContainer with the edit box and send
 * button). Taps, sends and link-mic requests are forwarded to a single BottomListener set from
 * outside, and pure mode hides both rows and leaves only closeImage. The link-mic icon and
 * behaviour depend on the status passed to setRtc. Every throttled click handler disables its own
 * view and re-enables it 1000 ms later, so quick repeated taps are dropped.
 */
package com.talletra.goddess.ui.live.video.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LiveFloorBottomLayoutBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import app.ui.hide
import app.ui.show
import android.widget.FrameLayout
import win.regin.user.UserInfoUtils

class LiveBottomLayout : FrameLayout {

    /**
     * Link-mic status last passed to setRtc. It starts at 0, which the gifImage click treats as
     * link-mic not open until setRtc supplies another value.
     */
    private var rtcStatus: Int? = 0
    /**
     * Holds the state last set by setPureMode; closeImage clicks reset it to false.
     */
    var mPure = false

    private var binding: LiveFloorBottomLayoutBinding? = null
    private var bottomListener: BottomListener? = null
    /**
     * Runs on a closeImage click, before the bar leaves pure mode.
     */
    var myPure: (() -> Unit)? = null

    /**
     * 底部View底部监听
     *
     */
    interface BottomListener {
        /**
         * 输入框点击
         */
        fun onInputClick()

        /**
         * 表情点击
         */
        fun onEmojiClick()

        /**
         * 关闭点击
         */
        fun onCloseClick()

        /**
         * 分享点击
         */
        fun onShareClick()

        /**
         * 发送消息
         * @param content
         */
        fun onSendMessage(content: String)

        /**
         *设置
         */
        fun onMoreClick()

        /**
         *连麦请求
         */
        fun onLinkMicRequest()
    }

    /**
     * Pure mode shows only closeImage. Leaving it always returns to the collapsed row, whatever
     * row was open before.
     */
    fun setPureMode(isPure: Boolean) {
        mPure = isPure
        if (isPure) {
            binding?.closeImage?.show()
            binding?.leftContainer?.hide()
            binding?.rightContainer?.hide()
        } else {
            binding?.closeImage?.hide()
            binding?.leftContainer?.hide()
            binding?.rightContainer?.show()
        }
    }

    //控制底部输入框样式
    private fun updateLayoutVisibility(isShow: Boolean) {
        // true opens the input row and false collapses it.
        if (isShow) {
            binding?.leftContainer?.show()
            binding?.rightContainer?.hide()
        } else {
            binding?.leftContainer?.hide()
            binding?.rightContainer?.show()
            // When collapsing, the label mirrors any unsent draft. For example, typing "hi" and
            // then collapsing makes the label read "hi"; an empty box restores the placeholder.
            binding?.label?.text =
                if (binding?.editText?.text?.length == 0) "说点什么吧~" else binding?.editText?.text
        }
    }

    /**
     * Every constructor calls initView, so binding is set before any public method runs.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        initView()
    }

    /**
     * 初始化布局
     *
     */
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.live_floor_bottom_layout, this)
        binding = LiveFloorBottomLayoutBinding.bind(view)
        // Pressing the keyboard's send action goes through the same path as the send button.
        binding?.editText?.setOnEditorActionListener(TextView.OnEditorActionListener { textView, action, keyEvent ->
            if (action == EditorInfo.IME_ACTION_SEND) {
                sendMessage()
            }
            // Returning false leaves the action unconsumed, so the IME's default handling still
            // runs after the send.
            return@OnEditorActionListener false
        })
        setOnClickListener()
    }

    private fun isLoggedIn(): Boolean {
        return UserInfoUtils.isLoggedIn()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // The parent listener is attached again each time focus returns, replacing the previous
        // one. This needs the view to sit inside a ViewGroup.
        if (hasWindowFocus) {
            attachParentTouchListener()
        }
    }

    //该事件是针对父容器进行操作，主要是处理点击父容器时收起键盘的操作
    private fun attachParentTouchListener() {
        (parent as ViewGroup).setOnTouchListener { view: View, motionEvent: MotionEvent? ->
            binding?.editText?.let { LiveUiHelper.hideKeyboard(it) }
            (parent as ViewGroup).performClick()
            // Returning false leaves the touch unconsumed, so the parent's children still receive
            // it after the keyboard is hidden.
            false
        }
    }

    /**
     * An empty box only shows a toast. Otherwise the text goes to the listener, then the box is
     * cleared, the hint is restored and the bar collapses.
     */
    private fun sendMessage(){
        if (binding?.editText?.text?.length == 0) {
            ToastUtils.showShort("您还没有输入内容哦！")
        } else {
            bottomListener?.onSendMessage(binding?.editText?.text.toString())
            binding?.label?.text = "说点什么吧~"
            binding?.editText?.setText("")
            binding?.leftContainer?.hide()
            binding?.rightContainer?.show()
        }
    }

    private fun onBottomCloseClick() {
        bottomListener?.onCloseClick()
    }

    /**
     * Only reached from a label tap while logged in. It expands the input row, makes the edit box
     * focusable, focuses it and raises the keyboard.
     */
    private fun focusInput() {
        binding?.leftContainer?.show()
        binding?.rightContainer?.hide()
        binding?.editText?.setFocusable(true)
        binding?.editText?.setFocusableInTouchMode(true)
        binding?.editText?.requestFocus()
        binding?.editText?.let { LiveUiHelper.showKeyboard(context, it) }
    }

    fun setInputVisible(isShow: Boolean) {
        updateLayoutVisibility(isShow)
    }

    fun setBottomListener(mBottomListener: BottomListener) {
        this.bottomListener = mBottomListener
    }

    /**
     * 设置文本
     *
     */
    fun setMsgTxt(content: String) {
        // Prefills the box, places the cursor after the text and expands the input row.
        if (binding?.editText != null) {
            binding?.leftContainer?.show()
            binding?.rightContainer?.hide()
            binding?.editText?.setFocusable(true)
            binding?.editText?.setFocusableInTouchMode(true)
            binding?.editText?.requestFocus()
            binding?.editText?.setText(content)
            binding?.editText?.setSelection(content.length)
            // Uses the calling thread's Looper, so it must be called from a thread that has one,
            // such as the main thread. The keyboard appears 500 ms later.
            Handler(Looper.myLooper()!!).postDelayed({
                binding?.editText?.let { LiveUiHelper.showKeyboard(context, it) }
            }, 500)
        }
    }

    //点击监听事件处理
    fun setOnClickListener() {
        binding?.label?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Disabled for 1000 ms to drop repeated taps; the same pattern is used for the
                    // other throttled buttons.
                    it.isClickable = false
                    // A logged-out user does not get the input row, but onInputClick is still
                    // called either way.
                    if(isLoggedIn()){
                        focusInput()
                    }
                    bottomListener?.onInputClick()
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            })
        }
        binding?.button?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    it.isClickable = false
                    // This empty check is repeated inside sendMessage, so both paths show the same
                    // toast.
                    if (binding?.editText?.text?.length == 0) {
                        ToastUtils.showShort("您还没有输入内容哦！")
                    } else {
                        sendMessage()
                    }
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            })
        }
        //关闭最小化
        binding?.closeImage?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    it.isClickable = false
                    // The callback runs first, then the bar returns to the collapsed row.
                    myPure?.invoke()
                    setPureMode(false)
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            })
        }
        binding?.primaryImage?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    it.isClickable = false
                    bottomListener?.onEmojiClick()
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            })
        }
        binding?.secondaryImage?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    it.isClickable = false
                    bottomListener?.onShareClick()
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            })
        }
        binding?.badgeImage?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    it.isClickable = false
                    bottomListener?.onMoreClick()
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            })
        }
        // Unlike the other buttons, this one has no 1000 ms throttle.
        binding?.tertiaryImage?.setOnClickListener(View.OnClickListener { onBottomCloseClick() })
        binding?.gifImage?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    it.isClickable = false
                    // Any status other than 0 forwards the request. Status 0, including the
                    // initial value, shows a centred toast instead.
                    if (rtcStatus != 0) {
                        bottomListener?.onLinkMicRequest()
                    } else {
                        ToastUtils.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0)
                        ToastUtils.showShort("主播未开启连麦")
                    }
                    it.postDelayed({ it.isClickable = true }, 1000)
                }
            })
        }
    }

    /**
     * Stores the status for later gifImage clicks and chooses the icon. 1 shows gif0 with no
     * avatar; 2 and 3 show the avatar with gif1 or gif2; any other value shows the plain mic icon.
     */
    fun setRtc(rtcStatus: Int) {
        this.rtcStatus = rtcStatus
        // The avatar is hidden first so that only statuses 2 and 3 show it again.
        binding?.circleAvatar?.hide()
        when (rtcStatus) {
            1 -> binding?.gifImage?.setImageResource(R.drawable.icon_link_meask_gif0)
            2 -> {
                binding?.circleAvatar?.show()
                binding?.gifImage?.setImageResource(R.drawable.icon_link_meask_gif1)
            }
            3 -> {
                binding?.circleAvatar?.show()
                binding?.gifImage?.setImageResource(R.drawable.icon_link_meask_gif2)
            }
            else -> binding?.gifImage?.setImageResource(R.drawable.icon_livebottmbar_mic)

        }
    }

}
