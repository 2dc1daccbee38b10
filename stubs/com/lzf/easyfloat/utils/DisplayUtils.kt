// Stand-in for EasyFloat (com.lzf.easyfloat): its screen-size helper.
package com.lzf.easyfloat.utils

import android.content.Context

object DisplayUtils {
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
