/*
 * Runs the wallet screens against the Replies "wallet" set, with HttpClientManager and Koin set up
 * in init and undone in tearDown. openWallet builds MineWalletActivity, finds its data binding
 * from the balance view and waits for "350", so each test starts from a loaded wallet. Each next
 * screen is built by hand from the intent the previous one started, which lets a test follow a
 * whole flow inside one JVM. type fills a CustomPasswordEditText and then draws and idles it,
 * because the field acts on a full entry only from its draw. The tests fix a screen qualifier so
 * that on-screen positions and taps are defined.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityMineWalletKtLayoutBinding
import com.talletra.goddess.databinding.ActivityPasswordSettingLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.activity.MineCGCoinDepositActivity
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.activity.MineWalletAccountDetailActivity
import com.talletra.goddess.ui.mine.activity.WalletPayActivity
import com.talletra.goddess.ui.mine.kotlin.modules
import com.talletra.goddess.ui.mine.view.CustomPasswordEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The wallet's balance and details and a top-up's pay ways, a six-digit pay password set from it, and asked at a coin payment, on /replies/wallet. */
@RunWith(RobolectricTestRunner::class)
class MineWalletActivityTest {
    /**
     * Property initializers run before init in declaration order, so the server exists when init
     * reads its base URL.
     */
    private val server = Replies.start("wallet").also { apiCallbacksOnMainThread() }

    init {
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { modules(modules) }
        // With showWalletAmount true, the balance shows in the clear and "350" can be read.
        // tearDown resets it to false.
        UserInstance.showWalletAmount = true
    }

