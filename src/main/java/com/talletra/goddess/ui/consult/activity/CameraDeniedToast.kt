/*
 * Shows a short toast telling the user camera permission was refused.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.libbase.utils.ToastUtils

internal fun CameraDeniedToast() {
    ToastUtils.showShort("您拒绝了相机权限，无法进行拍照~")
}
