/*
 * Shows a bottom popup with two share buttons that each build an invitation link and hand it to
 * ShareManager. onCreate wires each button to a listener that calls shareSynastryLink with a
 * share_to code (1 or 2) and the dialog's synastryType. shareSynastryLink encrypts uid, a seconds
 * timestamp and both codes into the link's token. Each button is then blocked for 1000 ms.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.ShareManager
import com.talletra.goddess.util.runByHuawei
import com.lxj.xpopup.core.BottomPopupView

/**
 * 邀请好友
 */
class InviteFriendsDialog(context: Context,val synastryType: Int) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_friends
    }

    override fun onCreate() {
        super.onCreate()
        // 微信
        val shareWechat = findViewById<TextView>(R.id.share_wechat)
        // The listener gets the same TextView as the view to disable, so a second tap within 1000
        // ms finds it unclickable.
        shareWechat.setOnClickListener(
            WechatShareClickListener(
                shareWechat,
                1000,
                this
            )
        )

        // QQ
        val shareQq = findViewById<TextView>(R.id.share_qq)
        shareQq.setOnClickListener(
            QqShareClickListener(
                shareQq,
                1000,
                this
            )
        )
        // Both branches write the same TextView; only the disclosure wording differs.
        runByHuawei({
            findViewById<TextView>(R.id.content).text =
                "发送邀请后将默认授权好友使用你的出生档案信息进行关系解析，你的个人信息会严格保密。"
        }, {
            findViewById<TextView>(R.id.content).text =
                "发送邀请后将默认授权好友使用你的出生档案信息进行合盘，你的个人信息会严格保密。"
        })

    }

    /**
     * 分享 share_to 1=微信 2=qq
     */
    private fun shareSynastryLink(type: Int, synastryType: Int) {
        // Timestamp is in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
        val paramsJson =
            "uid=${UserInstance.uid}&timestamp=${System.currentTimeMillis() / 1000}&share_to=$type&synastry_type=$synastryType"
        LogUtils.e("share link:${paramsJson}")
        // The whole query string goes through encryptOptionalBase64, so the link carries one token
        // parameter instead of readable fields.
        val target = "https://share.app.example/web/synastry_multiple/add" +
                "?token=${AstroResourceUtils.encryptOptionalBase64(paramsJson, true)}"
        LogUtils.e("link:${target}")
        runByHuawei({
            ShareManager.shareToChannelSimple(
                context as Activity,
                "快来看看我们的双人关系解密",
                "准了关系解析，帮你看懂星图中两人关系走向",
                target,
                null,
                if (type == 1) 0 else 3,
                "直播"
            )

        }, {
            ShareManager.shareToChannelSimple(
                context as Activity,
                "快来看看我们的合盘关系解密",
                "准了关系合盘，帮你看懂星盘中两人关系走向",
                target,
                null,
                if (type == 1) 0 else 3,
                "直播"
            )
        })

    }


    class WechatShareClickListener(
        private val view: View, private val delayMillis: Long,
        private val dialog: InviteFriendsDialog
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Disabling before sharing keeps a quick double tap from starting two shares.
            view.isClickable = false
            dialog.shareSynastryLink(1, dialog.synastryType)
            view.postDelayed(InviteFriendsDialog.ClickableResetRunnable(view), delayMillis)
        }
    }

    class QqShareClickListener(
        private val view: View, private val delayMillis: Long,
        private val dialog: InviteFriendsDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            dialog.shareSynastryLink(2, dialog.synastryType)
            view.postDelayed(InviteFriendsDialog.ClickableResetRunnable(view), delayMillis)
        }
    }

    /**
     * Posted through postDelayed, it runs on the UI thread after delayMillis and only restores
     * clickability.
     */
    class ClickableResetRunnable(private val view: View) : Runnable {
        override fun run() {
            // 将view控件的clickable属性设置为true
            view.isClickable = true
        }
    }

}
