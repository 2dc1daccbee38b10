/*
 * Backs a one-to-one consultation chat screen: it pages message history through ChatApi, sends
 * text, images and gifts, and handles reservations with an astrologer, keeping the results in
 * Compose snapshot state and LiveData for the UI to read. Most request methods read the stored
 * astrId, so astrId must be set before loadChatDetails, markMessagesRead,
 * sendGift or uploadPhoto. Responses flow back through launchComposeRequest success blocks, which
 * write balances, flags and lists here. The message list is shared by history loading, sending and
 * gifting, which insert into it at different ends.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.AstroReserveDataItem
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.beans.Comment
import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.beans.ToolList
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.popup.OnLineEvaluatePopup
import com.talletra.goddess.ui.live.video.bean.GiftListBean
import com.lxj.xpopup.XPopup
import app.di.RetrofitClientManager
import app.network.ImagePartFactory.prepareFilePart
import service.UploadApi
import api.ChatApi
import com.mivizo.project.mvvm.core.base.BaseViewModel
import eventbus.MessageBus
import win.regin.utils.MmKvUtils
import kotlinx.coroutines.launch

/**
 * Fields held in mutableStateOf or SnapshotStateList are observable snapshot state, and the
 * MutableLiveData fields are observable through LiveData. The plain vars (page, sendAstrCoin,
 * isClient, coinPwdSet, password) notify nobody when they change, so the UI only sees them when it
 * reads them again.
 */
class ChatDetailsViewModel : BaseViewModel() {
    var sending by mutableStateOf(false)
    var loadedCount by mutableStateOf(0)
    var astrId by mutableStateOf(0)
    /**
     * Ordered oldest first: older pages are inserted at index 0, while sent messages and gifts are
     * appended at the end.
     */
    val chatDetailList: SnapshotStateList<ChatDetailList.ChatDetailsEntity> = mutableStateListOf()
    private val service by lazy { RetrofitClientManager.getService(ChatApi::class.java) }
    var cursorId by mutableStateOf(0)
    var surplusNum by mutableStateOf(0)
    var nickname by mutableStateOf("")
    var remainingNum by mutableStateOf(0)
    val homePage = MutableLiveData<HomePageEntity>()
    val loadingLive = MutableLiveData<Boolean>()
    val commentsLive = MutableLiveData<List<Comment>>()
    val comments: SnapshotStateList<Comment> = mutableStateListOf()
    val countLive = MutableLiveData<Int>(0)
    val canLoadMore = MutableLiveData<Boolean>(true)
    var page = 1
    val flagLive = MutableLiveData<Boolean>(false)
    var hasAstroSkill by mutableStateOf(false)
    var coinNum by mutableIntStateOf(0)
    /**
     * Holds 10 only until the first loadChatDetails response overwrites it with send_astr_coin.
     */
    var sendAstrCoin = 10
    var showLoading by mutableStateOf(false)
    var reserveEnabled by mutableStateOf(false)
    var isClient = false
    var coinPwdSet = false
    val reserveItems: SnapshotStateList<AstroReserveDataItem> = mutableStateListOf()
    var reserveTime by mutableStateOf(0)
    /**
     * Kept here so that reserve can read it without taking a password argument; it is only set
     * through setPassword.
     */
    var password = ""
    var canAppointment by mutableStateOf(false)
    /**
     * Default button title, replaced by btn_name on every chat load.
     */
    var title by mutableStateOf("连线咨询")
    var giftInProgress by mutableStateOf(false)
    var selectedGift by mutableStateOf<GiftListBean?>(null)
    /** The chosen quantity chip of the gift row: its index, or -1 for the whole-site chip. */
    var selectedId by mutableStateOf(-1)
    var hasCoinPwd by mutableStateOf(0)
    var giftEnabled by mutableStateOf(false)
    var giftInfo by mutableStateOf<GiftListBean?>(null)
    override var errorMsg by mutableStateOf<String?>(null)
    /**
     * The call panel under the input: whether a call is open now, whether sending is charged by
     * time, and the remaining time, the extension and the call price as the panel shows them.
     */
    var isCallNow by mutableStateOf(false)
    var isTimeLimited by mutableStateOf(false)
    var remainingFormat by mutableStateOf("")
    var extendTime by mutableStateOf("")
    var callNowPrice by mutableStateOf("")
    var inputHint by mutableStateOf("")
    /** Coins per chat coin, dividing the shortfall that the top-up dialog shows. */
    var chatRatio = 1f
    /** True while an older page is being prepended, so the list does not jump to its end. */
    var isScrollTaskLoad = false
    var headerText by mutableStateOf("")
    val toolList: SnapshotStateList<ToolList> = mutableStateListOf()
    val giftList: SnapshotStateList<GiftListBean> = mutableStateListOf()

