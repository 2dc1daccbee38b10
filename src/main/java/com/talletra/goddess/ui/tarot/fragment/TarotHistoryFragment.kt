/*
 * Shows a paged history of tarot readings in a swipe-refresh list, with the first page loaded from
 * the view model and later pages appended as the user scrolls. The view model drives the screen
 * through LiveData: `tarotHistoryList` either replaces or extends the adapter data depending on
 * `firstPage`; `state` switches `stateLayout` between hidden, loading, empty and failed;
 * `deletedTarotId` reports a finished delete. A row's check button opens one of two detail screens
 * depending on the record type. A row's delete button stores the row index in `selectedPosition`
 * and asks for confirmation, and the later `deletedTarotId` emission uses that index to remove the
 * row.
 */
package com.talletra.goddess.ui.tarot.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.LayoutRefreshRecycleAtviewpager2ViewBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.activity.NewTarotSwitch2Activity
import com.talletra.goddess.ui.tarot.activity.TarotResultActivity
import com.talletra.goddess.ui.tarot.adapter.TarotHistoryAdapter
import com.talletra.goddess.ui.tarot.vm.TarotHistoryViewModel
import com.talletra.goddess.view.CustomAlertDialog
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import org.koin.androidx.viewmodel.ext.android.viewModel
import win.regin.base.common.applyExtras

class TarotHistoryFragment : BaseFragmentKt<LayoutRefreshRecycleAtviewpager2ViewBinding>() {

    companion object {
        fun newInstance() = TarotHistoryFragment()
    }

    private val viewModel by viewModel<TarotHistoryViewModel>()
    private val adapter = TarotHistoryAdapter()
    /**
     * -1 means no row is pending. The delete click sets it, the delete observer and
     * `onActivityResult` read it, and it returns to -1 only after a matching delete result.
     */
    private var selectedPosition = -1

    override fun getLayoutId() = R.layout.layout_refresh_recycle_atviewpager2_view

    override fun onResume() {
        super.onResume()
        // Runs every time the fragment resumes, including after returning from a detail screen, so
        // the first page is always reloaded then.
        viewModel.getTarotData(true)
    }

