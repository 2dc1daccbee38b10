/*
 * Keeps user, session and UI-preference state in one singleton, persisting most values through
 * MmKvUtils under fixed string keys and reading them back with a default, so they survive
 * restarts. Setters usually write the store and a private field together, while getters read the
 * store under the same key. Some state lives only in memory: the target activity, its bundle and
 * Target, the guide and privacy flags, and the application context, which must be set before it is
 * read. The access token goes to the inter-process store, with SharedPreferences "app_prefs" as a
 * read fallback, and saveUserInfo spreads a login response over both fields and store.
 */
package win.regin.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.model_bean.login.UserInfo
import com.talletra.goddess.model_bean.mine.Target
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import win.regin.utils.MmKvUtils

/**
 * 用户信息体
 */
object UserInfoUtils {
    /**
     * Defaults to true until setShowClickAvatarPop stores false under the same key.
     */
    fun isShowClickAvatarPop(): Boolean {
        return MmKvUtils.getBoolean("showClickAvatarPop", true)
    }

    fun setShowTarotGuide(value: Boolean) {
        MmKvUtils.put("isShowTarotGuide", value)
        showTarotGuide = value
    }

    /**
     * 跳转目标Activity时携带的参数
     */
    private var bundle: Bundle? = null
    fun getBundle(): Bundle? {
        return bundle
    }

    private var showTowLevelGuide: Boolean = true
    fun setShowTowLevelGuide(value: Boolean) {
        MmKvUtils.put("isShowTowLevelGuide", value)
        showTowLevelGuide = value
    }

    /**
     * Held through a WeakReference, so getTargetActivityClass can return null once the class is no
     * longer strongly reachable, even if clearTargetActivity was never called.
     */
    private var targetActivityClassRef: WeakReference<Class<*>>? = null
    fun getTargetActivityClass(): Class<*>? {
        return targetActivityClassRef?.get()
    }

    /**
     * The class is held weakly but the bundle strongly; both are kept only in memory and are lost
     * when the process ends.
     */
    fun setTargetActivity(targetActivityClass: Class<*>, bundle: Bundle?) {
        targetActivityClassRef = WeakReference(targetActivityClass)
        this.bundle = bundle
    }

    /**
     * 清除目标Activity、参数和目标
     */
    fun clearTargetActivity() {
        // Resets all three pieces of pending navigation state together, including the Target set
        // separately through setTarget.
        targetActivityClassRef = null
        bundle = null
        target = null
    }

    private var target: Target? = null
    fun getTarget(): Target? {
        return target
    }

    /**
     * Builds a new Target from the two strings each call, replacing any earlier one; it is never
     * persisted.
     */
    fun setTarget(target: String, link: String) {
        this.target = Target(target, link)
    }

    fun isTestAuth(): Boolean {
        return MmKvUtils.getBoolean("testAuth", false)
    }

    fun saveUserInfo(userInfo: UserInfo) {
        // The token is written first so that getAccessToken on the later line reads back the token
        // just saved before it is stored again.
        setAccessToken(userInfo.user_access_token)
        val bindPhone: Int = userInfo.has_bind_tel
        // The server flags are integers where only 1 means true: has_bind_tel 1 gives true, while
        // 0 or 2 give false; the same rule applies to the next three flags.
        hasBindTel = bindPhone == 1
        calendarBirthdayStatus = userInfo.calendar_birthday_status == 1
        recodePrivateStatus = userInfo.recode_private_status == 1
        hasSelfRecode = userInfo.has_self_recode == 1
        MmKvUtils.put("uid", userInfo.id)
        MmKvUtils.putInterProcess("access_token", getAccessToken())
        MmKvUtils.put("is_bind_phone", hasBindTel)
        MmKvUtils.put("calendar_birthday_status", calendarBirthdayStatus)
        MmKvUtils.put("recode_private_status", recodePrivateStatus)
        MmKvUtils.put("has_self_recode", hasSelfRecode)
    }

