/*
 * Hosts ReportFragment in a bare AppCompatActivity and opens AllQuestionActivity and
 * CustomQuestionActivity directly. All of them are fed from a temporary reply folder that a
 * per-test reply server serves. The init block sets the static helpers, points the HTTP client at
 * the server, starts Koin with the reports modules and writes the index reply. Tests that reach
 * the catalogue write their own get_question reply before they build the activity. Loads are
 * awaited by idling the main looper in 20 ms steps for at most 10 seconds. tearDown stops Koin and
 * the server so the next instance can start both again.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.tap
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityAllReportQuestionLayoutBinding
import com.talletra.goddess.databinding.ActivityCustomQuestionLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.ReportFragment
import com.talletra.goddess.ui.mine.reports.activity.AllQuestionActivity
import com.talletra.goddess.ui.mine.reports.activity.CustomQuestionActivity
import com.talletra.goddess.ui.mine.reports.fragment.QuestionFragment
import com.talletra.goddess.ui.mine.reports.modules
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
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The report home loads its index: the status strip rotates the notices, the count splits at its colon, the hot questions list; its question catalogue and custom question. */
@RunWith(RobolectricTestRunner::class)
class ReportFragmentTest {
    private val replies = Files.createTempDirectory("report").toFile()
    private val server = ReplyServer.start(replies)
    /**
     * init reads this value, and Kotlin runs property initialisers and init blocks in the order
     * they are written, so it must be declared above init.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // modules here is the list imported from the reports package, not a local value.
        startKoin { androidContext(app); modules(modules) }
        // The index has two status notices, a count string with a full-width colon, and three hot
        // questions, all under a single hot block titled Hot.
        File(replies, "api/v21/custom_report/index.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"title":"","title_img":"","unlock_num":"","img_tag":"","star_state":{"title":"","state_list":[]},"hot_question_num_str":"剩余：3",
            "report_status_list":[{"msg":"a","msg_emphasis":"b","type":"1","target":"t","link":"l"},{"msg":"c","msg_emphasis":"d","type":"3","target":"t","link":"l"}],
            "hot_question":{"title":"Hot","question_list":[{"gid":1,"question_name":"q1","question_type":1,"is_merge":0,"price":"9"},{"gid":2,"question_name":"q2","question_type":1,"is_merge":0,"price":"9"},{"gid":3,"question_name":"q3","question_type":1,"is_merge":0,"price":"9"}]}}}""")
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop()
    }

    @Test
    fun theIndexFillsTheStripTheCountAndTheQuestions() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ReportFragment()).commitNow()
        // This text view is expected to show the hot block's title, so its empty text marks a load
        // that is still pending.
        val title = activity.findViewById<TextView>(R.id.id_7f0a08b4)
        val end = System.currentTimeMillis() + 10_000
        // The loop idles the main looper, then sleeps so the request has time to complete. It
        // stops once the title fills or 10 seconds pass.
        while (title.text.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // If the loop timed out, the failure shows up here with the title still empty.
        assertEquals("Hot", title.text.toString())
        val flipper = activity.findViewById<ViewFlipper>(R.id.viewFlipper)
        // Two report_status_list entries should give two flipper children, and the flipper should
        // already be flipping once the index arrives.
        assertEquals(2, flipper.childCount)
        assertEquals(true, flipper.isFlipping)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.id_7f0a0e93).visibility)
        // Worked split: 剩余：3 becomes the label 剩余: with an ASCII colon and the amount 3 on the
        // next line.
        assertEquals("剩余:", activity.findViewById<TextView>(R.id.id_7f0a08b2).text.toString())
        assertEquals("3", activity.findViewById<TextView>(R.id.tv_remaining_amount).text.toString())
        // Three entries in question_list give an adapter with 3 items.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.reportList).adapter!!.itemCount)
    }

    /** The question catalogue's tabs and the custom question's entry lie below the toolbar, where a finger reaches them. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theCatalogueTabsAndTheCustomQuestionEntryTakeAFinger() {
        // The first tab has an empty data_list and the second has one question. Tapping tab 1
        // below should therefore move the pager to item 1.
        File(replies, "api/v21/custom_report/get_question.json").writeText("""{"code":200,"data":{"example_data":{"link":"","name":"示例","status":"","target":""},
            "tab_list":[{"tab_name":"感情","data_list":[]},{"tab_name":"事业","data_list":[{"gid":1,"question_name":"q1","question_type":1,"is_merge":0,"price":"9"}]}]}}""")
        // findBinding returns the data binding attached to the view with this id, and !! fails the
        // test if that view carries none.
        val catalogue = DataBindingUtil.findBinding<ActivityAllReportQuestionLayoutBinding>(
            Robolectric.buildActivity(AllQuestionActivity::class.java).setup().get().findViewById(R.id.id_7f0a1795))!!
        val end = System.currentTimeMillis() + 10_000
        // The loop waits for both tabs to exist, because getTabAt(1) returns null before then and
        // the !! on the next line would throw.
        while (catalogue.tabLayout.tabCount < 2 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        tap(catalogue.tabLayout.getTabAt(1)!!.view)
        assertEquals(1, catalogue.pager.currentItem)

        val custom = Robolectric.buildActivity(CustomQuestionActivity::class.java).setup().get()
        val form = DataBindingUtil.findBinding<ActivityCustomQuestionLayoutBinding>(custom.findViewById(R.id.input_question))!!
        tap(form.questionEdit)
        // The tap itself, with no call to requestFocus, must give the edit field focus.
        assertTrue(form.questionEdit.isFocused)
        form.questionEdit.setText("今年适合换工作吗")
        // The typed question has 8 characters, so the count reads 8.
        assertEquals("8", form.wordCountText.text.toString())
    }

    /** A question sent before any archive is chosen asks for one and opens no order. */
    @Test
    fun aQuestionWithoutAnArchiveAsksForOne() {
        // The activity is built with no archive chosen, and no get_question reply is written for
        // this test.
        val custom = Robolectric.buildActivity(CustomQuestionActivity::class.java).setup().get()
        val form = DataBindingUtil.findBinding<ActivityCustomQuestionLayoutBinding>(custom.findViewById(R.id.input_question))!!
        form.questionEdit.setText("今年适合换工作吗")
        form.submitButton.performClick()
        assertEquals("请选择档案", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when the click started nothing.
        assertEquals(null, shadowOf(custom).nextStartedActivity)
    }

    /** The question catalogue is recreated, as on a rotation, with each tab's questions. */
    @Test
    fun theCatalogueIsRecreatedWithItsQuestions() {
        // The reply has only one tab, and that tab holds one question.
        File(replies, "api/v21/custom_report/get_question.json").writeText("""{"code":200,"data":{"example_data":{"link":"","name":"示例","status":"","target":""},
            "tab_list":[{"tab_name":"事业","data_list":[{"gid":1,"question_name":"q1","question_type":1,"is_merge":0,"price":"9"}]}]}}""")
        val controller = Robolectric.buildActivity(AllQuestionActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        // The loop waits until the pager has created a QuestionFragment, so that a page exists
        // before the activity is recreated.
        while (controller.get().supportFragmentManager.fragments.none { it is QuestionFragment } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // recreate destroys the activity and builds a new one, as a configuration change would,
        // and controller.get() returns the new instance from then on.
        controller.recreate()
        // Idling here lets the rebuilt activity restore or reload its page before the items are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        // single throws unless exactly one QuestionFragment is present, so a page duplicated by
        // recreation fails here.
        val page = controller.get().supportFragmentManager.fragments.filterIsInstance<QuestionFragment>().single()
        assertEquals(1, page.requireView().findViewById<RecyclerView>(R.id.id_7f0a126a).adapter!!.itemCount)
    }
}
