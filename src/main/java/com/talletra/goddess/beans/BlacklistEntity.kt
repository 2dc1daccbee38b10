/*
 * Immutable record of an id, nickname and avatar, all kept as non-null strings.
 */
package com.talletra.goddess.beans

data class BlacklistEntity(
    val id: String,
    val nickname: String,
    val avatar: String
)
