/*
 * Data class for one ranked entry: avatar, nickname, desc and integer ranking, all required.
 */
package com.talletra.goddess.ui.live.video.bean

data class RankingBean(val avatar: String, val desc: String, val nickname: String, val ranking: Int)
