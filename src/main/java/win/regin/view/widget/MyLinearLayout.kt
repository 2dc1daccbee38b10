/*
 * The inner pill of ExpandButtonLayout: a LinearLayout whose width an ObjectAnimator on the
 * property "width" animates through setWidth.
 */
package win.regin.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun setWidth(width: Int) {
        val params = layoutParams ?: return
        params.width = width
        layoutParams = params
    }
}
