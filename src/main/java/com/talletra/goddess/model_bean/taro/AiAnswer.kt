/*
 * Immutable value that holds a title string with integer status and num fields.
 */
package com.talletra.goddess.model_bean.taro

data class AiAnswer(val title: String, val status: Int, val num: Int)
