/*
 * Shows a paged, pull-to-refresh list of divination history records with delete and open-result
 * actions. Refresh, the initial load and the failed-state retry all ask the view model for the
 * first page, scrolling to the end asks for the next one, and the divinations observer either
 * replaces or appends depending on isFirstPage. A delete tap saves the row index in position,
 * opens a confirmation dialog and sends the id to the view model; the message observer later
 * removes the row only if the reported id still matches the item at that index. The state observer
 * switches the overlay layout between hidden, loading, empty and failed.
 */
package com.talletra.goddess.ui.tarot.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.gone
import app.ui.visible
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.LayoutRefreshRecycleAtviewpager2ViewBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity
import com.talletra.goddess.ui.tarot.adapter.DivinationHistoryAdapter
import com.talletra.goddess.ui.tarot.vm.DivinationHistoryViewModel
import com.talletra.goddess.view.CustomAlertDialog
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class DivinationHistoryFragment : BaseFragmentKt<LayoutRefreshRecycleAtviewpager2ViewBinding>() {
    private val viewModel: DivinationHistoryViewModel by viewModel()
    private val adapter: DivinationHistoryAdapter = DivinationHistoryAdapter()
    /**
     * Index of the row whose delete was last requested; it stays -1 until the first tap, which the
     * message observer treats as nothing pending.
     */
    private var position:Int=-1
    companion object {
        /**
         * 创建DivinationHistoryFragment实例
         */
        fun create(): DivinationHistoryFragment {
            return  DivinationHistoryFragment()
        }

    }

    override fun initViews() {
        binding.apply {
            //下拉刷新
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(swipeRefresh.context, R.color.warning))
            swipeRefresh.setOnRefreshListener {
                // Passing true requests the first page, so the observer replaces the list rather
                // than appending to it.
                viewModel.loadDivinations(true)
            }

            //加载更多
            adapter.loadMoreModule.apply {
                setOnLoadMoreListener {
                    viewModel.loadDivinations(false)
                }
                // Load-more does not fire while the items do not yet fill the screen, so a short
                // first page does not immediately trigger a second request.
                isEnableLoadMoreIfNotFullPage = false
            }
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val divination = this@DivinationHistoryFragment.adapter.getItem(position)
                when (view.id) {
                    R.id.ivDeleteRecord -> {
                        // Saved before the dialog opens because the message observer needs this
                        // index to find the row once the deletion is reported back.
                        this@DivinationHistoryFragment.position=position
                        confirmDelete(divination.id)
                    }

                    R.id.llHistoryRecord -> {
                        context?.let {
                            // 只放入支持类型的非空值
                            val bundle = Bundle()
                            // Only values matching one of the branches below are stored; a null
                            // value matches none and is simply left out of the bundle. Branch
                            // order matters: String is tested before Serializable, so a String
                            // value goes in through putString.
                            for ((key, value) in arrayOf<Pair<String, Any?>>("did" to divination.id, "question" to divination.question, "time" to divination.create_time)) {
                                when (value) {
                                    is Int -> bundle.putInt(key, value)
                                    is Float -> bundle.putFloat(key, value)
                                    is Double -> bundle.putDouble(key, value)
                                    is Long -> bundle.putLong(key, value)
                                    is Boolean -> bundle.putBoolean(key, value)
                                    is String -> bundle.putString(key, value)
                                    is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                                    is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(key, value)
                                    is Parcelable -> bundle.putParcelable(key, value)
                                }
                            }
                            val intent = Intent(it, DivinationResultActivity::class.java).apply {
                                putExtras(bundle)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            it.startActivity(intent)
                        }
                    }
                }
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(RecycleViewDivider.Builder(context)
                    .setHeightResource(R.dimen.defaultDividerWidth)
                    .setColorResource(R.color.defaultGrey)
                    .setHasFooter(true).build())
                adapter = this@DivinationHistoryFragment.adapter
            }
        }
    }

    /**
     * 删除占卜记录的确认对话框
     */
    private fun confirmDelete(did: String) {
        context?.let {
            // The delete request is sent only from the dialog's ensure callback; closing the
            // dialog otherwise leaves position set, which is harmless because the message observer
            // also compares ids.
            CustomAlertDialog(it).setTitle("确定删除当前占星骰子记录？")
                .setTitleTextSize(17)
                .setButtonsTextSize(14)
                .setEnsureText(null) {
                    deleteRecord(did)
                }.show()
        }
    }

    /**
     * 删除占卜记录
     */
    private fun deleteRecord(did: String) {
        viewModel.deleteDivination(did)
    }

    override fun getLayoutId() = R.layout.layout_refresh_recycle_atviewpager2_view

    override fun getCurrentViewModel(): BaseViewModel = viewModel

    override fun initData() {

        // The first-page load is also what the failed-state retry runs, so retrying starts paging
        // over from the beginning.
        viewModel.loadDivinations(true)
    }

    override fun startObserve() {
        viewModel.apply {
            divinations.observe(this@DivinationHistoryFragment) {
                // isFirstPage is read from the view model when each result arrives, so a refresh
                // result replaces the list and stops the spinner, while a later page is appended.
                if (isFirstPage()) {
                    //停止刷新
                    binding.swipeRefresh.isRefreshing = false
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }
                LogUtils.i("==========canLoadMore======${isHasMore()}")
                // loadMoreComplete lets the next scroll to the end call loadDivinations(false)
                // again; loadMoreEnd marks the list as finished so no further page is requested.
                if (isHasMore()) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }


            }
            state.observe(this@DivinationHistoryFragment) {
                // Each state value maps to one overlay: 0 hides it, 1 shows loading, 2 shows the
                // empty-history message, and 3 shows errorMsg with a retry that reloads the first
                // page.
                when (it) {
                    0 -> {
                        binding.stateLayout.apply {
                            gone()
                            hideLoading()
                        }
                    }

                    1 -> {
                        binding.stateLayout.apply {
                            visible()
                            showLoading()
                        }
                    }

                    2 -> {
                        binding.stateLayout.apply {
                            visible()
                            showResultEmptyData(emptyText = "您还没有占星骰子历史记录，快去占卜吧~")
                        }
                    }

                    3 -> {
                        binding.stateLayout.apply {
                            visible()
                            showFailedData(
                                click = {
                                    initData()
                                },
                                errorText = viewModel.errorMsg,
                            )
                        }
                    }
                }
            }


            message.observe(this@DivinationHistoryFragment){ id
                ->
                LogUtils.i("=========删除占卜记录0=====id =$id, count = ${adapter.itemCount}, pos = $position")
            // The id check guards against the list having changed since the tap, such as after a
            // refresh, so a stale index never removes the wrong row. Example: items A, B, C with
            // delete tapped on B at position 1; the message carries B's id, so B is removed and
            // notifyItemRemoved(1) updates only that row.
            if(position>=0&&adapter.itemCount > position&&id==adapter.getItem(position)?.id){
                if (adapter.data.size>1){
                    adapter.data.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }else{
                    // Removing the only remaining item empties the list, so the whole adapter is
                    // refreshed and state 2 is posted, the value the state observer above renders
                    // as the empty-history overlay.
                    adapter.data.removeAt(0)
                    adapter.notifyDataSetChanged()
                    postState(2)
                }
                LogUtils.i("=========删除占卜记录1======")
            }

            }
        }
    }


}
