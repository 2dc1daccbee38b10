/*
 * Shows the user's ideal-type entries as a paged list backed by RelationResearchViewModel.
 * initData loads the first page, and pull-to-refresh and the refresh observer call it again. The
 * adapter's load-more listener requests later pages, and createObserver hands every emitted list
 * to the adapter. Item taps either open a finished result or confirm and delete an entry; the row
 * is removed only after the view model's delete callback runs. The toolbar's right title opens an
 * intro video, and the action button passes the launch extras' live ids on to BeldaZoActivity.
 */
package com.talletra.goddess.ui.mine.relation.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.BeldaZoListBean
import com.talletra.goddess.databinding.ActivityBeldaZoListLayoutBinding
import com.talletra.goddess.ui.mine.relation.adapter.BeldaZoListAdapter
import com.talletra.goddess.ui.mine.relation.vm.RelationResearchViewModel
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import eventbus.MessageBus
import win.regin.base.BaseVmActivity
import win.regin.base.common.withExtras

class BeldaZoListActivity(
    private val layoutResId: Int = R.layout.activity_ideal_type_list_layout
) : BaseVmActivity() {

    /**
     * Created on first use, so initView and the observer work on the same adapter instance.
     */
    private val listAdapter by lazy {
        BeldaZoListAdapter()
    }

    private val binding: ActivityBeldaZoListLayoutBinding by viewBinding(
        ActivityBeldaZoListLayoutBinding::bind,
        R.id.root
    )

    override fun getLayoutId(): Int {
        return layoutResId
    }

    private val viewModel by lazy {
        RelationResearchViewModel()
    }

    /**
     * Both live ids are re-read from the launch extras on each access and are null when the
     * activity was started without them.
     */
    private val liveId: String?
        get() = intent.extras?.getString("live_id")

    private val liveRecordId: String?
        get() = intent.extras?.getString("live_record_id")

    override fun createObserver() {
        viewModel.apply {
            getBeldaZoList().observe(this@BeldaZoListActivity) {
                // Every emission stops the refresh spinner, even a null one, which leaves the
                // adapter's rows unchanged.
                binding.refreshLayout.isRefreshing = false
                // The first page replaces the rows; a later page is added below them.
                it?.let {
                    if (isFirstPage()) listAdapter.setList(it) else listAdapter.addData(it)
                }
                // The view model's hasMore flag picks the footer state: loadMoreComplete keeps
                // paging open, while loadMoreEnd stops further load-more requests.
                if (hasMore()) {
                    listAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    listAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        // The observer ignores the value it receives under "refresh"; each notification reloads
        // the first page, the same as a swipe.
        MessageBus.get("refresh").observe(this, Observer<Any?> {
            initData()
        })
    }

    override fun initData() {
        // true asks for the first page; the load-more listener passes false for the following
        // pages.
        viewModel.getBeldaZoList(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("你的理想型")
        tvToolbarTitle?.paint?.typeface = Typeface.DEFAULT_BOLD
        setRightTitle("玩法")
        tvTbRightTitle?.paint?.typeface = Typeface.DEFAULT
        tvTbRightTitle?.let {
            // The title view is also the listener's throttle target, so after a tap it stays
            // unclickable for 1000 ms.
            it.setOnClickListener(VideoOpenClickListener(it, 1000L, this))
        }
        val context = this
        binding.run {
            refreshLayout.apply {
                setColorSchemeColors(resources.getColor(R.color.brandColor))
                setOnRefreshListener {
                    initData()
                }
            }
            listRecyclerView.adapter = listAdapter
            listRecyclerView.layoutManager = LinearLayoutManager(context)
            listRecyclerView.addItemDecoration(
                RecycleViewDivider.Builder(listRecyclerView.context)
                    .setHeightResource(com.talletra.goddess.libbase.R.dimen.dp_10)
                    .setColor(Color.TRANSPARENT)
                    .build()
            )
            // Fires when the list reaches its footer and fetches the next page.
            listAdapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.getBeldaZoList(false)
            }
            listAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as BeldaZoListBean
                when (view.id) {
                    R.id.tv_status -> {
                        // Only status 2 opens BeldaZoResultActivity with the entry's id and
                        // title; taps on entries with any other status do nothing.
                        if (bean.status == 2) {
                            startActivity(
                                Intent(
                                    context,
                                    BeldaZoResultActivity::class.java
                                ).withExtras(
                                    "id" to bean.id,
                                    "title" to bean.title
                                )
                            )
                        }
                    }
                    R.id.delete_layout -> {
                        context.newMessageChoiceDialog("确定要删除吗？", "取消", null, "确定", null) {
                            // The row is removed only inside the delete callback, at the
                            // entry's position in the list as it is when the callback runs.
                            viewModel.deleteMyIdeaCase(bean.id) {
                                val index = listAdapter.data.indexOf(bean)
                                if (index >= 0) {
                                    listAdapter.removeAt(index)
                                }
                            }
                        }.show()
                    }
                }
            }
            actionButton.setOnClickListener {
                openBeldaZoIntro()
            }

        }
    }

    override fun setProperties() {
        eventName = "IdealLoverListView"
        // A referrer that is already set is kept; only a null value gets the default name.
        if (referName == null) {
            referName = "关系研究所首页"
        }
        super.setProperties()
    }


    private fun openBeldaZoIntro() {
        // liveRecordId and liveId may be null and are passed on unchanged.
        startActivity(
            Intent(this, BeldaZoActivity::class.java).withExtras(
                "forward_address_name" to "你的理想型列表",
                "live_record_id" to liveRecordId,
                "live_id" to liveId
            )
        )
    }

    class VideoOpenClickListener(
        private val targetView: View,
        private val delayMillis: Long,
        private val activity: BeldaZoListActivity
    ) : View.OnClickListener {

        /**
         * Makes the view it was built for clickable again; onClick posts it with a delay.
         */
        class ReenableClickRunnable(private val targetView: View) : Runnable {
            override fun run() {
                targetView.isClickable = true
            }
        }

        override fun onClick(view: View) {
            // Disabling the view first stops a second tap from launching the player again before
            // the delayed re-enable runs.
            targetView.isClickable = false

            val videoUrl = "https://oss.video-host.example/test/example_video/你的理想型简介.mp4"
            // The MIME type comes from the URL's extension, for example mp4 maps to video/mp4;
            // with no mapping it is null and the intent carries only the URI.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(videoUrl)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(Uri.parse(videoUrl), mimeType)
            }
            activity.startActivity(intent)

            // 延迟恢复点击事件
            targetView.postDelayed(ReenableClickRunnable(targetView), delayMillis)
        }
    }
}
