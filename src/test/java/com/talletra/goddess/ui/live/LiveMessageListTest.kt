/*
 * Binds single PopMsg items through LiveVideoMessageAdapter without a RecyclerView and inspects
 * the spanned text of the message view. bind makes a fresh adapter for each message, creates one
 * holder for view type 0 and binds position 0. colours maps each foreground-coloured piece of text
 * to its colour. The cases cover newlines removed from name and content, the message's own colour,
 * badge image spans for rank and VIP, and a blank line for empty content.
 */
package com.talletra.goddess.ui.live

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.PopMsg
import com.talletra.goddess.ui.live.video.bean.WbsMsgInfo
import com.talletra.goddess.ui.live.video.bean.WbsUserInfo
import com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoMessageAdapter
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.live.video.widget.AppImageSpan
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A chat message in the live room's list is the sender's badges and name, then the text in its colour. */
@RunWith(RobolectricTestRunner::class)
class LiveMessageListTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun initAppContext() {
        AppContextHolder.init(context) // MyApp does this at start
    }

    private fun bind(msg: PopMsg): TextView {
        val adapter = LiveVideoMessageAdapter(context)
        adapter.setList(listOf(msg))
        // The FrameLayout serves only as the parent for inflation. View type 0 is the only type
        // the tests create.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0) as BaseViewHolder
        adapter.onBindViewHolder(holder, 0)
        return holder.getView(R.id.tvDanmuContent)
    }

    /**
     * Keys are the exact covered text, so two spans over identical text would fold into one entry.
     */
    private fun colours(text: Spanned) = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        .associate { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it.foregroundColor }

    @Test
    fun messageShowsNameThenContentInItsColour() {
        val view = bind(PopMsg(WbsUserInfo(name = "Ann\n"), WbsMsgInfo(content = "hi\nthere", color = "#FF0000")))
        val text = view.text as Spanned
        // Newlines are dropped from both parts: "Ann\n" becomes "Ann" and "hi\nthere" becomes
        // "hithere". The leading space stays even though there are no badges.
        assertEquals(" Ann: hithere", text.toString())
        assertEquals(Color.RED, colours(text)["hithere"])
        assertEquals(0, text.getSpans(0, text.length, AppImageSpan::class.java).size)
    }

    @Test
    fun topRankAndVipGetBadgesWhileRanksAboveTenAndEmptyMessagesGetNone() {
        val ranked = bind(PopMsg(WbsUserInfo(name = "Bo", vip_level = 2).apply { rank_index = 1 }, WbsMsgInfo(content = "yo")))
        val text = ranked.text as Spanned
        // With rank 1 and VIP level 2, the text begins with 1 and 2 before the name, and two
        // AppImageSpans are counted next.
        assertEquals("1 2 Bo: yo", text.toString())
        assertEquals(2, text.getSpans(0, text.length, AppImageSpan::class.java).size)
        // No colour was given, so the content falls back to white.
        assertEquals(Color.WHITE, colours(text)["yo"])

        val unranked = bind(PopMsg(WbsUserInfo(name = "Cy").apply { rank_index = 12 }, WbsMsgInfo(content = "x")))
        // Rank 12 is above ten, so no badge appears and only the leading space remains, as in the
        // unbadged case.
        assertEquals(" Cy: x", unranked.text.toString())

        // Empty content blanks the whole line, name included.
        assertEquals("", bind(PopMsg(WbsUserInfo(name = "Dee"), WbsMsgInfo(content = ""))).text.toString())
    }

    @Test
    fun aMessageWithAnEmptyColourShowsInWhite() {
        // An empty colour string falls back to white, the same as when the colour is left out.
        val text = bind(PopMsg(WbsUserInfo(name = "Eve"), WbsMsgInfo(content = "hey", color = ""))).text as Spanned
        assertEquals(Color.WHITE, colours(text)["hey"])
    }
}
