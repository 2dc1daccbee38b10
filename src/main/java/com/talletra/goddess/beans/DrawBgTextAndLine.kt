/*
 * Groups four float measurements, the view's height and width plus the text's horizontal width and
 * vertical height, in one value.
 */
package com.talletra.goddess.beans

data class DrawBgTextAndLine(
    /**
     * 当前 View 高度
     */
    val layoutHeight: Float,

    /**
     * 当前 View 的宽度
     */
    val maxW: Float,

    /**
     * 水平方向文字宽度
     */
    val horizontalTextW: Float,

    /**
     * 垂直方向文字高度
     */
    val verticalTextH: Float,
)
