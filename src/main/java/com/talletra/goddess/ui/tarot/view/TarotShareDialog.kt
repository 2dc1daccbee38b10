/*
 * Builds a bottom-sheet dialog that shows a tarot reading (the question plus three or four cards,
 * laid out according to flag) and shares a screenshot of that area through a chosen channel.
 * showDialog must run first. It inflates the binding, creates the BottomSheetDialog, wires the
 * click handlers and fills the card layout, and both lateinit fields used by the other methods are
 * set only there. Tapping a channel button captures shareContentLayout as a bitmap, stores it as a
 * JPEG keyed by tarotId under the app's external "shareDir", hands the file path and a channel
 * index from 0 to 4 to ShareManager, then closes the dialog.
 */
package com.talletra.goddess.ui.tarot.view

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutTarotShareDialogViewBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.taro.TarotResultCardInfo
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.ShareManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.gone
import app.ui.visible
import java.io.File

/**
 * flag picks the layout. For flag 1, tarot_card needs at least three entries, and for flags 2 and
 * 3 at least four, or the indexing in showDialog throws IndexOutOfBoundsException. Any other flag
 * leaves the three card layouts as inflated.
 */
class TarotShareDialog(
    val activity: Activity,
    private val question: String,
    private val flag: Int,
    private val tarot_card: List<TarotResultCardInfo>,
    private val tarotId: String
) {
    /**
     * Assigned only in showDialog, so calling dismissShareDialog or shareResult before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareDialog: BottomSheetDialog
    private lateinit var dialogBinding: LayoutTarotShareDialogViewBinding

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // The preview and channel-area handlers do nothing, but setting a listener makes those
        // views clickable, so taps on them are consumed there.
        dialogBinding.shareContentLayout.setOnClickListener {
            onPreviewClick(it)
        }
        dialogBinding.shareChannelLayout.root.setOnClickListener {
            onDismissAreaClick(it)
        }
        dialogBinding.cancelView.setOnClickListener {
            onCancelClick(it)
        }
        // Each channel button forwards a fixed index from 0 to 4 to shareResult. What each index
        // means is decided by ShareManager.shareWithType.
        dialogBinding.shareChannelLayout.shareTypeZero.setOnClickListener {
            onShareTypeZeroClick(it)
        }
        dialogBinding.shareChannelLayout.shareTypeOne.setOnClickListener {
            onShareTypeOneClick(it)
        }
        dialogBinding.shareChannelLayout.shareTypeTwo.setOnClickListener {
            onShareTypeTwoClick(it)
        }
        dialogBinding.shareChannelLayout.shareTypeThree.setOnClickListener {
            onShareTypeThreeClick(it)
        }
        dialogBinding.shareChannelLayout.shareTypeFour.setOnClickListener {
            onShareTypeFourClick(it)
        }
    }

    private fun onPreviewClick(view: View) {
        //拦截点击，不做任何操作
    }

    private fun onDismissAreaClick(view: View) {
        //点击区域，不做任何操作
    }

    private fun onCancelClick(view: View) {
        dismissShareDialog()
    }

    private fun onShareTypeZeroClick(view: View) {
        shareResult(0)
    }

    private fun onShareTypeOneClick(view: View) {
        shareResult(1)
    }

    private fun onShareTypeTwoClick(view: View) {
        shareResult(2)
    }

    private fun onShareTypeThreeClick(view: View) {
        shareResult(3)
    }

    private fun onShareTypeFourClick(view: View) {
        shareResult(4)
    }


    /**
     * A null cardInfo leaves the three views untouched. Otherwise the image path is passed through
     * StringUtil.getWholeUrl before loading, and tips and name are copied as they are.
     */
    private fun bindCard(
        imgCard: GlideImageView,
        tvTips: TextView,
        tvName: TextView,
        cardInfo: TarotResultCardInfo?
    ) {
        if (cardInfo != null) {
            imgCard.loadImage(StringUtil.getWholeUrl(cardInfo.img))
            tvTips.text = cardInfo.tips
            tvName.text = cardInfo.name
        }
    }

    /**
     * The file name comes only from tarotId, so for tarotId "42" every channel and every later
     * share of that reading uses tarot_result_42.jpg. Once the file exists it is sent again
     * without being rewritten, even though a new bitmap is still captured.
     */
    private fun shareResult(type: Int) {
        val bitmap = ShareImageUtils.captureView(dialogBinding.shareContentLayout)
        val file = File(activity.getExternalFilesDir("shareDir"), "tarot_result_" + tarotId + ".jpg")
        if (!file.exists()) {
            ShareImageUtils.saveBitmapToFile(activity, bitmap, "shareDir", "tarot_result_" + tarotId)
        }
        // The path passed on is the one built above, not a value returned by saveBitmapToFile. The
        // last two arguments are left null.
        ShareManager.shareWithType(
            activity,
            file.absolutePath,
            type,
            null,
            null
        )
        // The dialog closes right after the share call, whatever the outcome of that call.
        dismissShareDialog()
    }

    /**
     * 取消分享弹框
     */
    fun dismissShareDialog() {
        // The isShowing check makes repeated calls, such as cancel after a share has already
        // closed the dialog, do nothing.
        if (shareDialog.isShowing) {
            shareDialog.dismiss()
        }
    }


    /**
     * 展示分享弹框
     */
    fun showDialog() {
        // Inflated with no parent and attachToRoot false. setContentView below gives the root its
        // parent, which the sheet sizing at the end depends on.
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.layout_tarot_share_dialog_view,
            null,
            false
        )
        shareDialog = BottomSheetDialog(activity)
        shareDialog.setContentView(dialogBinding.root)
        // Listeners are bound only after the binding exists, because every handler reads
        // dialogBinding.
        bindClickListeners()
        dialogBinding.questionText.text = question
        // Flag 1 shows the three-card layout with the divider and a 72dp bottom space. Flag 2
        // shows the four-card type-2 layout without the divider and a 20dp space. Flag 3 shows the
        // four-card type-3 layout with the divider and a 20dp space. The heights are changed
        // before show(), so the first layout pass already uses them.
        when (flag) {
            1 -> {
                dialogBinding.topDivider.visible()
                // Inside apply, findViewById searches only this layout. The same tarot_posN ids
                // therefore resolve to different views in each of the three layouts.
                dialogBinding.layoutTarotType1View.tarotType1Layout.apply {
                    visible()
                    bindCard(
                        findViewById(R.id.tarot_pos1_image),
                        findViewById(R.id.tarot_pos1_text),
                        findViewById(R.id.tarot_pos1_name),
                        tarot_card[0]
                    )
                    bindCard(
                        findViewById(R.id.tarot_pos2_image),
                        findViewById(R.id.tarot_pos2_text),
                        findViewById(R.id.tarot_pos2_name),
                        tarot_card[1]
                    )
                    bindCard(
                        findViewById(R.id.tarot_pos3_image),
                        findViewById(R.id.tarot_pos3_text),
                        findViewById(R.id.tarot_pos3_name),
                        tarot_card[2]
                    )
                }
                dialogBinding.layoutTarotType2View.tarotType2Layout.gone()
                dialogBinding.layoutTarotType3View.tarotType3Layout.gone()
                dialogBinding.bottomSpace.layoutParams.height = DisplayUtils.dp2px(72f)
            }
            2 -> {
                dialogBinding.topDivider.gone()
                dialogBinding.layoutTarotType1View.tarotType1Layout.gone()
                dialogBinding.layoutTarotType2View.tarotType2Layout.apply {
                    visible()
                    bindCard(
                        findViewById(R.id.tarot_pos1_image),
                        findViewById(R.id.tarot_pos1_text),
                        findViewById(R.id.tarot_pos1_name),
                        tarot_card[0]
                    )
                    bindCard(
                        findViewById(R.id.tarot_pos2_image),
                        findViewById(R.id.tarot_pos2_text),
                        findViewById(R.id.tarot_pos2_name),
                        tarot_card[1]
                    )
                    bindCard(
                        findViewById(R.id.tarot_pos3_image),
                        findViewById(R.id.tarot_pos3_text),
                        findViewById(R.id.tarot_pos3_name),
                        tarot_card[2]
                    )
                    bindCard(
                        findViewById(R.id.tarot_pos4_image),
                        findViewById(R.id.tarot_pos4_text),
                        findViewById(R.id.tarot_pos4_name),
                        tarot_card[3]
                    )
                }
                dialogBinding.layoutTarotType3View.tarotType3Layout.gone()
                dialogBinding.bottomSpace.layoutParams.height = DisplayUtils.dp2px(20f)
            }
            3 -> {
                dialogBinding.topDivider.visible()
                dialogBinding.layoutTarotType1View.tarotType1Layout.gone()
                dialogBinding.layoutTarotType2View.tarotType2Layout.gone()
                dialogBinding.layoutTarotType3View.tarotType3Layout.apply {
                    visible()
                    bindCard(
                        findViewById(R.id.tarot_pos1_image),
                        findViewById(R.id.tarot_pos1_text),
                        findViewById(R.id.tarot_pos1_name),
                        tarot_card[0]
                    )
                    bindCard(
                        findViewById(R.id.tarot_pos2_image),
                        findViewById(R.id.tarot_pos2_text),
                        findViewById(R.id.tarot_pos2_name),
                        tarot_card[1]
                    )
                    bindCard(
                        findViewById(R.id.tarot_pos3_image),
                        findViewById(R.id.tarot_pos3_text),
                        findViewById(R.id.tarot_pos3_name),
                        tarot_card[2]
                    )
                    bindCard(
                        findViewById(R.id.tarot_pos4_image),
                        findViewById(R.id.tarot_pos4_text),
                        findViewById(R.id.tarot_pos4_name),
                        tarot_card[3]
                    )
                }
                dialogBinding.bottomSpace.layoutParams.height = DisplayUtils.dp2px(20f)
            }
        }
        // The parent exists only after setContentView. It is the sheet container that the dialog
        // gives its content, and BottomSheetBehavior.from throws IllegalArgumentException for a
        // view without that behavior.
        val bottomSheet: View = dialogBinding.root.parent as View // 获取父容器

        // Sheet height and peek height are both the screen height. With a 2340px screen, the
        // collapsed state is therefore already 2340px tall and the whole sheet shows at once.
        bottomSheet.layoutParams.height = DisplayUtils.getScreenHeight(activity) // 高度铺满屏幕

        val behavior = BottomSheetBehavior.from<View>(bottomSheet) // 获取bottomSheetBehavior
        dialogBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) // 获取measuredHeight属性
        behavior.peekHeight = DisplayUtils.getScreenHeight(activity) // 设置折叠高度为屏幕高度

        // Setting the state to collapsed opens the sheet at the peek height set above, which here
        // is full screen.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED // 初始为折叠状态
        // Clears the container's own background so only the inflated layout's background is
        // visible.
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        shareDialog.show()
    }
}