    /**
     * Starts true and is never changed in this class; callers receive the LiveData itself and may
     * post to it.
     */
    // Replaces the message with the same id, or appends it when none matches
    /** Closes the top-up dialog that a shortfall amount in errorMsg opened. */
    fun closeDialog() {
        errorMsg = null
    }

    /** Asks the astrologer for a call: the consult popup opens on the "30" message and asks for the stored astr_id. */
    fun callNow() {
        MessageBus.get<AstrInfoEntity>("30").post(AstrInfoEntity().apply { astr_id = astrId.toString(); id = 0; MmKvUtils.put("astr_id", astr_id) })
    }

    fun updateOrAddChatDetail(entity: ChatDetailList.ChatDetailsEntity) {
        val index = chatDetailList.indexOfFirst { it.id == entity.id }
        if (index != -1) {
            chatDetailList[index] = entity
        } else {
            chatDetailList.add(entity)
        }
    }

    /**
     * A refresh loads the newest page and replaces the list, and a non-refresh call loads the page
     * older than cursorId and prepends it. Every response also updates balances, flags and the
     * title.
     */
    fun loadChatDetails(isRefresh: Boolean = true) {
        // The request lambda reads cursorId after this reset, so a refresh always asks with
        // cursor 0.
        if (isRefresh) cursorId = 0
        isScrollTaskLoad = !isRefresh
        launchComposeRequest({ service.getChatDetails(cursorId, astrId) }, {
            this.surplusNum = it.surplusNum
            this.remainingNum = it.num
            this.isClient = it.is_client == 1
            // When the response carries a pending evaluation, it opens an OnLineEvaluatePopup over
            // the current top activity. This happens on load-more as well as on refresh, whenever
            // delay_comment is present.
            if (it.delay_comment != null) {
                val delayComment = it.delay_comment!!
                XPopup.Builder(ActivityUtils.getTopActivity()).dismissOnTouchOutside(false).autoOpenSoftInput(false).enableDrag(false)
                    .asCustom(
                        OnLineEvaluatePopup(
                            ActivityUtils.getTopActivity(),
                            delayComment.name,
                            delayComment.avatar,
                            delayComment.duration,
                            delayComment.coin,
                            delayComment.id
                        )
                    ).show()
            }
            // Only a refresh hands the page to replaceOrAddAll and updates the nickname; a null
            // nickname becomes an empty string.
            if (isRefresh) {
                chatDetailList.replaceOrAddAll(it.data)
                this.nickname = it.nickname ?: ""
            } else {
                // Records how many older messages were just prepended, so the UI can keep its
                // scroll position. For example, 20 older items make loadedCount 20, and the former
                // first item moves to index 20.
                this.loadedCount = it.data.size
                this.chatDetailList.addAll(0, it.data)
            }
            this.hasAstroSkill = it.has_astro_skill == 1
            this.coinNum = it.coin_num
            this.sendAstrCoin = it.send_astr_coin
            // The next cursor is the smallest non-null message id in this page, or the current
            // cursor when it has none. For example, ids 120, 118 and 115 set cursorId to 115, and the next load-more
            // asks for messages older than that.
            this.cursorId = it.data.mapNotNull { entity -> entity.id }.minOrNull() ?: this.cursorId
            this.coinPwdSet = it.coin_pwd_status == 1
            this.canAppointment = it.is_can_appointment
            this.title = it.btn_name
        })
    }

    fun markMessagesRead() {
        launchComposeRequest({ service.markRead(astrId) })
    }

