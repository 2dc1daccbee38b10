/*
 * Posted on the "zan" MessageBus channel when the like (type 1) or burn (type 2) button of a
 * fortune-change entry is toggled; type 0 takes the mark back. The calendar and mood screens pass
 * it on to their like request.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

data class ZanEvent(val id: Int, val type: Int)
