/*
 * Shows a full-screen popup that turns a JSON result into a shareable card, with buttons that
 * share or save a picture of that card. onCreate parses the JSON with Gson, fills in the avatar,
 * name, titles, percentage and two groups of word labels, then wires up the buttons. The picture
 * is taken lazily: the first tap that reads path captures bottomLayout and saves it, and later
 * taps reuse that same file. Destroying the popup sets MyApp.adShowable back to true.
 */
package com.talletra.goddess.ui.mine.relation.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.PlayboyDialog
import com.talletra.goddess.databinding.LayoutPlayBoyShareDialogBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.ShareActions
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.ShareManager
import com.google.gson.Gson
import com.lxj.xpopup.impl.FullScreenPopupView
import app.ui.visible

/**
 * @desc:花花公子结果分享dialog
 */

class PlayBoyShareDialog(context: Context, val json: String) :
    FullScreenPopupView(context) {



    /**
     * The binding is created on first access, which happens in onCreate, after the layout from
     * getImplLayoutId has been inflated into popupImplView.
     */
    private val bindingLazy = lazy { LayoutPlayBoyShareDialogBinding.bind(popupImplView) }
    private val binding: LayoutPlayBoyShareDialogBinding by bindingLazy

    /**
     * Runs once, so the saved image shows the card as it was at the first share or save tap; later
     * changes to the card are not captured again.
     */
    private val pathLazy = lazy {
        val bitmap: Bitmap = ShareImageUtils.captureView(binding.bottomLayout)
        ShareImageUtils.saveBitmapToShareDir(context, bitmap, "dalsaria")
    }

    private val path by pathLazy

    override fun getImplLayoutId() = R.layout.layout_play_boy_share_dialog

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The lines below need recode to be non-null and list to hold at least two entries:
        // list[0] feeds the title and the footer labels, and list[1] feeds the subtitle and the
        // flow labels.
        val dialog = Gson().fromJson(json, PlayboyDialog::class.java)
        LogUtils.e("newjson:$json")
        binding.contentLayout.setOnClickListener {
            // Turning off clicks for 1000 ms absorbs repeated taps, so dismiss is not triggered
            // again while the popup closes.
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 1000L)
        }
        binding.backgroundImage.loadCircleImage(dialog.recode.avatar, R.drawable.ic_photo_grid)
        binding.nameText.text = dialog.recode.name
        binding.titleText.text = dialog.list[0].title
        binding.subtitleText.text = dialog.list[1].title
        binding.reportText.text = dialog.percent.toString()
        // 添加标签
        if (binding.footerLayout.childCount > 0) {
            binding.footerLayout.removeAllViews()
        }
        // Each word gets its own label. It is inflated without a parent, so the layout's root
        // params are dropped and set here instead; three words give three labels, each 14dp below
        // the one before.
        dialog.list[0].words.forEachIndexed { _, word ->
            val label = LayoutInflater.from(context).inflate(R.layout.item_head_label, null)
                .findViewById<TextView>(R.id.labelText)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = DisplayUtils.dp2px(14.0f)
            label.layoutParams = layoutParams
            label.text = word
            binding.footerLayout.addView(label)
        }
        if (binding.flowGroup.childCount > 0) {
            binding.flowGroup.removeAllViews()
        }
        dialog.list[1].words.forEachIndexed { _, word ->
            val label = LayoutInflater.from(context).inflate(R.layout.item_desc_label, null)
                .findViewById<TextView>(R.id.labelText)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = DisplayUtils.dp2px(14.0f)
            // Flow labels also get 16dp side margins, so neighbouring words are 32dp apart.
            layoutParams.leftMargin = DisplayUtils.dp2px(16.0f)
            layoutParams.rightMargin = DisplayUtils.dp2px(16.0f)
            label.layoutParams = layoutParams
            label.text = word
            binding.flowGroup.addView(label)
        }
        findViewById<View>(R.id.shareChatFriend).setOnClickListener {
            ShareManager.shareImageToWechat(context, path, false, null, null)
        }
        findViewById<View>(R.id.shareMoments).setOnClickListener {
            ShareManager.shareImageToWechat(context, path, true, null, null)
        }
        findViewById<View>(R.id.shareQzone).setOnClickListener {
            ShareManager.shareImageToWeibo(context, path, null, null)
        }
        findViewById<View>(R.id.shareWeibo).setOnClickListener {
            // The cast means the popup must be built with an Activity context, or this tap throws
            // ClassCastException.
            ShareManager.shareImageToQq(context as Activity, path, null, null)
        }
        findViewById<View>(R.id.shareSystem).setOnClickListener {
            ShareManager.shareToQZone(context as Activity, path, null, null)
        }
        findViewById<View>(R.id.saveLocal).apply {
            visible()
        }.setOnClickListener {
            // Uses the same 1000 ms guard as the content tap, so a quick double tap does not save
            // twice.
            it.isClickable = false
            ShareActions.saveImageWithPermission(
                context as Activity,
                path,
                "platform",
                "",
                ""
            )
            it.postDelayed({ it.isClickable = true }, 1000L)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MyApp.adShowable = true
    }

}
