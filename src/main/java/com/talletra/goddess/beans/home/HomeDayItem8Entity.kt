/*
 * Holds a home day item's goddess data, own rid, poster title and share buttons, all nullable.
 */
package com.talletra.goddess.beans.home

import com.talletra.goddess.beans.fortune.DailyFortuneGoddessEntity

/**
 * note_status defaults to 0 (shown on the homepage); 1 means expanded on click.
 */
class HomeDayItem8Entity(
    var goddess_list: DailyFortuneGoddessEntity? = null,
    val self_rid: String? = null,
    val note_status: Int? = 0,  //0主页展示1点击展开

    /**
     * 海报标题
     */
    var poster_title: String? = null,

    /**
     * 分享按钮
     */
    var button_list: ArrayList<ButtonListEntity>? = null
) {
}
