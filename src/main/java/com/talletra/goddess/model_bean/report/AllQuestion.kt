/*
 * Immutable holder pairing one ExampleData value with a list of Tab entries.
 */
package com.talletra.goddess.model_bean.report

data class AllQuestion(
    val example_data: ExampleData,
    val tab_list: List<Tab>
)
