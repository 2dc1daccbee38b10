/*
 * Pairs a reassignable list of ZiWeiInfo entries with one TimeTypeInfo value.
 */
package com.talletra.goddess.beans

data class ZiWeiBean(var list:List<ZiWeiInfo>,var time_type_info:TimeTypeInfo)
