/*
 * Immutable value pairing a tab's display name with an integer filter type.
 */
package com.talletra.goddess.beans

data class MessageTabInfo(
    val name:String,
    val filterType:Int
)
