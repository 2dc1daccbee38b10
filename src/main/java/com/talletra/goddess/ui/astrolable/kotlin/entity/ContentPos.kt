/*
 * A serializable value that pairs a position with an id string.
 */
package com.talletra.goddess.ui.astrolable.kotlin.entity

import java.io.Serializable

data class ContentPos(val pos: Int, val id: String) : Serializable
