/*
 * Carries end-of-draw popup data: activity, prize, winners, display duration and an optional jump
 * target.
 */
package com.talletra.goddess.ui.live.video.bean

data class PopAwardEnd(
    var id: String? = null,  //活动id
    var award_name: String? = null, //奖品名称
    var continue_second: Int? = null,//弹仓持续时长，单位秒，0为永久显示
    var award_users: List<AwardUsers>? = null,//中奖用户昵称
    var target: String? = null, //跳转类型，空为不跳转
    var link: String? = null, //链接参数
)
