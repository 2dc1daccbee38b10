/*
 * Exercises the fortune-change and sky-calendar pages under Robolectric against a local reply
 * server that answers from JSON files. The constructor writes the month, like and index replies
 * that every test shares, with a single entry whose hidden like item has id 7. withArchive wraps
 * the note tests: it adds the note replies, a uid and an archive, and removes the uid and archive
 * afterwards. Tests start an activity, wait with Replies.waitFor until views or logged requests
 * appear, click, and read server.requests or server.bodies. The note test that needs a fixed local
 * hour swaps the default zone of both java.util and Joda-Time and restores them in a finally
 * block.
 */
package com.talletra.goddess.ui.home.kotlin

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityAstroFortuneChangeHome2Binding
import com.talletra.goddess.databinding.DialogRemarkAstroFortuneBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.home.kotlin.activity.AstrologicalCalendarActivity
import com.talletra.goddess.ui.home.kotlin.fragment.AstrologicalCalendarFragment2
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.astrolable.kotlin.activity.AstroFortuneChangeHomeActivity
import com.talletra.goddess.ui.astrolable.kotlin.activity.RemarkDialogActivity
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The fortune-change page lists the day's entries, and liking or disliking one marks it and tells the server; its route opens the fortune-change home on the same entries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // room below the month for the day's list
class AstrologicalCalendarActivityTest {
    /**
     * A fresh folder and server per test instance; tearDown stops the server.
     */
    private val replies = Files.createTempDirectory("fortunechange").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        MmKvUtils.put("hg", false) // out of review mode: the fortune-change page shows
        RetrofitClientManager.init(false, server.baseUrl())
        // Wraps data in a code 200 envelope and writes it at path.json, creating parent folders.
        fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":$data}""")
        reply("api/v19/astro_calendar_month", """{"astro":[],"birthday":[]}""")
        reply("api/v35/astro_fortune_change/zan", "{}")
        // is_zan 0 starts the entry unliked, so a click has to select it; id 7 is what the dislike
        // body is checked for.
        val like = """{"hide_type":4,"data":{"id":7,"is_zan":0,"score":0,"zan_num1":0,"zan_num2":0}}"""
        val entry = """{"type":1,"list_item":{"time":"09:00","des":"Moon trine Venus","timestamp":1767225600,
            "content":[{"type":4,"data":{"style":2,"title":"Love","hide_data":[$like]}}]}}"""
        // One date_list day holding the single entry; the day's, the entry's and server_time's
        // timestamps are the same value and lie between time_range's min and max.
        reply("api/v35/astro_fortune_change/index", """{"date_list":[{"timestamp":1767225600,"list":[$entry]}],
            "server_time":1767225600,"type":1,"status":2,"recode_is_change":0,"unlock_time":[],"time_range":{"min":1766000000,"max":1768000000}}""")
    }

    @After
    fun tearDown() {
        // Stops the server and removes the hg flag so later tests start from the default; the idle
        // runs whatever is still posted on the main looper.
        server.stop()
        MmKvUtils.remove("hg")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDaysEntriesShowAndALikeIsMarkedAndSent() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AstrologicalCalendarActivity::class.java)
        val activity = Robolectric.buildActivity(AstrologicalCalendarActivity::class.java, intent).setup().get()
        // The praise view appears only once the index reply is rendered, so its presence marks the
        // entries as loaded.
        Replies.waitFor { activity.findViewById<View>(R.id.praise) != null }
        val praise = activity.findViewById<View>(R.id.praise)
        assertTrue(praise.isShown)
        // The like icon is looked up under the praise view's parent, the row that also holds the
        // dislike views.
        val liked = (praise.parent as View).findViewById<ImageView>(R.id.imgZan)

        praise.performClick()
        // Waits for the like's POST to be logged before the icon's state is checked.
        Replies.waitFor { "POST /api/v35/astro_fortune_change/zan" in server.requests }
        assertTrue(liked.isSelected)
        assertTrue("POST /api/v35/astro_fortune_change/zan" in server.requests)

        val dislike = (praise.parent as View).findViewById<View>(R.id.disLike)
        assertTrue(dislike.isShown)
        dislike.performClick()
        // server.bodies holds method, path and form body, so this pins id 7 and type 2 for a
        // dislike.
        Replies.waitFor { "POST /api/v35/astro_fortune_change/zan id=7&type=2" in server.bodies }
        // A dislike selects its own icon and clears the like, so the two marks exclude each other.
        assertTrue((praise.parent as View).findViewById<ImageView>(R.id.disLikeImg).isSelected && !liked.isSelected)
        assertTrue("POST /api/v35/astro_fortune_change/zan id=7&type=2" in server.bodies)
    }

    /** A timed note saved in the note popup, which the calendar's note icon opens for a user with an archive, makes the calendar reload the day. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aNoteSavedOverTheCalendarReloadsTheDay() = withArchive {
        // days counts index requests: one marks the first load, two the reload after the note is
        // saved.
        val activity = Robolectric.buildActivity(AstrologicalCalendarActivity::class.java).setup().get()
        fun days() = server.requests.count { it.startsWith("GET /api/v35/astro_fortune_change/index?") }
        Replies.waitFor { days() == 1 }
        // Binding the fragmentHoroscope view reaches its generated leftIcon, the calendar's note
        // icon.
        val notes = ActivityAstroFortuneChangeHome2Binding.bind(activity.findViewById(R.id.fragmentHoroscope)).leftIcon
        // A drawable, a non-zero size and isShown together mean the icon is visible, not just
        // present in the tree.
        assertTrue(notes.drawable != null && notes.width > 0 && notes.height > 0 && notes.isShown)
        notes.performClick()
        // The popup is found by walking the decor view; !! fails the test if the click opened
        // none.
        val popup = find(activity.window.decorView)!!
        Replies.waitFor { "GET /api/v35/time_note/index?page=1" in server.requests }
        val note = DialogRemarkAstroFortuneBinding.bind(popup.popupImplView)
        note.etInput.setText("满月许愿")
        // btnCancel is the save button here, as the 保存 label asserted in the next test shows.
        note.btnCancel.performClick()
        Replies.waitFor { days() == 2 }
        // The last POST logged is the note itself, so nothing was posted after it.
        assertEquals("POST /api/v35/time_note", server.requests.last { it.startsWith("POST") })
        assertEquals(2, days())
    }

    /** The fortune-change home's note button shows a picture; a finger on it opens the note popup, where a typed note is sent by 保存 at the time its label shows (at 22:xx, three hours on stops at 23:xx that day), and the page then reloads its day (NoteCreate comes as null). */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theFortuneChangeNoteButtonOpensTheNotes() = withArchive {
        // Saved so the finally block can put both default zones back.
        val zone = java.util.TimeZone.getDefault()
        val utcHour = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).hour
        // Picks a whole-hour offset that makes local time 22:xx now: at UTC 10, (22 - 10 + 36) %
        // 24 - 12 = -12, and 10 - 12 gives 22 the day before; at UTC 20 it is 38 % 24 - 12 = 2,
        // giving 22. Adding 36 keeps the operand positive before the modulo, and subtracting 12
        // keeps the offset in -12..+11.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours((22 - utcHour + 36) % 24 - 12)))
        // Joda-Time keeps its own default zone, so it is set to the same offset for code that
        // reads dates through it.
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forTimeZone(java.util.TimeZone.getDefault()))
        // Both defaults are restored even when an assertion fails, so later tests run in the
        // machine's zone.
        try { noteIsSaved() } finally { java.util.TimeZone.setDefault(zone); org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forTimeZone(zone)) }
    }

    private fun noteIsSaved() {
        // routed builds the intent for the astro_fortune_change route, as the last test does too.
        val activity = Robolectric.buildActivity(AstroFortuneChangeHomeActivity::class.java, routed("astro_fortune_change")).setup().get()
        val button = activity.findViewById<ImageView>(R.id.iconView)
        assertTrue(button.drawable != null)
        Replies.waitFor { activity.findViewById<View>(R.id.praise)?.isShown == true } // the day's entries have come, its loading gone
        tap(button)
        val note = DialogRemarkAstroFortuneBinding.bind(find(activity.window.decorView)!!.popupImplView)
        Replies.waitFor { "GET /api/v35/time_note/index?page=1" in server.requests }
        assertTrue(note.etInput.hint != null && note.etInput.width >= 150) // an entry a user sees
        tap(note.etInput)
        note.etInput.setText("满月许愿")
        assertSeen(note.btnCancel, "保存")
        tap(note.btnCancel)
        // Waits for the note's POST before reading the label and the body it was sent with.
        Replies.waitFor { "POST /api/v35/time_note" in server.requests }
        val shown = note.tvTime.text.toString() // yyyy.MM.dd 23:mm
        val sent = java.net.URLDecoder.decode(server.bodies.single { it.startsWith("POST /api/v35/time_note ") }, "UTF-8")
        // Slices yyyy.MM.dd 23:mm at 0-4, 5-7, 8-10, 11-13 and from 14; toInt drops leading zeros,
        // so a shown month 03 and minutes 05 must appear in the body as 3 and 23:5. The message
        // prints both strings if it fails.
        assertTrue("$shown / $sent", shown.substring(11, 13) == "23" && "date=${shown.substring(0, 4).toInt()}-${shown.substring(5, 7).toInt()}-${shown.substring(8, 10).toInt()} 23:${shown.substring(14).toInt()}" in sent)
        fun days() = server.requests.count { it.startsWith("GET /api/v35/astro_fortune_change/index?") }
        // A second index request is the reload after the save.
        Replies.waitFor { days() == 2 }
        assertEquals(2, days())
    }

    /**
     * Depth-first search of the view tree for the first RemarkDialogActivity view, null if there
     * is none.
     */
    private fun find(v: View): RemarkDialogActivity? = v as? RemarkDialogActivity
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** Runs [block] signed in with an archive, with the note replies in place. */
    private fun withArchive(block: () -> Unit) {
        // Unlike the constructor's reply, this writes the JSON as given, envelope included, and
        // creates no folders; time_note is made a folder first so time_note.json and
        // time_note/index.json sit side by side.
        fun reply(path: String, json: String) = File(replies, "$path.json").writeText(json)
        File(replies, "api/v35/time_note").mkdirs()
        reply("api/v35/time_note/index", """{"code":200,"data":{"total":"0","per_page":10,"current_page":1,"last_page":1,"data":[]}}""")
        reply("api/v35/time_note", """{"code":200,"data":{"id":"2","content":"满月许愿","time":1700003600}}""")
        // commit writes the uid synchronously, before block runs.
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        // The archive the note tests run with; it and the uid are cleared in the finally block.
        UserInstance.archivesInfo = com.talletra.goddess.model_bean.db.ArchivesInfo(
            "1", "甲", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "J")
        try {
            block()
        } finally {
            UserInstance.preferences.edit().remove("uid").commit(); UserInstance.archivesInfo = null
        }
    }

    /** The sky calendar page keeps its month above the day's current events that its detail brings. */
    @Test
    fun theSkyCalendarKeepsItsMonthBesideTheDaysEvents() {
        // Only this test needs the calendar detail reply, so it is written here and not in the
        // constructor.
        File(replies, "api/v20/astro_calendar_info.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{"now_astro":{"title":"Moon in Leo","info_list":["a","b"]}}}""")
        // top_tab_index 1 is what brings up the AstrologicalCalendarFragment2 page waited for
        // below.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AstrologicalCalendarActivity::class.java).putExtra("top_tab_index", 1)
        val activity = Robolectric.buildActivity(AstrologicalCalendarActivity::class.java, intent).setup().get()
        // Waits until that fragment is attached and its title shows the now_astro title.
        Replies.waitFor { activity.supportFragmentManager.fragments.any { it is AstrologicalCalendarFragment2 && it.view?.findViewById<TextView>(R.id.textView4)?.text == "Moon in Leo" } }
        val page = activity.supportFragmentManager.fragments.single { it is AstrologicalCalendarFragment2 }.requireView()
        assertEquals("Moon in Leo", page.findViewById<TextView>(R.id.textView4).text.toString())
        val month = page.findViewById<TextView>(R.id.textView2)
        // The month label must read four digits, a slash and two digits, and be visible; the
        // message prints the text on failure.
        assertTrue(month.text.toString(), month.text.matches(Regex("\\d{4}/\\d{2}")) && month.visibility == View.VISIBLE)
    }

    @Test
    fun theFortuneChangeRouteShowsTheDaysEntries() {
        val activity = Robolectric.buildActivity(AstroFortuneChangeHomeActivity::class.java, routed("astro_fortune_change")).setup().get()
        Replies.waitFor { activity.findViewById<View>(R.id.praise)?.isShown == true }
        // The index request this route makes ends in type=1.
        assertTrue(server.requests.any { it.startsWith("GET /api/v35/astro_fortune_change/index?") && it.endsWith("type=1") })
        assertTrue(activity.findViewById<View>(R.id.praise).isShown)
    }
}
