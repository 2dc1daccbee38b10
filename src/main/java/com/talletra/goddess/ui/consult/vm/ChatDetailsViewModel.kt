/*
 * Backs a one-to-one consultation chat screen: it pages message history through ChatApi, sends
 * text, images and gifts, and handles reservations with an astrologer, keeping the results in
 * Compose snapshot state and LiveData for the UI to read. Most request methods read the stored
 * astrId through getAstrId(), so setAstrId must run before loadChatDetails, markMessagesRead,
 * sendGift or uploadPhoto. Responses flow back through launchComposeRequest success blocks, which
 * write balances, flags and lists here. The message list is shared by history loading, sending and
 * gifting, which insert into it at different ends.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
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
import kotlinx.coroutines.launch

/**
 * Fields held in mutableStateOf or SnapshotStateList are observable snapshot state, and the
 * MutableLiveData fields are observable through LiveData. The plain vars (page, sendAstrCoin,
 * isClient, coinPwdSet, password) notify nobody when they change, so the UI only sees them when it
 * reads them again.
 */
class ChatDetailsViewModel : BaseViewModel() {
    private val sending = mutableStateOf(false)
    private val loadedCount = mutableStateOf(0)
    private val astrId = mutableStateOf(0)
    /**
     * Ordered oldest first: older pages are inserted at index 0, while sent messages and gifts are
     * appended at the end.
     */
    private val chatDetailList: SnapshotStateList<ChatDetailList.ChatDetailsEntity> = mutableStateListOf()
    private val service by lazy { RetrofitClientManager.getService(ChatApi::class.java) }
    private val cursorId = mutableStateOf(0)
    private val surplusNum = mutableStateOf(0)
    private val nickname = mutableStateOf("")
    private val remainingNum = mutableStateOf(0)
    private val homePage = MutableLiveData<HomePageEntity>()
    private val loadingLive = MutableLiveData<Boolean>()
    private val commentsLive = MutableLiveData<List<Comment>>()
    private val comments: SnapshotStateList<Comment> = mutableStateListOf()
    private val countLive = MutableLiveData<Int>(0)
    private val canLoadMore = MutableLiveData<Boolean>(true)
    private var page = 1
    private val flagLive = MutableLiveData<Boolean>(false)
    private val hasAstroSkill = mutableStateOf(false)
    private val coinNum = mutableIntStateOf(0)
    /**
     * Holds 10 only until the first loadChatDetails response overwrites it with send_astr_coin.
     */
    private var sendAstrCoin = 10
    private val showLoading = mutableStateOf(false)
    private val reserveEnabled = mutableStateOf(false)
    private var isClient = false
    private var coinPwdSet = false
    private var reserveItems: SnapshotStateList<AstroReserveDataItem> = mutableStateListOf()
    private val reserveTime = mutableStateOf(0)
    /**
     * Kept here so that reserve can read it without taking a password argument; it is only set
     * through setPassword.
     */
    private var password = ""
    private val canAppointment = mutableStateOf(false)
    /**
     * Default button title, replaced by btn_name on every chat load.
     */
    private val title = mutableStateOf("连线咨询")
    private val giftInProgress = mutableStateOf(false)
    private val selectedGift = mutableStateOf<GiftListBean?>(null)
    private val hasCoinPwd = mutableStateOf(0)
    private val giftEnabled = mutableStateOf(false)
    private val giftInfo = mutableStateOf<GiftListBean?>(null)
    private val errorMsg = mutableStateOf<String?>(null)
    private val headerText = mutableStateOf("")
    private val toolList: SnapshotStateList<ToolList> = mutableStateListOf()
    private val giftList: SnapshotStateList<GiftListBean> = mutableStateListOf()

    fun isReserveEnabled(): Boolean = reserveEnabled.value

    fun setReserveEnabled(value: Boolean) {
        reserveEnabled.value = value
    }

    fun getSurplusNum(): Int = surplusNum.value

    fun setSurplusNum(value: Int) {
        surplusNum.value = value
    }

    fun getAstrId(): Int = astrId.value

    fun setAstrId(value: Int) {
        astrId.value = value
    }

    override fun getErrorMsg(): String? = errorMsg.value

