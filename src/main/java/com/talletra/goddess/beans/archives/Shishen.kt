/*
 * Immutable holder of a description, a title and a list of WuxingItem entries.
 */
package com.talletra.goddess.beans.archives

data class Shishen(
    val des :String,//- 描述
    val list :List<WuxingItem>,
    val title :String//- 标题
)
