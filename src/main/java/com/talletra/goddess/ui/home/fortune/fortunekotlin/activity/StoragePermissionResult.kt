/*
 * Handles the result of a storage permission request. When permission is granted, it either saves
 * the image or opens the image picker, depending on isSave. When permission is denied, only the
 * save path shows a toast.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.util.ShareImageUtils

internal class StoragePermissionResult(private val isSave: Boolean, private val activity: FortuneShareActivity) : (Boolean) -> Unit {
    override fun invoke(havePermissions: Boolean) {
        if (havePermissions) {
            return if (isSave) {
                activity.shareBitmap()
            } else {
                ShareImageUtils.openImagePicker(activity)
            }
        }
        if (isSave) {
            ToastUtils.showShort("您拒绝了存储权限，无法保存到相册~")
        }
    }
}
