/*
 * Hosts a Compose chat screen inside a view-bound layout and ties it to one activity-scoped
 * MainViewModel. initView copies intent extras such as the page type, rid1 and rid2 into the view
 * model, fills the top bar and sets click handlers. Each handler disables its view and re-enables
 * it one second later. createObserver subscribes to string-keyed MessageBus events that refresh the
 * chat, merge incoming dice and tarot messages into chatList by chat_id, and start streamed
 * answers. The popup listener callbacks restyle the title and top bar while the archives popup is
 * open and restore them when it closes.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import eventbus.MessageBus
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.AiChatTarotUpdate
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.databinding.ActivityChatLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.activity.ConversationHistoryActivity
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.guoXueChat
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import com.talletra.goddess.ui.main.kotlin.popup.SelectConversationModePop
import com.talletra.goddess.ui.main.view.ArchivesInfoDialog
import com.talletra.goddess.util.showPopup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import app.ui.gone
import app.ui.vibrate3
import app.ui.visible
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.java.KoinJavaComponent
import com.lxj.xpopup.interfaces.XPopupCallback
import win.regin.base.BaseVmActivity
import win.regin.user.UserInfoUtils
import java.net.URLDecoder

/**
 * layoutId defaults to the chat layout and is returned from getLayoutId. Because binding binds
 * R.id.root within the inflated layout, any other layout passed here must contain the same view
 * ids.
 */
