/*
 * A pill-shaped button that shows one of three states (0, 1, 2), each with its own text and arrow
 * styling, and animates the width of an inner layout between a folded and a full width. setStatus
 * or a click first sets the state flags and styles. addLayoutListener then waits for the next
 * global layout, measures the children and calls updateBackground. updateBackground paints a
 * rounded background and starts the collapse animation for state 0 or the expand animation
 * otherwise. Clicks change state only after setClickFold(true).
 */
package win.regin.view.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import win.regin.base.common.R

/**
 * backgroundTintList, which the style helpers set on agreeIcon2, is a View property available from
 * API 21.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ExpandButtonLayout : RelativeLayout, Animation.AnimationListener, View.OnClickListener {
    /**
     * Holds the inflated root (R.id.mRootView); expandLayout is looked up inside it.
     */
    private var agreeIcon: RelativeLayout? = null
    private var buttonLayout: LinearLayout? = null
    private var statusText: TextView? = null
    private var agreeIcon2: ImageView? = null
    private var noAgreeIcon: ImageView? = null


    private var dividerLine: View? = null
    private var expandLayout: MyLinearLayout? = null
    /**
     * onStatusSelected receives 1 or 2 when a click moves to neutral or disagreed; onExpandChanged
     * receives 3 when leaving neutral for agreed and 4 when leaving disagreed; onFoldBlocked fires
     * when clicks are disabled.
     */
    interface ExpandListener {
        fun onExpandChanged(status: Int)
        fun onStatusSelected(status: Int)
        fun onFoldBlocked()
    }
    private var listener: ExpandListener? = null

    /**
     * False by default, so clicks only report onFoldBlocked until setClickFold(true).
     */
    private var clickFold: Boolean = false
    private var animating = false
    private var widthAnimator: AnimatorSet? = null
    private var savedPaddingLeft = 0
    private var savedPaddingRight = 0
    private var savedMarginLeft = 0
    private var savedMarginRight = 0
    /**
     * Endpoints of the width animation, recomputed on each global layout callback before any
     * animation starts.
     */
    private var collapsedWidth = 0
    private var expandedWidth = 0
    /**
     * Outer height, halved into the corner radius, e.g. 40 gives a radius of 20 and fully round
     * ends.
     */
    private var savedHeight = 0
    /**
     * After setStatus(0..2) or a handled click exactly one of the three flags is true; while all
     * are false, updateBackground uses color 0 and starts no animation.
     */
    private var agreed: Boolean = false
    private var neutral: Boolean = false
    private var disagreed: Boolean = false
    /**
     * Only setStatus writes this; clicks change the flags but leave it as it was.
     */
    private var status = 0
    /**
     * The three texts are read when a state is applied, so they must be set before setStatus or a
     * click to show up.
     */
    var defTxt = ""
    var defAgreeTxt = ""
    var defNoAgreeTxt = ""
    /**
     * Milliseconds, shared by the AnimationSet and the width animator.
     */
    private val duration = 500
    /**
     * Starts true and flips on every onAnimationEnd, whatever the direction.
     */
    private var expanded = true
    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews(context, attrs)
    }

    fun setClickFold(enabled: Boolean) {
        clickFold = enabled
    }

    fun setExpandListener(l: ExpandListener) {
        listener = l
    }

    /**
     * 对应设置状态
     */
    fun setStatus(status: Int) {
        // Values other than 0, 1 and 2 change no flags or text but still trigger the
        // measure-and-animate pass.
        this.status = status
        if (status == 0) {
            agreed = true
            neutral = false
            disagreed = false
            statusText?.setText(defTxt)
            applyAgreedStyle()
        }
        else if (status == 1) {
            neutral = true
            disagreed = false
            agreed = false
            statusText?.setText(defAgreeTxt)
            applyNeutralStyle()
        }
        else if (status == 2) {
            disagreed = true
            neutral = false
            agreed = false
            statusText?.setText(defNoAgreeTxt)
            applyDisagreeStyle()
        }
        // Measuring is deferred to the next layout so the widths reflect the new text.
        addLayoutListener()
    }

    private fun applyDisagreeStyle() {
        statusText?.setTextColor(ContextCompat.getColor(context, R.color.White))
        agreeIcon2?.setBackgroundResource(R.drawable.icon_triangle_bom)
        agreeIcon2?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.White))
    }

    private fun applyNeutralStyle() {
        statusText?.setTextColor(ContextCompat.getColor(context, R.color.White))
        agreeIcon2?.setBackgroundResource(R.drawable.icon_triangle_top)
        agreeIcon2?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.White))
    }

    private fun applyAgreedStyle() {
        statusText?.setTextColor(ContextCompat.getColor(context, R.color.Color00D8D3))
        agreeIcon2?.setBackgroundResource(R.drawable.icon_triangle_top)
        agreeIcon2?.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.Color00D8D3))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addLayoutListener() {
        expandLayout!!.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // This is the outer view's height, not expandLayout's.
                    savedHeight = height
                    // Width of the folded button: the sum of its visible parts
                    var allWidth = buttonLayout!!.paddingStart
                    allWidth += agreeIcon2!!.width
                    allWidth += statusText!!.width
                    allWidth += statusText!!.paddingStart
                    allWidth += dividerLine!!.width
                    var ivParams = dividerLine!!.layoutParams
                    // Margins count only when the params are MarginLayoutParams; otherwise they
                    // add nothing.
                    if (ivParams is MarginLayoutParams) {
                        allWidth += MarginLayoutParamsCompat.getMarginStart(ivParams)
                    }
                    allWidth += noAgreeIcon!!.width
                    ivParams = noAgreeIcon!!.layoutParams
                    if (ivParams is MarginLayoutParams) {
                        allWidth += MarginLayoutParamsCompat.getMarginEnd(ivParams)
                    }
                    collapsedWidth = allWidth
                    // Start padding is added on top of the measured width, e.g. 150 + 8 = 158.
                    val content: Int = buttonLayout!!.measuredWidth + buttonLayout!!.paddingStart
                    expandedWidth = content
                    savedPaddingLeft = expandLayout!!.getPaddingLeft()
                    savedPaddingRight = expandLayout!!.getPaddingRight()
                    ivParams = expandLayout!!.layoutParams
                    if (ivParams is MarginLayoutParams) {
                        val vglp = ivParams
                        savedMarginLeft = vglp.leftMargin
                        savedMarginRight = vglp.rightMargin
                    }
                    // Without removal every later layout pass would re-run updateBackground and
                    // restart a width animation.
                    expandLayout!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    // Runs only here, after both widths are known.
                    updateBackground()
                }
            })
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // attachToRoot true makes the layout's views children of this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.view_button_expand , this, true)
        agreeIcon = findViewById(R.id.mRootView)
        buttonLayout = findViewById<View>(R.id.llBtnView) as LinearLayout?
        statusText = findViewById<View>(R.id.tvStatus) as TextView?
        agreeIcon2 = findViewById<View>(R.id.ivAgree) as ImageView?
        noAgreeIcon = findViewById<View>(R.id.ivNoAgree) as ImageView?
        dividerLine = findViewById(R.id.viewLine)
        // Found inside agreeIcon; if agreeIcon is null this stays null and the !! in
        // addLayoutListener throws.
        expandLayout = agreeIcon?.findViewById<View>(R.id.mLinearLayout) as MyLinearLayout?
        agreeIcon2?.setOnClickListener(this)
        noAgreeIcon?.setOnClickListener(this)
        buttonLayout?.setOnClickListener(this)
    }

    private fun updateBackground() {
        val background = GradientDrawable()
        val objColor: Int
        // Agreed gets a light fill with a 1-pixel stroke and collapses; neutral or disagreed gets
        // a solid fill and expands.
        if (agreed) {
            objColor = resources.getColor(R.color.ColorE9FFFE)
            background.setStroke(1, resources.getColor(R.color.Color00D8D3))
            animateCollapse()
        }
        else if (disagreed || neutral){
            objColor = resources.getColor(R.color.Color00D8D3)
            animateExpand()
        }
        else
        {
            objColor = 0
        }
        background.setColor(objColor)
        // Radius of half the height rounds both ends into a pill.
        background.setCornerRadius(savedHeight / 2.0f)
        val rect = Rect(0, 0, 0, 0)
        background.getPadding(rect)
        // A fresh drawable replaces the whole background on each pass.
        setBackground(background)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    /**
     * This and onAnimationEnd are driven by the AnimationSet started in animateExpand and
     * animateCollapse.
     */
    override fun onAnimationStart(animation: Animation) {
        animating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        animating = false
        expanded = !expanded
    }

    override fun onClick(v: View) {
        // State is left untouched; only the listener hears about the blocked click.
        if (!clickFold){
            listener?.onFoldBlocked()
            return
        }

        when (v.id) {
            // Toggles between agreed and neutral: agreed goes to neutral, and neutral or disagreed
            // goes back to agreed.
            R.id.llBtnView -> {
                if (agreed) {
                    listener?.onStatusSelected(1)
                    statusText?.setText(defAgreeTxt)
                    applyNeutralStyle()
                    neutral = true
                    disagreed = false
                    agreed = false
                } else {
                    if(neutral) {
                        listener?.onExpandChanged(3)
                    }else {
                        listener?.onExpandChanged(4)
                    }
                    statusText?.setText(defTxt)
                    applyAgreedStyle()
                    agreed = true
                    neutral = false
                    disagreed = false
                }
            }
            // Always moves to disagreed and reports 2, even if already disagreed.
            R.id.ivNoAgree -> {
                listener?.onStatusSelected(2)
                statusText?.setText(defNoAgreeTxt)
                applyDisagreeStyle()
                disagreed = true
                neutral = false
                agreed = false
            }
            else -> return
        }
        // Runs for any handled view id that has a branch above.
        addLayoutListener()
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun animateExpand() {
        // The AnimationSet holds no child animations; it only runs for duration and fires the
        // listener callbacks.
        val rotate = AnimationSet(true)
        rotate.setDuration(duration.toLong())
        rotate.setAnimationListener(this)
        rotate.fillAfter = true
        startAnimation(rotate)


        widthAnimator?.cancel()
        val set = AnimatorSet()
        widthAnimator = set
        // With property name "width", ObjectAnimator resolves a setWidth(int) setter on
        // expandLayout and calls it every frame, e.g. from 97 to 158.
        set.play(
            ObjectAnimator.ofInt(
                expandLayout,
                "width",
                collapsedWidth,
                expandedWidth
            )
        )

        set.setDuration(duration.toLong()).start()
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun animateCollapse() {
        val rotate = AnimationSet(true)
        rotate.setDuration(duration.toLong())
        rotate.setAnimationListener(this)
        rotate.fillAfter = true
        startAnimation(rotate)

        // Reverse of animateExpand, e.g. 158 down to 97, over the same duration.
        widthAnimator?.cancel()
        val set = AnimatorSet()
        widthAnimator = set
        set.play(
            ObjectAnimator.ofInt(
                expandLayout,
                "width",
                expandedWidth,
                collapsedWidth
            )
        )

        set.setDuration(duration.toLong()).start()
    }


}
