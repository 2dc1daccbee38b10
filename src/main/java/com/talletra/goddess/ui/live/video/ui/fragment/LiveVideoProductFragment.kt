/*
 * Shows the live room's recommended goods in a two-column grid and reloads them from the view
 * model whenever the fragment becomes visible or is retried. Tapping an item either opens a
 * floating-window dialog for that item, when logged in, or starts login with the live room ids;
 * both paths post "4" on the message bus. The dialog's first callback clears
 * LiveRoomActivity.isFloating and routes to the item, while its second starts the floating service
 * and sets the flag. createObserver turns each Loading, Success or Error state into calls on one
 * VmResult, which drives progress, list content and toasts.
 */
package com.talletra.goddess.ui.live.video.ui.fragment

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoBinding
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.ui.live.video.bean.RecommendGoodsBean
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoProductAdapter
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.ui.live.video.utils.DialogUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.util.LogUtil
import kotlinx.coroutines.launch
import eventbus.MessageBus
import win.regin.base.BaseVmFragment
import win.regin.base.common.IntentBuilder
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState
import win.regin.utils.MmKvUtils

class LiveVideoProductFragment(override val layoutId: Int = R.layout.fragment_live_video) :
    BaseVmFragment() {

    private lateinit var mContext: Context
    private var adapter: LiveVideoProductAdapter? = null
    /**
     * Holds the target of the last tapped item, and link below holds its link; openFloatingWindow
     * reads both afterwards, so they must be set before it runs.
     */
    private var target: String? = ""

    private var link: String? = ""


    private val binding by viewBinding(FragmentLiveVideoBinding::bind, R.id.root)

    private val viewModel by viewModels<LiveVideoViewMode>()

    override fun initView(v: View, savedInstanceState: Bundle?) {
        // Must be assigned before anything else here, because the adapter, routing and the
        // floating service all use mContext.
        mContext = requireActivity()
        adapter = LiveVideoProductAdapter(mContext)
        adapter?.setList(null)
        binding.videoList.layoutManager = GridLayoutManager(activity, 2)
        binding.videoList.adapter = adapter
        // Logged-in users open the product in a floating window, others are sent to login
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (isLogin()) {
                // The cast relies on the adapter only ever receiving RecommendGoodsBean lists,
                // which createObserver supplies.
                val item = adapter.data[position] as RecommendGoodsBean
                target = item.target
                link = item.link
                openFloatingWindow()
                MessageBus.with("", String::class.java).post("4")
            } else {
                activity?.let {
                    it.startActivity(
                        IntentBuilder.fillIntentArguments(
                            Intent(it, LoginActivity::class.java),
                            "isRoomLiveVideo" to true,
                            "" to true,
                            "liveId" to MmKvUtils.decodeStringOrEmpty("live_id"),
                            "live_record_id" to MmKvUtils.decodeStringOrEmpty("live_record_id")
                        )
                    )
                }
                MessageBus.with("", String::class.java).post("4")
            }
        }
    }

    private fun openFloatingWindow() {
        // Null target or link reaches the dialog as an empty string, but RouteUtils.route in the
        // callback gets the raw, possibly null, values.
        DialogUtils.openFloatingWindow(requireContext(), target.orEmpty(), link.orEmpty(), getString(R.string.continue_watch),
            getString(R.string.cancel_watch),
            {
                LiveRoomActivity.isFloating = false
                RouteUtils.route(mContext, target, link)
            }) { isFinish ->
                showLiveDialog(isFinish)
                LiveRoomActivity.isFloating = true
            }
    }

    private fun showLiveDialog(isFinish: Boolean) {
        // isFinish is passed through unchanged from the dialog callback, together with the current
        // live URL and ids.
        DialogUtils.startFloatingService(
            mContext,
            isFinish,
            getLiveUrl(),
            getLiveId(),
            getLiveRecordId(),
            1
        )
    }

    override fun initData() {
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Runs on every visibility change, so the list is refetched each time the page is shown,
        // always with the fixed argument "1".
        lifecycleScope.launch {
            viewModel.recommendGoods(getLiveId(), getLiveRecordId(), "1")
        }
    }

    override fun onRetry() {
        super.onRetry()
        viewModel.recommendGoods(getLiveId(), getLiveRecordId(), "1")
    }

    override fun createObserver() {
        // Built once; the observer below reuses these blocks for every emitted state.
        val result = VmResult<MutableList<RecommendGoodsBean>>().apply {
            this.onLoading = {
                showProgress(bgColor = R.color.white)
            }
            this.onSuccess = {
                hideLoading()
                showLoading(false)
               it?.apply { adapter?.setList(this) }
            }
            this.onError = {
                showProgress(false, R.color.white)
                ToastUtils.showShort(it.errorMsg)
                if (it.errorCode == 403) {
                    MessageBus.with("", String::class.java).post("4")
                }
            }
            this.onComplete = {}
        }
        viewModel.recommendGoodsLiveData.observe(this, Observer {
            when (it) {
                is VmState.Loading -> result.loadingBlock()
                is VmState.Success -> {
                    // toMutableList gives the adapter a mutable copy of the data, and
                    // completeBlock then runs the empty onComplete.
                    result.successBlock(it.data.toMutableList())
                    result.completeBlock()
                }
                is VmState.Error -> {
                    // Error states log the error before the error block shows its toast; Loading
                    // states never reach completeBlock.
                    LogUtil.warn("error:${it.error}")
                    result.errorBlock(it.error)
                    result.completeBlock()
                }
            }
        })
    }

}
