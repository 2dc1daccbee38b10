/*
 * Turns an (index, item) key function into a key lookup by index over items.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal fun <T> forecastKey(key: (Int, T) -> Any, items: List<T>): (index: Int) -> Any {
    return { index -> key(index, items[index]) }
}
