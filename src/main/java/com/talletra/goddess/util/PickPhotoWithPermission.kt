/*
 * Opens the gallery picker for a screen that posts photos (AstroFortuneSendDiscussActivity): with
 * storage access granted it opens at once; otherwise the same ask dialog as the discussion post
 * screen comes first, and the picker opens once access is given. The chosen image comes back to the
 * activity's onActivityResult with request code 1008 (ShareImageUtils.openImagePicker).
 */
package com.talletra.goddess.util

import android.Manifest
import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.view.AskUserChoiceDialog
import com.tbruyelle.rxpermissions2.RxPermissions

@SuppressLint("CheckResult")
fun pickPhotoWithPermission(activity: FragmentActivity) {
    val rxPermission = RxPermissions(activity)
    if (rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        ShareImageUtils.openImagePicker(activity)
        return
    }
    AskUserChoiceDialog(activity)
        .setCancelable(false)
        .setImage(R.drawable.buy_ask_dialog)
        .setQuestion(activity.getString(R.string.camera_ask_phone_tips))
        .setCancelText("拒绝") { ToastUtils.showShort("您拒绝了存储权限，无法选择图片~") }
        .setEnsureText("去授权") {
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) ShareImageUtils.openImagePicker(activity)
            }
        }
        .show()
}
