/*
 * Converts density-independent sizes to pixels and reads the display's full pixel width.
 */
package win.regin.utils

import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.WindowManager

// ------------------------
// 单位转换方法
// ------------------------

/**
 * dp/dip 转像素px
 *
 */
fun Float.dipToPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // Truncates the result: 10f at density 2.75 gives 27.5, returned as 27.
    return TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, metrics)
        .toInt()
}
fun Int.dpToPx(context: Context):Int{
    val scale = context.applicationContext.resources.displayMetrics.density
    // Adds 0.5 before truncating, which rounds: 10 at density 2.75 gives 27.5 + 0.5 = 28.
    return (this * scale + 0.5f).toInt()
}
/**
 * 获取屏幕物理宽度（单位：像素）
 */
fun getScreenWidth(context: Context): Int {
    // 获取窗口管理器
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    // getRealSize reports the full display size, including areas taken by system bars.
    wm.defaultDisplay.getRealSize(point)
    return point.x
}

fun Int.dp(context: Context): Int = dpToPx(context)

fun dp2px(dp: Int, context: Context): Int = dp.dpToPx(context)

/** The same conversions for callers that reach them through an object. */
object DisplayUtils2 {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = dp.dpToPx(context)

    @JvmStatic
    fun dp2px(dp: Int, context: Context): Int = dp.dpToPx(context)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = win.regin.utils.getScreenWidth(context)
}
