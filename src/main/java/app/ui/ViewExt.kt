/*
 * View helpers shared by the screens: visibility (visible/gone/invisible and their twins),
 * enabling, click guards that drop repeat taps within an interval, shape backgrounds drawn as a
 * GradientDrawable from "#RRGGBB" colours, dp/px conversion, a short vibration and adding a
 * fragment. ViewVisibility and ViewExt hold the same helpers for callers that use an object.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.WeakHashMap

/** Interval within which a second click on the same view is dropped, in ms. */
const val CLICK_INTERVAL_MS = 500L

private val lastClickTimes = WeakHashMap<View, Long>()

fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("visibleView")
fun visible(view: View) = view.visible()

fun View.gone() {
    visibility = View.GONE
}

@JvmName("goneView")
fun gone(view: View) = view.gone()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() = visible()

fun View.hide() = gone()

fun View.setVisiable() = visible()

fun View.showView() = visible()

fun View.setGone() = gone()

fun View.hideView() = gone()

fun View.unVisible() = invisible()

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

fun View.visibleIf(visible: Boolean) = setVisibleOrGone(visible)

fun View.hideIf(hidden: Boolean) = setVisibleOrGone(!hidden)

/** Toggles between VISIBLE and GONE. */
fun View.changeVisibility() = setVisibleOrGone(visibility != View.VISIBLE)

fun View.visibilityIsGone(): Boolean = visibility == View.GONE

fun View.visibilityIsVisible(): Boolean = visibility == View.VISIBLE

fun goneAll(vararg views: View) = views.forEach { it.gone() }

fun visibleAll(vararg views: View) = views.forEach { it.visible() }

fun View.enable() {
    isEnabled = true
    isClickable = true
}

fun View.disable() {
    isEnabled = false
    isClickable = false
}

fun View.onClickable() = enable()

fun View.onDisabled() = disable()

/**
 * True when at least [interval] ms passed since the last accepted click on this view; an
 * accepted click is recorded, so a second one within the interval gives false.
 */
fun View.isClickIntervalPassed(interval: Long = CLICK_INTERVAL_MS): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastClickTimes[this]
    if (last != null && now - last < interval) return false
    lastClickTimes[this] = now
    return true
}

@JvmName("isClickIntervalPassedFor")
fun isClickIntervalPassed(view: View): Boolean = view.isClickIntervalPassed()

/** Click listener that runs [action] only for clicks [interval] ms apart. */
fun View.clickNoRepeat(interval: Long = CLICK_INTERVAL_MS, action: (View) -> Unit) {
    setOnClickListener { if (it.isClickIntervalPassed(interval)) action(it) }
}

fun View.click(action: (View) -> Unit) = setOnClickListener(action)

fun <T : View> T.clickWithTrigger(delay: Long = CLICK_INTERVAL_MS, block: (T) -> Unit) {
    setOnClickListener {
        @Suppress("UNCHECKED_CAST")
        if (it.isClickIntervalPassed(delay)) block(it as T)
    }
}

fun View.clickEffect(delay: Long = CLICK_INTERVAL_MS, block: () -> Unit) = clickNoRepeat(delay) { block() }

fun View.singleClick(delay: Long = CLICK_INTERVAL_MS, block: () -> Unit) = clickNoRepeat(delay) { block() }

fun View.setDelayedOnClickListener(delay: Long = CLICK_INTERVAL_MS, block: () -> Unit) =
    clickNoRepeat(delay) { block() }

private fun parseColorOr(color: String?, default: Int): Int =
    if (color.isNullOrEmpty()) default else try {
        Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        default
    }

/** A rounded GradientDrawable: solid colour, corner radius in px and an optional stroke. */
fun shapeDrawable(solidColor: String?, radius: Int, strokeColor: String? = "", strokeWidth: Int = 0) =
    GradientDrawable().apply {
        setColor(parseColorOr(solidColor, Color.TRANSPARENT))
        cornerRadius = radius.toFloat()
        if (strokeWidth > 0) setStroke(strokeWidth, parseColorOr(strokeColor, Color.TRANSPARENT))
    }

fun View.setShapeBackground(solidColor: String?, radius: Int, strokeColor: String? = "", strokeWidth: Int = 0) {
    background = shapeDrawable(solidColor, radius, strokeColor, strokeWidth)
}

fun View.applyShape(solidColor: String?, radius: Int, strokeColor: String? = "", strokeWidth: Int = 0) =
    setShapeBackground(solidColor, radius, strokeColor, strokeWidth)

fun View.solid(color: String?, radius: Int, strokeColor: String?, strokeWidth: Int) =
    setShapeBackground(color, radius, strokeColor, strokeWidth)

fun View.setBackground(bg: String?, radius: Int, borderColor: String?, borderSize: Int) =
    setShapeBackground(bg, radius, borderColor, borderSize)

fun View.setRoundBackground(color: String?, radius: Int) = setShapeBackground(color, radius)

fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** A short vibration. */
@Suppress("DEPRECATION")
fun Context.vibrate3() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(30L)
    }
}

@JvmName("vibrate3For")
fun vibrate3(context: Context) = context.vibrate3()

fun addFragment(activity: FragmentActivity, @IdRes containerId: Int, fragment: Fragment) {
    activity.supportFragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
}

object ViewVisibility {
    @JvmStatic
    fun show(v: View) = v.visible()

    @JvmStatic
    fun visible(v: View) = v.visible()

    @JvmStatic
    fun hide(v: View) = v.gone()

    @JvmStatic
    fun gone(v: View) = v.gone()

    @JvmStatic
    fun makeGone(v: View) = v.gone()

    @JvmStatic
    fun updateVisibility(v: View) = v.visible()

    /** Text colour from a "#RRGGBB" string; an empty or bad colour leaves the text as it is. */
    @JvmStatic
    fun applyHintColor(tv: TextView, color: String?) {
        if (color.isNullOrEmpty()) return
        try {
            tv.setTextColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            // keeps the current colour
        }
    }

    /**
     * Shape background with per-corner radii when [perCorner] is true (each radius in px),
     * else one [radius] for all corners.
     */
    @JvmStatic
    fun setShapeBackground(
        v: View, solidColor: String?, radius: Int, strokeColor: String?, strokeWidth: Int,
        perCorner: Boolean, topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int
    ) {
        val drawable = shapeDrawable(solidColor, radius, strokeColor, strokeWidth)
        if (perCorner) {
            drawable.cornerRadii = floatArrayOf(
                topLeft.toFloat(), topLeft.toFloat(), topRight.toFloat(), topRight.toFloat(),
                bottomRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat(), bottomLeft.toFloat()
            )
        }
        v.background = drawable
    }

    @JvmStatic
    fun setRoundBackground(
        v: View, solidColor: String?, radius: Int, strokeColor: String?, strokeWidth: Int,
        perCorner: Boolean, topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int
    ) = setShapeBackground(v, solidColor, radius, strokeColor, strokeWidth, perCorner, topLeft, topRight, bottomRight, bottomLeft)
}

object ViewExt {
    @JvmStatic
    fun hide(v: View) = v.gone()
}

/** Shows the view as a skeleton: visible, a plain light-grey block standing in for content still to come. */
fun View.showSkeleton() {
    visible()
    setBackgroundColor(Color.parseColor("#F5F5F5"))
}
