/*
 * Holds two nullable integer statuses, each defaulting to zero when omitted.
 */
package com.talletra.goddess.ui.live.video.bean

data class ChangeCameraRadio(
    var camera_status: Int? = 0,
    var radio_status: Int? = 0
)
