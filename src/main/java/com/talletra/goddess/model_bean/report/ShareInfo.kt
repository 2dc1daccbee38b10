/*
 * Serializable share settings, where only the Int show-button flag can be reassigned.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class ShareInfo(
    var is_show_share_btn: Int,
    val share_title: String,
    val share_desc: String
) : Serializable
