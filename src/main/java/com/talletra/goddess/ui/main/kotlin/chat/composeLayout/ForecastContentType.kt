/*
 * Per-index content type that reads items[index], so a bad index throws, and always returns null.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

internal fun <T> forecastContentType(items: List<T>): (index: Int) -> Any? {
    return { index ->
        items[index]
        null
    }
}
