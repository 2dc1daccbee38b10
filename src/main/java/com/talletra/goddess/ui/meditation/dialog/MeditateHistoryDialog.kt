/*
 * Shows a full-screen popup that summarizes the user's meditation record from one MeditationMyInfo
 * and lets the user share a snapshot of it. onCreate fills six text views with styled spans and
 * installs click listeners. Each listener turns its view's clicks off and back on after one
 * second. Every share button sends shareCard and its own index 0 to 4 through shareFromLayout
 * to shareView. shareView captures the layout to a file once and keeps the path in imagePath, so
 * later shares from the same popup reuse that file.
 */
package com.talletra.goddess.ui.meditation.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.talletra.goddess.R
import com.talletra.goddess.beans.medutation.MeditationMyInfo
import com.talletra.goddess.databinding.DialogMeditateHistoryLayoutBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.SpanUtils
import com.talletra.goddess.libbase.view.image.RCRelativeLayout
import com.talletra.goddess.util.ShareManager
import com.talletra.goddess.util.ShareImageUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import java.io.File

/**
 * The popup holds the info object passed in and does not refresh it, so the figures shown are
 * those at construction time.
 */
class MeditateHistoryDialog(
    context: Context,
    private val meditationMyInfo: MeditationMyInfo
) :
    FullScreenPopupView(context) {

    /**
     * XPopup inflates this layout as popupImplView, which the binding below wraps.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_meditate_history_layout
    }

    /**
     * The binding is lazy because popupImplView exists only once XPopup has inflated the layout,
     * and onCreate is the first place it is read.
     */
    private val binding by lazy { DialogMeditateHistoryLayoutBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            // Each builder appends a label, then the number, then a unit; the size and color calls
            // come right after the number, so only the number is enlarged to 24sp and tinted. For
            // example, crescent_num 3 renders the label, a large tinted "3", then the unit.
            footerText.text =
                SpanUtils().append("已累计参加新月许愿 ")
                    .append(meditationMyInfo.crescent_num.toString())
                    .setFontSize(DisplayUtils.sp2px(24f))
                    .setForegroundColor(context.resources.getColor(R.color._f76ca1))
                    .append(" 次")
                    .create()
            countText.text =
                SpanUtils().append("水逆弱化冥想 ")
                    .append(meditationMyInfo.bad_luck_num.toString())
                    .setFontSize(DisplayUtils.sp2px(24f))
                    .setForegroundColor(context.resources.getColor(R.color._f76ca1))
                    .append(" 次")
                    .create()
            // Here the number is bold and the 9sp size follows the unit append, so a today_minute
            // of 15 shows a bold "15" with a small unit.
            emptyText.text =
                SpanUtils().append(meditationMyInfo.today_minute.toString()).setBold()
                    .append("分钟").setFontSize(DisplayUtils.sp2px(9f))
                    .create()
            // total_time_unit is appended as given, so its text comes from the server data rather
            // than from a fixed string.
            titleText.text =
                SpanUtils().append(meditationMyInfo.total_time.toString()).setBold()
                    .append(meditationMyInfo.total_time_unit).setFontSize(DisplayUtils.sp2px(9f))
                    .create()
            sloganText.text =
                SpanUtils().append(meditationMyInfo.total_day.toString()).setBold()
                    .append("天").setFontSize(DisplayUtils.sp2px(9f))
                    .create()
            dateText.text =
                SpanUtils().append(meditationMyInfo.max_running_days.toString()).setBold()
                    .append("天").setFontSize(DisplayUtils.sp2px(9f))
                    .create()


            // Tapping the backdrop dismisses the popup; clicks stay off for 1000 ms, so a double
            // tap cannot trigger a second dismiss.
            root.setOnClickListener {
                root.isClickable = false
                dismiss()
                root.postDelayed(
                    { root.isClickable = true },
                    1000
                )
            }

            // This listener consumes taps on tagContainer and only runs the one-second click lock.
            tagContainer.setOnClickListener {
                tagContainer.isClickable = false
                tagContainer.postDelayed(
                    { tagContainer.isClickable = true },
                    1000
                )
            }


            bottomShareLayout.apply {
                root.setOnClickListener {
                    root.isClickable = false
                    root.postDelayed(
                        { root.isClickable = true },
                        1000
                    )
                }
                // Each share button passes the same layout and a distinct index, and the
                // one-second lock keeps a rapid double tap from starting two captures.
                shareWechat.setOnClickListener {
                    shareWechat.isClickable = false
                    shareFromLayout(shareCard,0)
                    shareWechat.postDelayed(
                        { shareWechat.isClickable = true },
                        1000
                    )
                }
                shareWeicircle.setOnClickListener {
                    shareWeicircle.isClickable = false
                    shareFromLayout(shareCard,1)
                    shareWeicircle.postDelayed(
                        { shareWeicircle.isClickable = true },
                        1000
                    )
                }
                shareWeibo.setOnClickListener {
                    shareWeibo.isClickable = false
                    shareFromLayout(shareCard,2)
                    shareWeibo.postDelayed(
                        { shareWeibo.isClickable = true },
                        1000
                    )
                }
                shareQq.setOnClickListener {
                    shareQq.isClickable = false
                    shareFromLayout(shareCard, 3)
                    shareQq.postDelayed(
                        { shareQq.isClickable = true },
                        1000
                    )
                }
                shareQqzone.setOnClickListener {
                    shareQqzone.isClickable = false
                    shareFromLayout(shareCard, 4)
                    shareQqzone.postDelayed(
                        { shareQqzone.isClickable = true },
                        1000
                    )
                }
            }
        }
    }
    /**
     * Holds the saved snapshot path after the first share and persists for the life of this popup
     * instance.
     */
    private var imagePath: String? = null
    private fun shareFromLayout(layout: RCRelativeLayout,to_where:Int) {
         shareView(layout,to_where)
    }

    private fun shareView(view: RCRelativeLayout, to_where: Int) {
        // Reuse the image saved by an earlier share if it still exists
        if (!TextUtils.isEmpty(imagePath) && File(imagePath!!).exists()) {
            ShareManager.shareWithType(
                context as Activity,
                imagePath,
                to_where,
                null,
                "名人合盘页"
            )
            return
        }
        // The radius is set to 0 before captureView, so the capture is taken with that setting,
        // and the layout keeps radius 0 afterwards.
        view.setRadius(0)
        val bitmap: Bitmap = ShareImageUtils.captureView(view)
        // The file name is fixed, so each new capture writes to the same name under "shareDir",
        // and the returned path is cached for the early-return branch above.
        imagePath =
            ShareImageUtils.saveBitmapToFile(
                context,
                bitmap,
                "shareDir",
                "composite_result_cache_meditate"
            )
        LogUtils.d("======shareView.showDialog=== img_path=$imagePath")
        ShareManager.shareByTypeSimple(
            context as Activity,
            imagePath,
            to_where,
            "名人合盘页"
        )
        // The popup closes only after a fresh capture has been shared; the cached-path branch
        // returns before reaching this line.
        dismiss()
    }
}
