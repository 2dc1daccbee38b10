/*
 * Increments counterState and returns its prior value, so 3 returns 3 and leaves 4.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

internal fun MainViewModel.bumpChunkCounter(): Int {
    val previous = counterState.intValue
    counterState.intValue = previous + 1
    return previous
}
