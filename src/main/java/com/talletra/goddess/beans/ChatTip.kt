package com.talletra.goddess.beans

/**
 * 對話發問欄
 */
data class ChatTip(val title: String, val content: String)
