/*
 * Shows an explanation web page for one archive in a WebView and lets the hosting
 * AstroAndBaziDetailsActivity share a screenshot of it. The archive id starts from UserInstance,
 * is replaced by the "archivesId" argument in initView, and can be changed later through
 * updateArchives. Each of these paths ends in loadExplainPage, which builds the query from
 * archivesId and sends the headers from HeaderUtils. Sharing runs startCapture, then
 * captureAndShare on the calling thread's looper after a delay, saveScreenshot on a worker thread,
 * and finally showSharePanel back on the UI thread.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.databinding.ActivityWebviewLayout2Binding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.astrolable.activity.AstroAndBaziDetailsActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.ShareImageUtils
import com.kwad.sdk.R
import app.network.HeaderUtils
import win.regin.base.BaseVmFragment

class XingzuoJieduFragment(override val layoutId :Int = R.layout.activity_webview_layout2) : BaseVmFragment() {

    private val binding: ActivityWebviewLayout2Binding by viewBinding(ActivityWebviewLayout2Binding::bind, R.id.root)


    /**
     * initView replaces this value, with an empty string when no argument was given.
     */
    private var archivesId = UserInstance.mineArchivesId ?: ""

    private fun loadExplainPage() {
        LogUtils.e("archivesId:$archivesId")
        // For archivesId "42" the query becomes rid=42, and an empty id yields rid= with no value.
        val urlsub = "rid=$archivesId"
        val token = HeaderUtils.getHeadersSkipContentType(true)
        val url = "https://pages.example/web/astro_explain_new/index?$urlsub"
        // The headers map is passed as extra HTTP headers of loadUrl, so the page request carries
        // them.
        binding.webView.loadUrl(url, token)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        archivesId = arguments?.getString("archivesId") ?: ""
        loadExplainPage()

    }


    override fun createObserver() {


    }

    /**
     * Builds a new fragment whose arguments hold the id under the key initView reads; the instance
     * it is called on is left unchanged.
     */
    fun newInstance(archivesId: String?): XingzuoJieduFragment {
        val args = Bundle()
        args.putString("archivesId", archivesId)
        val fragment = XingzuoJieduFragment()
        fragment.arguments = args
        return fragment
    }

    fun updateArchives(rid: String) {
        archivesId = rid
        loadExplainPage()
    }


    /**
     * The host must be AstroAndBaziDetailsActivity or the cast throws; capture runs 100 ms later,
     * after the loading progress has been requested.
     */
    fun startCapture() {
        // 显示加载进度
        val activity1 = activity as AstroAndBaziDetailsActivity
        activity1.showLoadingProgress()

        Handler().postDelayed({
            captureAndShare(this, activity1)
        }, 100)
    }

    companion object {
        // 捕获屏幕截图并处理分享
        private fun captureAndShare(fragment: XingzuoJieduFragment, activity1: AstroAndBaziDetailsActivity) {
            // Reads the WebView through fragment.binding, so the view must still exist when the
            // delayed call fires.
            val bitmap = ShareImageUtils.captureWebView(fragment.activity, fragment.binding.webView,true, "星座解读");
            // 启动一个新线程来保存截图
            Thread { saveScreenshot(fragment, bitmap, activity1) }.start()
        }

        // 保存截图到本地并更新UI
        private fun saveScreenshot(fragment: XingzuoJieduFragment, bitmap: Bitmap?, activity1: AstroAndBaziDetailsActivity) {
            // The string returned by saveBitmap is passed unchanged to the share dialog.
            val syat =
                ShareImageUtils.saveBitmapToShareDir(fragment.activity, bitmap, "shareDir")
            // 回收位图资源
            bitmap!!.recycle()
            // 在UI线程更新界面
            activity1.runOnUiThread { showSharePanel(activity1, syat) }
        }


        // 显示分享面板
        private fun showSharePanel(activity1: AstroAndBaziDetailsActivity, syat: String?) {
            // 隐藏加载进度
            activity1.dismissLoadingProgress()

            // 显示分享按钮或视图
            activity1.shareView?.showDialog(syat, null, "分享星图");
        }
    }

    override fun initData() {}
}
