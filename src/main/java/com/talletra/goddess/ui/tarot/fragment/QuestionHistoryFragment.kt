package com.talletra.goddess.ui.tarot.fragment

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talletra.goddess.R
import com.talletra.goddess.baseKt.BaseFragmentKt
import com.talletra.goddess.databinding.LayoutRefreshRecycleAtviewpager2ViewBinding
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.activity.QuestionResultActivity
import com.talletra.goddess.ui.tarot.adapter.QuestionHistoryAdapter
import com.talletra.goddess.ui.tarot.vm.QuestionHistoryViewModel
import com.talletra.goddess.view.CustomAlertDialog
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import app.ui.gone
import app.ui.visible
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.view.View
import win.regin.base.common.withExtras

/**
 * Shows a paged history of question records in a pull-to-refresh list, with a share action that
 * opens the result screen and a delete action confirmed by a dialog. Both refresh and load-more
 * call getQuestionHistory on the view model, and its questionList, state and deletedIdLiveData
 * streams drive the adapter and the state layout.
 */
class QuestionHistoryFragment : BaseFragmentKt<LayoutRefreshRecycleAtviewpager2ViewBinding>() {
    /**
     * Koin supplies this view model, and getCurrentViewModel hands the same instance to the base
     * fragment.
     */
    private val historyViewModel: QuestionHistoryViewModel by viewModel()
    private val adapter: QuestionHistoryAdapter = QuestionHistoryAdapter()
    /**
     * This is the row waiting for a delete confirmation, and -1 means none is waiting. It is set
     * when the delete icon is tapped and reset only after the matching deletion has been applied.
     */
    private var selectedPosition = -1

    override fun getLayoutId(): Int = R.layout.layout_refresh_recycle_atviewpager2_view

    override fun getCurrentViewModel(): BaseViewModel {
        return historyViewModel
    }

    override fun initViews() {
        binding.swipeRefresh.apply {
            setColorSchemeColors(
                ContextCompat.getColor(context, R.color.color_7700FF)
            )
            setOnRefreshListener {
                onRefresh()
            }
        }
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                onLoadMore()
            }
            // Load-more does not fire while the first page is too short to fill the list.
            isEnableLoadMoreIfNotFullPage = false
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val question = this@QuestionHistoryFragment.adapter.getItem(position)
            when(view.id){
               R.id.iv_share->{
                   // The id is parsed with toInt, so it must be a numeric string, or the click
                   // throws NumberFormatException.
                   jumpToResultView(question.id)
               }
               R.id.iv_delete->{
                   selectedPosition = position
                   // The id goes to the dialog, and the position is kept so the deletion result
                   // can later be matched to this row.
                   showDeleteDialog(question.id,"确定要删除此记录吗？")
               }
           }

        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RecycleViewDivider.Builder(context)
                    .setHeightResource(R.dimen.dimen_15dp)
                    .setColorResource(R.color.color_f2f2f2)
                    .setHasFooter(true)
                    .build()
            )
            adapter = this@QuestionHistoryFragment.adapter
        }
    }

    private fun jumpToResultView(questionId: String) {
        // 跳转问事结果
        val idExtra = "id" to questionId.toInt()
        (activity)?.apply {
            startActivity(
                Intent(this, QuestionResultActivity::class.java).withExtras(idExtra)
                )
        }
    }
    override fun startObserve() {
        // isFirstPage decides whether the incoming page replaces the list, as on refresh, or is
        // appended, as on load-more. Only the replace path stops the refresh spinner.
        historyViewModel.questionList.observe(this) {
            if (historyViewModel.isFirstPage()) {
                binding.swipeRefresh.isRefreshing = false
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }

            LogUtils.i("==========canLoadMore======" + historyViewModel.hasNextPage())

            // loadMoreComplete lets the next scroll request another page, and loadMoreEnd stops
            // paging for good.
            if (historyViewModel.hasNextPage()) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }

        historyViewModel.state.observe(this) {
            when (it) {
                // State 0 hides the state layout, 1 shows loading, 2 shows the empty message and 3
                // shows the error with a retry that reloads the first page. Any other value leaves
                // the layout untouched.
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
                        showResultEmptyData(emptyText = "您还没有问事签历史记录，快去抽签吧~")
                    }
                }
                3 -> {
                    binding.stateLayout.apply {
                        visible()
                        showFailedData(errorText = historyViewModel.errorMsg) {
                            initData()
                        }
                    }
                }
                else -> {

                }
            }
        }

        historyViewModel.deletedIdLiveData.observe(this) {
            // The row is removed only if the stored position is still in range and still holds the
            // deleted id. If the list was reloaded in the meantime, for example by onResume,
            // nothing is removed. Example: with selectedPosition 2, 3 items and item 2 holding the
            // returned id, row 2 is removed.
            if (selectedPosition >= 0 && adapter.itemCount> selectedPosition && it == adapter.getItem(selectedPosition).id) {
                // With more items left, only the one row is animated out. Otherwise the last item
                // is cleared and state 2 is posted so the empty view appears.
                if (adapter.data.size > 1){
                    adapter.data.removeAt(selectedPosition)
                    adapter.notifyItemRemoved(selectedPosition)
                }else{
                    adapter.data.removeAt(0)
                    adapter.notifyDataSetChanged()
                    historyViewModel.postState(2)
                }
                selectedPosition = -1
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This reacts only to request code 1001 with an OK result carrying a historyId. It reloads
        // when that id matches the stored row, which here must be above position 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            val deletedId = data.getStringExtra("historyId")
            if (selectedPosition > 0 && adapter.itemCount > selectedPosition
                && deletedId == adapter.getItem(selectedPosition).id
            ) {
                //refresh data
                initData()
            }
        }
    }

    override fun initData() {
        historyViewModel.getQuestionHistory(true)
    }

    /**
     * Every resume reloads the first page, so the list is current after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        historyViewModel.getQuestionHistory(true)
    }

    private fun onRefresh() {
        historyViewModel.getQuestionHistory(true)
    }

    private fun onLoadMore() {
        historyViewModel.getQuestionHistory(false)
    }

    /**
     * The ensure button starts the delete, and its outcome comes back through deletedIdLiveData,
     * which is observed in startObserve.
     */
    private fun showDeleteDialog(tarotId: String, deleteStr: String) {
        context?.let {
            CustomAlertDialog(it).setTitle(deleteStr).setTitleTextSize(17).setButtonsTextSize(14)
                .setEnsureText(null) { view ->
                    deleteHistory(tarotId, view)
                }.show()
        }
    }

    private fun deleteHistory(tarotId: String, view: View) {
        historyViewModel.delete(tarotId)
    }

    companion object {

        fun newInstance(): QuestionHistoryFragment {
            return QuestionHistoryFragment()
        }
    }
}
