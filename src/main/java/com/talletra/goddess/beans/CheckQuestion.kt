/*
 * Holds a status code and message, both required at construction.
 */
package com.talletra.goddess.beans

data class CheckQuestion(
    val status: Int,
    val msg: String,
)
