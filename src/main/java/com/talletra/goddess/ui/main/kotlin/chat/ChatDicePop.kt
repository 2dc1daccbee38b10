/*
 * Shows a centered popup with a looping loader animation while a divination start is pending. With
 * type 0 it sends the request itself through MainViewModel, passes the result to a_2 under the key
 * "DiceRefreshChat", then dismisses. Any other type sends nothing and only closes when an observer
 * registered through a_2 under "DissmissChatDicePop" fires.
 */
package com.talletra.goddess.ui.main.kotlin.chat

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import com.talletra.goddess.util.AstroResourceUtils
import com.lxj.xpopup.core.CenterPopupView
import eventbus.MessageBus

class ChatDicePop(context: Context, val question: String, val chatId: String, val type: Int) : CenterPopupView(context) {
    private val model by lazy { MainViewModel() }
    private lateinit var loadingAnimation: AnimationDrawable

    override fun getImplLayoutId(): Int {
        return R.layout.pop_chat_dice
    }

    override fun onCreate() {
        super.onCreate()
        val relLoading = findViewById<RelativeLayout>(R.id.re_chat_dice)
        val loadingImageView = findViewById<ImageView>(R.id.slot_image_view)
        visible(loadingImageView)
        visible(relLoading)
        loadingImageView.setImageResource(R.drawable.loader)
        // The cast holds only if R.drawable.loader inflates to an AnimationDrawable, or onCreate
        // throws; start() must come after setImageResource so it runs the drawable now on screen.
        loadingAnimation = loadingImageView.drawable as AnimationDrawable
        loadingAnimation.start()
        if (type == 0) {
            model.requestDivinationStart(question, AstroResourceUtils.getTimeZoneOffsetHours(), 116.40388f, 39.91489f, chatId) {
                //将占卜开始结果发送给chat页面
                MessageBus.get("DiceRefreshChat").post(it)
                //销毁本页面
                dismiss()
            }
        } else {
            MessageBus.get("DissmissChatDicePop").observe(this, Observer {
                dismiss()
            })
        }
    }
}
