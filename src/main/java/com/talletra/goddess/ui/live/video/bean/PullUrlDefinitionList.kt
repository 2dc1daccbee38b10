/*
 * Serializable holder for one title with its url and hls strings.
 */
package com.talletra.goddess.ui.live.video.bean

import java.io.Serializable

class PullUrlDefinitionList : Serializable {
    var title: String? = null
    var url: String? = null
    var hls: String? = null
    /**
     * Starts unchecked.
     */
    var isCheck = false
}
