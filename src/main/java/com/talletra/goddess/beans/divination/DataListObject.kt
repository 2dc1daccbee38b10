/*
 * One titled entry with text, an Int flag and nested table rows.
 */
package com.talletra.goddess.beans.divination

data class DataListObject(
    val title:String,
    val content:String,
    val is_bottom_line:Int,
    val table_data:List<TableDataObject>,
)
