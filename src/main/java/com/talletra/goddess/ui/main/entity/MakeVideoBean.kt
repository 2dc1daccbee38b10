/*
 * Holds one item's nullable values, each defaulting to null, so callers can build it from any
 * subset of fields.
 */
package com.talletra.goddess.ui.main.entity

data class MakeVideoBean(val id:String? = null, val live_subscribe_status:Int? =null, val img:String? = null, val title:String? = null
                         ,val desc:String? = null,val tips:String?=null,val status:Int?= null,val target:String? = null,
                         val link:String? = null,val time_difference:Long?=null)
