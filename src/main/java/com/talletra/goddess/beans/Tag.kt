/*
 * Tag record with unlock_dates strings; mutable isCheck starts unchecked when omitted.
 */
package com.talletra.goddess.beans

data class Tag(val id: Int, val type: Int, val name: String, val unlock_dates: List<String>, var isCheck: Boolean = false)
