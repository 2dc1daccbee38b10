/*
 * Serializable data holder for one entry with text, icon, link, target, score, an is_zan flag and
 * zan_num1/zan_num2 counts.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

data class DataX(
    val content: String?,
    val des: String?,
    val icon: String?,
    val id: Int,
    val is_zan: Int,
    val link: String?,
    val score: Int,
    val target: String?,
    val title: String?,
    val zan_num1: Int,
    val zan_num2: Int
): Serializable
