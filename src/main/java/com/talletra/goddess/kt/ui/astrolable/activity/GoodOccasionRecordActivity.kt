/*
 * Shows a paged list of unlock records loaded through BaZiViewModel.loadGoodTimeHome. currentPage
 * holds the page to request next: loadFirstPage resets it to 1, and each successful response
 * either ends paging or increments it. The goodTimeRecord observer turns Result2 states into
 * VmResult callbacks, which update the adapter, the load-more footer and the swipe refresh.
 * Tapping a row opens GoodOccasionRecordDetailActivity with that row's id.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.Data
import com.talletra.goddess.beans.GoodTimeRecord
import com.talletra.goddess.databinding.ActivityGoodOccasionRecordBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel
import com.mivizo.project.mvvm.core.util.LogUtil
import app.ui.show
import com.talletra.goddess.view.CustomLoadMoreView as LoadMoreView
import win.regin.base.BaseVmActivity
import win.regin.base.common.withExtras
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.utils.DisplayUtils2

class GoodOccasionRecordActivity(private val layoutId: Int = R.layout.activity_good_occasion_record) : BaseVmActivity() {

    override fun getLayoutId(): Int = layoutId
    private val binding by viewBinding(ActivityGoodOccasionRecordBinding::bind, R.id.root)
    private val model: BaZiViewModel by lazy { BaZiViewModel() }
    /**
     * Holds the page to request next. After a success that isn't the last page, it already points
     * at the following page.
     */
    private var currentPage = 1
    private val adapter = GoodOccasionRecordAdapter()
    private var record: GoodTimeRecord? = null

    private fun createEmptyView(): View {
        // Inflated against recyclerView without attaching, so it gets that parent's layout params.
        val emptyView: View = LayoutInflater.from(this).inflate(R.layout.empty_view, binding.recyclerView, false)
        (emptyView.findViewById<View>(R.id.empty_hint) as TextView).run {
            setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_empty, 0, 0)
            // 设置文字内容
            text = "暂时什么都没有"
            setTextColorRes(R.color.color_171616)
            // 图片和文字之间的间距
            compoundDrawablePadding = DisplayUtils2.dpToPx(16, this@GoodOccasionRecordActivity)
        }
        return emptyView
    }

    override fun initData() {
        setTitle("解锁记录")
        UserInstance.ifAndroidCheck(
            { binding.tvWarning.text = "该功能根据传统生辰推测，仅供参考" },
            { binding.tvWarning.text = "该功能根据传统国学推测，仅供参考" }
        )
        loadFirstPage()
        binding.recyclerView.layoutManager = LinearLayoutManager(this@GoodOccasionRecordActivity)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = LoadMoreView()
        adapter.loadMoreModule.run {
            // Load-more requests currentPage, which the previous success has already advanced.
            setOnLoadMoreListener { loadNextPage() }
            isAutoLoadMore = true
        }
        binding.swipeRefreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(this@GoodOccasionRecordActivity, R.color.color_298ef2))
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            openDetail(adapter, view, position)
        }
    }


    private fun loadFirstPage() {
        currentPage = 1
        model.horoscopeGoodTimeHome(currentPage)
    }

    private fun loadNextPage() {
        model.horoscopeGoodTimeHome(currentPage)
    }

    private fun refreshData() {
        // Load-more is switched off while page 1 reloads, so the footer doesn't request a page
        // during the reload.
        adapter.loadMoreModule.isEnableLoadMore = false
        loadFirstPage()
    }

    private fun openDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked row is cast to Data, and its id is passed as a string extra named detailId.
        val item = adapter.data[position] as Data
        startActivity(Intent(this, GoodOccasionRecordDetailActivity::class.java).withExtras("detailId" to item.id.toString()))
    }

    private fun updateList() {
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.setEmptyView(createEmptyView())
        // Page 1 replaces the adapter list and later pages append to it. The warning is shown only
        // when page 1 has data.
        if (currentPage == 1) {
            if (!record?.data.isNullOrEmpty())  binding.tvWarning.show()
            adapter.setList(record?.data)
        } else {
            record?.data?.let { adapter.addData(it) }
        }
    }

    override fun createObserver() {
        val result = VmResult<GoodTimeRecord>()
        result.onLoading { }
        result.onSuccess {
            record = it
            updateList()
            // Paging ends when this page is the last one or there is only one page. For example,
            // with last_page 3, successes on pages 1 and 2 raise currentPage to 2 and then 3, and
            // the success on page 3 ends loading.
            if (currentPage == it.last_page || it.last_page == 1) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
                currentPage++
            }
        }
        // complete is called after both success and error, so the refresh spinner always stops.
        result.onComplete { binding.swipeRefreshLayout.isRefreshing = false }
        // Errors mark the footer as failed and leave currentPage unchanged, so a retry requests
        // the same page.
        result.onError { adapter.loadMoreModule.loadMoreFail() }
        // 按请求状态分发到对应回调
        model.goodTimeRecord.observe(this, Observer { state ->
            when (state) {
                is Result2.Loading -> result.loadingBlock()
                is Result2.Success -> {
                    result.successBlock(state.data)
                    result.completeBlock()
                }
                is Result2.Error -> {
                    LogUtil.log("error:" + state.error)
                    result.errorBlock(state.error)
                    result.completeBlock()
                }
            }
        })
    }

    class GoodOccasionRecordAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_good_occasion_record), LoadMoreModule {
        /**
         * Binds title and des, and binds day_num as text.
         */
        override fun convert(holder: BaseViewHolder, item: Data) {
            holder.setText(R.id.title_tv, item.title)
            holder.setText(R.id.des_tv, item.des)
            holder.setText(R.id.number_tv, item.day_num.toString())
        }
    }
}
