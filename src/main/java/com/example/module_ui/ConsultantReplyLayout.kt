/*
 * Renders one reply card inside a FrameLayout: avatar, name, time, a text or audio body, view and
 * ask counts, action buttons and an optional custom footer. When XML attributes are given,
 * applyAttributes reads the styleable values, inflates the child layout into this view and caches
 * its children in the nullable view fields. From then on, each public property pushes its new
 * value straight into the matching child. Some properties share views: content and enableAudio
 * both switch the text and audio areas, and enableBottom and bottomButtonItem both decide the
 * custom footer, so the call order matters. Taps leave through the nullable callback fields, and
 * each tapped view is locked for one second.
 */
package com.example.module_ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import app.ui.ViewVisibility
import listener.AudioPlayListener
import win.regin.view.widget.AudioInListView
import win.regin.view.widget.CircleImageView

class ConsultantReplyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shared default for the three picture dimensions. It is both their starting value and the
     * fallback when the attribute is missing.
     */
    private var defaultPictureSize = 30f

    var pictureWidth = defaultPictureSize
    var pictureHeight = defaultPictureSize
    var pictureSize = defaultPictureSize

    /**
     * Glide loads the URL asynchronously into the avatar and shows icon_error_header if the load
     * fails. Before inflation, only the field changes.
     */
    var avatarUrl: String = ""
        set(value) {
            field = value
            avatarImage?.let {
                Glide.with(context).load(value).error(R.mipmap.icon_error_header)
                    .into(it)
            }
        }
    var nickName: String = ""
        set(value) {
            field = value
            nameTxt?.text = value
        }

    var nameTxtSize = 14f
        set(value) {
            field = value
            nameTxt?.textSize = value
        }
    var nameTxtColor = Color.parseColor("#8A8C98")
        set(value) {
            field = value
            nameTxt?.setTextColor(value)
        }
    var createTime: String? = null
        set(value) {
            field = value
            createTimeTxt?.text = value
        }
    var createTimeSize = 12f
        set(value) {
            field = value
            createTimeTxt?.textSize = value
        }
    var createTimeColor = Color.parseColor("#9FA1AA")
        set(value) {
            field = value
            createTimeTxt?.setTextColor(value)
        }
    /**
     * A null body means an audio reply: the audio row is shown and the text view hidden. Any
     * string, even an empty one, shows the text and hides the audio row. enableAudio switches the
     * same two views, so whichever of the two is set last decides what is visible.
     */
    var content: String? = null
        set(value) {
            field = value
            contentTxt?.let {
                if (value == null) {
                    audioLayout?.let { layout -> ViewVisibility.visible(layout) }
                    it.visibility = View.GONE
                } else {
                    audioLayout?.let { layout -> ViewVisibility.gone(layout) }
                    it.visibility = View.VISIBLE
                }
            }
            contentTxt?.text = value
        }
    var contentTxtSize = 14f
        set(value) {
            field = value
            contentTxt?.textSize = value
        }
    var contentTxtColor = Color.parseColor("#24252A")
        set(value) {
            field = value
            contentTxt?.setTextColor(value)
        }
    var identityTxt: String? = null
        set(value) {
            field = value
            identityTxtView?.text = value
        }
    var rightBtnTxt: String? = null
        set(value) {
            field = value
            rightBtnView?.text = value
        }
    var rightBtnColor = Color.parseColor("#9FA1AA")
        set(value) {
            field = value
            rightBtnView?.setTextColor(value)
        }
    /**
     * Drawable resource id placed after the text, in the right slot of
     * setCompoundDrawablesWithIntrinsicBounds. A value of 0 clears it.
     */
    var rightBtnDraw = 0
        set(value) {
            field = value
            rightBtnView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, value, 0)
        }
    /**
     * The view shows blank for "0" or any text containing "null", and shows other values as given:
     * "0" shows "", "12" shows "12". The raw value stays in the field. askedCount below uses the
     * same rule.
     */
    var lookCount: String = ""
        set(value) {
            field = value
            lookCountTxt?.text = if (value.contains("null") || value == "0") "" else value
        }
    var askedCount: String = ""
        set(value) {
            field = value
            askedCountTxt?.text = if (value.contains("null") || value == "0") "" else value
        }

    /**
     * A value of 0 means no limit was chosen and becomes 99 lines. A value of 3 caps the body at
     * three lines.
     */
    var maxLin = 0
        set(value) {
            field = value
            contentTxt?.maxLines = if (value == 0) 99 else value
        }

    /**
     * Setting true also hides the custom footer, but setting false does not show it again. The
     * custom footer only appears if bottomButtonItem is assigned after this has been set to false.
     */
    var enableBottom = true
        set(value) {
            field = value
            bottomFeatureLayout?.let {
                if (value) {
                    bottomCustomLayout?.let { layout -> ViewVisibility.gone(layout) }
                }
                it.visibility = if (value) VISIBLE else GONE
            }
        }

    var lookAllTxt: String = ""
        set(value) {
            field = value
            lookAllBtn?.text = value
        }

    /**
     * Shows or hides only the look-all button; the dim image is controlled separately by
     * enableDefDim.
     */
    var enableLookAll = true
        set(value) {
            field = value
            lookAllBtn?.visibility = if (value) VISIBLE else GONE
        }
    var enableWantLook = true
        set(value) {
            field = value
            lookCountTxt?.visibility = if (value) VISIBLE else GONE
        }
    var enableAsked = true
        set(value) {
            field = value
            askedCountTxt?.visibility = if (value) View.VISIBLE else View.GONE
        }
    /**
     * Works as the reverse of a null content: true hides the text body and shows the audio row,
     * and false does the opposite.
     */
    var enableAudio = false
        set(value) {
            field = value
            audioLayout?.let {
                if (value) {
                    contentTxt?.let { content -> ViewVisibility.gone(content) }
                    it.visibility = View.VISIBLE
                } else {
                    contentTxt?.let { content -> ViewVisibility.visible(content) }
                    it.visibility = View.GONE
                }
            }
        }
    /**
     * The dim image also forwards taps to lookAllClick, so hiding it removes that second way to
     * trigger the callback.
     */
    var enableDefDim = true
        set(value) {
            field = value
            dimImage?.visibility = if (value) VISIBLE else GONE
        }

    var enableRightBtn = false
        set(value) {
            field = value
            rightBtnView?.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Forwards to the audio widget; it does nothing until the layout has been inflated.
     */
    fun setAudioInfo(audioUrl: String, duration: Int, clickTag: String, position: Int) {
        audioListView?.setAudioInfo(audioUrl, duration, clickTag, position)
    }

    /**
     * Child views cached by applyAttributes. They stay null when the view is built without
     * attributes, and then every setter only stores its value.
     */
    private var nameTxt: TextView? = null
    private var createTimeTxt: TextView? = null
    private var contentTxt: TextView? = null
    private var identityTxtView: TextView? = null
    private var lookCountTxt: TextView? = null
    private var askedCountTxt: TextView? = null
    private var emptyTxt: TextView? = null
    private var avatarImage: CircleImageView? = null
    private var dimImage: ImageView? = null
    private var dataLayout: ConstraintLayout? = null
    private var bottomCustomLayout: LinearLayout? = null
    private var audioLayout: LinearLayout? = null
    private var bottomFeatureLayout: ConstraintLayout? = null
    private var lookAllBtn: TextView? = null
    private var continuePlayTxt: TextView? = null
    private var rightBtnView: TextView? = null
    private var audioListView: AudioInListView? = null
    private var stargazerLayout: ConstraintLayout? = null

    /**
     * Any earlier custom view is removed first, so the footer holds at most one item. The view is
     * added only while enableBottom is false. When the built-in footer is enabled, or the value is
     * null, the custom area is hidden and the value is kept only in the field.
     */
    var bottomButtonItem: View? = null
        set(value) {
            field = value
            bottomCustomLayout?.removeAllViews()
            if (value == null) {
                bottomCustomLayout?.let { ViewVisibility.gone(it) }
            } else {
                if (!enableBottom) {
                    bottomCustomLayout?.let { ViewVisibility.visible(it) }
                    bottomCustomLayout?.addView(value)
                } else {
                    bottomCustomLayout?.let { ViewVisibility.gone(it) }
                }
            }
        }

    /**
     * Callbacks run by the click listeners. When one is null, a tap still starts the one-second
     * lockout but does nothing else.
     */
    var avatarImageClick: (() -> Unit)? = null
    var lookAllClick: (() -> Unit)? = null
    var rightBtnClick: (() -> Unit)? = null

    /**
     * A non-empty message hides the whole data area and shows this text in its place. A null or
     * empty value restores the data area.
     */
    var emptyData: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                emptyTxt?.let { ViewVisibility.gone(it) }
                dataLayout?.let { ViewVisibility.visible(it) }
            } else {
                emptyTxt?.let { ViewVisibility.visible(it) }
                emptyTxt?.text = value
                dataLayout?.let { ViewVisibility.gone(it) }
            }
        }

    // Runs after the property initializers above, so their defaults do not replace the attribute values.
    init {
        if (attrs != null) {
            applyAttributes(attrs)
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(attrs: AttributeSet) {
        // Reads the ConsultantReply styleable. Each getter below returns the given default when
        // that attribute is absent from the XML.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ConsultantReply)

        // These assignments go through the property setters, but the child views are not inflated
        // yet, so only the backing fields change here.
        nameTxtSize = typedArray.getFloat(R.styleable.ConsultantReply_cons_nameTxtSize, 14f)
        nameTxtColor =
            typedArray.getColor(R.styleable.ConsultantReply_cons_nameTxtColor, Color.parseColor("#8A8C98"))
        createTimeSize = typedArray.getFloat(R.styleable.ConsultantReply_cons_createTimeSize, 12f)

        createTimeColor =
            typedArray.getColor(R.styleable.ConsultantReply_cons_createTimeColor, Color.parseColor("#9FA1AA"))
        contentTxtSize = typedArray.getFloat(R.styleable.ConsultantReply_cons_contentTxtSize, 14f)
        contentTxtColor =
            typedArray.getColor(R.styleable.ConsultantReply_cons_contentTxtColor, Color.parseColor("#24252A"))
        pictureWidth = typedArray.getFloat(R.styleable.ConsultantReply_cons_pictureWidth, defaultPictureSize)
        pictureHeight = typedArray.getFloat(R.styleable.ConsultantReply_cons_pictureHeight, defaultPictureSize)
        pictureSize = typedArray.getFloat(R.styleable.ConsultantReply_cons_pictureSize, defaultPictureSize)

        enableRightBtn = typedArray.getBoolean(R.styleable.ConsultantReply_cons_enableRightBtn, false)
        enableBottom = typedArray.getBoolean(R.styleable.ConsultantReply_cons_enableBottom, true)
        enableLookAll = typedArray.getBoolean(R.styleable.ConsultantReply_cons_enableLookAll, true)
        enableWantLook = typedArray.getBoolean(R.styleable.ConsultantReply_cons_enableWantLook, true)
        enableAsked = typedArray.getBoolean(R.styleable.ConsultantReply_cons_enableAsked, true)
        enableAudio = typedArray.getBoolean(R.styleable.ConsultantReply_cons_enableAudio, true)

        // Recycled once every value has been read; the TypedArray must not be used after this.
        typedArray.recycle()

        // Attaches the inflated layout to this FrameLayout, so the returned root is this view and
        // the lookups below search its children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_consultant_view, this, true)

        nameTxt = rootView.findViewById(R.id.tvStargazerUserName)
        createTimeTxt = rootView.findViewById(R.id.tvStargazerCreateTime)
        contentTxt = rootView.findViewById(R.id.tvStargazerContent)
        identityTxtView = rootView.findViewById(R.id.tvStargazerIdentity)
        lookCountTxt = rootView.findViewById(R.id.tvStargazerLookCount)
        askedCountTxt = rootView.findViewById(R.id.tvStargazerAskedCount)
        lookAllBtn = rootView.findViewById(R.id.tvStargazerLookAll)
        continuePlayTxt = rootView.findViewById(R.id.tvContinuePlay)
        rightBtnView = rootView.findViewById(R.id.tvRightBtn)
        avatarImage = rootView.findViewById(R.id.civStargazerHeader)
        dimImage = rootView.findViewById(R.id.ivDim)
        bottomCustomLayout = rootView.findViewById(R.id.llBottomCustom)
        audioLayout = rootView.findViewById(R.id.llAudio)
        bottomFeatureLayout = rootView.findViewById(R.id.clBottomFeature)
        audioListView = rootView.findViewById(R.id.ailReplyAudio)
        emptyTxt = rootView.findViewById(R.id.tvEmpty)
        dataLayout = rootView.findViewById(R.id.clData)
        stargazerLayout = rootView.findViewById(R.id.clStargazer)

        // Visibility is set directly here because the setters called above ran before these views
        // existed.
        rightBtnView?.visibility = if (enableRightBtn) VISIBLE else GONE
        bottomFeatureLayout?.visibility = if (enableBottom) VISIBLE else GONE
        askedCountTxt?.visibility = if (enableAsked) View.VISIBLE else View.GONE
        lookCountTxt?.visibility = if (enableWantLook) VISIBLE else GONE

        // Tapping the author area calls avatarImageClick, then makes the area unclickable for 1000
        // ms so quick repeat taps are dropped. The buttons below use the same lockout, each on its
        // own view.
        stargazerLayout?.setOnClickListener {
            stargazerLayout?.let { clickView ->
                clickView.isClickable = false
                avatarImageClick?.let { it() }
                it.postDelayed({
                    clickView.isClickable = true
                }, 1000)
            }

        }
        rightBtnView?.setOnClickListener {
            rightBtnView?.let { clickView ->
                clickView.isClickable = false
                rightBtnClick?.let { it() }
                it.postDelayed({
                    clickView.isClickable = true
                }, 1000)
            }
        }
        // The look-all button and the dim image both report through lookAllClick, and each has its
        // own one-second lockout.
        lookAllBtn?.setOnClickListener {
            lookAllBtn?.let { clickView ->
                clickView.isClickable = false
                lookAllClick?.let { it() }
                it.postDelayed({
                    clickView.isClickable = true
                }, 1000)
            }
        }
        dimImage?.setOnClickListener {
            dimImage?.let { clickView ->
                clickView.isClickable = false
                lookAllClick?.let { it() }
                it.postDelayed({
                    clickView.isClickable = true
                }, 1000)
            }
        }
        // Tapping the audio widget itself toggles playback, with no lockout.
        audioListView?.setOnClickListener(::onAudioListClick)
        // The continue-play label resumes playback through the same toggle the audio widget uses,
        // but keeps the one-second lockout.
        continuePlayTxt?.setOnClickListener {
            continuePlayTxt?.let { clickView ->
                clickView.isClickable = false
                audioListView?.togglePlayback()
                it.postDelayed({
                    clickView.isClickable = true
                }, 1000)
            }
        }
        // The continue-play label is visible only while playback is paused. Starting, stopping or
        // releasing the player hides it again.
        audioListView?.setPlayListener(object : AudioPlayListener {
            override fun onStart(url: String?) {
                continuePlayTxt?.let { ViewVisibility.gone(it) }
            }

            override fun onPause(url: String?) {
                continuePlayTxt?.let { ViewVisibility.visible(it) }
            }

            override fun onStop(url: String?) {
                continuePlayTxt?.let { ViewVisibility.gone(it) }
            }

            override fun release() {
                continuePlayTxt?.let { ViewVisibility.gone(it) }
            }
        })
    }

    /**
     * Bound by reference as the audio widget's click listener; it ignores which view was passed.
     */
    private fun onAudioListClick(v: View?) {
        audioListView?.togglePlayback()
    }
}
