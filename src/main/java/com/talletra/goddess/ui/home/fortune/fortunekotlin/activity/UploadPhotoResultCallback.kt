/*
 * Handles an upload result in three steps. It closes the loading dialog, sends an
 * EverydayFortuneActiveJoin tracking event describing the poster, and then shows a dialog for
 * success (code 1) or rejection (code 2). Both the style name and the QR-code flag are derived
 * from the current position, so the two when blocks must group positions identically.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.appcompat.app.AlertDialog
import com.talletra.goddess.track2
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import com.mivizo.project.mvvm.core.widget.dialog.newMessageDialog

internal class UploadPhotoResultCallback(private val loading: AlertDialog, private val activity: FortuneShareActivity) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        loading.dismiss()
        val position = activity.currentPosition
        // Positions 1, 2, 5 and 6 map to 风格2, positions 3 and 7 map to 风格3, and any other
        // position, such as 0 or 4, maps to 风格1.
        val styleName = when (position) {
            1, 2, 5, 6 -> {
                "风格2"
            }
            3, 7 -> {
                "风格3"
            }
            else -> {
                "风格1"
            }
        }
        // photo_id is the activity's photo id, except at position 2, where 2 is added: an id of 5
        // is sent as 7.
        track2("EverydayFortuneActiveJoin",
            "style_name" to styleName,
            "is_custom_photo" to activity.isCustomPhoto,
            "is_edit_text" to activity.isEditText,
            "photo_id" to if (position != 2) activity.photoId else activity.photoId + 2,
            "is_have_qrcode" to when (position) {
                3, 7 -> {
                    activity.posterResource.style3_data.is_qrcode == 1
                }
                1, 2, 5, 6 -> {
                    activity.posterResource.style2_data.is_qrcode == 1
                }
                else -> {
                    activity.posterResource.style1_data.is_qrcode == 1
                }
            },
            "fortune_day" to activity.fortuneDay,
            "is_success" to (code == 1),
            "failed_reason" to msg, "is_join" to (activity.isJoin == 1), "\$is_first_time" to true
        )
        if (code == 1) {
            // Only code 1 marks the activity as joined. Any other code, including 2, leaves the
            // join state unchanged.
            activity.isJoin = 1
            newMessageChoiceDialog(activity, "已成功参加评选", "知道了", null, "去看看", null, UploadPhotoAction(activity)).show()
        } else if (code == 2) {
            newMessageDialog(activity, "您上传的图片不合规，图片中不得包含敏感信息，如：色情、广告等", "知道了").show()
        }
    }
}
