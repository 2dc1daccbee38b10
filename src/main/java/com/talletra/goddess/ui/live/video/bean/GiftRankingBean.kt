package com.talletra.goddess.ui.live.video.bean

//礼物榜
data class GiftRankingBean(
    val current_page: Int,
    val data: List<RankingBean>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
