/*
 * Serializable record of an is_open flag and four non-null strings.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class FortuneActivityEntity(
    val is_open: Boolean,
    val icon: String,
    val banner:String,
    val target:String,
    val link:String
):Serializable
