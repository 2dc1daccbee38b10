/*
 * Holds one year-fortune template option: its title, texts, alert message, notice lines and item
 * list.
 */
package com.talletra.goddess.model_bean.report

/**
 * Unlike the other report entities here, it does not implement Serializable.
 */
data class YearFortuneTemplateOption(
    val alert_msg: String,
    val desc: String,
    val list: MutableList<YearFortuneTemplateItem>,
    val notice: MutableList<String>,
    val tips: String,
    val title: String
)
