/*
 * Small TextView helpers for bold or normal style, a colour resource, and text size in dp or sp.
 */
package win.regin.base.ext

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

fun TextView.setBoldTypeface() {
    this.setTypeface(null, Typeface.BOLD)
}

fun TextView.setNormalTypeface() {
    this.setTypeface(null, Typeface.NORMAL)
}

fun TextView.setTextColorRes( color:Int){
    setTextColor(resources.getColor(color))
}

/**
 * A dp size ignores the user's font scale, while setTextSizeSp follows it.
 */
fun TextView.setTextSizeDp( size:Float){
    setTextSize(TypedValue.COMPLEX_UNIT_DIP,size)
}

fun TextView.setTextSizeSp( size:Float){
    setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
}

fun TextView.setTextSizePx(size: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}
