/*
 * Holds one selectable label with optional parallel resource-id lists; @Keep keeps it through code
 * shrinking.
 */
package com.talletra.goddess.ui.live.video.bean

import androidx.annotation.Keep

@Keep
data class LabelBean(
    var id: Int,
    var title: String,
    var subTitle: String? = null,
    var imageUrl: ArrayList<Int>? = arrayListOf(),
    var isCheck: Boolean = false,
    var isSelectCheck: Boolean = false,
    var bgDrawable: ArrayList<Int>? = arrayListOf(),
    var textColor: ArrayList<Int>? = arrayListOf(),
    var name: String? = null
)
