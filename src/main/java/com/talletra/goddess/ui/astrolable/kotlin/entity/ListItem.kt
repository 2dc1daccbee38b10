/*
 * Serializable data for one list entry: nullable texts, label, image, time strings, target, link,
 * a timestamp and a reassignable content list.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

data class ListItem(
   var content: List<Content>?,
    val des: String?,
    val label: Label?,
    val surprised_img: String?,
    val time: String?,
    val time_des: String?,
    val timestamp: Long,
    val text: String?,
    val target: String?,
    val link: String?
):Serializable
