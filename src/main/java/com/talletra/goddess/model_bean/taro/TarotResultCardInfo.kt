/*
 * Describes one drawn card in a reading result, with its position, orientation and texts.
 */
package com.talletra.goddess.model_bean.taro

data class TarotResultCardInfo(
    val img: String, //图片
    val tips: String,//牌位名称
    val name: String,//牌名
    val location: String,//正/逆位
    val keyword: String,//关键字
    val content: String, //内容
    val desc: String//描述
)
