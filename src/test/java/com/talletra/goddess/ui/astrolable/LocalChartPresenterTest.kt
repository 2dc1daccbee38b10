/*
 * Runs AstrolableSingleInfoPresenter in local mode against an in-memory Room database holding one
 * archive, and reads what reached the engine through the view's toast. setUp stores the
 * chart-system preference, seeds archive 7 with birth data and coordinates, and registers an
 * ArchivesListManager over that database as a Koin single. tearDown stops Koin and closes the
 * database, so each test starts from fresh state.
 */
package com.talletra.goddess.ui.astrolable

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import astro.contract.HoroscopePresenter
import astro.contract.HoroscopeView
import com.talletra.goddess.beans.astrosetting.newdata.AstroDataNewSettingResponse
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.PreferenceUtils
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.astrolable.presenter.AstrolableSingleInfoPresenter
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import service.ArchivesPackageService

/** Local mode: the archive and time the presenter hands the native chart engine (the stand-in echoes them). */
@RunWith(RobolectricTestRunner::class)
class LocalChartPresenterTest {
    private lateinit var db: XznsDatabase
    /**
     * Holds every message passed to showHoroscopeToast. The tests read the presenter's local
     * result only from here; the other view callbacks do nothing.
     */
    private val toasts = mutableListOf<String>()

    private val view = object : HoroscopeView {
        override fun setPresenter(presenter: HoroscopePresenter?) {}
        override fun showHoroscopeToast(msg: String) { toasts += msg }
        override fun showHoroscopeList(data: List<BaseInfoAstroResponse>) {}
        override fun showHoroscopeInfo(data: BaseInfoAstroResponse) {}
        override fun showHoroscopeSetting(data: AstroDataNewSettingResponse) {}
        override fun showHoroscopeError(msg: String) {}
    }

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AppContextHolder.init(context)
        UserInstance.applicationContext = context
        UserInstance.isSplashEnabled = false
        // the chart system (tid) is the stored type's place in the type list, counted from 1
        val types = context.resources.getStringArray(R.array.array_astro_setting_types)
        // Storing the entry at index 1 gives system 2 in the expected toast, because places are
        // counted from 1.
        PreferenceUtils.putStringValue(context, "astro_setting_Type", types[1])
        // allowMainThreadQueries lets the presenter read archive 7 on the test thread, which Room
        // otherwise rejects.
        db = Room.inMemoryDatabaseBuilder(context, XznsDatabase::class.java).allowMainThreadQueries().build()
        // born 1990-05-12 08:30 at +8, 39°54' N 116°24' E
        db.archivesInfoDao().insertAll(listOf(ArchivesInfo(
            "7", "张三", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "~"
        ).apply { lat_deg = 39; lat_min = 54; ns = 1; long_deg = 116; long_min = 24; ew = 1 }))
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ArchivesPackageService::class.java)
        val manager = ArchivesListManager(service, db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao())
        startKoin { modules(module { single { manager } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        // stopKoin must run so the next test's startKoin succeeds, since Koin refuses to start a
        // second time while one is running.
        db.close()
    }

    @Test
    fun transitChartGetsTheBirthPlaceTheJourneyTimeAndTheChartNumber() {
        // The expected toast is built from archive 7 in the database. The minutes become decimal
        // degrees: 39 + 54/60 = 39.9000 and 116 + 24/60 = 116.4000. The birth fields give
        // 1990-05-12 08:30 with offset 8.0, and the chart name transits shows as chart 3.
        AstrolableSingleInfoPresenter(view, true).loadHoroscopeDay("2024-03-01 21:15", "transits", 8f, "7", 1)

        assertEquals(1, toasts.size)
        assertEquals("local chart engine unavailable: chart 3, system 2, lat 39.9000, lon 116.4000, " +
            "birth 1990-05-12 08:30 tz 8.0, time 2024-03-01 21:15", toasts[0])
    }

    @Test
    fun aTimeThatDoesNotParseStopsBeforeTheEngine() {
        // The time uses slashes and has no clock part, unlike the yyyy-MM-dd HH:mm form above. The
        // presenter has to stop without producing a single toast.
        AstrolableSingleInfoPresenter(view, true).loadHoroscopeDay("2024/03/01", "transits", 8f, "7", 1)
        assertEquals(emptyList<String>(), toasts)
    }
}
