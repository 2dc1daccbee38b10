/*
 * Shows the user's diary entries as a paged list that can be pulled to refresh and scrolled to
 * load more, and lets the user delete an entry or open its detail screen. initData sets up the
 * refresh gesture, auto load-more and the first request, and all of them call MindModel.loadList
 * with the shared pageIndex. createObserver turns the model's list and delete results into adapter
 * updates through observeVmState. pageIndex moves forward only after a page succeeds, so each
 * load-more asks for the page after the last one shown. clickedPosition carries the row chosen for
 * deletion from the click handler to the delete result.
 */
package com.talletra.goddess.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.DiaryEntity
import com.talletra.goddess.beans.mine.DiaryInfo
import com.talletra.goddess.databinding.ActivityNewMineSupportLayoutBinding
import com.talletra.goddess.ui.mine.adapter.NewDailyFortuneDiaryHistoryAdapter
import com.talletra.goddess.ui.mine.kotlin.vm.MindModel
import com.talletra.goddess.view.CustomAlertDialog
import com.gyf.immersionbar.ImmersionBar
import com.mivizo.project.mvvm.core.util.LogUtil
import com.talletra.goddess.ui.main.view.CustomLoadMoreView as LoadMoreView
import win.regin.base.BaseVmActivity
import win.regin.base.common.IntentBuilder
import win.regin.base.ext.setTextColorRes
import win.regin.base.state.Result2
import win.regin.base.state.VmResult
import win.regin.utils.DisplayUtils2

/**
 * 每日运势-日记
 */
class NewDailyFortuneDiaryHistoryActivity(private val layoutId: Int = R.layout.activity_new_mine_support_layout) : BaseVmActivity() {

    private val binding by viewBinding(ActivityNewMineSupportLayoutBinding::bind, R.id.root)

    private val mindModel = MindModel()

    /**
     * Next page to request: it starts at 1, a refresh sets it back to 1, and only the list success
     * handler moves it forward.
     */
    private var pageIndex = 1
    private val diaryAdapter = NewDailyFortuneDiaryHistoryAdapter()
    /**
     * Row index saved when a deletion is confirmed, then read again when the delete succeeds,
     * to remove that same row.
     */
    private var clickedPosition = 0

    private fun createEmptyView(): View {
        // Inflated against the RecyclerView with attachToRoot false, so the parent's layout params
        // apply without adding the view to it.
        val view =
            LayoutInflater.from(this).inflate(R.layout.layout_empty_view, binding.recyclerView, false)
        val emptyHint = view.findViewById<TextView>(R.id.tv_empty)
        emptyHint.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_daily_no_data, 0, 0)
        emptyHint.text = "暂时什么都没有～"
        emptyHint.setTextColorRes(com.talletra.goddess.R.color.text_color_48)
        emptyHint.compoundDrawablePadding = DisplayUtils2.dp2px(16, this)

