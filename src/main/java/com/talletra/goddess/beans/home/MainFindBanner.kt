/*
 * Holds image width and height, target, link and an optional BtnInfo.
 */
package com.talletra.goddess.beans.home

data class MainFindBanner(
    val icon: String,
    val img_width: Int,
    val img_height: Int,
    val target: String,
    val link: String,
    val btn_info: BtnInfo?
) {
}
