/*
 * Shows the ziwei web page for one archive in a WebView, with a disableBtn flag in the query. In
 * initView, archivesId is taken from the arguments only if updateArchives has not already set it,
 * and disableBtn is read from the arguments each time. onResume then loads the page, so every
 * resume reloads it. updateArchives stores the new id in both the field and the arguments, and
 * reloads at once only while the fragment is added.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.databinding.ActivityWebviewLayout2Binding
import com.talletra.goddess.libbase.utils.LogUtils
import com.kwad.sdk.R
import app.network.HeaderUtils
import win.regin.base.BaseVmFragment

class ZiWeiFragment( override val layoutId :Int = R.layout.activity_webview_layout2) : BaseVmFragment() {
    private val binding: ActivityWebviewLayout2Binding by viewBinding(ActivityWebviewLayout2Binding::bind, R.id.root)
    private var archivesId: String? = null
    private var disableBtn = 0
    private fun loadPage() {
        // For archivesId "42" and disableBtn 0, the URL ends with ?rid=42&disable_but_show=0.
        val urlsub =  StringBuilder("https://pages.example/web/ziwei/index?")
        "rid=${archivesId}".apply {
            urlsub.append(this)
        }
        "&disable_but_show=${disableBtn}".apply {
            urlsub.append(this)
        }
        LogUtils.e("archivesId:${archivesId} urlsub:${urlsub}" )

        val token = HeaderUtils.getHeadersSkipContentType(true);
        binding.webView.loadUrl(urlsub.toString(), token)
        binding.webView.setSupportZoom(true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        if (archivesId == null) {
            archivesId = arguments?.getString("archivesId") ?: ""
        }
        LogUtils.e("initView:  archivesId:${archivesId}" )
        // getInt returns 0 for a missing key, so the flag is 0 unless the caller supplied one.
        disableBtn = arguments?.getInt("disableBtn") ?: 0
    }

    fun newInstance(archivesId: String?): ZiWeiFragment {
        val args = Bundle()
        args.putString("archivesId", archivesId)
        val fragment = ZiWeiFragment()
        fragment.arguments = args
        return fragment
    }


    fun updateArchives(rid: String) {
        LogUtils.e("updateArchives :${rid}" )
        archivesId = rid
        // Writing the id into the arguments means a fragment rebuilt from its saved arguments
        // reads the new id.
        arguments?.putString("archivesId", rid)
        LogUtils.d("zi wei fragment updateArchives",isAdded)
        if (isAdded) {
            loadPage()
        }
    }

    override fun createObserver() {}
    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        loadPage()
    }

}