    /**
     * Returns an empty string when no uid has been stored, which isLoggedIn treats as logged out.
     */
    fun getUid(): String {
        val id = MmKvUtils.getString("uid", null)
        return id ?: ""
    }

    private var uuid: String? = null
    fun setUuid(uuid: String?) {
        MmKvUtils.put("uuid", uuid)
        this.uuid = uuid
    }

    fun getUuid(): String? {
        return MmKvUtils.decodeStringOrEmpty("uuid")
    }

    /** The channel sent with the signed request parameters; null (left out) until one is stored. */
    fun getTheme(): String? = MmKvUtils.getString("theme", null)

    fun setTheme(theme: String?) {
        MmKvUtils.put("theme", theme)
    }

    private var whatWillYouDoSendText: String? = null
    fun setWhatWillYouDoSendText(text: String?) {
        MmKvUtils.put("whatWillYouDoSendText", text)
        whatWillYouDoSendText = text
    }

    fun getWhatWillYouDoSendText(): String? {
        return MmKvUtils.getString("whatWillYouDoSendText", null)
    }

    /**
     * 配置信息
     *
     * 是否开启个性化广告
     */
    private var personalizedAdsEnabled = true
    
    /**
     * 保存是否开启个性化广告
     */
    fun setPersonalizedAdsEnabled(isEnable: Boolean) {
        MmKvUtils.put("whetherToEnablePersonalizedAdvertising", isEnable)
        personalizedAdsEnabled = isEnable
    }
    
    fun isPersonalizedAdsEnabled(): Boolean {
        return MmKvUtils.getBoolean("whetherToEnablePersonalizedAdvertising", true)
    }

    private var uidFlag: Boolean = false
    fun setUidFlag(flag: Boolean) {
        // The key is the current uid, so each user gets a separate flag; isUidFlag reads it back
        // with the same key and a default of false.
        MmKvUtils.put(getUid(), flag)
        uidFlag = flag
    }

    private var guideEnabled = true
    /**
     * Kept only in memory, so it returns to true each time the process starts.
     */
    fun setGuideEnabled(enabled: Boolean) {
        this.guideEnabled = enabled
    }

    fun isGuideEnabled(): Boolean {
        return guideEnabled
    }

    private var needShowTip = true
    fun setNeedShowTip(isNeed: Boolean) {
        MmKvUtils.put("is_need_show_tip", isNeed)
        needShowTip = isNeed
    }

    fun isHg(): Boolean {
        return MmKvUtils.getBoolean("hg", true)
    }

    /**
     * Formatted on each access as an eight-digit year-month-day string of the current date, so
     * every get or set uses the key of the day it runs on.
     */
    @get:SuppressLint("SimpleDateFormat")
    private val todayDateKey: String
        get() = SimpleDateFormat("yyyyMMdd").format(Date())
    fun setTodayValue(value: String) {
        MmKvUtils.put(todayDateKey, value)
    }

    /**
     * Returns an empty string when nothing has been stored under today's key.
     */
    fun getTodayValue(): String {
        return MmKvUtils.getString(todayDateKey, "").toString()
    }

    /**
     * Starts as true, and getLoggedInFlow hands out the mutable flow itself, so any caller can
     * emit new values to every collector.
     */
    private var loggedInFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    private var dataKeyName = "dataKey"
    private var dataValue = ""

    /**
     * Drops the old "dataKey" entry, stores the value under today's key, then records today's key
     * under "dataKey" so the current day key can be looked up later.
     */
    fun updateDataKey(value: String) {
        MmKvUtils.remove(dataKeyName)
        MmKvUtils.put(todayDateKey, value)
        MmKvUtils.put(dataKeyName, todayDateKey)
        dataValue = value
    }

    /**
     * 是否登录成功
     */
    fun isLoggedIn(): Boolean {
        // Logged in only when a uid is stored and is neither empty nor the literal text "null".
        return getUid() != "null" && getUid() != ""
    }

