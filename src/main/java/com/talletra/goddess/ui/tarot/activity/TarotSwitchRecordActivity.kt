/*
 * Shows a paged, pull-to-refresh list of tarot draw records, opening a detail screen on tap and
 * asking to confirm deletion on long press. Every page request goes through the view model with
 * the shared pageNum counter. The page observer replaces the list when pageNum is 1 and appends
 * otherwise, then either advances pageNum or ends load-more. A refresh resets pageNum to 1 before
 * reloading, so its result replaces what was shown.
 */
package com.talletra.goddess.ui.tarot.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.beans.RecordData
import com.talletra.goddess.beans.RecordList
import com.talletra.goddess.databinding.LayoutRefreshRecyclerviewViewBinding
import com.talletra.goddess.ui.tarot.adapter.TarotSwitchRecordAdapter
import com.talletra.goddess.ui.tarot.vm.TarotSwitchViewModel2
import com.lxj.xpopup.XPopup
import com.talletra.goddess.view.CustomLoadMoreView
import win.regin.base.BaseVmActivity
import win.regin.base.common.withExtras
import win.regin.base.ext.vmObserver
import win.regin.utils.dpToPx

class TarotSwitchRecordActivity(
    private val layoutId: Int = R.layout.layout_refresh_recyclerview_view
) : BaseVmActivity() {

    private val binding: LayoutRefreshRecyclerviewViewBinding by viewBinding(
        LayoutRefreshRecyclerviewViewBinding::bind,
        R.id.activity_root_view,
    )

    private val tarotModel: TarotSwitchViewModel2 by lazy { TarotSwitchViewModel2() }

    /**
     * The next page to request; it advances only after a page arrives that is not the last one.
     */
    private var pageNum = 1
    private var loadingMore = false
    private var refreshPending = false

    private val adapter = TarotSwitchRecordAdapter()
    private var record: RecordData? = null

    override fun createObserver() {
        tarotModel.page.vmObserver(this) {
            onAppSuccess {
                record = it
                if (pageNum == 1) {
                    adapter.setList(it.data)
                } else {
                    adapter.addData(it.data)
                }
                // With last_page 3, pages 1 and 2 each raise pageNum, so when page 3 arrives
                // pageNum equals last_page and load-more stops; a last_page of 0 also stops it.
                if (pageNum == it.last_page || it.last_page == 0) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                    pageNum++
                }
            }
            onAppComplete {
                // Hides the spinner once the page request finishes, whether it was started by a
                // pull or by load-more, unless a pull arrived during load-more and now reloads.
                loadingMore = false
                if (refreshPending) {
                    refreshPending = false
                    refreshData()
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
        tarotModel.deleteResult.vmObserver(this) {
            onAppSuccess { }
        }
    }

    override fun getLayoutId(): Int = layoutId

    override fun initData() {
        tarotModel.loadPage(pageNum)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("抽牌记录")
        binding.swipeRefresh.setBackgroundResource(R.drawable.mine_bg_img)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TarotSwitchRecordActivity)
            adapter = this@TarotSwitchRecordActivity.adapter
        }
        adapter.loadMoreModule.apply {
            loadMoreView = CustomLoadMoreView()
            isEnableLoadMore = true
            setOnLoadMoreListener {
                loadMore()
            }
            isAutoLoadMore = true
        }
        binding.swipeRefresh.apply {
            setColorSchemeColors(resources.getColor(R.color.colorAccent))
            setOnRefreshListener {
                refreshData()
            }
        }
    }

    override fun onClickListener() {
        // The position indexes adapter.data directly, and the record id is passed as a string
        // under "cardId".
        adapter.setOnItemClickListener { _adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val data = _adapter.data[position] as RecordList
            startActivity(
                Intent(this, TarotSwitchDetailActivity::class.java)
                    .withExtras("cardId" to data.id.toString())
            )
        }
        adapter.setOnItemLongClickListener { _adapter, view, position ->
            val data = _adapter.data[position] as RecordList
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .borderRadius(10.dpToPx(this).toFloat())
                .asConfirm("确认删除\"${data.name}\"记录吗",
                    "此操作不可逆，已删除无法再次恢复哦～",
                    "取消",
                    "确认",
                    { deleteItem(data, position) },
                    null,
                    false)
                .show()
            // Returning true consumes the long press, so the tap listener does not also fire.
            true
        }
    }

    private fun loadMore() {
        loadingMore = true
        tarotModel.loadPage(pageNum)
    }

    private fun refreshData() {
        if (loadingMore) {
            refreshPending = true
            return
        }
        // With pageNum back at 1, the next success calls setList instead of addData.
        pageNum = 1
        initData()
    }

    private fun deleteItem(data: RecordList, position: Int) {
        tarotModel.delete(data.id.toString())

        // The row is removed at the position captured when the dialog opened, without waiting for
        // deleteResult.
        adapter.data.removeAt(position)
        adapter.notifyDataSetChanged()
    }
}
