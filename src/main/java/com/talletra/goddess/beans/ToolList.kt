package com.talletra.goddess.beans

// Data class to hold the tool information
data class ToolList(
    val icon: String,
    val name: String,
    val type: Int
)
