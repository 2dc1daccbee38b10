/*
 * Returns the string produced by one of two suspending save helpers. With permission it uses the
 * gallery saver, otherwise the share-directory saver, passing the same bitmap and name to either.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.graphics.Bitmap
import com.talletra.goddess.util.ImageSaver
import com.talletra.goddess.util.ShareImageUtils

internal suspend fun resolveSharePath(havePermissions: Boolean, bitmap: Bitmap, activity: FortuneShareActivity): String {
    return if (havePermissions) {
        ImageSaver.saveImageToGallery(bitmap, activity, "dalsaria") ?: ""
    } else {
        ShareImageUtils.saveBitmapToShareDir(activity, bitmap, "dalsaria")
    }
}
