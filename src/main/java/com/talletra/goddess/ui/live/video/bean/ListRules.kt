/*
 * Pairs a nullable title with a nullable list of rule strings.
 */
package com.talletra.goddess.ui.live.video.bean

class ListRules {
    var title: String? = null
    var rules: List<String>? = null
}
