/*
 * Groups a titled section with its ordered list of StateList entries.
 */
package com.talletra.goddess.model_bean.report

data class StarState(
    val title: String,
    val state_list: List<StateList>
)
