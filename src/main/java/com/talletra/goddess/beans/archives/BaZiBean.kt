/*
 * Immutable values with generated equals, hashCode and copy; only shensha is declared nullable.
 */
package com.talletra.goddess.beans.archives

/**
 * canggan and shijian nest string lists; is_need_show_tip is an Int, not a Boolean.
 */
data class BaZiBean(
    val canggan: List<List<String>>,
    val color_data: Map<String, String>,
    val config_info: ConfigInfo,
    val dizhi: List<String>,
    val guanxi: Guanxi,
    val jieling: List<String>,
    val kongwang: List<String>,
    val liuyun: Liuyun,
    val nayin: List<String>,
    val recode_info: RecodeInfo,
    val shensha: Shensha?,
    val shijian: List<List<String>>,
    val shishen: List<String>,
    val tiangan: List<String>,
    val btn_list: List<TipBtnData>,
    val is_need_show_tip: Int
)
