/*
 * Serializable immutable value carrying two nullable strings, color and name.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

data class X(val color:String?,val name:String?):Serializable
