/*
 * Mutable id and name, null by default, plus isCheck starting false.
 */
package com.talletra.goddess.beans.home

data class Sign(
    var id: Int? = null,
    var name: String? = null,
    var isCheck: Boolean = false
)
