/*
 * Shows a short toast saying storage permission was refused for album access.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.libbase.utils.ToastUtils

internal fun StorageDeniedToast() {
    ToastUtils.showShort("您拒绝了存储权限，无法进行访问相册~")
}
