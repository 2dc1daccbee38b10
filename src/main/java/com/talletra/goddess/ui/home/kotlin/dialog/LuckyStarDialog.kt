/*
 * A centered popup that shows a reward from a LuckyStarDialogEntity in one of two modes. When
 * signIn is null, the title and description are fixed texts chosen by isToDressUp, and the image
 * and name come from the entity itself. When signIn is set, every text and the image come from
 * signIn instead. Both modes wire the bottom button to dismiss the popup.
 */
package com.talletra.goddess.ui.home.kotlin.dialog

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.LuckyStarDialogEntity
import com.talletra.goddess.databinding.LayoutLuckyStarDialogBinding
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.mine.activity.DressedActivity
import com.lxj.xpopup.core.CenterPopupView
import app.ui.gone
import app.ui.visible

class LuckyStarDialog(context: Context, val luckyStarDialogEntity: LuckyStarDialogEntity) :
    CenterPopupView(context) {

    /**
     * Binds to popupImplView, which exists only after the layout from getImplLayoutId is inflated,
     * so it is first read in onCreate; a null result leaves the popup unfilled.
     */
    private val binding: LayoutLuckyStarDialogBinding? by lazy {
        DataBindingUtil.bind<LayoutLuckyStarDialogBinding>(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.layout_lucky_star_dialog

    override fun onCreate() {
        super.onCreate()
        binding?.let {
            if(luckyStarDialogEntity.signIn == null) {
                // isToDressUp is nullable, and null is handled like false, so the dress-up link is
                // hidden.
                if (luckyStarDialogEntity.isToDressUp == true) {
                    it.titleText.text = "兑换成功"
                    it.descText.text = "有效期:30天"
                    it.actionText.visible()//前往装扮
                    val toDressUp = it.actionText
                    // Clicks are blocked for 1 second after each click
                    toDressUp.setOnClickListener {
                        toDressUp.isClickable = false
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not
                        // an Activity.
                        Intent( context, DressedActivity::class.java)
                            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                            .also {  context.startActivity(it)}
                        toDressUp.postDelayed({ toDressUp.isClickable = true }, 1000L)
                    }
                } else {
                    it.titleText.text = "领取成功"
                    it.descText.text = "可用于抽奖或兑换外观装扮"
                    it.actionText.gone()
                }
                it.imageView.loadImage(StringUtil.getWholeUrl(luckyStarDialogEntity.img))
                it.extraText.text = luckyStarDialogEntity.name
                val btn = it.confirmButton
                btn.setOnClickListener {
                    // Disabling the button until the 1000 ms re-enable keeps quick repeated taps
                    // from calling dismiss again.
                    btn.isClickable = false
                    dismiss()
                    btn.postDelayed({ btn.isClickable = true }, 1000L)
                }
            } else {
                // In this mode the entity's own img, name and isToDressUp are ignored, and the
                // dress-up link keeps its layout visibility.
                luckyStarDialogEntity.signIn?.let { signIn ->
                    it.titleText.text = signIn.title
                    it.descText.text = signIn.des
                    it.imageView.loadImage(StringUtil.getWholeUrl(signIn.img))
                    it.extraText.text = signIn.name
                    val btn = it.confirmButton
                    btn.setOnClickListener {
                        btn.isClickable = false
                        dismiss()
                        btn.postDelayed({ btn.isClickable = true }, 1000L)
                    }
                }
            }
        }
    }
}
