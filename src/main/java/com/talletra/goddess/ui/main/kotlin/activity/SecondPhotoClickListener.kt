/*
 * Builds full URLs for every photo of the current item and passes them with ivPicture2 and
 * position 1 to PopupUtils.showImagePreview. The clicked view is locked until a runnable posted
 * after delayMillis unlocks it.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View
import com.talletra.goddess.util.toFullUrl
import win.regin.utils.PopupUtils

class SecondPhotoClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: CommunityPlazaDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        // When the item or its photo list is null, no preview opens, yet the unlock is still
        // scheduled.
        if (activity.getDataItem()?.photo_list != null) {
            val imageAll = mutableListOf<Any>()
            activity.getDataItem()?.photo_list?.forEach {
                imageAll.add(it.toFullUrl())
            }
            val imageView = activity.getBindingOf().header.includeAnswer3.ivPicture2
            PopupUtils.showImagePreview(activity, imageView, 1, imageAll)
        }
        clickedView.postDelayed(SecondPhotoReenableRunnable(clickedView), delayMillis)
    }
}
