/*
 * Holds one name and its string value as an immutable table row.
 */
package com.talletra.goddess.beans.divination

data class TableDataObject(val name: String, val value: String)
