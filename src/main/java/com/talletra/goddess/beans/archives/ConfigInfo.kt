/*
 * Holds six integer display settings; every field is read-only once constructed.
 */
package com.talletra.goddess.beans.archives

data class ConfigInfo(
    val color: Int,     //  显示颜色
    val liuyun: Int,    //  流运
    val shensha: Int,   //  显示神煞
    val time_model1: Int,  // 时辰模式开关1
    val time_model2: Int,   // 时辰模式开关2
    val time_model3: Int    //  时辰模式开关3
)
