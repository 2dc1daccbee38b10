/*
 * Plain pair of an rid and its text, not a Room entity.
 */
package com.talletra.goddess.model_bean.db

data class RelationBean(
    val rid: Int,
    val txt: String
)
