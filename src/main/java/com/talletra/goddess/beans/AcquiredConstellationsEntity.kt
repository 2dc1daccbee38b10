/*
 * Pairs a description section, made of titled name, desc and text_img items, with a result section
 * whose list entries each carry a left and a right score and text.
 */
package com.talletra.goddess.beans

data class AcquiredConstellationsEntity(
    val res_desc: ResDesc,
    val result_data: ResultData
) {
    data class ResDesc(
        val list: MutableList<ResDescList>,
        val title: String
    )

    data class ResDescList(
        val desc: String,
        val name: String,
        val text_img: String
    )

    data class ResultData(
        val astro: String,
        val desc: String,
        val list: MutableList<X>,
        val type: String
    )

    /**
     * Each ResultData.list entry holds a title and separate Left and Right sides.
     */
    data class X(
        val left: Left,
        val right: Right,
        val title: String
    )

    data class Left(
        val score: Int,
        val text: String
    )

    data class Right(
        val score: Int,
        val text: String
    )
}
