/*
 * Serializable holder pairing a title with an optional list of rule strings.
 */
package com.talletra.goddess.ui.live.video.bean

import java.io.Serializable

class GiftRules : Serializable {
    var title: String? = null

    var rules: List<String>? = null
}
