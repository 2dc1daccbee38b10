/*
 * Content-type mapper that returns null for every item, so all items share one default type.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

// 定义一个 contentType 映射表（默认无特殊类型）
object LuckyAdversityItemsDefaultType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