    fun setErrorMsg(value: String?) {
        errorMsg.value = value
    }

    fun getGiftEnabled(): Boolean = giftEnabled.value

    fun setGiftEnabled(value: Boolean) {
        giftEnabled.value = value
    }

    fun getGiftInfo(): GiftListBean? = giftInfo.value

    fun setGiftInfo(value: GiftListBean?) {
        giftInfo.value = value
    }

    fun isShowLoading(): Boolean = showLoading.value

    fun setShowLoading(value: Boolean) {
        showLoading.value = value
    }

    fun getSendAstrCoin() = sendAstrCoin

    fun setSendAstrCoin(value: Int) {
        sendAstrCoin = value
    }

    fun getHasAstroSkill() = hasAstroSkill.value

    fun setHasAstroSkill(value: Boolean) {
        hasAstroSkill.value = value
    }

    fun getHasCoinPwd() = hasCoinPwd.value

    fun setHasCoinPwd(value: Int) {
        hasCoinPwd.value = value
    }

    fun getCoinNum() = coinNum.intValue

    fun setCoinNum(value: Int) {
        coinNum.intValue = value
    }

    fun setCanAppointment(value: Boolean) {
        canAppointment.value = value
    }

    fun getReserveTime() = reserveTime.value

    fun setReserveTime(value: Int) {
        reserveTime.value = value
    }

    fun getReserveItems(): SnapshotStateList<AstroReserveDataItem> = reserveItems

    fun isCoinPwdSet() = coinPwdSet

    fun setCoinPwdSet(value: Boolean) {
        coinPwdSet = value
    }

    fun getPassword() = password

    fun setPassword(value: String) {
        password = value
    }

    fun setClient(value: Boolean) {
        isClient = value
    }

    fun isGiftInProgress(): Boolean = giftInProgress.value

    fun setGiftInProgress(value: Boolean) {
        giftInProgress.value = value
    }

    fun getSelectedGift(): GiftListBean? = selectedGift.value

    fun setSelectedGift(value: GiftListBean?) {
        selectedGift.value = value
    }

    fun setTitle(value: String) {
        title.value = value
    }

    fun getTitle() = title.value

    fun getGiftList(): SnapshotStateList<GiftListBean> = giftList

    /**
     * Starts true and is never changed in this class; callers receive the LiveData itself and may
     * post to it.
     */
    fun getCanLoadMore() = canLoadMore
    fun getPage(): Int = page
    fun setPage(value: Int) {
        page = value
    }

    fun isSending(): Boolean {
        return sending.value
    }

    fun setSending(value: Boolean) {
        sending.value = value
    }

    fun getChatDetailList(): SnapshotStateList<ChatDetailList.ChatDetailsEntity> {
        return chatDetailList
    }

    // Replaces the message with the same id, or appends it when none matches
    fun updateOrAddChatDetail(entity: ChatDetailList.ChatDetailsEntity) {
        val index = chatDetailList.indexOfFirst { it.id == entity.id }
        if (index != -1) {
            chatDetailList[index] = entity
        } else {
            chatDetailList.add(entity)
        }
    }

    fun getLoadedCount(): Int {
        return loadedCount.value
    }

    fun setLoadedCount(value: Int) {
        loadedCount.value = value
    }

    fun getCursorId() = cursorId.value

    fun setCursorId(value: Int) {
        cursorId.value = value
    }

    fun getNickname() = nickname.value

    fun setNickname(value: String) {
        nickname.value = value
    }

    fun getRemainingNum() = remainingNum.value

    fun setRemainingNum(value: Int) {
        remainingNum.value = value
    }

