/*
 * Shows the timed notes popup inside a bare AppCompatActivity through XPopup, with a local
 * ReplyServer answering the note list and the save endpoint. open() shows the popup, binds its
 * generated view binding to the popup's view and waits for the list to have rows. The tests check
 * that typing a note switches the button to save and that saving posts the note and puts it on
 * top. They also check that editing a row loads its note into the form and is sent as a PUT. A
 * delete tapped on another row during an edit must leave the PUT on the edited note.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.talletra.goddess.R
import com.talletra.goddess.ui.astrolable.kotlin.entity.RemarkTimeData
import com.talletra.goddess.databinding.DialogRemarkAstroFortuneBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The timed notes list the saved notes; typing a note turns the button into save, which posts it and puts it on top. */
@RunWith(RobolectricTestRunner::class)
class RemarkDialogActivityTest {
    private val replies = Files.createTempDirectory("timenote").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // The list starts with one note, id 1, "旧".
        reply("api/v35/time_note/index", """{"code":200,"data":{"total":"1","per_page":10,"current_page":1,"last_page":1,"data":[{"id":"1","content":"旧","time":1700000000}]}}""")
        // This same file answers both POST and PUT on /api/v35/time_note, returning note id 2,
        // "满月许愿".
        reply("api/v35/time_note", """{"code":200,"data":{"id":"2","content":"满月许愿","time":1700003600}}""")
    }

    /**
     * Counts the rows in the list adapter's data.
     */
    private fun rows(b: DialogRemarkAstroFortuneBinding) = (b.rvAstroList.adapter as BaseQuickAdapter<*, *>).data.size

    @After
    fun tearDown() = server.stop()

    private fun open(): DialogRemarkAstroFortuneBinding {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // RemarkDialogActivity takes the host activity and is shown as an XPopup custom popup.
        val popup = RemarkDialogActivity(activity)
        XPopup.Builder(activity).asCustom(popup).show()
        // The looper is idled after show() so the popup's view exists before it is bound.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DialogRemarkAstroFortuneBinding.bind(popup.popupImplView)
        // Waits until the index reply has filled the list.
        Replies.waitFor { rows(binding) > 0 }
        return binding
    }

    @Test
    fun aRowsEditWordPutsItsNoteInTheFormAndSavingUpdatesIt() {
        val binding = open()
        val edit = Replies.rowOf(binding.rvAstroList, 0).findViewById<android.widget.TextView>(R.id.edit_remark)
        assertEquals("编辑", edit.text.toString())
        // Tapping the row's edit word loads that note's content into the input.
        Replies.tap(edit)
        assertEquals("旧", binding.etInput.text.toString())
        // While a note is being edited, the button sends a PUT instead of adding a new note.
        binding.btnCancel.performClick()
        // More than one request is needed because the first is the index GET.
        Replies.waitFor { server.requests.size > 1 }
        assertEquals("PUT /api/v35/time_note", server.requests.last())
    }

    @Test
    fun aTypedNoteIsSavedAndPutOnTopOfTheList() {
        val binding = open()
        // The list is loaded with page=1.
        assertEquals("GET /api/v35/time_note/index?page=1", server.requests.first())

        binding.etInput.setText("满月许愿")
        // "满月许愿" is 4 characters of a 32-character limit.
        assertEquals("4/32", binding.tvInputCount.text.toString())
        assertEquals("保存", binding.btnCancel.text.toString())
        binding.btnCancel.performClick()
        // The cleared input shows that the save went through.
        Replies.waitFor { binding.etInput.text.isEmpty() }
        assertEquals("POST /api/v35/time_note", server.requests.last())
        assertEquals("添加", binding.btnCancel.text.toString())
        // The saved note comes first, ahead of "旧".
        assertEquals(listOf("满月许愿", "旧"), (binding.rvAstroList.adapter as BaseQuickAdapter<*, *>).data.map { (it as RemarkTimeData).content })
    }

    @Test
    fun anotherRowsDeleteIconTappedWhileEditingLeavesTheUpdateOnTheEditedNote() {
        // This test needs two rows, so the index reply is rewritten before open().
        reply("api/v35/time_note/index", """{"code":200,"data":{"total":"2","per_page":10,"current_page":1,"last_page":1,"data":[{"id":"1","content":"旧","time":1700000000},{"id":"2","content":"另","time":1700007200}]}}""")
        val binding = open()
        Replies.waitFor { rows(binding) == 2 }
        Replies.tap(Replies.rowOf(binding.rvAstroList, 0).findViewById(R.id.edit_remark))
        // Row 1's delete icon is tapped while row 0 is being edited.
        Replies.tap(Replies.rowOf(binding.rvAstroList, 1).findViewById(R.id.remark_delete))
        binding.btnCancel.performClick()
        Replies.waitFor { server.requests.any { it.startsWith("PUT") } }
        // The first form field must still be the edited note's id, 1, and not row 1's id, 2.
        assertEquals("PUT /api/v35/time_note id=1", server.bodies.last().substringBefore('&'))
    }
}
