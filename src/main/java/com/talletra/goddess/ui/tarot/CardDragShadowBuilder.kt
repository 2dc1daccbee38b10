/*
 * Builds a drag shadow that draws the dragged card enlarged to seven sixths of its size.
 * onProvideShadowMetrics computes that size and stores it, and onDrawShadow later reads it to
 * scale the canvas before drawing the view.
 */
package com.talletra.goddess.ui.tarot

import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import com.talletra.goddess.libbase.utils.LogUtils

class CardDragShadowBuilder(view: View) : View.DragShadowBuilder(view) {

    private var shadowSize: Point? = null

    override fun onDrawShadow(canvas: Canvas) {
        shadowSize?.let {size->
            val scaleX = size.x.toFloat()/view.width.toFloat()
            val scaleY = size.y.toFloat()/view.height.toFloat()


            //设置放大比例
            canvas.scale(scaleX, scaleY)

        }
        //绘制自己
        view.draw(canvas)

    }

    override fun onProvideShadowMetrics(
        outShadowSize: Point?,
        outShadowTouchPoint: Point?
    ) {

        val shadowWidth = view.width * 7 / 6
        val shadowHeight = view.height * 7 / 6
        outShadowSize?.set(shadowWidth, shadowHeight)
        outShadowTouchPoint?.set(shadowWidth / 2, shadowHeight / 2)

        LogUtils.i("======outShadowSize========x = ${outShadowSize?.x}==y = ${outShadowSize?.y}")
        LogUtils.i("======outShadowTouchPoint========x = ${outShadowTouchPoint?.x}==y = ${outShadowTouchPoint?.y}")
        this.shadowSize = outShadowSize
    }
}
