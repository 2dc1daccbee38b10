package com.talletra.goddess.ui.mine.rectification

import androidx.test.core.app.ApplicationProvider
import app.api.RectificationApi
import com.talletra.goddess.ui.home.kotlin.vm.StartRectificationViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The event types come from the RectificationType.json asset, keyed by the numbers events store as their type. */
@RunWith(RobolectricTestRunner::class)
class RectificationTypesTest {
    @Test
    fun theTypeMapIsKeyedByEventTypeNumbers() {
        val model = StartRectificationViewModel(Retrofit.Builder().baseUrl("http://localhost/").build().create(RectificationApi::class.java))
        val types = model.getTypeMap(ApplicationProvider.getApplicationContext())
        // the type picker stores key.toInt(); the result rows look the name up by String.valueOf(type)
        assertTrue(types.isNotEmpty() && types.keys.all { it.toInt().toString() == it } && types.values.none { it.isBlank() })
    }
}