class GuoXueChatActivity(private val layoutId: Int=R.layout.activity_chat_layout) : BaseVmActivity(),
    XPopupCallback {

    /**
     * Keeps the last archives popup so a second title tap can dismiss the one showing instead of
     * stacking another. It stays null until the first popup is built.
     */
    private var archivesPopup: BasePopupView? = null
    /**
     * Shared by every observer and click handler below, which read and write its fields and
     * LiveData directly.
     */
    private val viewModel: MainViewModel by viewModels()
    private val binding: ActivityChatLayoutBinding by viewBinding(
        ActivityChatLayoutBinding::bind,
        R.id.root
    )

    /**
     * Each observe call uses this activity as lifecycle owner, so the subscriptions end when the
     * activity is destroyed.
     */
    override fun createObserver() {
        MessageBus.get<Any>("refreshChat").observe(this) {
            viewModel.refresh(withAnim = true)
        }
        // Copies the tarot update into view-model fields without calling refresh; streaming is set
        // last, after the chat id, text and index are in place.
        MessageBus.get<AiChatTarotUpdate>("openTarotDialog")
            .observe(this) { update ->
                viewModel.lastChatId = update.chat_id
                viewModel.chatText = update.question
                viewModel.selectedIndex = update.type_id.toInt()
                viewModel.streaming = true
            }
        // The title is filled from statusMessage.value rather than from the lambda argument.
        viewModel.statusMessage.observe(this) {
            LogUtils.d("mainViewModel.toolBarTitle.value${viewModel.statusMessage.value}")
            binding.topBarBinding.tvChatTitle.text =
                viewModel.statusMessage.value
        }
        // A null payload is ignored; otherwise the two rids replace questionText and questionFlow
        // before the refresh, so the refresh works with the new pair.
        MessageBus.get<MessageEntity.ChatRidInfo>("ChatRidInfo").observe(this) {
            it?.let {
                viewModel.questionText.value = it.rid1
                viewModel.questionFlow.value = it.rid2
                viewModel.refresh(withAnim = true)
            }
        }

        //监听支付
        MessageBus.get<Any?>("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this) {
            //刷新数据
            viewModel.refresh(withAnim = true)
            // After any deposit event the chat refreshes, goods info reloads and the typing
            // indicator is cleared. The two pay-result observers below repeat these steps, but
            // each one acts on a single result value only.
            viewModel.loadGoodsInfo()
            viewModel.showTyping = false
        }
        MessageBus.get<Int>("WECHAT_PAY_RESULT_EVENTCODE").observe(this) {
            // Only a result of 0 triggers the refresh; any other value is ignored.
            if (it == 0) {
                viewModel.refresh(withAnim = true)
                viewModel.loadGoodsInfo()
                viewModel.showTyping = false
            }
        }
        MessageBus.get<String>("ALI_PAY_RESULT_EVENTCODE").observe(this) {
            // Only the exact string "9000" triggers the refresh; every other result string is
            // ignored.
            if (it == "9000") {
                viewModel.refresh(withAnim = true)
                viewModel.loadGoodsInfo()
                viewModel.showTyping = false
            }
        }
        MessageBus.get<String>("addArchivesInfo")
            .observe(this) {
                LogUtils.e("mainViewModel.nowRid.value:${viewModel.questionText.value}")
                // An empty, "0" or "null" questionText counts as no selection, so the posted
                // archive id becomes the selection.
                if (viewModel.questionText.value.isNullOrEmpty() || viewModel.questionText.value == "0" || viewModel.questionText.value == "null") {
                    viewModel.questionText.value = it.toString()
                }
                // The avatar lookup runs only when the posted id is the selected one; an id not
                // found leaves inputText unchanged. Example: questionText "0", event "42" →
                // questionText becomes "42", the check matches and inputText takes archive 42's
                // avatar.
                if (viewModel.questionText.value == it.toString()) {
                    val mainSharedViewModel = KoinJavaComponent.getKoin().get<ArchivesListManager>()
                    val archivesInfo = mainSharedViewModel.getArchivesInfo(it.toString())
                    archivesInfo?.let {
                        viewModel.inputText = it.avatar.toString()
                    }
                }

            }
        // Merges dice messages by chat_id. indexOfFirst returns -1 for an unknown id, which
        // appends a copy with isDice set and starts retryAnswer when dice_info is present. A known
        // id is overwritten in place with the message as received, and no answer is started.
        MessageBus.get<MessageEntity.DivinationTarotStart>("DiceRefreshChat")
            .observe(this) {
                viewModel.chatSubtitle = it.input_text
                viewModel.num.value = it.num
                for (chat in it.list) {
                    val existingIndex =
                        viewModel.chatList.indexOfFirst { existingChat -> existingChat.chat_id == chat.chat_id }
                    if (existingIndex != -1) {
                        viewModel.chatList[existingIndex] = chat
                    } else {
                        viewModel.chatList.add(chat.copy(isDice2 = true))
                        chat.dice_info?.let { it1 ->
                            viewModel.retryAnswer(it1.tip, chatId = chat.chat_id, isStartDouble = false)
                        }
                    }
                }
            }

        // Clears the selection only when it equals the posted id, so events for other archives
        // leave it alone.
        MessageBus.get<String>("isRefreshing")
            .observe(this) {
                if (viewModel.questionText.value == it.toString()) {
                    viewModel.questionText.value = ""
                }
            }
        // Same chat_id merge as the dice handler, plus the stream flag. With stream == 1, a known
        // id restarts retryTarotAnswer, using an empty question when tarot_info is null. A new id
        // starts it only when tarot_info is also present.
        MessageBus.get<MessageEntity.DivinationTarotStart>("TaroRefreshChat")
            .observe(this) {
                LogUtils.e("TaroRefreshChat:=======")
                viewModel.chatSubtitle = it.input_text
                viewModel.num.value = it.num
                for (chat in it.list) {
                    val existingIndex =
                        viewModel.chatList.indexOfFirst { existingChat -> existingChat.chat_id == chat.chat_id }
                    if (existingIndex != -1) {
                        viewModel.chatList[existingIndex] = chat
                        if (chat.stream == 1) {
                            // This is the element just stored, so it is the incoming chat itself.
                            val currentChat = viewModel.chatList[existingIndex]
                            viewModel.retryTarotAnswer(
                                currentChat.tarot_info?.question ?: "",
                                chatId = currentChat.chat_id,
                                isStartDouble = false
                            )
                        }
                    } else {
                        viewModel.chatList.add(chat.copy(isTarot2 = true))
                        if (chat.tarot_info != null && chat.stream == 1) {
                            val currentChat = chat
                            viewModel.retryTarotAnswer(
                                currentChat.tarot_info?.question ?: "",
                                chatId = currentChat.chat_id,
                                isStartDouble = false
                            )
                        }
                    }
                }
            }
        // 监听抽卡事件
        MessageBus.get<Map<*, *>>("draw_start")
            .observe(this) { data ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    val intent = data as Map<String, String>
                    val questionEncoded = intent["question"]
                    val chatId = intent["chat_id"]

                    // The question arrives URL-encoded; for example "a%20b" and "a+b" both decode
                    // to "a b".
                    val question = URLDecoder.decode(questionEncoded, "UTF-8")

                    // isDiceReady is set before the draw request is made; a missing chat_id is
                    // passed on as null.
                    viewModel.isDiceReady = true
                    viewModel.requestDrawQuestionWithChat(
                        question,
                        chatId?.toDouble()
                    )
                } catch (e: Exception) {
                    LogUtils.e("draw_start question decode error")
                }
            }
        // Collection runs in lifecycleScope until the activity is destroyed. Each emitted non-zero
        // count causes one vibrate3 call, and 0 is skipped.
        lifecycleScope.launch {
            viewModel.vibrateCountFlow
                .collect { count ->
                    if (count != 0) {
                        vibrate3(this@GuoXueChatActivity)
                    }
                }
        }
    }

    /**
     * The event is posted with a null payload before super.finish, so listeners hear of every
     * finish call, including the one from the top-bar back button.
     */
    override fun finish() {
        // 发送更新事件
        MessageBus.get<Any?>("update_chat").post(null)
        
        super.finish()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }


    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(false)
        ImmersionBar.with(this)
            .statusBarColor(R.color.main_color)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        // Missing aiChatType defaults to 0; the value is stored in both the view model and
        // UserInfoUtils.
        viewModel.selectedPage.intValue = intent.getIntExtra("aiChatType", 0)
        UserInfoUtils.setAiChatType(viewModel.selectedPage.intValue)

        viewModel.chatTip
        viewModel.draftText = "八字排盘时间设置"
        // The title shows the selected archive's name when one exists; otherwise statusMessage
        // keeps its current value.
        val selectedArchives = UserInstance.archivesInfo
        selectedArchives?.let {
            viewModel.statusMessage.value =
                selectedArchives.name
        }
        // rid1 and rid2, when present, are written before setContent is called below.
        val ridNow1 = intent?.getStringExtra("rid1")
        ridNow1?.let {
            viewModel.questionText.value = ridNow1
        }
        val ridNow2 = intent?.getStringExtra("rid2")
        ridNow2?.let {
            viewModel.questionFlow.value = ridNow2
        }
        binding.composeView.setContent {
            guoXueChat()
        }
        // selectedPage 1 picks the first subtitle and icon; every other value, including the
        // default 0, picks the second.
        binding.topBarBinding.tvUserStatus.text =
            if (viewModel.selectedPage.intValue == 1) "国学咨询师" else "紫微咨询师"
        binding.topBarBinding.tvChatType.setImageResource(if (viewModel.selectedPage.intValue == 1) R.drawable.ic_guoxue else R.drawable.ic_ziwei)
        binding.topBarBinding.layout.visible()
        binding.topBarBinding.layout.alpha = 1f
        // The guide image is shown only when hasBindTel is true. Tapping it hides it, stores that
        // it should not show again, and sets loginFlag when the user is logged in.
        if (UserInfoUtils.isBindPhone()) {
            binding.imageView.visible()
        }
        binding.imageView.setOnClickListener {
            // 禁用按钮
            binding.imageView.isClickable = false

            binding.imageView.gone()
            UserInfoUtils.setShowCallPhoneGuide(false)
            if (UserInfoUtils.isLoggedIn()) {
                viewModel.loginFlag.value = true
            }

            // 延迟重新启用按钮
            binding.imageView.postDelayed({
                // Taps arriving within the 1000 ms before this runs are dropped, because the view
                // was made unclickable at the start of the handler.
                binding.imageView.isClickable = true
            }, 1000)
        }

        // A logged-in user gets SelectConversationModePop with selectedPage + 3 as its mode (0 →
        // 3, 1 → 4) and the current rid pair. Otherwise LoginActivity opens with
        // FLAG_ACTIVITY_NEW_TASK.
        binding.topBarBinding.linUserStatus.setOnClickListener {
            // 禁用按钮
            binding.topBarBinding.linUserStatus.isClickable = false

            if (UserInfoUtils.isLoggedIn()) {
                binding.imageView.gone()
                UserInfoUtils.setShowCallPhoneGuide(false)
                if (UserInfoUtils.isLoggedIn()) {
                    viewModel.loginFlag.value = true
                }
                LogUtils.e("mainViewModel.rid2.value:${viewModel.questionFlow.value}")
                SelectConversationModePop(
                    this@GuoXueChatActivity,
                    viewModel.selectedPage.intValue + 3,
                    viewModel.questionText.value,
                    viewModel.questionFlow.value
                ).showPopup()
            }else{
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            // 延迟重新启用按钮
            binding.topBarBinding.linUserStatus.postDelayed({
                binding.topBarBinding.linUserStatus.isClickable = true
            }, 1000)
        }
        // 设置按钮点击事件
        binding.topBarBinding.tvChatTitle.setOnClickListener {
            // 禁用按钮
            binding.topBarBinding.tvChatTitle.isClickable = false

            // Without braces, the inner if/else is the whole then-branch. With no archive the user
            // is sent to add one, or to log in; with an archive the popup is toggled.
            if (viewModel.archivesInfo == null)
                if (UserInfoUtils.isLoggedIn()) {
                    val addArchivesActivity =
                        Intent(this@GuoXueChatActivity, AddArchivesActivity::class.java)
                    addArchivesActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    this@GuoXueChatActivity.startActivity(addArchivesActivity)
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            else {
                // A tap while the popup is showing dismisses it. Otherwise a fresh
                // ArchivesInfoDialog is built with the current archive and onArchivesSelected,
                // replacing the stored reference.
                if (archivesPopup != null && archivesPopup!!.isShow) {
                    archivesPopup?.dismiss()
                } else {
                    archivesPopup = XPopup.Builder(this@GuoXueChatActivity)
                        .atView(binding.topBarBinding.root)
                        .hasShadowBg(true)
                        .isClickThrough(true)
                        .setPopupCallback(this@GuoXueChatActivity)
                        .asCustom(ArchivesInfoDialog(
                            this@GuoXueChatActivity,
                            viewModel.archivesInfo,
                            viewModel.onArchivesSelected
                        ))
                    archivesPopup?.show()
                }
            }

            // 延迟重新启用按钮
            binding.topBarBinding.tvChatTitle.postDelayed({
                binding.topBarBinding.tvChatTitle.isClickable = true
            }, 1000)
        }

        binding.topBarBinding.toolbarDotIv.setOnClickListener {
            // 禁用按钮
            binding.topBarBinding.toolbarDotIv.isClickable = false

            // History opens with isHome false and aiChatType taken from selectedPage.
            if (UserInfoUtils.isLoggedIn()) {
                val intent = Intent(this, ConversationHistoryActivity::class.java)
                val bundle = Bundle()
                bundle.putBoolean("isHome", false)
                bundle.putInt("aiChatType", viewModel.selectedPage.intValue)
                intent.putExtras(bundle)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            // 延迟重新启用按钮
            binding.topBarBinding.toolbarDotIv.postDelayed({
                binding.topBarBinding.toolbarDotIv.isClickable = true
            }, 1000)
        }

        binding.topBarBinding.ivChatBack.setImageResource(R.drawable.baseline_keyboard_arrow_left_24)
        binding.topBarBinding.ivChatBack.setOnClickListener {
            // 禁用按钮
            binding.topBarBinding.ivChatBack.isClickable = false

            // finish runs first so update_chat is posted; the slide transition is applied only
            // when the launching intent set withAnim.
            finish()
            if (intent.getBooleanExtra("withAnim", false)) {
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)
            }

            // 延迟重新启用按钮
            binding.topBarBinding.ivChatBack.postDelayed({
                binding.topBarBinding.ivChatBack.isClickable = true
            }, 1000)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the same withAnim check as the top-bar back button, after the default back
        // handling.
        if (intent.getBooleanExtra("withAnim", false)) {
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_left)
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reads from the new intent passed in, not from the activity's stored intent.
        val chatId = intent.getStringExtra("archives_id")
        val mainSharedViewModel = get<ArchivesListManager>()
        val archivesInfo = mainSharedViewModel.getArchivesInfo(chatId)
        archivesInfo?.let {
            // The selection switches only when the archive exists and differs from the current
            // one, and questionFlow is reset to "-1". Example: selected "5", new "7" →
            // questionFlow "-1", questionText "7"; a new id of "5" changes nothing.
            if (archivesInfo.id != viewModel.questionText.value) {
                viewModel.questionFlow.value = "-1"
                viewModel.questionText.value = archivesInfo.id
            }
        }
    }

    override fun onCreated(popupView: BasePopupView?) {
    }

    /**
     * While the popup is showing, the title arrow becomes ic_up and the top bar turns white;
     * onDismiss puts back ic_down and main_color.
     */
    override fun onShow(popupView: BasePopupView?) {
        binding.topBarBinding.tvChatTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor( R.color.white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        binding.topBarBinding.layout.setBackgroundColor(getColor(R.color.white))

    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }

    override fun onDrag(
        popupView: BasePopupView?,
        value: Int,
        percent: Float,
        upOrLeft: Boolean
    ) {
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    override fun onDismiss(popupView: BasePopupView?) {
        // Restores exactly what onShow changed, so the arrow and the bar colour always match
        // whether the popup is open.
        binding.topBarBinding.tvChatTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor( R.color.main_color)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        binding.topBarBinding.layout.setBackgroundColor(getColor(R.color.main_color))

    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }
}
