/*
 * Immutable result that needs analysis, good things, integration, intro text, an intro list and
 * status; its good and bad years and unlock info may be null.
 */
package com.talletra.goddess.beans

import com.talletra.goddess.beans.archives.Intro

data class YongShenEntity(
    val analysis: Analysis,
    val bad_year: Year?=null,
    val good_things: GoodThings,
    val good_year: Year?=null,
    val id: Int,
    val integration: Integration,
    val intro: String,
    val intro_list: List<Intro>,
    val status: Int,
    val unlock_recode_info: UnlockRecodeInfo?=null
)
