/*
 * Immutable pair where shensha is a list of string lists and zizuo a flat list.
 */
package com.talletra.goddess.beans.archives

data class Shensha(
    val shensha :List<List<String>>,
    val zizuo :List<String>
)
