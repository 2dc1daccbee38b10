/*
 * Holds counts, texts, a link, a status and a target. All ten fields are required and non-null, so
 * every one must be supplied at construction.
 */
package com.talletra.goddess.beans.home

data class TopInfo(
    val expire_soon_num: Int,
    val have_num: Int,
    val img: String,
    val icon: String,
    val title: String,
    val introduce_title: String,
    val last_time: Int,
    val link: String,
    val status: Int,
    val target: String
)
