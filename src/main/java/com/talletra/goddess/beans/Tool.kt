package com.talletra.goddess.beans

// 使用data class来快速创建包含常用方法的类
data class Tool(
    val icon: String, // 图标URL
    val link: String, // 跳转链接
    val name: String, // 名称
    val target: String // 跳转方式
)
