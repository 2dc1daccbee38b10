/*
 * One cell of the integration grid: the level shown beside the stem or branch name.
 */
package com.talletra.goddess.beans

data class Label(
    val level: String?,
    val name: String?,
)
