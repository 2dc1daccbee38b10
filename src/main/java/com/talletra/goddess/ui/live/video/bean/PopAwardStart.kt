/*
 * Carries draw-start popup data: activity id, title, display duration and lottery entries.
 */
package com.talletra.goddess.ui.live.video.bean

data class PopAwardStart(
    var id: String? = null,  //活动id
    var title: String? = null, //开奖数量
    var continue_second: Int? = null,//弹仓持续时长，单位秒，0为永久显示
    var list: List<LotteryList>? = null,//列表
)
