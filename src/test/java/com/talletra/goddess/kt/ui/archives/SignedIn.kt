package com.talletra.goddess.kt.ui.archives

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.blankj.utilcode.util.Utils
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.model_bean.login.UserInfo
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/**
 * A signed-in user of the program on MyApp (the test classes run with @Config(application = MyApp::class)), against
 * a reply folder made for the test class: the server stand-in is started before MyApp reads goddess.baseUrl, and
 * signIn does what LoginActivity.onLoginSuccess does for a user with a bound phone.
 */
object SignedIn {
    lateinit var server: ReplyServer
    private lateinit var replies: File
    private var handler: Thread.UncaughtExceptionHandler? = null

    fun startServer() {
        handler = Thread.getDefaultUncaughtExceptionHandler()
        replies = Files.createTempDirectory("signedin").toFile()
        server = ReplyServer.start(replies)
        System.setProperty("goddess.baseUrl", server.baseUrl())
    }

    fun stopServer() {
        server.stop()
        System.clearProperty("goddess.baseUrl")
        Replies.rebuildApiService()
    }

    fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }

    /** An archive as the server lists it; sun is "sign-house-degree". */
    fun archive(id: String, name: String, isself: Int = 0, sun: String = "5-3-12", type: Int = 1) =
        """{"id":"$id","name":"$name","type":$type,"year":1990,"month":5,"day":12,"hour":8,"minute":30,"timezone":8,
        "birth_country":"中国","birth_province":"北京","birth_city":"北京","comments":"朋友","isself":$isself,"long_deg":116,
        "long_min":24,"ew":1,"lat_deg":39,"lat_min":54,"ns":1,"avatar":"","is_summer":0,"uid":"u1","sun":"$sun","moon":"4-7-11",
        "merc":"","venu":"","mars":"","jupi":"","satu":"","non":"","lili":"","juno":"","asc":"7-1-3","mc":"","is_read":1,"orderIndex":0}"""

    /** As MyApp's start in a new process, then LoginActivity.onLoginSuccess: the user saved, archives, packages and links synced into Room. */
    fun signIn(archives: List<String>, packages: String = "[]", links: String = "[]") {
        Utils.init(ApplicationProvider.getApplicationContext())
        UserInstance.preferences.edit().clear().commit() // a new install's preferences
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        reply("api/v25/recode", """{"code":200,"msg":"ok","data":[${archives.joinToString(",")}]}""")
        reply("api/v18/recode_cat", """{"code":200,"msg":"ok","data":$packages}""")
        reply("api/v18/recode_cat/links", """{"code":200,"msg":"ok","data":$links}""")
        // the start's app config: hg 0, the full app
        reply("api/v14/astro/update", """{"code":200,"msg":"ok","data":{"version":0,"force":false,"hg":0}}""")
        UserInstance.setUserInfo(UserInfo("u1", 1, "token", has_bind_tel = 1))
        val manager = KoinJavaComponent.get<ArchivesListManager>(ArchivesListManager::class.java)
        manager.refreshArchivesList()
        manager.refreshArchivesPackageList()
        manager.loadListsWithCat()
    }

    /** MainActivity started, once the start's app config (hg 0) is applied. */
    fun startMain(): MainActivity = open<MainActivity>(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java))
        .also { waitFor { !UserInfoUtils.isHg() } }

    /** After each test: the user signs out, and MyApp's Koin, crash handler and Room database of this test go. */
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        // signed out, as the next test's program expects (clearUserInfo would keep a flag under the uid)
        UserInstance.mineArchivesId = null
        UserInstance.archivesInfo = null
        UserInstance.preferences.edit().clear().commit()
        MmKvUtils.clearAll()
        org.koin.core.context.stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(handler)
        val db = XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (db.get(null) as XznsDatabase?)?.close()
        db.set(null, null)
    }

    fun waitFor(done: () -> Boolean) = Replies.waitFor(done)

    /** Starts the screen a tap or route asked for, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
            .also { layout(it.window.decorView) }

    /** The screen [activity] started last, as startActivity and startActivityForResult both record it. */
    fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivityForResult.intent.also { shadowOf(activity).nextStartedActivity }

    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The shown view whose text is [text]. */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The first view of [type] under [view] that passes [test]. */
    fun <T : View> first(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && test(type.cast(view)) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { first(view.getChildAt(it), type, test) }
        else -> null
    }
}
