/*
 * Holds a txt, an integer aichat_type and a btn_name, and all three can be reassigned after
 * construction.
 */
package com.talletra.goddess.beans

data class TimeTypeInfo(
    var txt : String,
    var aichat_type : Int,
    var btn_name : String
)
