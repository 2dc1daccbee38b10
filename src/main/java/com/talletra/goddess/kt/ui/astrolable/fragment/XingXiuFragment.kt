/*
 * Shows a web page for an archive and opens a share-card popup when the page sends card data over
 * the event bus. initView takes archivesId from the arguments, and every onResume loads the page
 * with rid1 set to that id. Events on select_archive set currentTab, which decides whether
 * updateArchives keeps the new id. Card JSON is parsed into shareCardFlow, which createObserver
 * collects to show the dialog.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.R
import com.talletra.goddess.beans.ShareXingxiuCardEntity
import com.talletra.goddess.databinding.ActivityWebviewLayout2Binding
import com.talletra.goddess.kt.ui.astrolable.view.ShareXingxiuCardDialog
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.showPopup
import com.google.gson.Gson

import com.lxj.xpopup.core.BasePopupView

import eventbus.MessageBus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import app.network.HeaderUtils

import com.lxj.xpopup.interfaces.XPopupCallback as PopupCallback

import win.regin.base.BaseVmFragment

class XingXiuFragment(@LayoutRes override val layoutId: Int = R.layout.activity_webview_layout2) :
    BaseVmFragment() {

  /**
   * Bound through R.id.root, so it can only be read while the fragment's view exists.
   */
  private val binding: ActivityWebviewLayout2Binding by viewBinding(ActivityWebviewLayout2Binding::bind, R.id.root)
  private var archivesId: String? = null
  private var disableBtn: Int = 0
  /**
   * Only the value "index" lets updateArchives store the id for later page loads.
   */
  private var currentTab = "index"
  /**
   * Holds the card waiting to be shown; null means no card is pending.
   */
  private val shareCardFlow = MutableStateFlow<ShareXingxiuCardEntity?>(null)



  override fun initData() {

  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
    super.initView(view, savedInstanceState)
    // An id already set by updateArchives survives view recreation; a missing argument becomes an
    // empty string, not null.
    if (archivesId == null) {
      archivesId = arguments?.getString("archivesId") ?: ""
    }
    LogUtils.e("initView:  archivesId:$archivesId")
    // getInt yields 0 for a missing key, and the elvis covers absent arguments.
    disableBtn = arguments?.getInt("disableBtn") ?: 0

    MessageBus.get("commonJsToNativeShareXingxiuCard")
      .observe(
        this,
        object : Observer<String> {
          override fun onChanged(t: String) {
            // Each message replaces the pending card, which wakes the collector in createObserver.
            shareCardFlow.value = Gson().fromJson(t, ShareXingxiuCardEntity::class.java)
          }
        }
      )

  }

  /**
   * Sets only archivesId, so the new fragment's disableBtn reads as 0.
   */
  fun newInstance(aid: String?): XingXiuFragment {
    val b = Bundle()
    b.putString("archivesId", aid);
    val fragment = XingXiuFragment()
    fragment.arguments = b
    return fragment
  }

  fun updateArchives(rid: String) {
    LogUtils.e("updateArchives :$rid")
    if (currentTab == "index") {
      archivesId = rid
      arguments?.putString("archivesId", rid)
    }
    // The web view is told to switch on every tab, even when the id is not stored.
    binding.webView.selectArchive(currentTab, rid)
  }

  override fun createObserver() {
    MessageBus.get("select_archive").observe(
      this,
      object : Observer<String> {
        override fun onChanged(t: String) {
          currentTab = t
        }
      })

    // Collection is tied to the fragment's lifecycle, and the initial null is skipped.
    lifecycleScope.launch {
      shareCardFlow.collect {
        it ?: return@collect

        // The dialog uses the current top activity rather than this fragment's host.
        val shareDialog = ShareXingxiuCardDialog(ActivityUtils.getTopActivity(), it)
        shareDialog.showPopup(
          dismissOnTouchOutside = true,
          callback = object : PopupCallback {
            override fun onCreated(popupView: BasePopupView?) {}

            override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {}

            override fun beforeShow(popupView: BasePopupView?) {}

            override fun onBackPressed(popupView: BasePopupView?): Boolean {
              return false
            }

            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {}

            override fun onShow(popupView: BasePopupView?) {}

            override fun beforeDismiss(popupView: BasePopupView?) {}

            // Clear the pending card so it is not shown again
            override fun onDismiss(popupView: BasePopupView?) {
              // Because the pending card is cleared, a later message can open the dialog again.
              shareCardFlow.value = null
            }

            override fun onClickOutside(popupView: BasePopupView?) {}
          }
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Rebuilds and reloads the page on every resume, so an id stored by updateArchives takes
    // effect.
    loadWebUrl()
  }

  private fun loadWebUrl() {
    val urlsub = StringBuilder("https://h5.example/web/xingxiu/index?")

    // With archivesId 42, the query becomes rid1=42.
    urlsub.append("rid1=" + archivesId)
    LogUtils.e("archivesId:$archivesId urlsub:$urlsub")
    val headMap = HeaderUtils.getHeadersSkipContentType(true)
    // Attaches the activity to the web view before the page is loaded.
    binding.webView.setActivity(requireActivity())
    binding.webView.loadUrl(urlsub.toString(), headMap)
  }
}
