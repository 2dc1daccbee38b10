/*
 * Value holder with generated equality and copy; of all the fields, only btn_info can be
 * reassigned after construction.
 */
package com.talletra.goddess.beans

data class CombineEntity(
    val article_info: ArticleInfo?,
    var btn_info: BtnInfo?,
    val content: String,
    val desc: String,
    val id: String,
    val img: String,
    val my_synastry_info: MySynastryInfo,
    val name: String,
    val synastry_num: Int
)