    fun getLoggedInFlow(): MutableStateFlow<Boolean> {
        return loggedInFlow
    }

    private var showCallPhoneGuide: Boolean = true
    fun setShowCallPhoneGuide(value: Boolean) {
        MmKvUtils.put("isShowCallPhoneGuide", value)
        showCallPhoneGuide =
            value
    }

    fun isShowCallPhoneGuide(): Boolean {
        return MmKvUtils.getBoolean("isShowCallPhoneGuide", true)
    }

    private var showCard: Boolean = true
    fun setShowCard(value: Boolean) {
        MmKvUtils.put("isShowCard", value)
        showCard = value
    }

    fun isShowCard(): Boolean {
        return MmKvUtils.getBoolean("isShowCard", true)
    }

    private var showChatChangeArchivesGuide: Boolean = true
    fun setShowChatChangeArchivesGuide(value: Boolean) {
        MmKvUtils.put("isShowChatChangeArchivesGuide", value)
        showChatChangeArchivesGuide =
            value
    }

    fun isShowChatChangeArchivesGuide(): Boolean {
        return MmKvUtils.getBoolean("isShowChatChangeArchivesGuide", true)
    }

    private var showGiftGuide: Boolean = true
    fun setShowGiftGuide(value: Boolean) {
        MmKvUtils.put("isShowGiftGuide", value)
        showGiftGuide = value
    }

    fun isShowGiftGuide(): Boolean {
        return MmKvUtils.getBoolean("isShowGiftGuide", true)
    }

    private var showRelationGuide: Boolean = true
    fun setShowRelationGuide(value: Boolean) {
        MmKvUtils.put("isShowRelationGuide", value)
        showRelationGuide = value
    }

    fun isShowRelationGuide(): Boolean {
        return MmKvUtils.getBoolean("isShowRelationGuide", true)
    }

    /** The stored relation setting of the archives list; empty while none is stored. */
    fun getRelationSetting(): String {
        return MmKvUtils.getString("relationSetting", null) ?: ""
    }

    private var showTarotGuide: Boolean = true

    fun isShowTarotGuide(): Boolean {
        return MmKvUtils.getBoolean("isShowTarotGuide", true)
    }

    /**是否订阅*/
    fun isSub(): Boolean {
        return MmKvUtils.getBoolean("isSub", false)
    }

    fun getConsultId(): String {
        // Falls back to "0" when no consult id has been stored.
        val id = MmKvUtils.getString("consultId", "0")
        return id ?: "0"
    }


    private var hasBindTel: Boolean = false

    fun isBindPhone(): Boolean {
        // With no archives id stored, the persisted flag is read; otherwise the in-memory value
        // set by the last saveUserInfo is returned, which is false before any save.
        return if (getArchivesIdOrNull() == null) {
            MmKvUtils.getBoolean("is_bind_phone", false)
        } else {
            hasBindTel
        }
    }

    /**
     * true-非订阅用户，false-订阅用户
     */
    fun isOnlyAuthCode(): Boolean {
        val onlyAuthCode = MmKvUtils.getBoolean("only_auth_code", false)
        // True only when only_auth_code is stored as true and the user is neither subscribed nor a
        // test account; for example, only_auth_code true with isSub true gives false.
        return onlyAuthCode && !isSub() && !isTestAuth()
    }


    fun setConstellationDiscussionSendText(text: String?) {
        MmKvUtils.put("constellationDiscussionSendText", text)
        constellationDiscussionSendText = text
    }

    fun getConstellationDiscussionSendText(): String? {
        return MmKvUtils.getString("constellationDiscussionSendText", null)
    }

    private var constellationDiscussionSendText: String? = null

    fun getLiveRecordId(): String {
        val id = MmKvUtils.decodeStringOrEmpty("live_record_id")
        return id ?: ""
    }

    private var makeWishSendText: String? = null

    fun setMakeWishSendText(text: String?) {
        MmKvUtils.put("makeWishSendText", text)
        makeWishSendText = text
    }

