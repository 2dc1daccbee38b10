/*
 * Passes full URLs of all the current item's photos, together with ivPicture1 and position 0, to
 * PopupUtils.showImagePreview. The view stays unclickable until a posted runnable restores it.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View
import com.talletra.goddess.util.toFullUrl
import win.regin.utils.PopupUtils

class FirstPhotoClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val activity: CommunityPlazaDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isClickable = false
        // A null item or photo list skips the preview, but the re-enable below still runs.
        if (activity.getDataItem()?.photo_list != null) {
            val imageAll = mutableListOf<Any>()
            activity.getDataItem()?.photo_list?.forEach {
                imageAll.add(it.toFullUrl())
            }
            val imageView = activity.getBindingOf().header.includeAnswer3.ivPicture1
            PopupUtils.showImagePreview(activity, imageView, 0, imageAll)
        }
        clickedView.postDelayed(FirstPhotoReenableRunnable(clickedView), delayMillis)
    }
}