    @After
    fun tearDown() {
        stopKoin()
        UserInstance.showWalletAmount = false
        // Idling before stop lets pending callbacks finish while the server is still up.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun openWallet(): Pair<MineWalletActivity, ActivityMineWalletKtLayoutBinding> {
        val wallet = Robolectric.buildActivity(MineWalletActivity::class.java).setup().get()
        val binding = DataBindingUtil.findBinding<ActivityMineWalletKtLayoutBinding>(wallet.findViewById(R.id.wallet_balance))!!
        // The balance is filled in from GET coin/info, so callers wait for the served value.
        Replies.waitFor { binding.walletBalance.text == "350" }
        return wallet to binding
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theBalanceShowsOnATapAndTheDetailsList() {
        val (wallet, binding) = openWallet()
        assertEquals(listOf("350", "Set pay password"), listOf(binding.walletBalance.text.toString(), binding.pwdStatusText.text.toString()))
        assertSeen(binding.viewBelowToolbar) // the eye, below the toolbar
        // The eye's top on screen must be at or below the toolbar's bottom edge.
        assertTrue(IntArray(2).also { binding.viewBelowToolbar.getLocationOnScreen(it) }[1] >= binding.toolbar.root.bottom)
        // Tapping the eye masks the balance and also clears the stored showWalletAmount flag, as
        // the next two checks show.
        binding.viewBelowToolbar.performClick()
        assertEquals(wallet.getString(R.string.mine_wallet_coin_detail_masked), binding.walletBalance.text.toString())
        assertEquals(false, UserInstance.showWalletAmount)

        binding.walletAccountDetail.performClick()
        val details = Robolectric.buildActivity(MineWalletAccountDetailActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        val list = details.findViewById<RecyclerView>(2131366658)
        Replies.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Report", Replies.rowOf(list, 0).findViewById<TextView>(R.id.tv_name).text.toString())
        // distinct() ignores repeated loads; the detail list asks for page=1 first.
        assertEquals(listOf("GET /api/v21/coin/info", "GET /api/v14/coin/detail?page=1"), server.requests.distinct())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aSixDigitPasswordIsSetTwiceThenTheWalletOffersAChange() {
        val (wallet, binding) = openWallet()
        binding.pwdStatusText.performClick()
        val next = shadowOf(wallet).nextStartedActivity
        // isSetting true is what marks the screen as setting a new password rather than changing
        // one.
        assertEquals(true, next.getBooleanExtra("isSetting", false))
        val setting = Robolectric.buildActivity(PayPasswordSettingActivity::class.java, next).setup().get()
        val screen = DataBindingUtil.findBinding<ActivityPasswordSettingLayoutBinding>(setting.findViewById(R.id.forgot_pay_password))!!
        tap(screen.passwordEdit) // the six boxes lie below the toolbar: a finger's tap on them brings the keyboard
        assertTrue(shadowOf(setting.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        type(screen.passwordEdit, "1234")
        assertEquals("请设置准币支付密码用于支付验证", screen.errorText.text.toString()) // four digits are not a password
        // Six digits are taken as a first entry, and the prompt asks for a second one.
        type(screen.passwordEdit, "123456")
        assertEquals("请再次填写以确认", screen.errorText.text.toString())
        // A second matching six-digit entry brings up the submit button labelled "确定".
        type(screen.passwordEdit, "123456")
        assertSeen(screen.submitButton, "确定")
        tap(screen.submitButton)
        // The screen finishes after POST coin/set_password, and the wallet then offers a change.
        Replies.waitFor { setting.isFinishing }
        assertEquals("Change pay password", binding.pwdStatusText.text.toString())
        assertEquals("POST /api/v21/coin/set_password", server.requests.last())

        // a change first asks for the old password, beside the link for a forgotten one
        binding.pwdStatusText.performClick()
        // The second tap starts the same activity, this time for a change.
        val change = Robolectric.buildActivity(PayPasswordSettingActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        val forgot = change.findViewById<View>(R.id.forgot_pay_password)
        assertSeen(forgot, "忘记密码？")
        tap(forgot)
        // The forgot link starts ForgePwdActivity from the change screen.
        assertEquals(ForgePwdActivity::class.java.name, shadowOf(change).nextStartedActivity.component!!.className)
    }

    /** The keypad shows one row of six boxes, focused on open and taken by a finger; its close image closes it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCoinPaymentAsksForTheSixDigitPassword() {
        // Global state, reset to null in finally.
        UserInstance.mineArchivesName = "4"
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val intent = Intent(app, MinePlaceOrderActivity::class.java).putExtra("g_type", 24).putExtra("gid", "g1")
            val order = Robolectric.buildActivity(MinePlaceOrderActivity::class.java, intent).setup().get()
            val bottom = order.findViewById<View>(R.id.bottom_pay_layout)
            // The order screen shows its coin price once the goods reply arrives.
            Replies.waitFor { bottom.findViewById<TextView>(R.id.pay_current_money_value).text == "200 币" }
            shadowOf(Looper.getMainLooper()).idle()
            // Sleeping 1000 ms, longer than the 900 ms guard, keeps the click from being dropped.
            Thread.sleep(1000) // the pay button's guard: 900 ms
            bottom.findViewById<View>(R.id.btn_pay).performClick()
            Replies.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            val keypad = ShadowDialog.getLatestDialog()
            val boxes = keypad.findViewById<CustomPasswordEditText>(R.id.inputPwd)
            // The dialog must hold exactly one password field, the inputPwd one.
            assertEquals(listOf(boxes), views(keypad.window!!.decorView).filterIsInstance<CustomPasswordEditText>())
            assertTrue(boxes.isFocused)
            tap(boxes)
            type(boxes, "1234")
            // A four-digit entry sends nothing; the only POST so far is pay_unlock.
            assertEquals(listOf("POST /api/v27/pay_unlock"), server.requests.filter { it.startsWith("POST") })
            type(keypad.findViewById(R.id.inputPwd), "123456")
            val hint = keypad.findViewById<TextView>(R.id.pwdErrorHint)
            // Six digits send POST pay_again, and the served reply leads to the wrong-password
            // hint.
            Replies.waitFor { hint.text == "Wrong pay password" }
            assertEquals(listOf("POST /api/v27/pay_unlock", "POST /api/v14/pay_again"), server.requests.filter { it.startsWith("POST") })
            // After a wrong password the field is emptied for a new entry.
            assertEquals("", keypad.findViewById<TextView>(R.id.inputPwd).text.toString())
            val close = keypad.findViewById<View>(R.id.firstIcon)
            assertSeen(close)
            tap(close)
            // The close image dismisses the keypad dialog.
            assertTrue(!keypad.isShowing)
        } finally {
            UserInstance.mineArchivesName = null
        }
    }

    /** A deposit: the wallet's top-up lists the coin packages, and a package's pay screen lists the pay ways the server allows, the first one chosen. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aTopUpPackageOffersTheAllowedPayWays() {
        // Set for this test only and cleared in finally.
        UserInstance.widgetUrl = "2,1"
        // no WeChat API registered: earlier tests on MyApp leave one whose app is not installed, which stops the payment
        val wxApi = com.talletra.goddess.MyApp::class.java.getDeclaredField("wxApi").apply { isAccessible = true }
        // The current value is kept in registered and restored in finally.
        val registered = wxApi.get(null).also { wxApi.set(null, null) }
        try {
            val (wallet, binding) = openWallet()
            binding.walletBtn.performClick()
            val deposit = Robolectric.buildActivity(MineCGCoinDepositActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
            val packages = deposit.findViewById<RecyclerView>(R.id.recyclerView)
            Replies.waitFor { (packages.adapter?.itemCount ?: 0) > 0 }
            // Tapping the first package's price starts WalletPayActivity for that package.
            tap(Replies.rowOf(packages, 0).findViewById(R.id.tv_price))
            val pay = Robolectric.buildActivity(WalletPayActivity::class.java, shadowOf(deposit).nextStartedActivity).setup().get()
            val ways = pay.findViewById<ViewGroup>(R.id.pay_way_container)
            // The pay ways appear in the order the server allows them: WeChat, then Alipay.
            assertEquals(listOf("微信支付", "支付宝支付"), (0 until ways.childCount).map { ways.getChildAt(it).findViewById<TextView>(R.id.item_name).text.toString() })
            // Only the first way is selected on open.
            assertEquals(listOf(true, false), (0 until ways.childCount).map { ways.getChildAt(it).findViewById<View>(R.id.item_check).isSelected })
            val payButton = pay.findViewById<View>(R.id.btn_pay)
            assertSeen(payButton, "立即支付")
            tap(payButton) // WeChat, chosen first: the order is asked for (the stand-in has none, so nothing is paid)
            // Paying with WeChat first asks the server for the order with POST coin/recharge,
            // which must be the last request.
            Replies.waitFor { server.requests.contains("POST /api/v14/coin/recharge") }
            assertEquals("POST /api/v14/coin/recharge", server.requests.last())
        } finally {
            UserInstance.widgetUrl = null
            wxApi.set(null, registered)
        }
    }

    /** The field tells a full entry when it draws its boxes. */
    private fun type(field: CustomPasswordEditText, digits: String) {
        field.setText(digits)
        // A single draw onto a 1×1 bitmap is enough to run the field's draw logic.
        field.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        // Idling runs any work the draw posted to the main looper before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
