/*
 * Receives the permission result and opens the image picker only when access was granted; a denial
 * does nothing.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.util.ShareImageUtils

// 权限授予后打开图片选择。
internal class RequestStorageCallback(
    private val activity: SendQuestionActivity,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            ShareImageUtils.openImagePicker(activity)
        }
    }
}
