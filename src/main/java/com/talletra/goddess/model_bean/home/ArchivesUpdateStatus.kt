/*
 * Immutable holder for a single integer update_status, with value-based equality and copy.
 */
package com.talletra.goddess.model_bean.home

data class ArchivesUpdateStatus(
    val update_status: Int
)
