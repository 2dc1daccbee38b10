/*
 * Immutable record of five strings; equality and copy cover every field.
 */
package com.talletra.goddess.beans.home

data class MainFindDescItem(val icon: String, val target: String, val link: String, val name: String, val desc: String) {
}
