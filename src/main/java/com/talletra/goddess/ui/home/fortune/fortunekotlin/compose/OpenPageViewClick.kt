/*
 * Wraps the callback in a new lambda that forwards each call unchanged.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

/**
 * 点击事件
 */
fun openPageViewClick(onClick: () -> Unit): () -> Unit {
    return {
        onClick()
    }
}
