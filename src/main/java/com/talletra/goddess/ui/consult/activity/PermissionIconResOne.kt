/*
 * Returns the drawable resource ID of the camera permission icon.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.R

internal fun PermissionIconResOne(): Int {
    return R.drawable.permission_camera
}
