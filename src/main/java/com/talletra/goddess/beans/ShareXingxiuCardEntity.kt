/*
 * Immutable card record with text content, an image, two titles and a string list.
 */
package com.talletra.goddess.beans

/**
 * The strings default to empty while guanxi_list defaults to null, and every field accepts null.
 */
data class ShareXingxiuCardEntity(
     val content: String? = "",
     val img: String? = "",
     val title1: String? = "",
     val title2: String? = "",
     val guanxi_list: List<String>? = null)
