/*
 * Shows a paged list of check-player records, with pull-to-refresh, load-more and per-row delete
 * and detail actions, backed by RelationResearchViewModel. initData, the refresh gesture and the
 * load-more hook all call the view model. Rows reach the adapter only through its checkPlayerList
 * LiveData, observed in createObserver.
 */
package com.talletra.goddess.ui.mine.relation.activity

import android.graphics.Color
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.CheckPlayerList
import com.talletra.goddess.databinding.ActivityHowToPursueItListLayoutBinding
import com.talletra.goddess.ui.mine.relation.adapter.PlayBoyListAdapter
import com.talletra.goddess.ui.mine.relation.vm.RelationResearchViewModel
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity

/**
 * 老司机列表
 */
class PlayBoyListActivity(
    @LayoutRes
    private val layoutId: Int = R.layout.activity_how_to_pursue_it_list_layout
) : BaseVmActivity() {
    override fun getLayoutId() = layoutId
    private val binding by viewBinding(ActivityHowToPursueItListLayoutBinding::bind, R.id.layout_root)
    private val mModel by lazy { RelationResearchViewModel() }
    private val listAdapter by lazy { PlayBoyListAdapter() }

    override fun initData() {
        // Passing true asks for the first page, and pull-to-refresh reuses this method, so a
        // refresh always restarts from the first page.
        mModel.getCheckPlayerList(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("解锁记录")
        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(this@PlayBoyListActivity, R.color.colorAccent))
            setOnRefreshListener { initData() }
        }

        binding.listRecyclerView.apply {
            adapter = this@PlayBoyListActivity.listAdapter
            addItemDecoration(
                RecycleViewDivider.Builder(context)
                    .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                    .setColor(Color.TRANSPARENT)
                    .build()
            )
            layoutManager = LinearLayoutManager(this@PlayBoyListActivity)
        }

        listAdapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false asks for the next page. The result comes back through the same
            // checkPlayerList observer as the first page.
            mModel.getCheckPlayerList(false)
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as CheckPlayerList
            when (view.id) {
                R.id.deleteTv -> {
                    // The delete runs only after the user confirms, and the row is removed only
                    // inside the deleteReport callback.
                    newMessageChoiceDialog("确定要删除吗？", "取消", null, "确定", null) {
                        mModel.deleteReport(info.id.toString()) {
                            val index = adapter.data.indexOfFirst { it === info }
                            if (index >= 0) adapter.removeAt(index)
                            // Deleting the last row swaps the list for the empty view, the same as
                            // the observer does for an empty result.
                            if (adapter.itemCount == 0) {
                                binding.listRecyclerView.gone()
                                binding.emptyLayout.root.visible()
                            }
                        }
                    }.show()
                }
                R.id.showDetailTv -> {
                    // Only records with status 2 open their route; taps on other statuses do
                    // nothing.
                    if (info.status == 2) {
                        RouteUtils.route(this, info.target, info.link)
                    }
                }
            }
        }

    }


    override fun createObserver() {
        mModel.getCheckPlayerList().observe(this) {
            // Every emission stops the refresh spinner, whether it came from a refresh or from
            // load-more.
            binding.refreshLayout.isRefreshing = false
            if (it.isEmpty()) {
                binding.listRecyclerView.gone()
                binding.emptyLayout.root.visible()
            } else {
                binding.listRecyclerView.visible()
                binding.emptyLayout.root.gone()
                // The first page replaces the adapter's contents; a later page is appended.
                if (mModel.isFirstPage()) listAdapter.setList(it) else listAdapter.addData(it)
            }
            if (mModel.hasMore()) listAdapter.loadMoreModule.loadMoreComplete() else {
                listAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun setProperties() {
        eventName = "AuthenticatePlayboyListView"
        // A referrer set by the caller is kept, and this default is used only when none was given.
        if (referName == null) {
            referName = "关系研究所首页"
        }
        // eventName and referName are assigned before super, so the base implementation sees them.
        super.setProperties()
    }
}
