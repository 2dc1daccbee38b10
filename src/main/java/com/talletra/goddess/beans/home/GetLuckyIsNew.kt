/*
 * Data class carrying a single non-null Int status.
 */
package com.talletra.goddess.beans.home

data class GetLuckyIsNew(val status:Int) {
}
