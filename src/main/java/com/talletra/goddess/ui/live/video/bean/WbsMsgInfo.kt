/*
 * Mutable message record whose fields all default to null, so it can be built empty.
 */
package com.talletra.goddess.ui.live.video.bean

data class WbsMsgInfo (
        var id: String? = null,
        var color: String?= null,
        var content: String? = null,
        var msg_id: String? = null,
        var msg_color: String? = null
)
