/*
 * Shows the detail of one consultation in a popup. On creation it closes any floating window and
 * asks the shared view model to load the detail for consultId. It then observes the result, so the
 * title row and the item list fill in once data arrives. Loading, success and error states from
 * the live data are forwarded to a VmResult, whose success handler stores the detail in
 * consultInfo and feeds its list to the adapter. Clicks inside list rows copy text or open the
 * chat evaluation popup, and a recharge button opens the wallet screen.
 */
package com.talletra.goddess.ui.consult.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.R
import com.talletra.goddess.beans.ConsultInfo
import com.talletra.goddess.beans.ConsultListInfoData
import com.talletra.goddess.databinding.PopupOnlineEvaluateDetailBinding
import com.talletra.goddess.libbase.utils.ClipboardUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.adapter.ConsultDetailAdapter
import com.talletra.goddess.ui.mine.activity.WalletPayActivity
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.common.IntentBuilder
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

class OnLineEvaluateDetailPopup(c: Context, val consultId: String) : BaseRtcPopup(c) {
    private val binding by viewBinding(PopupOnlineEvaluateDetailBinding::bind, R.id.root)
    private val adapter = ConsultDetailAdapter()
    /**
     * Starts as an empty object so listeners can read it before the load finishes, and is replaced
     * by each successful result.
     */
    private var consultInfo: ConsultListInfoData = ConsultListInfoData()

    override fun getImplLayoutId() = R.layout.popup_online_evaluate_detail

    override fun onCreate() {
        super.onCreate()

        // Close any floating window still on screen
        EasyFloat.dismiss(force = true)
        val ivBack = binding.ivBack
        // Ignore repeated clicks for one second
        ivBack.setOnClickListener {
            ivBack.isClickable = false
            dismiss()
            ivBack.postDelayed({
                ivBack.isClickable = true
            }, 1000L)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = adapter

        // The request is sent before the observer is registered. The observer below still gets the
        // result through the live data once this popup's lifecycle is active.
        mode.rtcChatDetail(consultId, 2)
        val llFeedback = binding.llFeedback
        llFeedback.setOnClickListener {
            // Uses the same one-second guard as the back button, so a fast double tap does not
            // stack two feedback popups.
            llFeedback.isClickable = false

            XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .autoOpenSoftInput(false)
                .asCustom(FeedbackPopup(ActivityUtils.getTopActivity(), consultId))
                .show()

            llFeedback.postDelayed({
                llFeedback.isClickable = true
            }, 1000L)
        }

        val result = VmResult<ConsultListInfoData>()
        result.onSuccess = next@{
            // A null payload is ignored and leaves the previous title and list on screen.
            if (it == null) return@next
            consultInfo = it
            // An empty title hides the whole title row rather than showing a blank label.
            binding.llTitle.visibility = if (consultInfo.title == "") View.GONE else View.VISIBLE
            binding.tvTitle.text = consultInfo.title
            adapter.setList(consultInfo.list)
        }

        mode.chatListInfo.observe(this) { state ->
            when (state) {
                is Result2.Loading -> result.onLoading()
                is Result2.Success -> {
                    result.onSuccess(state.data)
                    // onComplete runs after both success and error, so completion handling happens
                    // whatever the outcome.
                    result.onComplete()
                }
                is Result2.Error -> {
                    LogUtil.e("error:${state.error}")
                    result.onError(state.error)
                    result.onComplete()
                }
            }
        }
        bindListeners()
    }

    private fun bindListeners() {
        binding.tvRecharge.setOnClickListener {
            onWalletPayClick()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val consultInfo = adapter.data[position] as ConsultInfo
            when {
                // The copy button always copies the row text, while a tap on the whole row copies
                // only for rows of type 2.
                view.id == R.id.tvCopy -> {
                    ClipboardUtils.copy(consultInfo.des, mContext)
                    ToastUtils.showShort("已复制")
                }
                view.id == R.id.tvDesc && consultInfo.type == 2 -> {
                    ClipboardUtils.copy(consultInfo.des, mContext)
                    ToastUtils.showShort("已复制")
                }
                view.id == R.id.tvConsult -> {
                    // Inside this lambda, `this.consultInfo` is the loaded detail, not the clicked
                    // row that shadows it. The chat popup therefore gets the row's name, avatar
                    // and text together with the consultation id.
                    XPopup.Builder(mContext)
                        .autoOpenSoftInput(false)
                        .enableDrag(false)
                        .asCustom(
                            OnLineEvaluatePopup(
                                mContext,
                                consultInfo.name ?: "",
                                consultInfo.avatar ?: "",
                                consultInfo.des,
                                consultInfo.des,
                                this.consultInfo.id.toString()
                            )
                        ).show()
                }
            }

        }
    }

    private fun onWalletPayClick() {
        // The cast means the popup must be built with an Activity context to open the wallet
        // screen.
        val activity = mContext as Activity
        activity.startActivity(
            IntentBuilder.withExtras(Intent(activity, WalletPayActivity::class.java))
        )
    }
}
