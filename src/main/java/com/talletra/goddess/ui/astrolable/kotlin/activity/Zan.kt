/*
 * Carries the id and type that a "zan" event passes on.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

data class Zan(val id:Int,val type:Int){
}
