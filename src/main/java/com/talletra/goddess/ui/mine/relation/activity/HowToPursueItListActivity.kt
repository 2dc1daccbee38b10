/*
 * Shows a pulled list of records from RelationResearchViewModel in a refreshable RecyclerView,
 * with paging, item actions and deletion. The initial load, pull-to-refresh and load-more all call
 * loadHowToPursueList, and the view model answers through its liveData. createObserver then swaps
 * between the list and the empty view, stops the refresh spinner and sets the load-more state.
 * Deleting an item updates the adapter directly, without a new load.
 */
package com.talletra.goddess.ui.mine.relation.activity

import android.graphics.Color
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.HowToPursueItList
import com.talletra.goddess.databinding.ActivityHowToPursueItListLayoutBinding
import com.talletra.goddess.ui.mine.relation.adapter.HowToPursuitListAdapter
import com.talletra.goddess.ui.mine.relation.vm.RelationResearchViewModel
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity

/**
 * 追ta秘籍列表
 */
class HowToPursueItListActivity(@LayoutRes private val layoutId: Int = R.layout.activity_how_to_pursue_it_list_layout) : BaseVmActivity() {
    // Binds to the layout's root view
    private val binding by viewBinding(ActivityHowToPursueItListLayoutBinding::bind, 2131367282)
    /**
     * Built directly rather than through a factory, so it lives only as long as this activity; its
     * liveData drives createObserver.
     */
    private val mModel by lazy { RelationResearchViewModel() }
    private val listAdapter by lazy { HowToPursuitListAdapter() }

    override fun getLayoutId() = layoutId

    /**
     * Passes true here, while the load-more listener passes false, so this call serves both the
     * first load and pull-to-refresh.
     */
    override fun initData() {
        mModel.getHowToPursueItList(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("解锁记录")
        binding.apply {
            refreshLayout.apply {
                setColorSchemeColors(ContextCompat.getColor(this@HowToPursueItListActivity, R.color.color_c70))
                setOnRefreshListener {
                    // The spinner started by the pull is stopped only in the liveData observer, so
                    // it keeps spinning until the view model emits.
                    initData()
                }
            }

            listRecyclerView.apply {
                adapter = listAdapter
                addItemDecoration(
                    RecycleViewDivider.Builder(context)
                        .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                        .setColor(Color.TRANSPARENT)
                        .build()
                )
                layoutManager = LinearLayoutManager(this@HowToPursueItListActivity)
            }
        }

        listAdapter.loadMoreModule.setOnLoadMoreListener {
            mModel.getHowToPursueItList(false)
        }

        // The delete callback removes the row at its position in the list when the callback runs.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HowToPursueItList
            when (view.id) {
                R.id.tv_show_confirm_refund -> {
                    // Routing happens only when the item's status is 2; a click in any other
                    // status does nothing.
                    if (item.status == 2) {
                        RouteUtils.route(this@HowToPursueItListActivity, item.target, item.link)
                    }
                }
                R.id.tv_hide -> {
                    newMessageChoiceDialog(
                        this@HowToPursueItListActivity,
                        "确定要删除吗？",
                        "取消",
                        null,
                        "确定",
                        null
                    ) {
                        mModel.deleteFollowList(item.id.toString()) {
                            // The row is removed locally only after deleteFollow calls back; the
                            // list is not reloaded.
                            val index = adapter.data.indexOfFirst { it === item }
                            if (index >= 0) adapter.removeAt(index)

                            // Deleting the last row shows the empty view here, because no liveData
                            // emission follows a delete.
                            if (adapter.itemCount == 0) {
                                binding.listRecyclerView.gone()
                                binding.emptyLayout.root.visible()
                            }
                        }
                    }.show()
                }
            }
        }
    }

    override fun setProperties() {
        eventName = "HowToWooHimListView"
        // Sets a default referrer only if none was already given, and does so before super so the
        // default is included.
        if (referName == null) referName = "关系研究所首页"
        super.setProperties()
    }

    override fun createObserver() {
        mModel.getHowToPursueList().observe(this) {
            binding.refreshLayout.isRefreshing = false
            if (it.isEmpty()) {
                binding.listRecyclerView.gone()
                binding.emptyLayout.root.visible()
            } else {
                binding.listRecyclerView.visible()
                binding.emptyLayout.root.gone()

                // The first page replaces the adapter's whole contents; a later page is appended.
                if (mModel.isFirstPage()) listAdapter.setList(it) else listAdapter.addData(it)
            }

            // The load-more state depends only on hasMore(): loadMoreComplete while more pages
            // remain, loadMoreEnd after the last.
            if (mModel.hasMore()) listAdapter.loadMoreModule.loadMoreComplete() else listAdapter.loadMoreModule.loadMoreEnd()
        }
    }
}
