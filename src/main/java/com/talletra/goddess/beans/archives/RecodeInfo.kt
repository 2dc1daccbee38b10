/*
 * Non-null value record of plain strings and string lists. brithday1 and brithday2 are kept as
 * separate strings.
 */
package com.talletra.goddess.beans.archives

data class RecodeInfo(
    val brithday1: String,
    val brithday2: String,
    val minggong: List<String>,
    val name: String,
    val qiyun: String,
    val sex_age: List<String>,
    val siling: String,
    val taiyuan: List<String>
)
