/*
 * Button data as plain strings; only alert_info may be null.
 */
package com.talletra.goddess.beans.archives

data class Btn(
    val alert_info: AlertInfo?,
    val icon: String,
    val link: String,
    val name: String,
    val target: String
)
