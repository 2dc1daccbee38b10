/*
 * Holds a nullable target and link, both defaulting to null.
 */
package com.talletra.goddess.ui.live.video.bean

data class MicAuthDeny(
    var target: String? = null,
    var link: String? = null
)
