package com.talletra.goddess.beans

/**
 *id	问诊人id
name	问诊人姓名
type	神明类型
age	问诊人年龄
avatar	问诊人头像图片地址
comments	问诊人的感情分析
 */
data class RecodeList(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val age: String? = null,
    val comments: String? = null,
    val avatar: String? = null
)
