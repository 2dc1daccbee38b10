/*
 * Groups a list of Item values with a title and tab_index.
 */
package com.talletra.goddess.beans.home

data class ListData(val list: List<Item>, val title: String, val tab_index: Int) {
}
