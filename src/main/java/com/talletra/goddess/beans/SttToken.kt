/*
 * Immutable pair of a token string and its matching app_key.
 */
package com.talletra.goddess.beans

data class SttToken(
    val token: String,
    val app_key: String
)
