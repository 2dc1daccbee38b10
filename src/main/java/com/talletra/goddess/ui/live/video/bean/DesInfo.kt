/*
 * Four nullable fields that all default to null, so an empty instance is valid.
 */
package com.talletra.goddess.ui.live.video.bean

data class DesInfo(
    var name: String? = null,
    var target: String? = null,
    var link: String? = null,
    var is_show_left_time: Int? = null
)
