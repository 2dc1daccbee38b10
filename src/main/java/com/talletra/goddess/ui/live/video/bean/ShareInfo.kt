/*
 * Mutable share payload: url, title, img and desc, and the target/link the share button opens,
 * each defaulting to null.
 */
package com.talletra.goddess.ui.live.video.bean

class ShareInfo {
    var url: String? = null
    var title: String? = null
    var img: String? = null
    var desc: String? = null
    var target: String? = null
    var link: String? = null
}
