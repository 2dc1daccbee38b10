/*
 * Carries one user's result data: avatar, nickname, description, score, plus info and recode_info
 * lists.
 */
package com.talletra.goddess.beans.mine

data class ResultList(val avatar: String,
                      val des: String,
                      val info_list: List<Info>,
                      val nickname: String,
                      val recode_info: List<RecodeInfo>,
                      val score: String)
