/*
 * Returns the drawable resource ID of the permission_tunnel icon.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.R

internal fun PermissionIconResTwo(): Int {
    return R.drawable.permission_tunnel
}
