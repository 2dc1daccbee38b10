/*
 * Holds one button entry; every field is nullable, so each may be null.
 */
package com.talletra.goddess.beans.home

data class BtnList(
    val id: String?,
    val btn_text: String?,
    val btn_type: Int?,
    val des: String?,
    val img: String?,
    val link: String?,
    val target: String?,
    val title: String?,
    val ad_id :String?
)
