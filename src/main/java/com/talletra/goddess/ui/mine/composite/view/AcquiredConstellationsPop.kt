/*
 * Shows a full-screen popup that parses its JSON argument into an AcquiredConstellationsEntity. It
 * fills the text and image views from result_data and from the first four entries of
 * res_desc.list. Every share or save button passes the same image file, which is a capture of
 * contentLayout. That capture is lazy, so it is taken only after onCreate has filled the views.
 * Tapping the root dismisses the popup, and onDestroy calls MyApp.adShowable = true.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.annotation.SuppressLint
import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.AcquiredConstellationsEntity
import com.talletra.goddess.databinding.PopAcquiredConstellationsBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.ShareActions
import com.talletra.goddess.util.ShareManager
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.toFullUrl
import com.google.gson.Gson
import com.lxj.xpopup.impl.FullScreenPopupView

import app.ui.visible

class AcquiredConstellationsPop(context: Context,
                                val json: String
) : FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_acquired_constellations

    /**
     * popupImplView is the view inflated from getImplLayoutId, so this binding must be first read
     * no earlier than onCreate.
     */
    private val binding by lazy { PopAcquiredConstellationsBinding.bind(popupImplView) }

    // Snapshot of the content view, saved to a file for sharing
    private val path by lazy {
        // The capture and save run on the first tap of any share button and then are reused. Later
        // changes to the views never reach the shared image, and every button shares the same
        // file.
        val bitmap = ShareImageUtils.captureView(binding.contentLayout)
        ShareImageUtils.saveBitmapToShareDir(context, bitmap, "dalsaria")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The JSON is parsed from the constructor string each time onCreate runs. Its fields are
        // read below with no check.
        val info = Gson().fromJson(json, AcquiredConstellationsEntity::class.java)
        LogUtils.e("info=" + info)
        binding.root.setOnClickListener {
            // The root is made unclickable for 1000 ms, so a second tap during the dismiss cannot
            // call dismiss() again.
            binding.root.isClickable = false
            dismiss()
            binding.root.postDelayed({
                binding.root.isClickable = true
            }, 1000)
        }
        // Joins type and astro with "&". For example, type "A" and astro "B" give "A&B".
        binding.ninthText.text = info.result_data.type + "&" + info.result_data.astro
        binding.tenthText.text = info.result_data.desc
        // Entries 0 to 3 fill the first to fourth image, the fifth to eighth name text and the
        // first to fourth description text in order. The list needs at least four entries, or get
        // throws IndexOutOfBoundsException.
        binding.firstImage.loadImage(info.res_desc.list.get(0).text_img.toFullUrl())
        binding.secondImage.loadImage(info.res_desc.list.get(1).text_img.toFullUrl())
        binding.thirdImage.loadImage(info.res_desc.list.get(2).text_img.toFullUrl())
        binding.fourthImage.loadImage(info.res_desc.list.get(3).text_img.toFullUrl())
        binding.fifthText.text = info.res_desc.list.get(0).name
        binding.sixthText.text = info.res_desc.list.get(1).name
        binding.seventhText.text = info.res_desc.list.get(2).name
        binding.eighthText.text = info.res_desc.list.get(3).name
        binding.firstText.text = info.res_desc.list.get(0).desc
        binding.secondText.text = info.res_desc.list.get(1).desc
        binding.thirdText.text = info.res_desc.list.get(2).desc
        binding.fourthText.text = info.res_desc.list.get(3).desc

        // Each share button follows the same steps: it disables itself, hands path to a helper,
        // then re-enables after 1000 ms so that a double tap does not share twice.
        val dialogShareBinding = binding.shareLayout
        dialogShareBinding.shareWechat.setOnClickListener {
            dialogShareBinding.shareWechat.isClickable = false
            // The shareWeicircle handler passes the same arguments except for this boolean, which
            // it sets to true.
            ShareManager.shareImageToWechat(context, path, false, "", "")
            dialogShareBinding.shareWechat.postDelayed({
                dialogShareBinding.shareWechat.isClickable = true
            }, 1000)
        }
        dialogShareBinding.shareWeicircle.setOnClickListener {
            dialogShareBinding.shareWeicircle.isClickable = false
            ShareManager.shareImageToWechat(context, path, true, "", "")
            dialogShareBinding.shareWeicircle.postDelayed({
                dialogShareBinding.shareWeicircle.isClickable = true
            }, 1000)
        }
        dialogShareBinding.shareWeibo.setOnClickListener {
            dialogShareBinding.shareWeibo.isClickable = false
            ShareManager.shareImageToWeibo(context, path, "", "")
            dialogShareBinding.shareWeibo.postDelayed({
                dialogShareBinding.shareWeibo.isClickable = true
            }, 1000)
        }
        dialogShareBinding.shareQq.setOnClickListener {
            dialogShareBinding.shareQq.isClickable = false
            // The QQ, QZone and local-save handlers receive ActivityUtils.getTopActivity() instead of the popup's
            // context.
            ShareManager.shareImageToQq(ActivityUtils.getTopActivity(), path, "", "")
            dialogShareBinding.shareQq.postDelayed({
                dialogShareBinding.shareQq.isClickable = true
            }, 1000)
        }
        dialogShareBinding.shareQqzone.setOnClickListener {
            dialogShareBinding.shareQqzone.isClickable = false
            ShareManager.shareToQZone(ActivityUtils.getTopActivity(), path, "", "")
            dialogShareBinding.shareQqzone.postDelayed({
                dialogShareBinding.shareQqzone.isClickable = true
            }, 1000)
        }
        // The local-save button is made visible before its listener is attached. The "local"
        // argument below is passed with the same captured path.
        dialogShareBinding.shareLocal.visible()
        dialogShareBinding.shareLocal.setOnClickListener {
            dialogShareBinding.shareLocal.isClickable = false
            ShareActions.saveImageWithPermission(ActivityUtils.getTopActivity(), path, "local", "", "")
            dialogShareBinding.shareLocal.postDelayed({
                dialogShareBinding.shareLocal.isClickable = true
            }, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ads are allowed again only after the popup's own teardown in super.onDestroy().
        MyApp.adShowable = true
    }
}
