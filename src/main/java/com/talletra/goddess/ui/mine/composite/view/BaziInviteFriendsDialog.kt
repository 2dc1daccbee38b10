/*
 * Bottom popup that shares an invite link for the record `id` to one of two channels. `onCreate`
 * hides two views when `isHouTian` is true and sets the disclaimer text. It also wires the two
 * share buttons to listeners that call `share` with 1 or 2 and lock the tapped button for 1000 ms.
 * `share` turns the id and the button code into a query string, encodes it in two steps into a
 * token, appends it to `url` and passes title, content and link to `shareToChannelSimple`.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.encryptOptionalBase64
import com.talletra.goddess.util.runByHuawei
import com.talletra.goddess.util.shareToChannelSimple
import com.lxj.xpopup.core.BottomPopupView
import crypto.AppInstallUtils
import app.ui.setVisibleOrGone

/**
 * The context must be an Activity, because `share` casts it to one before every share call and the
 * cast throws otherwise.
 */
class BaziInviteFriendsDialog(
    context: Context,
    val title: String,
    val content:String,
    val url:String,
    val id:String,
    private val isHouTian:Boolean,
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bazi_invite_friends
    }

    /**
     * Builds the invite link with an encoded token and shares it;
     * [shareTo] 1 shares to channel 0, anything else to channel 3.
     */
    internal fun share(shareTo: Int) {
        // With id "42" and shareTo 1 the plain string is id=42&share_to=1; the raw button code
        // goes into the token, not the mapped channel number.
        val string =
            "id=$id&share_to=$shareTo"
        val token: String = encryptOptionalBase64(string, false)
        val link: String = url + "?token=" + AppInstallUtils.encrypt(token)
        LogUtils.e("link:$link")
        // Both lambdas make the same call, so the share does not depend on which one the helper
        // runs.
        runByHuawei(
            {
                shareToChannelSimple(
                    context as Activity,
                    title,
                    content,
                    link,
                    null,
                    shareTo = if (shareTo == 1) {
                        0
                    } else {
                        3
                    }
                    ,
                    successTip = "直播"
                )
            },
            {
                shareToChannelSimple(
                    context as Activity,
                    title,
                    content,
                    link,
                    null,
                    shareTo = if (shareTo == 1) {
                        0
                    } else {
                        3
                    }
                    ,
                    successTip = "直播"
                )
            }
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Both views are hidden when `isHouTian` is true and shown otherwise; the view found as
        // R.id.content is also the one whose text is replaced below.
        val btnQq: View = findViewById(R.id.text)
        btnQq.setVisibleOrGone(!isHouTian)

        val btnWechat: TextView = findViewById(R.id.content)
        btnWechat.setVisibleOrGone(!isHouTian)

        val saveToLocal: View = findViewById(R.id.share_wechat)
        val qq: View = findViewById(R.id.share_qq)
        saveToLocal.setOnClickListener(
            ShareWechatClickListener(
                saveToLocal,
                1000,
                this
            )
        )
        // Each listener disables its button on tap and re-enables it 1000 ms later, so a second
        // tap within that window does nothing.
        qq.setOnClickListener(ShareQqClickListener(qq, 1000, this))
        // The text is set after the visibility change, so it is replaced even when the view is
        // hidden; the helper runs one of the two lambdas, picking one of two wordings.
        runByHuawei(
            {
                findViewById<TextView>(R.id.content).setText("发送邀请后将默认授权好友使用你的出生档案信息进行关系解析，你的个人信息会严格保密。")
            },
            {
                findViewById<TextView>(R.id.content).setText("发送邀请后将默认授权好友使用你的出生档案信息进行合盘，你的个人信息会严格保密。")
            }
        )
    }
}
