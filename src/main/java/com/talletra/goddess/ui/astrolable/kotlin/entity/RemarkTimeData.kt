/*
 * Serializable immutable value holding an id, text content and a Long time.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

data class RemarkTimeData(val id:String,val content:String,val time:Long):Serializable
