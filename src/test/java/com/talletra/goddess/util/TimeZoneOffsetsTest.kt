package com.talletra.goddess.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/** The chart screens' time-zone offsets: the zone labels of their birth-details panels and the device offset, in hours, that the request headers carry. */
@RunWith(RobolectricTestRunner::class)
class TimeZoneOffsetsTest {
    @Test
    fun zonesAreNamedEastWestOrCentralAndTheDeviceOffsetKeepsItsHalfHourOnEitherSide() {
        assertEquals("东八区 GMT+8", DateTimeUtils.getTimeZoneLabel(8))
        assertEquals("西十二区 GMT-12", DateTimeUtils.getTimeZoneLabel(-12))
        assertEquals("中时区 GMT+0", DateTimeUtils.getTimeZoneLabel(0))
        val saved = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
            assertEquals(5.5f, AstroResourceUtils.getTimeZoneOffsetHours(), 0f)
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:30"))
            assertEquals(-3.5f, AstroResourceUtils.getTimeZoneOffsetHours(), 0f)
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
