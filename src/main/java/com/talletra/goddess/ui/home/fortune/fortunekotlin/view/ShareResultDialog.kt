/*
 * Full-screen popup that previews the image at path with 8 dp rounded corners and offers share
 * buttons. Each button hands path to ShareManager and then dismisses the popup. Tapping the
 * backdrop dismisses it, the "more" button saves the image through ShareActions, and destruction
 * marks sharing finished in MyApp. Several handlers cast context to Activity, so the popup must be
 * built with an Activity context.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.util.ShareActions
import com.talletra.goddess.util.ShareManager
import com.lxj.xpopup.impl.FullScreenPopupView
import app.ui.ViewVisibility
import com.talletra.goddess.model_bean.R as ModelBeanR

@StabilityInferred(parameters = 0)
class ShareResultDialog(
    context: Context,
    val path: String,
) : FullScreenPopupView(context) {
    //分享结果图路径

    override fun getImplLayoutId(): Int = R.layout.dialog_share_fortune

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        findViewById<RelativeLayout>(ModelBeanR.id.dialog_content).setOnClickListener { v: View ->
            dismissOnClick(
                v,
            )
        }
        val dialogLayout = findViewById<LinearLayout>(R.id.bottom_share_layout)
        // Setting even a null listener makes the bottom layout clickable, so taps on it are
        // consumed there instead of passing to the clickable view behind it.
        dialogLayout.setOnClickListener(null)
        val imageView = findViewById<GlideImageView>(ModelBeanR.id.img)
        imageView.loadLocalCornerImage(path, R.drawable.icon_default_card_placeholder, DisplayUtils.dp2px(8f))
        //微信
        findViewById<View>(R.id.btn_share_wechat).setOnClickListener { v: View ->
            shareToWeChatFriend(
                v,
            )
        }
        //朋友圈
        findViewById<View>(R.id.btn_share_wechat_moment).setOnClickListener { v: View ->
            shareToWeChatMoments(
                v,
            )
        }
        //微博
        findViewById<View>(R.id.btn_share_weibo).setOnClickListener { v: View ->
            shareToQq(
                v,
            )
        }
        //QQ
        findViewById<View>(R.id.btn_share_qq).setOnClickListener { v: View ->
            shareToActivityTarget(
                v,
            )
        }
        //QQ空间
        findViewById<View>(R.id.btn_share_qzone).setOnClickListener { v: View ->
            shareToSystemSheet(
                v,
            )
        }
        val moreBtnLayout = findViewById<View>(R.id.btn_more)
        ViewVisibility.show(moreBtnLayout)
        moreBtnLayout.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // 防止重复点击，1秒后恢复可点击
                    v.isClickable = false
                    // context is cast to Activity here, so a non-Activity context throws
                    // ClassCastException on tap.
                    ShareActions.saveImageWithPermission(context as Activity, path, "platform", "", "")
                    v.postDelayed({ v.isClickable = true }, 1000L)
                }
            },
        )
    }

    private fun dismissOnClick(v: View) {
        dismiss()
    }

    //分享到微信好友
    private fun shareToWeChatFriend(v: View) {
        // Only the boolean differs from the moments share below: false here, true there.
        ShareManager.shareImageToWechat(context, path, false, null, null)
        dismiss()
    }

    //分享到朋友圈
    private fun shareToWeChatMoments(v: View) {
        ShareManager.shareImageToWechat(context, path, true, null, null)
        dismiss()
    }

    //分享到微博
    private fun shareToQq(v: View) {
        // Bound to the button marked Weibo, and shares path to Weibo.
        ShareManager.shareImageToWeibo(context, path, null, null)
        dismiss()
    }

    /**
     * Bound to the QQ button, and shares path through shareImageToQq.
     */
    private fun shareToActivityTarget(v: View) {
        ShareManager.shareImageToQq(context as Activity, path, null, null)
        dismiss()
    }

    /**
     * Bound to the QQ Space button, and shares path through shareToQZone.
     */
    private fun shareToSystemSheet(v: View) {
        ShareManager.shareToQZone(context as Activity, path, null, null)
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks sharing finished in MyApp once the popup is destroyed, after the base teardown.
        MyApp.setShareFinished(true)
    }
}
