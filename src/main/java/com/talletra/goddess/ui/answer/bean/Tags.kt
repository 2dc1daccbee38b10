/*
 * Mutable holder for a tag name, check state and id, defaulting to null, false and zero; being a
 * plain class, it compares by reference.
 */
package com.talletra.goddess.ui.answer.bean

class Tags {
    var tname: String? = null
    var isCheck = false
    var id = 0
}
