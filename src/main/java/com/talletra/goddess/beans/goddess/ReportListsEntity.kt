/*
 * One reason of a report or appeal list: its id and name, and check, set while the reason is
 * selected on screen.
 */
package com.talletra.goddess.beans.goddess

data class ReportListsEntity(
    var id: String? = null,
    var name: String? = null,
    var check: Boolean = false,
)
