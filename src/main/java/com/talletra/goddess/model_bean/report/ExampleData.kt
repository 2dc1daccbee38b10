/*
 * Immutable record of four non-null strings; as a data class, equality compares all four.
 */
package com.talletra.goddess.model_bean.report

data class ExampleData(
    val link: String,
    val name: String,
    val status: String,
    val target: String
)
