/*
 * Immutable pair of an event value of any type, null included, and an optional string tag.
 */
package com.mivizo.project.mvvm.core.channel

class ChannelEvent<T: Any?>(private val event:T, private val tag:String?) {


    fun getEvent():T{
        return event
    }

    fun getTag():String?{
        return tag
    }

    override fun toString(): String {
        return "event = ${event}, tag = ${tag}"
    }
}
