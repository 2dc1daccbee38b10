/*
 * Immutable record of one list entry; only the tips fields may be omitted, defaulting to empty
 * strings yet still accepting null.
 */
package com.talletra.goddess.beans

data class ConsultListAstro(
    val avatar: String,
    val des: String,
    val id: String,
    val name: String,
    val status: Int,
    val tags: List<String>,
    val tags_icon: List<String>,
    val tips1:String?="",
    val tips2:String?="",
    val tips3:String?="",
    val level: Int,
    val btn_data: List<BtnData>,
) {
    /**
     * Nested button entry pairing a title with an integer type.
     */
    data class BtnData(
        val title: String,
        val type: Int
    )
}
