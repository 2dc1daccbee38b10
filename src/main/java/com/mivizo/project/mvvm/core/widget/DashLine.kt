/*
 * A bare custom View that draws nothing itself and only records its width and height whenever
 * layout resizes it; the shorter constructors pass null attributes and a zero style.
 */
package com.mivizo.project.mvvm.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DashLine(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    View(context, attributeSet, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    private var viewWidth = 0
    private var viewHeight = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }


}
