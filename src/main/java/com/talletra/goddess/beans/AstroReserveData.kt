/*
 * Wraps a required non-null list of items, and data-class equality compares that list by contents.
 */
package com.talletra.goddess.beans

data class AstroReserveData(
    val data: List<AstroReserveDataItem>,
)
