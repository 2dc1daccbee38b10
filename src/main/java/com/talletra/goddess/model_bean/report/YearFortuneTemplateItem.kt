/*
 * Describes one entry with two button labels, a link, a target string and an integer type; unlike
 * InfoList, it is not Serializable.
 */
package com.talletra.goddess.model_bean.report

data class YearFortuneTemplateItem(
    val btn_name: String,
    val btn_name2: String,
    val desc: String,
    val link: String,
    val target: String,
    val title: String,
    val type: Int
)
