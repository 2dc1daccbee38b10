/*
 * Drives the consult top-up popup end to end against a local server that answers each request from
 * a JSON file in a temp folder. The test points the app's static holders and Retrofit client at
 * that server, installs the Alipay package in the shadow package manager, and writes the goods and
 * recharge replies before the popup opens. It then waits for the goods list, checks the default
 * selection and the balance header, picks the second package, chooses Alipay in the footer and
 * taps pay. Finally it checks that the server saw exactly the goods GET followed by the recharge
 * POST.
 */
package com.talletra.goddess.ui.consult.popup

import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.talletra.goddess.R
import com.talletra.goddess.beans.GoodsPayBean
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.AppInstallChecker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The consult top-up popup lists the coin packages with the first one chosen; the tapped package is ordered by Alipay. */
@RunWith(RobolectricTestRunner::class)
class PayPopupTest {
    private val replies = Files.createTempDirectory("consultpay").toFile()
    /**
     * Writes the reply for a path such as api/v14/coin/goods to api/v14/coin/goods.json, wrapping
     * the given data in a code 200 envelope; parent folders are made first because paths nest.
     */
    private fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }
        .writeText("""{"code":200,"msg":"ok","data":$data}""")
    /**
     * Replies are written after this start, and the test relies on them being found when each
     * request arrives.
     */
    private val server = ReplyServer.start(replies)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTappedPackageIsOrderedByAlipay() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // These static holders are set before the popup is constructed, because the popup and its
        // network calls are built after this line.
        AppContextHolder.init(activity.application); MmKvUtils.init(activity.application); BaseUtils.init(activity.application)
        RetrofitClient.init(server.baseUrl()) // ConsultMode asks through it
        // With this package installed, a check for the Alipay app finds it on the shadow device.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = AppInstallChecker.ALIPAY_PACKAGE })
        // The reply holds two packages, 60 coins for 6 and 300 for 30, and a balance of 40, which
        // the header check below looks for.
        reply("api/v14/coin/goods", """{"coin_num":40,"goods_data":[{"gid":1,"num":60,"price":"6"},{"gid":2,"num":300,"price":"30"}]}""")
        reply("api/v14/coin/recharge", """{"order_id":"o1","pay_url":"order"}""")

        val popup = PayPopup(activity)
        XPopup.Builder(activity).asCustom(popup).show()
        // Idling runs the show animation and posted work, so the popup's views exist before they
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = popup.findViewById<RecyclerView>(R.id.rvData)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<GoodsPayBean.GoodsData, *>
        // The goods arrive asynchronously, so the test waits until both packages are in the
        // adapter before it checks them.
        Replies.waitFor { adapter.data.size == 2 }
        assertEquals(listOf(true, false), adapter.data.map { it.isCheck })
        assertTrue(adapter.headerLayout!!.findViewById<TextView>(R.id.text_balance).text.contains("40"))

        // The tap goes through the adapter's own click listener at position 1; afterwards only the
        // tapped package is checked.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
        assertEquals(listOf(false, true), adapter.data.map { it.isCheck })
        val footer = adapter.footerLayout!!
        footer.findViewById<RadioButton>(R.id.radio_alipay).performClick()
        // Choosing Alipay must leave the WeChat radio unchecked, so the two behave as one choice.
        assertFalse(footer.findViewById<RadioButton>(R.id.radio_wechat).isChecked)
        footer.findViewById<TextView>(R.id.amount_pay).performClick()
        Replies.waitFor { server.requests.contains("POST /api/v14/coin/recharge") }
        // Comparing the whole list shows that the goods were fetched once and that nothing else
        // was requested around the order.
        assertEquals(listOf("GET /api/v14/coin/goods", "POST /api/v14/coin/recharge"), server.requests)
    }
}