    override fun initViews() {
        binding.swipeRefresh.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.common_main_color))
            setOnRefreshListener { onRefresh() }
        }

        adapter.loadMoreModule.apply {
            setOnLoadMoreListener { onLoadMore() }
            // Stops load-more from firing when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = false
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider.Builder(context)
                    .setHeightResource(R.dimen.common_main_page_padding)
                    .setColorResource(R.color.common_page_bg)
                    .setHasFooter(true)
                    .build()
            )
            // The qualified `this` is needed because inside `apply` a bare `adapter` means the
            // RecyclerView's own adapter property.
            adapter = this@TarotHistoryFragment.adapter
        }
    }

    private fun onRefresh() {
        viewModel.getTarotData(true)
    }

    private fun onLoadMore() {
        viewModel.getTarotData(false)
    }

    private fun onItemChildClick(view: View, position: Int) {
        val info = adapter.getItem(position)
        when (view.id) {
            R.id.edit_text -> {
                // Type 2 records open the switch screen, and `tarot_id` is converted with `toInt`,
                // so it must hold a decimal integer here. All other types open the result screen.
                if (info.type == 2) {
                    activity?.let {
                        it.startActivity(
                            applyExtras(
                                Intent(it, NewTarotSwitch2Activity::class.java),
                                "taroId" to info.tarot_id.toInt()
                            )
                        )
                    }
                } else {
                    activity?.apply {
                        // Values are typed `Any?`, and the loop below writes each one with the put
                        // method matching its runtime type. Both values here are Strings, so they
                        // go through `putString`. A null or unmatched value is skipped.
                        val pairs = arrayOf<Pair<String, Any?>>(
                            "from" to "history",
                            "tarot_id" to info.tarot_id,
                        )
                        val intent = Intent(this, TarotResultActivity::class.java)
                        val bundle = Bundle()
                        // 按值类型写入 Bundle
                        for (pair in pairs) {
                            when (val value = pair.second) {
                                is Int -> bundle.putInt(pair.first, value)
                                is Float -> bundle.putFloat(pair.first, value)
                                is Double -> bundle.putDouble(pair.first, value)
                                is Boolean -> bundle.putBoolean(pair.first, value)
                                is String -> bundle.putString(pair.first, value)
                                is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                                is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                                is Parcelable -> bundle.putParcelable(pair.first, value)
                            }
                        }
                        intent.putExtras(bundle)
                        // Request code 1001 is the one matched in `onActivityResult`.
                        startActivityForResult(intent, 1001)
                    }
                }
            }

            R.id.iv_delete -> {
                // Saved because the delete finishes asynchronously, and the `deletedTarotId`
                // observer needs to know which row to remove.
                selectedPosition = position
                showDeleteDialog(
                    info.tarot_id,
                    info.del_msg
                )
            }
        }
    }

    private fun showDeleteDialog(tarotId: String, deleteStr: String) {
        context?.let { ctx ->
            CustomAlertDialog(ctx).setTitle(deleteStr)
                .setTitleTextSize(17)
                .setButtonsTextSize(14)
                .setEnsureText(null) { view ->
                    // 点击确定删除的操作
                    onDeleteConfirmed(tarotId, view)
                }
                .show()
        }
    }

    /**
     * Only the id is sent to the view model. The adapter is not touched until `deletedTarotId`
     * emits a matching id.
     */
    private fun onDeleteConfirmed(tarotId: String, it: View) {
        // 调用ViewModel的删除方法
        viewModel.deleteTarot(tarotId)
    }

    override fun initListeners() {
        viewModel.apply {
            tarotHistoryList.observe(this@TarotHistoryFragment) { list ->
                if (viewModel.firstPage) {
                    binding.swipeRefresh.isRefreshing = false
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                LogUtils.i("==========canLoadMore======" + viewModel.hasMore)
                // `loadMoreComplete` lets scrolling to the bottom call `onLoadMore` again, while
                // `loadMoreEnd` stops further paging until the next first-page load.
                if (viewModel.hasMore) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }

            state.observe(this@TarotHistoryFragment) { state ->
                when (state) {
                    // 加载完成
                    0 -> {
                        binding.stateLayout.apply {
                            gone()
                            hideLoading()
                        }
                    }

                    // 加载中
                    1 -> {
                        binding.stateLayout.apply {
                            visible()
                            showLoading()
                        }
                    }

                    // 无数据
                    2 -> {
                        binding.stateLayout.apply {
                            visible()
                            showResultEmptyData(emptyText = "您还没有塔罗占卜历史记录，快去占卜吧~")
                        }
                    }

                    // 加载失败，点击重试
                    3 -> {
                        binding.stateLayout.apply {
                            visible()
                            // `errorMsg` is the view model's property because this runs inside
                            // `viewModel.apply`. Retrying reloads the first page through
                            // `initData`.
                            showFailedData(errorText = errorMsg) {
                                initData()
                            }
                        }
                    }

                    else -> {}
                }
            }

            // 监听删除结果
            deletedTarotId.observe(this@TarotHistoryFragment) { deletedId ->
                // 确保是正在删除的占卜记录
                if (selectedPosition >= 0 && adapter.itemCount > selectedPosition &&
                    deletedId == adapter.getItem(selectedPosition).tarot_id
                ) {
                    // 在适配器中移除数据
                    if (adapter.data.size > 1) {
                        // With several rows, only the stored row is removed and its removal is
                        // animated.
                        adapter.data.removeAt(selectedPosition)
                        adapter.notifyItemRemoved(selectedPosition)
                    } else {
                        // With one row left, index 0 is removed and the whole list is redrawn.
                        // State 2 is then posted so the empty message replaces the list.
                        adapter.data.removeAt(0)
                        adapter.notifyDataSetChanged()
                        viewModel.postState(2)
                    }

                    // Cleared so a repeated or later emission cannot remove a different row at the
                    // same index.
                    selectedPosition = -1
                }
            }
        }
    }

    /**
     * Gives the base fragment access to this screen's view model.
     */
    override fun getCurrentViewModel(): BaseViewModel = viewModel

    /**
     * Loads the first page. It also serves as the retry action for the failed state and the reload
     * after a matching result.
     */
    override fun initData() {
        viewModel.getTarotData(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from the screen started with request code 1001 are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            data?.let {
                val delTarotId = it.getStringExtra("historyId")
                // Reloads only when the returned "historyId" equals the `tarot_id` of the row at
                // `selectedPosition`, and that index is above zero and within the adapter count.
                // For example, with `selectedPosition` at -1 nothing happens here, although
                // `onResume` still reloads the first page afterwards.
                if (selectedPosition > 0 && adapter.itemCount > selectedPosition && delTarotId == adapter.getItem(
                        selectedPosition
                    ).tarot_id
                ) {
                    initData()
                }

            }
        }
    }

}
