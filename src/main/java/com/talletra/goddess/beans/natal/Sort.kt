/*
 * Pairs an integer type with a mutable list of integer indexs.
 */
package com.talletra.goddess.beans.natal

data class Sort(val type: Int, val indexs: MutableList<Int>) {
}
