/*
 * Holds unlock tip text with optional buttons, image and style; only title and content are
 * non-null.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class FortuneUnlockTipsEntity(
    val title: String,
    val content: String,
    val tip: String?,
    val desc: String?,
    val btn_list: List<BtnList>?,
    val boon_img: String?,
    val style:Int?
) : Serializable {
    /**
     * One button's name with its integer type and style.
     */
    data class BtnList(
        val name: String,
        val type: Int,
        val style: Int,
    ): Serializable
}
