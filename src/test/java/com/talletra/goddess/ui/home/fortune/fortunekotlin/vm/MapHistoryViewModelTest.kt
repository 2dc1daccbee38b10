/*
 * Checks the map search history's cap and short list against an in-memory Room database. Koin
 * supplies the view model with a MapLocationPoiManager over that database's dao. The view model is
 * given a FortuneApi created by Retrofit for a local address. Koin is stopped and the database
 * closed after the test.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.FortuneApi
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.MapLocationPoiManager
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The map search history keeps the 50 newest places, evicting the oldest, and shows 10 or all of them. */
@RunWith(RobolectricTestRunner::class)
class MapHistoryViewModelTest {
    /**
     * allowMainThreadQueries lets the dao run on the test thread, so each callback below has run
     * by the time the next line reads its result.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val model = MapHistoryViewModel(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(FortuneApi::class.java))

    init {
        startKoin { modules(module { single { MapLocationPoiManager(db.mapPoiDao()) } }) }
    }

    @After
    fun tearDown() { stopKoin(); db.close() }

    @Test
    fun theFiftyFirstPlaceEvictsTheOldestAndTheShortListHoldsTheNewestTen() {
        // Adds 51 places with timestamps 1 to 51, one more than the cap of 50.
        for (i in 1..51) model.addSearchItem(MapLocationPoiEntity("place$i", "loc", 30.0, 120.0, i.toLong()))
        var all: List<MapLocationPoiEntity>? = null
        model.getHistoryList(true) { _, list -> all = list }
        assertEquals(50, all!!.size)
        assertEquals("place51", all!!.first().name)
        // The list runs newest first, from place51 down to place2, so place1, the oldest, was
        // evicted.
        assertEquals("place2", all!!.last().name)
        var short: Pair<Boolean, List<MapLocationPoiEntity>?>? = null
        // With false, the callback reports true together with the ten newest places, place51 down
        // to place42.
        model.getHistoryList(false) { limited, list -> short = limited to list }
        assertEquals(true, short!!.first)
        assertEquals((51 downTo 42).map { "place$it" }, short!!.second!!.map { it.name })
    }
}