    private var aiChatType: Int = 0

    fun getAiChatType(): Int {
        return MmKvUtils.getInt("aiChatType", 0)
    }

    fun setAiChatType(value: Int) {
        MmKvUtils.put("aiChatType", value)
        aiChatType = value

    }

    /**
     * lateinit, so getApplicationContext throws UninitializedPropertyAccessException if called
     * before setApplicationContext.
     */
    private lateinit var applicationContext: Context

    fun getApplicationContext(): Context {
        return applicationContext
    }

    fun setApplicationContext(context: Context) {
        applicationContext = context
    }

    /**
     * Null while no archives id is stored; this choice drives which source isBindPhone and
     * isSelfRecode read.
     */
    fun getArchivesIdOrNull(): String? {
        return MmKvUtils.getString("mine_archives_id", null)
    }

    fun getAstrId(): String {
        val aSwitch = MmKvUtils.getString("astr_id", "")
        return aSwitch ?: ""
    }

    fun getAvatar(): String {
        val avatar = MmKvUtils.decodeStringOrEmpty("avatar")
        return avatar ?: ""
    }

    var appName: String = "demoapp"

    var baZiSkinMode: Int
        get() = MmKvUtils.getInt("baZiSkinMode", 0)
        set(mode) {
            MmKvUtils.put("baZiSkinMode", mode)
        }

    private var closeTowLevelTime: Long = 0

    fun setCloseTowLevelTime(time: Long) {
        MmKvUtils.put("closeTowLevelTime", time)
        closeTowLevelTime = time
    }

    private var communitySort: Int = 0

    fun setCommunitySort(sort: Int) {
        MmKvUtils.put("communitySort", sort)
        communitySort = sort
    }

    fun getCommunitySort(): Int {
        return MmKvUtils.getInt("communitySort", 0)
    }

    private var dayClickTomTime: String = ""

    fun setDayClickTomTime(time: String) {
        MmKvUtils.put("dayClickTomTime", time)
        dayClickTomTime = time
    }

    fun getDayClickTomTime(): String {
        val string = MmKvUtils.getString("dayClickTomTime", "")
        return string ?: ""
    }

    private var historyList: String? = null

    fun setHistoryList(historyList: String?) {
        // A null list removes the key rather than writing null, so getHistoryList then returns
        // null.
        if (historyList == null) {
            MmKvUtils.remove("historyList")
        } else {
            MmKvUtils.put("historyList", historyList)
        }
        this.historyList = historyList
    }

    private var accessToken: String? = null
    fun setAccessToken(v: String?) {
        // Stored in the inter-process store so that other processes of the app can read the same
        // token.
        MmKvUtils.putInterProcess("access_token", v)
        accessToken = v
    }

    fun getAccessToken(): String? {
        // Re-reads the inter-process store on every call and overwrites the cached field, so a
        // token written by another process is picked up.
        accessToken = MmKvUtils.getInterProcessString("access_token", null)
        if (accessToken == null) {
            // Falls back to the "access_token" entry in the "app_prefs" SharedPreferences when the
            // inter-process store has none.
            accessToken = getPreferences().getString("access_token", null)
        }
        return accessToken
    }

    private var hasSelfRecode: Boolean = false

    fun isSelfRecode(): Boolean {
        // Same rule as isBindPhone: the persisted flag when no archives id exists, otherwise the
        // value set by saveUserInfo.
        return if (getArchivesIdOrNull() == null) {
            MmKvUtils.getBoolean("has_self_recode", false)
        } else {
            hasSelfRecode
        }
    }

    private var installTime: String? = null

    fun setInstallTime(installTime: String?) {
        MmKvUtils.put("installTime", installTime)
    }

    fun getHistoryList(): String? {
        return MmKvUtils.getString("historyList", null)
    }

    fun setLastAdViewTime(time: Long) {
        MmKvUtils.put("lastAdViewTime", time)
        lastAdViewTime = time
    }

