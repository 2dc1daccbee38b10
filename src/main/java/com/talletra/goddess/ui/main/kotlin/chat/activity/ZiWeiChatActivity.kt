/*
 * Hosts a chat screen whose body is the Compose content ZiWeiChatScreen, placed inside a
 * view-binding layout whose header widgets this activity drives. initView seeds the shared
 * MainViewModel from Intent extras: the page type, the rid1/rid2 pair and the saved archive name.
 * It then wires header clicks to login, archive creation, history or popups, each disabling its
 * view for one second. createObserver turns MessageBus events into ViewModel calls: refreshes,
 * payment results, archive changes, dice and tarot batches, and draw requests. The activity is
 * also the XPopupCallback of the archive popup, so that popup's show and dismiss recolor the
 * header.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.gone
import app.ui.vibrate3
import app.ui.visible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talletra.goddess.R
import com.talletra.goddess.beans.AiChatTarotUpdate
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.databinding.ActivityChatLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.activity.ConversationHistoryActivity
import com.talletra.goddess.ui.main.kotlin.chat.composeLayout.guoXueChat
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import com.talletra.goddess.ui.main.kotlin.popup.SelectConversationModePop
import com.talletra.goddess.ui.main.view.ArchivesInfoDialog
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.util.showPopup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import eventbus.MessageBus
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.java.KoinJavaComponent
import com.lxj.xpopup.interfaces.XPopupCallback
import win.regin.base.BaseVmActivity
import win.regin.user.UserInfoUtils
import java.net.URLDecoder

/**
 * The layout is a constructor parameter that defaults to activity_chat_layout; getLayoutId hands
 * it to BaseVmActivity, and the binding delegate later binds the view with id root inside it.
 */
class ZiWeiChatActivity(private val layoutResId: Int = R.layout.activity_chat_layout) : BaseVmActivity(), XPopupCallback {


    override fun onClickOutside(popupView: BasePopupView?) {
    }

