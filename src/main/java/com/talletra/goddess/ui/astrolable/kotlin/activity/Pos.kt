/*
 * A value pair of two integer indices with data-class equality.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

data class Pos(val index1:Int,val index2:Int)
