/*
 * The AI astrologer chat (aiChatType 0), opened from the bottom navigation's robot, the astrolabe
 * banner, the conversation history (archives_id) and the mode popup (rid1, rid2), or by the route
 * "aichat" (string extras type, rid, rid2). It shows ChatHome on the activity's MainViewModel, with
 * the archive pair's names as title, and refreshes the chat on the same bus events as the GuoXue and
 * ZiWei chats: a refresh request, a new rid pair, a paid deposit, and dice or tarot rows to merge.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.talletra.goddess.R
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.databinding.ActivityChatLayoutBinding
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.activity.ConversationHistoryActivity
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.ChatHome
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import eventbus.LiveBus
import kotlinx.coroutines.launch
import app.ui.vibrate3
import win.regin.base.BaseVmActivity
import win.regin.user.UserInfoUtils

class ChatActivity : BaseVmActivity() {

    private val viewModel: MainViewModel by viewModels()
    private val binding by lazy {
        ActivityChatLayoutBinding.bind(
            findViewById<ViewGroup>(R.id.viewContent).let { it.getChildAt(it.childCount - 1) }
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_chat_layout

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(false)
        viewModel.selectedPage.intValue = intent.getIntExtra("aiChatType", intent.getStringExtra("type")?.toIntOrNull() ?: 0)
        UserInfoUtils.setAiChatType(viewModel.selectedPage.intValue)
        selectArchives(intent)
        binding.topBarBinding.tvUserStatus.text = "AI占星师"
        binding.composeView.setContent { ChatHome() }
        binding.topBarBinding.ivChatBack.setOnClickListener { finish() }
        binding.topBarBinding.toolbarDotIv.setOnClickListener {
            // History opens for the text chat (aiChatType 0); a logged-out user is sent to log in.
            val intent = if (UserInfoUtils.isLoggedIn()) {
                Intent(this, ConversationHistoryActivity::class.java)
                    .putExtra("isHome", false)
                    .putExtra("aiChatType", 0)
            } else {
                Intent(this, LoginActivity::class.java)
            }
            startActivity(intent)
        }
    }

    /** Takes the rid pair from rid1/rid, rid2, or a single archives_id, when the intent names one. */
    private fun selectArchives(intent: Intent) {
        val rid1 = intent.getStringExtra("rid1") ?: intent.getStringExtra("rid") ?: intent.getStringExtra("archives_id")
        rid1?.takeIf { it.isNotEmpty() }?.let { viewModel.questionText.value = it }
        intent.getStringExtra("rid2")?.takeIf { it.isNotEmpty() }?.let { viewModel.questionFlow.value = it }
    }

    override fun createObserver() {
        viewModel.statusMessage.observe(this) { binding.topBarBinding.tvChatTitle.text = it }
        LiveBus.get<Any>("refreshChat").observe(this) { viewModel.refresh(withAnim = true) }
        LiveBus.get<MessageEntity.ChatRidInfo>("ChatRidInfo").observe(this) {
            it?.let {
                viewModel.questionText.value = it.rid1
                viewModel.questionFlow.value = it.rid2
            }
        }
        LiveBus.get<Any?>("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this) { paid() }
        LiveBus.get<Int>("WECHAT_PAY_RESULT_EVENTCODE").observe(this) { if (it == 0) paid() }
        LiveBus.get<String>("ALI_PAY_RESULT_EVENTCODE").observe(this) { if (it == "9000") paid() }
        LiveBus.get<MessageEntity.DivinationTarotStart>("DiceRefreshChat").observe(this) { merge(it) }
        LiveBus.get<MessageEntity.DivinationTarotStart>("TaroRefreshChat").observe(this) { merge(it) }
        lifecycleScope.launch {
            viewModel.vibrateCountFlow.collect { if (it != 0) vibrate3(this@ChatActivity) }
        }
    }

    private fun paid() {
        viewModel.refresh(withAnim = true)
        viewModel.loadGoodsInfo()
        viewModel.showTyping = false
    }

    /** Rows already shown are replaced by chat_id; new ones are appended and their answer is read. */
    private fun merge(start: MessageEntity.DivinationTarotStart) {
        viewModel.chatSubtitle = start.input_text
        viewModel.num.value = start.num
        for (chat in start.list) {
            val index = viewModel.chatList.indexOfFirst { it.chat_id == chat.chat_id }
            if (index != -1) {
                viewModel.chatList[index] = chat
            } else {
                viewModel.chatList.add(chat)
                if (chat.stream == 1) viewModel.readAnswer(chat.chat_id)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectArchives(intent)
    }

    /** Posts update_chat before finishing, and slides out when the chat slid in (withAnim). */
    override fun finish() {
        LiveBus.get<Any?>("update_chat").post(null)
        super.finish()
        if (intent.getBooleanExtra("withAnim", false)) {
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)
        }
    }
}
