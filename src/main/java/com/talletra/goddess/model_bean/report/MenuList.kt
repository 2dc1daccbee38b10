/*
 * Describes a menu entry with an index, a title, a list of sub-item strings and an integer type;
 * isSubList defaults to false and position to 0 when left out, and it is Serializable.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class MenuList(
    val index: String,
    val title: String,
    val sub_list: List<String>,
    val type: Int,
    val isSubList: Boolean = false,
    val position: Int = 0
):Serializable
