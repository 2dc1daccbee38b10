/*
 * One pair of string id and name, with generated equals, hashCode and copy.
 */
package com.talletra.goddess.model_bean.live

data class CancelList(
    val id: String,
    val name: String
)
