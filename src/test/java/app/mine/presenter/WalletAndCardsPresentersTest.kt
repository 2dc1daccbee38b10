/*
 * Runs the discount-card, wallet and VIP-ranking presenters against a ReplyServer that setUp
 * starts and tearDown stops around every test, with views from Replies.view that fill calls and
 * args. The presenters answer asynchronously, so each step awaits the running total of view calls
 * before it sends the next request. That keeps calls and server.requests in one fixed order, which
 * the longest test checks in full. Assertions read args by view-method name and pick arguments by
 * their position.
 */
package app.mine.presenter

import app.mvp.CardItemsView
import app.mvp.DiscountCardListView
import app.mvp.DiscountCardView
import app.mvp.FriendView
import app.mvp.VipRankingView
import app.mvp.WalletAccountView
import app.mvp.WalletCoinView
import appserver.ReplyServer
import com.talletra.goddess.MineDiscountCardItemEntity
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.MineWalletCoinEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Discount cards, the wallet and the VIP ranking, through their presenters. */
@RunWith(RobolectricTestRunner::class)
class WalletAndCardsPresentersTest {
    private lateinit var server: ReplyServer
    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()

    @Before
    fun setUp() { server = Replies.start() }

    @After
    fun tearDown() = server.stop()

    private fun <T> view(type: Class<T>) = Replies.view(type, calls, args)

    /**
     * n is a running total over the whole test, not a count of new calls: the sixth step waits for
     * calls.size to reach 6.
     */
    private fun await(n: Int) = Replies.waitFor { calls.size >= n }

    @Test
    fun orderCardsAreAskedForTheGoodsAndPrice() {
        OrderDiscountCardPresenter(view(CardItemsView::class.java)).submitCardAmount("g1,g2", 9.9f)
        await(1)
        // The reply must hold exactly one card, c1; single() fails on zero cards or on several.
        assertEquals("c1", (args["showCardItems"]!![0] as List<*>).map { (it as MineDiscountCardItemEntity).cid }.single())
        // The goods string goes out as one query value, so its comma is escaped as %2C, and the
        // float 9.9 prints as 9.9.
        assertEquals("GET /api/v12/coupon_order_usable?gids=g1%2Cg2&price=9.9", server.requests.single())
    }

    @Test
    fun cardCentrePagesAndDeletesThenACodeIsRedeemedAndACardGiven() {
        val centre = MineDiscountCardPresenter(view(DiscountCardListView::class.java))
        centre.loadDiscountCardPage(3, true)
        await(1)
        // Only the first and third arguments are compared, and both must be true; the second is
        // not checked.
        assertEquals(listOf(true, true), args["showDiscountCardList"]!!.let { listOf(it[0], it[2]) })
        centre.useDiscountCard("c2", 4)
        await(2)
        // After the delete of c2, the page count goes to the used-cards action id together with
        // the 4 that useDiscountCard was given.
        assertEquals(listOf(R.id.action_show_used_discountcard, 4), args["showDiscountCardPageCount"])

        val redeem = DiscountCardPresenter(view(DiscountCardView::class.java))
        redeem.bindDiscountCard("GIFT2026CODE")
        await(3)
        assertEquals("c3", (args["showDiscountCardItem"]!![0] as MineDiscountCardItemEntity).cid)
        redeem.unbindDiscountCard("GIFT2026CODE")
        await(4)

        val give = FriendInfoPresenter(view(FriendView::class.java))
        give.addFriend("1001")
        await(5)
        give.sendFriendMessage("c3", "1001")
        await(6)
        // Six steps give six view calls. The unbind answers with showCardListEmpty, and the gift
        // answers with showFriendEmpty.
        assertEquals(listOf("showDiscountCardList", "showDiscountCardPageCount", "showDiscountCardItem", "showCardListEmpty",
            "showFriendInfo", "showFriendEmpty"), calls)
        // Only the delete uses DELETE and api/v21. loadDiscountCardPage(3, true) asks for page 1
        // of type 3.
        assertEquals(listOf("GET /api/v12/coupon_index?type=3&page=1", "DELETE /api/v21/coupon_del?cid=c2",
            "GET /api/v12/coupon_code_search?code=GIFT2026CODE", "POST /api/v12/coupon_code_get",
            "GET /api/v12/user/uen_search?uen=1001", "POST /api/v12/coupon_give"), server.requests)
    }

    /** A card page that comes back with no data is a failed load for the view, not an exception in the callback. */
    @Test
    fun aCardPageWithNoDataIsAFailedLoad() {
        // The default server is stopped and the field is reassigned, so tearDown stops this
        // replacement instead.
        server.stop()
        val folder = java.nio.file.Files.createTempDirectory("cards").toFile()
        java.io.File(folder, "api/v12/coupon_index.json").apply { parentFile!!.mkdirs(); writeText("""{"code":200,"msg":"ok","data":null}""") }
        server = ReplyServer.start(folder)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        // The property is set before the rebuild, so the rebuilt API service uses the replacement
        // server.
        Replies.rebuildApiService()
        MineDiscountCardPresenter(view(DiscountCardListView::class.java)).loadDiscountCardPage(3, true)
        await(1)
        // A code-200 envelope with null data yields only showDiscountCardResult and never calls
        // showDiscountCardList.
        assertEquals(listOf("showDiscountCardResult"), calls)
    }

    @Test
    fun walletShowsThePackagesAndTheAccountDetails() {
        WalletCoinPresenter(view(WalletCoinView::class.java)).loadWalletCoin()
        await(1)
        val coins = args["showWalletCoinInfo"]!![0] as MineWalletCoinEntity
        // The goods in the served wallet reply come back in order, with num 60 then 300.
        assertEquals(listOf(60, 300), coins.goods_data.map { it.num })
        WalletAccountPresenterImpl(view(WalletAccountView::class.java)).loadWalletAccountDetail()
        await(2)
        assertEquals(listOf(true, false), args["showWalletAccountDetails"]!!.let { listOf(it[0], it[2]) })
    }

    @Test
    fun vipRankingMarksTheLastPage() {
        VipRankingPresenterImpl(view(VipRankingView::class.java)).loadVipRanking()
        await(1)
        // For page 1, the first argument is false and the fourth is true; the test name takes the
        // fourth as the last-page mark.
        assertEquals(listOf(false, true), args["showVipRanking"]!!.let { listOf(it[0], it[3]) })
        assertEquals("GET /api/v32/vip_ranking?page=1", server.requests.single())
    }
}
