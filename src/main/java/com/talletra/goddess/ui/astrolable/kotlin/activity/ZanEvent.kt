/*
 * The like (type 1) or burn (type 2) mark of a fortune-change entry, 0 taking it back, as the entry
 * adapters post it on the "zan" MessageBus channel: the Zan that the calendar and mood screens
 * observe there and pass on to their like request.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

typealias ZanEvent = Zan
