/*
 * Mutable holder of an avatar, a name and a YearFilterInfoX list. Java serialization succeeds only
 * if the list's elements are also serializable.
 */
package com.talletra.goddess.beans

import java.io.Serializable

data class FilterInfo(
    var avatar: String, var info_list: List<YearFilterInfoX>, var name: String
) : Serializable