        return view
    }

    /**
     * Shared by the first load, pull-to-refresh, load-more and the refreshDaily callback, each
     * relying on pageIndex already pointing at the right page.
     */
    private fun requestDiaries() {
        mindModel.loadList(pageIndex)
    }

    // Runs the result's callbacks for each state the live data emits
    private fun <T> observeVmState(liveData: LiveData<Result2<T>>, result: VmResult<T>) {
        // Bound to this activity's lifecycle; onComplete runs after success and after error, but
        // never after loading.
        liveData.observe(this) { state ->
            when (state) {
                is Result2.Loading -> result.onLoading()
                is Result2.Success -> {
                    result.onSuccess(state.data)
                    result.onComplete()
                }
                is Result2.Error -> {
                    LogUtil.e("error:" + state.error)
                    result.onError(state.error)
                    result.onComplete()
                }
            }
        }
    }

    override fun createObserver() {
        // Whatever value arrives, the callback starts the list again from the first page.
        eventbus.MessageBus.get<Boolean>("refreshDaily").observe(this) {
            pageIndex = 1
            requestDiaries()
        }


        //加载日记列表
        observeVmState(mindModel.listResult, VmResult<DiaryEntity>().apply {
            onLoading = {
                showLoadingProgress()
            }
            onSuccess = onSuccess@{
                // A later page that arrives after a pull-to-refresh reset pageIndex is dropped.
                if (pageIndex == 1 && it.current_page > 1) return@onSuccess
                if (pageIndex == 1) {
                    diaryAdapter.setList(it.data)
                } else {
                    it.data?.let { it1 -> diaryAdapter.addData(it1) }
                }
                if (pageIndex == it.last_page || it.last_page == 1) {
                    diaryAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    diaryAdapter.loadMoreModule.loadMoreComplete()
                    pageIndex++
                }
            }
            // Clears both the pull-to-refresh spinner and the loading dialog; onError only marks
            // a failed load-more.
            onComplete = {
                binding.refreshLayout.isRefreshing = false
                dismissLoadingProgress()
            }
            onError = {
                if (pageIndex > 1) {
                    diaryAdapter.loadMoreModule.loadMoreFail()
                }
            }
        })

        //删除日记
        observeVmState(mindModel.delResult, VmResult<Any>().apply {
            onLoading = {

            }
            // Removes the row stored in clickedPosition and animates only that item, instead of
            // reloading the page.
            onSuccess = {
                diaryAdapter.data.removeAt(clickedPosition)
                diaryAdapter.notifyItemRemoved(clickedPosition)
            }
            onComplete = {
                dismissLoadingProgress()
            }
            onError = {}
        })
    }


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        binding.emptyText.text = "我的日记"
        requestDiaries()
        with(binding) {
            emptyText.setOnClickListener {
                // Taps are blocked for one second after the first one, so repeated taps don't call
                // finish again while the screen closes.
                emptyText.isClickable = false
                finish()
                emptyText.postDelayed({
                    emptyText.isClickable = true
                }, 1000)
            }
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(this@NewDailyFortuneDiaryHistoryActivity, R.color.colorAccent))
            refreshLayout.setOnRefreshListener {
                pageIndex = 1
                requestDiaries()
            }
            diaryAdapter.loadMoreModule.loadMoreView = LoadMoreView()
            diaryAdapter.loadMoreModule.apply {
                // When the user nears the end of the list, requestDiaries runs with the pageIndex
                // the last success left behind.
                isAutoLoadMore = true
                setOnLoadMoreListener {
                    requestDiaries()
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(this@NewDailyFortuneDiaryHistoryActivity)
            // The adapter shows this view in place of rows whenever its data list is empty.
            diaryAdapter.setEmptyView(createEmptyView())
            recyclerView.adapter = diaryAdapter
        }

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setHeadVisibility(View.GONE)
    }

    override fun onClickListener() {
        diaryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.data[position] as DiaryInfo
            when (view.id) {
                R.id.iv_delete -> {
                    CustomAlertDialog(this@NewDailyFortuneDiaryHistoryActivity)
                        .setTitle("您确定要删除该记录吗？")
                        .setTitleTextSize(17)
                        .setButtonsTextSize(14)
                        .setEnsureText(null) {
                            // Only entries with a non-null id are sent for deletion; otherwise
                            // confirming the dialog does nothing.
                            entity.id?.let { it1 ->
                                clickedPosition = position
                                mindModel.deleteDiary(it1)
                            }
                        }
                        .show()
                }

                R.id.iv_edit -> {
                    // Passes the whole entry to the detail screen under the key "DiaryEntity".
                    startActivity(IntentBuilder.withExtras(Intent(this@NewDailyFortuneDiaryHistoryActivity, NewDailyFortuneDiaryDetailActivity::class.java),
                        Pair("DiaryEntity", entity)))
                }
            }
        }
    }
}
