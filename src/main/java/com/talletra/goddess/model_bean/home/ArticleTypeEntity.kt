/*
 * Pairs an integer id with a name string in one immutable value.
 */
package com.talletra.goddess.model_bean.home

data class ArticleTypeEntity(
    val id: Int,
    val name: String
)
