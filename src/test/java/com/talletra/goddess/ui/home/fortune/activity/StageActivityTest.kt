package com.talletra.goddess.ui.home.fortune.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** J-50: the life-stage page asks for the archive's stages of the year, lists them and shows the change bar only when the record may be changed. */
@RunWith(RobolectricTestRunner::class)
class StageActivityTest {
    private val replies = Files.createTempDirectory("stage").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    private fun open(changeable: Int): StageActivity {
        File(replies, "api/v36/fortune_year_analysis/get_stage.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"title":"人生阶段","des":"d","list":[{"title":"a","icon":"i","des":"x","years_des":"y","type":0},{"title":"b","icon":"i","des":"x","years_des":"y","type":1}],
               "unlock_recode_info":{"recode_is_change":$changeable,"change_title":"换档案","change_desc":"cd"}}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), StageActivity::class.java)
            .putExtra("archive_id", "42").putExtra("year", "2024").putExtra("order_id", "7")
        val activity = Robolectric.buildActivity(StageActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.labelFour)
        val end = System.currentTimeMillis() + 10_000
        while (title.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun theStagesOfTheYearAreListedAndTheChangeBarFollowsTheRecord() {
        val activity = open(1)
        assertTrue(server.requests.contains("GET /api/v36/fortune_year_analysis/get_stage?rid=42&year=2024&order_id=7"))
        assertEquals("d", activity.findViewById<TextView>(R.id.labelFour).text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.listView).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomTopLayout).visibility)
        assertEquals("换档案", activity.findViewById<TextView>(R.id.actionText).text.toString())
        assertEquals(View.GONE, open(0).findViewById<View>(R.id.bottomTopLayout).visibility)
    }
}
