/*
 * Turns a per-item key function into an index-based one by applying it to items[index]; an index
 * outside the list throws.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

// 定义一个 key 映射表（按下标取列表项的 key）
class LuckyAdversityItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
