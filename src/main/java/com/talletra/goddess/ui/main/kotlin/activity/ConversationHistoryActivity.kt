/*
 * Shows a paged, pull-to-refresh list of past conversation records, which
 * ConversationHistoryPageViewModel loads and ConversationHistoryAdapter renders. initView copies
 * the "type" and "aiChatType" extras into the view model. initData and pull-to-refresh request the
 * first page, while the adapter's load-more requests later pages. A single observer either
 * replaces or appends rows, depending on the view model's isFirstPage, and sets the footer from
 * hasMore. Tapping a row opens a chat screen with the record's rid as "archives_id", and tapping a
 * child view deletes the record after confirmation.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.databinding.ActivityConversationHistoryBinding
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.kotlin.adapter.ConversationHistoryAdapter
import com.talletra.goddess.ui.main.kotlin.chat.activity.AudioChatActivity
import com.talletra.goddess.ui.main.kotlin.chat.activity.ChatActivity
import com.talletra.goddess.ui.main.kotlin.chat.activity.GuoXueChatActivity
import com.talletra.goddess.ui.main.kotlin.chat.activity.ZiWeiChatActivity
import com.talletra.goddess.ui.main.kotlin.vm.ConversationHistoryPageViewModel
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import app.ui.gone
import app.ui.visible
import win.regin.base.BaseVmActivity
import win.regin.base.common.withExtras

class ConversationHistoryActivity(@LayoutRes private val layoutId: Int = R.layout.activity_conversation_history) : BaseVmActivity() {

    override fun getLayoutId() = layoutId

    private val binding: ActivityConversationHistoryBinding by viewBinding(ActivityConversationHistoryBinding::bind, R.id.root)
    private val viewModel: ConversationHistoryPageViewModel by lazy { ConversationHistoryPageViewModel() }
    private val adapter by lazy { ConversationHistoryAdapter() }


    /**
     * Defaults to true when the extra is absent, so callers that omit it send non-voice taps to
     * MainActivity.
     */
    private val isHome: Boolean by lazy { intent.getBooleanExtra("isHome", true) }

    override fun createObserver() {
        // Every emission stops the refresh spinner, whether it answers a pull-to-refresh or a
        // load-more request.
        viewModel.recordListLiveData.observe(this) { list ->
            binding.swipeRefreshLayout.isRefreshing = false
            // On a first-page result, a null or empty list swaps the recycler for the empty view;
            // otherwise the rows are replaced. Later pages only append, so an empty later page
            // leaves existing rows untouched.
            if (viewModel.isFirstPage()) {
                if (list.isNullOrEmpty()) {
                    binding.composeView.visible()
                    binding.recyclerView.gone()
                } else {
                    binding.composeView.gone()
                    binding.recyclerView.visible()
                    adapter.setList(list)
                }
            } else {
                if (!list.isNullOrEmpty()) {
                    adapter.addData(list)
                }
            }
            // hasMore decides whether the footer allows another load-more or shows the end state,
            // and this also runs for an empty first page.
            if (viewModel.hasMore()) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun initData() {
        viewModel.getRecordList(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("更多对话")
        // Both extras default to 0 when missing, and with 0 for both a tap falls through to the
        // plain ChatActivity branch.
        viewModel.type = intent.getIntExtra("type", 0)
        viewModel.targetId = intent.getIntExtra("aiChatType", 0)

        mToolBar.setBackgroundColor(resources!!.getColor(R.color.transparent))
        // The empty view hosts Compose content: the shared empty-state layout.
        binding.composeView.setContent(ComposableSingletonsConversationHistoryActivity.lambda)
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(resources.getColor(R.color.color_FF3979_zh))
            // Refresh goes through initData, so it reloads from the first page instead of the next
            // one.
            setOnRefreshListener {
                initData()
            }
        }
        binding.recyclerView.apply {
            adapter = this@ConversationHistoryActivity.adapter
            layoutManager = LinearLayoutManager(this@ConversationHistoryActivity)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val list = (adapter.data[position] as MessageEntity.RecordList)
            // type 1 opens the voice chat
            if (viewModel.type == 1) {
                startActivity(
                    Intent(this, AudioChatActivity::class.java).withExtras(
                        "archives_id" to list.rid
                    )
                )
            } else {
                // Non-voice taps open MainActivity when isHome is true. Otherwise targetId picks
                // the screen: 1 opens GuoXueChatActivity, 2 opens ZiWeiChatActivity, and any other
                // value opens ChatActivity. Only the first two also pass their aiChatType.
                if (isHome) {
                    startActivity(
                        Intent(this, MainActivity::class.java).withExtras(
                            "archives_id" to list.rid
                        )
                    )
                } else {
                    when (viewModel.targetId) {
                        1 -> {
                            startActivity(
                                Intent(this, GuoXueChatActivity::class.java).withExtras(
                                    "archives_id" to list.rid, "aiChatType" to 1
                                )
                            )
                        }

                        2 -> {
                            startActivity(
                                Intent(this, ZiWeiChatActivity::class.java).withExtras(
                                    "archives_id" to list.rid, "aiChatType" to 2
                                )
                            )
                        }

                        else -> {
                            startActivity(
                                Intent(this, ChatActivity::class.java).withExtras(
                                    "archives_id" to list.rid
                                )
                            )
                        }
                    }
                }
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val list = (adapter.data[position] as MessageEntity.RecordList)
            // The positive button asks the view model to delete by rid. The row is removed only in
            // the callback, at the row's current position looked up by rid.
            newMessageChoiceDialog(this, "确定要删除吗？", "取消", null, "确定", null, onClickPositive = {
                viewModel.deleteMessage(list.rid) {
                    val index = adapter.data.indexOfFirst { (it as? MessageEntity.RecordList)?.rid == list.rid }
                    if (index >= 0) {
                        adapter.removeAt(index)
                    }
                }
            }).show()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Passing false asks the view model for the next page rather than a reload.
            viewModel.getRecordList(false)
        }
    }


}
