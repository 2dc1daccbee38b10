/*
 * Read-only value pairing a title with a list of Notices.
 */
package com.talletra.goddess.model_bean.mine

data class PushInfo(
    val title: String,
    val notices: List<Notices>
) {
}
