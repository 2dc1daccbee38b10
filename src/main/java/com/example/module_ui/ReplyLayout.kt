/*
 * Shows one reply row by inflating a reply layout into this FrameLayout and styling it from XML
 * attributes, then exposing properties whose setters push each value straight into the matching
 * child view. Callers fill in the nickname, time, content, avatar URL, like count and identity
 * after construction. Clicks leave the view through the moreClick, replyContentClick and likeClick
 * lambdas. Child views are looked up only in applyAttributes, which runs from init whether or not
 * an AttributeSet is passed.
 * Audio replies swap the text for an AudioInListView, whose play listener shows or hides a
 * continue-play label.
 */
package com.example.module_ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.bumptech.glide.Glide
import app.ui.gone
import app.ui.show
import listener.AudioPlayListener
import win.regin.utils.dipToPx
import win.regin.view.widget.AudioInListView

class ReplyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var nameTxt: TextView? = null //用户名称
    private var nickName2Txt: TextView? = null //昵称2
    private var createTimeTxt: TextView? = null //创建时间
    private var contentTxt: TextView? = null //评论内容
    private var tvTbRightTitle:TextView?=null //右侧标题
    private var giveTxt: TextView? = null 		//点赞数量
    /**
     * Its checked state drives likeClick; setGive sets both its selected and checked states to
     * match.
     */
    private var giveStatus: CheckBox? = null         //点赞是否
    private var ivReplyMore: ImageView? = null 	//更多按钮
    private var ivViolationsIcon: ImageView?=null 	//违规图标
    private var ivHeaderImgIdentity:ImageView?=null // 头像上的标识
    private var llViolations: LinearLayout ?= null
    private var tvViolationsTxt:TextView? = null //  违规内容
    private var llAudio: LinearLayout ?= null
    private var tvContinuePlay:TextView?=null
    private var ailReplyAudio: AudioInListView?=null


    var civReplyHeader: UIAvatar ? = null
    var ivReplyStatus:ImageView? = null //身份标识 提问者，楼主等
    /**
     * Size in dp; it is declared above init, so it already holds 38 when applyAttributes compares
     * pictureSize against it.
     */
    private var defaultPictureSize = 38f //区分尺寸改变状态

    var moreClick: ((View) -> Unit)? = null  //更多的事件监听
    var replyContentClick: (()->Unit)? = null//回复内容点击事件
    var likeClick: ((Boolean ) -> Unit)? = null	// 点赞的事件监听

    /**
     * 设置评论的内容
     * @content [String]
     */
    var content: String? = null
        set(value) {
            field = value
            contentTxt?.text = value
        }

    /**
     * 设置是否显示语音播放
     * @enableAudio [Boolean]
     */
    var enableAudio = false
        set(value) {
            field = value
            // Exactly one of the text content and the audio block is visible after each
            // assignment.
            if (value) {
                contentTxt?.visibility = GONE
                llAudio?.visibility = VISIBLE
            } else {
                contentTxt?.visibility = VISIBLE
                llAudio?.visibility = GONE
            }
        }

    /**
     * 设置右侧标题
     * @tvTbRightTitleTxt [String]
     */
    var tvTbRightTitleTxt: String? = null
        set(value) {
            field = value
            tvTbRightTitle?.text = value
        }

    /**
     * 设置用户等级图标
     * @userNameLeve [Int]
     */
    var userNameLeve = 0
        set(value) {
            field = value
            // The value is a drawable resource id placed at the end of the name; 0 removes any
            // drawable there.
            nameTxt?.setCompoundDrawablesWithIntrinsicBounds(0, 0, value, 0)
        }

    /**
     * 设置点赞数
     * @giveCount [Int]
     */
    var giveCount = 0
        set(value) {
            field = value
            // Zero or negative counts show an empty label, so 0 displays nothing and 12 displays
            // "12".
            giveTxt?.text = if (value <= 0) "" else value.toString()
        }

    private var give = false

    /**
     * 设置身份
     * @identity [Int] 0:评论者默认 1:提问者 2:楼主
     */
    var identity = 0
        set(value) {
            field = value
            // Values other than 0, 1 and 2 leave the status icon's visibility and image as they
            // were.
            when(value) {
                0 -> {
                    //默认类型
                    ivReplyStatus?.gone()
                }
                1 -> {
                    //提问者
                    ivReplyStatus?.show()
                    ivReplyStatus?.setImageResource(R.mipmap.icon_questioner)
                }
                2 -> {
                    //楼主
                    ivReplyStatus?.show()
                    ivReplyStatus?.setImageResource(R.mipmap.icon_owner)
                }
            }
        }

    /**
     * 设置违规内容图标
     * @violationsIcon [Int]
     */
    var violationsIcon = 0
        set(value) {
            field = value
            ivViolationsIcon?.setImageResource(value)
        }

    /**
     * 设置是否展示违规内容
     * @enableViolations [Boolean]
     */
    var enableViolations = false
        set(value) {
            field = value
            if (value) ivViolationsIcon?.show() else ivViolationsIcon?.gone()
        }

    /**
     * 设置是否显示咨询师标识
     * @enableConsultant [Boolean]
     */
    var enableConsultant = false
        set(value) {
            field = value
            // Turning this on also hides the avatar frame and recolors the avatar border, but
            // turning it off only restores the border color and leaves the frame hidden.
            ivHeaderImgIdentity?.visibility = if (value) {
                civReplyHeader?.enableFrame = GONE
                civReplyHeader?.civAvatar?.borderColor = "#6FC7FF".toColorInt()
                VISIBLE
            } else {
                civReplyHeader?.civAvatar?.borderColor = "#FFFFFF".toColorInt()
                GONE
            }
        }

    /**
     * 设置头像上的标识
     * @ivHeaderImgIdentityIcon [Int]
     */
    var ivHeaderImgIdentityIcon = 0
        set(value) {
            field = value
            ivHeaderImgIdentity?.setImageResource(value)
        }

    /**
     * 设置结果内容的最大行数
     * @maxLin [Int]
     */
    var maxLin = 0
        set(value) {
            field = value
            // 0 means "no limit" and maps to 99 lines, so maxLin = 0 allows 99 lines and maxLin =
            // 3 allows three.
            if (value == 0) {
                contentTxt?.maxLines = 99
            } else {
                contentTxt?.maxLines = value
            }
        }

    /**
     * Runs before the properties declared below it get their initializers, so values
     * applyAttributes writes into those fields are later overwritten by the defaults, while the
     * styled views keep what was applied.
     */
    init {
        // 初始化属性
        applyAttributes(attrs)
    }

    // 以下属性在 init 之后初始化，只写入字段，不会刷新控件

    /**
     * 获取内容
     */
    val spanContentTxt: TextView? = contentTxt

    /**
     * Read only in applyAttributes, and only when pictureSize is not above the default; setting it
     * afterwards does not resize the avatar.
     */
    var pictureWidth = defaultPictureSize

    var pictureHeight = defaultPictureSize

    /**
     * 设置头像大小
     * @pictureSize [Float]
     */
    var pictureSize = defaultPictureSize
        set(value) {
            field = value
            // Applies a square size, e.g. 48f becomes 48 dp converted to pixels for both width and
            // height; if the avatar has no layout params, nothing changes.
            val libraryLp = civReplyHeader?.layoutParams
            libraryLp?.height = field.dipToPx(context)
            libraryLp?.width = field.dipToPx(context)
            civReplyHeader?.layoutParams = libraryLp
        }

    /**
     * 设置昵称
     * @nickName [String]
     */
    var nickName: String? = ""
        set(value) {
            field = value
            nameTxt?.text = value
        }

    /**
     * 设置昵称2
     * @nickname2 [String]
     */
    var nickName2: String? = ""
        set(value) {
            field = value
            // Both null and "" hide the second name, so an empty value leaves no gap in the row.
            nickName2Txt?.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            nickName2Txt?.text = value
        }

    /**
     * 设置时间
     */
    var createTime: String? = ""
        set(value) {
            field = value
            createTimeTxt?.text = value
        }

    /**
     * 设置昵称大小
     * @nameTxtSize [Float]
     */
    var nameTxtSize = 14f
        set(value) {
            field = value
            nameTxt?.textSize = value
        }

    /**
     * 设置昵称颜色
     * @nameTxtColor [Int]
     */
    var nameTxtColor = "#8A8C98".toColorInt()
        set(value) {
            field = value
            nameTxt?.setTextColor(value)
        }

    /**
     * 设置创建时间大小
     * @createTimeSize [Float]
     */
    var createTimeSize = 12f
        set(value) {
            field = value
            createTimeTxt?.textSize = value
        }

    /**
     * 设置创建时间颜色
     * @createTimeColor [Int]
     */
    var createTimeColor = "#9FA1AA".toColorInt()
        set(value) {
            field = value
            createTimeTxt?.setTextColor(value)
        }

    /**
     * 设置回复内容大小
     * @contentTxtSize [Float]
     */
    var contentTxtSize = 14f
        set(value) {
            field = value
            contentTxt?.textSize = value
        }

    /**
     * 设置回复内容颜色
     * @contentTxtColor [Int]
     */
    var contentTxtColor = "#24252A".toColorInt()
        set(value) {
            field = value
            contentTxt?.setTextColor(value)
        }

    /**
     * 设置是否显示点赞
     * @enableGive [Boolean]
     */
    var enableGive = true
        set(value) {
            field = value
            // The count label is shown or hidden together with the like box.
            giveStatus?.visibility = if (value) {
                giveTxt?.show()
                VISIBLE
            } else {
                giveTxt?.gone()
                GONE
            }
        }

    /**
     * 设置是否显示更多
     * @enableMore [Boolean]
     */
    var enableMore = true
        set(value) {
            field = value
            ivReplyMore?.visibility = if (value) VISIBLE else GONE
        }

    /**
     * 设置更多图标
     * @moreIcon [Int]
     */
    var moreIcon = R.drawable.ic_menu_more
        set(value) {
            field = value
            ivReplyMore?.setImageResource(value)
        }

    /**
     * 设置违规内容
     * @violationsHint [String]
     */
    var violationsHint = ""
        set(value) {
            field = value
            // The text is written only for a non-empty hint, so clearing to "" hides the block but
            // keeps the old text inside it.
            if (value == "") {
                llViolations?.gone()
            } else {
                llViolations?.show()
                tvViolationsTxt?.text = value
            }
        }

    /**
     * 设置违规内容颜色
     * @violationsColor [Int]
     */
    var violationsColor = "#9FA1AA".toColorInt()
        set(value) {
            field = value
            tvViolationsTxt?.setTextColor(value)
        }

    /**
     * 设置头像
     * @replyHeader [String]
     */
    var replyHeader = ""
        set(value) {
            field = value
            // Needs civReplyHeader and its civAvatar to be non-null; otherwise the !! throws
            // before Glide loads anything. A failed load shows the error header drawable.
            Glide.with(context)
                .load(value)
                .error(R.drawable.icon_error_header)
                .into(civReplyHeader?.civAvatar!!)
        }

    /**
     * 设置头像框类型和地址
     * @frameAvatar [String]
     */
    var frameAvatar = ""
        set(value) {
            field = value
            civReplyHeader?.frameAvatar = value
        }

    /**
     * 设置头像框
     */
    var enableFrame = GONE
        set(value) {
            field = value
            civReplyHeader?.enableFrame = value
        }

    /**
     * 设置音频
     * @audioSource [String]
     */
    fun setAudioInfo(
        audioUrl:String,
        duration:Int,
        clickTag: String,
        position:Int,
    ) {
        // Passes the audio straight to the list audio view; it does nothing until the layout has
        // been inflated.
        ailReplyAudio?.setAudioInfo(audioUrl, duration, clickTag, position)
    }

    /**
     * 设置点赞
     * @give [Boolean]
     */
    fun setGive(give: Boolean) {
        // The text color and the CheckBox's selected and checked states change; the check listener
        // ignores a state that matches give, so restoring the state from data does not fire likeClick.
        this.give = give
        giveTxt?.setTextColor(
            if (give) {
                ContextCompat.getColor(context, R.color.color5B3C27)
            } else {
                ContextCompat.getColor(context, R.color.color9FA1AA)
            }
        )
        giveStatus?.isSelected = give
        giveStatus?.isChecked = give
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(attrs: AttributeSet?) {
        // Attribute values are assigned before the layout is inflated, so their setters only store
        // fields at this point; after findViewById the stored fields are applied to the views
        // directly.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.Reply)

        // Sizes are read as plain floats, and TextView.textSize treats them as sp.
        nameTxtSize = typedArray.getFloat(R.styleable.Reply_reply_nameTxtSize, 14f)
        nameTxtColor = typedArray.getColor(R.styleable.Reply_reply_nameTxtColor, "#8A8C98".toColorInt())
        createTimeSize = typedArray.getFloat(R.styleable.Reply_reply_createTimeSize, 12f)
        createTimeColor =
            typedArray.getColor(R.styleable.Reply_reply_createTimeColor, "#9FA1AA".toColorInt())
        contentTxtSize = typedArray.getFloat(R.styleable.Reply_reply_contentTxtSize, 14f)
        contentTxtColor =
            typedArray.getColor(R.styleable.Reply_reply_contentTxtColor, "#24252A".toColorInt())
        pictureWidth = typedArray.getFloat(R.styleable.Reply_reply_pictureWidth, defaultPictureSize)
        pictureHeight =
            typedArray.getFloat(R.styleable.Reply_reply_pictureHeight, defaultPictureSize)
        //小于默认尺寸控制宽高
        pictureSize = typedArray.getFloat(R.styleable.Reply_reply_pictureSize, defaultPictureSize)
        enableGive = typedArray.getBoolean(R.styleable.Reply_reply_enableGive, true)
        enableMore = typedArray.getBoolean(R.styleable.Reply_reply_enableMore, true)
        // The icon is read as an integer resource id, and the default differs from the property's
        // own initial drawable.
        moreIcon = typedArray.getResourceId(R.styleable.Reply_reply_moreIcon, R.mipmap.icon_collect_more)

        // Recycled as soon as every attribute has been read, because the TypedArray is not used
        // after this.
        typedArray.recycle()
        //布局
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_reply, this, true)
        //初始化控件
        nameTxt = inflate.findViewById(R.id.tvReplyUserName)
        nickName2Txt = inflate.findViewById(R.id.tvReplyUserName2)
        createTimeTxt = inflate.findViewById(R.id.tvReplyCreateTime)
        contentTxt = inflate.findViewById(R.id.tvReplyContent)
        tvTbRightTitle = inflate.findViewById(R.id.tvTbRightTitle)
        giveTxt = inflate.findViewById(R.id.itemReplyGoodNum)
        giveStatus = inflate.findViewById(R.id.itemReplyGoodStatus)
        ivReplyMore = inflate.findViewById(R.id.ivReplyMore)
        ivViolationsIcon = inflate.findViewById(R.id.ivViolationsIcon)
        civReplyHeader = inflate.findViewById(R.id.civReplyHeader)
        ivReplyStatus = inflate.findViewById(R.id.ivReplyStatus)
        llViolations = inflate.findViewById(R.id.llViolations)
        tvViolationsTxt = inflate.findViewById(R.id.tvViolationsTxt)
        ailReplyAudio = inflate.findViewById(R.id.ailReplyAudio)
        tvContinuePlay = inflate.findViewById(R.id.tvContinuePlay)
        llAudio = inflate.findViewById(R.id.llAudio)
        ivHeaderImgIdentity = inflate.findViewById(R.id.ivHeaderImgIdentity)

        //初始化控件
        nameTxt?.setTextColor(this.nameTxtColor)
        nameTxt?.textSize = this.nameTxtSize
        createTimeTxt?.setTextColor(this.createTimeColor)
        createTimeTxt?.textSize = this.createTimeSize
        contentTxt?.setTextColor(this.contentTxtColor)
        contentTxt?.textSize = this.contentTxtSize
        ivReplyMore?.visibility = if (enableMore) VISIBLE else GONE

        //头像尺寸
        val libraryLp = civReplyHeader?.layoutParams
        // Only a pictureSize larger than 38 gives a square avatar; e.g. 48 gives 48×48 dp, while
        // 38 or less falls back to pictureWidth×pictureHeight, such as 30×34 dp.
        if (pictureSize > defaultPictureSize) {
            libraryLp?.height = pictureSize.dipToPx(context)
            libraryLp?.width = pictureSize.dipToPx(context)
        } else {
            libraryLp?.height = pictureHeight.dipToPx(context)
            libraryLp?.width = pictureWidth.dipToPx(context)
        }
        civReplyHeader?.layoutParams = libraryLp
        // Here the icon from XML, or its default, is shown; the moreIcon setter can replace it
        // later.
        ivReplyMore?.setImageResource(this.moreIcon)
        //控制点赞显示隐藏
        giveStatus?.visibility = if (enableGive) {
            giveTxt?.show()
            VISIBLE
        } else {
            giveTxt?.gone()
            GONE
        }
        // The lambda is read at click time, so moreClick can be assigned after construction and
        // still take effect.
        ivReplyMore?.setOnClickListener {
            moreClick?.invoke(it)
        }

        // 1 秒内防重复点击
        contentTxt?.let { contentView ->
            contentView.setOnClickListener {
                // Disabling clicks first and re-enabling them 1000 ms later makes repeated taps in
                // that second call replyContentClick only once.
                contentView.isClickable = false
                replyContentClick?.invoke()
                contentView.postDelayed({
                    contentView.isClickable = true
                }, 1000)
            }
        }

        //点赞点击事件
        giveStatus?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != give) {
                give = isChecked
                likeClick?.invoke(isChecked)
            }
        }
        // 点击播放音频
        ailReplyAudio?.setOnClickListener {
            // Tapping the audio view switches between playing and paused; the play listener below
            // then updates the continue label.
            ailReplyAudio?.togglePlayback()
        }

        // 继续播放
        tvContinuePlay?.let { continueView ->
            continueView.setOnClickListener {
                // Uses the same one-second guard as the content text, so quick double taps do not
                // toggle playback twice.
                continueView.isClickable = false
                ailReplyAudio?.togglePlayback()
                continueView.postDelayed({
                    continueView.isClickable = true
                }, 1000)
            }
        }

        // Keeps the continue label in step with playback: it shows only after a pause and is
        // hidden on play, stop or release.
        ailReplyAudio?.setPlayListener(object : AudioPlayListener {
            override fun onPlay(audioUrl: String?) {
                tvContinuePlay?.gone()
            }

            // A paused clip is the only state that offers "continue", so this is the only callback
            // that shows the label.
            override fun onPause(audioUrl: String?) {
                tvContinuePlay?.show()
            }

            override fun onStop(audioUrl: String?) {
                tvContinuePlay?.gone()
            }

            override fun release() {
                tvContinuePlay?.gone()
            }
        })
    }
}
