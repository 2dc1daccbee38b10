/*
 * Holds a mutable tab model whose fields all have defaults, so it can be built with no arguments.
 * The nullable fields start as null and isCheck starts as false. Both sign and relation hold lists
 * of Sign.
 */
package com.talletra.goddess.beans.home

data class TabsBean(
    var title: String? = null, var in_sign: Int? = null, var relation_id: Int? = null,

    var isCheck: Boolean = false,

    var sign: ArrayList<Sign>? = null,

    var relation: ArrayList<Sign>? = null
)