    fun getHomePage(): MutableLiveData<HomePageEntity> = homePage
    fun getLoadingLive(): MutableLiveData<Boolean> = loadingLive
    fun getCommentsLive(): MutableLiveData<List<Comment>> = commentsLive
    fun getComments(): SnapshotStateList<Comment> = comments
    fun getCountLive(): MutableLiveData<Int> = countLive
    fun getFlagLive() = flagLive
    /**
     * A refresh loads the newest page and replaces the list, and a non-refresh call loads the page
     * older than cursorId and prepends it. Every response also updates balances, flags and the
     * title.
     */
    fun loadChatDetails(isRefresh: Boolean = true) {
        // The request lambda reads getCursorId() after this reset, so a refresh always asks with
        // cursor 0.
        if (isRefresh) setCursorId(0)
        launchComposeRequest({ service.getChatDetails(getCursorId(), getAstrId()) }) {
            this.setSurplusNum(it.surplusNum)
            this.setRemainingNum(it.num)
            this.setClient(it.is_client == 1)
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
                this.setNickname(it.nickname ?: "")
            } else {
                // Records how many older messages were just prepended, so the UI can keep its
                // scroll position. For example, 20 older items make loadedCount 20, and the former
                // first item moves to index 20.
                this.setLoadedCount(it.data.size)
                this.chatDetailList.addAll(0, it.data)
            }
            this.setHasAstroSkill(it.has_astro_skill == 1)
            this.setCoinNum(it.coin_num)
            this.setSendAstrCoin(it.send_astr_coin)
            // The next cursor is the smallest non-null message id in this page, or 0 when it has
            // none. For example, ids 120, 118 and 115 set cursorId to 115, and the next load-more
            // asks for messages older than that.
            this.setCursorId(it.data.mapNotNull { entity -> entity.id }.minOrNull() ?: 0)
            this.setCoinPwdSet(it.coin_pwd_status == 1)
            this.setCanAppointment(it.is_can_appointment)
            this.setTitle(it.btn_name)
        }
    }

    fun markMessagesRead() {
        launchComposeRequest({ service.markRead(getAstrId()) })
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
        LogUtils.e("coin:${getCoinNum()}")
        launchComposeRequest({ service.sendChatRecord(astrId, rid, password) }, {
            LogUtils.e("coin:${getCoinNum()}")
            onSuccess(it)
        }, {
            onError(it)
        })
    }

    /**
     * Refreshes the gift catalogue together with the coin balance and password flag. A null
     * gift_list leaves the current giftList untouched, but the balance and flag are still
     * overwritten.
     */
    fun loadGiftList() {
        launchComposeRequest({ service.getGiftList() }) {
            it.gift_list?.let { gifts -> giftList.replaceOrAddAll(gifts) }
            setHasCoinPwd(it.has_coin_pwd)
            setCoinNum(it.coin)
        }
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
        launchComposeRequest({ service.sendGift(getAstrId(), gifId, num, password) }, {
            chatDetailList.add(it)
            setGiftInProgress(false)
            onSuccess()
            loadGiftList()
        }, {
            onError(it)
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
            setRemainingNum(getRemainingNum() - 1)
            setSending(false)
        }, onFinally = {
            setShowLoading(false)
        })
    }

    /**
     * Uploads the file at path as a multipart part named "file" with upload type 1, then sends the
     * returned server path as an image message. showLoading is set before the upload and cleared
     * by sendMessage's onFinally, or by the failure branch below.
     */
    fun uploadPhoto(path: String) {
        viewModelScope.launch {
            runCatching {
                setShowLoading(true)
                val body = RetrofitClientManager.getService(UploadApi::class.java).upload(
                    1, prepareFilePart("file", path)
                )
                body
            }.onSuccess {
                // An image message is sent only when the upload reports code 200 and both data and
                // data.path are non-null.
                if (it.code == 200) {
                    it.data?.let { data ->
                        data.path?.let { imagePath -> sendMessage(getAstrId(), imagePath, 2) }
                    }
                }
            }.getOrElse {
                // getOrElse runs only when the upload throws. It logs the message and drops the
                // loading state, and no chat message is sent.
                LogUtils.e("throw:${it.message}")
                setShowLoading(false)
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
        if (getReserveTime() == 0) {
            ToastUtils.showShort("请选择预约时间!")
            return
        }
        // The password comes from setPassword state rather than from a parameter, so it must be
        // set before this call.
        launchComposeRequest({ service.reserve(astrId, getPassword(), getReserveTime()) }, {
            onSuccess()
        })
    }

    fun getToolList() = toolList
    /**
     * Replaces the tool list contents with the server result each time it is called.
     */
    fun loadToolList() {
        launchComposeRequest({ service.getToolList() }
        ) {
            toolList.replaceOrAddAll(it)
        }
    }
}
