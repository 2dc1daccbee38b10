/*
 * Data holder pairing a list of BaZiInfo entries with one TimeTypeInfo value; both properties can
 * be reassigned.
 */
package com.talletra.goddess.beans

data class BaZiBean(
    var list: List<BaZiInfo>,
    var time_type_info: TimeTypeInfo
)
