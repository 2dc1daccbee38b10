/*
 * Shows a bottom popup with two avatars, two percentages, a score and a title, and lets the user
 * share that result layout to five channels. onCreate fills the views from shareEntity, sizes two
 * dividers in proportion to the two percentages, then wires the share buttons. Each button passes
 * a channel index to shareContent, which captures the layout once, saves it under a name built
 * from the two archive ids and keeps the path in imagePath, so later shares reuse the saved file
 * while it exists.
 */
package com.talletra.goddess.ui.astrolable.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.talletra.goddess.track2
import com.talletra.goddess.beans.ShareDataEntity
import com.talletra.goddess.databinding.LayoutCompositeResultShareDialogView2Binding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.ShareManager
import com.talletra.goddess.util.ShareImageUtils

import java.io.File

import win.regin.base.popou.BaseBottomPopupView

class SharePopup(mContext: Context, val shareEntity:ShareDataEntity, val archivesId1: Int, val archivesId2: Int) :
    BaseBottomPopupView(mContext) {

    /**
     * Path of the saved screenshot; null until the first share, then reused by shareContent as
     * long as the file is still on disk.
     */
    private var imagePath:String? = null

    /**
     * The binding is resolved against the dialog_content view inside the popup, not the popup
     * root.
     */
    private val binding by viewBinding(LayoutCompositeResultShareDialogView2Binding::bind, R.id.dialog_content)

    override fun getImplLayoutId(): Int {
        return 2131559313
    }

    /**
     * Both scores are set only when harmoniousAndConflict is present, and they feed the divider
     * weights below.
     */
    private var totalScore = 0
    private var harmonyScore = 0

    override fun onCreate() {
        super.onCreate()
        val binding = binding
        // Any exception here skips the rest of the view setup, but the share buttons are still
        // wired afterward.
        try {
            Glide.with(context).load(StringUtil.getWholeUrl(shareEntity.avatar1)).error(
                2131231940).into(binding.avatarA)
            Glide.with(context).load(StringUtil.getWholeUrl(shareEntity.avatar2)).error(
                2131231940).into(binding.avatarB)

            val harmonyScoreArr = shareEntity.harmoniousAndConflict
            if(harmonyScoreArr != null) {
                // Index 0 becomes harmonyScore and index 1 is the other share of the total; an
                // array with fewer than two entries throws and lands in the catch.
                binding.subtitleText.text = "${harmonyScoreArr[0]}%"
                binding.titleText.text = "${harmonyScoreArr[1]}%"
                harmonyScore = harmonyScoreArr[0]
                totalScore = harmonyScoreArr[0] + harmonyScoreArr[1]
                //divider1
                val params = binding.divider1.layoutParams as LinearLayout.LayoutParams
                // Multiplying by 0.1f makes the division a float one, so the two weights keep the
                // score ratio and sum to 0.1; for example, 60 and 40 give 0.06 and 0.04.
                params.weight = harmonyScore * 0.1f / totalScore
                binding.divider1.layoutParams = params

                val params2 = binding.divider2.layoutParams as LinearLayout.LayoutParams
                params2.weight = (totalScore - harmonyScore) * 0.1f / totalScore
                binding.divider2.layoutParams = params2
            }

            binding.footerTextA.text = shareEntity.score.toString()
            binding.qrTextA.text = shareEntity.title.toString()
        } catch (e: Exception) {
        }

        bindShareButtons()
    }

    private fun bindShareButtons() {

        val binding = binding

        val shareButtons = binding.bottomShare

        with(shareButtons) {

            // Each button stays disabled for a second after a click to avoid repeated shares
            shareWechat.setOnClickListener {
                shareWechat.isClickable = false
                // Channel indexes 0 to 4 pass through shareContent to ShareManager unchanged.
                shareContent(binding.dialogContentResultLayout, 0)
                track2(
                    "ShareEvent",
                    Pair("share_type", "合盘结果页"),
                    Pair("share_channel", "微信")
                )
                shareWechat.postDelayed({ shareWechat.isClickable = true }, 1000L)
            }

            shareWeicircle.setOnClickListener {
                shareWeicircle.isClickable = false
                shareContent(binding.dialogContentResultLayout, 1)

                track2(
                    "ShareEvent",
                    Pair("share_type", "合盘结果页"),
                    Pair("share_channel", "朋友圈")
                )
                shareWeicircle.postDelayed({ shareWeicircle.isClickable = true }, 1000L)
            }

            shareWeibo.setOnClickListener {
                shareWeibo.isClickable = false
                shareContent(binding.dialogContentResultLayout, 2)

                track2(
                    "ShareEvent",
                    Pair("share_type", "合盘结果页"),
                    Pair("share_channel", "微博")
                )
                shareWeibo.postDelayed({ shareWeibo.isClickable = true }, 1000L)
            }

            shareQq.setOnClickListener {
                shareQq.isClickable = false
                shareContent(binding.dialogContentResultLayout, 3)
                track2(
                    "ShareEvent",
                    Pair("share_type", "合盘结果页"),
                    Pair("share_channel", "QQ")
                )
                shareQq.postDelayed({ shareQq.isClickable = true }, 1000L)
            }

            shareQqzone.setOnClickListener {
                shareQqzone.isClickable = false
                shareContent(binding.dialogContentResultLayout, 4)
                track2(
                    "ShareEvent",
                    Pair("share_type", "合盘结果页"),
                    Pair("share_channel", "QQ空间")
                )
                shareQqzone.postDelayed({ shareQqzone.isClickable = true }, 1000L)
            }
        }
    }

    private fun shareContent(resultLayout: View, type: Int) {
        // Cached branch: when an earlier share already saved the image, it is shared again without
        // recapturing the layout.
        if (!TextUtils.isEmpty(imagePath)) {
            val file = File(imagePath)
            if (file.exists()) {
                ShareManager.shareWithType(
                    context as Activity?,
                    imagePath,
                    type,
                    null,
                    "名人合盘页"
                )
                return
            }
        }
        // Reached on the first share or when the cached file is gone; the capture shows whatever
        // the layout displays at click time.
        val bitmap = ShareImageUtils.captureView(resultLayout)
        var resultId = 0
        try {
            // The file name is keyed by the sum of the two archive ids; for example, 12 and 30
            // give composite_result_cache_42.
            resultId = archivesId1 + archivesId2
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Storing the path here makes the next click take the cached branch above.
        imagePath = ShareImageUtils.saveBitmapToFile(
            context,
            bitmap,
            "shareDir",
            "composite_result_cache_$resultId"
        )
        LogUtils.d("======shareView.showDialog=== img_path=$imagePath")
        // Unlike the cached branch, this calls shareByTypeSimple, without the extra null argument.
        ShareManager.shareByTypeSimple(
            context as Activity?,
            imagePath,
            type,
            "名人合盘页"
        )
    }

}
