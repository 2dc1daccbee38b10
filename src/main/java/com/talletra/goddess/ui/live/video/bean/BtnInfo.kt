/*
 * Describes a button by its name, plus a target and a link.
 */
package com.talletra.goddess.ui.live.video.bean

class BtnInfo {
    var name: String? = null
    var target: String? = null
    var link: String? = null
}
