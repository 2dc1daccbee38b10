/*
 * Groups DataListObject entries under one title image.
 */
package com.talletra.goddess.beans.divination

data class ListObject(
    val title_img: String,
    val data_list:List<DataListObject>
)
