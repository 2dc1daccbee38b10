/*
 * Parcelable item with an id, title, type and nullable option list; only editText and each
 * option's isselect can change after construction.
 */
package com.talletra.goddess.model_bean.report

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExtendInfo(
    val id: Int,
    val title: String,
    val option_list: List<OptionList>?,
    val type: Int,
    var editText:String?
) : Parcelable {
    @Parcelize
    data class OptionList(
        val option: String,
        val content: String,
        var isselect: Boolean = false
    ) : Parcelable
}
