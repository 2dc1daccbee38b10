/*
 * Immutable value holder pairing text content with a retry flag and chat id.
 */
package com.talletra.goddess.beans

/**
 * When omitted, isRetry defaults to false and chatId to 0.0.
 */
data class SearchStreamStringEntity(
	val content:String,
	val isRetry:Boolean = false,
	val chatId:Double = 0.0
)
