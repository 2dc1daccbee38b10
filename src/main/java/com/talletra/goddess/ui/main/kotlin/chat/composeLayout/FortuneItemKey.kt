/*
 * Turns an (index, item) key function into a key lookup by index over fortune.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal fun <T> fortuneKey(key: (Int, T) -> Any, fortune: List<T>): (index: Int) -> Any {
    return { index -> key(index, fortune[index]) }
}
