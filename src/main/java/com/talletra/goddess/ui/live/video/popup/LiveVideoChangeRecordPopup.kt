/*
 * Shows a bottom sheet listing backpack change records, loaded one page at a time through
 * load-more. onCreate sends a tracking event, asks a LiveVideoViewMode for the current page and
 * sets up the list and the refresh layout. It then calls observeRecords, which subscribes to
 * bagChangeLiveData and passes each Result2 state on to a VmResult. The VmResult callbacks show or
 * hide progress, append rows and advance page. Because page moves forward only on a non-empty
 * reply, the load-more callback asks for the same page again after an empty or failed reply.
 */
package com.talletra.goddess.ui.live.video.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.databinding.PopupLiveRecordBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.track2
import com.talletra.goddess.ui.live.video.bean.GiftChangeRecordBean
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoGiftChangeRecordAdapter
import com.talletra.goddess.ui.live.video.ui.viewmodule.LiveVideoViewMode
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mivizo.project.mvvm.core.util.LogUtil
import win.regin.base.popou.BaseBottomPopupView
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.user.UserInfoUtils

@SuppressLint("ViewConstructor")
class LiveVideoChangeRecordPopup(val mContext: Context) : BaseBottomPopupView(mContext) {

    override fun getImplLayoutId(): Int = R.layout.popup_live_record

    /**
     * The first request is already started in onCreate before this observer is attached. The popup
     * itself is the lifecycle owner of the observation.
     */
    fun observeRecords() {
        val result = VmResult<GiftChangeRecordBean>()
        result.onLoading {
            showProgress(bgColor = R.color.loading_progress)
        }
        result.onSuccess {
            dismissProgress()
            binding.refreshLayout.finishLoadMore()
            // Only a non-empty reply appends rows and advances page. For example, after pages 1
            // and 2 return rows, page is 3, and an empty reply leaves it at 3.
            if (!it.data.isNullOrEmpty()) {
                ++page
                adapter?.addData(it.data)
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        result.onError {
            showProgress(false, R.color.loading_progress)
            binding.refreshLayout.finishLoadMore(false)
        }
        result.onComplete {

        }
        // Dispatches each state of the request to the matching callback
        viewMode.bagChangeLiveData.observe(this) { state ->
            when (state) {
                is Result2.Loading -> result.loadingBlock()
                is Result2.Success -> {
                    // Success and Error are each followed by complete, while Loading is not.
                    result.successBlock(state.data)
                    result.completeBlock()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.errorBlock(state.error)
                    result.completeBlock()
                }
            }
        }
    }

    private val binding: PopupLiveRecordBinding by viewBinding(
        PopupLiveRecordBinding::bind, R.id.root
    )

    /**
     * The view model is created by this popup on first access, so its data lives only as long as
     * this popup instance.
     */
    private val viewModeLazy = lazy { LiveVideoViewMode() }
    private val viewMode: LiveVideoViewMode
        get() = viewModeLazy.value

    private var adapter: LiveVideoGiftChangeRecordAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the next page to request. It starts at 1 and is raised only in onSuccess.
     */
    private var page = 1


    override fun onCreate() {
        super.onCreate()
        track2(
            "LiveBackpackChangeListView",
            "hoster_name" to UserInstance.userSign,
            "live_id" to UserInfoUtils.getLiveId().toInt(),
            "live_record_id" to UserInfoUtils.getLiveRecordId().toInt()
        )

        // The result of this first request reaches the list only through the observer set up in
        // observeRecords at the end of onCreate.
        viewMode.bagChangeList(page)

       binding.titleText.text = mContext.getString(R.string.backpack_change)

        adapter = LiveVideoGiftChangeRecordAdapter(mContext)
        layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.footer.visibility = View.VISIBLE
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        binding.refreshLayout.setEnableOverScrollDrag(true)
        binding.refreshLayout.setEnableLoadMore(true)
        // In this listener, onRefresh does nothing and onLoadMore requests the current page, which onSuccess raised
        // after the last non-empty reply.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewMode.bagChangeList(page)

            }
        })

        // Tapping the background image closes the sheet.
        binding.backgroundImage.setOnClickListener {
            dismiss()
        }

        observeRecords()
    }


}
