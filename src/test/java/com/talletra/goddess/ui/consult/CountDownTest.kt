/*
 * Collects only the first emission of countDownCoroutines for several totals and checks the
 * formatted text and the number passed to its callbacks. For example, 75 s is 0 h 1 min 15 s, so
 * the hour stays and it shows as 00:01:15. By contrast, 45 s has zero hours and minutes and shows
 * as 00:45.
 */
package com.talletra.goddess.ui.consult

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consult and live countdowns show their first tick as mm:ss, or hh:mm:ss from an hour. */
@RunWith(RobolectricTestRunner::class)
class CountDownTest {

    /**
     * take(1) cancels the flow after its first emission, so only the first onTick and onCurrentNum
     * values are captured.
     */
    private fun firstTick(total: Int): Pair<String?, Int?> {
        var tick: String? = null
        var num: Int? = null
        runBlocking {
            countDownCoroutines(total, onTick = { tick = it }, onCurrentNum = { num = it }, onFinish = {})
                .take(1).collect()
        }
        return tick to num
    }

    @Test
    fun ticksDropTheHourOnlyWhenHoursAndMinutesAreZero() {
        assertEquals("00:45" to 45, firstTick(45))
        assertEquals("00:01:15" to 75, firstTick(75))
        assertEquals("01:02:05" to 3725, firstTick(3725))
        assertEquals("00:00" to 0, firstTick(0))
    }
}
