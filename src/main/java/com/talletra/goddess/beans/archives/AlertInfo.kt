/*
 * Holds read-only alert content, a title image string and a list of button entries.
 */
package com.talletra.goddess.beans.archives

data class AlertInfo(
    val content: String,
    val title_img: String,
    val btn_list: List<AlertInfo.BtnList>
){
    /**
     * One button entry; type is its only numeric field, all others are strings.
     */
    data class BtnList(
        val title: String,
        val des: String,
        val adv_id: String,
        val type: Int,
        val user_lucky_num: String,
        val good_lucky_num: String
    )
}
