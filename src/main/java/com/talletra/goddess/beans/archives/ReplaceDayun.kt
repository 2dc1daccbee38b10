/*
 * Immutable holder whose fields are mostly string lists, plus nested Shensha and Guanxi values;
 * data class gives equality and copy.
 */
package com.talletra.goddess.beans.archives

/**
 * Only shensha may be null; guanxi must always be supplied.
 */
data class  ReplaceDayun(
    val shijian :List<List<String>>,//- 时间
    val shishen :List<String>,//- 十神
    val tiangan :List<String>,//- 天干
    val dizhi :List<String>,//- 地支
    val canggan :List<List<String>>,//- 藏干
    val jieling: List<String>,
    val nayin: List<String>,
    val kongwang :List<String>,//- 空亡
    val shensha :Shensha?,//- 神煞
    val guanxi: Guanxi//- 关系
)
