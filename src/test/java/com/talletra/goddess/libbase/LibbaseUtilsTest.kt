/*
 * Checks the library's string, display, click, preference and network helpers on Robolectric's
 * Android framework. Most tests call a helper and compare the result with a fixed value. The click
 * test instead moves the shadow system clock between calls, so its assertions only hold in the
 * order written. The response test feeds Gson-built envelopes through the response transformer and
 * drains the main looper before asserting.
 */
package com.talletra.goddess.libbase

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talletra.goddess.libbase.network.BaseResponse
import com.talletra.goddess.libbase.network.ResponseTransformer
import com.talletra.goddess.libbase.utils.DisplayUtils
import io.reactivex.Observable
import com.talletra.goddess.libbase.utils.PreferenceUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.jpinyin.PinyinFormat
import com.talletra.goddess.libbase.utils.jpinyin.PinyinHelper
import com.talletra.goddess.util.ClickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibbaseUtilsTest {

    /** The archive list's sort letter: first pinyin letter, uppercased; non-letters fall to "~". */
    private fun sortLetter(name: String): String {
        // Only the first character of the uppercased, comma-joined, toneless pinyin is looked at,
        // so "amy" gives "A" and a two-syllable name gives the initial of its first syllable.
        val first = PinyinHelper.convertToPinyinString(name, ",", PinyinFormat.WITHOUT_TONE)
            .uppercase().substring(0, 1)
        return if (StringUtils.isZimu(first)) first else "~"
    }

    @Test
    fun pinyinGivesTheFirstLetterOfAChineseName() {
        assertEquals("zhang,san", PinyinHelper.convertToPinyinString("张三", ",", PinyinFormat.WITHOUT_TONE))
        assertEquals("Z", sortLetter("张三"))
        assertEquals("L", sortLetter("李四"))
        assertEquals("A", sortLetter("amy"))
        assertEquals("~", sortLetter("9号"))
        // One emoji written as its surrogate pair counts as emoji; Han characters alone do not.
        assertTrue(StringUtils.containsEmoji("\uD83D\uDE00"))
        assertFalse(StringUtils.containsEmoji("张三"))
    }

    @Test
    fun phoneAndIdCardChecks() {
        assertTrue(StringUtils.isPhone("13812345678"))
        // The second digit matters: a number starting 12 is rejected, and ten digits fail on
        // length.
        assertFalse(StringUtils.isPhone("12812345678"))
        assertFalse(StringUtils.isPhone("1381234567"))
        // 18 digits: the last is the ISO 7064 check character of the first 17
        assertTrue(StringUtils.isIdCard("11010519491231002X"))
        // The check character X is accepted in either case, while changing only the check
        // character to 1 makes the number fail.
        assertTrue(StringUtils.isIdCard("11010519491231002x"))
        assertFalse(StringUtils.isIdCard("110105194912310021"))
        // The 15-digit form, which has no check character, is accepted; 17 digits matches neither
        // form.
        assertTrue(StringUtils.isIdCard("110105491231002"))
        assertFalse(StringUtils.isIdCard("11010519491231002"))
    }

    @Test
    fun numbersAndSymbols() {
        // The test expects 3.455 to round up to 3.46, 3.5 to keep no trailing zero, and 85.3 to
        // lose its fraction.
        assertEquals("3.46", StringUtils.keepTwoDecimal(3.455))
        assertEquals("3.5", StringUtils.keepTwoDecimalToOO(3.5f))
        assertEquals("85", StringUtils.getDecimalIntNum(0.853f * 100))
        assertTrue(StringUtils.isRegexString("a#b"))
        assertFalse(StringUtils.isRegexString("我什么时候能遇到对的人？"))
        assertEquals("ＡＢ\u3000１", StringUtils.toSBC("AB 1"))
    }

    @Test
    fun aClickWithinTheIntervalIsFast() {
        // The clock moves 10 s before the first call, so that call is far past any 500 ms window
        // from clock zero and counts as accepted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        assertFalse(ClickUtils.isFastClick(500))
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        // This check 300 ms later reports fast but does not move the reference time, as the result
        // at 600 ms shows.
        assertTrue(ClickUtils.isCalledWithinInterval(500))
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        // 600 ms after the last accepted click: accepted again
        assertFalse(ClickUtils.isFastClick(500))
        assertTrue(ClickUtils.isFastClick(500))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun dpConvertsWithTheScreenDensity() {
        // xxhdpi gives density 3: 10 dp is 30 px, 0.5 dp is 1.5 px and comes out as 2, and 30 px
        // back is 10 dp.
        assertEquals(30, DisplayUtils.dp2px(10))
        assertEquals(2, DisplayUtils.dp2px(0.5f))
        assertEquals(10, DisplayUtils.px2dp(30))
    }

    @Test
    fun aStoredStringListKeepsItsOrder() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        PreferenceUtils.putStrListValue(context, "recent", listOf("3", "1", "2"))
        // The list reads back in insertion order, and a removed key reads as an empty list rather
        // than null.
        assertEquals(listOf("3", "1", "2"), PreferenceUtils.getStrListValue(context, "recent"))
        PreferenceUtils.remove(context, "recent")
        assertEquals(emptyList<String>(), PreferenceUtils.getStrListValue(context, "recent"))
    }

    /**
     * The anonymous TypeToken subclass keeps the String type argument, so Gson fills data as a
     * String; a missing data field leaves it null.
     */
    private fun envelope(json: String): BaseResponse<String> =
        Gson().fromJson(json, object : TypeToken<BaseResponse<String>>() {}.type)

    @Test
    fun aResponseHandsOnItsDataOrTheServerError() {
        Observable.just(envelope("""{"code":200,"msg":"ok","data":"natal"}"""))
            .compose(ResponseTransformer.handleResult())
            .test().also { shadowOf(Looper.getMainLooper()).idle() } // handed on on the main thread
            .assertValue("natal")
            .assertComplete()
        // Any code other than 200, here 403, emits no value and fails with an ApiException
        // carrying the envelope's code and msg.
        Observable.just(envelope("""{"code":403,"msg":"login again"}"""))
            .compose(ResponseTransformer.handleResult())
            .test().also { shadowOf(Looper.getMainLooper()).idle() }
            .assertNoValues()
            .assertError { it is ResponseTransformer.ApiException && it.code == 403 && it.message == "login again" }
    }
}
