/*
 * Shows a bottom popup that renders a share card from a ShareXingxiuCardEntity and lets the user
 * save or share it as an image. onCreate fills the card's image, titles, content and a vertical
 * list of guanxi_list lines, then wires up the bottom share bar. Saving and sharing both
 * screenshot qrCodeLayout through ShareImageUtils and hand the bitmap to ShareActions, so the
 * image holds whatever that layout shows at click time. Each path dismisses the popup afterwards.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talletra.goddess.R
import com.talletra.goddess.beans.ShareXingxiuCardEntity
import com.talletra.goddess.databinding.LayoutShareXingxiuCardBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.util.ShareImageUtils
import com.talletra.goddess.util.ShareActions

import app.ui.gone
import app.ui.visible

import win.regin.base.popou.BaseBottomPopupView

class ShareXingxiuCardDialog(
    context: Context,
    val shareXingxiuCardEntity: ShareXingxiuCardEntity
) : BaseBottomPopupView(context) {

    /**
     * Binds the view with id root from the inflated layout through the viewBinding delegate.
     */
    private val binding by viewBinding(LayoutShareXingxiuCardBinding::bind, R.id.root)

    /** The activity the popup was opened on: the screenshots and the share go through it. */
    private val activity: Activity get() = context as Activity

    override fun getImplLayoutId(): Int = R.layout.layout_share_xingxiu_card

    override fun onCreate() {
        super.onCreate()


        // A tap anywhere on the card area closes the popup.
        binding.cardLayout.setOnClickListener { dismiss() }
        // The empty listener makes qrCodeLayout clickable, so it consumes its own taps instead of
        // letting them reach views behind it.
        binding.qrCodeLayout.setOnClickListener { }
        if (!shareXingxiuCardEntity.img.isNullOrEmpty()) {
            binding.img.loadImage(shareXingxiuCardEntity.img)
            binding.img.visible()
        } else {
            binding.img.gone()
        }
        if (!shareXingxiuCardEntity.title1.isNullOrEmpty()) {
            binding.title1.visible()
            binding.title1.text = shareXingxiuCardEntity.title1
        } else {
            binding.title1.gone()
        }
        if (!shareXingxiuCardEntity.content.isNullOrEmpty()) {
            binding.content.visible()
            binding.content.text = shareXingxiuCardEntity.content
        }
        if (!shareXingxiuCardEntity.title2.isNullOrEmpty()) {
            binding.title2.visible()
            binding.title2.text = shareXingxiuCardEntity.title2
        } else {
            binding.title2.gone()
        }
        if (shareXingxiuCardEntity.guanxi_list.isNullOrEmpty()) {
            binding.guanxiList.gone()
        } else {
            binding.guanxiList.visible()
            // Cleared before filling, so the list ends up with exactly one view per guanxi_list
            // entry.
            if (binding.guanxiList.childCount > 0) {
                binding.guanxiList.removeAllViews()
            }
            for ((i, entity) in shareXingxiuCardEntity.guanxi_list.withIndex()) {
                val v = LayoutInflater.from(context).inflate(R.layout.layout_share_xingxiu_card_item, null)
                v.findViewById<TextView>(R.id.text).text = entity
                // Every line except the last gets a 10dp bottom margin as spacing. With three
                // entries, items 0 and 1 get the margin, and item 2 is added without explicit
                // params.
                if (i != shareXingxiuCardEntity.guanxi_list.lastIndex) {
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    params.bottomMargin = DisplayUtils.dp2px(10f)
                    v.layoutParams = params
                }
                binding.guanxiList.addView(v)
            }
        }

        val saveImg = binding.bottomShareBar.saveImg
        saveImg.visible()

        // Disable the button for 1s after a click to ignore repeated taps
        saveImg.setOnClickListener {
            saveImg.isClickable = false
            // The screenshot is taken before dismiss, while qrCodeLayout is still on screen. Here
            // saveImg.context is cast to Activity, whereas share uses the popup's activity.
            val shotBitmap = ShareImageUtils.saveWholeViewScreenshot(activity, binding.qrCodeLayout)
            ShareActions.saveImageWithPermission(saveImg.context as Activity, shotBitmap, "platform", "", "")
            dismiss()
            saveImg.postDelayed({ saveImg.isClickable = true }, 1000L)
        }

        // Each channel passes a platform key to ShareActions and a separate channel name, which is
        // used only by trackShareEvent.
        binding.bottomShareBar.wechat.setOnClickListener { share("Wechat", "微信") }
        binding.bottomShareBar.wechatCircle.setOnClickListener { share("WechatCircle", "朋友圈") }
        binding.bottomShareBar.weibo.setOnClickListener { share("Weibo", "微博") }
        binding.bottomShareBar.qq.setOnClickListener { share("QQ", "QQ好友") }
        binding.bottomShareBar.qqZone.setOnClickListener { share("QQZone", "QQ空间") }
    }

    private fun share(platform: String, channelName: String) {
        // Screenshot, share and tracking run only while isShow is true, so a tap that arrives
        // after the popup has stopped showing does nothing.
        if (isShow) {
            val shotBitmap = ShareImageUtils.saveWholeViewScreenshot(activity, binding.qrCodeLayout)
            ShareActions.shareByChannelName(activity, shotBitmap, platform, "", "")
            ShareActions.trackShareEvent(channelName, "")
            dismiss()
        }
    }


}
