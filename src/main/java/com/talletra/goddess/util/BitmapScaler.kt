/*
 * Scales a bitmap into a new RGB_565 bitmap. FIT keeps the whole source at its aspect ratio, and
 * CROP fills the target by cutting out a centred region of the source. scaleBitmap draws
 * cropRect's source region into fitRect's target region.
 */
@file:JvmName("BitmapScaler")

package com.talletra.goddess.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

// 计算目标矩形
private fun fitRect(
    srcWidth:Int, srcHeight:Int, dstWidth:Int,
    dstHeight:Int, scalingLogic:ScalingLogic
):Rect {
    if(scalingLogic==ScalingLogic.FIT) {
        val srcAspect=srcWidth.toFloat()/srcHeight.toFloat()
        val dstAspect=dstWidth.toFloat()/dstHeight.toFloat()
        // For a 400x200 source into 100x100, the source is wider, so the height becomes 100/2 = 50
        // and the result is Rect(0,0,100,50). Modes other than FIT fill the whole target.
        return if(srcAspect>dstAspect) {
            val dstHeightF=dstWidth.toFloat()/srcAspect
            Rect(0, 0, dstWidth, dstHeightF.toInt())
        } else {
            val dstWidthF=dstHeight.toFloat()*srcAspect
            Rect(0, 0, dstWidthF.toInt(), dstHeight)
        }
    }else {
        return Rect(0, 0, dstWidth, dstHeight)
    }
}

// 计算源矩形
private fun cropRect(
    srcWidth:Int, srcHeight:Int, dstWidth:Int,
    dstHeight:Int, scalingLogic:ScalingLogic
):Rect {
    if(scalingLogic==ScalingLogic.CROP) {
        val srcAspect=srcWidth.toFloat()/srcHeight.toFloat()
        val dstAspect=dstWidth.toFloat()/dstHeight.toFloat()
        // For a 400x200 source into 100x100, the crop width is 200*1 = 200 and left is (400-200)/2
        // = 100, giving Rect(100,0,300,200).
        return if(srcAspect>dstAspect) {
            val cropWidthF=srcHeight.toFloat()*dstAspect
            val cropWidth=cropWidthF.toInt()
            val left=(srcWidth-cropWidth)/2
            val right=left+cropWidth
            Rect(left, 0, right, srcHeight)
        }else {
            val cropHeightF=srcWidth.toFloat()/dstAspect
            val cropHeight=cropHeightF.toInt()
            val top=(srcHeight-cropHeight)/2
            val bottom=top+cropHeight
            Rect(0, top, srcWidth, bottom)
        }
    }else {
        return Rect(0, 0, srcWidth, srcHeight)
    }
}

// 缩放图片
fun scaleBitmap(
    unscaledBitmap:Bitmap, dstWidth:Int,
    dstHeight:Int, scalingLogic:ScalingLogic
):Bitmap {
    val srcRect=cropRect(unscaledBitmap.width, unscaledBitmap.height, dstWidth, dstHeight, scalingLogic)
    val dstRect=fitRect(unscaledBitmap.width, unscaledBitmap.height, dstWidth, dstHeight, scalingLogic)
    // The output takes dstRect's size, so a FIT result can be smaller than requested. RGB_565
    // keeps no alpha, and the filter flag smooths the resampling.
    val scaledBitmap=Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.RGB_565)
    val canvas=Canvas(scaledBitmap)
    canvas.drawBitmap(unscaledBitmap, srcRect, dstRect, Paint(Paint.FILTER_BITMAP_FLAG))
    return scaledBitmap
}
