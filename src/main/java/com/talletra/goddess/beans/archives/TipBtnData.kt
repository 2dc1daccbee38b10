/*
 * Button description with icon, link, target and name; alert_info may be null.
 */
package com.talletra.goddess.beans.archives

data class TipBtnData(
    val alert_info: AlertInfo?,
    val icon: String,
    val link: String,
    val target: String,
    val name: String
)