    /**
     * 未保存过安装时间时，以当前秒级时间戳写入后再读取
     */
    fun getInstallTime(): String? {
        // The in-memory field is checked first, then the store; on first use the current time in
        // whole seconds is saved (1700000000123 ms becomes "1700000000") and read back through a
        // second call.
        var time = installTime
        if (time == null) {
            time = MmKvUtils.getString("installTime", null)
            if (time == null) {
                setInstallTime((System.currentTimeMillis() / 1000).toString())
                time = getInstallTime()
            }
        }
        return time
    }

    fun getMakeWishSendText(): String? {
        return MmKvUtils.getString("makeWishSendText", null)
    }

    private var lookAdNum: Int = 0

    /**
     * 保存查看视频广告次数
     * @param num
     */
    fun setLookAdNum(num: Int) {
        MmKvUtils.put("lookAdNum", num)
        lookAdNum = num
    }

    fun getLookAdNum(): Int {
        return MmKvUtils.getInt("lookAdNum", 0)
    }

    /**
     * 最后一次查看视频广告时间
     */
    private var lastAdViewTime: Long = 0

    fun setMineArchivesId(archivesId: String?) {
        if (archivesId == null) {
            MmKvUtils.remove("mine_archives_id")
        } else {
            MmKvUtils.put("mine_archives_id", archivesId)
        }
    }

    fun getLastAdViewTime(): Long {
        return MmKvUtils.getLong("lastAdViewTime", 0)
    }

    fun getLiveId(): String {
        val id = MmKvUtils.decodeStringOrEmpty("live_id")
        return id ?: ""
    }


    fun setOaid(oaid: String?) {
        MmKvUtils.put("oaid", oaid)
        this.oaid = oaid
    }

    private var oaid: String? = null
    fun getOaid(): String? {
        // Loads from the store only while the cached value is null, so once an oaid is found later
        // calls skip the store.
        if (oaid == null) {
            oaid = MmKvUtils.getString("oaid", null)
        }
        return oaid
    }

    fun getMineArchivesId(): String {
        // Falls back to an empty string when no archives id is stored, unlike getArchivesIdOrNull.
        val id = MmKvUtils.decodeStringOrEmpty("mine_archives_id")
        return id ?: ""
    }

    fun setAgreePrivacyCode(agreePrivacyCode: Int) {
        MmKvUtils.put("agree_privacy_code", agreePrivacyCode.toString())
    }

    private var privacyAgreed: Boolean = false

    fun setPrivacyAgreed(agreed: Boolean) {
        // Kept only in memory, so it reads false again after a process restart until set once
        // more.
        privacyAgreed = agreed
    }

    fun getPrivacyAgreed(): Boolean {
        return privacyAgreed
    }

    private var showClickAvatarPop: Boolean = true
    fun setShowClickAvatarPop(value: Boolean) {
        MmKvUtils.put("showClickAvatarPop", value)
        showClickAvatarPop = value
    }

    /**
     * Opened lazily on the first getPreferences call, using the context from AppContextHolder in
     * private mode, so it needs that holder ready first.
     */
    private val preferences = lazy {
        val appContext = AppContextHolder.getAppContext()
        appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    fun getPreferences(): SharedPreferences {
        return preferences.value
    }

    private var calendarBirthdayStatus: Boolean = true

    fun isCalendarBirthdayStatus(): Boolean {
        return MmKvUtils.getBoolean("calendar_birthday_status", true)
    }

    private var recodePrivateStatus: Boolean = true

    fun isRecodePrivateStatus(): Boolean {
        return MmKvUtils.getBoolean("recode_private_status", true)
    }

    fun isUidFlag(): Boolean {
        // Reads the per-user key written by setUidFlag and defaults to false for a user with no
        // stored flag.
        return MmKvUtils.getBoolean(getUid(), false)
    }

    fun isNeedShowTip(): Boolean {
        // Defaults to true until setNeedShowTip stores false.
        return MmKvUtils.getBoolean("is_need_show_tip", true)
    }
}
