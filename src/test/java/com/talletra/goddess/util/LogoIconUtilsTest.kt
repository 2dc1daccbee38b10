/*
 * Calls LogoIconUtils.switchLogoIcon against Robolectric's package manager and checks two things:
 * the enabled state of the two launcher aliases and the "logo_index" preference. The first test
 * switches to 2 and then back to 1 in the same run, so the second switch starts from a stored
 * index of 2. The second test runs on a fresh application where nothing has been stored yet.
 */
package com.talletra.goddess.util

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.libbase.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher icon switches between the manifest's .default and .newyear aliases. */
@RunWith(RobolectricTestRunner::class)
class LogoIconUtilsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val pm = app.packageManager
    /**
     * Each alias name is the package name plus a suffix, which gives the full class name that
     * ComponentName needs.
     */
    private val default = ComponentName(app, app.packageName + ".default")
    private val newYear = ComponentName(app, app.packageName + ".newyear")

    @Test
    fun logoTypeTwoSwitchesTheLauncherToNewYearAndBack() {
        LogoIconUtils.switchLogoIcon(app, 2)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(default))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(newYear))
        // The default passed to getIntValue is 1, so reading 2 proves that the switch wrote the
        // index.
        assertEquals(2, PreferenceUtils.getIntValue(app, "logo_index", 1))

        // Going back to 1 takes effect because the stored index is now 2.
        LogoIconUtils.switchLogoIcon(app, 1)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(default))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(newYear))
    }

    @Test
    fun theStoredIndexLeavesTheAliasesAlone() {
        // logo_index starts at 1: asking for 1 changes nothing, so no alias setting is written
        LogoIconUtils.switchLogoIcon(app, 1)
        // COMPONENT_ENABLED_STATE_DEFAULT means no explicit setting was written, so the manifest's
        // own enabled flags still apply.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(default))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(newYear))
    }
}
