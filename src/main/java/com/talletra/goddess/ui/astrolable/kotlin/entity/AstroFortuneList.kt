/*
 * A serializable pair made of a content list and a list object.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

data class AstroFortuneList(
    val content_list:List<Data>,
    val list:Mdata
): Serializable
