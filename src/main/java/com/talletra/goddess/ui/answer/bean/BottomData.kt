/*
 * The follow-up bar under an answer: the price and gid of a follow-up, its button text and state,
 * the seconds left to ask and the tip texts.
 */
package com.talletra.goddess.ui.answer.bean

data class BottomData(
    val price: String? = null,
    val gid: String? = null,
    val status: Int? = null,
    val status_des: String? = null,
    val btn_text: String? = null,
    val left_time: Int? = null,
    val superaddition_tip: SuperadditionTip = SuperadditionTip("", ""),
)
