/*
 * A process-wide singleton holds the signed-in user's session and app switches, mirroring most
 * values in one private SharedPreferences file and some in MMKV or PreferenceUtils. Most reads
 * fall back to storage when the in-memory copy is empty, and most writes update memory and storage
 * together. initUserInfo restores uid, token and current archive at startup, and setUserInfo
 * records a fresh login. clearUserInfo wipes session data, the Room tables and the HTTP cache, but
 * keeps a few guide flags and the install time. applicationContext must be assigned before the
 * refusal-time methods or clearUserInfo run.
 */
package com.talletra.goddess.kt.base

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.OaidDemoHelper
import com.talletra.goddess.base.Contacts
import com.talletra.goddess.beans.AdInfo
import com.talletra.goddess.beans.AiTipInfo
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.db.ListWithCat
import com.talletra.goddess.model_bean.home.ArticleTypeEntity
import com.talletra.goddess.model_bean.login.UserInfo
import com.talletra.goddess.model_bean.player.VideoPlayerTokenEntity
import com.talletra.goddess.ui.live.KanPanInfo
import com.talletra.goddess.util.ServiceUtils
import com.mivizo.project.mvvm.core.network.HttpClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import org.koin.java.KoinJavaComponent.getKoin
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

object UserInstance {
    /**
     * Built on first access from the app context, so every key below lives in the one file that
     * PrefsNames names.
     */
    val preferences by lazy {
        AppContextHolder.getAppContext().getSharedPreferences(
            PrefsNames.prefsName,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; only the
     * permission-refusal methods and clearUserInfo use it.
     */
    lateinit var applicationContext: Context

    /** The chart colour style (1-7) the chart screen chose last; the chart views draw with it. */
    var userType: Int = 1

    // 每次获取时若为空则从本地读取 uid
    private val uidLiveData = MutableLiveData<String>()
        get() {
            // postValue is asynchronous, so the first access still returns a LiveData whose value
            // is null; observers receive the stored uid later. While nothing is stored, every
            // access posts null again.
            if (field.value == null) {
                field.postValue(preferences.getString("uid", null))
            }
            return field
        }

    /**
     * Same object as uidLiveData, so observers trigger the same lazy reload from storage.
     */
    val userIdLiveData: MutableLiveData<String>
        get() = uidLiveData

    var articleTypes: List<ArticleTypeEntity>? = null

    //直播是否有权限
    private var liveAuthValue: Float = 0.0f

    var browseModeFlag = false


    private var accessToken: String? = null

    // 播放token
    var playerToken: VideoPlayerTokenEntity? = null

    /**
     * Reads the LiveData only, so it can be null right after start until a posted uid has been
     * delivered.
     */
    val uid: String?
        get() = uidLiveData.value

    // 是否开启青少年模式
    var isOpenTeenager: Boolean = false
        get() =  preferences.getBoolean("is_open_teenager", false)
        @JvmName("saveOpenTeenager")
        set(value) {
            field = value
            val editor = preferences.edit()
            editor.putBoolean("is_open_teenager", value)
            // Every write of the teenager switch, even with an unchanged value, also marks it as
            // changed; only the isTeenagerModelChanged setter clears that mark.
            editor.putBoolean("teenager_model_change", true)
            editor.apply()
            editor.apply()
        }

    // 青少年模式开关是否变更
    var isTeenagerModelChanged: Boolean = false
        get() = preferences.getBoolean("teenager_model_change", false)
        set(value) {
            field = value
            val editor = preferences.edit()
            editor.putBoolean("teenager_model_change", value)
            editor.apply()
            editor.apply()
        }

    /**
     * The getter always reads storage and returns 0.0f when nothing was saved, for example after
     * logout removes live_auth.
     */
    var liveAuth: Float
        get() = preferences.getFloat("live_auth",0.0f)
        set(value) {
            val editor = preferences.edit()
            editor.putFloat("live_auth", value)
            editor.apply()
            editor.apply()
            liveAuthValue = value
        }

    // 是否为浏览模式
    var isBrowseMode: Boolean
        get() = preferences.getBoolean("browse_mode", false)
        set(value) {
            val editor = preferences.edit()
            editor.putBoolean("browse_mode", value)
            editor.apply()
            editor.apply()
        }

    // 用户签名信息
    var userSign: String? = null

    var recentArchivesList: List<String>? = null

    private var adInfo: AdInfo? = null

    //请求OAId时使用
    var oaidHelper: OaidDemoHelper? = null
        private set

    /**
     * Until this runs, oaidHelper stays null; the callback it passes only logs the ids it
     * receives.
     */
    fun initOaid() {
        oaidHelper = OaidDemoHelper(OaidIdsCallback(), "msaoaidsec")
    }

    var channel = "dalsaria"

    /**
     * The stored flag is read only while no archive id exists in memory or storage. Otherwise the
     * in-memory field is returned, and only setUserInfo sets it, so it reads false in a process
     * that restored an archive id but has not logged in yet.
     */
    var hasSelfRecode: Boolean = false
        @JvmName("hasSelfRecode")
        get() = if (mineArchivesId == null) preferences.getBoolean("has_self_recode", false) else field
        private set

    var appMode = 1

    /**
     * Saves the refusal timestamp under the Contacts key through PreferenceUtils, not in the
     * preferences file above.
     */
    fun setPhoneRefuseTime(value: Long) {
        com.talletra.goddess.libbase.utils.LogUtils.e("======拒绝了 当前时间$value")
        com.talletra.goddess.libbase.utils.PreferenceUtils.putLongValue(
            applicationContext,
            Contacts.REFUSE_PHONE_PERMISSION_TIME,
            value
        )
    }

    fun setLocationRefuseTime(value: Long) {
        com.talletra.goddess.libbase.utils.LogUtils.e("======拒绝了 当前时间$value")
        com.talletra.goddess.libbase.utils.PreferenceUtils.putLongValue(
            applicationContext,
            Contacts.REFUSE_LOCATION_PERMISSION_TIME,
            value
        )
    }

    var isPrivacyChecked = false

    /**
     * With no recorded refusal (0) the result is true. Otherwise it turns true only after more
     * than 24*2*60*60*1000 = 172,800,000 ms (48 hours). For example, a refusal 47 hours ago gives
     * false, and one exactly 48 hours ago also gives false because of <=. The product fits in an
     * Int.
     */
    val isLocationRefusalExpired: Boolean
        get() {
            val refuseTime = com.talletra.goddess.libbase.utils.PreferenceUtils.getLongValue(
                applicationContext,
                Contacts.REFUSE_LOCATION_PERMISSION_TIME,
                0L
            )

            if (refuseTime == 0L) {
                return true
            } else {

                val addTime = System.currentTimeMillis() - refuseTime

                return if (addTime <= 24 * 2 * 60 * 60 * 1000) {
                    false
                } else {
                    true
                }
            }
        }

    /**
     * runBlocking holds the caller until the launched coroutine finishes, and launch inherits its
     * event loop, so the whole body runs on the calling thread before this returns.
     */
    fun initUserInfo() {
        runBlocking {
            launch {
                val sharedPreferences = preferences
                com.talletra.goddess.libbase.utils.LogUtils.e(
                    "getString(SharePrefKeys.UID, null):" + sharedPreferences.getString(
                        "uid",
                        "38"
                    )
                )

                uidLiveData.postValue(sharedPreferences.getString("uid", null))
                // Writes the stored token back to storage and fills the in-memory copy that
                // getAccessToken serves.
                saveAccessToken(sharedPreferences.getString("access_token", null))

                // Sets the backing field directly, which skips the setter, so nothing is rewritten
                // and UserInfoUtils is not notified.
                mineArchivesIdValue = sharedPreferences.getString("mine_archives_id", null)
                // The archive details are loaded only when an id exists, using the
                // ArchivesListManager resolved from Koin.
                mineArchivesId?.let { archivesInfo = getKoin().get<ArchivesListManager>().getArchivesInfo(it) }

                com.talletra.goddess.libbase.utils.LogUtils.e("============initUserInfo")
            }
        }
    }

    private var isBindPhone = false


    private var calendarBirthdayStatus = true

    private var recodePrivateStatus = true

    /**
     * The getter reads storage with a default of true, so the amount shows again after logout
     * removes the key.
     */
    var showWalletAmount = true
        get() = preferences.getBoolean("show_wallet_amount", true)
        set(value) {
            field = value
            val editor = preferences.edit()
            editor.putBoolean("show_wallet_amount", value)
            editor.apply()
            editor.apply()
        }

    /**
     * Checks storage instead of the LiveData, so it is accurate even before a posted uid has been
     * delivered.
     */
    val isLoggedOut: Boolean
        get() = preferences.getString("uid", null) == null





    fun isAndroidCheck(): Boolean {
        return preferences.getBoolean("is_android_check", false)
    }

    /** A master (astrologer workbench) account, whose archive rows do not open a detail screen. */
    fun isMaster(): Boolean {
        return preferences.getBoolean("is_master", false)
    }

    /** Runs checkFun while the Android store check is on (isAndroidCheck), otherwise normalFun. */
    inline fun runIfAndroid(normalFun: () -> Unit = {}, checkFun: () -> Unit = {}) {
        if (isAndroidCheck()) checkFun() else normalFun()
    }

    fun saveWidgetUrl(widgetUrl: String?) {
        val editor = preferences.edit()
        editor.putString("widget_url", widgetUrl)
        editor.apply()
    }

    fun isSplashShown(): Boolean {
        return isSplashEnabled
    }

    fun clearUserInfo() {
        // These values are read now because MmKvUtils.clearAll below erases them; they are written
        // back at the end.
        val isRecodePrivate = UserInfoUtils.isRecodePrivateStatus()
        val showGuide = MmKvUtils.getBoolean("ShowGuide", true)
        val isShowGuideHomePopup = MmKvUtils.getBoolean("isShowGuideHomePopup", true)
        val isShowGuideAnswerPopup = MmKvUtils.getBoolean("isShowGuideAnswerPopup", true)
        val installTime = MmKvUtils.getString("installTime", null)

        // The meditation service is stopped by class name through ServiceUtils.
        ServiceUtils.stopService(
            applicationContext, "com.talletra.goddess.ui.meditation.MeditateService"
        )
        val showTowLevelGuide = MmKvUtils.getBoolean("isShowTowLevelGuide", true)

        // Observers of userIdLiveData receive null, which signals that the user is signed out.
        uidLiveData.postValue(null)
        // clear user info
        saveAccessToken(null)
        // The mineArchivesId getter would reload from storage, which is why mine_archives_id is
        // also removed below.
        mineArchivesIdValue = null
        archivesInfo = null

        MmKvUtils.clearAll()
        MmKvUtils.remove("access_token")
        // The caller blocks until the Dispatchers.IO coroutine has removed the keys, cleared every
        // Room table and emptied the HTTP cache. The restore step below therefore runs only after
        // all of this. Keys not listed here, such as agree_privacy_code, browse_mode, logo_type
        // and widget_url, survive logout.
        runBlocking {
            launch(Dispatchers.IO) {
                val editor2 = preferences.edit()
                editor2.remove("uid")
                editor2.remove("mine_archives_id")
                editor2.remove("access_token")
                editor2.remove("is_bind_phone")
                editor2.remove("calendar_birthday_status")
                editor2.remove("recode_private_status")
                editor2.remove("show_wallet_amount")
                editor2.remove("recent_archives_list")
                editor2.remove("default_signId")
                editor2.remove("is_open_teenager")
                editor2.remove("teenager_model_state")
                editor2.remove("has_self_recode")
                editor2.remove("is_open_ad")

                editor2.remove("live_auth")
                editor2.remove("is_android_check")
                editor2.remove("password")

                editor2.apply()
                com.talletra.goddess.libbase.utils.PreferenceUtils.remove(
                    applicationContext,
                    Contacts.REFUSE_LOCATION_PERMISSION_TIME
                )
                XznsDatabase.instance.clearAllTables()

                // Eviction is skipped when the HTTP client has no cache configured.
                val cache: Cache? = HttpClientManager.getConfig().cache
                cache?.evictAll()
            }
        }

        // The recode-private flag read at the start is stored again in MMKV under its own key.
        MmKvUtils.put("recode_private_status", isRecodePrivate)
        MmKvUtils.put("ShowGuide", showGuide)
        MmKvUtils.put("isShowGuideHomePopup", isShowGuideHomePopup)
        MmKvUtils.put("isShowGuideAnswerPopup", isShowGuideAnswerPopup)
        MmKvUtils.put("installTime", installTime)

        MmKvUtils.put("isShowTowLevelGuide", showTowLevelGuide)
    }

    fun saveCalendarBirthdayStatus(value: Boolean) {
        calendarBirthdayStatus = value
        val editor = preferences.edit()
        editor.putBoolean("calendar_birthday_status", value)
        editor.apply()
        editor.apply()

    }

    fun saveRecodePrivateStatus(value: Boolean) {
        recodePrivateStatus = value
        val editor = preferences.edit()
        editor.putBoolean("recode_private_status", value)
        editor.apply()
        editor.apply()
    }

    /**
     * Reads storage on every call and returns true when nothing was saved.
     */
    val isCalendarBirthdayOpen: Boolean
        get() = preferences.getBoolean(
            "calendar_birthday_status",
            true
        )

    val isRecodePrivate: Boolean
        get() = preferences.getBoolean("recode_private_status", true)

    fun saveAdInfo(adInfo: AdInfo?) {
        MmKvUtils.put("adInfo", adInfo)
        this.adInfo = adInfo
    }

    /**
     * MMKV is read only while the memory copy is null; if MMKV has no entry, the next call tries
     * again.
     */
    fun getAdInfo(): AdInfo? {
        if (adInfo == null) {
            adInfo = MmKvUtils.getParcelable(
                "adInfo",
                AdInfo::class.java
            )
        }
        return adInfo
    }

    // 保存用户隐私条例的code
    fun saveAgreePrivacyCode(code: Int) {
        // Keeps memory, the preferences file and UserInfoUtils in step.
        this.agreePrivacyCode = code
        val editor = preferences.edit()
        editor.putInt("agree_privacy_code", code)
        editor.apply()
        editor.apply()
        UserInfoUtils.setAgreePrivacyCode(code)
    }

    private var agreePrivacyCode = 0

    fun saveAccessToken(accessToken: String?) {
        val editor = preferences.edit()
        editor.putString("access_token", accessToken)
        editor.apply()
        editor.apply()
        this@UserInstance.accessToken = accessToken
    }

    /**
     * The log shows only whether a token exists and masks its value as ***.
     */
    fun getAccessToken(): String? {
        com.talletra.goddess.libbase.utils.LogUtils.e("get access_token=====${if (accessToken == null) "null" else "***"}")
        if (accessToken == null) {
            accessToken = preferences.getString("access_token", null)
        }
        return accessToken
    }

    // 保存与登录相关的入参字段
    fun saveBindPhone(isBindPhone: Boolean) {
        this.isBindPhone = isBindPhone

        val editor = preferences.edit()
        editor.putBoolean("is_bind_phone", isBindPhone)
        editor.apply()
        editor.apply()
    }

    /**
     * Only 1 maps to true; any other code stores false. saveAdOpen follows the same rule.
     */
    fun saveAndroidCheck(isAndroidCheck: Int) {
        val editor = preferences.edit()
        editor.putBoolean("is_android_check", isAndroidCheck == 1)
        editor.apply()
        editor.apply()
    }

    // 是否开启广告
    fun saveAdOpen(isOpenAdCode: Int) {
        val editor = preferences.edit()
        editor.putBoolean("is_open_ad", isOpenAdCode == 1)
        editor.apply()
        editor.apply()
    }

    fun saveAndroidShowBazi(isAndroidShowBazi: Int) {
        MmKvUtils.put("is_android_show_bazi", isAndroidShowBazi == 1)
    }

    /**
     * A true value in memory wins. A false value falls back to storage, so a stored true still
     * reports the phone as bound.
     */
    fun isBindPhone(): Boolean {
        if (!isBindPhone) {
            return preferences.getBoolean("is_bind_phone",
                false
            )
        }

        return isBindPhone
    }

    /**
     * MMKV returns true when the key is absent, for example right after clearUserInfo.
     */
    fun isAndroidShowBazi(): Boolean {
        return MmKvUtils.getBoolean("is_android_show_bazi",
            true
        )
    }

    var isSplashEnabled = true

    /** When true, MyApp installs the trust-all SSL socket factory for every HttpsURLConnection. */
    var isCustomSslEnabled = false

    private var mineArchivesIdValue: String? = null

    // 保存当前的档案
    var mineArchivesId: String?
        get() {
            // Loads from storage only while the memory copy is null; a stored null keeps the
            // lookup repeating.
            if (mineArchivesIdValue == null) {
                mineArchivesIdValue = preferences.getString("mine_archives_id", null)
            }
            return mineArchivesIdValue
        }
        set(value) {
            mineArchivesIdValue = value
            val editor = preferences.edit()
            // Putting null removes the key, so clearing the archive also clears it from storage.
            editor.putString("mine_archives_id", value)
            editor.apply()
            editor.apply()

            UserInfoUtils.setMineArchivesId(value)
        }

    fun saveMineArchivesId(archivesId: String?) {
        mineArchivesId = archivesId
    }

    var archivesInfo: ArchivesInfo? = null

    /** Pseudo-package ids of the archives screens: all archives, the system group, a temporary list. */
    const val ALL_PACKAGE_CID = -1L
    const val SYSTEM_PACKAGE_CID = -2L
    const val TEMP_PACKAGE_CID = -3L
    var tempArchiveList: MutableList<ArchivesInfo> = mutableListOf()

    /** The archive-package links last loaded from Room by ArchivesListManager.loadListsWithCat. */
    var listWithCatList: MutableList<ListWithCat?> = mutableListOf()

    // 保存用户信息
    fun setUserInfo(userInfo: UserInfo) {
        uidLiveData.postValue(userInfo.id)

        saveAccessToken(userInfo.user_access_token)
        com.talletra.goddess.libbase.utils.LogUtils.e("setUserInfo access_token=====${if (getAccessToken() == null) "null" else "***"}")
        isBindPhone = userInfo.has_bind_tel == 1

        calendarBirthdayStatus = userInfo.calendar_birthday_status == 1
        recodePrivateStatus = userInfo.recode_private_status == 1
        hasSelfRecode = userInfo.has_self_recode == 1

        val editor = preferences.edit()
        editor.putString("uid", userInfo.id)
        editor.putString("access_token", getAccessToken())
        editor.putBoolean("is_bind_phone", isBindPhone())
        editor.putBoolean("calendar_birthday_status", calendarBirthdayStatus)
        editor.putBoolean("recode_private_status", recodePrivateStatus)
        editor.putBoolean("has_self_recode", userInfo.has_self_recode == 1)

        editor.commit()

        editor.apply()


        // UserInfoUtils keeps its own copy of the full login data.
        UserInfoUtils.saveUserInfo(userInfo)
    }

    /**
     * A value of 0 or below counts as unset, so storage is read again on each call until a
     * positive code is saved.
     */
    fun getAgreePrivacyCode(): Int {
        if (agreePrivacyCode <= 0) {
            agreePrivacyCode = preferences.getInt("agree_privacy_code", 0)
        }
        return agreePrivacyCode
    }


    // 保存档案名称
    var mineArchivesName: String? = null

    // Comma-separated coin pay method codes from the app config, read by the wallet pay screen.
    var widgetUrl: String? = null

    class OaidIdsCallback : OaidDemoHelper.AppIdsUpdater {
        override fun onIdsReceived(ids: String?) {
            com.talletra.goddess.libbase.utils.LogUtils.e("ids:$ids")
        }
    }

    /**
     * The getter reads storage with a default of 1; logout removes default_signId, so it falls
     * back to 1.
     */
    var defaultSignId: Int = 1
        get() = preferences.getInt("default_signId", 1)
        set(value) {
            field = value
            val editor = preferences.edit()
            editor.putInt("default_signId", value)
            editor.apply()
            editor.apply()
        }

    fun saveDefaultSignId(signId: Int) {
        defaultSignId = signId
    }

    /**
     * Stored under logo_type with a default of 0, and clearUserInfo leaves it in place.
     */
    var logoType: Int = 0
        get() = preferences.getInt("logo_type", 0)
        set(value) {
            field = value
            val editor = preferences.edit()
            editor.putInt("logo_type", value)
            editor.apply()
            editor.apply()
        }

    var pendingToken: String? = null

    /**
     * Holds a default colour and notice text until another AiTipInfo replaces it.
     */
    var aiTipInfo = AiTipInfo(
        "#E1E3E5",
        "内容由AI模型生成 请仔细甄别 理性看待"
    )


    var refreshToken: String? = null


    var loginSource: Int? = null

    var liveRoom: KanPanInfo? = null

    /**
     * Follows the stored is_android_check flag; a null callback for the chosen branch means
     * nothing runs.
     */
    fun ifAndroidCheck(onAndroid: (() -> Unit)?, otherwise: (() -> Unit)?) {
        if (UserInstance.isAndroidCheck()) onAndroid?.invoke() else otherwise?.invoke()
    }

    var articlesToken: String? = null
}