    /**
     * Undoes onShow by setting home_top_unfold on binding.topBarBinding.tvChatTitle and the transparent color on both
     * the ImmersionBar chain and binding.topBarBinding.layout; keep the two callbacks paired when changing either
     * one.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        binding.topBarBinding.tvChatTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.home_top_unfold, 0)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor(R.color.transparent)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        val litView = binding.topBarBinding.layout
        litView.setBackgroundColor(getColor(R.color.transparent))
    }

    /**
     * Runs when the archive popup appears: it switches binding.topBarBinding.tvChatTitle's end drawable to home_top_fold
     * and applies color_0a0c14 to the ImmersionBar chain and to binding.topBarBinding.layout, the same color
     * initView starts with.
     */
    override fun onShow(popupView: BasePopupView?) {
        binding.topBarBinding.tvChatTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.home_top_fold, 0)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor(R.color.color_0a0c14)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        val litView = binding.topBarBinding.layout
        litView.setBackgroundColor(getColor(R.color.color_0a0c14))
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

    }

    override fun onCreated(popupView: BasePopupView?) {

    }

    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }
    
    private val binding by viewBinding(ActivityChatLayoutBinding::bind, R.id.root)
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Keeps the popup between clicks so a second click on binding.topBarBinding.tvChatTitle dismisses it instead of
     * building another; null until the popup is first opened.
     */
    private var popupView: BasePopupView? = null
    
    override fun getLayoutId(): Int {
        return layoutResId
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHeadVisibility(false)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_0a0c14)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        // A missing aiChatType extra gives 0. A value of 1 selects the 国学 label and
        // home_guoxue_btn below; any other value, including 0, selects 紫微 and home_ziwei_btn. The
        // value is copied into UserInfoUtils.aiChatType.
        mainViewModel.selectedPage.intValue = intent.getIntExtra("aiChatType", 0)
        UserInfoUtils.setAiChatType(mainViewModel.selectedPage.intValue)
        mainViewModel.chatTip
        mainViewModel.draftText = "紫微排盘时间设置"
        // statusMessage starts with the saved archive's name, and the statusMessage observer in
        // createObserver copies it into binding.topBarBinding.tvChatTitle's text; with no saved archive it keeps the
        // ViewModel's own value.
        val archivesInfo = UserInstance.archivesInfo
        if (archivesInfo != null) {
            mainViewModel.statusMessage.value = archivesInfo.name
        }
        // Absent extras leave questionText and questionFlow unchanged; both values are later
        // handed to SelectConversationModePop and replaced by ChatRidInfo, addArchivesInfo and
        // onNewIntent.
        intent?.getStringExtra("rid1")?.let {
            mainViewModel.questionText.value = it
        }
        intent?.getStringExtra("rid2")?.let {
            mainViewModel.questionFlow.value = it
        }
        binding.composeView.setContent { guoXueChat() }

        binding.topBarBinding.tvUserStatus.text = (if (mainViewModel.selectedPage.intValue == 1) "国学" else "紫微") + "咨询师"
        binding.topBarBinding.tvChatType.setImageResource(
            if (mainViewModel.selectedPage.intValue == 1) R.drawable.home_guoxue_btn
            else R.drawable.home_ziwei_btn
        )

        binding.topBarBinding.layout.visible()
        binding.topBarBinding.layout.alpha = 1f
        // binding.imageView is shown only while showCallPhoneGuide is set; one click hides it and clears
        // the flag for good, and it sets typingFlow to true when isShowClickAvatarPop holds.
        binding.imageView.apply {
            if (UserInfoUtils.isShowCallPhoneGuide()) {
                visible()
            }
            setOnClickListener {
                this.isClickable = false
                this.gone()
                UserInfoUtils.setShowCallPhoneGuide(false)
                if (UserInfoUtils.isShowClickAvatarPop()) {
                    mainViewModel.typingFlow.value = true
                }
                postDelayed({ isClickable = true }, 1000)
            }
        }

        // A logged-out user goes to LoginActivity. Otherwise the guide is dismissed exactly as
        // binding.imageView's own click does it, and SelectConversationModePop receives selectedPage plus
        // 3, so page 0 passes 3 and page 1 passes 4. Clickability returns after 1000 ms on both
        // branches.
        binding.topBarBinding.linUserStatus.setOnClickListener {
            it.isClickable = false
            if (!UserInfoUtils.isLoggedIn()) {
                val intent = Intent(
                    this,
                    LoginActivity::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                binding.imageView.gone()
                UserInfoUtils.setShowCallPhoneGuide(false)
                if (UserInfoUtils.isShowClickAvatarPop()) {
                    mainViewModel.typingFlow.value = true
                }
                LogUtils.e("mainViewModel.rid2.value:${mainViewModel.questionFlow.value.toString()}")
                SelectConversationModePop(this, mainViewModel.selectedPage.intValue + 3,mainViewModel.questionText.value,mainViewModel.questionFlow.value).showPopup()
            }
            
            it.postDelayed({ it.isClickable = true }, 1000)
        }
        
        // Three cases, in order. With no archive, it opens AddArchivesActivity if the user is
        // logged in, or LoginActivity if not. If the popup is showing, it is dismissed. Otherwise
        // a new ArchivesInfoDialog is built from the current archive, so each opening shows fresh
        // data. Passing this activity, an XPopupCallback, to the builder lets onShow and onDismiss
        // follow it.
        binding.topBarBinding.tvChatTitle.setOnClickListener {
            val view = it
            view.isClickable = false
            if (mainViewModel.archivesInfo == null) {
                if (UserInfoUtils.isLoggedIn()) {
                    val intent = Intent(
                        this,
                        AddArchivesActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        this,
                        LoginActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            } else if (popupView != null && popupView?.isShow == true) {
                // 处理关闭弹窗的逻辑
                popupView?.dismiss()
            } else {
                // 处理打开弹窗的逻辑
                popupView = XPopup.Builder(this)
                    .atView(binding.topBarBinding.root)
                    .hasShadowBg(true)
                    .isClickThrough(true)
                    .setPopupCallback(this)
                    .asCustom(
                        ArchivesInfoDialog(
                            this,
                            mainViewModel.archivesInfo,
                            null
                        )
                    )
                popupView?.show()
            }
            view.postDelayed({
                view.isClickable = true
            }, 1000)
        }
        
        // The history screen receives selectedPage as aiChatType and isHome false; logged-out
        // users are sent to LoginActivity instead.
        binding.topBarBinding.toolbarDotIv.let {
            it.setOnClickListener {view->
                view.isClickable = false
                if (UserInfoUtils.isLoggedIn()){
                    val intent = Intent(this, ConversationHistoryActivity::class.java)
                    intent.putExtra("isHome", false)
                    intent.putExtra("aiChatType", mainViewModel.selectedPage.intValue)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }else{
                    val intent = Intent(
                        this,
                        LoginActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        }

        binding.topBarBinding.ivChatBack.setImageResource(R.drawable.ic_back_black)
        // finish runs first, and the overridden finish posts update_chat. The exit animation is
        // applied only when the launching intent set withAnim to true.
        binding.topBarBinding.ivChatBack.setOnClickListener {
            it.isClickable = false
            this.finish()
            if (this.intent.getBooleanExtra("withAnim", false)) {
                this.overridePendingTransition(R.anim.scene_anim_no_anim, R.anim.scene_anim_main_page_exit)
            }
            it.postDelayed({ it.isClickable = true }, 1000)
        }
    }
    /**
     * Applies the same withAnim rule as the header back button, so both exits animate alike.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (intent.getBooleanExtra("withAnim", false)) {
            overridePendingTransition(R.anim.scene_anim_no_anim, R.anim.scene_anim_main_page_exit)
        }
    }

    override fun createObserver() {
        // The payload is ignored; any post forces a full refresh.
        MessageBus.get<Any>("refreshChat").observe(this) {
            mainViewModel.refresh(withAnim = true)
        }

        // Copies the tarot request's chat id, question and type into the ViewModel and sets
        // streaming to true; no refresh is triggered here.
        MessageBus.get<AiChatTarotUpdate>("openTarotDialog").observe(this) {
            mainViewModel.lastChatId = it.chat_id
            mainViewModel.chatText = it.question
            mainViewModel.selectedIndex = it.type_id.toInt()
            mainViewModel.streaming = true
        }
        mainViewModel.statusMessage.observe(this) {
            binding.topBarBinding.tvChatTitle.text = mainViewModel.statusMessage.value
        }

        // Replaces both rid values together and then refreshes, so the refresh sees the new pair;
        // a null payload changes nothing.
        MessageBus.get<MessageEntity.ChatRidInfo>("ChatRidInfo").observe(this) {
            if (it != null) {
                mainViewModel.questionText.value = it.rid1
                mainViewModel.questionFlow.value = it.rid2
                mainViewModel.refresh(withAnim = true)
            }
        }

        // Three payment events end in the same three steps: refresh, reload the goods and clear
        // showTyping. The Int event acts only on exactly 0 and the String event only on "9000";
        // any other value, or null, does nothing.
        MessageBus.get<Any?>("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this) {
            mainViewModel.refresh(withAnim = true)
            mainViewModel.loadGoodsInfo()
            mainViewModel.showTyping = false
        }

        MessageBus.get<Int>("WECHAT_PAY_RESULT_EVENTCODE").observe(this) {
            if (it != null) {
                if (it == 0) {
                    mainViewModel.refresh(withAnim = true)
                    mainViewModel.loadGoodsInfo()
                    mainViewModel.showTyping = false
                }
            }
        }

        MessageBus.get<String>("ALI_PAY_RESULT_EVENTCODE").observe(this) {
            when (it) {
                "9000" -> {
                    mainViewModel.refresh(withAnim = true)
                    mainViewModel.loadGoodsInfo()
                    mainViewModel.showTyping = false
                }
                else -> {
                }
            }
        }

        // The new id is adopted only when questionText is null, empty, "0" or the literal "null".
        // The avatar is then updated only if questionText equals the posted id. With questionText
        // "" and event "42", questionText becomes "42" and its avatar is loaded; with questionText
        // "7", event "42" changes nothing.
        MessageBus.get<String>("addArchivesInfo").observe(this) {
            LogUtils.e("mainViewModel.nowRid.value:${mainViewModel.questionText.value.toString()}")
            if (mainViewModel.questionText.value.isNullOrEmpty() || mainViewModel.questionText.value == "0" || mainViewModel.questionText.value == "null") {
                mainViewModel.questionText.value = it
            }

            // 仅在 it 等于当前选中档案 ID 时进行头像更新
            val currentRid1 = mainViewModel.questionText.value

            if (currentRid1 == it) {
                val archivesListManager: ArchivesListManager = KoinJavaComponent.getKoin().get()
                val nowArchivesInfo = archivesListManager.getArchivesInfo(it)
                if (nowArchivesInfo != null) {
                    mainViewModel.inputText = nowArchivesInfo.avatar.toString()
                }
            }
        }

        // Merges the batch into chatList by chat_id, using the first match from indexOfFirst. A
        // known id is replaced with the item as received, without setting isDice2. A new id is
        // appended with isDice2 true, and retryAnswer is called only when dice_info exists. Two
        // items sharing a new id in one batch add the first, and the second then replaces it.
        MessageBus.get<MessageEntity.DivinationTarotStart>("DiceRefreshChat").observe(this) {
            mainViewModel.chatSubtitle = it.input_text
            mainViewModel.num.value = it.num
            it.list.forEach { transmitChatInfo: MessageEntity.TestChat ->
                // 查找是否存在相同 chat_id 的消息
                val existingMessageIndex = mainViewModel.chatList.indexOfFirst {
                    it.chat_id == transmitChatInfo.chat_id
                }
                
                if (existingMessageIndex != -1) {
                    // 如果已存在相同 chat_id 的消息，更新它
                    mainViewModel.chatList[existingMessageIndex] = transmitChatInfo
                } else {
                    // 如果不存在相同 chat_id 的消息，添加到列表
                    mainViewModel.chatList.add(transmitChatInfo.copy(isDice2 = true))
                    if (transmitChatInfo.dice_info != null) mainViewModel.retryAnswer(
                        transmitChatInfo.dice_info.tip, chatId = transmitChatInfo.chat_id, isStartDouble = false)
                }
            }
        }

        // Clears questionText only when it equals the posted id, so a refresh of some other
        // archive leaves the selection alone.
        MessageBus.get<String>("isRefreshing").observe(this) {
            if (mainViewModel.questionText.value == it) {
                mainViewModel.questionText.value = ""
            }
        }
        // Follows the same merge as DiceRefreshChat but flags isTarot2. retryTarotAnswer runs only
        // when stream equals 1, on both paths, and new items also need tarot_info. The question
        // falls back to "" only on the update path, where tarot_info may be null.
        MessageBus.get<MessageEntity.DivinationTarotStart>("TaroRefreshChat").observe(this) {
            LogUtils.e("TaroRefreshChat:=======")
            mainViewModel.chatSubtitle = it.input_text
            mainViewModel.num.value = it.num
            it.list.forEach { transmitChatInfo: MessageEntity.TestChat ->
                // 查找是否存在相同 chat_id 的消息
                val existingMessageIndex = mainViewModel.chatList.indexOfFirst {
                    it.chat_id == transmitChatInfo.chat_id
                }
                
                if (existingMessageIndex != -1) {
                    // 如果已存在相同 chat_id 的消息，更新它
                    mainViewModel.chatList[existingMessageIndex] = transmitChatInfo
                    if (transmitChatInfo.stream==1) {
                        mainViewModel.retryTarotAnswer(
                            transmitChatInfo.tarot_info?.question ?: "",
                            chatId = transmitChatInfo.chat_id,
                            isStartDouble = false
                        )
                    }
                } else {
                    // 如果不存在相同 chat_id 的消息，添加到列表
                    mainViewModel.chatList.add(transmitChatInfo.copy(isTarot2 = true))
                    if (transmitChatInfo.tarot_info != null) {
                        if (transmitChatInfo.stream==1) {
                            mainViewModel.retryTarotAnswer(
                                transmitChatInfo.tarot_info?.question ?: "",
                                chatId = transmitChatInfo.chat_id,
                                isStartDouble = false
                            )
                        }
                    }
                }

            }
        }

        // The question is URL-decoded as UTF-8 and chat_id is parsed as a Double, or passed as
        // null when absent. Any exception is logged and the request is skipped. Because isDiceReady
        // is assigned before the conversion, a non-numeric chat_id leaves isDiceReady true with no
        // request.
        MessageBus.get<Map<String, String>>("draw_start")
            .observe(this) {
                try {
                    val q =
                        URLDecoder.decode(it["question"], "UTF-8")
                    val chatId = it["chat_id"]
                    mainViewModel.isDiceReady = true
                    mainViewModel.requestDrawQuestionWithChat(question = q, chatId = chatId?.toDouble())
                } catch (e: Exception) {
                    LogUtils.e("draw_start question decode error")
                }
            }
        // The collection lives in lifecycleScope, so it ends when the activity is destroyed; each
        // non-zero emission vibrates once and 0 is ignored.
        lifecycleScope.launch {
            mainViewModel.vibrateCountFlow.collect { vibrateCount ->
                if (vibrateCount != 0)
                    vibrate3(this@ZiWeiChatActivity)
            }
        }
    }

    override fun initData() {

    }

    /**
     * Posting update_chat before super.finish means every caller of finish, including the header
     * back button, sends this notice.
     */
    override fun finish() {
        MessageBus.get<Any?>("update_chat").post(null)
        super.finish()
    }

    /**
     * Runs when the activity is brought back with a new intent. It looks up the archive named by
     * the archives_id extra. Nothing changes if no archive is found or it is already selected.
     * Otherwise questionFlow is set to "-1" before questionText receives the new id, so observers
     * of questionText see the reset rid2.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val id = intent.getStringExtra("archives_id")
        val archivesManager: ArchivesListManager = get()
        val newArchivesInfo = archivesManager.getArchivesInfo(id)
        if (newArchivesInfo != null) {
            if (newArchivesInfo.id != mainViewModel.questionText.value) {
                mainViewModel.questionFlow.value = "-1"
                mainViewModel.questionText.value = newArchivesInfo.id
            }
        }
    }

}
