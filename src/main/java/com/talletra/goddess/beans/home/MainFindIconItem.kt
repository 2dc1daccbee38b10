/*
 * Immutable record of four strings; data class equality compares all four.
 */
package com.talletra.goddess.beans.home

data class MainFindIconItem(val icon: String, val name: String, val target: String, val link: String) {}
