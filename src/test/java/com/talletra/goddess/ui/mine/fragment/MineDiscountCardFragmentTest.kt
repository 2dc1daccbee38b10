/*
 * Tests three flows of the discount card centre against a reply server started per test from
 * /replies/orders. openCentre jumps through the discount_coupon_center route and builds the centre
 * from the started intent. fragmentOf picks the card fragment whose type argument matches, cardsOf
 * returns its adapter, and row waits for that fragment's two cards before returning one row view.
 * Flows switch the ViewPager page before reaching a later fragment's rows, then check the started
 * intents, the list contents and the recorded requests.
 */
package com.talletra.goddess.ui.mine.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.mine.presenter.Replies
import app.mine.presenter.Replies.rowOf
import app.mine.presenter.Replies.tap
import app.mine.presenter.assertSeen
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.activity.DiscountCardExchangeActivity
import com.talletra.goddess.ui.mine.activity.DiscountCardPresentPersonActivity
import com.talletra.goddess.ui.mine.activity.MineDiscountCardCenterActivity
import com.talletra.goddess.ui.mine.adapter.MineDiscountCardItemAdapter
import com.talletra.goddess.ui.mine.mall.activity.MallGoodListActivity
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The card centre's use and delete, a card redeemed by its code, a card given, from the route discount_coupon_center on /replies/orders. */
@RunWith(RobolectricTestRunner::class)
class MineDiscountCardFragmentTest {
    private val server: ReplyServer = Replies.start("orders").also { apiCallbacksOnMainThread() }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun aUsableCardOpensItsLinkAndAnExpiredOneIsDeleted() {
        val centre = openCentre()
        // The first card of type 1 has a link that must start the mall goods list.
        tap(row(centre, 1, 0).findViewById(R.id.btn_use))
        assertEquals(MallGoodListActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)

        // In these tests, pager page 2 holds type 3 and page 1 holds type 2. The page is switched
        // before row waits for that fragment's cards.
        centre.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        tap(row(centre, 3, 1).findViewById(R.id.tv_menu_delete))
        // dialog_left confirms here. Afterwards the list must shrink to c1, and the last request
        // must be the delete of c2.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left))
        Replies.waitFor { cardsOf(centre, 3).data.size == 1 }
        assertEquals(listOf("c1"), cardsOf(centre, 3).data.map { it.cid })
        assertEquals("DELETE /api/v21/coupon_del?cid=c2", server.requests.last())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCodeFindsItsCardWhichIsThenRedeemed() {
        val centre = openCentre()
        tap(centre.findViewById(R.id.icon_save))
        val exchange = Robolectric.buildActivity(DiscountCardExchangeActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        exchange.findViewById<EditText>(R.id.search_edittext).setText("AB12345678")
        val search = exchange.findViewById<View>(R.id.search_btn)
        assertSeen(search, "搜索")
        tap(search)
        val claim = exchange.findViewById<TextView>(R.id.discount_card_btn)
        // The claim button's text is awaited twice: 立即领取 after the search reply, and 已领取 after the
        // claim reply.
        Replies.waitFor { claim.text == "立即领取" }
        assertEquals("Mall 7 off", exchange.findViewById<TextView>(R.id.discount_card_type).text.toString())
        tap(claim)
        Replies.waitFor { claim.text == "已领取" }
        // Only requests containing coupon_code are compared, in the order they were sent.
        assertEquals(listOf("GET /api/v12/coupon_code_search?code=AB12345678", "POST /api/v12/coupon_code_get"), server.requests.filter { "coupon_code" in it })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aGiftableCardIsGivenToAFoundUser() {
        val centre = openCentre()
        centre.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        tap(row(centre, 2, 1).findViewById(R.id.btn_use))
        val next = shadowOf(centre).nextStartedActivity
        // Row 1 of type 2 is card c2, and its id must be passed on as cid.
        assertEquals("c2", next.getStringExtra("cid"))
        val give = Robolectric.buildActivity(DiscountCardPresentPersonActivity::class.java, next).setup().get()
        give.findViewById<EditText>(R.id.search_edittext).setText("1000000001")
        assertSeen(give.findViewById(R.id.search_btn), "搜索")
        tap(give.findViewById(R.id.search_btn))
        Replies.waitFor { give.findViewById<TextView>(R.id.search_result_nickname).text == "Vega" }
        tap(give.findViewById(R.id.btn_give))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ensure))
        // The success dialog is told apart from the confirm dialog by its back view.
        Replies.waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.back) != null } // the success dialog
        assertSeen(ShadowDialog.getLatestDialog().findViewById(R.id.back), "返回")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.back))
        // the given card leaves the giftable list
        assertEquals(listOf("c1"), cardsOf(centre, 2).data.map { it.cid })
        // single fails unless the user search ran exactly once.
        assertEquals("GET /api/v12/user/uen_search?uen=1000000001", server.requests.single { "uen" in it })
    }

    private fun openCentre(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouteUtils.jump(host, "local", "discount_coupon_center")
        return Robolectric.buildActivity(MineDiscountCardCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * single fails if no attached fragment, or more than one, has the given type argument.
     */
    private fun fragmentOf(centre: Activity, type: Int) = (centre as MineDiscountCardCenterActivity).supportFragmentManager.fragments
        .filterIsInstance<MineDiscountCardFragment>().single { it.requireArguments().getInt("type") == type }

    private fun cardsOf(centre: Activity, type: Int) =
        fragmentOf(centre, type).requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as MineDiscountCardItemAdapter

    private fun row(centre: Activity, type: Int, index: Int): View {
        // Every row lookup first waits for exactly two cards, the count each canned list starts
        // with.
        Replies.waitFor { cardsOf(centre, type).data.size == 2 }
        return rowOf(fragmentOf(centre, type).requireView().findViewById(R.id.recyclerView), index)
    }
}
