/*
 * Shows a single-choice list of malfunction labels and reports the chosen one. A successful report
 * ends the current consultation. onCreate asks mode for the labels and wires up the list. It then
 * observes two results from mode. Each incoming VmState is passed to a VmResult, whose callbacks
 * do the real work. A label click records selectedName and marks that label as the only one
 * selected. The submit button's DebouncedClickListener sends that name to reportMalfunction, whose
 * success tears down the call and closes the popup.
 */
package com.talletra.goddess.ui.consult.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.databinding.PopupMalfunctionBinding
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.CountDownTimerEx
import com.talletra.goddess.ui.consult.TimerState
import com.talletra.goddess.ui.consult.WbsClient
import com.talletra.goddess.ui.consult.adapter.MalfunctionPopupAdapter
import com.talletra.goddess.ui.live.video.bean.LabelBean
import com.lzf.easyfloat.EasyFloat
import com.mivizo.project.mvvm.core.util.LogUtil
import eventbus.MessageBus
import rtc.RtcEngineManager
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

@SuppressLint("ViewConstructor")
class MalfunctionPopup(c: Context) : BaseRtcPopup(c) {

  private val binding by viewBinding(PopupMalfunctionBinding::bind, R.id.root)
  private val adapter = MalfunctionPopupAdapter()
  /**
   * Stays empty until a label is tapped, so submitting without a choice reports an empty name.
   */
  private var selectedName = ""

  override fun getImplLayoutId(): Int = R.layout.popup_malfunction

  override fun onCreate() {
    super.onCreate()
    binding.btnCancel.setOnClickListener { onCancelClick(it) }
    // The labels come back through malfunctionLabelsResult, observed below, which fills the
    // adapter.
    mode.loadCancelReasons()
    binding.rvData.layoutManager = LinearLayoutManager(mContext)
    binding.rvData.adapter = adapter
    adapter.setOnItemClickListener { quickAdapter, view, position ->
      onLabelItemClick(quickAdapter, view, position)
    }
    val lp = binding.tvSubmit.layoutParams as LinearLayout.LayoutParams
    // A bottom margin equal to the navigation bar height keeps the submit button above the system
    // navigation bar.
    lp.bottomMargin = DisplayUtils.getNavigationBarHeight(context)
    binding.tvSubmit.layoutParams = lp
    // Blocks repeat taps for 1000 ms after each press, so a quick double tap sends one report, not
    // two.
    binding.tvSubmit.setOnClickListener(DebouncedClickListener(binding.tvSubmit, 1000, this))

    // The callbacks are registered first; the observer below only forwards each state, and
    // onAppSuccess receives the label list.
    val labelsResult = VmResult<List<LabelBean>>()
    labelsResult.onAppSuccess {
      adapter.setList(it)
    }
    mode.cancelReasons.observe(this) { state ->
      when (state) {
        is VmState.Loading -> labelsResult.onLoading()
        is VmState.Success -> {
          labelsResult.onSuccess(state.data)
          // onComplete follows both success and error, closing every request cycle either way.
          labelsResult.onComplete()
        }
        is VmState.Error -> {
          LogUtil.e("error:" + state.error)
          labelsResult.onError(state.error)
          labelsResult.onComplete()
        }
      }
    }

    val reportResult = VmResult<ChatDetailList.ChatDetailsEntity?>()
    reportResult.onAppSuccess {
      // The consultation has ended: reset the stored id, notify listeners and release the call
      MmKvUtils.put("consultId", "0")
      MessageBus.get("dismissPop").post(true)
      MessageBus.get("rtc_cancel_refresh").post(it)
      CountDownTimerEx.stop()
      TimerState.reset()
      WbsClient.instance.disconnect()
      // The engine is released only if a call is still active.
      if (RtcEngineManager.getInstance().isInCall) {
        RtcEngineManager.getInstance().release()
      }
      // The floating window is force-dismissed before the popup itself closes.
      EasyFloat.dismiss(force = true)
      dismiss()
    }
    reportResult.onAppError {
      ToastUtils.showShortSafe(it.message)
    }
    mode.cancelResult.observe(this) { state ->
      when (state) {
        is VmState.Loading -> reportResult.onLoading()
        is VmState.Success -> {
          reportResult.onSuccess(state.data)
          reportResult.onComplete()
        }
        is VmState.Error -> {
          LogUtil.e("error:" + state.error)
          reportResult.onError(state.error)
          reportResult.onComplete()
        }
      }
    }
  }

  private fun onCancelClick(v: View) {
    dismiss()
  }

  /**
   * Radio-style selection: each bean is checked only if its id equals the tapped item's id. The
   * whole range is refreshed so the previous check mark clears.
   */
  private fun onLabelItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val item = adapter.data[position] as LabelBean
    selectedName = item.name ?: ""
    for (bean in this@MalfunctionPopup.adapter.data) {
      bean.isSelectCheck = item.id == bean.id
    }
    this@MalfunctionPopup.adapter.notifyItemRangeChanged(0, this@MalfunctionPopup.adapter.data.size)
  }

  /**
   * On each click it makes the target unclickable and sends the report with the user id,
   * selectedName and 1. It then posts a runnable that restores clickability after delayMillis.
   */
  class DebouncedClickListener(private val target: View, private val delayMillis: Long,private val popup: MalfunctionPopup) : View.OnClickListener {

    override fun onClick(v: View?) {
      target.isClickable = false
      popup.mode.rtcCancel(UserInfoUtils.getConsultId(), popup.selectedName, 1)
      target.postDelayed(ReenableClickRunnable(target), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
      override fun run() {
        view.isClickable = true
      }
    }
  }
}
