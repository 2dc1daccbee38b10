/*
 * Encodes the interaction states as integer codes and decodes them back; only None, Like and
 * Dislike have distinct codes, 0 to 2, that survive the round trip.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

enum class InteractionStatus {
    None,
    Like,
    Dislike,
    DoNotShow,
    Report;

    // 转换方法：InteractionStatus -> 整数

    /**
     * 将枚举状态转换为对应的整数值：None/Like/Dislike 为 0-2，其余为 -1。
     */
    fun toInt(): Int {
        return when (this) {
            None -> 0
            Like -> 1
            Dislike -> 2
            // DoNotShow and Report both map to -1, and fromInt(-1) returns DoNotShow, so Report
            // turns into DoNotShow after encoding and decoding.
            DoNotShow, Report -> -1
        }
    }

    // 转换方法：整数 -> InteractionStatus (使用伴生对象实现静态功能)
    companion object {
        /**
         * 将整数值转换为对应的 InteractionStatus 枚举：0-2 为 None/Like/Dislike，其余为 DoNotShow。
         */
        fun fromInt(value: Int): InteractionStatus {
            return when (value) {
                0 -> None
                1 -> Like
                2 -> Dislike
                else -> DoNotShow
            }
        }
    }
}
