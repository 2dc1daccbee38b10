/*
 * Holds a nickname, avatar, sex and age as immutable values.
 */
package com.talletra.goddess.ui.answer.bean

data class AstroData(
    val nickname : String ,
    val avatar : String ,
    val sex : String ,
    val age : Int
)
