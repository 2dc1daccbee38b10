/*
 * Handles the result of a location-permission request for MapHistoryActivity, and calls the
 * activity's hint trigger whether the permission was granted or denied.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.anthonycr.grant.PermissionsResultAction
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.ToastUtils

class MapHistoryPermissionAction internal constructor(private val activity: MapHistoryActivity) : PermissionsResultAction() {
    override fun onDenied(permission: String) {
        // Stores the refusal time in milliseconds before the user sees the toast.
        UserInstance.setLocationRefuseTime(System.currentTimeMillis())
        ToastUtils.showShortSafe("位置权限被拒绝，无法定位您当前的位置信息")
        activity.showHintIfNeeded()
    }

    override fun onGranted() {
        activity.showHintIfNeeded()
    }
}
