/*
 * Shows a full-screen popup with a meditation list's title, description and image, plus a bar of
 * five share buttons. Each button captures the card layout to an image file and passes it to
 * ShareManager with a channel index from 0 to 4. The file path is kept in imagePath, so a later
 * share in the same popup reuses the existing file instead of capturing again. The view binding is
 * created lazily, and it is first used in onCreate.
 */
package com.talletra.goddess.ui.meditation.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.talletra.goddess.R
import com.talletra.goddess.beans.medutation.MeditateListShare
import com.talletra.goddess.databinding.DialogMeditateListLayoutBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.view.image.RCRelativeLayout
import com.talletra.goddess.util.ShareManager
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.loadImageWithPlaceholder
import com.talletra.goddess.util.toFullUrl
import com.lxj.xpopup.impl.FullScreenPopupView
import java.io.File

class MeditateListShareDialog(
    context: Context,
    private val meditateListShare: MeditateListShare
) : FullScreenPopupView(context) {
    private var imagePath: String? = null
    /**
     * The binding is lazy because popupImplView only exists once the popup has inflated its
     * layout, so binding at construction time would be too early.
     */
    private val bindingLazy = lazy {
        DialogMeditateListLayoutBinding.bind(popupImplView)
    }
    private val binding by bindingLazy

    // Reuses the cached share image if it exists, otherwise renders the view to a file first.
    private fun shareImage(view: RCRelativeLayout, toWhere: Int) {
        // The short-circuit check means File(imagePath) is only built when the path is non-empty.
        if (!TextUtils.isEmpty(imagePath) && File(imagePath).exists()) {
            ShareManager.shareWithType(
                context as Activity,
                imagePath,
                toWhere,
                null,
                "名人合盘页"
            )
        } else {
            // The corner radius is zeroed before capture, so the saved bitmap has square corners.
            view.setRadius(0)
            val captureView = ShareImageUtils.captureView(view)

            imagePath = ShareImageUtils.saveBitmapToFile(
                context,
                captureView,
                "shareDir",
                "composite_result_cache_meditate"
            )

            LogUtils.d("======shareView.showDialog=== img_path=$imagePath")
            ShareManager.shareByTypeSimple(
                context as Activity,
                imagePath,
                toWhere,
                "名人合盘页"
            )
            // Only the capture branch dismisses the popup; reusing a cached file leaves it open.
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_meditate_list_layout

    override fun onCreate() {
        super.onCreate()
        binding.run {
            titleText.text = meditateListShare.title
            // Each entry is followed by one space, so ["a", "b"] becomes "a b " and an empty list
            // gives "".
            descriptionText.text = meditateListShare.desc.fold("") { acc, s ->
                acc + s + " "
            }
            iconImage.loadImageWithPlaceholder(meditateListShare.shareImg.toFullUrl())

            // A tap on the backdrop closes the popup; the click is disabled for one second to
            // ignore repeated taps.
            root.setOnClickListener {
                root.isClickable = false
                dismiss()
                root.postDelayed({ root.isClickable = true }, 1000)
            }

            // This listener consumes taps on the card so they do not reach the root's dismiss
            // handler.
            shareContainer.setOnClickListener {
                shareContainer.isClickable = false
                shareContainer.postDelayed({ shareContainer.isClickable = true }, 1000)
            }

            bottomShareLayout.root.setOnClickListener {
                bottomShareLayout.root.isClickable = false
                bottomShareLayout.root.postDelayed({ bottomShareLayout.root.isClickable = true }, 1000)
            }

            // The index passed as toWhere follows the button order, from 0 for shareWechat to 4
            // for shareQqzone.
            bottomShareLayout.shareWechat.setOnClickListener {
                it.isClickable = false
                shareImage(cardLayout, 0)
                it.postDelayed({ it.isClickable = true }, 1000)
            }
            bottomShareLayout.shareWeicircle.setOnClickListener {
                it.isClickable = false
                shareImage(cardLayout, 1)
                it.postDelayed({ it.isClickable = true }, 1000)
            }
            bottomShareLayout.shareWeibo.setOnClickListener {
                it.isClickable = false
                shareImage(cardLayout, 2)
                it.postDelayed({ it.isClickable = true }, 1000)
            }
            bottomShareLayout.shareQq.setOnClickListener {
                it.isClickable = false
                shareImage(cardLayout, 3)
                it.postDelayed({ it.isClickable = true }, 1000)
            }
            bottomShareLayout.shareQqzone.setOnClickListener {
                it.isClickable = false
                shareImage(cardLayout, 4)
                it.postDelayed({ it.isClickable = true }, 1000)
            }
        }
    }
}
