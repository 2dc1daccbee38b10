/*
 * Non-null title and content pair, serializable so it can be passed as Serializable.
 */
package com.talletra.goddess.beans

import java.io.Serializable

data class YearFilterInfoX(
    var content: String,
    var title: String
): Serializable
