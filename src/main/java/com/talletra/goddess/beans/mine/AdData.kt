/*
 * Holds one advertisement: an image with an optional target type and link.
 */
package com.talletra.goddess.beans.mine

data class AdData(
    val img: String,//图片
    val target: String?,//跳转类型
    val link: String?,//链接
)
