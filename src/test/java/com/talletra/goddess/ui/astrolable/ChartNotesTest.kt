/*
 * Drives NotesPresenter with a HomeArticleView from Replies.view, which records each method called
 * in calls and its arguments in args. Two loads ask for pages 1 and 2 of rid 9's notes.
 * likeArticle("31") then posts to the note deletion path, and the id comes back through
 * showArticleError. Every request is checked in order against the server's record.
 */
package com.talletra.goddess.ui.astrolable

import app.astro.presenter.NotesPresenter
import app.mine.presenter.Replies
import astro.contract.HomeArticleView
import com.talletra.goddess.beans.HomePageArticleListResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An archive's chart notes are paged from the server and a deleted note is named back to the list. */
@RunWith(RobolectricTestRunner::class)
class ChartNotesTest {
    private val server = Replies.start()

    /**
     * Stops the server and clears goddess.baseUrl, so later tests do not inherit either one.
     */
    @After
    fun tearDown() { server.stop(); System.clearProperty("goddess.baseUrl") }

    @Test
    fun notesArePagedAndADeletedNoteIsReported() {
        val calls = mutableListOf<String>()
        val args = mutableMapOf<String, List<Any?>>()
        val presenter = NotesPresenter(Replies.view(HomeArticleView::class.java, calls, args))
        presenter.loadHomeArticles("9", true)
        Replies.waitFor { "showArticles" in calls }
        // showArticles is called with three values: the refresh flag, the page and a more flag.
        // The first page holds two notes and reports more to come.
        val (refresh, page, more) = args["showArticles"]!!
        assertEquals(listOf(true, 2, true), listOf(refresh, (page as HomePageArticleListResponse<*>).data.size, more))
        presenter.loadHomeArticles("9", false)
        // The second, non-refreshing load is checked only by its request, which asks for page 2.
        Replies.waitFor { server.requests.size == 2 }
        // Despite its name, this call sends the delete POST, as the third recorded request shows.
        presenter.likeArticle("31")
        Replies.waitFor { "showArticleError" in calls }
        assertEquals(listOf("GET /api/v9/recode_note?rid=9&page=1", "GET /api/v9/recode_note?rid=9&page=2", "POST /recode/note/del"), server.requests)
        assertEquals(listOf("31"), args["showArticleError"])
    }
}
