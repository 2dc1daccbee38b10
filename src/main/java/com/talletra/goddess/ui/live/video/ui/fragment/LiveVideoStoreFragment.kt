/*
 * Shows the recommended goods for the current live session and lets the user open one through a
 * floating-window dialog. Each time the fragment becomes visible or is retried, it asks the view
 * model for goods, and createObserver maps the LiveData's Loading, Success and Error states onto a
 * VmResult's blocks. Tapping an item's enter button stores that item's target and link in fields,
 * which openFloatingWindow reads when building the dialog. mContext is assigned in initView, so
 * callbacks that use it must run after that.
 */
package com.talletra.goddess.ui.live.video.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoBinding
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.ui.live.video.bean.RecommendGoodsBean
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoStoreAdapter
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.talletra.goddess.ui.live.video.utils.DialogUtils
import com.talletra.goddess.util.RouteUtils

import com.mivizo.project.mvvm.core.util.LogUtil

import eventbus.MessageBus

import win.regin.base.BaseVmFragment
import win.regin.base.state.VmResult
import win.regin.base.state.Result2 as VmState

class LiveVideoStoreFragment(layoutResId: Int = R.layout.fragment_live_video): BaseVmFragment(){

    override val layoutId = layoutResId

    private val binding by viewBinding(FragmentLiveVideoBinding::bind, R.id.root)

    private val viewModel by viewModels<LiveVideoViewMode>()

    private var adapter: LiveVideoStoreAdapter? = null

    private lateinit var mContext: Context

    /**
     * Hold the target and link of the last tapped item; the dialog falls back to "" when either is
     * null.
     */
    private var target: String? = ""
    private var link: String? = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mContext = requireActivity()
        adapter = LiveVideoStoreAdapter(requireActivity())
        binding.videoList.layoutManager = LinearLayoutManager(requireContext())
        binding.videoList.adapter = adapter
        // Only clicks on btnEnter react, and the casts assume every adapter item is a
        // RecommendGoodsBean; the "4" message is posted right after the dialog opens.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btnEnter) {
                target = (adapter.data[position] as RecommendGoodsBean).target
                link = (adapter.data[position] as RecommendGoodsBean).link
                openFloatingWindow()
                MessageBus.get("", String::class.java)
                    .post("4")
            }
        }
    }

    override fun initData() {}

    // Routes each state of the goods LiveData to its handler
    override fun createObserver() {
        val result = VmResult<List<RecommendGoodsBean>>()
        result.onLoading {
            showProgress(true,R.color.white)
        }
        result.onSuccess {
            hideLoading()
            showLoading(false)
            adapter?.setList(it)
        }
        result.onError {
            Toast.makeText(mContext, it.errorMsg, Toast.LENGTH_SHORT).show()
            // A 403 error posts the same "4" message that tapping the enter button does.
            if (it.errorCode == 403) {
                MessageBus.get("", String::class.java)
                    .post("4")
            }
        }
        result.onComplete {}
        // Success and Error each run the complete block after their own block, while Loading does
        // not.
        viewModel.recommendGoodsLiveData.observe(this, Observer { state ->
            when (state) {
                is VmState.Loading -> result.loadingBlock()
                is VmState.Success -> {
                    result.successBlock(state.data)
                    result.completeBlock()
                }
                is VmState.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.errorBlock(state.error)
                    result.completeBlock()
                }
            }
        })
    }

    /**
     * The request is repeated every time the fragment becomes visible, so the list is reloaded on
     * each visit rather than cached.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        viewModel.recommendGoods(getLiveId(), getLiveRecordId(), "2")
    }

    override fun onRetry() {
        super.onRetry()
        viewModel.recommendGoods(getLiveId(), getLiveRecordId(), "2")
    }

    //打开小窗口
    private fun openFloatingWindow() {
        DialogUtils.openFloatingWindow(
            requireActivity(),
            target = target ?: "",
            link = link ?: "",
            leftButtonTxt = getString(R.string.cancel_non),
            message = getString(R.string.enter_watch),
            onLeftButton = {
                LiveRoomActivity.isFloating = false
                RouteUtils.navigate(mContext, target, link)
            },
            onCustomCallback = {
                LiveRoomActivity.isFloating = true
                showExitDialog(it)
            }
        )
    }

    private fun showExitDialog(isFinish: Boolean) {
        // Starts the floating service with the live URL and ids, passing isFinish unchanged.
        DialogUtils.startFloatingService(mContext, isFinish, getLiveUrl(), getLiveId(), getLiveRecordId(), 1)
    }
}
