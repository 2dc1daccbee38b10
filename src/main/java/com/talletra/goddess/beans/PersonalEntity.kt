/*
 * Profile data with nullable uen, nickname, avatar and entry list, plus an astr_id that defaults
 * to 0.
 */
package com.talletra.goddess.beans

data class PersonalEntity(
    val uen: String?,
    val nickname: String?,
    val avatar: String?,
    val list: List<PersonalEntityList>?,
    val astr_id: Int? =0,
) {
    /**
     * Each entry requires non-null img, des, target and link strings.
     */
    data class PersonalEntityList(
        val img: String,
        val des: String,
        val target: String,
        val link: String
    )
}
