/*
 * Holds six string fields; des_color and bg_color are read-only, the rest reassignable.
 */
package com.talletra.goddess.beans

data class ZiWeiInfo(var img:String,var title:String,var desc:String, val des_color:String,val bg_color:String,var border_color:String)
