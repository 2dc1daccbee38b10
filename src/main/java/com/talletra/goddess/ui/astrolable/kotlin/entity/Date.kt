/*
 * Serializable holder pairing a reassignable list of List1 rows with a timestamp.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

class Date(
    var list: List<List1>,
    val timestamp: Long
):Serializable
