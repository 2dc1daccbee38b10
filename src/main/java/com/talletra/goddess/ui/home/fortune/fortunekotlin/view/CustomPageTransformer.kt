/*
 * Stacks ViewPager pages as cards: pages at or left of the current one stay in place, while each
 * page to the right is pulled back over it, shrunk and sent behind it in step with its position.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.view

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import com.talletra.goddess.libbase.utils.DisplayUtils
import kotlin.math.abs

@StabilityInferred(parameters = 0)
class CustomPageTransformer : ViewPager.PageTransformer {
    private val pageMarginPx =
        //动画开始Item之间的间距
        DisplayUtils.dp2px(20f).toFloat()

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun transformPage(
        page: View,
        position: Float
    ) {
        if (position <= 0) {
            //posiotion<=0表示在view左边或者就是本身
            //可以根据需求处理第一个view不需要动画的情况,例如处理Y轴位移
            page.translationY = 0f
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.translationZ = 0f
        } else {
            //防止当前Item不可见的default状态
            if (page.width == 0) return

            //进行xy轴上的位移
            page.translationX =
                -page.width * position + pageMarginPx * position
            //推断缩放值 , 恢复缩放值
            val scaleFactor =
                abs(((page.width - pageMarginPx * position) / page.width).toDouble())
                    .toFloat()
            // With a width of 1000 px and a 60 px margin at position 1, translationX is -940, so
            // the card shows 60 px past the current one, and the scale is 940/1000 = 0.94. The
            // zero-width return above avoids dividing by zero.
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
            page.translationZ = -10f * position
        }
    }
}
