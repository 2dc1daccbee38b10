/*
 * Fills reusable avatar and badge widgets from server paths. Each path is turned into a full URL
 * with StringUtil.getWholeUrl, and an empty string is used wherever that gives null.
 */
package com.talletra.goddess.util

import android.view.View
import com.talletra.goddess.mvvm.util.StringUtil
import com.example.module_ui.UIAvatar
import com.example.module_ui.UIImgLabelList

object AvatarLabelHelper {
    
    @JvmStatic
    fun setAvatar(
        uiAvatar: UIAvatar,
        avatar: String?,
        uiAvatarSize: Float,
        avatar_adorn: String?
    ) {
        uiAvatar.imgHeaderUrl = StringUtil.getWholeUrl(avatar) ?: ""
        if (avatar_adorn.isNullOrEmpty()) {
            // INVISIBLE hides the frame but keeps its layout space.
            uiAvatar.enableFrame = View.INVISIBLE
        } else {
            uiAvatar.frameAvatar = StringUtil.getWholeUrl(avatar_adorn) ?: ""
            uiAvatar.enableFrame = View.VISIBLE

        }
        uiAvatar.avatarAndFrameSize = uiAvatarSize

    }

    @JvmStatic
    fun setBadgeLabels(
        uiImgLabelList: UIImgLabelList,
        badgeList: List<String>?
    ) {
        if (!badgeList.isNullOrEmpty()) {
            uiImgLabelList.labelList = badgeList.map { StringUtil.getWholeUrl(it) ?: "" }
        } else {
            // A null or empty list clears the labels instead of leaving the previous ones on
            // screen.
            uiImgLabelList.clearLabels()
        }
    }
}
