/*
 * Generic holder for a recommend_list of T items, plus img, title and an integer is_first.
 */
package com.talletra.goddess.model_bean.taro

data class DiceQuestion<T>(val recommend_list: List<T>, val img: String, val title: String , val is_first: Int)
