/*
 * Holds an astr_id, name and avatar plus a mutable is_read flag.
 */
package com.talletra.goddess.beans

data class Astro(
    val astr_id: String,
    val avatar: String,
    var is_read: Int,
    val name: String
)
