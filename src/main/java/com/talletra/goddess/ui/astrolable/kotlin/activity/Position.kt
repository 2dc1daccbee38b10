/*
 * Where a surprise entry sits in the fortune-change list: index is the row, index1 the entry's place
 * in that row's content list.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

data class Position(val index: Int, val index1: Int)