    /**
     * Unlike sendMessage, the returned entity is not added to chatDetailList here. Only onSuccess
     * receives it, so the caller decides whether to insert it, for example through
     * updateOrAddChatDetail.
     */
    fun sendChatRecord(
        astrId: Int,
        rid: String,
        password: String,
        onSuccess: (ChatDetailList.ChatDetailsEntity) -> Unit,
        onError: (String) -> Unit
    ) {
        LogUtils.e("coin:${coinNum}")
        launchComposeRequest({ service.sendChatRecord(astrId, rid, password) }, {
            LogUtils.e("coin:${coinNum}")
            onSuccess(it)
        }, {
            onError(it.errorMsg ?: "")
        })
    }

    /**
     * Refreshes the gift catalogue together with the coin balance and password flag. A null
     * gift_list leaves the current giftList untouched, but the balance and flag are still
     * overwritten.
     */
    fun loadGiftList() {
        launchComposeRequest({ service.getGiftList() }, {
            it.gift_list?.let { gifts -> giftList.replaceOrAddAll(gifts) }
            hasCoinPwd = it.has_coin_pwd
            coinNum = it.coin
        })
    }

    fun sendGift(
        gifId: Int,
        num: Int,
        password: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // On success, the gift message returned by the server is appended, the in-progress flag is
        // cleared and the caller is notified. The catalogue is then reloaded so that coinNum and
        // hasCoinPwd reflect the spent coins.
        launchComposeRequest({ service.sendGift(astrId, gifId, num, password) }, {
            chatDetailList.add(it)
            giftInProgress = false
            onSuccess()
            loadGiftList()
        }, {
            giftInProgress = false
            onError(it.errorMsg ?: "")
        })
    }

    /**
     * Sends text, or an image path with type 2 from uploadPhoto, and appends the echoed message.
     * The local showLoading flag is cleared in onFinally.
     */
    fun sendMessage(astrId: Int, content: String, type: Int) {
        launchComposeRequest({ service.sendMessage(astrId, content, type) }, {
            chatDetailList.add(it)
            // Each successful send uses one of the remaining messages, so 3 becomes 2. The value
            // is not clamped and can go below zero.
            remainingNum = remainingNum - 1
            sending = false
        }, onFinally = {
            sending = false
            showLoading = false
        })
    }

    /**
     * Uploads the file at path as a multipart part named "file" with upload type 1, then sends the
     * returned server path as an image message. showLoading is set before the upload and cleared
     * by sendMessage's onFinally, or below when the upload fails or returns no image path.
     */
    fun uploadPhoto(path: String) {
        viewModelScope.launch {
            runCatching {
                showLoading = true
                val body = RetrofitClientManager.getService(UploadApi::class.java).upload(
                    1, prepareFilePart("file", path)
                )
                body
            }.onSuccess {
                // An image message is sent only when the upload reports code 200 and both data and
                // data.path are non-null.
                if (it.code == 200) {
                    it.data?.let { data ->
                        data.path?.let { imagePath -> sendMessage(astrId, imagePath, 2) }
                    }
                }
                if (it.code != 200 || it.data?.path == null) showLoading = false
            }.getOrElse {
                // getOrElse runs only when the upload throws. It logs the message and drops the
                // loading state, and no chat message is sent.
                LogUtils.e("throw:${it.message}")
                showLoading = false
            }
        }

    }

    /**
     * Does not change reserveItems, so the caller's onSuccess must reload them if needed.
     */
    fun cancelReserve(id: Int, onSuccess: () -> Unit) {
        launchComposeRequest({ service.cancelReserve(id) }, {
            onSuccess()
        })
    }

    /**
     * Fills reserveItems with the result through replaceOrAddAll.
     */
    fun loadReservationInfo(id: Int) {
        launchComposeRequest({ service.getReserveInfo(id) }, {
            reserveItems.replaceOrAddAll(it)
        })
    }

    /**
     * A reserveTime of 0 means no slot was chosen. In that case a toast is shown and no request is
     * made.
     */
    fun reserve(astrId: Int, onSuccess: () -> Unit) {
        if (reserveTime == 0) {
            ToastUtils.showShort("请选择预约时间!")
            return
        }
        // The password comes from setPassword state rather than from a parameter, so it must be
        // set before this call.
        launchComposeRequest({ service.reserve(astrId, password, reserveTime) }, {
            onSuccess()
        })
    }

    /**
     * Replaces the tool list contents with the server result each time it is called.
     */
    fun loadToolList() {
        launchComposeRequest({ service.getToolList() }, {
            toolList.replaceOrAddAll(it)
        })
    }
}
