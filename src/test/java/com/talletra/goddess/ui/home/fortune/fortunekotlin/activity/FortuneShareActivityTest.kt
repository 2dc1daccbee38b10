package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.google.gson.Gson
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.beans.fortune.DailyFortuneDetailEntity
import com.talletra.goddess.getAppModules
import com.talletra.goddess.ui.answer.activity.ShadowGifInfoHandle
import com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment.FortuneShareFragment
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.takephoto.CropperActivity
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The share page asks for the posters of the day's revive name and lays out the poster pages and backgrounds; the shown poster is shared, the user's cropped photo is entered in the poster contest and the next style is swiped to. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class], qualifiers = "w360dp-h780dp-xxhdpi")
class FortuneShareActivityTest {
    private val replies = Files.createTempDirectory("fortuneshare").toFile()
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
        // a phone's external storage, where the share page looks for the user's own photos
        ShadowEnvironment.setExternalStorageDirectory(Files.createDirectories(replies.toPath().resolve("storage/emulated/0")))
        Replies.forgetFileProviderRoots() // let the crop's uri reach this storage
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop()
    }

    @Test
    fun thePostersOfTheDayFillThePagerAndTheBackgroundList() {
        File(replies, "api/v28/poster_resource.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"style1_data":{"imgs":["a.png","b.png"],"is_custom":1},
            "style2_data":{"style1_img":"l.png","style2_img":"d.png"},"style3_data":{"imgs":["c.png"]},
            "poster_active_data":{"btn_name":"参加评选","is_join":0}}}""")
        File(replies, "api/v1/upload_file.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{"path":"poster/me.png"}}""")
        File(replies, "api/v28/poster_active/join.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"ok","data":{"status":1}}""")
        val day = Gson().fromJson("""{"revive_day":[{"name":"Vega","star_level":3}],"lucky_name":["读书","会友","远行"],
            "forbid_name":["熬夜"],"goddess_list":{"tips":"静"}}""", DailyFortuneDetailEntity::class.java)
        val intent = routed("fortune_share?time=2024-03-01", android.os.Bundle().apply { putSerializable("fortuneData", day) })
        val activity = Robolectric.buildActivity(FortuneShareActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.id_7f0a1125)
        val end = System.currentTimeMillis() + 10_000
        while (pager.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(server.requests.contains("GET /api/v28/poster_resource?name=Vega"))
        assertEquals(240, pager.currentItem)
        // the first style's backgrounds and, as it takes the user's photo, the custom entry
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.id_7f0a022b).adapter!!.itemCount)

        shadowOf(Looper.getMainLooper()).idle()
        fun posters() = activity.supportFragmentManager.fragments.filterIsInstance<FortuneShareFragment>().filter { it.isVisible }
        assertEquals(7, posters().size) // pages 237 to 243, the shown one and three on each side
        val share = activity.findViewById<android.view.ViewGroup>(R.id.id_7f0a14c3) // the share half
        assertSeen(share.getChildAt(0), "分享")
        assertTrue(activity.findViewById<android.widget.ImageView>(R.id.id_7f0a13f4).drawable != null) // the save half's icon
        tap(share)
        fun await(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        fun shown(id: Int) = views(activity.window.decorView).firstOrNull { it.id == id && it.isShown }
        await { shown(R.id.btn_share_wechat) != null } // the share dialog with the poster and the ways to share it
        assertTrue(ShadowToast.getTextOfLatestToast() != "出现未知错误，请关闭重试~")
        assertSeen(shown(R.id.img)!!)
        assertSeen(shown(R.id.btn_share_wechat)!!, "微信")
        tap(shown(R.id.dialog_content)!!) // the backdrop closes it
        assertTrue(shown(R.id.btn_share_wechat) == null)

        // 保存 writes the poster and the save half shows its finish image, a GIF played once
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(activity.findViewById(R.id.id_7f0a13f5))
        await { ShadowToast.getTextOfLatestToast() == "保存成功！" }
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.findViewById<android.widget.ImageView>(R.id.id_7f0a13f4).drawable is pl.droidsonroids.gif.GifDrawable)

        // the user's own photo: the list's album entry opens the picker
        val backgrounds = activity.findViewById<RecyclerView>(R.id.id_7f0a022b)
        backgrounds.scrollToPosition(2); shadowOf(Looper.getMainLooper()).idle()
        val album = views(backgrounds).first { it.id == R.id.iv_album && it.isShown }
        tap(album)
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_PICK, pick.action)
        // The picked photo, cropped, becomes the poster's background; 参加评选 under the pager enters it in the contest
        val photo = File(replies, "photo.png").apply { outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        val crop = shadowOf(activity).nextStartedActivity // the cropper: 取消 leaves it, 使用照片 hands back the cropped photo
        val left = Robolectric.buildActivity(CropperActivity::class.java, crop).setup().get()
        assertSeen(left.findViewById(R.id.btn_cancel), "取消")
        tap(left.findViewById(R.id.btn_cancel))
        assertTrue(left.isFinishing && shadowOf(left).resultCode == android.app.Activity.RESULT_CANCELED)
        val cropper = Robolectric.buildActivity(CropperActivity::class.java, crop).setup().get()
        assertSeen(cropper.findViewById(R.id.btn_usephoto), "使用照片")
        tap(cropper.findViewById(R.id.btn_usephoto))
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(cropper).resultCode)
        shadowOf(activity).receiveResult(crop, android.app.Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        // the poster's background is read from the cropped file itself
        assertTrue(File(com.talletra.goddess.util.ShareImageUtils.resolveUriToPath(activity, crop.getParcelableExtra("output"))).length() > 0)
        val join = activity.findViewById<android.widget.TextView>(R.id.diyShareText)
        assertSeen(join, "参加评选")
        tap(join)
        await { server.requests.any { it.startsWith("POST /api/v28/poster_active/join") } }
        assertTrue(server.bodies.any { it.startsWith("POST /api/v28/poster_active/join") && "poster_url=poster%2Fme.png" in it })
        pager.currentItem = 241 // the next style
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, posters().size)
    }
}
