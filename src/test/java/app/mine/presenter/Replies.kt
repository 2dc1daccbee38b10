package app.mine.presenter

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.network.ApiService
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.robolectric.Shadows.shadowOf
import win.regin.utils.MmKvUtils
import java.io.File
import java.time.Duration
import java.lang.reflect.Proxy

/** The MVP presenters' server: the reply folder /replies/mine (or the folder named), with ApiService built afresh against it. */
object Replies {
    fun start(folder: String = "mine"): ReplyServer {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        val server = ReplyServer.start(File(javaClass.getResource("/replies/$folder")!!.toURI()))
        System.setProperty("goddess.baseUrl", server.baseUrl())
        rebuildApiService()
        return server
    }

    /** FileProvider keeps the roots of its first use in this JVM, which another test's external storage may have set. */
    fun forgetFileProviderRoots() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** ApiService keeps the base URL of its first use; each test's server has its own port. */
    fun rebuildApiService() {
        val make = ApiService::class.java.getDeclaredConstructor().apply { isAccessible = true }
        Class.forName("app.network.ApiService\$SingletonHolder").getDeclaredField("instance")
            .apply { isAccessible = true }.set(null, make.newInstance())
    }

    /** A view that records each call as "method" to [calls] and keeps its arguments in [args] (the arguments first: replies may come on OkHttp's thread while a test waits on [calls]). */
    fun <T> view(type: Class<T>, calls: MutableList<String>, args: MutableMap<String, List<Any?>> = mutableMapOf()): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            if (m.declaringClass != Any::class.java && m.name != "setPresenter") {
                args[m.name] = a?.toList() ?: emptyList()
                calls += m.name
            }
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        })

    fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A screen's tap past the app's double-tap guards (ThrottleUtils' 400 or 500 ms, ButterKnife's till the looper runs), then the looper run. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(550)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view of a dialog that shows [text] (the message dialogs' buttons have no id). */
    fun textIn(dialog: Dialog, text: String): View {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(dialog.window!!.decorView)!!
    }

    /** A list's row at [position], scrolled to and laid out first (rows may lie past the screen). */
    fun rowOf(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs [block] with WeChat on the phone: the app's IWXAPI says it is installed and adds each request it is sent to [sent]; the registered one comes back after. */
    fun <T> withWeChat(sent: MutableList<Any?>, block: () -> T): T {
        val wxApi = com.talletra.goddess.MyApp::class.java.getDeclaredField("wxApi").apply { isAccessible = true }
        val registered = wxApi.get(null)
        wxApi.set(null, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.tencent.mm.opensdk.openapi.IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sent += args[0]
            when (method.returnType) { Boolean::class.javaPrimitiveType -> true; Int::class.javaPrimitiveType -> 0; else -> null }
        })
        try { return block() } finally { wxApi.set(null, registered) }
    }
}
